// Stand-in for the app's backend (the real server can't be had): the route table of the API
// stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Method + path pattern -> handler. Patterns are relative to the base URL, with "{name}" for a
 * path segment, e.g. "users/{user_id}/professionals".
 */
public class Router {

    /** Computes a reply from the request and the store the request carries. */
    public interface Handler {
        Reply handle(Request request);
    }

    /** Status, content type and body of an answer. */
    public static class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        /** HTTP 200 with a JSON body: the app reads only 200 answers. */
        public static Reply json(JsonObject body) {
            return json(200, body);
        }

        public static Reply json(int status, JsonObject body) {
            return new Reply(status, "application/json; charset=UTF-8",
                    body.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }

        /** Fills the request's path parameters when the route matches. */
        boolean matches(Request request, String[] path) {
            if (!method.equals(request.method) || segments.length != path.length) {
                return false;
            }
            for (int i = 0; i < segments.length; i++) {
                if (!segments[i].startsWith("{") && !segments[i].equals(path[i])) {
                    return false;
                }
            }
            for (int i = 0; i < segments.length; i++) {
                if (segments[i].startsWith("{")) {
                    request.pathParams.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                }
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Router add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
        return this;
    }

    public Reply dispatch(Request request) {
        String[] path = split(request.path);
        for (Route route : routes) {
            if (route.matches(request, path)) {
                try {
                    return route.handler.handle(request);
                } catch (Request.ApiException e) {
                    return Reply.json(e.status, Json.error(e.getMessage()));
                }
            }
        }
        return Reply.json(404, Json.error("No such endpoint: " + request.method + " " + request.path));
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
    }
}
