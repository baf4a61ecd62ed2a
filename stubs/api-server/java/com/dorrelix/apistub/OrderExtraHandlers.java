// Stand-in for the app's backend (the real server can't be had): what a customer adds to a booking
// (a tip, extra hours, an extra service), paying a booking a professional made, promo codes, a new
// date and time for a booking, and ending a subscription, in the API stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * POST professional-tips; POST order-additional-hours, order-additional-hours/{id}/update-payment,
 * order-additional-hours/{id}/bank-transfer (slip as file part "upload_image") and
 * order-additional-hours/{id}/cancel, DELETE orders/{order_id}/additional-hours; POST
 * purchases/service; POST orders/{order_id}/confirm-professional-booking; POST
 * bookings/apply-promo-code; POST orders/{order_id}/add-revise-datetime,
 * confirm-revise-datetime and cancel-revise-datetime; POST
 * orders/{order_id}/update-service-datetime; POST subscriptions/{subscription_id}/unsubscribe.
 * Extra hours (order_additional_hours): status 0 waiting (for the customer's payment, or a
 * professional's proposal for the customer to accept by paying), 1 paid and counted, 2 cancelled
 * (cancel 1). New dates and times (order_revise_datetimes): status 0 pending, 1 accepted, 2
 * rejected, 3 withdrawn. Card charges follow the billing rule of PaymentHandlers; PromptPay and
 * bank transfer leave things unpaid (PromptPay is settled by PaymentHandlers.settleQrPayment).
 */
final class OrderExtraHandlers {
    /** The card fee of a tip: the app asks for the tip plus 4% by card. */
    static final double TIP_CARD_FEE = 0.04;
    /** A booking's date and time can be changed until this many hours before it. */
    static final long REVISE_HOURS_AHEAD = 24;
    private static final DateTimeFormatter SERVER = DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss");
    static final List<String> EXTRA_PAYMENT_METHODS = List.of("credit_card", "bank_transfer", "promptpay");

    private OrderExtraHandlers() {
    }

    static void register(Router router) {
        router.add("POST", "professional-tips", OrderExtraHandlers::addTip)
                .add("POST", "order-additional-hours", OrderExtraHandlers::addExtraHours)
                .add("POST", "order-additional-hours/{id}/update-payment", OrderExtraHandlers::updateExtraHoursPayment)
                .add("POST", "order-additional-hours/{id}/bank-transfer", OrderExtraHandlers::extraHoursSlip)
                .add("POST", "order-additional-hours/{id}/cancel", OrderExtraHandlers::cancelExtraHours)
                .add("DELETE", "orders/{order_id}/additional-hours", OrderExtraHandlers::deleteExtraHours)
                .add("POST", "purchases/service", OrderExtraHandlers::purchaseService)
                .add("POST", "orders/{order_id}/confirm-professional-booking", OrderExtraHandlers::confirmProfessionalBooking)
                .add("POST", "bookings/apply-promo-code", OrderExtraHandlers::applyPromoCode)
                .add("POST", "orders/{order_id}/add-revise-datetime", OrderExtraHandlers::addRevise)
                .add("POST", "orders/{order_id}/confirm-revise-datetime", OrderExtraHandlers::confirmRevise)
                .add("POST", "orders/{order_id}/cancel-revise-datetime", OrderExtraHandlers::cancelRevise)
                .add("POST", "orders/{order_id}/update-service-datetime", OrderExtraHandlers::updateServiceDateTime)
                .add("POST", "subscriptions/{subscription_id}/unsubscribe", OrderExtraHandlers::unsubscribe);
    }

    // --- tips -------------------------------------------------------------------------------

    /**
     * JSON: order_id, user_id, professional_id (the booking's professional), professional_income
     * (the tip, up to the settings' professional_tip_data.max_amount), amount (the tip, plus 4% by
     * card), payment_method (credit_card or promptpay), omise_customer_id. Once a professional has
     * taken the booking, and once per booking. By card: charged now (declined = error with
     * failure_code, nothing kept); PromptPay: an unpaid tip for the QR flow (professional_tip_id).
     * Answers professional_tip.
     */
    static Router.Reply addTip(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        synchronized (store) {
            JsonObject order = ownOrder(request, userId);
            int orderId = Json.getInt(order, "id", 0);
            int professionalId = Json.getInt(order, "professional_id", 0);
            if (Json.getInt(order, "cancel", 0) != 0 || Json.getInt(order, "status", 0) < 1 || professionalId == 0) {
                return Router.Reply.json(Json.error("A tip can be given once a professional has taken the booking."));
            }
            if (request.intParam("professional_id", 0) != professionalId) {
                return Router.Reply.json(Json.error("This professional is not on the booking."));
            }
            if (store.first("professional_tips", t -> Json.getInt(t, "order_id", 0) == orderId
                    && Json.getInt(t, "paid_status", 0) == 1) != null) {
                return Router.Reply.json(Json.error("You have already given a tip for this booking."));
            }
            JsonObject tipData = store.settings().getAsJsonObject("professional_tip_data");
            double max = Json.getDouble(tipData, "max_amount", 0);
            Double income = BookingHandlers.number(request.param("professional_income"));
            if (income == null || income <= 0 || income > max) {
                return Router.Reply.json(Json.error(String.format(Locale.ROOT, "Choose a tip of up to %.0f baht.", max)));
            }
            String method = String.valueOf(request.param("payment_method"));
            if (!method.equals("credit_card") && !method.equals("promptpay")) {
                return Router.Reply.json(Json.error("Choose how to pay."));
            }
            double amount = BookingHandlers.round2(method.equals("credit_card") ? income * (1 + TIP_CARD_FEE) : income);
            Double sent = BookingHandlers.number(request.param("amount"));
            if (sent == null || Math.abs(sent - amount) > 0.01) {
                return Router.Reply.json(Json.error(String.format(Locale.ROOT,
                        "The amount to pay is %.2f baht. Please check your tip again.", amount)));
            }
            String customer = request.param("omise_customer_id");
            JsonObject card = PaymentHandlers.userCard(store, userId, customer);
            if (method.equals("credit_card")) {
                JsonObject refused = PaymentHandlers.chargeRefusal(store, card);
                if (refused != null) {
                    return Router.Reply.json(refused);
                }
            }
            // An earlier tip left unpaid (an abandoned QR payment) gives way to this one.
            store.collection("professional_tips").removeIf(t -> Json.getInt(t, "order_id", 0) == orderId
                    && Json.getInt(t, "paid_status", 0) == 0);
            JsonObject tip = new JsonObject();
            tip.addProperty("order_id", orderId);
            tip.addProperty("user_id", userId);
            tip.addProperty("professional_id", professionalId);
            tip.addProperty("professional_income", income);
            tip.addProperty("amount", amount);
            tip.addProperty("payment_method", method);
            tip.addProperty("omise_customer_id", method.equals("credit_card") ? customer : null);
            tip.addProperty("paid_status", 0);
            tip.add("paid_at", JsonNull.INSTANCE);
            tip.addProperty("created_at", Json.now());
            if (method.equals("credit_card")) {
                PaymentHandlers.markPaid(tip, "credit_card");
            }
            store.insert("professional_tips", tip);
            JsonObject body = Json.ok(method.equals("credit_card") ? "Thank you for your tip."
                    : "Please pay your tip by PromptPay.");
            body.add("professional_tip", paidJson(store, tip));
            return Router.Reply.json(body);
        }
    }

    // --- extra hours ------------------------------------------------------------------------

    /**
     * Form: order_id, user_id, service_id, work_hour, payment_method (credit_card, bank_transfer
     * or promptpay), omise_customer_id. Extra hours for a home cleaning (parent service 1:
     * work_hour x the booking's cost_per_hour, 0.5 to 6 hours) or a massage (parent service 7:
     * the cost of the massage service of that duration), VAT 7% on top. Kept waiting (status 0)
     * and then paid: by card now (declined = error_case INVALID_CREDIT_CARD with failure_code, the
     * unpaid extra hours are still answered so the app pays them by update-payment), else unpaid
     * for the slip or the QR flow. Refused (error_case NO_DATA) for a cancelled or unknown
     * booking, (CLEANER_CHECKED_OUT) for a finished one, and while other extra hours wait.
     * Answers order_additional_hours and order_additional_hours_payment.
     */
    static Router.Reply addExtraHours(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        synchronized (store) {
            JsonObject order = store.find("orders", request.intParam("order_id", 0));
            if (order == null || Json.getInt(order, "user_id", 0) != userId || Json.getInt(order, "cancel", 0) != 0) {
                return extraHoursRefusal("NO_DATA", "This booking was not found.");
            }
            if (checkedOut(order)) {
                return extraHoursRefusal("CLEANER_CHECKED_OUT", "The professional has already finished this job.");
            }
            int orderId = Json.getInt(order, "id", 0);
            if (store.first("order_additional_hours", h -> Json.getInt(h, "order_id", 0) == orderId
                    && Json.getInt(h, "status", 0) == 0 && Json.getInt(h, "cancel", 0) == 0) != null) {
                return Router.Reply.json(Json.error("This booking already has extra hours waiting."));
            }
            String method = String.valueOf(request.param("payment_method"));
            if (!EXTRA_PAYMENT_METHODS.contains(method)) {
                return Router.Reply.json(Json.error("Choose how to pay."));
            }
            JsonObject hours = new JsonObject();
            hours.addProperty("order_id", orderId);
            String problem = price(store, order, hours, request.intParam("service_id", 0),
                    BookingHandlers.number(request.param("work_hour")));
            if (problem != null) {
                return Router.Reply.json(Json.error(problem));
            }
            hours.addProperty("is_declined", 0);
            hours.addProperty("status", 0);
            hours.addProperty("cancel", 0);
            hours.addProperty("paid_status", 0);
            hours.addProperty("payment_method", method);
            hours.addProperty("sender_type", "user");
            hours.add("transfer_picture", JsonNull.INSTANCE);
            hours.add("paid_at", JsonNull.INSTANCE);
            hours.add("reconcile_date", JsonNull.INSTANCE);
            hours.addProperty("create_date", Json.now());
            hours.addProperty("created_at", Json.now());
            store.insert("order_additional_hours", hours);
            return payExtraHours(request, userId, hours, method);
        }
    }

    /**
     * Form: payment_method, omise_customer_id, work_hour. Pays waiting extra hours of the user's
     * booking (their own, whose hours may change, or a professional's proposal, whose hours may
     * not) as adding does.
     */
    static Router.Reply updateExtraHoursPayment(Request request) {
        Store store = request.store;
        int userId = request.signedInUserId();
        synchronized (store) {
            JsonObject hours = ownExtraHours(request, userId);
            JsonObject order = hours == null ? null : store.find("orders", Json.getInt(hours, "order_id", 0));
            if (hours == null || Json.getInt(order, "cancel", 0) != 0 || !isWaiting(hours)) {
                return extraHoursRefusal("NO_DATA", "These extra hours are not waiting for payment.");
            }
            if (checkedOut(order)) {
                return extraHoursRefusal("CLEANER_CHECKED_OUT", "The professional has already finished this job.");
            }
            String method = String.valueOf(request.param("payment_method"));
            if (!EXTRA_PAYMENT_METHODS.contains(method)) {
                return Router.Reply.json(Json.error("Choose how to pay."));
            }
            Double workHour = BookingHandlers.number(request.param("work_hour"));
            if (workHour != null && workHour != Json.getDouble(hours, "work_hour", 0)) {
                if ("professional".equals(Json.getString(hours, "sender_type", ""))) {
                    return Router.Reply.json(Json.error(String.format(Locale.ROOT,
                            "The professional asked for %s more hours.", Json.getString(hours, "work_hour", ""))));
                }
                JsonObject repriced = hours.deepCopy();
                String problem = price(store, order, repriced, 0, workHour);
                if (problem != null) {
                    return Router.Reply.json(Json.error(problem));
                }
                repriced.entrySet().forEach(e -> hours.add(e.getKey(), e.getValue()));
            }
            return payExtraHours(request, userId, hours, method);
        }
    }

    /** Multipart: the slip as file part "upload_image". Keeps it for the waiting extra hours (they stay unpaid until checked). */
    static Router.Reply extraHoursSlip(Request request) {
        Store store = request.store;
        int userId = request.signedInUserId();
        synchronized (store) {
            JsonObject hours = ownExtraHours(request, userId);
            if (hours == null || !isWaiting(hours)) {
                return Router.Reply.json(Json.error("These extra hours are not waiting for payment."));
            }
            JsonObject transfer = PaymentHandlers.keepSlip(request, userId, "order_additional_hours_id", hours,
                    PaymentHandlers.extraHoursAmount(hours), "upload_image");
            JsonObject body = Json.ok("Your slip is sent. We will check your transfer.");
            body.add("bank_transfer", transfer);
            return Router.Reply.json(body);
        }
    }

    /**
     * Cancels waiting, unpaid extra hours: the customer's own request, or a professional's
     * proposal the customer turns down (is_declined 1). Answers order_additional_hours and the
     * booking's counted extra hours (additional_hours) and their price (total_price).
     */
    static Router.Reply cancelExtraHours(Request request) {
        Store store = request.store;
        int userId = request.signedInUserId();
        synchronized (store) {
            JsonObject hours = ownExtraHours(request, userId);
            if (hours == null || !isWaiting(hours)) {
                JsonObject body = Json.error("These extra hours can't be cancelled.");
                body.addProperty("error_case", "NO_DATA");
                return Router.Reply.json(body);
            }
            hours.addProperty("cancel", 1);
            hours.addProperty("status", 2);
            hours.addProperty("is_declined", "professional".equals(Json.getString(hours, "sender_type", "")) ? 1 : 0);
            hours.addProperty("cancelled_at", Json.now());
            hours.addProperty("updated_at", Json.now());
            int orderId = Json.getInt(hours, "order_id", 0);
            double counted = 0;
            double price = 0;
            for (JsonObject h : store.where("order_additional_hours", h -> Json.getInt(h, "order_id", 0) == orderId
                    && Json.getInt(h, "status", 0) == 1)) {
                counted += Json.getDouble(h, "work_hour", 0);
                price += Json.getDouble(h, "total_price", 0);
            }
            JsonObject body = Json.ok("The extra hours are cancelled.");
            body.add("order_additional_hours", extraHoursJson(store, hours));
            body.addProperty("additional_hours", counted);
            body.addProperty("total_price", BookingHandlers.round2(price));
            return Router.Reply.json(body);
        }
    }

    /** Removes the customer's own waiting, unpaid extra hours of the booking. */
    static Router.Reply deleteExtraHours(Request request) {
        Store store = request.store;
        int userId = request.signedInUserId();
        synchronized (store) {
            int orderId = Json.getInt(ownOrder(request, userId), "id", 0);
            boolean removed = store.collection("order_additional_hours").removeIf(h -> Json.getInt(h, "order_id", 0) == orderId
                    && "user".equals(Json.getString(h, "sender_type", "")) && isWaiting(h));
            return Router.Reply.json(removed ? Json.ok("The extra hours are removed.")
                    : Json.error("There are no extra hours to remove."));
        }
    }

    /** Prices extra hours into the record (service_id, work_hour, total_price, service_vat); else why not. */
    private static String price(Store store, JsonObject order, JsonObject hours, int serviceId, Double workHour) {
        JsonObject service = store.find("services", Json.getInt(order, "service_id", 0));
        int parent = service == null ? 0 : BookingHandlers.parentId(service);
        double subtotal;
        if (workHour == null) {
            return "Choose how many extra hours.";
        }
        if (parent == 1) {
            if (workHour < 0.5 || workHour > 6 || workHour * 2 != Math.floor(workHour * 2)) {
                return "Choose from half an hour to six extra hours.";
            }
            int costPerHour = Json.getInt(BookingHandlers.orderJson(store, order), "cost_per_hour", 0);
            subtotal = workHour * costPerHour;
            serviceId = 1;
        } else if (parent == 7) {
            JsonObject chosen = store.first("services", s -> Json.getInt(s, "parent_id", 0) == 7
                    && Json.getInt(s, "status", 1) == 1 && Json.getDouble(s, "duration", -1) == workHour);
            if (chosen == null || serviceId != 0 && serviceId != Json.getInt(chosen, "id", 0)) {
                return "Choose one of the massage durations.";
            }
            subtotal = Json.getDouble(chosen, "cost", 0);
            serviceId = Json.getInt(chosen, "id", 0);
        } else {
            return "Extra hours can't be booked for this service.";
        }
        subtotal = BookingHandlers.round2(subtotal);
        hours.addProperty("service_id", serviceId);
        hours.addProperty("work_hour", workHour);
        hours.addProperty("total_price", subtotal);
        hours.addProperty("service_vat", BookingHandlers.round2(subtotal * BookingHandlers.VAT));
        return null;
    }

    /** Pays waiting extra hours by the method: a card now (billing rule), else left unpaid. */
    private static Router.Reply payExtraHours(Request request, int userId, JsonObject hours, String method) {
        Store store = request.store;
        hours.addProperty("payment_method", method);
        hours.addProperty("updated_at", Json.now());
        hours.add("failure_code", JsonNull.INSTANCE);
        hours.add("failure_message", JsonNull.INSTANCE);
        if (method.equals("credit_card")) {
            String customer = request.param("omise_customer_id");
            hours.addProperty("omise_customer_id", customer);
            JsonObject refused = PaymentHandlers.cardRefusal(store, userId, customer);
            if (refused != null) {
                if (refused.has("failure_code")) {
                    refused.addProperty("error_case", "INVALID_CREDIT_CARD");
                    hours.add("failure_code", refused.get("failure_code"));
                    hours.add("failure_message", refused.get("message"));
                }
                refused.add("order_additional_hours", extraHoursJson(store, hours));
                refused.add("order_additional_hours_payment", extraHoursPayment(hours));
                return Router.Reply.json(refused);
            }
            PaymentHandlers.markPaid(hours, "credit_card");
            hours.addProperty("status", 1);
        } else {
            hours.add("omise_customer_id", JsonNull.INSTANCE);
        }
        JsonObject body = Json.ok(method.equals("credit_card") ? "The extra hours are paid."
                : method.equals("bank_transfer") ? "Please send the slip of your transfer." : "Please pay by PromptPay.");
        body.add("order_additional_hours", extraHoursJson(store, hours));
        body.add("order_additional_hours_payment", extraHoursPayment(hours));
        return Router.Reply.json(body);
    }

    private static Router.Reply extraHoursRefusal(String errorCase, String message) {
        JsonObject body = Json.error(message);
        body.addProperty("error_case", errorCase);
        return Router.Reply.json(body);
    }

    /** The extra hours of the path's id when they belong to one of the user's bookings, else null. */
    private static JsonObject ownExtraHours(Request request, int userId) {
        JsonObject hours = request.store.find("order_additional_hours", request.intParam("id", 0));
        JsonObject order = hours == null ? null : request.store.find("orders", Json.getInt(hours, "order_id", 0));
        return order != null && Json.getInt(order, "user_id", 0) == userId ? hours : null;
    }

    private static boolean isWaiting(JsonObject hours) {
        return Json.getInt(hours, "status", 0) == 0 && Json.getInt(hours, "cancel", 0) == 0
                && Json.getInt(hours, "paid_status", 0) == 0;
    }

    /** The job is done: completed, or the professional has checked out. */
    private static boolean checkedOut(JsonObject order) {
        return Json.getInt(order, "status", 0) >= 2
                || !BookingHandlers.blank(Json.getString(order, "complete_cleaning_date", null));
    }

    /** The OrderAdditionalHours shape: the record with its payment_data. */
    static JsonObject extraHoursJson(Store store, JsonObject hours) {
        return paidJson(store, hours);
    }

    /** The OrderAdditionalHoursPayment shape, with the last card failure. */
    private static JsonObject extraHoursPayment(JsonObject hours) {
        JsonObject json = PaymentHandlers.extraHoursPayment(hours);
        json.add("failure_code", hours.has("failure_code") ? hours.get("failure_code") : JsonNull.INSTANCE);
        json.add("failure_message", hours.has("failure_message") ? hours.get("failure_message") : JsonNull.INSTANCE);
        return json;
    }

    // --- an extra service -------------------------------------------------------------------

    /**
     * JSON: user_id, order_id, service_id (a service priced by the piece, unit_cost, under the
     * booking's parent service 2), purchase_qty (min_qty to max_qty), total_price (qty x
     * unit_cost, checked), service_vat, product_type "service", payment_method (credit_card,
     * bank_transfer or promptpay), omise_customer_id, language. By card: charged now (declined =
     * error with failure_code, nothing kept); else an unpaid purchase for POST bank-transfers or
     * the QR flow (purchase_id). Listed in the booking's purchases. Answers purchase.
     */
    static Router.Reply purchaseService(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        synchronized (store) {
            JsonObject order = ownOrder(request, userId);
            if (Json.getInt(order, "cancel", 0) != 0 || Json.getInt(order, "status", 0) >= 2) {
                return Router.Reply.json(Json.error("Services can only be added to an upcoming booking."));
            }
            JsonObject booked = store.find("services", Json.getInt(order, "service_id", 0));
            JsonObject service = store.find("services", request.intParam("service_id", 0));
            if (booked == null || BookingHandlers.parentId(booked) != 2 || service == null
                    || BookingHandlers.parentId(service) != 2 || Json.getDouble(service, "unit_cost", 0) <= 0
                    || Json.getInt(service, "status", 1) != 1) {
                return Router.Reply.json(Json.error("This service can't be added to the booking."));
            }
            int qty = request.intParam("purchase_qty", 0);
            int min = Json.getInt(service, "min_qty", 1);
            int max = Json.getInt(service, "max_qty", Integer.MAX_VALUE);
            if (qty < min || qty > max) {
                return Router.Reply.json(Json.error(String.format(Locale.ROOT, "Choose from %d to %d pieces.", min, max)));
            }
            double subtotal = BookingHandlers.round2(qty * Json.getDouble(service, "unit_cost", 0));
            double vat = BookingHandlers.round2(subtotal * BookingHandlers.VAT);
            Double sent = BookingHandlers.number(request.param("total_price"));
            if (sent == null || Math.abs(sent - subtotal) > 0.5) {
                return Router.Reply.json(Json.error(String.format(Locale.ROOT,
                        "The price has changed to %.2f baht before VAT. Please check again.", subtotal)));
            }
            String method = String.valueOf(request.param("payment_method"));
            if (!EXTRA_PAYMENT_METHODS.contains(method)) {
                return Router.Reply.json(Json.error("Choose how to pay."));
            }
            String customer = request.param("omise_customer_id");
            if (method.equals("credit_card")) {
                JsonObject refused = PaymentHandlers.cardRefusal(store, userId, customer);
                if (refused != null) {
                    return Router.Reply.json(refused);
                }
            }
            JsonObject purchase = new JsonObject();
            purchase.addProperty("user_id", userId);
            purchase.addProperty("order_id", Json.getInt(order, "id", 0));
            purchase.addProperty("service_id", Json.getInt(service, "id", 0));
            purchase.addProperty("product_type", "service");
            purchase.addProperty("purchase_qty", qty);
            purchase.addProperty("total_price", subtotal);
            purchase.addProperty("service_vat", vat);
            purchase.addProperty("discount_cost", 0.0);
            purchase.addProperty("shipping_cost", 0.0);
            purchase.addProperty("shipping_cost_with_vat", 0.0);
            purchase.addProperty("total_price_with_vat", BookingHandlers.round2(subtotal + vat));
            purchase.addProperty("payment_method", method);
            purchase.addProperty("omise_customer_id", method.equals("credit_card") ? customer : null);
            purchase.addProperty("state", 0);
            purchase.addProperty("status", 0);
            purchase.addProperty("paid_status", 0);
            purchase.add("paid_at", JsonNull.INSTANCE);
            purchase.addProperty("canceled", 0);
            purchase.addProperty("shipped", 0);
            purchase.addProperty("language", request.param("language"));
            purchase.addProperty("created_at", Json.now());
            if (method.equals("credit_card")) {
                PaymentHandlers.markPaid(purchase, "credit_card");
            }
            store.insert("purchases", purchase);
            JsonObject body = Json.ok(method.equals("credit_card") ? "The service is added and paid." : "The service is added.");
            body.add("purchase", purchaseJson(store, purchase));
            return Router.Reply.json(body);
        }
    }

    /** The Purchase shape: the record with its service, payment_data and bank_transfer. */
    static JsonObject purchaseJson(Store store, JsonObject purchase) {
        JsonObject json = paidJson(store, purchase);
        json.add("service", store.find("services", Json.getInt(purchase, "service_id", 0)));
        int id = Json.getInt(purchase, "id", 0);
        json.add("bank_transfer", store.first("bank_transfers", b -> Json.getInt(b, "purchase_id", 0) == id));
        return json;
    }

    /** The booking's purchases in the Purchase shape. */
    static JsonArray purchasesOf(Store store, int orderId) {
        JsonArray purchases = new JsonArray();
        store.where("purchases", "order_id", orderId).forEach(p -> purchases.add(purchaseJson(store, p)));
        return purchases;
    }

    // --- paying a booking the professional made ----------------------------------------------

    /**
     * Multipart: user_id, payment_method (credit_card, bank_transfer, promptpay or wallet),
     * is_new_cost_format, omise_customer_id, promo_code_id, is_credit, credit_discount_cost, and
     * for a transfer the slip as file part "upload_image". For a booking the professional made
     * (sender_type "professional", payment_method "pending", unpaid): prices it as checkout does
     * (total_price less the promo percent, VAT 7%, less the credits used), takes the payment (card:
     * billing rule, declined = error with failure_code; wallet: from the balance; transfer: the
     * slip waits for the check; PromptPay: unpaid for the QR flow with order_id) and accepts the
     * booking (status 1).
     */
    static Router.Reply confirmProfessionalBooking(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        JsonObject user = request.requireUser(userId);
        synchronized (store) {
            JsonObject order = ownOrder(request, userId);
            if (!"professional".equals(Json.getString(order, "sender_type", "")) || Json.getInt(order, "cancel", 0) != 0
                    || Json.getInt(order, "paid_status", 0) == 1
                    || !"pending".equals(Json.getString(order, "payment_method", ""))) {
                return Router.Reply.json(Json.error("This booking is not waiting for your payment."));
            }
            String method = String.valueOf(request.param("payment_method"));
            if (!BookingHandlers.PAYMENT_METHODS.contains(method)) {
                return Router.Reply.json(Json.error("Choose how to pay."));
            }
            JsonObject promo = null;
            if (request.intParam("promo_code_id", 0) != 0) {
                promo = store.find("promo_codes", request.intParam("promo_code_id", 0));
                if (promo == null || Json.getInt(promo, "status", 1) != 1) {
                    return Router.Reply.json(Json.error("This promo code can't be used."));
                }
            }
            double base = Json.getDouble(order, "total_price", 0);
            double discount = promo == null ? 0 : BookingHandlers.round2(base * Json.getDouble(promo, "discount", 0) / 100);
            double vat = BookingHandlers.round2((base - discount) * BookingHandlers.VAT);
            double due = BookingHandlers.round2(base - discount + vat);
            double credits = Json.getDouble(user, "total_credits", 0);
            double credit = 0;
            if (request.intParam("is_credit", 0) == 1) {
                Double asked = BookingHandlers.number(request.param("credit_discount_cost"));
                if (asked == null || asked > credits + 0.005) {
                    JsonObject body = Json.error("You don't have enough credits.");
                    body.addProperty("failure_code", "insufficient_credit");
                    return Router.Reply.json(body);
                }
                credit = BookingHandlers.round2(Math.min(asked, due));
            }
            double pay = BookingHandlers.round2(due - credit);
            String customer = request.param("omise_customer_id");
            JsonObject wallet = store.first("wallets", w -> Json.getInt(w, "user_id", 0) == userId);
            if (pay > 0 && method.equals("credit_card")) {
                JsonObject refused = PaymentHandlers.cardRefusal(store, userId, customer);
                if (refused != null) {
                    return Router.Reply.json(refused);
                }
            } else if (pay > 0 && method.equals("wallet")) {
                if (wallet == null || Json.getDouble(wallet, "balance_amount", 0) < pay) {
                    return Router.Reply.json(Json.error("Your wallet balance is too low for this booking."));
                }
                wallet.addProperty("balance_amount", BookingHandlers.round2(Json.getDouble(wallet, "balance_amount", 0) - pay));
            } else if (pay > 0 && method.equals("bank_transfer") && request.file("upload_image") == null) {
                return Router.Reply.json(Json.error("Please add the slip of your transfer."));
            }
            user.addProperty("total_credits", BookingHandlers.round2(credits - credit));
            order.addProperty("promo_code_id", promo == null ? 0 : Json.getInt(promo, "id", 0));
            order.addProperty("discount_cost", discount);
            order.addProperty("service_vat", vat);
            order.addProperty("credit_discount_cost", credit);
            order.addProperty("is_credit", credit > 0 ? 1 : 0);
            order.addProperty("total_price_with_vat", pay);
            order.addProperty("payment_method", method);
            order.addProperty("omise_customer_id", method.equals("credit_card") ? customer : null);
            order.addProperty("is_new_cost_format", 1);
            order.addProperty("status", 1);
            order.addProperty("confirmed_at", Json.now());
            order.addProperty("updated_at", Json.now());
            if (pay == 0 || method.equals("credit_card") || method.equals("wallet")) {
                PaymentHandlers.markPaid(order, method);
            } else if (method.equals("bank_transfer")) {
                PaymentHandlers.keepSlip(request, userId, "order_id", order, pay, "upload_image");
            }
            return Router.Reply.json(Json.ok(Json.getInt(order, "paid_status", 0) == 1 ? "Your booking is confirmed and paid."
                    : "Your booking is confirmed. Please complete the payment."));
        }
    }

    // --- promo codes ------------------------------------------------------------------------

    /**
     * JSON: user_id, promo_code, province_id, service_id, work_hour, code_type ("subscription",
     * "package" or none), payment_method, omise_customer_id. Checks a promo_codes record: error
     * with status no_promo_code (unknown, disabled, expired or another user's own),
     * not_matched_conditions (another code type or service), promo_code_location (another
     * province), promo_code_full (quota reached), promo_code_used (the user's limit reached). A code for one payment method answers
     * is_applied false with status not_matched_payment_method until that method is chosen. Else
     * is_applied true, status "applied", id, discount, promo_code and promo_code_usage.
     */
    static Router.Reply applyPromoCode(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        String code = String.valueOf(request.param("promo_code")).trim();
        JsonObject promo = store.first("promo_codes", p -> code.equalsIgnoreCase(Json.getString(p, "code", "")));
        String[] problem = promoCodeProblem(store, promo, userId, request.param("code_type"),
                request.intParam("province_id", 0), request.intParam("service_id", 0));
        if (problem != null) {
            return promoRefusal(problem[0], problem[1]);
        }
        int promoId = Json.getInt(promo, "id", 0);
        String method = Json.getString(promo, "payment_method", null);
        boolean applied = BookingHandlers.blank(method) || method.equals(request.param("payment_method"));
        JsonObject body = Json.ok(applied ? "The promo code is applied." : "This promo code needs another payment method.");
        body.addProperty("is_applied", applied);
        body.addProperty("status", applied ? "applied" : "not_matched_payment_method");
        body.addProperty("id", promoId);
        body.addProperty("discount", Json.getInt(promo, "discount", 0));
        body.add("promo_code", promo.deepCopy());
        JsonObject usage = new JsonObject();
        usage.addProperty("id", promoId);
        usage.add("code", promo.get("code"));
        usage.addProperty("discount", Json.getInt(promo, "discount", 0));
        usage.add("status", body.get("status"));
        usage.addProperty("applied", applied);
        usage.add("promo_code", promo.deepCopy());
        body.add("promo_code_usage", usage);
        return Router.Reply.json(body);
    }

    private static Router.Reply promoRefusal(String status, String message) {
        JsonObject body = Json.error(message);
        body.addProperty("status", status);
        return Router.Reply.json(body);
    }

    /**
     * The promo-code rules (shared with RewardHandlers' promo-code list): null when the user may
     * use the code for a booking of that code type, province and service (0 = not given), else
     * {status, message} of the refusal. A code kept for one user (user_id) exists for that user only.
     */
    static String[] promoCodeProblem(Store store, JsonObject promo, int userId, String askedType, int provinceId,
                                     int serviceId) {
        String expires = promo == null ? null : Json.getString(promo, "expire_date", null);
        String today = LocalDate.now(BookingHandlers.ZONE).toString();
        if (promo == null || Json.getInt(promo, "status", 1) != 1 || Json.getInt(promo, "disabled", 0) == 1
                || !BookingHandlers.blank(expires) && expires.substring(0, 10).compareTo(today) < 0
                || Json.getInt(promo, "user_id", 0) != 0 && Json.getInt(promo, "user_id", 0) != userId) {
            return new String[]{"no_promo_code", "This promo code doesn't exist."};
        }
        String type = Json.getString(promo, "code_type", null);
        if (BookingHandlers.blank(type) != BookingHandlers.blank(askedType)
                || !BookingHandlers.blank(type) && !type.equals(askedType)) {
            return new String[]{"not_matched_conditions", "This promo code is not for this booking."};
        }
        if (provinceId > 0 && Json.getInt(promo, "province_id", 0) > 0 && Json.getInt(promo, "province_id", 0) != provinceId) {
            return new String[]{"promo_code_location", "This promo code is not for this province."};
        }
        JsonObject service = store.find("services", serviceId);
        if (service != null && Json.getInt(promo, "service_id", 0) > 0
                && Json.getInt(promo, "service_id", 0) != BookingHandlers.parentId(service)) {
            return new String[]{"not_matched_conditions", "This promo code is not for this service."};
        }
        int promoId = Json.getInt(promo, "id", 0);
        int quota = Json.getInt(promo, "quota", 0);
        if (quota > 0 && store.where("orders", "promo_code_id", promoId).size() >= quota) {
            return new String[]{"promo_code_full", "This promo code has been used up."};
        }
        int limit = Json.getInt(promo, "limit_per_user", 0);
        if (limit > 0 && store.where("orders", o -> Json.getInt(o, "user_id", 0) == userId
                && Json.getInt(o, "promo_code_id", 0) == promoId).size() >= limit) {
            return new String[]{"promo_code_used", "You have already used this promo code."};
        }
        return null;
    }

    // --- a new date and time ----------------------------------------------------------------

    /**
     * Form: cleaning_datetime ("yyyy-MM-dd HH:mm[:ss]" or "dd/MM/yyyy HH:mm"). The customer asks
     * for a new date and time (revise_datetime_data, sender_type "user", for the professional to
     * answer). Refused (with error_case) as the app hides its button: less than 24 hours before
     * the booking (LESS_THAN_24_HOURS), once started (STARTED), while another request is pending
     * (REVISE_PENDING), for a subscription's booking (SUBSCRIPTION_ORDER); also for a past time
     * (INVALID_DATETIME) or one the professional is booked at (NOT_AVAILABLE). Answers
     * update_status "pending", cleaning_datetime and revise_datetime_data.
     */
    static Router.Reply addRevise(Request request) {
        Store store = request.store;
        int userId = request.signedInUserId();
        synchronized (store) {
            JsonObject order = ownOrder(request, userId);
            LocalDateTime start = BookingHandlers.start(order);
            LocalDateTime now = LocalDateTime.now(BookingHandlers.ZONE);
            LocalDateTime wanted = BookingHandlers.dateTime(request.param("cleaning_datetime"), null);
            if (Json.getInt(order, "cancel", 0) != 0 || Json.getInt(order, "status", 0) >= 2 || start == null) {
                return reviseRefusal("NO_DATA", "This booking's date and time can't be changed.");
            }
            if (!BookingHandlers.blank(Json.getString(order, "start_cleaning_date", null))) {
                return reviseRefusal("STARTED", "The job has already started.");
            }
            if (Duration.between(now, start).toHours() < REVISE_HOURS_AHEAD) {
                return reviseRefusal("LESS_THAN_24_HOURS",
                        "The date and time can only be changed up to 24 hours before the booking.");
            }
            if (pendingRevise(store, order) != null) {
                return reviseRefusal("REVISE_PENDING", "A new date and time is already waiting for an answer.");
            }
            if (Json.getInt(order, "subscription_id", 0) != 0) {
                return reviseRefusal("SUBSCRIPTION_ORDER", "A subscription's booking can't be moved.");
            }
            if (wanted == null || !wanted.isAfter(now) || wanted.equals(start)) {
                return reviseRefusal("INVALID_DATETIME", "Choose a new date and time ahead.");
            }
            int professionalId = Json.getInt(order, "professional_id", 0) != 0 ? Json.getInt(order, "professional_id", 0)
                    : Json.getInt(order, "selected_professional_id", 0);
            if (professionalId != 0 && busyElsewhere(store, order, professionalId, wanted)) {
                return reviseRefusal("NOT_AVAILABLE", "The professional is not free at that time. Please choose another time.");
            }
            JsonObject revise = new JsonObject();
            revise.addProperty("order_id", Json.getInt(order, "id", 0));
            revise.addProperty("sender_type", "user");
            revise.addProperty("cleaning_date", wanted.format(SERVER));
            revise.addProperty("create_date", Json.now());
            revise.addProperty("status", 0);
            store.insert("order_revise_datetimes", revise);
            JsonObject body = Json.ok("Your new date and time is sent to the professional.");
            body.addProperty("update_status", "pending");
            body.addProperty("cleaning_datetime", wanted.format(SERVER));
            body.add("revise_datetime_data", revise.deepCopy());
            return Router.Reply.json(body);
        }
    }

    /**
     * Form: user_id, confirm_action: "confirm" (or "accept") moves the booking to the date and
     * time the professional proposed; "cancel" (or "reject", "decline") keeps it; anything else is
     * refused. Either way the proposal is answered. Answers confirm_action and the booking's
     * cleaning_date.
     */
    static Router.Reply confirmRevise(Request request) {
        Store store = request.store;
        int userId = request.signedInUserId();
        String action = String.valueOf(request.param("confirm_action")).trim().toLowerCase(Locale.ROOT);
        boolean accept = action.equals("accept") || action.equals("confirm");
        if (!accept && !action.equals("cancel") && !action.equals("reject") && !action.equals("decline")) {
            return Router.Reply.json(Json.error("Please accept or reject the new date and time."));
        }
        synchronized (store) {
            JsonObject order = ownOrder(request, userId);
            JsonObject revise = pendingRevise(store, order);
            if (revise == null || !"professional".equals(Json.getString(revise, "sender_type", ""))) {
                return Router.Reply.json(Json.error("There is no new date and time to answer."));
            }
            revise.addProperty("status", accept ? 1 : 2);
            revise.addProperty("answered_at", Json.now());
            if (accept) {
                LocalDateTime moved = BookingHandlers.dateTime(Json.getString(revise, "cleaning_date", null), null);
                order.addProperty("cleaning_date", moved.format(SERVER));
                order.addProperty("cleaning_time", moved.toLocalTime().toString());
                order.addProperty("updated_at", Json.now());
            }
            JsonObject body = Json.ok(accept ? "The booking is moved to the new date and time."
                    : "The booking keeps its date and time.");
            body.addProperty("confirm_action", action);
            body.add("cleaning_date", order.get("cleaning_date"));
            return Router.Reply.json(body);
        }
    }

    /** Form: user_id. The customer withdraws their own pending request for a new date and time. */
    static Router.Reply cancelRevise(Request request) {
        Store store = request.store;
        int userId = request.signedInUserId();
        synchronized (store) {
            JsonObject revise = pendingRevise(store, ownOrder(request, userId));
            if (revise == null || !"user".equals(Json.getString(revise, "sender_type", ""))) {
                return Router.Reply.json(Json.error("You have no request for a new date and time on this booking."));
            }
            revise.addProperty("status", 3);
            revise.addProperty("answered_at", Json.now());
            return Router.Reply.json(Json.ok("Your request for a new date and time is withdrawn."));
        }
    }

    private static Router.Reply reviseRefusal(String errorCase, String message) {
        JsonObject body = Json.error(message);
        body.addProperty("error_case", errorCase);
        return Router.Reply.json(body);
    }

    /** The booking's request for a new date and time that waits for an answer, or null. */
    static JsonObject pendingRevise(Store store, JsonObject order) {
        int orderId = Json.getInt(order, "id", 0);
        return store.first("order_revise_datetimes", r -> Json.getInt(r, "order_id", 0) == orderId
                && Json.getInt(r, "status", 0) == 0);
    }

    /** The professional has another live booking overlapping this booking moved to that start. */
    private static boolean busyElsewhere(Store store, JsonObject order, int professionalId, LocalDateTime start) {
        LocalDateTime end = start.plusMinutes(Math.round(Json.getDouble(order, "work_hour", 0) * 60));
        return store.first("orders", o -> o != order && BookingHandlers.isLive(o) && BookingHandlers.assignedTo(o, professionalId)
                && BookingHandlers.start(o) != null && BookingHandlers.start(o).isBefore(end)
                && BookingHandlers.end(o).isAfter(start)) != null;
    }

    // --- scheduling a package's booking -----------------------------------------------------

    /**
     * Form: selected_professional_id (0 = any professional), cleaning_date ("yyyy-MM-dd
     * HH:mm[:ss]" or "dd/MM/yyyy HH:mm"). Schedules a paid booking still without a date
     * (is_no_datetime_booking 1, status 0): the time must be ahead and the professional active,
     * offering the service, not blocked and free then (as booking checks). The chosen professional
     * (one the customer has booked before) takes the booking (professional_id, status 1); with
     * none, it waits for one (status 0).
     */
    static Router.Reply updateServiceDateTime(Request request) {
        Store store = request.store;
        int userId = request.signedInUserId();
        synchronized (store) {
            JsonObject order = ownOrder(request, userId);
            if (Json.getInt(order, "is_no_datetime_booking", 0) != 1 || Json.getInt(order, "status", 0) != 0
                    || Json.getInt(order, "cancel", 0) != 0) {
                return Router.Reply.json(Json.error("This booking already has its date and time."));
            }
            if (Json.getInt(order, "paid_status", 0) != 1) {
                return Router.Reply.json(Json.error("Please pay for the booking first."));
            }
            LocalDateTime start = BookingHandlers.dateTime(request.param("cleaning_date"), null);
            if (start == null || !start.isAfter(LocalDateTime.now(BookingHandlers.ZONE))) {
                return Router.Reply.json(Json.error("Choose a date and time ahead."));
            }
            int professionalId = request.intParam("selected_professional_id", 0);
            JsonObject professional = store.find("professionals", professionalId);
            JsonObject service = store.find("services", Json.getInt(order, "service_id", 0));
            if (professionalId != 0 && (professional == null || !BookingHandlers.isActive(professional)
                    || !offers(professional, service == null ? 0 : BookingHandlers.parentId(service))
                    || UserHandlers.isListed(store, "blocked_professionals", userId, professionalId))) {
                return Router.Reply.json(Json.error("This professional can't take the booking."));
            }
            if (professionalId != 0
                    && BookingHandlers.isBusy(store, professionalId, start, Json.getDouble(order, "work_hour", 0))) {
                return Router.Reply.json(Json.error(Json.getString(professional, "name", "The professional")
                        + " is not free on " + start.format(SERVER) + ". Please choose another time."));
            }
            order.addProperty("cleaning_date", start.format(SERVER));
            order.addProperty("cleaning_time", start.toLocalTime().toString());
            order.addProperty("is_no_datetime_booking", 0);
            order.addProperty("selected_professional_id", professionalId);
            order.addProperty("professional_id", professionalId);
            order.addProperty("status", professionalId != 0 ? 1 : 0);
            order.addProperty("updated_at", Json.now());
            return Router.Reply.json(Json.ok("The booking's date and time are set."));
        }
    }

    /** The professional offers the parent service (one of their service_ids). */
    private static boolean offers(JsonObject professional, int serviceId) {
        JsonElement ids = professional.get("service_ids");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                if (id.getAsInt() == serviceId) {
                    return true;
                }
            }
        }
        return false;
    }

    // --- ending a subscription --------------------------------------------------------------

    /**
     * Form: order_id (one of the subscription's bookings). Cancels the user's subscription (its
     * group: cancel 1) and its bookings that have not started and are still ahead (cancel 1).
     */
    static Router.Reply unsubscribe(Request request) {
        Store store = request.store;
        int userId = request.signedInUserId();
        synchronized (store) {
            JsonObject subscription = store.find("subscriptions", request.intParam("subscription_id", 0));
            if (subscription == null || Json.getInt(subscription, "user_id", 0) != userId) {
                return Router.Reply.json(Json.error("No such subscription."));
            }
            int subscriptionId = Json.getInt(subscription, "id", 0);
            if (Json.getInt(ownOrder(request, userId), "subscription_id", 0) != subscriptionId) {
                return Router.Reply.json(Json.error("This booking is not part of the subscription."));
            }
            if (Json.getInt(subscription, "cancel", 0) == 1) {
                return Router.Reply.json(Json.error("This subscription is already cancelled."));
            }
            int groupId = Json.getInt(subscription, "subscription_group_id", subscriptionId);
            LocalDateTime now = LocalDateTime.now(BookingHandlers.ZONE);
            for (JsonObject member : store.where("subscriptions", s -> Json.getInt(s, "user_id", 0) == userId
                    && Json.getInt(s, "subscription_group_id", Json.getInt(s, "id", 0)) == groupId)) {
                member.addProperty("cancel", 1);
                member.addProperty("cancelled_at", Json.now());
                int memberId = Json.getInt(member, "id", 0);
                for (JsonObject order : store.where("orders", o -> Json.getInt(o, "subscription_id", 0) == memberId
                        && BookingHandlers.isLive(o) && Json.getInt(o, "status", 0) < 2
                        && BookingHandlers.blank(Json.getString(o, "start_traveling_date", null))
                        && BookingHandlers.blank(Json.getString(o, "start_cleaning_date", null))
                        && (BookingHandlers.start(o) == null || BookingHandlers.start(o).isAfter(now)))) {
                    order.addProperty("cancel", 1);
                    order.addProperty("cancel_remark", "The subscription was cancelled.");
                    order.addProperty("updated_at", Json.now());
                }
            }
            return Router.Reply.json(Json.ok("Your subscription is cancelled."));
        }
    }

    // --- the order shapes -------------------------------------------------------------------

    /**
     * Adds to an order's JSON what this file keeps: book_more_hours (newest first),
     * order_additional_hours and order_additional_hours_payment (the waiting unpaid extra hours,
     * else the latest not cancelled, else null), revise_datetime_data (the pending request, or
     * null), professional_tip (the paid tip, else the latest, or null) and the defaults
     * is_no_datetime_booking 0 and sender_type "user".
     */
    static void addOrderFields(Store store, JsonObject order, JsonObject json) {
        int id = Json.getInt(order, "id", 0);
        List<JsonObject> hours = store.where("order_additional_hours", "order_id", id);
        hours.sort(Comparator.comparingInt((JsonObject h) -> Json.getInt(h, "id", 0)).reversed());
        JsonArray bookMoreHours = new JsonArray();
        hours.forEach(h -> bookMoreHours.add(extraHoursJson(store, h)));
        json.add("book_more_hours", bookMoreHours);
        JsonObject current = hours.stream().filter(OrderExtraHandlers::isWaiting).findFirst()
                .orElse(hours.stream().filter(h -> Json.getInt(h, "cancel", 0) == 0).findFirst().orElse(null));
        json.add("order_additional_hours", current == null ? JsonNull.INSTANCE : extraHoursJson(store, current));
        json.add("order_additional_hours_payment", current == null ? JsonNull.INSTANCE : extraHoursPayment(current));
        JsonObject revise = pendingRevise(store, order);
        json.add("revise_datetime_data", revise == null ? JsonNull.INSTANCE : revise.deepCopy());
        List<JsonObject> tips = store.where("professional_tips", "order_id", id);
        JsonObject tip = tips.stream().filter(t -> Json.getInt(t, "paid_status", 0) == 1).findFirst()
                .orElse(tips.isEmpty() ? null : tips.get(tips.size() - 1));
        json.add("professional_tip", tip == null ? JsonNull.INSTANCE : paidJson(store, tip));
        if (!json.has("is_no_datetime_booking") || json.get("is_no_datetime_booking").isJsonNull()) {
            json.addProperty("is_no_datetime_booking", 0);
        }
        if (!json.has("sender_type") || json.get("sender_type").isJsonNull()) {
            json.addProperty("sender_type", "user");
        }
    }

    /** A paid-for record (tip, extra hours, purchase) with payment_data: its card's, else just the method. */
    private static JsonObject paidJson(Store store, JsonObject record) {
        JsonObject json = record.deepCopy();
        JsonObject order = store.find("orders", Json.getInt(record, "order_id", 0));
        int userId = Json.getInt(record, "user_id", order == null ? 0 : Json.getInt(order, "user_id", 0));
        JsonObject card = "credit_card".equals(Json.getString(record, "payment_method", ""))
                ? PaymentHandlers.userCard(store, userId, Json.getString(record, "omise_customer_id", null)) : null;
        JsonObject payment = card == null ? new JsonObject() : BookingHandlers.paymentData(card);
        payment.addProperty("method", Json.getString(record, "payment_method", null));
        json.add("payment_data", payment);
        return json;
    }

    // --- helpers ----------------------------------------------------------------------------

    /** The user's booking of the request's order_id, else the request ends with an error. */
    private static JsonObject ownOrder(Request request, int userId) {
        JsonObject order = request.store.find("orders", request.intParam("order_id", 0));
        if (order == null || Json.getInt(order, "user_id", 0) != userId) {
            throw new Request.ApiException("No such booking.");
        }
        return order;
    }
}
