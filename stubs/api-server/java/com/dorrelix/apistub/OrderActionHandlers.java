// Stand-in for the app's backend (the real server can't be had): what a customer does with a
// finished booking (confirm it was received, review the professional), in the API stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * GET evaluates/topics, POST evaluates, POST received-orders (only once the job is completed:
 * status 2, not cancelled); GET orders/{order_id}/cancel-condition, DELETE orders (cancel), POST
 * orders/{order_id}/report-issue, POST orders/{order_id}/find-new-cleaner. Only the order's own
 * customer may act on it.
 */
final class OrderActionHandlers {
    private OrderActionHandlers() {
    }

    static void register(Router router) {
        router.add("GET", "evaluates/topics", OrderActionHandlers::ratingTopics)
                .add("POST", "evaluates", OrderActionHandlers::review)
                .add("POST", "received-orders", OrderActionHandlers::received)
                .add("GET", "orders/{order_id}/cancel-condition", OrderActionHandlers::cancelCondition)
                .add("DELETE", "orders", OrderActionHandlers::cancel)
                .add("POST", "orders/{order_id}/report-issue", OrderActionHandlers::report)
                .add("POST", "orders/{order_id}/find-new-cleaner", OrderActionHandlers::findNewCleaner);
    }

    /**
     * Form: validation (the id of the professional picked in the app's previous-professional list,
     * 0 = any cleaner), user_id. A new booking (status 0) not taken yet goes to that professional,
     * who must be free then, or waits for any cleaner; a decline of the booking is dropped.
     */
    static Router.Reply findNewCleaner(Request request) {
        Store store = request.store;
        JsonObject order = ownOrder(request);
        int professionalId = request.intParam("validation", 0);
        JsonObject professional = store.find("professionals", professionalId);
        synchronized (store) {
            if (Json.getInt(order, "status", 0) != 0 || Json.getInt(order, "cancel", 0) != 0) {
                return Router.Reply.json(Json.error("This booking already has its cleaner."));
            }
            java.time.LocalDateTime start = BookingHandlers.start(order);
            if (professionalId != 0 && (professional == null || !BookingHandlers.isActive(professional)
                    || start != null && BookingHandlers.isBusy(store, professionalId, start, Json.getDouble(order, "work_hour", 0)))) {
                return Router.Reply.json(Json.error("This professional can't take the booking."));
            }
            order.addProperty("selected_professional_id", professionalId);
            order.addProperty("professional_id", 0);
            store.collection("declined_orders").removeIf(d -> Json.getInt(d, "order_id", 0) == Json.getInt(order, "id", 0));
        }
        return Router.Reply.json(Json.ok(professionalId == 0 ? "We are finding a new cleaner for your booking."
                : "Your booking is sent to " + Json.getString(professional, "name", "the professional") + "."));
    }

    /** The user's own order of the request's order_id, or an error. */
    private static JsonObject ownOrder(Request request) {
        JsonObject user = request.user();
        JsonObject order = request.store.find("orders", request.intParam("order_id", 0));
        if (user == null || order == null || Json.getInt(order, "user_id", 0) != Json.getInt(user, "id", -1)) {
            throw new Request.ApiException("This booking is not yours.");
        }
        return order;
    }

    /** The user's completed order of the request's order_id, or an error. */
    private static JsonObject completedOrder(Request request) {
        JsonObject order = ownOrder(request);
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

    /**
     * How much of a paid booking a cancellation gives back: 1 = all (more than a day ahead, or
     * not paid yet), 2 = half (2 to 24 hours ahead), 3 = nothing (less than 2 hours ahead), 4 =
     * the job has started or is done (only the admin can help).
     */
    private static int cancelCondition(JsonObject order) {
        java.time.LocalDateTime start = BookingHandlers.start(order);
        if (Json.getInt(order, "status", 0) >= 2 || Json.getInt(order, "cancel", 0) != 0) {
            return 4;
        }
        if (start == null || Json.getInt(order, "paid_status", 0) == 0) {
            return 1;
        }
        long hours = java.time.Duration.between(java.time.LocalDateTime.now(BookingHandlers.ZONE), start).toHours();
        return hours >= 24 ? 1 : hours >= 2 ? 2 : 3;
    }

    /** The cancel condition of the order and the reasons to choose from. */
    static Router.Reply cancelCondition(Request request) {
        JsonObject order = ownOrder(request);
        JsonObject body = Json.ok("");
        body.addProperty("cancel_condition", cancelCondition(order));
        body.add("cancel_types", Json.array(request.store.collection("cancel_types")));
        return Router.Reply.json(body);
    }

    /**
     * Form: order_id, user_id, cancel_type_id, remark. Cancels the booking and refunds by its
     * condition: the booking is closed (status 2) with cancel = that condition, as the app reads it.
     */
    static Router.Reply cancel(Request request) {
        Store store = request.store;
        JsonObject order = ownOrder(request);
        int condition = cancelCondition(order);
        if (condition == 4) {
            return Router.Reply.json(Json.error("This booking can't be cancelled here. Please contact us."));
        }
        if (store.find("cancel_types", request.intParam("cancel_type_id", 0)) == null) {
            return Router.Reply.json(Json.error("Please choose a reason."));
        }
        double paid = Json.getInt(order, "paid_status", 0) == 1 ? Json.getDouble(order, "total_price_with_vat", 0) : 0;
        double refund = condition == 1 ? paid : condition == 2 ? paid / 2 : 0;
        synchronized (store) {
            order.addProperty("cancel", condition);
            order.addProperty("status", 2);
            order.addProperty("cancel_type_id", request.intParam("cancel_type_id", 0));
            order.addProperty("cancel_remark", request.param("remark"));
            order.addProperty("refund_amount", refund);
        }
        JsonObject body = Json.ok("Your booking is cancelled.");
        body.addProperty("refund_amount", refund);
        return Router.Reply.json(body);
    }

    /** Form: issue. Keeps the customer's report about the job for the admin. */
    static Router.Reply report(Request request) {
        JsonObject order = ownOrder(request);
        String issue = request.param("issue");
        if (issue == null || issue.isBlank()) {
            return Router.Reply.json(Json.error("Please tell us what went wrong."));
        }
        JsonObject report = new JsonObject();
        report.addProperty("order_id", Json.getInt(order, "id", 0));
        report.addProperty("issue", issue.trim());
        report.addProperty("status", 0);
        report.addProperty("create_date", Json.now());
        request.store.insert("order_report_issues", report);
        JsonObject body = Json.ok("Thank you. We will look into it.");
        body.add("order_report_issue", report);
        return Router.Reply.json(body);
    }
}
