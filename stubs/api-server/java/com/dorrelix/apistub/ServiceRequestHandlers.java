// Stand-in for the app's backend (the real server can't be had): quotation requests (a customer
// asks for a service that needs an offer first, accepts or declines the offer and pays for it) in
// the API stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

/**
 * POST service-requests (multipart), GET service-requests (the user's, newest first), GET
 * service-requests/{id}, PUT service-requests/{id} (accept or decline the offer), POST
 * service-requests/{id}/payment (multipart) and GET service-requests/photos/{photo_id} (the
 * photo_url of a sent photo).
 * A request's job is an order (made with the request, service_request_id set), so the order
 * actions (received, report, review, chat) work on it. service_request_status_id: 1 waiting for an
 * offer, 3 offered (service_cost, offered_service_date, the order's professional), 4 declined, 5
 * accepted and waiting for payment, 7 scheduled, 12 the job is done and the rest is due, 6
 * completed. payment_status: 0 unpaid, 1 deposit paid, 2 paid in full, 3 promotion paid. The
 * deposit is half the service_cost (VAT included); the rest is due once the job's order is done
 * (status 2). A card pays by the billing rule; a transfer slip waits for a check that nobody makes
 * here (tests: {@link #settleTransfer}).
 */
public final class ServiceRequestHandlers {
    static final int NEW = 1;
    static final int OFFERED = 3;
    static final int DECLINED = 4;
    static final int ACCEPTED = 5;
    static final int COMPLETED = 6;
    static final int SCHEDULED = 7;
    static final int REST_DUE = 12;
    static final int UNPAID = 0;
    static final int DEPOSIT_PAID = 1;
    static final int PAID_IN_FULL = 2;
    static final int PROMOTION_PAID = 3;
    static final int MAX_PHOTOS = 20;
    private static final DateTimeFormatter SERVER = DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss");

    private ServiceRequestHandlers() {
    }

    static void register(Router router) {
        router.add("POST", "service-requests", ServiceRequestHandlers::addRequest)
                .add("GET", "service-requests", ServiceRequestHandlers::requests)
                .add("GET", "service-requests/{id}", ServiceRequestHandlers::detail)
                .add("PUT", "service-requests/{id}", ServiceRequestHandlers::updateRequest)
                .add("POST", "service-requests/{id}/payment", ServiceRequestHandlers::pay)
                .add("GET", "service-requests/photos/{photo_id}", ServiceRequestHandlers::photo);
    }

    /**
     * Multipart text parts: user_id, service_id (a service with is_service_request 1), name,
     * email, tel, service_request_purpose_id (config big_cleaning_types; "null" = none),
     * building_type_id (the config list named by the service's building_type_list, else
     * building_types), building_size, building_address, remark, service_date (yyyy-MM-dd HH:mm,
     * ahead), address_province_id, district_id, sub_district_id (optional), language, platform,
     * add_order; photos as repeated file parts "upload_image[]" (at most 20). Makes the request
     * (status 1) and its job's order (status 0, unpaid, no professional or date yet).
     */
    static Router.Reply addRequest(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        synchronized (store) {
            JsonObject service = store.find("services", request.intParam("service_id", 0));
            if (service == null || Json.getInt(service, "is_service_request", 0) != 1
                    || Json.getInt(service, "status", 1) != 1) {
                return Router.Reply.json(Json.error("This service can't be requested."));
            }
            String[] texts = {"name", "tel", "building_size", "building_address"};
            for (String key : texts) {
                if (BookingHandlers.blank(request.param(key))) {
                    return Router.Reply.json(Json.error("Please fill in your contact, the building and its address."));
                }
            }
            if (choice(buildingTypes(store, service), request.intParam("building_type_id", 0)) == null) {
                return Router.Reply.json(Json.error("Please choose the building type."));
            }
            int purposeId = request.intParam("service_request_purpose_id", 0);
            if (purposeId != 0 && choice(configList(store, "big_cleaning_types"), purposeId) == null) {
                return Router.Reply.json(Json.error("Please choose the type of cleaning."));
            }
            int provinceId = request.intParam("address_province_id", 0);
            int districtId = request.intParam("district_id", 0);
            int subDistrictId = request.intParam("sub_district_id", 0);
            JsonObject district = store.find("districts", districtId);
            JsonObject subDistrict = store.find("sub_districts", subDistrictId);
            if (store.find("address_provinces", provinceId) == null || district == null
                    || Json.getInt(district, "province_id", 0) != provinceId
                    || subDistrictId != 0 && (subDistrict == null || Json.getInt(subDistrict, "district_id", 0) != districtId)) {
                return Router.Reply.json(Json.error("Please choose the province, district and sub-district again."));
            }
            LocalDateTime date = BookingHandlers.dateTime(request.param("service_date"), null);
            if (date == null || date.isBefore(LocalDateTime.now(BookingHandlers.ZONE))) {
                return Router.Reply.json(Json.error("Please choose a service date ahead."));
            }
            List<Request.FilePart> photos = new ArrayList<>();
            for (Request.FilePart file : request.files.getOrDefault("upload_image[]", List.of())) {
                if (file.data.length > 0) {
                    photos.add(file);
                }
            }
            if (photos.size() > MAX_PHOTOS) {
                return Router.Reply.json(Json.error("Please send at most " + MAX_PHOTOS + " photos."));
            }

            JsonObject record = new JsonObject();
            record.addProperty("user_id", userId);
            record.addProperty("service_id", Json.getInt(service, "id", 0));
            for (String key : new String[]{"name", "email", "tel", "building_size", "building_address", "remark",
                    "language", "platform"}) {
                String value = request.param(key);
                record.addProperty(key, BookingHandlers.blank(value) ? null : value.trim());
            }
            record.addProperty("service_request_purpose_id", purposeId == 0 ? null : purposeId);
            record.addProperty("building_type_id", request.intParam("building_type_id", 0));
            record.addProperty("address_province_id", provinceId);
            record.addProperty("district_id", districtId);
            record.addProperty("sub_district_id", subDistrictId == 0 ? null : subDistrictId);
            record.addProperty("service_date", date.format(SERVER));
            record.addProperty("service_request_status_id", NEW);
            record.addProperty("is_confirmed", 0);
            record.addProperty("payment_status", UNPAID);
            for (String key : new String[]{"service_cost", "promotion_cost", "offered_service_date", "offered_remark",
                    "duration_remark", "actual_service_date"}) {
                record.add(key, JsonNull.INSTANCE);
            }
            record.addProperty("created_at", Json.now());
            store.insert("service_requests", record);
            int requestId = Json.getInt(record, "id", 0);

            JsonObject order = new JsonObject();
            order.addProperty("user_id", userId);
            order.addProperty("service_id", Json.getInt(service, "id", 0));
            order.addProperty("service_request_id", requestId);
            order.addProperty("province_id", serviceProvinceId(store, provinceId));
            order.addProperty("professional_id", 0);
            order.addProperty("selected_professional_id", 0);
            order.add("cleaning_date", JsonNull.INSTANCE);
            order.add("cleaning_time", JsonNull.INSTANCE);
            order.addProperty("is_no_datetime_booking", 1);
            order.addProperty("status", 0);
            order.addProperty("cancel", 0);
            order.addProperty("paid_status", 0);
            order.add("name", record.get("name"));
            order.add("tel", record.get("tel"));
            order.add("email", record.get("email"));
            order.add("address", record.get("building_address"));
            order.add("remark", record.get("remark"));
            order.addProperty("sender_type", "user");
            order.addProperty("is_read", 1);
            order.addProperty("created_at", Json.now());
            store.insert("orders", order);
            order.addProperty("order_code", "DX-" + (1000 + Json.getInt(order, "id", 0)));
            record.addProperty("order_id", Json.getInt(order, "id", 0));

            for (Request.FilePart file : photos) {
                JsonObject photo = new JsonObject();
                photo.addProperty("service_request_id", requestId);
                photo.addProperty("created_at", Json.now());
                store.insert("service_request_photos", photo);
                int photoId = Json.getInt(photo, "id", 0);
                photo.addProperty("image_xl", Json.getString(store.settings(), "service_request_photo_url", "") + photoId);
                JsonObject bytes = new JsonObject();
                bytes.addProperty("service_request_photo_id", photoId);
                bytes.addProperty("content_type", file.type());
                bytes.addProperty("data", Base64.getEncoder().encodeToString(file.data));
                store.insert("service_request_photo_files", bytes);
            }

            JsonObject body = Json.ok("Your request is sent. We will send you an offer soon.");
            body.add("service_request", requestJson(store, record));
            return Router.Reply.json(body);
        }
    }

    /** Query: page (from 0), user_id. The user's requests, newest first, 20 a page; an empty page answers error:true. */
    static Router.Reply requests(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        List<JsonObject> records = store.where("service_requests", "user_id", userId);
        records.sort(Comparator.comparing((JsonObject r) -> Json.getString(r, "created_at", ""))
                .thenComparingInt(r -> Json.getInt(r, "id", 0)).reversed());
        List<JsonObject> page = new ArrayList<>();
        synchronized (store) {
            for (JsonObject record : request.page(records, BookingHandlers.PAGE_SIZE)) {
                page.add(requestJson(store, record));
            }
        }
        if (page.isEmpty()) {
            return Router.Reply.json(Json.error(request.emptyPageMessage(records, "No requests yet.", "No more requests.")));
        }
        JsonObject body = Json.ok("");
        body.add("service_requests", Json.array(page));
        return Router.Reply.json(body);
    }

    /**
     * One of the user's requests: service_request, order (its job, with order_photos,
     * order_report_issue and the professional's phone, full_name and full_picture),
     * service_request_states (the steps), step_view_data and service_request_lost_sales_reasons.
     */
    static Router.Reply detail(Request request) {
        Store store = request.store;
        synchronized (store) {
            JsonObject record = ownRequest(request);
            JsonObject json = requestJson(store, record);
            JsonObject body = Json.ok("");
            body.add("service_request", json);
            body.add("order", jobJson(store, record));
            body.add("service_request_states", Json.array(store.collection("service_request_states")));
            body.add("step_view_data", json.get("step_data"));
            body.add("service_request_lost_sales_reasons", Json.array(store.collection("service_request_lost_sales_reasons")));
            return Router.Reply.json(body);
        }
    }

    /**
     * JSON, to accept the offer: is_confirmed 1 and actual_service_date (the offered date). To
     * decline it: service_request_status_id 4, service_request_lost_sales_reason_id and
     * service_request_lost_sales_reason_remark (needed for a reason with is_other 1). Only an offer
     * not yet accepted (status 3). Accepting sets the job's date and price (status 5, waiting for
     * payment); declining cancels the job's order. Answers service_request.
     */
    static Router.Reply updateRequest(Request request) {
        Store store = request.store;
        JsonObject in = request.json == null ? new JsonObject() : request.json;
        synchronized (store) {
            JsonObject record = ownRequest(request);
            JsonObject order = store.find("orders", Json.getInt(record, "order_id", 0));
            boolean accept = Json.getInt(in, "is_confirmed", 0) == 1;
            boolean decline = Json.getInt(in, "service_request_status_id", 0) == DECLINED;
            if (!accept && !decline) {
                return Router.Reply.json(Json.error("Please accept or decline the offer."));
            }
            if (Json.getInt(record, "service_request_status_id", 0) != OFFERED || Json.getInt(record, "is_confirmed", 0) != 0
                    || Json.getString(record, "offered_service_date", null) == null
                    || Json.getString(record, "service_cost", null) == null) {
                return Router.Reply.json(Json.error("There is no offer to answer for this request."));
            }
            if (accept) {
                LocalDateTime offered = BookingHandlers.dateTime(Json.getString(record, "offered_service_date", null), null);
                LocalDateTime asked = BookingHandlers.dateTime(Json.getString(in, "actual_service_date", null), null);
                if (offered == null || !offered.equals(asked)) {
                    return Router.Reply.json(Json.error("The offered date has changed. Please refresh and try again."));
                }
                record.addProperty("is_confirmed", 1);
                record.addProperty("actual_service_date", offered.format(SERVER));
                record.addProperty("service_request_status_id", ACCEPTED);
                if (order != null) {
                    double cost = Json.getDouble(record, "service_cost", 0);
                    double vat = vatOf(cost);
                    order.addProperty("cleaning_date", offered.format(SERVER));
                    order.addProperty("cleaning_time", offered.toLocalTime().toString());
                    order.addProperty("is_no_datetime_booking", 0);
                    order.addProperty("total_price", BookingHandlers.round2(cost - vat));
                    order.addProperty("service_vat", vat);
                    order.addProperty("total_price_with_vat", cost);
                }
            } else {
                JsonObject reason = store.find("service_request_lost_sales_reasons",
                        Json.getInt(in, "service_request_lost_sales_reason_id", 0));
                String remark = Json.getString(in, "service_request_lost_sales_reason_remark", null);
                if (reason == null) {
                    return Router.Reply.json(Json.error("Please choose a reason."));
                }
                if (Json.getInt(reason, "is_other", 0) == 1 && BookingHandlers.blank(remark)) {
                    return Router.Reply.json(Json.error("Please tell us the reason."));
                }
                record.addProperty("service_request_status_id", DECLINED);
                record.addProperty("service_request_lost_sales_reason_id", Json.getInt(reason, "id", 0));
                record.addProperty("service_request_lost_sales_reason_remark",
                        BookingHandlers.blank(remark) ? null : remark.trim());
                if (order != null) {
                    order.addProperty("cancel", 1);
                }
            }
            record.addProperty("updated_at", Json.now());
            JsonObject body = Json.ok(accept ? "Thank you. Please pay to book the date." : "The offer is declined.");
            body.add("service_request", requestJson(store, record));
            return Router.Reply.json(body);
        }
    }

    /**
     * Multipart: user_id, payment_type ("full", "deposit" or "promotion"), payment_method
     * ("credit_card" with omise_customer_id, or "bank_transfer" with the slip as file part
     * "slip_image"). Only an accepted offer. The amount (VAT included) as the payment screen shows
     * it: full = service_cost less a paid promotion; deposit = half of it less a paid promotion, or
     * once the deposit is paid and the job done (status 12) the other half; promotion =
     * promotion_cost. A card charge is refused (failure_code) unless test_card_paid; else paid at
     * once. A transfer keeps its slip and waits (status 0), and no other payment is taken
     * meanwhile. A paid deposit or full payment books the job (status 7, the order paid); paying
     * the rest completes the request (status 6). Answers service_request_payment.
     */
    static Router.Reply pay(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        synchronized (store) {
            JsonObject record = ownRequest(request);
            followJob(store, record);
            int requestId = Json.getInt(record, "id", 0);
            if (Json.getInt(record, "is_confirmed", 0) != 1 || Json.getInt(record, "service_request_status_id", 0) == DECLINED) {
                return Router.Reply.json(Json.error("Please accept the offer first."));
            }
            if (store.first("service_request_payments", p -> Json.getInt(p, "service_request_id", 0) == requestId
                    && Json.getInt(p, "status", 0) == 0) != null) {
                return Router.Reply.json(Json.error("Your transfer slip is still being checked."));
            }
            String type = String.valueOf(request.param("payment_type"));
            String[] refusal = new String[1];
            Double amount = amountDue(store, record, type, refusal);
            if (amount == null) {
                return Router.Reply.json(Json.error(refusal[0]));
            }
            String method = String.valueOf(request.param("payment_method"));
            JsonObject card = null;
            if (method.equals("credit_card")) {
                card = PaymentHandlers.userCard(store, userId, request.param("omise_customer_id"));
                JsonObject refused = PaymentHandlers.chargeRefusal(store, card);
                if (refused != null) {
                    return Router.Reply.json(refused);
                }
            } else if (method.equals("bank_transfer")) {
                Request.FilePart slip = request.file("slip_image");
                if (slip == null || slip.data.length == 0) {
                    return Router.Reply.json(Json.error("Please add the slip of your transfer."));
                }
            } else {
                return Router.Reply.json(Json.error("Choose how to pay."));
            }

            JsonObject payment = new JsonObject();
            double vat = vatOf(amount);
            payment.addProperty("service_request_id", requestId);
            payment.addProperty("payment_type", type);
            payment.addProperty("payment_method", method);
            payment.addProperty("omise_customer_id", card == null ? null : Json.getString(card, "omise_customer_id", null));
            payment.addProperty("total_price", BookingHandlers.round2(amount - vat));
            payment.addProperty("service_vat", vat);
            payment.addProperty("status", 0);
            payment.addProperty("created_at", Json.now());
            store.insert("service_request_payments", payment);
            String message;
            if (card != null) {
                settle(store, record, payment);
                message = "The payment is made.";
            } else {
                PaymentHandlers.keepSlip(request, userId, "service_request_payment_id", payment, amount, "slip_image");
                message = "Your slip is sent. We will check your transfer.";
            }
            JsonObject body = Json.ok(message);
            body.add("service_request_payment", paymentJson(store, payment));
            return Router.Reply.json(body);
        }
    }

    /** The image of a photo sent with a request (its image_xl URL). */
    static Router.Reply photo(Request request) {
        JsonObject file = request.store.first("service_request_photo_files",
                f -> Json.getInt(f, "service_request_photo_id", 0) == request.intParam("photo_id", 0));
        if (file == null) {
            return Router.Reply.json(404, Json.error("No such photo."));
        }
        return new Router.Reply(200, Json.getString(file, "content_type", "application/octet-stream"),
                Base64.getDecoder().decode(Json.getString(file, "data", "")));
    }

    /**
     * For tests (no bank is reached here): the staff's check of a waiting transfer. The payment
     * (and its bank_transfers record) becomes paid and the request moves on as for a card payment.
     * Returns the request in the ServiceRequest shape; null when no waiting payment has that id.
     */
    public static JsonObject settleTransfer(Store store, int paymentId) {
        synchronized (store) {
            JsonObject payment = store.find("service_request_payments", paymentId);
            if (payment == null || Json.getInt(payment, "status", 0) != 0) {
                return null;
            }
            JsonObject record = store.find("service_requests", Json.getInt(payment, "service_request_id", 0));
            JsonObject transfer = store.first("bank_transfers",
                    b -> Json.getInt(b, "service_request_payment_id", 0) == paymentId);
            if (transfer != null) {
                transfer.addProperty("status", 1);
            }
            settle(store, record, payment);
            return requestJson(store, record);
        }
    }

    // --- shapes -----------------------------------------------------------------------------

    /**
     * The ServiceRequest shape: the record with service_request_status, service,
     * service_request_purpose, building_type, service_request_photos, address_province, district,
     * sub_district, service_request_payments (oldest first) and step_data (from the status).
     */
    static JsonObject requestJson(Store store, JsonObject record) {
        followJob(store, record);
        int id = Json.getInt(record, "id", 0);
        JsonObject json = record.deepCopy();
        JsonObject status = store.find("service_request_statuses", Json.getInt(record, "service_request_status_id", 0));
        JsonObject service = store.find("services", Json.getInt(record, "service_id", 0));
        json.add("service_request_status", status);
        json.add("service", service);
        json.add("service_request_purpose", choice(configList(store, "big_cleaning_types"),
                Json.getInt(record, "service_request_purpose_id", 0)));
        json.add("building_type", service == null ? null
                : choice(buildingTypes(store, service), Json.getInt(record, "building_type_id", 0)));
        JsonArray photos = new JsonArray();
        for (JsonObject photo : store.where("service_request_photos", "service_request_id", id)) {
            JsonObject shown = new JsonObject();
            for (String key : new String[]{"id", "image_xl", "created_at"}) {
                shown.add(key, photo.get(key));
            }
            photos.add(shown);
        }
        json.add("service_request_photos", photos);
        json.add("address_province", store.find("address_provinces", Json.getInt(record, "address_province_id", 0)));
        json.add("district", store.find("districts", Json.getInt(record, "district_id", 0)));
        json.add("sub_district", store.find("sub_districts", Json.getInt(record, "sub_district_id", 0)));
        JsonArray payments = new JsonArray();
        for (JsonObject payment : store.where("service_request_payments", "service_request_id", id)) {
            payments.add(paymentJson(store, payment));
        }
        json.add("service_request_payments", payments);
        JsonObject step = new JsonObject();
        step.addProperty("step", status == null ? 0 : Json.getInt(status, "step", 0));
        step.addProperty("is_done", status != null && Json.getInt(status, "is_done", 0) == 1);
        json.add("step_data", step);
        return json;
    }

    /** The ServiceRequestPayment shape: the record with payment_data (its card's, else just the method). */
    private static JsonObject paymentJson(Store store, JsonObject payment) {
        JsonObject json = payment.deepCopy();
        JsonObject record = store.find("service_requests", Json.getInt(payment, "service_request_id", 0));
        JsonObject card = record == null ? null : PaymentHandlers.userCard(store, Json.getInt(record, "user_id", 0),
                Json.getString(payment, "omise_customer_id", null));
        JsonObject data = card == null ? new JsonObject() : BookingHandlers.paymentData(card);
        data.addProperty("method", Json.getString(payment, "payment_method", null));
        json.add("payment_data", data);
        return json;
    }

    /**
     * The request's job in the OrderData shape (the Order shape with order_photos, the latest
     * order_report_issue, and phone, full_name and full_picture of the professional), or null.
     */
    private static JsonElement jobJson(Store store, JsonObject record) {
        JsonObject order = store.find("orders", Json.getInt(record, "order_id", 0));
        if (order == null) {
            return JsonNull.INSTANCE;
        }
        int orderId = Json.getInt(order, "id", 0);
        JsonObject json = BookingHandlers.orderJson(store, order);
        json.add("order_photos", Json.array(store.where("order_photos", "order_id", orderId)));
        List<JsonObject> reports = store.where("order_report_issues", "order_id", orderId);
        json.add("order_report_issue", reports.isEmpty() ? null : reports.get(reports.size() - 1));
        if (json.get("professional").isJsonObject()) {
            JsonObject professional = json.getAsJsonObject("professional");
            professional.add("phone", professional.get("tel"));
            professional.add("full_name", professional.get("name"));
            professional.add("full_picture", professional.get("picture"));
        }
        return json;
    }

    // --- helpers ----------------------------------------------------------------------------

    /** The signed-in user's request of the path's id, else the request ends with an error. */
    private static JsonObject ownRequest(Request request) {
        JsonObject user = request.signedInUser();
        JsonObject record = request.store.find("service_requests", request.intParam("id", 0));
        if (record == null || Json.getInt(record, "user_id", 0) != Json.getInt(user, "id", -1)) {
            throw new Request.ApiException("No such request.");
        }
        return record;
    }

    /** A scheduled request whose job's order is done: the rest is due (status 12), or it is completed when paid in full. */
    private static void followJob(Store store, JsonObject record) {
        JsonObject order = store.find("orders", Json.getInt(record, "order_id", 0));
        if (Json.getInt(record, "service_request_status_id", 0) == SCHEDULED && order != null
                && Json.getInt(order, "status", 0) == 2 && Json.getInt(order, "cancel", 0) == 0) {
            record.addProperty("service_request_status_id",
                    Json.getInt(record, "payment_status", 0) == PAID_IN_FULL ? COMPLETED : REST_DUE);
        }
    }

    /**
     * What the payment type costs now (VAT included), or null with the reason in refusal[0]. Uses
     * the app's rules: the deposit is half the service_cost, a paid promotion comes off the next
     * payment.
     */
    private static Double amountDue(Store store, JsonObject record, String type, String[] refusal) {
        double cost = Json.getDouble(record, "service_cost", 0);
        Double promotion = record.get("promotion_cost") == null || record.get("promotion_cost").isJsonNull()
                ? null : Json.getDouble(record, "promotion_cost", 0);
        int paid = Json.getInt(record, "payment_status", UNPAID);
        double promotionPaid = paid == PROMOTION_PAID && promotion != null ? promotion : 0;
        switch (type) {
            case "promotion":
                if (promotion != null && paid == UNPAID) {
                    return promotion;
                }
                refusal[0] = "There is no promotion price to pay.";
                return null;
            case "full":
                if (paid == UNPAID || paid == PROMOTION_PAID) {
                    return BookingHandlers.round2(cost - promotionPaid);
                }
                break;
            case "deposit":
                if (paid == UNPAID || paid == PROMOTION_PAID) {
                    return BookingHandlers.round2(cost / 2 - promotionPaid);
                }
                if (paid == DEPOSIT_PAID && Json.getInt(record, "service_request_status_id", 0) == REST_DUE) {
                    return BookingHandlers.round2(cost - paidTotal(store, record));
                }
                if (paid == DEPOSIT_PAID) {
                    refusal[0] = "The rest is due once the work is done.";
                    return null;
                }
                break;
            default:
                refusal[0] = "Please choose what to pay.";
                return null;
        }
        refusal[0] = paid == PAID_IN_FULL ? "This request is paid in full." : "Please pay the rest of the price.";
        return null;
    }

    /** The paid payments' amounts (VAT included). */
    private static double paidTotal(Store store, JsonObject record) {
        double total = 0;
        for (JsonObject payment : store.where("service_request_payments", "service_request_id", Json.getInt(record, "id", 0))) {
            if (Json.getInt(payment, "status", 0) == 1) {
                total += Json.getDouble(payment, "total_price", 0) + Json.getDouble(payment, "service_vat", 0);
            }
        }
        return total;
    }

    /**
     * A payment is paid: the request's payment_status follows its type; a first deposit or full
     * payment books the job (status 7; the order paid, accepted once it has a professional); the
     * rest paid completes it (status 6).
     */
    private static void settle(Store store, JsonObject record, JsonObject payment) {
        payment.addProperty("status", 1);
        payment.addProperty("paid_at", Json.now());
        int before = Json.getInt(record, "payment_status", UNPAID);
        String type = Json.getString(payment, "payment_type", "");
        int after = type.equals("promotion") ? PROMOTION_PAID : type.equals("full") || before == DEPOSIT_PAID
                ? PAID_IN_FULL : DEPOSIT_PAID;
        record.addProperty("payment_status", after);
        int status = Json.getInt(record, "service_request_status_id", 0);
        JsonObject order = store.find("orders", Json.getInt(record, "order_id", 0));
        if (status == ACCEPTED && after != PROMOTION_PAID) {
            record.addProperty("service_request_status_id", SCHEDULED);
            if (order != null) {
                PaymentHandlers.markPaid(order, Json.getString(payment, "payment_method", ""));
                order.addProperty("omise_customer_id", Json.getString(payment, "omise_customer_id", null));
                order.addProperty("status", Json.getInt(order, "professional_id", 0) != 0 ? 1 : 0);
            }
        } else if (status == REST_DUE && after == PAID_IN_FULL) {
            record.addProperty("service_request_status_id", COMPLETED);
        }
        record.addProperty("updated_at", Json.now());
    }

    /** The VAT inside an amount that includes it. */
    private static double vatOf(double amount) {
        return BookingHandlers.round2(amount * BookingHandlers.VAT / (1 + BookingHandlers.VAT));
    }

    /** The building types of the service: the config list its building_type_list names (else building_types). */
    private static JsonArray buildingTypes(Store store, JsonObject service) {
        return configList(store, Json.getString(service, "building_type_list", "building_types"));
    }

    private static JsonArray configList(Store store, String name) {
        JsonObject config = store.settings().getAsJsonObject("config_data");
        JsonElement list = config == null ? null : config.get(name);
        return list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
    }

    /** The item of that id in a config list, or null. */
    private static JsonObject choice(JsonArray items, int id) {
        for (JsonElement item : items) {
            if (Json.getInt(item.getAsJsonObject(), "id", 0) == id) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The service area (provinces) of the same name as the address province, or 0. */
    private static int serviceProvinceId(Store store, int addressProvinceId) {
        JsonObject addressProvince = store.find("address_provinces", addressProvinceId);
        JsonObject province = addressProvince == null ? null : store.first("provinces",
                p -> Json.getString(p, "name_en", "").equals(Json.getString(addressProvince, "name_en", null)));
        return province == null ? 0 : Json.getInt(province, "id", 0);
    }
}
