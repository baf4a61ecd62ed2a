// Stand-in for the app's backend (the real server can't be had): one parsed request of the API
// stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Method, path parameters, query, form fields (application/x-www-form-urlencoded, or the text
 * parts of multipart/form-data), uploaded files (the file parts), JSON body and the Authorization
 * header, as the app's Retrofit client sends them.
 */
public class Request {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);
    private static final Pattern DISPOSITION_NAME = Pattern.compile("\\bname=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern DISPOSITION_FILE = Pattern.compile("\\bfilename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    public final String method;
    public final String path;
    public final Map<String, String> pathParams = new HashMap<>();
    public final Map<String, String> query;
    public final Map<String, String> form;
    /** The file parts of a multipart body by part name, in the order sent (a name may repeat). */
    public final Map<String, List<FilePart>> files = new HashMap<>();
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
        if (this.contentType.startsWith("multipart/form-data")) {
            parseMultipart(contentType, body);
        }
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

    /** The first file part of that name, or null. */
    public FilePart file(String name) {
        List<FilePart> parts = files.get(name);
        return parts == null || parts.isEmpty() ? null : parts.get(0);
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
     * The records of the query's page (from 0; a negative page is the first), limit to a page;
     * past the end, none.
     */
    public <T> List<T> page(List<T> records, int limit) {
        int from = Math.min(records.size(), Math.max(0, intParam("page", 0)) * limit);
        return records.subList(from, Math.min(records.size(), from + limit));
    }

    /** The error of an empty page: none on the first page or when there are none at all, else no more. */
    public String emptyPageMessage(List<?> records, String none, String noMore) {
        return records.isEmpty() || Math.max(0, intParam("page", 0)) == 0 ? none : noMore;
    }

    /**
     * The signed-in user; a missing or unknown token ends the request with the error shape, answered
     * with that HTTP status.
     */
    public JsonObject signedInUser(int status) {
        JsonObject user = user();
        if (user == null) {
            throw new ApiException(status, "Please log in again.");
        }
        return user;
    }

    /** The signed-in user, as {@link #signedInUser(int)} with HTTP 200. */
    public JsonObject signedInUser() {
        return signedInUser(200);
    }

    /** The signed-in user's id, as {@link #signedInUser(int)}. */
    public int signedInUserId(int status) {
        return Json.getInt(signedInUser(status), "id", 0);
    }

    /** The signed-in user's id, as {@link #signedInUser()}. */
    public int signedInUserId() {
        return signedInUserId(200);
    }

    /**
     * The signed-in user, who must be the user the request is about (a path or query user id).
     * A missing or unknown token, or another user's id, ends the request with the error shape.
     */
    public JsonObject requireUser(int userId) {
        JsonObject user = signedInUser();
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

    /**
     * Splits a multipart/form-data body: a part with a filename goes to files, any other part to
     * form as text. Retrofit sends an {@code @Part int} through Gson as a JSON part ("123"), so a
     * JSON part holding a single value is read as that value.
     */
    private void parseMultipart(String rawContentType, byte[] body) {
        Matcher boundary = BOUNDARY.matcher(rawContentType);
        if (!boundary.find()) {
            return;
        }
        // ISO-8859-1 maps each byte to one char, so file bytes survive the round trip.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary.group(1);
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int from = start + delimiter.length();
            if (text.startsWith("--", from)) {
                break;
            }
            int end = text.indexOf("\r\n" + delimiter, from);
            int split = text.indexOf("\r\n\r\n", from);
            if (end < 0 || split < 0 || split > end) {
                break;
            }
            String headers = text.substring(from, split);
            byte[] content = text.substring(split + 4, end).getBytes(StandardCharsets.ISO_8859_1);
            String partType = null;
            String disposition = "";
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("content-disposition")) {
                    disposition = line.substring(colon + 1);
                } else if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("content-type")) {
                    partType = line.substring(colon + 1).trim();
                }
            }
            Matcher name = DISPOSITION_NAME.matcher(disposition);
            Matcher filename = DISPOSITION_FILE.matcher(disposition);
            if (name.find()) {
                if (filename.find()) {
                    files.computeIfAbsent(name.group(1), k -> new ArrayList<>())
                            .add(new FilePart(name.group(1), filename.group(1), partType, content));
                } else {
                    String value = new String(content, StandardCharsets.UTF_8);
                    if (partType != null && partType.toLowerCase().startsWith("application/json")) {
                        try {
                            JsonElement element = JsonParser.parseString(value);
                            value = element.isJsonPrimitive() ? element.getAsString() : value;
                        } catch (RuntimeException e) {
                            // keep the text as sent
                        }
                    }
                    form.put(name.group(1), value);
                }
            }
            start = end + 2;
        }
    }

    /** One uploaded file: part name, file name as sent, content type (or null) and bytes. */
    public static class FilePart {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] data;

        FilePart(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }

        /** The part's content type, read from its bytes when it is missing or a wildcard. */
        public String type() {
            if (contentType != null && !contentType.contains("*")) {
                return contentType;
            }
            try {
                String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(data));
                return type == null ? "application/octet-stream" : type;
            } catch (IOException e) {
                return "application/octet-stream";
            }
        }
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
