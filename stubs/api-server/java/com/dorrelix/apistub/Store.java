// Stand-in for the app's backend (the real server can't be had): the in-memory state of the API
// stand-in, seeded from data.json.
package com.dorrelix.apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Named collections of JSON records, each record with an int "id" taken from the collection's
 * counter, plus the singleton "settings" object. Every method is synchronized: the server thread
 * and a test thread may use the store at the same time.
 */
public class Store {
    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, Integer> nextIds = new HashMap<>();
    private JsonObject settings = new JsonObject();
    private final SecureRandom random = new SecureRandom();

    /** Reads data.json from the class path; "{base}" in it becomes the server's base URL. */
    public static Store seeded(String baseUrl) {
        try (InputStream in = Store.class.getResourceAsStream("/com/dorrelix/apistub/data.json")) {
            if (in == null) {
                throw new IllegalStateException("data.json is not on the class path");
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl);
            Store store = new Store();
            store.load(JsonParser.parseString(text).getAsJsonObject());
            return store;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Top-level arrays become collections, the "settings" object the settings. */
    public synchronized void load(JsonObject data) {
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            if (entry.getKey().equals("settings")) {
                settings = entry.getValue().getAsJsonObject();
            } else if (entry.getValue().isJsonArray()) {
                collection(entry.getKey());
                for (JsonElement element : entry.getValue().getAsJsonArray()) {
                    insert(entry.getKey(), element.getAsJsonObject());
                }
            }
        }
    }

    public synchronized JsonObject settings() {
        return settings;
    }

    /** Whether the named setting is switched on (a true boolean); off when absent. */
    public synchronized boolean isOn(String setting) {
        JsonElement value = settings.get(setting);
        return value != null && value.isJsonPrimitive() && value.getAsBoolean();
    }

    /** The live list of a collection (created empty when unknown). */
    public synchronized List<JsonObject> collection(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A copy of the records that match. */
    public synchronized List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject record : collection(name)) {
            if (test.test(record)) {
                result.add(record);
            }
        }
        return result;
    }

    /** Records whose field equals the given value (compared as text). */
    public synchronized List<JsonObject> where(String name, String field, Object value) {
        return where(name, r -> Json.equalsValue(r.get(field), value));
    }

    public synchronized JsonObject first(String name, Predicate<JsonObject> test) {
        List<JsonObject> found = where(name, test);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized JsonObject find(String name, int id) {
        return first(name, r -> Json.getInt(r, "id", -1) == id);
    }

    /** Adds a record; gives it the next id when it has none. Returns the stored record. */
    public synchronized JsonObject insert(String name, JsonObject record) {
        int next = nextIds.getOrDefault(name, 1);
        if (!record.has("id") || record.get("id").isJsonNull()) {
            record.addProperty("id", next);
        }
        nextIds.put(name, Math.max(next, record.get("id").getAsInt() + 1));
        collection(name).add(record);
        return record;
    }

    public synchronized boolean remove(String name, int id) {
        return collection(name).removeIf(r -> Json.getInt(r, "id", -1) == id);
    }

    // --- sessions -------------------------------------------------------------------------

    /** Starts a session for the user and returns its token (sent back as "bearer <token>"). */
    public synchronized String issueToken(int userId) {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        JsonObject session = new JsonObject();
        session.addProperty("token", token.toString());
        session.addProperty("user_id", userId);
        session.addProperty("created_at", Json.now());
        insert("sessions", session);
        return token.toString();
    }

    /** The user a token belongs to, or null. */
    public synchronized JsonObject userForToken(String token) {
        if (token == null) {
            return null;
        }
        JsonObject session = first("sessions", s -> token.equals(Json.getString(s, "token", null)));
        return session == null ? null : find("users", Json.getInt(session, "user_id", 0));
    }

    public synchronized JsonObject userByEmail(String email) {
        return email == null ? null
                : first("users", u -> email.equalsIgnoreCase(Json.getString(u, "email", "")));
    }
}
