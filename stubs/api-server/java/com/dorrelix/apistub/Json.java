// Stand-in for the app's backend (the real server can't be had): JSON helpers of the API stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

/** Builds the app's flat envelope {"error": bool, "message": str, ...} and reads record fields. */
public final class Json {
    private Json() {
    }

    /** {"error": false, "message": message}; payload keys are added by the caller. */
    public static JsonObject ok(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", false);
        body.addProperty("message", message);
        return body;
    }

    /** {"error": true, "message": message}: a refusal, or "no data" for a list. */
    public static JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", true);
        body.addProperty("message", message);
        return body;
    }

    public static JsonArray array(Collection<JsonObject> records) {
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array;
    }

    /** A deep copy without the named fields (e.g. a review without its translation). */
    public static JsonObject without(JsonObject record, String... fields) {
        JsonObject copy = record.deepCopy();
        for (String field : fields) {
            copy.remove(field);
        }
        return copy;
    }

    public static int getInt(JsonObject record, String field, int fallback) {
        JsonElement value = record.get(field);
        if (value == null || value.isJsonNull()) {
            return fallback;
        }
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) {
            return value.getAsBoolean() ? 1 : 0;
        }
        try {
            return (int) value.getAsDouble();
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static double getDouble(JsonObject record, String field, double fallback) {
        JsonElement value = record.get(field);
        if (value == null || value.isJsonNull()) {
            return fallback;
        }
        try {
            return value.getAsDouble();
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static String getString(JsonObject record, String field, String fallback) {
        JsonElement value = record.get(field);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }

    /** True when a field's value reads as the given value ("1" equals 1, "1.0" too). */
    static boolean equalsValue(JsonElement element, Object value) {
        if (element == null || element.isJsonNull()) {
            return value == null;
        }
        if (value == null || !element.isJsonPrimitive()) {
            return false;
        }
        String text = element.getAsString();
        if (value instanceof Number && element.getAsJsonPrimitive().isNumber()) {
            return element.getAsDouble() == ((Number) value).doubleValue();
        }
        return text.equals(String.valueOf(value));
    }

    /** Server datetime format "yyyy-MM-dd HH:mm:ss", in the zone the app reads server times in (Bangkok). */
    public static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone(BookingHandlers.ZONE));
        return format.format(new Date());
    }
}
