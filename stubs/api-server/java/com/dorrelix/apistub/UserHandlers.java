// Stand-in for the app's backend (the real server can't be had): signed-in user endpoints that the
// start and the Home tab call, in the API stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * GET and PUT users/{user_id}, GET users/{user_id}/verification, GET users/{user_id}/has-completed-orders,
 * GET users/{user_id}/professionals, GET and POST user-personal-topics,
 * GET users-activities/{user_id}/unread-notifications. All need the user's own bearer token.
 */
final class UserHandlers {
    private UserHandlers() {
    }

    static void register(Router router) {
        router.add("GET", "users/{user_id}", UserHandlers::userDetail)
                .add("PUT", "users/{user_id}", UserHandlers::updateProfile)
                .add("GET", "users/{user_id}/verification", UserHandlers::verification)
                .add("GET", "users/{user_id}/has-completed-orders", UserHandlers::hasCompletedOrders)
                .add("GET", "users/{user_id}/professionals", UserHandlers::userProfessionals)
                .add("GET", "user-personal-topics", UserHandlers::personalTopics)
                .add("POST", "user-personal-topics", UserHandlers::addPersonalTopic)
                .add("GET", "users-activities/{user_id}/unread-notifications", UserHandlers::unreadActivities);
    }

    /** The User model: id, firstname, lastname, email, picture, tel, flag_black. */
    static JsonObject userJson(JsonObject user) {
        JsonObject json = new JsonObject();
        for (String key : new String[]{"id", "firstname", "lastname", "email", "picture", "tel", "flag_black"}) {
            json.add(key, user.get(key));
        }
        return json;
    }

    /** The user's notification settings; a user without any gets all switched on. */
    static JsonObject userSetting(Store store, int userId) {
        synchronized (store) {
            JsonObject setting = store.first("user_settings", s -> Json.getInt(s, "user_id", 0) == userId);
            if (setting == null) {
                setting = new JsonObject();
                setting.addProperty("user_id", userId);
                for (String kind : new String[]{"reminders", "messages", "promotions"}) {
                    for (String channel : new String[]{"email", "push", "sms"}) {
                        setting.addProperty("notification_" + kind + "_" + channel, 1);
                    }
                }
                store.insert("user_settings", setting);
            }
            return setting;
        }
    }

    /** Flat profile fields, totals and status, plus the nested user (for flag_black). */
    static Router.Reply userDetail(Request request) {
        JsonObject user = request.requireUser(request.intParam("user_id", 0));
        JsonObject body = Json.ok("");
        body.add("id", user.get("id"));
        body.add("first_name", user.get("firstname"));
        body.add("last_name", user.get("lastname"));
        body.add("firstname", user.get("firstname"));
        body.add("lastname", user.get("lastname"));
        body.add("email", user.get("email"));
        body.add("tel", user.get("tel"));
        body.add("picture", user.get("picture"));
        body.addProperty("total_credits", Json.getDouble(user, "total_credits", 0));
        body.addProperty("total_points", Json.getDouble(user, "total_points", 0));
        body.add("points_expire_date", user.get("points_expire_date"));
        body.addProperty("status", Json.getInt(user, "status", 1));
        body.add("user", userJson(user));
        return Router.Reply.json(body);
    }

    /** JSON: first_name, last_name, tel (each optional). Changes the user's contact details. */
    static Router.Reply updateProfile(Request request) {
        JsonObject user = request.requireUser(request.intParam("user_id", 0));
        String firstName = request.param("first_name");
        String lastName = request.param("last_name");
        if ((firstName != null && firstName.isBlank()) || (lastName != null && lastName.isBlank())) {
            return Router.Reply.json(Json.error("Please enter your first and last name."));
        }
        synchronized (request.store) {
            if (firstName != null) {
                user.addProperty("firstname", firstName.trim());
            }
            if (lastName != null) {
                user.addProperty("lastname", lastName.trim());
            }
            if (request.param("tel") != null) {
                user.addProperty("tel", request.param("tel"));
            }
        }
        return Router.Reply.json(Json.ok("Your details are saved."));
    }

    /** Phone and LINE verification flags of the user, with the LINE prompt from settings. */
    static Router.Reply verification(Request request) {
        JsonObject user = request.requireUser(request.intParam("user_id", 0));
        JsonObject line = request.store.settings().getAsJsonObject("line_verification");
        JsonObject body = Json.ok("");
        body.add("user", userJson(user));
        body.addProperty("is_phone_verified", Json.getInt(user, "tel_verified", 0) == 1);
        body.addProperty("is_line_verified", Json.getInt(user, "line_verified", 0) == 1);
        body.addProperty("line_login_url", Json.getString(line, "login_url", "") + "?state=" + user.get("id"));
        body.add("line_image_url", line.get("image_url"));
        body.add("line_description", line.get("description"));
        return Router.Reply.json(body);
    }

    /** error:false when the user has a completed booking (status 2, not cancelled, paid). */
    static Router.Reply hasCompletedOrders(Request request) {
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        return Router.Reply.json(completedOrders(request.store, userId).isEmpty()
                ? Json.error("No completed bookings yet.") : Json.ok(""));
    }

    /**
     * Query: status (previous | saved | blacklist), page (from 0), limit. "previous" = the
     * professionals of the user's completed bookings, latest first, less blocked ones; "saved" =
     * favourites; "blacklist" = blocked. An empty page answers error:true (no more data).
     */
    static Router.Reply userProfessionals(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        String status = request.param("status") == null ? "previous" : request.param("status");
        Set<Integer> ids = new LinkedHashSet<>();
        switch (status) {
            case "previous":
                for (JsonObject order : completedOrders(store, userId)) {
                    int professionalId = Json.getInt(order, "professional_id", 0);
                    if (!isListed(store, "blocked_professionals", userId, professionalId)) {
                        ids.add(professionalId);
                    }
                }
                break;
            case "saved":
                store.where("favorite_professionals", "user_id", userId)
                        .forEach(f -> ids.add(Json.getInt(f, "professional_id", 0)));
                break;
            case "blacklist":
                store.where("blocked_professionals", "user_id", userId)
                        .forEach(b -> ids.add(Json.getInt(b, "professional_id", 0)));
                break;
            default:
                return Router.Reply.json(Json.error("Unknown list: " + status));
        }
        int limit = Math.max(1, request.intParam("limit", 20));
        List<JsonObject> professionals = new ArrayList<>();
        for (int id : ids) {
            JsonObject professional = store.find("professionals", id);
            if (professional != null) {
                professionals.add(professionalJson(store, professional, userId));
            }
        }
        List<JsonObject> pageItems = request.page(professionals, limit);
        if (pageItems.isEmpty()) {
            return Router.Reply.json(Json.error("No professionals found."));
        }
        JsonObject body = Json.ok("");
        body.add("professionals", Json.array(pageItems));
        return Router.Reply.json(body);
    }

    /**
     * Query: user_id, include_can_decline. The active topics (all of them: the consents screen
     * lists those the user may decline too, to give or withdraw them), the user's answers, and
     * display_confirmation = a topic is unanswered, where include_can_decline=false leaves the
     * topics the user may decline out of that check.
     */
    static Router.Reply personalTopics(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        boolean includeCanDecline = !"false".equals(request.param("include_can_decline"));
        List<JsonObject> topics = store.where("personal_topics", t -> Json.getInt(t, "status", 1) == 1);
        List<JsonObject> answers = store.where("user_personal_topics", "user_id", userId);
        boolean unanswered = topics.stream().anyMatch(t -> (includeCanDecline || Json.getInt(t, "can_decline", 0) == 0)
                && answers.stream().noneMatch(a -> Json.getInt(a, "personal_topic_id", 0) == Json.getInt(t, "id", -1)));
        JsonObject body = Json.ok("");
        body.addProperty("display_confirmation", unanswered);
        body.add("personal_topics", Json.array(topics));
        body.add("user_personal_topics", Json.array(answers));
        return Router.Reply.json(body);
    }

    /**
     * Form: user_id, personal_topic_id, status (1 accepted, 0 declined or withdrawn; a topic with
     * can_decline 0 can only be accepted). Keeps the last answer.
     */
    static Router.Reply addPersonalTopic(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        int topicId = request.intParam("personal_topic_id", 0);
        JsonObject topic = store.find("personal_topics", topicId);
        if (topic == null) {
            return Router.Reply.json(Json.error("No such topic."));
        }
        int status = request.intParam("status", -1);
        if (status != 1 && (status != 0 || Json.getInt(topic, "can_decline", 0) == 0)) {
            return Router.Reply.json(Json.error(status == 0 ? "This one can't be declined." : "Please accept or decline."));
        }
        synchronized (store) {
            JsonObject answer = store.first("user_personal_topics",
                    a -> Json.getInt(a, "user_id", 0) == userId && Json.getInt(a, "personal_topic_id", 0) == topicId);
            if (answer == null) {
                answer = new JsonObject();
                answer.addProperty("user_id", userId);
                answer.addProperty("personal_topic_id", topicId);
                store.insert("user_personal_topics", answer);
            }
            answer.addProperty("status", status);
        }
        return Router.Reply.json(Json.ok("Saved."));
    }

    /** Unread counts for the badges: notifications, bookings and chats with is_read 0. */
    static Router.Reply unreadActivities(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        JsonObject body = Json.ok("");
        body.addProperty("count_notifications", unread(store, "user_activities", userId));
        body.addProperty("count_new_orders", unread(store, "orders", userId));
        body.addProperty("count_new_inboxes", unread(store, "inboxes", userId));
        return Router.Reply.json(body);
    }

    // --- shared helpers -------------------------------------------------------------------

    /** The user's completed bookings (status 2, cancel 0, paid), latest cleaning date first. */
    static List<JsonObject> completedOrders(Store store, int userId) {
        List<JsonObject> orders = store.where("orders", o -> Json.getInt(o, "user_id", 0) == userId
                && Json.getInt(o, "status", 0) == 2 && Json.getInt(o, "cancel", 0) == 0
                && Json.getInt(o, "paid_status", 0) == 1);
        orders.sort(Comparator.comparing((JsonObject o) -> Json.getString(o, "cleaning_date", "")).reversed());
        return orders;
    }

    /**
     * The Professional model as lists show it: the record, its services (from service_ids), its
     * experiences, and whether the user saved or blocked them.
     */
    static JsonObject professionalJson(Store store, JsonObject professional, int userId) {
        JsonObject json = professional.deepCopy();
        int professionalId = Json.getInt(professional, "id", 0);
        JsonArray services = new JsonArray();
        if (professional.has("service_ids")) {
            professional.getAsJsonArray("service_ids").forEach(id -> {
                JsonObject service = store.find("services", id.getAsInt());
                if (service != null) {
                    services.add(service);
                }
            });
        }
        json.add("services", services);
        json.add("experiences", Json.array(store.where("experiences", "professional_id", professionalId)));
        json.addProperty("is_favorited_professional", isListed(store, "favorite_professionals", userId, professionalId));
        json.addProperty("is_blocked", isListed(store, "blocked_professionals", userId, professionalId));
        return json;
    }

    static boolean isListed(Store store, String collection, int userId, int professionalId) {
        return store.first(collection, r -> Json.getInt(r, "user_id", 0) == userId
                && Json.getInt(r, "professional_id", 0) == professionalId) != null;
    }

    static int unread(Store store, String collection, int userId) {
        return store.where(collection, r -> Json.getInt(r, "user_id", 0) == userId
                && Json.getInt(r, "is_read", 1) == 0).size();
    }
}
