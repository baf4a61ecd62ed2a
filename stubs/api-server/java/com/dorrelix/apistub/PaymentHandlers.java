// Stand-in for the app's backend (the real server can't be had): card checks, saved cards, card
// payments of bookings, transfer slips and PromptPay QR payments in the API stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * POST payments/{user_id}/check-omise-secure and payments/{user_id}/refund-omise-secure (the
 * 3-D Secure check charge made before a card is saved), POST payments (save a card), GET payments
 * (the default card), POST payments/user-credit-cards/{id}/set-default, DELETE
 * payments/user-credit-cards/{id}, POST orders/{order_id}/credit-card-payment, POST
 * orders/{order_id}/save-bank-transfer-picture, POST bank-transfers (a purchase's slip), GET
 * bank-transfers/{id}/slip, POST qr-payments/create-qr-code and POST qr-payments/admin-notification.
 * Billing: no card gateway or bank is reached. A card charge is declined unless a test set the
 * setting test_card_paid; a transfer slip waits for a check that nobody makes here; a QR payment
 * stays pending until a test calls {@link #settleQrPayment}.
 */
public final class PaymentHandlers {
    static final double CHECK_AMOUNT = 20.0;
    /** The Omise stand-in's token "tokn_test_<brand>_<MM>_<YYYY>_<last4>" (or a bare "tokn_test_<last4>"). */
    private static final Pattern TOKEN = Pattern.compile("tokn_[a-z]+_(?:([A-Za-z ]+)_(\\d{2})_(\\d{4})_)?(\\d{4})");
    private static final DateTimeFormatter CODE_TIME = DateTimeFormatter.ofPattern("yyMMddHHmmss");
    private static final String PROMPTPAY_BILL = "A000000677010112";

    private PaymentHandlers() {
    }

    static void register(Router router) {
        router.add("POST", "payments/{user_id}/check-omise-secure", PaymentHandlers::checkOmiseSecure)
                .add("POST", "payments/{user_id}/refund-omise-secure", PaymentHandlers::refundOmiseSecure)
                .add("POST", "payments", PaymentHandlers::addCard)
                .add("GET", "payments", PaymentHandlers::paymentDetail)
                .add("POST", "payments/user-credit-cards/{id}/set-default", PaymentHandlers::setDefaultCard)
                .add("DELETE", "payments/user-credit-cards/{id}", PaymentHandlers::deleteCard)
                .add("POST", "orders/{order_id}/credit-card-payment", PaymentHandlers::creditCardPayment)
                .add("POST", "orders/{order_id}/save-bank-transfer-picture", PaymentHandlers::orderSlip)
                .add("POST", "bank-transfers", PaymentHandlers::purchaseSlip)
                .add("GET", "bank-transfers/{id}/slip", PaymentHandlers::slipImage)
                .add("POST", "qr-payments/create-qr-code", PaymentHandlers::createQrCode)
                .add("POST", "qr-payments/admin-notification", PaymentHandlers::adminNotification);
    }

    // --- cards ------------------------------------------------------------------------------

    /**
     * Form: token (an Omise card token). The check charge of CHECK_AMOUNT that 3-D Secure
     * authorizes before a card is saved: declined unless test_card_paid; else an omise_charges
     * record (status successful) and the authorize_uri the Omise screen opens and the return_uri
     * it waits for (under the settings' omise_authorize_url and omise_return_url).
     */
    static Router.Reply checkOmiseSecure(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        String token = request.param("token");
        if (token == null || !TOKEN.matcher(token).matches()) {
            return Router.Reply.json(Json.error("The card could not be read. Please check it and try again."));
        }
        if (!store.isOn("test_card_paid")) {
            return Router.Reply.json(Json.error("The card was declined by its bank."));
        }
        JsonObject charge = new JsonObject();
        charge.addProperty("user_id", userId);
        charge.addProperty("token", token);
        charge.addProperty("amount", CHECK_AMOUNT);
        charge.addProperty("status", "successful");
        charge.addProperty("created_at", Json.now());
        store.insert("omise_charges", charge);
        String chargeId = "chrg_test_" + Json.getInt(charge, "id", 0);
        charge.addProperty("charge_id", chargeId);
        JsonObject body = Json.ok("");
        body.addProperty("omise_charge_id", chargeId);
        body.addProperty("authorize_uri", Json.getString(store.settings(), "omise_authorize_url", "") + chargeId);
        body.addProperty("return_uri", Json.getString(store.settings(), "omise_return_url", "") + chargeId);
        return Router.Reply.json(body);
    }

    /** Form: omise_charge_id. Refunds the user's successful check charge (status refunded). */
    static Router.Reply refundOmiseSecure(Request request) {
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        String chargeId = String.valueOf(request.param("omise_charge_id"));
        synchronized (request.store) {
            JsonObject charge = request.store.first("omise_charges", c -> Json.getInt(c, "user_id", 0) == userId
                    && chargeId.equals(Json.getString(c, "charge_id", null)));
            if (charge == null || !"successful".equals(Json.getString(charge, "status", ""))) {
                return Router.Reply.json(Json.error(charge == null ? "No such card check."
                        : "This card check is already refunded."));
            }
            charge.addProperty("status", "refunded");
            charge.addProperty("refunded_at", Json.now());
        }
        return Router.Reply.json(Json.ok("The card check is refunded."));
    }

    /**
     * JSON: user_id, omise_token, is_default (1/0). Saves the token's card for the user
     * (user_credit_cards, with its own omise_customer_id); the user's first card, or one sent with
     * is_default 1, becomes the default. The Omise stand-in's tokens carry the last digits only:
     * then brand is null and the expiry "--"/"----" (unknown).
     */
    static Router.Reply addCard(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        String token = request.param("omise_token");
        Matcher card = TOKEN.matcher(token == null ? "" : token);
        if (!card.matches()) {
            return Router.Reply.json(Json.error("The card could not be read. Please check it and try again."));
        }
        synchronized (store) {
            JsonObject record = new JsonObject();
            record.addProperty("user_id", userId);
            record.addProperty("brand", card.group(1));
            record.addProperty("last_digits", card.group(4));
            record.addProperty("expire_month", card.group(2) == null ? "--" : card.group(2));
            record.addProperty("expire_year", card.group(3) == null ? "----" : card.group(3));
            boolean first = store.where("user_credit_cards", "user_id", userId).isEmpty();
            record.addProperty("is_default", first || request.intParam("is_default", 0) == 1 ? 1 : 0);
            record.addProperty("created_at", Json.now());
            store.insert("user_credit_cards", record);
            record.addProperty("omise_customer_id", "cust_test_" + Json.getInt(record, "id", 0));
            keepOneDefault(store, record);
            JsonObject body = Json.ok("Your card is saved.");
            for (String key : new String[]{"omise_customer_id", "last_digits", "brand", "expire_month", "expire_year"}) {
                body.add(key, record.get(key));
            }
            return Router.Reply.json(body);
        }
    }

    /** Query: user_id. The user's default card as older screens read it; none = error. */
    static Router.Reply paymentDetail(Request request) {
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        JsonObject card = BookingHandlers.defaultCard(request.store, userId);
        if (card == null) {
            return Router.Reply.json(Json.error("No saved card."));
        }
        JsonObject data = BookingHandlers.paymentData(card);
        JsonObject body = Json.ok("");
        for (String key : new String[]{"omise_customer_id", "last_digits", "brand", "expire_month", "expire_year", "is_expired"}) {
            body.add(key, data.get(key));
        }
        return Router.Reply.json(body);
    }

    /**
     * Form: is_default (1 = this card becomes the user's default, 0 = it stops being it). HTTP 200;
     * else a non-200 with a message (the app reads only the status).
     */
    static Router.Reply setDefaultCard(Request request) {
        int isDefault = request.intParam("is_default", -1);
        if (isDefault != 0 && isDefault != 1) {
            throw new Request.ApiException(400, "is_default must be 0 or 1.");
        }
        synchronized (request.store) {
            JsonObject card = ownCard(request);
            card.addProperty("is_default", isDefault);
            keepOneDefault(request.store, card);
        }
        return Router.Reply.json(Json.ok("Saved."));
    }

    /**
     * Removes the user's card; when it was the default, their oldest card left becomes it. HTTP
     * 200; else a non-200 with a message.
     */
    static Router.Reply deleteCard(Request request) {
        Store store = request.store;
        synchronized (store) {
            JsonObject card = ownCard(request);
            int userId = Json.getInt(card, "user_id", 0);
            store.remove("user_credit_cards", Json.getInt(card, "id", 0));
            List<JsonObject> left = store.where("user_credit_cards", "user_id", userId);
            if (Json.getInt(card, "is_default", 0) == 1 && !left.isEmpty()) {
                left.get(0).addProperty("is_default", 1);
            }
        }
        return Router.Reply.json(Json.ok("Your card is removed."));
    }

    // --- paying a booking -------------------------------------------------------------------

    /** The user's saved card of that Omise customer id, or null. */
    static JsonObject userCard(Store store, int userId, String customer) {
        return customer == null ? null : store.first("user_credit_cards", c -> Json.getInt(c, "user_id", 0) == userId
                && customer.equals(Json.getString(c, "omise_customer_id", null)));
    }

    /** The charge of the user's card of that Omise customer id by the billing rule (see chargeRefusal). */
    static JsonObject cardRefusal(Store store, int userId, String customer) {
        return chargeRefusal(store, userCard(store, userId, customer));
    }

    /**
     * Charges the card by the billing rule: null when paid, else the error answer (no card; an
     * expired card, failure_code "expiration date cannot be in the past"; declined unless
     * test_card_paid, failure_code payment_rejected).
     */
    static JsonObject chargeRefusal(Store store, JsonObject card) {
        if (card == null) {
            return Json.error("Choose one of your cards.");
        }
        if (BookingHandlers.paymentData(card).get("is_expired").getAsBoolean()) {
            JsonObject body = Json.error("This card has expired. Please choose another card.");
            body.addProperty("failure_code", "expiration date cannot be in the past");
            return body;
        }
        if (!store.isOn("test_card_paid")) {
            JsonObject body = Json.error("The card payment was declined.");
            body.addProperty("failure_code", "payment_rejected");
            return body;
        }
        return null;
    }

    /**
     * Form: user_id, omise_customer_id (one of the user's cards), payment_for: "normal" = the
     * booking's amount due, "additional" = its unpaid extra hours (order_additional_hours). The
     * charge is declined (failure_code payment_rejected) unless test_card_paid; else the booking or
     * the extra hours get paid_status 1 by credit_card (extra hours also status 1, counted).
     * Answers order (the Order shape), and for extra hours order_additional_hours and
     * order_additional_hours_payment.
     */
    static Router.Reply creditCardPayment(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        synchronized (store) {
            JsonObject order = ownOrder(store, userId, request.intParam("order_id", 0));
            boolean additional = "additional".equals(request.param("payment_for"));
            JsonObject target = additional ? unpaidExtraHours(store, order) : order;
            String problem = unpayable(order, target);
            if (problem != null) {
                return Router.Reply.json(Json.error(problem));
            }
            String customer = String.valueOf(request.param("omise_customer_id"));
            JsonObject refused = cardRefusal(store, userId, customer);
            if (refused != null) {
                return Router.Reply.json(refused);
            }
            markPaid(target, "credit_card");
            target.addProperty("omise_customer_id", customer);
            if (additional) {
                target.addProperty("status", 1);
            }
            JsonObject body = Json.ok("The payment is made.");
            body.add("order", BookingHandlers.orderJson(store, order));
            if (additional) {
                body.add("order_additional_hours", target.deepCopy());
                body.add("order_additional_hours_payment", extraHoursPayment(target));
            }
            return Router.Reply.json(body);
        }
    }

    /**
     * Multipart: payment_for ("normal" or "additional") and the slip as file part "files". Keeps
     * the slip for the booking (or its unpaid extra hours), which then waits for the transfer check
     * (bank_transfer_data, has_bank_transferred; paid_status stays 0: nobody checks transfers
     * here). Refused once the time to transfer has passed. Answers bank_transfer, and for extra
     * hours order_additional_hours_payment.
     */
    static Router.Reply orderSlip(Request request) {
        Store store = request.store;
        int userId = request.signedInUserId();
        synchronized (store) {
            JsonObject order = ownOrder(store, userId, request.intParam("order_id", 0));
            boolean additional = "additional".equals(request.param("payment_for"));
            JsonObject target = additional ? unpaidExtraHours(store, order) : order;
            String problem = unpayable(order, target);
            if (problem == null && !additional && BookingHandlers.orderJson(store, order)
                    .get("is_expired_bank_transfer").getAsBoolean()) {
                problem = "The time to transfer for this booking has passed.";
            }
            if (problem != null) {
                return Router.Reply.json(Json.error(problem));
            }
            JsonObject transfer = keepSlip(request, userId, additional ? "order_additional_hours_id" : "order_id",
                    target, additional ? extraHoursAmount(target) : amountDue(store, order));
            JsonObject body = Json.ok("Your slip is sent. We will check your transfer.");
            body.add("bank_transfer_id", transfer.get("id"));
            body.add("bank_transfer", transfer);
            if (additional) {
                body.add("order_additional_hours_payment", extraHoursPayment(target));
            }
            return Router.Reply.json(body);
        }
    }

    /**
     * Multipart: purchase_id and the slip as file part "files". The same for one of the user's
     * unpaid purchases (amount: total_price_with_vat + shipping_cost_with_vat - discount_cost).
     * Answers bank_transfer.
     */
    static Router.Reply purchaseSlip(Request request) {
        Store store = request.store;
        int userId = request.signedInUserId();
        synchronized (store) {
            JsonObject purchase = store.find("purchases", request.intParam("purchase_id", 0));
            if (purchase == null || Json.getInt(purchase, "user_id", 0) != userId) {
                return Router.Reply.json(Json.error("No such purchase."));
            }
            if (Json.getInt(purchase, "paid_status", 0) == 1) {
                return Router.Reply.json(Json.error("This is already paid."));
            }
            double amount = BookingHandlers.round2(Json.getDouble(purchase, "total_price_with_vat", 0)
                    + Json.getDouble(purchase, "shipping_cost_with_vat", 0) - Json.getDouble(purchase, "discount_cost", 0));
            JsonObject transfer = keepSlip(request, userId, "purchase_id", purchase, amount);
            JsonObject body = Json.ok("Your slip is sent. We will check your transfer.");
            body.add("bank_transfer_id", transfer.get("id"));
            body.add("bank_transfer", transfer);
            return Router.Reply.json(body);
        }
    }

    /** The image of a transfer slip (the transfer_picture URL of a bank_transfers record). */
    static Router.Reply slipImage(Request request) {
        JsonObject slip = request.store.first("bank_transfer_slips",
                s -> Json.getInt(s, "bank_transfer_id", 0) == request.intParam("id", 0));
        if (slip == null) {
            return Router.Reply.json(404, Json.error("No such slip."));
        }
        return new Router.Reply(200, Json.getString(slip, "content_type", "application/octet-stream"),
                Base64.getDecoder().decode(Json.getString(slip, "data", "")));
    }

    // --- PromptPay QR -----------------------------------------------------------------------

    /**
     * JSON: order_id, purchase_id, professional_tip_id or order_additional_hours_id, payment_for,
     * amount. What is paid must be the signed-in user's and unpaid, and amount its amount due (a
     * booking: what is left to pay; "additional" with an order_id, or order_additional_hours_id:
     * the extra hours' total_price + service_vat; a purchase: total_price_with_vat; a tip: amount).
     * Keeps a pending qr_payments record (the earlier pending codes for the same thing expire) and
     * answers statusCode "00", qrCode (a PromptPay bill-payment payload: the settings' biller id,
     * the transaction code as reference, the amount) and qr_payment. Else statusCode "99" and a
     * message. No error key: the app's class has none.
     */
    static Router.Reply createQrCode(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        JsonObject in = request.json == null ? new JsonObject() : request.json;
        synchronized (store) {
            String[] target = new String[1];
            JsonObject payable = user == null ? null : qrPayable(store, in, target);
            String problem = user == null ? "Please log in again."
                    : payable == null || owner(store, payable) != Json.getInt(user, "id", 0) ? "Nothing to pay was found."
                    : Json.getInt(payable, "paid_status", 0) == 1 ? "This is already paid." : null;
            double due = payable == null ? 0 : qrAmount(store, target[0], payable);
            if (problem == null && Math.abs(Json.getDouble(in, "amount", -1) - due) > 0.005) {
                problem = String.format(Locale.ROOT, "The amount to pay is %.2f baht. Please refresh and try again.", due);
            }
            if (problem != null) {
                JsonObject body = new JsonObject();
                body.addProperty("statusCode", "99");
                body.addProperty("message", problem);
                return Router.Reply.json(body);
            }
            String key = target[0];
            for (JsonObject old : store.where("qr_payments", q -> Json.getInt(q, key, 0) == Json.getInt(payable, "id", 0)
                    && "pending".equals(Json.getString(q, "status", "")))) {
                old.addProperty("status", "expired");
            }
            JsonObject qr = new JsonObject();
            qr.addProperty("user_id", Json.getInt(user, "id", 0));
            qr.addProperty("order_id", key.equals("order_id") ? Json.getInt(payable, "id", 0) : Json.getInt(payable, "order_id", 0));
            qr.addProperty(key, Json.getInt(payable, "id", 0));
            qr.addProperty("payment_for", Json.getString(in, "payment_for", "normal"));
            qr.addProperty("amount", String.format(Locale.ROOT, "%.2f", due));
            qr.addProperty("status", "pending");
            qr.add("status_code", null);
            qr.addProperty("created_at", Json.now());
            store.insert("qr_payments", qr);
            qr.addProperty("transaction_code", "QR" + LocalDateTime.now(BookingHandlers.ZONE).format(CODE_TIME)
                    + String.format(Locale.ROOT, "%04d", Json.getInt(qr, "id", 0) % 10000));
            JsonObject body = new JsonObject();
            body.addProperty("statusCode", "00");
            body.addProperty("message", "");
            body.addProperty("qrCode", promptPayPayload(store.settings(), Json.getString(qr, "transaction_code", ""), due));
            body.add("qr_payment", qr.deepCopy());
            return Router.Reply.json(body);
        }
    }

    /**
     * JSON: order_id, purchase_id, professional_tip_id, order_additional_hours_id, user_id,
     * transaction_code. Notes on the user's QR payment that they say they paid (reported_at), for
     * the staff to check; the payment itself stays as it is.
     */
    static Router.Reply adminNotification(Request request) {
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        String code = String.valueOf(request.param("transaction_code"));
        synchronized (request.store) {
            JsonObject qr = request.store.first("qr_payments", q -> Json.getInt(q, "user_id", 0) == userId
                    && code.equals(Json.getString(q, "transaction_code", null)));
            if (qr == null) {
                return Router.Reply.json(Json.error("No such QR payment."));
            }
            qr.addProperty("reported_at", Json.now());
        }
        return Router.Reply.json(Json.ok("Thank you. Our staff will check your payment."));
    }

    /**
     * For tests (no bank is reached here): settles the pending QR payment of that transaction code
     * as the bank's confirmation would. The qr_payment becomes paid (status_code "00") and what it
     * pays for gets paid_status 1 by promptpay (extra hours also status 1). Returns the data of the
     * app's payment push (flag 9): qr_payment with order, purchase, professional_tip or
     * order_additional_hours; null when no pending, unpaid payment has that code.
     */
    public static JsonObject settleQrPayment(Store store, String transactionCode) {
        synchronized (store) {
            JsonObject qr = store.first("qr_payments", q -> "pending".equals(Json.getString(q, "status", ""))
                    && String.valueOf(transactionCode).equals(Json.getString(q, "transaction_code", null)));
            String[][] kinds = {{"order_additional_hours_id", "order_additional_hours", "order_additional_hours"},
                    {"purchase_id", "purchases", "purchase"}, {"professional_tip_id", "professional_tips", "professional_tip"},
                    {"order_id", "orders", "order"}};
            for (String[] kind : kinds) {
                JsonObject paid = qr == null || !qr.has(kind[0]) ? null : store.find(kind[1], Json.getInt(qr, kind[0], 0));
                if (paid != null) {
                    if (Json.getInt(paid, "paid_status", 0) == 1) {
                        return null;
                    }
                    markPaid(paid, "promptpay");
                    if (kind[1].equals("order_additional_hours")) {
                        paid.addProperty("status", 1);
                    }
                    qr.addProperty("status", "paid");
                    qr.addProperty("status_code", "00");
                    qr.addProperty("paid_at", Json.now());
                    JsonObject push = new JsonObject();
                    push.add(kind[2], kind[1].equals("orders") ? BookingHandlers.orderJson(store, paid) : paid.deepCopy());
                    push.add("qr_payment", qr.deepCopy());
                    return push;
                }
            }
            return null;
        }
    }

    // --- helpers ----------------------------------------------------------------------------

    /** The card of the path's id, which must be the signed-in user's (else a non-200 reply). */
    private static JsonObject ownCard(Request request) {
        JsonObject user = request.signedInUser(401);
        JsonObject card = request.store.find("user_credit_cards", request.intParam("id", 0));
        if (card == null || Json.getInt(card, "user_id", 0) != Json.getInt(user, "id", 0)) {
            throw new Request.ApiException(404, "No such card.");
        }
        return card;
    }

    /** A default card makes the user's other cards not default. */
    private static void keepOneDefault(Store store, JsonObject card) {
        if (Json.getInt(card, "is_default", 0) == 1) {
            for (JsonObject other : store.where("user_credit_cards", "user_id", Json.getInt(card, "user_id", 0))) {
                if (other != card) {
                    other.addProperty("is_default", 0);
                }
            }
        }
    }

    private static JsonObject ownOrder(Store store, int userId, int orderId) {
        JsonObject order = store.find("orders", orderId);
        if (order == null || Json.getInt(order, "user_id", 0) != userId) {
            throw new Request.ApiException("No such booking.");
        }
        return order;
    }

    /** Why the booking (or its extra hours) can't be paid now, or null. */
    private static String unpayable(JsonObject order, JsonObject target) {
        if (target == null) {
            return "There are no extra hours to pay for.";
        }
        if (Json.getInt(order, "cancel", 0) != 0 || Json.getInt(target, "cancel", 0) != 0) {
            return "This booking is cancelled.";
        }
        return Json.getInt(target, "paid_status", 0) == 1 ? "This is already paid." : null;
    }

    /** The booking's latest extra hours that are neither cancelled nor paid, or null. */
    private static JsonObject unpaidExtraHours(Store store, JsonObject order) {
        return store.where("order_additional_hours", h -> Json.getInt(h, "order_id", -1) == Json.getInt(order, "id", 0)
                && Json.getInt(h, "cancel", 0) == 0 && Json.getInt(h, "paid_status", 0) == 0).stream()
                .max(Comparator.comparingInt(h -> Json.getInt(h, "id", 0))).orElse(null);
    }

    /** What is left to pay for a booking: its total_price_with_vat as the order detail shows it. */
    private static double amountDue(Store store, JsonObject order) {
        return Json.getDouble(BookingHandlers.orderJson(store, order), "total_price_with_vat", 0);
    }

    static double extraHoursAmount(JsonObject hours) {
        return BookingHandlers.round2(Json.getDouble(hours, "total_price", 0) + Json.getDouble(hours, "service_vat", 0));
    }

    /** The OrderAdditionalHoursPayment shape of extra hours. */
    static JsonObject extraHoursPayment(JsonObject hours) {
        JsonObject json = new JsonObject();
        for (String key : new String[]{"total_price", "service_vat", "payment_method", "paid_status", "updated_at",
                "transfer_picture"}) {
            json.add(key, hours.get(key));
        }
        return json;
    }

    static void markPaid(JsonObject record, String method) {
        record.addProperty("paid_status", 1);
        record.addProperty("payment_method", method);
        record.addProperty("paid_at", Json.now());
        record.addProperty("updated_at", Json.now());
    }

    /**
     * Keeps a slip (file part "files") for the record: its waiting bank_transfers record (made on
     * the first slip, replaced by the next) with the amount, dates, image name, size and type and
     * transfer_picture (its GET bank-transfers/{id}/slip URL); the bytes in bank_transfer_slips.
     * The record is then paid by bank_transfer.
     */
    private static JsonObject keepSlip(Request request, int userId, String key, JsonObject paid, double amount) {
        return keepSlip(request, userId, key, paid, amount, "files");
    }

    /** The same with the slip in the named file part. */
    static JsonObject keepSlip(Request request, int userId, String key, JsonObject paid, double amount, String part) {
        Request.FilePart file = request.file(part);
        if (file == null || file.data.length == 0) {
            throw new Request.ApiException("Please add the slip of your transfer.");
        }
        Store store = request.store;
        int id = Json.getInt(paid, "id", 0);
        JsonObject transfer = store.first("bank_transfers", b -> Json.getInt(b, key, 0) == id
                && Json.getInt(b, "status", 0) == 0);
        if (transfer == null) {
            transfer = new JsonObject();
            transfer.addProperty(key, id);
            transfer.addProperty("user_id", userId);
            transfer.addProperty("status", 0);
            store.insert("bank_transfers", transfer);
        }
        int transferId = Json.getInt(transfer, "id", 0);
        String type = file.type();
        transfer.addProperty("transfer_amount", amount);
        transfer.addProperty("transfer_date", Json.now());
        transfer.addProperty("create_date", Json.now());
        transfer.addProperty("image_name", file.filename);
        transfer.addProperty("image_size", file.data.length);
        transfer.addProperty("image_type", type);
        transfer.addProperty("transfer_picture", Json.getString(store.settings(), "bank_transfer_slip_url", "")
                + transferId + "/slip");
        store.collection("bank_transfer_slips").removeIf(s -> Json.getInt(s, "bank_transfer_id", 0) == transferId);
        JsonObject slip = new JsonObject();
        slip.addProperty("bank_transfer_id", transferId);
        slip.addProperty("content_type", type);
        slip.addProperty("data", Base64.getEncoder().encodeToString(file.data));
        store.insert("bank_transfer_slips", slip);
        paid.addProperty("payment_method", "bank_transfer");
        paid.add("transfer_picture", transfer.get("transfer_picture"));
        paid.addProperty("updated_at", Json.now());
        return transfer.deepCopy();
    }

    /** The record a QR payment is for (target[0] = its id key), from the request's ids, or null. */
    private static JsonObject qrPayable(Store store, JsonObject in, String[] target) {
        String[][] kinds = {{"purchase_id", "purchases"}, {"professional_tip_id", "professional_tips"},
                {"order_additional_hours_id", "order_additional_hours"}, {"order_id", "orders"}};
        for (String[] kind : kinds) {
            if (Json.getInt(in, kind[0], 0) != 0) {
                JsonObject record = store.find(kind[1], Json.getInt(in, kind[0], 0));
                target[0] = kind[0];
                if (record != null && kind[0].equals("order_id") && "additional".equals(Json.getString(in, "payment_for", ""))) {
                    target[0] = "order_additional_hours_id";
                    return unpaidExtraHours(store, record);
                }
                return record;
            }
        }
        return null;
    }

    /** The user a payable record belongs to: its user_id, else its booking's. */
    private static int owner(Store store, JsonObject record) {
        JsonObject order = store.find("orders", Json.getInt(record, "order_id", 0));
        return Json.getInt(record, "user_id", order == null ? 0 : Json.getInt(order, "user_id", 0));
    }

    private static double qrAmount(Store store, String key, JsonObject record) {
        switch (key) {
            case "purchase_id":
                return Json.getDouble(record, "total_price_with_vat", 0);
            case "professional_tip_id":
                return Json.getDouble(record, "amount", 0);
            case "order_additional_hours_id":
                return extraHoursAmount(record);
            default:
                return amountDue(store, record);
        }
    }

    /** An EMVCo PromptPay bill-payment payload (tag 30): biller id, reference = transaction code, amount in THB. */
    static String promptPayPayload(JsonObject settings, String reference, double amount) {
        JsonObject promptPay = settings.has("promptpay") ? settings.getAsJsonObject("promptpay") : new JsonObject();
        String merchant = emv("00", PROMPTPAY_BILL) + emv("01", Json.getString(promptPay, "biller_id", ""))
                + emv("02", reference);
        String payload = emv("00", "01") + emv("01", "12") + emv("30", merchant) + emv("53", "764")
                + emv("54", String.format(Locale.ROOT, "%.2f", amount)) + emv("58", "TH")
                + emv("59", Json.getString(promptPay, "merchant_name", "")) + emv("60", Json.getString(promptPay, "merchant_city", ""))
                + "6304";
        int crc = 0xFFFF;
        for (byte b : payload.getBytes(StandardCharsets.US_ASCII)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crc &= 0xFFFF;
        }
        return payload + String.format(Locale.ROOT, "%04X", crc);
    }

    private static String emv(String tag, String value) {
        return tag + String.format(Locale.ROOT, "%02d", value.length()) + value;
    }
}
