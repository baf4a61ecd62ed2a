// Stand-in for the app's backend (the real server can't be had): a professional's page, reviews,
// and the user's saved and blocked professionals, in the API stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * GET professionals/{professional_id} (with the districts the professional serves), GET professionals/{professional_id}/reviews,
 * POST and DELETE users/{user_id}/favorites, POST users/{user_id}/block-professional.
 * A professional's page and reviews are open to guests; the lists need the user's own token.
 */
final class ProfessionalHandlers {
    private ProfessionalHandlers() {
    }

    static void register(Router router) {
        router.add("GET", "professionals/{professional_id}", ProfessionalHandlers::detail)
                .add("GET", "professionals/{professional_id}/reviews", ProfessionalHandlers::reviews)
                .add("POST", "users/{user_id}/favorites", ProfessionalHandlers::addFavorite)
                .add("DELETE", "users/{user_id}/favorites", ProfessionalHandlers::deleteFavorite)
                .add("POST", "users/{user_id}/block-professional", ProfessionalHandlers::block);
    }

    private static JsonObject professional(Request request) {
        JsonObject professional = request.store.find("professionals", request.intParam("professional_id", 0));
        if (professional == null || Json.getInt(professional, "active", 1) == 0) {
            throw new Request.ApiException("This professional is no longer available.");
        }
        return professional;
    }

    /**
     * Query: user_id. The professional as lists show it, and has_paid_order: the signed-in user
     * has a paid booking with them (which opens the chat).
     */
    static Router.Reply detail(Request request) {
        JsonObject professional = professional(request);
        JsonObject user = request.user();
        int userId = user == null ? 0 : Json.getInt(user, "id", 0);
        int professionalId = Json.getInt(professional, "id", 0);
        JsonObject json = UserHandlers.professionalJson(request.store, professional, userId);
        JsonArray districts = new JsonArray();
        for (JsonObject area : request.store.where("professional_districts", "professional_id", professionalId)) {
            JsonObject district = area.deepCopy();
            district.add("district", request.store.find("districts", Json.getInt(area, "district_id", 0)));
            districts.add(district);
        }
        json.add("professional_districts", districts);
        JsonObject body = Json.ok("");
        body.add("professional", json);
        body.addProperty("has_paid_order", request.store.first("orders", o -> Json.getInt(o, "user_id", 0) == userId
                && userId != 0 && Json.getInt(o, "professional_id", 0) == professionalId
                && Json.getInt(o, "paid_status", 0) == 1) != null);
        return Router.Reply.json(body);
    }

    /**
     * Query: experience_id (optional), page (from 0), limit, display_type (original | translated).
     * Newest first, with the customer's first name and initial; "translated" shows the kept
     * translation where there is one. An empty page answers error:true (no more reviews).
     */
    static Router.Reply reviews(Request request) {
        Store store = request.store;
        int professionalId = Json.getInt(professional(request), "id", 0);
        int experienceId = request.intParam("experience_id", 0);
        boolean translated = "translated".equals(request.param("display_type"));
        List<JsonObject> reviews = store.where("reviews", r -> Json.getInt(r, "professional_id", 0) == professionalId
                && (experienceId == 0 || Json.getInt(r, "experience_id", 0) == experienceId));
        reviews.sort(Comparator.comparing((JsonObject r) -> Json.getString(r, "create_date", "")).reversed());
        int limit = Math.max(1, request.intParam("limit", 20));
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject review : request.page(reviews, limit)) {
            JsonObject json = Json.without(review, "translated_comment", "translated_reply_comment");
            JsonObject customer = store.find("users", Json.getInt(review, "user_id", 0));
            if (customer != null) {
                json.addProperty("customer_name", Json.getString(customer, "firstname", "") + " "
                        + Json.getString(customer, "lastname", " ").charAt(0) + ".");
                json.add("customer_picture", customer.get("picture"));
            }
            json.addProperty("display_type", translated && review.has("translated_comment") ? "translated" : "original");
            json.add("translated_comment", review.get("translated_comment"));
            json.add("translated_reply_comment", review.get("translated_reply_comment"));
            page.add(json);
        }
        if (page.isEmpty()) {
            return Router.Reply.json(Json.error("No reviews yet."));
        }
        JsonObject body = Json.ok("");
        body.add("reviews", Json.array(page));
        body.addProperty("allow_translation", reviews.stream().anyMatch(r -> r.has("translated_comment")));
        return Router.Reply.json(body);
    }

    /** Form: professional_id. Saves the professional for the user (once). */
    static Router.Reply addFavorite(Request request) {
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        int professionalId = Json.getInt(professional(request), "id", 0);
        synchronized (request.store) {
            if (!UserHandlers.isListed(request.store, "favorite_professionals", userId, professionalId)) {
                JsonObject favorite = new JsonObject();
                favorite.addProperty("user_id", userId);
                favorite.addProperty("professional_id", professionalId);
                request.store.insert("favorite_professionals", favorite);
            }
        }
        return Router.Reply.json(Json.ok("Saved to your professionals."));
    }

    /** Form: professional_id. Takes the professional off the user's saved list. */
    static Router.Reply deleteFavorite(Request request) {
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        int professionalId = request.intParam("professional_id", 0);
        unlist(request.store, "favorite_professionals", userId, professionalId);
        return Router.Reply.json(Json.ok("Removed from your professionals."));
    }

    /**
     * Form: professional_id, is_blocked (1 = block, 0 = unblock). A blocked professional leaves
     * the user's saved list.
     */
    static Router.Reply block(Request request) {
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        int professionalId = Json.getInt(professional(request), "id", 0);
        synchronized (request.store) {
            unlist(request.store, "blocked_professionals", userId, professionalId);
            if (request.intParam("is_blocked", 0) == 1) {
                unlist(request.store, "favorite_professionals", userId, professionalId);
                JsonObject blocked = new JsonObject();
                blocked.addProperty("user_id", userId);
                blocked.addProperty("professional_id", professionalId);
                request.store.insert("blocked_professionals", blocked);
            }
        }
        return Router.Reply.json(Json.ok("Saved."));
    }

    private static void unlist(Store store, String collection, int userId, int professionalId) {
        synchronized (store) {
            store.collection(collection).removeIf(r -> Json.getInt(r, "user_id", 0) == userId
                    && Json.getInt(r, "professional_id", 0) == professionalId);
        }
    }
}
