// Stand-in for the app's backend (the real server can't be had): the user's notifications (user
// activities) and news, in the API stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * GET users-activities, PUT users-activities/{user_activity_id}/update-is-enter and GET
 * news/{news_id}. A notification ("user_activities") has activity_type_id, notification_data
 * (what a tap opens: order_id, else is_credit, else purchase_id or service_request_id), time,
 * is_read (seen in the list; the badge counts the others) and is_enter (opened).
 */
final class ActivityHandlers {
    private ActivityHandlers() {
    }

    static void register(Router router) {
        router.add("GET", "users-activities", ActivityHandlers::userActivities)
                .add("PUT", "users-activities/{user_activity_id}/update-is-enter", ActivityHandlers::updateIsEnter)
                .add("GET", "news/{news_id}", ActivityHandlers::newsDetail);
    }

    /**
     * Query: page (from 0), user_id. The user's notifications, latest first, 20 a page, each with
     * its activity_type and activity_type_name; the page's notifications then count as read. An
     * empty page answers error:true.
     */
    static Router.Reply userActivities(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        synchronized (store) {
            List<JsonObject> activities = store.where("user_activities", "user_id", userId);
            activities.sort(Comparator.comparing((JsonObject a) -> Json.getString(a, "time", ""))
                    .thenComparingInt(a -> Json.getInt(a, "id", 0)).reversed());
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject activity : request.page(activities, BookingHandlers.PAGE_SIZE)) {
                JsonObject json = Json.without(activity, "user_id");
                JsonObject type = store.find("activity_types", Json.getInt(activity, "activity_type_id", 0));
                json.add("activity_type", type);
                json.addProperty("activity_type_name", type == null ? "" : Json.getString(type, "name_en", ""));
                page.add(json);
                activity.addProperty("is_read", 1);
            }
            if (page.isEmpty()) {
                return Router.Reply.json(Json.error(request.emptyPageMessage(activities, "No notifications yet.", "No more notifications.")));
            }
            JsonObject body = Json.ok("");
            body.add("user_activities", Json.array(page));
            return Router.Reply.json(body);
        }
    }

    /** Marks one of the signed-in user's notifications opened (is_enter 1, and read). */
    static Router.Reply updateIsEnter(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return Router.Reply.json(Json.error("Please log in again."));
        }
        synchronized (request.store) {
            JsonObject activity = request.store.find("user_activities", request.intParam("user_activity_id", 0));
            if (activity == null || Json.getInt(activity, "user_id", 0) != Json.getInt(user, "id", -1)) {
                return Router.Reply.json(Json.error("No such notification."));
            }
            activity.addProperty("is_enter", 1);
            activity.addProperty("is_read", 1);
        }
        return Router.Reply.json(Json.ok("The notification is opened."));
    }

    /** A published news item: id, picture (image URL) and detail (HTML). */
    static Router.Reply newsDetail(Request request) {
        JsonObject news = request.store.find("news", request.intParam("news_id", 0));
        if (news == null || Json.getInt(news, "status", 1) != 1) {
            return Router.Reply.json(Json.error("No such news."));
        }
        JsonObject body = Json.ok("");
        body.add("id", news.get("id"));
        body.add("picture", news.get("picture"));
        body.add("detail", news.get("detail"));
        return Router.Reply.json(body);
    }
}
