// Stand-in for the app's backend (the real server can't be had): the medical-companion service
// (the people a user books a companion for, their health inquiries, pick-up places and hospitals,
// the companions, the price and the orders) in the API stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * GET medical-companions/init; GET, POST, PUT and DELETE user-service-recipients; POST
 * user-service-recipient-inquiries (multipart), POST and GET user-service-recipient-inquiries/{id},
 * DELETE user-service-recipient-inquiry-photos/{id}; GET, POST, PUT and DELETE
 * medical-companions/user-places; GET medical-companions/professionals and
 * medical-companions/professionals/{id}; POST medical-companions/pre-checkout and
 * medical-companions/orders; GET medical-companions/orders/{order_id}. All need a signed-in user
 * and touch only that user's records.
 * The service (medical_companion_services) gives the start times of a day (time_slots), the
 * booked hours, a fallback hourly rate and the travel fee per km. A companion is a professional
 * with is_medical_companion 1, the provinces they serve (province_ids) and the times they start
 * jobs (working_times); they are free at a time when it is one of those, ahead, and no live order
 * of theirs overlaps the booked hours. Price: the companion's cost_per_hour (else the service's)
 * times the booked hours, plus the distance from the pick-up place to the hospital times the fee
 * per km, rounded to whole baht; no VAT is added. An order is a record of "orders" (status 0,
 * cancel 0; the companion as selected_professional_id; cleaning_date = the start), so the order
 * endpoints (cancel, card payment, transfer slip, PromptPay QR) work on it.
 */
final class MedicalHandlers {
    static final List<String> PAYMENT_METHODS = List.of("credit_card", "bank_transfer", "promptpay");
    private static final String RECIPIENTS = "user_service_recipients";
    private static final String INQUIRIES = "user_service_recipient_inquiries";
    private static final String PHOTOS = "user_service_recipient_inquiry_photos";
    private static final String PLACES = "medical_companion_places";
    private static final String[] RECIPIENT_TEXTS = {"first_name", "last_name", "gender", "email", "notes", "street", "city"};
    private static final String[] RECIPIENT_FIELDS = {"id", "first_name", "last_name", "gender", "email", "height_cm",
            "weight_kg", "notes", "age", "street", "city"};
    private static final DateTimeFormatter SERVER = DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("H:mm");

    private MedicalHandlers() {
    }

    static void register(Router router) {
        router.add("GET", "medical-companions/init", MedicalHandlers::init)
                .add("GET", "user-service-recipients", MedicalHandlers::recipients)
                .add("GET", "user-service-recipients/{id}", MedicalHandlers::recipient)
                .add("POST", "user-service-recipients", MedicalHandlers::addRecipient)
                .add("PUT", "user-service-recipients/{id}", MedicalHandlers::updateRecipient)
                .add("DELETE", "user-service-recipients/{id}", MedicalHandlers::deleteRecipient)
                .add("POST", "user-service-recipient-inquiries", MedicalHandlers::addInquiry)
                .add("POST", "user-service-recipient-inquiries/{id}", MedicalHandlers::updateInquiry)
                .add("GET", "user-service-recipient-inquiries/{id}", MedicalHandlers::inquiry)
                .add("DELETE", "user-service-recipient-inquiry-photos/{id}", MedicalHandlers::deletePhoto)
                .add("GET", "medical-companions/user-places", MedicalHandlers::places)
                .add("POST", "medical-companions/user-places", MedicalHandlers::addPlace)
                .add("PUT", "medical-companions/user-places/{user_place_id}", MedicalHandlers::updatePlace)
                .add("DELETE", "medical-companions/user-places/{user_place_id}", MedicalHandlers::deletePlace)
                .add("GET", "medical-companions/professionals", MedicalHandlers::companions)
                .add("GET", "medical-companions/professionals/{id}", MedicalHandlers::companion)
                .add("POST", "medical-companions/pre-checkout", MedicalHandlers::preCheckout)
                .add("POST", "medical-companions/orders", MedicalHandlers::addOrder)
                .add("GET", "medical-companions/orders/{order_id}", MedicalHandlers::orderDetail);
    }

    /** The self-care levels an inquiry picks from. */
    static Router.Reply init(Request request) {
        request.signedInUserId();
        JsonObject body = Json.ok("");
        body.add("self_care_levels", Json.array(request.store.collection("self_care_levels")));
        return Router.Reply.json(body);
    }

    // --- recipients -------------------------------------------------------------------------

    /** Query: page (from 0), limit (20 when missing). The user's recipients, oldest first. */
    static Router.Reply recipients(Request request) {
        int userId = request.signedInUserId();
        List<JsonObject> all = request.store.where(RECIPIENTS, "user_id", userId);
        int limit = Math.max(1, request.intParam("limit", BookingHandlers.PAGE_SIZE));
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject recipient : request.page(all, limit)) {
            page.add(recipientJson(recipient));
        }
        JsonObject body = Json.ok("");
        body.add("recipients", Json.array(page));
        return Router.Reply.json(body);
    }

    static Router.Reply recipient(Request request) {
        JsonObject body = Json.ok("");
        body.add("recipient", recipientJson(ownRecipient(request, request.intParam("id", 0))));
        return Router.Reply.json(body);
    }

    /**
     * JSON map of texts: first_name and last_name (required), gender, email, height_cm, weight_kg,
     * notes, age, street, city; an empty text leaves the field blank.
     */
    static Router.Reply addRecipient(Request request) {
        int userId = request.signedInUserId();
        JsonObject recipient = new JsonObject();
        String problem = fillRecipient(recipient, request);
        if (problem != null) {
            return Router.Reply.json(Json.error(problem));
        }
        recipient.addProperty("user_id", userId);
        recipient.addProperty("created_at", Json.now());
        request.store.insert(RECIPIENTS, recipient);
        JsonObject body = Json.ok("The recipient is saved.");
        body.add("recipient", recipientJson(recipient));
        return Router.Reply.json(body);
    }

    /** The same fields as adding; they replace the recipient's. */
    static Router.Reply updateRecipient(Request request) {
        synchronized (request.store) {
            JsonObject recipient = ownRecipient(request, request.intParam("id", 0));
            String problem = fillRecipient(recipient, request);
            if (problem != null) {
                return Router.Reply.json(Json.error(problem));
            }
            recipient.addProperty("updated_at", Json.now());
            JsonObject body = Json.ok("The recipient is updated.");
            body.add("recipient", recipientJson(recipient));
            return Router.Reply.json(body);
        }
    }

    /** Removes the recipient with their inquiries and photos (orders keep their ids). */
    static Router.Reply deleteRecipient(Request request) {
        Store store = request.store;
        synchronized (store) {
            JsonObject recipient = ownRecipient(request, request.intParam("id", 0));
            int recipientId = Json.getInt(recipient, "id", 0);
            for (JsonObject inquiry : store.where(INQUIRIES, "user_service_recipient_id", recipientId)) {
                int inquiryId = Json.getInt(inquiry, "id", 0);
                store.collection(PHOTOS).removeIf(p -> Json.getInt(p, "user_service_recipient_inquiry_id", 0) == inquiryId);
                store.remove(INQUIRIES, inquiryId);
            }
            store.remove(RECIPIENTS, recipientId);
        }
        return Router.Reply.json(Json.ok("The recipient is removed."));
    }

    // --- health inquiries -------------------------------------------------------------------

    /**
     * Multipart text parts user_service_recipient_id (one of the user's recipients),
     * self_care_level_id, medical_condition; photos as repeated file parts "upload_image[]".
     */
    static Router.Reply addInquiry(Request request) {
        Store store = request.store;
        int userId = request.signedInUserId();
        synchronized (store) {
            JsonObject inquiry = new JsonObject();
            String problem = fillInquiry(store, userId, inquiry, request);
            if (problem != null) {
                return Router.Reply.json(Json.error(problem));
            }
            inquiry.addProperty("user_id", userId);
            inquiry.addProperty("created_at", Json.now());
            store.insert(INQUIRIES, inquiry);
            addPhotos(request, inquiry);
            JsonObject body = Json.ok("The health inquiry is saved.");
            body.add("inquiry", inquiryJson(store, inquiry));
            return Router.Reply.json(body);
        }
    }

    /** The same parts as adding: the fields are replaced, the photos sent are added to the kept ones. */
    static Router.Reply updateInquiry(Request request) {
        Store store = request.store;
        int userId = request.signedInUserId();
        synchronized (store) {
            JsonObject inquiry = ownInquiry(request, userId);
            String problem = fillInquiry(store, userId, inquiry, request);
            if (problem != null) {
                return Router.Reply.json(Json.error(problem));
            }
            inquiry.addProperty("updated_at", Json.now());
            addPhotos(request, inquiry);
            JsonObject body = Json.ok("The health inquiry is updated.");
            body.add("inquiry", inquiryJson(store, inquiry));
            return Router.Reply.json(body);
        }
    }

    static Router.Reply inquiry(Request request) {
        JsonObject inquiry = ownInquiry(request, request.signedInUserId());
        JsonObject body = Json.ok("");
        body.add("inquiry", inquiryJson(request.store, inquiry));
        return Router.Reply.json(body);
    }

    /** Removes a photo of one of the user's inquiries; else HTTP 404 (the app reads only the status). */
    static Router.Reply deletePhoto(Request request) {
        Store store = request.store;
        int userId = request.signedInUserId(401);
        synchronized (store) {
            JsonObject photo = store.find(PHOTOS, request.intParam("id", 0));
            JsonObject inquiry = photo == null ? null
                    : store.find(INQUIRIES, Json.getInt(photo, "user_service_recipient_inquiry_id", 0));
            if (inquiry == null || Json.getInt(inquiry, "user_id", 0) != userId) {
                throw new Request.ApiException(404, "No such photo.");
            }
            store.remove(PHOTOS, Json.getInt(photo, "id", 0));
        }
        return Router.Reply.json(Json.ok("The photo is removed."));
    }

    // --- places -----------------------------------------------------------------------------

    /** Query: province_id (optional). The user's pick-up places and hospitals. */
    static Router.Reply places(Request request) {
        int userId = request.signedInUserId();
        int provinceId = request.intParam("province_id", 0);
        List<JsonObject> places = new ArrayList<>();
        for (JsonObject place : request.store.where(PLACES, p -> Json.getInt(p, "user_id", 0) == userId
                && (provinceId <= 0 || Json.getInt(p, "province_id", 0) == provinceId))) {
            places.add(placeJson(place));
        }
        JsonObject body = Json.ok("");
        body.add("user_places", Json.array(places));
        return Router.Reply.json(body);
    }

    /**
     * JSON: place_name, address, province_id (required for a pick-up place), latitude, longitude,
     * is_hospital. Refusals answer HTTP 400: the app reads only the status of these calls.
     */
    static Router.Reply addPlace(Request request) {
        int userId = request.signedInUserId(401);
        JsonObject place = new JsonObject();
        fillPlace(request, place);
        place.addProperty("user_id", userId);
        place.addProperty("created_at", Json.now());
        request.store.insert(PLACES, place);
        JsonObject body = Json.ok("The place is saved.");
        body.add("user_place", placeJson(place));
        return Router.Reply.json(body);
    }

    /** The same fields as adding; they replace the place's. */
    static Router.Reply updatePlace(Request request) {
        synchronized (request.store) {
            JsonObject place = ownPlace(request);
            fillPlace(request, place);
            place.addProperty("updated_at", Json.now());
            JsonObject body = Json.ok("The place is updated.");
            body.add("user_place", placeJson(place));
            return Router.Reply.json(body);
        }
    }

    /** Removes the place (orders keep their copy of its name and address). */
    static Router.Reply deletePlace(Request request) {
        synchronized (request.store) {
            request.store.remove(PLACES, Json.getInt(ownPlace(request), "id", 0));
        }
        return Router.Reply.json(Json.ok("The place is removed."));
    }

    // --- companions -------------------------------------------------------------------------

    /**
     * Query: province_id, service_date (yyyy-MM-dd or dd/MM/yyyy), service_time (HH:mm; blank =
     * any time of the day). The companions of the province free then, and available_times: the
     * service's times of that day at which one of them is free. None free: error with the times.
     */
    static Router.Reply companions(Request request) {
        Store store = request.store;
        int userId = request.signedInUserId();
        JsonObject service = service(store);
        int provinceId = request.intParam("province_id", 0);
        LocalDate day = BookingHandlers.date(request.param("service_date"));
        if (provinceId <= 0 || day == null) {
            return Router.Reply.json(Json.error("Please choose the pick-up place and the date."));
        }
        if (day.isBefore(LocalDate.now(BookingHandlers.ZONE))) {
            return Router.Reply.json(Json.error("Please choose a date from today on."));
        }
        String time = request.param("service_time");
        LocalTime chosen = BookingHandlers.blank(time) ? null : time(time);
        if (!BookingHandlers.blank(time) && chosen == null) {
            return Router.Reply.json(Json.error("Please choose one of the times."));
        }
        List<JsonObject> companions = store.where("professionals", p -> isCompanion(p) && serves(p, provinceId));
        JsonArray times = new JsonArray();
        List<JsonObject> free = new ArrayList<>();
        for (JsonElement slot : timeSlots(service)) {
            LocalDateTime start = day.atTime(time(slot.getAsString()));
            if (companions.stream().anyMatch(p -> isFree(store, service, p, start))) {
                times.add(slot.getAsString());
            }
        }
        for (JsonObject companion : companions) {
            boolean available = chosen != null ? isFree(store, service, companion, day.atTime(chosen))
                    : timeSlots(service).asList().stream()
                    .anyMatch(slot -> isFree(store, service, companion, day.atTime(time(slot.getAsString()))));
            if (available) {
                free.add(companionJson(store, service, companion, userId));
            }
        }
        JsonObject body = free.isEmpty() ? Json.error("No companion is free then. Please choose another time.") : Json.ok("");
        body.add("professionals", Json.array(free));
        body.add("available_times", times);
        return Router.Reply.json(body);
    }

    static Router.Reply companion(Request request) {
        int userId = request.signedInUserId();
        JsonObject professional = request.store.find("professionals", request.intParam("id", 0));
        if (!isCompanion(professional)) {
            return Router.Reply.json(Json.error("No such companion."));
        }
        JsonObject body = Json.ok("");
        body.add("professional", companionJson(request.store, service(request.store), professional, userId));
        return Router.Reply.json(body);
    }

    // --- price and orders -------------------------------------------------------------------

    /**
     * JSON: user_service_recipient_id, user_service_recipient_inquiry_id (optional),
     * pickup_user_place_id, destination_user_place_id, professional_id, service_date, service_time,
     * payment_method. The booking's total_cost, once it checks out (see Booking).
     */
    static Router.Reply preCheckout(Request request) {
        int userId = request.signedInUserId();
        String method = request.param("payment_method");
        if (!BookingHandlers.blank(method) && !PAYMENT_METHODS.contains(method)) {
            return Router.Reply.json(Json.error("Choose how to pay."));
        }
        Booking booking;
        synchronized (request.store) {
            booking = new Booking(request.store, userId, request);
        }
        JsonObject body = Json.ok("");
        body.addProperty("total_cost", booking.totalCost);
        return Router.Reply.json(body);
    }

    /**
     * The pre-checkout's JSON with payment_method credit_card (the user's default card is charged
     * by the billing rule), bank_transfer or promptpay (unpaid until the slip or QR payment is
     * settled). Checks the booking again and makes the order. A declined card leaves the order
     * unpaid (paid later from the order) and says so in message.
     */
    static Router.Reply addOrder(Request request) {
        Store store = request.store;
        int userId = request.signedInUserId();
        String method = String.valueOf(request.param("payment_method"));
        if (!PAYMENT_METHODS.contains(method)) {
            return Router.Reply.json(Json.error("Choose how to pay."));
        }
        synchronized (store) {
            Booking booking = new Booking(store, userId, request);
            JsonObject card = method.equals("credit_card") ? BookingHandlers.defaultCard(store, userId) : null;
            if (method.equals("credit_card") && card == null) {
                return Router.Reply.json(Json.error("Please add a card first."));
            }
            JsonObject order = booking.order(userId, method);
            order.addProperty("omise_customer_id", card == null ? null : Json.getString(card, "omise_customer_id", null));
            store.insert("orders", order);
            order.addProperty("order_code", "DX-" + (1000 + Json.getInt(order, "id", 0)));
            JsonObject refused = card == null ? null
                    : PaymentHandlers.cardRefusal(store, userId, Json.getString(card, "omise_customer_id", null));
            String message = method.equals("credit_card") ? "Your booking is made and paid."
                    : method.equals("bank_transfer") ? "Your booking is made. Please send the slip of your transfer."
                    : "Your booking is made. Please pay by PromptPay.";
            if (card != null && refused == null) {
                PaymentHandlers.markPaid(order, "credit_card");
            } else if (refused != null) {
                order.add("failure_code", refused.get("failure_code"));
                message = Json.getString(refused, "message", "") + " Your booking waits for payment.";
            }
            JsonObject body = Json.ok(message);
            body.add("order_id", order.get("id"));
            return Router.Reply.json(body);
        }
    }

    /**
     * One of the user's medical-companion orders as it is now: order (id, order_code, status,
     * cancel, paid_status, is_cancelable = not cancelled nor completed, is_reviewed,
     * payment_method, service_date, place_name = the hospital, total_price) and professional (id,
     * name, picture of the assigned companion, else the chosen one).
     */
    static Router.Reply orderDetail(Request request) {
        Store store = request.store;
        int userId = request.signedInUserId();
        JsonObject order = store.find("orders", request.intParam("order_id", 0));
        if (order == null || Json.getInt(order, "user_id", 0) != userId || !order.has("medical_companion_service_id")) {
            return Router.Reply.json(Json.error("No such booking."));
        }
        int orderId = Json.getInt(order, "id", 0);
        JsonObject json = new JsonObject();
        for (String key : new String[]{"id", "order_code", "status", "cancel", "paid_status", "payment_method",
                "service_date", "place_name", "total_price"}) {
            json.add(key, order.get(key));
        }
        json.addProperty("is_cancelable", Json.getInt(order, "cancel", 0) == 0 && Json.getInt(order, "status", 0) < 2);
        json.addProperty("is_reviewed", store.first("reviews", r -> Json.getInt(r, "order_id", 0) == orderId) != null);
        JsonObject professional = store.find("professionals", Json.getInt(order, "professional_id", 0));
        if (professional == null) {
            professional = store.find("professionals", Json.getInt(order, "selected_professional_id", 0));
        }
        JsonObject shown = new JsonObject();
        for (String key : new String[]{"id", "name", "picture"}) {
            shown.add(key, professional == null ? null : professional.get(key));
        }
        JsonObject body = Json.ok("");
        body.add("order", json);
        body.add("professional", shown);
        return Router.Reply.json(body);
    }

    /**
     * A booking checked for the user: their recipient (and the recipient's inquiry when one is
     * sent), their pick-up place (not a hospital) and hospital, both pinned on the map, a companion
     * serving the pick-up place's province and free at the date and time; and its price. Any
     * refusal ends the request with the error shape.
     */
    private static final class Booking {
        final JsonObject service;
        final JsonObject recipient;
        final JsonObject inquiry;
        final JsonObject pickup;
        final JsonObject destination;
        final JsonObject professional;
        final LocalDateTime start;
        final double hours;
        final double companionCost;
        final double distanceKm;
        final double travelFee;
        final double totalCost;

        Booking(Store store, int userId, Request request) {
            service = service(store);
            recipient = owned(store, RECIPIENTS, userId, request.intParam("user_service_recipient_id", 0));
            if (recipient == null) {
                throw new Request.ApiException("Choose one of your recipients.");
            }
            int inquiryId = request.intParam("user_service_recipient_inquiry_id", 0);
            inquiry = inquiryId == 0 ? null : owned(store, INQUIRIES, userId, inquiryId);
            if (inquiryId != 0 && (inquiry == null || Json.getInt(inquiry, "user_service_recipient_id", 0)
                    != Json.getInt(recipient, "id", -1))) {
                throw new Request.ApiException("This health inquiry is not the recipient's.");
            }
            pickup = owned(store, PLACES, userId, request.intParam("pickup_user_place_id", 0));
            if (pickup == null || isHospital(pickup)) {
                throw new Request.ApiException("Choose one of your pick-up places.");
            }
            destination = owned(store, PLACES, userId, request.intParam("destination_user_place_id", 0));
            if (destination == null || !isHospital(destination)) {
                throw new Request.ApiException("Choose one of your hospitals as the destination.");
            }
            professional = store.find("professionals", request.intParam("professional_id", 0));
            if (!isCompanion(professional) || !serves(professional, Json.getInt(pickup, "province_id", 0))) {
                throw new Request.ApiException("This companion doesn't serve the pick-up place's province.");
            }
            LocalDate day = BookingHandlers.date(request.param("service_date"));
            LocalTime time = time(request.param("service_time"));
            if (day == null || time == null) {
                throw new Request.ApiException("Please choose the date and time.");
            }
            start = day.atTime(time);
            if (!start.isAfter(LocalDateTime.now(BookingHandlers.ZONE))) {
                throw new Request.ApiException("The time has passed. Please choose another time.");
            }
            if (!isFree(store, service, professional, start)) {
                throw new Request.ApiException(Json.getString(professional, "name", "The companion")
                        + " is not free then. Please choose another time or companion.");
            }
            Double[] from = coordinates(pickup);
            Double[] to = coordinates(destination);
            if (from == null || to == null) {
                throw new Request.ApiException("Please pin the pick-up place and the hospital on the map.");
            }
            hours = bookedHours(service);
            companionCost = BookingHandlers.round2(hourlyRate(service, professional) * hours);
            distanceKm = BookingHandlers.round2(BookingHandlers.distanceKm(from[0], from[1], to[0], to[1]));
            travelFee = Math.round(distanceKm * Json.getDouble(service, "travel_fee_per_km", 0));
            totalCost = BookingHandlers.round2(companionCost + travelFee);
        }

        /** The order record of the booking (not stored yet): unpaid, status 0, shaped like the other orders. */
        JsonObject order(int userId, String method) {
            JsonObject order = new JsonObject();
            order.addProperty("user_id", userId);
            order.addProperty("medical_companion_service_id", Json.getInt(service, "id", 0));
            order.addProperty("user_service_recipient_id", Json.getInt(recipient, "id", 0));
            order.addProperty("user_service_recipient_inquiry_id", inquiry == null ? null : Json.getInt(inquiry, "id", 0));
            order.addProperty("pickup_user_place_id", Json.getInt(pickup, "id", 0));
            order.addProperty("destination_user_place_id", Json.getInt(destination, "id", 0));
            order.addProperty("province_id", Json.getInt(pickup, "province_id", 0));
            order.addProperty("professional_id", 0);
            order.addProperty("selected_professional_id", Json.getInt(professional, "id", 0));
            order.addProperty("cleaning_date", start.format(SERVER));
            order.addProperty("cleaning_time", start.toLocalTime().toString());
            order.addProperty("service_date", start.format(SERVER));
            order.addProperty("is_no_datetime_booking", 0);
            order.addProperty("work_hour", hours);
            order.addProperty("status", 0);
            order.addProperty("cancel", 0);
            order.addProperty("paid_status", 0);
            order.addProperty("payment_method", method);
            order.addProperty("companion_cost", companionCost);
            order.addProperty("distance_km", distanceKm);
            order.addProperty("travel_fee", travelFee);
            order.addProperty("total_price", totalCost);
            order.addProperty("discount_cost", 0.0);
            order.addProperty("credit_discount_cost", 0.0);
            order.addProperty("service_vat", 0.0);
            order.addProperty("total_price_with_vat", totalCost);
            order.add("place_name", destination.get("place_name"));
            order.add("address", pickup.get("address"));
            order.add("latitude", pickup.get("latitude"));
            order.add("longitude", pickup.get("longitude"));
            order.addProperty("sender_type", "user");
            order.addProperty("is_read", 1);
            order.addProperty("created_at", Json.now());
            return order;
        }
    }

    // --- shapes -----------------------------------------------------------------------------

    /** The UserRecipient shape. */
    private static JsonObject recipientJson(JsonObject recipient) {
        JsonObject json = new JsonObject();
        for (String key : RECIPIENT_FIELDS) {
            json.add(key, recipient.get(key));
        }
        return json;
    }

    /** The InquiryData shape: id, self_care_level_id, medical_condition, photos (id, name). */
    private static JsonObject inquiryJson(Store store, JsonObject inquiry) {
        JsonObject json = new JsonObject();
        for (String key : new String[]{"id", "self_care_level_id", "medical_condition"}) {
            json.add(key, inquiry.get(key));
        }
        JsonArray photos = new JsonArray();
        for (JsonObject photo : store.where(PHOTOS, "user_service_recipient_inquiry_id", Json.getInt(inquiry, "id", 0))) {
            JsonObject shown = new JsonObject();
            shown.add("id", photo.get("id"));
            shown.add("name", photo.get("name"));
            photos.add(shown);
        }
        json.add("photos", photos);
        return json;
    }

    /** The UserPlace shape of the medical-companion places. */
    private static JsonObject placeJson(JsonObject place) {
        JsonObject json = new JsonObject();
        for (String key : new String[]{"id", "place_name", "address", "province_id", "latitude", "longitude"}) {
            json.add(key, place.get(key));
        }
        json.addProperty("is_hospital", isHospital(place));
        return json;
    }

    /** A companion as the lists show professionals, with the hourly rate their bookings are priced at. */
    private static JsonObject companionJson(Store store, JsonObject service, JsonObject professional, int userId) {
        JsonObject json = BookingHandlers.professionalJson(store, professional, userId);
        json.addProperty("cost_per_hour", hourlyRate(service, professional));
        return json;
    }

    // --- helpers ----------------------------------------------------------------------------

    /** The user's record of that id in the collection, or null. */
    private static JsonObject owned(Store store, String collection, int userId, int id) {
        JsonObject record = store.find(collection, id);
        return record != null && Json.getInt(record, "user_id", 0) == userId ? record : null;
    }

    private static JsonObject ownRecipient(Request request, int id) {
        JsonObject recipient = owned(request.store, RECIPIENTS, request.signedInUserId(), id);
        if (recipient == null) {
            throw new Request.ApiException("No such recipient.");
        }
        return recipient;
    }

    private static JsonObject ownInquiry(Request request, int userId) {
        JsonObject inquiry = owned(request.store, INQUIRIES, userId, request.intParam("id", 0));
        if (inquiry == null) {
            throw new Request.ApiException("No such health inquiry.");
        }
        return inquiry;
    }

    /** The user's place of the path's id; else HTTP 404 (or 401 without a session). */
    private static JsonObject ownPlace(Request request) {
        JsonObject place = owned(request.store, PLACES, request.signedInUserId(401), request.intParam("user_place_id", 0));
        if (place == null) {
            throw new Request.ApiException(404, "No such place.");
        }
        return place;
    }

    /** Copies the recipient fields of the request (typed); a refusal leaves the record as it was. */
    private static String fillRecipient(JsonObject recipient, Request request) {
        if (BookingHandlers.blank(request.param("first_name")) || BookingHandlers.blank(request.param("last_name"))) {
            return "Please enter the recipient's first and last name.";
        }
        JsonObject filled = new JsonObject();
        for (String key : RECIPIENT_TEXTS) {
            String value = request.param(key);
            filled.addProperty(key, BookingHandlers.blank(value) ? null : value.trim());
        }
        for (String key : new String[]{"height_cm", "weight_kg", "age"}) {
            String value = request.param(key);
            Double number = BookingHandlers.number(value);
            if (!BookingHandlers.blank(value) && (number == null || number < 0 || key.equals("age") && number % 1 != 0)) {
                return "Please enter the height, weight and age as numbers.";
            }
            if (key.equals("age")) {
                filled.addProperty(key, number == null ? null : number.intValue());
            } else {
                filled.addProperty(key, number);
            }
        }
        filled.entrySet().forEach(e -> recipient.add(e.getKey(), e.getValue()));
        return null;
    }

    /** Copies the inquiry's recipient, self-care level and condition from the request; else why not. */
    private static String fillInquiry(Store store, int userId, JsonObject inquiry, Request request) {
        JsonObject recipient = owned(store, RECIPIENTS, userId, request.intParam("user_service_recipient_id", 0));
        if (recipient == null) {
            return "Choose one of your recipients.";
        }
        JsonObject level = store.find("self_care_levels", request.intParam("self_care_level_id", 0));
        if (level == null) {
            return "Please choose a self-care level.";
        }
        String condition = request.param("medical_condition");
        if (BookingHandlers.blank(condition)) {
            return "Please describe the medical condition.";
        }
        inquiry.addProperty("user_service_recipient_id", Json.getInt(recipient, "id", 0));
        inquiry.addProperty("self_care_level_id", Json.getInt(level, "id", 0));
        inquiry.addProperty("medical_condition", condition.trim());
        return null;
    }

    /** Keeps the request's "upload_image[]" files as photos of the inquiry (name, type and size). */
    private static void addPhotos(Request request, JsonObject inquiry) {
        for (Request.FilePart file : request.files.getOrDefault("upload_image[]", List.of())) {
            if (file.data.length > 0) {
                JsonObject photo = new JsonObject();
                photo.addProperty("user_service_recipient_inquiry_id", Json.getInt(inquiry, "id", 0));
                photo.addProperty("name", file.filename);
                photo.addProperty("content_type", file.type());
                photo.addProperty("size", file.data.length);
                photo.addProperty("created_at", Json.now());
                request.store.insert(PHOTOS, photo);
            }
        }
    }

    /** Copies the place fields of the request; a refusal (HTTP 400) leaves the place as it was. */
    private static void fillPlace(Request request, JsonObject place) {
        String name = request.param("place_name");
        String address = request.param("address");
        if (BookingHandlers.blank(name) || BookingHandlers.blank(address)) {
            throw new Request.ApiException(400, "Please enter the place's name and address.");
        }
        boolean hospital = "true".equalsIgnoreCase(request.param("is_hospital")) || "1".equals(request.param("is_hospital"));
        int provinceId = request.intParam("province_id", 0);
        if (provinceId != 0 && request.store.find("provinces", provinceId) == null || provinceId == 0 && !hospital) {
            throw new Request.ApiException(400, "Please choose the place's province.");
        }
        Double latitude = BookingHandlers.number(request.param("latitude"));
        Double longitude = BookingHandlers.number(request.param("longitude"));
        if ((latitude == null) != (longitude == null)
                || latitude != null && (Math.abs(latitude) > 90 || Math.abs(longitude) > 180)) {
            throw new Request.ApiException(400, "Please pin the place on the map again.");
        }
        place.addProperty("place_name", name.trim());
        place.addProperty("address", address.trim());
        place.addProperty("province_id", provinceId == 0 ? null : provinceId);
        place.addProperty("latitude", latitude);
        place.addProperty("longitude", longitude);
        place.addProperty("is_hospital", hospital);
    }

    private static boolean isHospital(JsonObject place) {
        return Json.getInt(place, "is_hospital", 0) == 1;
    }

    /** The place's latitude and longitude, or null when it is not pinned. */
    private static Double[] coordinates(JsonObject place) {
        JsonElement latitude = place.get("latitude");
        JsonElement longitude = place.get("longitude");
        if (latitude == null || latitude.isJsonNull() || longitude == null || longitude.isJsonNull()) {
            return null;
        }
        return new Double[]{latitude.getAsDouble(), longitude.getAsDouble()};
    }

    /** The medical-companion service (its times, booked hours, rate and travel fee). */
    private static JsonObject service(Store store) {
        JsonObject service = store.first("medical_companion_services", s -> Json.getInt(s, "status", 1) == 1);
        if (service == null) {
            throw new Request.ApiException("The medical-companion service is not available.");
        }
        return service;
    }

    private static JsonArray timeSlots(JsonObject service) {
        return service.has("time_slots") ? service.getAsJsonArray("time_slots") : new JsonArray();
    }

    private static double bookedHours(JsonObject service) {
        return Json.getDouble(service, "booked_hours", 4);
    }

    /** The companion's cost_per_hour, else the service's. */
    private static double hourlyRate(JsonObject service, JsonObject professional) {
        double own = Json.getDouble(professional, "cost_per_hour", 0);
        return own > 0 ? own : Json.getDouble(service, "cost_per_hour", 0);
    }

    private static boolean isCompanion(JsonObject professional) {
        return professional != null && Json.getInt(professional, "is_medical_companion", 0) == 1
                && BookingHandlers.isActive(professional);
    }

    /** The province is one of those the companion serves (province_ids). */
    private static boolean serves(JsonObject professional, int provinceId) {
        JsonElement ids = professional.get("province_ids");
        return provinceId > 0 && ids != null && ids.isJsonArray()
                && ids.getAsJsonArray().asList().stream().anyMatch(id -> id.getAsInt() == provinceId);
    }

    /** The companion can start a job then: one of their working times, ahead, no live order over the booked hours. */
    private static boolean isFree(Store store, JsonObject service, JsonObject professional, LocalDateTime start) {
        JsonElement times = professional.get("working_times");
        String time = start.toLocalTime().toString();
        return times != null && times.isJsonArray()
                && times.getAsJsonArray().asList().stream().anyMatch(t -> t.getAsString().equals(time))
                && start.isAfter(LocalDateTime.now(BookingHandlers.ZONE))
                && !BookingHandlers.isBusy(store, Json.getInt(professional, "id", 0), start, bookedHours(service));
    }

    /** A time of day from "H:mm", or null. */
    private static LocalTime time(String text) {
        try {
            return BookingHandlers.blank(text) ? null : LocalTime.parse(text.trim(), TIME);
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
