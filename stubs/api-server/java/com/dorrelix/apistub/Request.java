// Stand-in for the app's backend (the real server can't be had): one parsed request of the API
// stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Method, path parameters, query, form fields (application/x-www-form-urlencoded), JSON body and
 * the Authorization header, as the app's Retrofit client sends them.
 */
public class Request {
    public final String method;
    public final String path;
    public final Map<String, String> pathParams = new HashMap<>();
    public final Map<String, String> query;
    public final Map<String, String> form;
    public final JsonObject json;
    public final String authorization;
    public final String contentType;
    final Store store;

    Request(Store store, String method, String path, String rawQuery, String contentType,
            String authorization, byte[] body) {
        this.store = store;
        this.method = method;
        this.path = path;
        this.contentType = contentType == null ? "" : contentType.toLowerCase();
        this.authorization = authorization;
        this.query = parseForm(rawQuery);
        String text = new String(body, StandardCharsets.UTF_8);
        this.form = this.contentType.startsWith("application/x-www-form-urlencoded")
                ? parseForm(text) : new HashMap<>();
        JsonObject parsed = null;
        if (this.contentType.startsWith("application/json") && !text.isBlank()) {
            JsonElement element = JsonParser.parseString(text);
            parsed = element.isJsonObject() ? element.getAsJsonObject() : null;
        }
        this.json = parsed;
    }

    /** A value from the path, the query, the form or the JSON body, in that order; else null. */
    public String param(String name) {
        if (pathParams.containsKey(name)) {
            return pathParams.get(name);
        }
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        if (json != null && json.has(name) && json.get(name).isJsonPrimitive()) {
            return json.get(name).getAsString();
        }
        return null;
    }

    public int intParam(String name, int fallback) {
        String value = param(name);
        if (value == null || value.isEmpty() || value.equals("null")) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The token of "Authorization: bearer <token>", or null. */
    public String bearerToken() {
        if (authorization == null) {
            return null;
        }
        String value = authorization.trim();
        return value.regionMatches(true, 0, "bearer ", 0, 7) ? value.substring(7).trim() : null;
    }

    /** The signed-in user of the request's token, or null for a guest or an unknown token. */
    public JsonObject user() {
        return store.userForToken(bearerToken());
    }

    /**
     * The signed-in user, who must be the user the request is about (a path or query user id).
     * A missing or unknown token, or another user's id, ends the request with the error shape.
     */
    public JsonObject requireUser(int userId) {
        JsonObject user = user();
        if (user == null) {
            throw new ApiException("Please log in again.");
        }
        if (Json.getInt(user, "id", 0) != userId) {
            throw new ApiException("You can only see your own account.");
        }
        return user;
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> values = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    /** Ends a request with {"error": true, "message": ...} (HTTP 200 unless another status). */
    public static class ApiException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        public ApiException(String message) {
            this(200, message);
        }

        public ApiException(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
