// Stand-in for the app's backend (the real server can't be had): what a customer does with a
// finished booking (confirm it was received, review the professional), in the API stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * GET evaluates/topics, POST evaluates, POST received-orders. Only the order's own customer may
 * act on it, and only once the job is completed (status 2, not cancelled).
 */
final class OrderActionHandlers {
    private OrderActionHandlers() {
    }

    static void register(Router router) {
        router.add("GET", "evaluates/topics", OrderActionHandlers::ratingTopics)
                .add("POST", "evaluates", OrderActionHandlers::review)
                .add("POST", "received-orders", OrderActionHandlers::received);
    }

    /** The user's completed order of the request's order_id, or an error. */
    private static JsonObject completedOrder(Request request) {
        JsonObject user = request.user();
        JsonObject order = request.store.find("orders", request.intParam("order_id", 0));
        if (user == null || order == null || Json.getInt(order, "user_id", 0) != Json.getInt(user, "id", -1)) {
            throw new Request.ApiException("This booking is not yours.");
        }
        if (Json.getInt(order, "status", 0) != 2 || Json.getInt(order, "cancel", 0) != 0) {
            throw new Request.ApiException("This booking is not finished yet.");
        }
        return order;
    }

    /** The active rating topics, split into positive and negative ones (topic_type). */
    static Router.Reply ratingTopics(Request request) {
        JsonObject body = Json.ok("");
        for (String type : new String[]{"positive", "negative"}) {
            body.add(type + "_topics", Json.array(request.store.where("rating_topics",
                    t -> type.equals(Json.getString(t, "topic_type", "")))));
        }
        return Router.Reply.json(body);
    }

    /**
     * JSON: order_id, professional_id, rating (1-5), comment, private_comment, rating_topic_ids.
     * One review per order; it counts into the professional's rating.
     */
    static Router.Reply review(Request request) {
        Store store = request.store;
        JsonObject order = completedOrder(request);
        double rating = Double.parseDouble(request.param("rating") == null ? "0" : request.param("rating"));
        if (rating < 1 || rating > 5) {
            return Router.Reply.json(Json.error("Please give one to five stars."));
        }
        int orderId = Json.getInt(order, "id", 0);
        synchronized (store) {
            if (store.first("reviews", r -> Json.getInt(r, "order_id", 0) == orderId) != null) {
                return Router.Reply.json(Json.error("This booking is already reviewed."));
            }
            int professionalId = Json.getInt(order, "professional_id", 0);
            JsonObject review = new JsonObject();
            review.addProperty("order_id", orderId);
            review.addProperty("user_id", Json.getInt(order, "user_id", 0));
            review.addProperty("professional_id", professionalId);
            review.add("experience_id", order.get("experience_id"));
            review.addProperty("rating", rating);
            review.addProperty("comment", request.param("comment"));
            review.addProperty("private_comment", request.param("private_comment"));
            JsonElement topics = request.json.get("rating_topic_ids");
            review.add("rating_topic_ids", topics == null ? new JsonArray() : topics);
            review.add("complete_cleaning_date", order.get("cleaning_date"));
            review.addProperty("create_date", Json.now());
            store.insert("reviews", review);

            JsonObject professional = store.find("professionals", professionalId);
            if (professional != null) {
                int count = Integer.parseInt(Json.getString(professional, "rating_qty", "0"));
                double average = Double.parseDouble(Json.getString(professional, "rating", "0"));
                professional.addProperty("rating", String.format(java.util.Locale.US, "%.1f",
                        (average * count + rating) / (count + 1)));
                professional.addProperty("rating_qty", String.valueOf(count + 1));
            }
        }
        return Router.Reply.json(Json.ok("Thank you for your review."));
    }

    /** Form: order_id. The customer confirms the job was done. */
    static Router.Reply received(Request request) {
        JsonObject order = completedOrder(request);
        synchronized (request.store) {
            order.addProperty("is_received_order", 1);
        }
        JsonObject body = Json.ok("Thank you for confirming.");
        body.addProperty("is_received_order", true);
        return Router.Reply.json(body);
    }
}
