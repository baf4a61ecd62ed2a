// Stand-in for the app's backend (the real server can't be had): the booking flow, checkout,
// the user's bookings, saved cards and places, in the API stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GET bookings, POST bookings/check-available-service, GET professionals (free professionals for
 * a booking), POST bookings/save-no-professional-log, GET bookings/pre-checkout, POST orders,
 * subscriptions and packages, GET payments/user-credit-cards, GET orders, GET orders/{order_id},
 * GET packages/{package_id}/orders, GET subscriptions/{subscription_id}/orders, GET, POST, PUT
 * and DELETE users-places, POST users-places/pet-remark, and GET calendars/{file} (the
 * calendar_url of the bookings list).
 * Orders: status 0 new, 1 accepted, 2 completed; cancel 1 = cancelled; paid_status 1 = paid.
 * Prices: a service with "price_per" "hour" costs the professional's cost_per_hour (or the
 * province wage when none is chosen) times the hours, less the province discount for exactly
 * those hours; any other service costs its "cost" per visit. VAT is 7% of the price after the
 * promo discount. Times are Bangkok times.
 */
final class BookingHandlers {
    static final ZoneId ZONE = ZoneId.of("Asia/Bangkok");
    static final double VAT = 0.07;
    static final int PAGE_SIZE = 20;
    static final int LAST_HOUR = 19;
    static final double NEARBY_KM = 30;
    private static final DateTimeFormatter SERVER = DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss");
    private static final DateTimeFormatter[] DATE_TIMES = {
            DateTimeFormatter.ofPattern("d/M/uuuu H:mm"), DateTimeFormatter.ofPattern("uuuu-M-d H:mm[:ss]")};
    private static final DateTimeFormatter[] DATES = {
            DateTimeFormatter.ofPattern("d/M/uuuu"), DateTimeFormatter.ofPattern("uuuu-M-d")};
    static final List<String> PAYMENT_METHODS = List.of("credit_card", "bank_transfer", "promptpay", "wallet");
    private static final String[] PLACE_INTS = {"place_size_id", "province_id", "address_province_id",
            "district_id", "sub_district_id", "has_pet", "is_default"};
    private static final String[] PLACE_NUMBERS = {"work_hour", "latitude", "longitude"};
    private static final String[] PLACE_TEXTS = {"place_name", "address", "remark", "pet_remark",
            "contact_name", "contact_tel", "address_type"};
    private static final SecureRandom RANDOM = new SecureRandom();

    private BookingHandlers() {
    }

    static void register(Router router) {
        router.add("GET", "bookings", BookingHandlers::initializeBooking)
                .add("POST", "bookings/check-available-service", BookingHandlers::availableService)
                .add("GET", "professionals", BookingHandlers::professionals)
                .add("POST", "bookings/save-no-professional-log", BookingHandlers::saveNoProfessionalLog)
                .add("GET", "bookings/pre-checkout", BookingHandlers::preCheckout)
                .add("POST", "orders", r -> book(r, "order"))
                .add("POST", "subscriptions", r -> book(r, "subscription"))
                .add("POST", "packages", r -> book(r, "package"))
                .add("GET", "payments/user-credit-cards", BookingHandlers::userCreditCards)
                .add("GET", "orders", BookingHandlers::orders)
                .add("GET", "orders/{order_id}", BookingHandlers::orderDetail)
                .add("GET", "packages/{package_id}/orders", r -> groupOrders(r, "packages", "package_id"))
                .add("GET", "subscriptions/{subscription_id}/orders", r -> groupOrders(r, "subscriptions", "subscription_id"))
                .add("GET", "users-places", BookingHandlers::userPlaces)
                .add("POST", "users-places", BookingHandlers::addOrSaveUserPlace)
                .add("PUT", "users-places", BookingHandlers::updateUserPlace)
                .add("DELETE", "users-places", BookingHandlers::deleteUserPlace)
                .add("POST", "users-places/pet-remark", BookingHandlers::petRemark)
                .add("GET", "calendars/{file}", BookingHandlers::calendar);
    }

    // --- booking form ---------------------------------------------------------------------

    /**
     * Query: user_id, province_id (the app sends an is-package flag here, so it is not used),
     * service_id. The signed-in user's service places (a guest gets none), the service and its
     * parent. user_places is always a list: the place picker reads it without checking error.
     */
    static Router.Reply initializeBooking(Request request) {
        int userId = request.intParam("user_id", 0);
        JsonObject user = request.user();
        JsonObject body;
        if (userId != 0 && (user == null || Json.getInt(user, "id", 0) != userId)) {
            body = Json.error("Please log in again.");
        } else {
            body = Json.ok("");
            JsonObject service = request.store.find("services", request.intParam("service_id", 0));
            body.addProperty("service_id", request.intParam("service_id", 0));
            body.addProperty("parent_service_id", service == null ? null : parentId(service));
        }
        List<JsonObject> places = new ArrayList<>();
        if (!body.get("error").getAsBoolean() && userId != 0) {
            for (JsonObject place : placesOf(request.store, userId, null, 0)) {
                places.add(placeJson(request.store, place));
            }
        }
        body.add("user_places", Json.array(places));
        return Router.Reply.json(body);
    }

    /**
     * Form: parent_service_id, selected_date (yyyy-MM-dd). available_service: max_number = the
     * active professionals who offer the service, available_number = those of them without a
     * booking on that day (the app lets a massage booking go ahead only while it is above 0).
     */
    static Router.Reply availableService(Request request) {
        Store store = request.store;
        JsonObject service = store.find("services", request.intParam("parent_service_id", 0));
        LocalDate day = date(request.param("selected_date"));
        if (service == null || day == null) {
            return Router.Reply.json(Json.error("Choose a service and a date."));
        }
        int parent = parentId(service);
        int max = 0;
        int available = 0;
        for (JsonObject professional : store.collection("professionals")) {
            if (isActive(professional) && offers(store, professional, parent)) {
                max++;
                int id = Json.getInt(professional, "id", 0);
                if (store.first("orders", o -> isLive(o) && assignedTo(o, id) && start(o) != null
                        && start(o).toLocalDate().equals(day)) == null) {
                    available++;
                }
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("max_number", max);
        counts.addProperty("available_number", available);
        JsonObject body = Json.ok("");
        body.add("available_service", counts);
        return Router.Reply.json(body);
    }

    /**
     * Query: page (from 0), limit, user_id, service_id, province_id (0 or less = near the given
     * latitude/longitude, within 30 km), cleaning_date (dd/MM/yyyy), cleaning_time (HH:mm),
     * work_hour, user_place_id, latitude, longitude, and the filters is_excellent,
     * has_vacuum_cleaner, vaccinated_professional (1 = only those). The active professionals of
     * the province who offer the service's parent service, less the user's blocked ones and those
     * booked at an overlapping time, nearest first when a place or point is known; total_price is
     * one visit's price. None free: error with the next free time that day (next_available_time,
     * HH:mm) and how many are free then (next_available_professionals, a numeric string).
     */
    static Router.Reply professionals(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        if (userId != 0) {
            request.requireUser(userId);
        }
        JsonObject service = store.find("services", request.intParam("service_id", 0));
        LocalDateTime start = dateTime(request.param("cleaning_date"), request.param("cleaning_time"));
        if (service == null || start == null) {
            return Router.Reply.json(Json.error("Choose a service, a date and a time."));
        }
        double hours = hours(request.param("work_hour"), service);
        JsonObject place = userId == 0 ? null : userPlace(store, userId, request.intParam("user_place_id", 0));
        Double lat = number(request.param("latitude"));
        Double lng = number(request.param("longitude"));
        if (lat == null && place != null) {
            lat = number(Json.getString(place, "latitude", null));
            lng = number(Json.getString(place, "longitude", null));
        }
        int provinceId = request.intParam("province_id", 0);
        List<JsonObject> free = freeProfessionals(store, userId, service, provinceId, start, hours, request, lat, lng);
        if (free.isEmpty()) {
            JsonObject body = Json.error("No professional is free at this time.");
            for (LocalDateTime t = start.plusMinutes(30); t.getHour() < LAST_HOUR
                    || t.getHour() == LAST_HOUR && t.getMinute() == 0; t = t.plusMinutes(30)) {
                int count = freeProfessionals(store, userId, service, provinceId, t, hours, request, lat, lng).size();
                if (count > 0) {
                    body.addProperty("next_available_time", t.toLocalTime().toString());
                    body.addProperty("next_available_professionals", String.valueOf(count));
                    break;
                }
            }
            return Router.Reply.json(body);
        }
        int limit = Math.max(1, request.intParam("limit", PAGE_SIZE));
        List<JsonObject> page = request.page(free, limit);
        if (page.isEmpty()) {
            return Router.Reply.json(Json.error("No more professionals."));
        }
        int priceProvince = provinceId > 0 ? provinceId : place != null ? Json.getInt(place, "province_id", 0)
                : Json.getInt(page.get(0), "province_id", 0);
        JsonObject body = Json.ok("");
        body.add("professionals", Json.array(page));
        body.addProperty("total_price", visitPrice(store, service, priceProvince, null, hours));
        body.addProperty("province_id", provinceId);
        body.addProperty("latitude", lat);
        body.addProperty("longitude", lng);
        return Router.Reply.json(body);
    }

    /** The professionals free for the booking, as the list shows them, nearest first. */
    private static List<JsonObject> freeProfessionals(Store store, int userId, JsonObject service, int provinceId,
                                                      LocalDateTime start, double hours, Request filters,
                                                      Double lat, Double lng) {
        int parent = parentId(service);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject professional : store.where("professionals", BookingHandlers::isActive)) {
            int id = Json.getInt(professional, "id", 0);
            Double distance = lat == null || lng == null ? null : distanceKm(lat, lng,
                    Json.getDouble(professional, "latitude", 0), Json.getDouble(professional, "longitude", 0));
            boolean inArea = provinceId > 0 ? Json.getInt(professional, "province_id", 0) == provinceId
                    : distance != null && distance <= NEARBY_KM;
            if (!inArea || !offers(store, professional, parent)
                    || UserHandlers.isListed(store, "blocked_professionals", userId, id)
                    || filters.intParam("is_excellent", 0) == 1 && Json.getInt(professional, "is_excellent", 0) != 1
                    || filters.intParam("has_vacuum_cleaner", 0) == 1 && Json.getInt(professional, "has_vacuum_cleaner", 0) != 1
                    || filters.intParam("vaccinated_professional", 0) == 1
                    && store.where("professional_vaccines", "professional_id", id).isEmpty()
                    || isBusy(store, id, start, hours)) {
                continue;
            }
            JsonObject json = professionalJson(store, professional, userId);
            json.addProperty("distance", distance == null ? null : round2(distance));
            found.add(json);
        }
        found.sort(Comparator.comparingDouble(p -> Json.getDouble(p, "distance", 0)));
        return found;
    }

    /** Form: user_id, booking_date (yyyy-MM-dd HH:mm:ss), work_hour, province_id, platform. Kept in no_professional_logs. */
    static Router.Reply saveNoProfessionalLog(Request request) {
        int userId = request.intParam("user_id", 0);
        if (userId != 0) {
            request.requireUser(userId);
        }
        JsonObject log = new JsonObject();
        log.addProperty("user_id", userId);
        log.addProperty("booking_date", request.param("booking_date"));
        log.addProperty("work_hour", number(request.param("work_hour")));
        log.addProperty("province_id", request.intParam("province_id", 0));
        log.addProperty("platform", request.param("platform"));
        log.addProperty("created_at", Json.now());
        request.store.insert("no_professional_logs", log);
        return Router.Reply.json(Json.ok("Saved."));
    }

    // --- checkout ---------------------------------------------------------------------------

    /**
     * Query: user_id, province_id, user_place_id, professional_id (0 = any), work_hour,
     * service_id. The extras of the service (extras: all of them; grouped_extras: those with an
     * is_grouped value, one list per value), the chosen place, the user's latest company (or
     * null), contact name and phone, total_price (one visit), total_credits, wallet, payment_data
     * (the default card, else no method), and first_time_promo_code_usage = the user's earlier
     * bookings (0 makes the app offer its welcome code).
     */
    static Router.Reply preCheckout(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        JsonObject user = request.requireUser(userId);
        JsonObject service = store.find("services", request.intParam("service_id", 0));
        int provinceId = request.intParam("province_id", 0);
        JsonObject professional = store.find("professionals", request.intParam("professional_id", 0));
        double workHour = service == null ? 0 : hours(request.param("work_hour"), service);
        Double price = service == null ? null : visitPrice(store, service, provinceId, professional, workHour);
        // A booking the professional made for the user, still to be paid, keeps its own price.
        JsonObject offered = store.first("orders", o -> Json.getInt(o, "user_id", 0) == userId
                && "professional".equals(Json.getString(o, "sender_type", "")) && Json.getInt(o, "paid_status", 0) == 0
                && Json.getInt(o, "cancel", 0) == 0 && Json.getInt(o, "professional_id", 0) == request.intParam("professional_id", 0)
                && Json.getInt(o, "service_id", 0) == request.intParam("service_id", 0)
                && Json.getInt(o, "user_place_id", 0) == request.intParam("user_place_id", 0)
                && Json.getDouble(o, "work_hour", 0) == workHour);
        if (offered != null) {
            price = Json.getDouble(offered, "total_price", 0);
        }
        // Without a service_id (a shop or service-request payment) only the user's part is answered.
        if (price == null && request.param("service_id") != null) {
            return Router.Reply.json(Json.error("This service can't be booked online."));
        }
        JsonObject place = userPlace(store, userId, request.intParam("user_place_id", 0));
        List<JsonObject> extras = service == null ? new ArrayList<>() : extrasOf(store, service, provinceId);
        Map<Integer, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject extra : extras) {
            if (extra.has("is_grouped") && !extra.get("is_grouped").isJsonNull()) {
                groups.computeIfAbsent(Json.getInt(extra, "is_grouped", 0), k -> new JsonArray()).add(extra);
            }
        }
        JsonArray grouped = new JsonArray();
        groups.values().forEach(grouped::add);
        List<JsonObject> companies = store.where("user_companies", "user_id", userId);
        JsonObject card = defaultCard(store, userId);
        JsonObject body = Json.ok("");
        body.addProperty("name", (Json.getString(user, "firstname", "") + " " + Json.getString(user, "lastname", "")).trim());
        body.add("tel", user.get("tel"));
        body.add("user_place", place == null ? JsonNull.INSTANCE : placeJson(store, place));
        for (String key : new String[]{"place_name", "address", "remark", "pet_remark", "latitude", "longitude"}) {
            body.add(key, place == null ? JsonNull.INSTANCE : place.get(key));
        }
        body.add("user_company", companies.isEmpty() ? JsonNull.INSTANCE : companies.get(companies.size() - 1));
        body.add("extras", Json.array(extras));
        body.add("grouped_extras", grouped);
        body.addProperty("province_id", provinceId);
        body.addProperty("cost_per_hour", hourlyRate(store, provinceId, professional));
        body.addProperty("total_price", price);
        body.addProperty("total_credits", Json.getDouble(user, "total_credits", 0));
        body.add("wallet", store.first("wallets", w -> Json.getInt(w, "user_id", 0) == userId));
        JsonObject payment = card == null ? new JsonObject() : paymentData(card);
        body.add("payment_data", payment);
        body.add("omise_customer_id", payment.get("omise_customer_id"));
        body.add("last_digits", payment.get("last_digits"));
        body.addProperty("first_time_promo_code_usage", store.where("orders", "user_id", userId).size());
        body.addProperty("is_credit_card_available", true);
        body.addProperty("allow_payment_selection", true);
        body.addProperty("allow_covid_selection", store.isOn("allow_covid_selection"));
        return Router.Reply.json(body);
    }

    /**
     * JSON body of the checkout (user_id, service_id, user_place_id, selected_professional_id,
     * province_id, cleaning_date dd/MM/yyyy, cleaning_time HH:mm, work_hour with the extra's
     * hours, extras_id, promo_code_id, is_credit, credit_discount_cost, payment_method,
     * omise_customer_id, total_price, and subscription_type_id or package_type_id with
     * selected_dates_times / package_type_discount_id). Checks that the user is the token's, the
     * place is theirs, the dates are ahead and the chosen professional is free; prices the
     * booking here (one visit with the extra, times the visits: the subscription's per month, the
     * unlimited package's dates, the flexible tier's count) and refuses a
     * total_price more than 0.5 off; takes the promo code's percent, VAT and the credits used.
     * A card charge is refused (failure_code payment_rejected) unless a test set the setting
     * test_card_paid; a wallet pays when its balance covers the amount; bank transfer and
     * PromptPay stay unpaid. Makes one order per visit (the first at the chosen date; a package's
     * others without a date), all status 0, or 1 when the professional takes instant bookings
     * from the user.
     */
    static Router.Reply book(Request request, String kind) {
        Store store = request.store;
        JsonObject in = request.json;
        if (in == null) {
            return Router.Reply.json(Json.error("The booking is missing."));
        }
        int userId = request.intParam("user_id", 0);
        JsonObject user = request.requireUser(userId);
        synchronized (store) {
            JsonObject service = store.find("services", Json.getInt(in, "service_id", 0));
            JsonObject place = userPlace(store, userId, Json.getInt(in, "user_place_id", 0));
            if (service == null || Json.getInt(service, "status", 1) != 1) {
                return Router.Reply.json(Json.error("This service is not available."));
            }
            if (place == null) {
                return Router.Reply.json(Json.error("Choose one of your places."));
            }
            int provinceId = Json.getInt(in, "province_id", 0) > 0 ? Json.getInt(in, "province_id", 0)
                    : Json.getInt(place, "province_id", 0);
            int professionalId = Json.getInt(in, "selected_professional_id", 0);
            JsonObject professional = store.find("professionals", professionalId);
            if (professionalId != 0 && (professional == null || !isActive(professional)
                    || !offers(store, professional, parentId(service))
                    || UserHandlers.isListed(store, "blocked_professionals", userId, professionalId))) {
                return Router.Reply.json(Json.error("This professional can't take the booking."));
            }
            JsonObject extra = Json.getInt(in, "extras_id", 0) == 0 ? null
                    : extrasOf(store, service, provinceId).stream()
                    .filter(e -> Json.getInt(e, "id", 0) == Json.getInt(in, "extras_id", 0)).findFirst().orElse(null);
            if (Json.getInt(in, "extras_id", 0) != 0 && extra == null) {
                return Router.Reply.json(Json.error("This extra service is not available."));
            }
            double extraHours = extra == null ? 0 : Json.getDouble(extra, "work_hour", 0);
            double extraCost = extra == null ? 0 : Json.getDouble(extra, "cost", 0);
            double hours = hours(Json.getString(in, "work_hour", null), service);
            Double visit = visitPrice(store, service, provinceId, professional, hours - extraHours);
            if (visit == null || hours - extraHours <= 0) {
                return Router.Reply.json(Json.error("This service can't be booked online."));
            }

            // The visits: their start times (null = to be scheduled later).
            LocalDateTime start = dateTime(Json.getString(in, "cleaning_date", null), Json.getString(in, "cleaning_time", null));
            List<LocalDateTime> dates = new ArrayList<>();
            JsonObject plan = null;
            JsonObject tier = null;
            if (kind.equals("subscription")) {
                plan = store.find("subscription_types", Json.getInt(in, "subscription_type_id", 0));
                if (plan == null || start == null) {
                    return Router.Reply.json(Json.error("Choose a plan and the first date."));
                }
                int visits = Math.max(1, Json.getInt(plan, "num_per_month", 1));
                for (int i = 0; i < visits; i++) {
                    dates.add(start.plusDays((long) i * (28 / visits)));
                }
            } else if (kind.equals("package")) {
                plan = store.find("package_types", Json.getInt(in, "package_type_id", 0));
                if (plan == null || Json.getInt(plan, "status", 1) != 1) {
                    return Router.Reply.json(Json.error("This package is not available."));
                }
                String category = Json.getString(plan, "category", "");
                int count = 0;
                if (category.equals("unlimited")) {
                    JsonElement chosen = in.get("selected_dates_times");
                    if (chosen == null || !chosen.isJsonArray() || chosen.getAsJsonArray().size() == 0) {
                        return Router.Reply.json(Json.error("Choose the dates of your package."));
                    }
                    for (JsonElement e : chosen.getAsJsonArray()) {
                        LocalDateTime t = dateTime(e.getAsString(), null);
                        if (t == null) {
                            return Router.Reply.json(Json.error("Choose the dates of your package."));
                        }
                        dates.add(t);
                    }
                } else if (category.equals("flexible")) {
                    JsonArray tiers = plan.has("package_type_discounts")
                            ? plan.getAsJsonArray("package_type_discounts") : new JsonArray();
                    for (JsonElement e : tiers) {
                        if (Json.getInt(e.getAsJsonObject(), "id", 0) == Json.getInt(in, "package_type_discount_id", 0)) {
                            tier = e.getAsJsonObject();
                        }
                    }
                    if (tier == null) {
                        return Router.Reply.json(Json.error("Choose how many bookings you want."));
                    }
                    count = Json.getInt(tier, "booking_qty", 1);
                }
                for (int i = 0; i < count; i++) {
                    dates.add(i == 0 ? start : null);
                }
            } else {
                dates.add(start);
            }
            LocalDateTime now = LocalDateTime.now(ZONE);
            for (LocalDateTime t : dates) {
                if (t != null && t.isBefore(now)) {
                    return Router.Reply.json(Json.error("The booking time has passed. Please choose another time."));
                }
                if (t != null && professionalId != 0 && isBusy(store, professionalId, t, hours)) {
                    return Router.Reply.json(Json.error(Json.getString(professional, "name", "The professional")
                            + " is not free on " + t.format(SERVER) + ". Please choose another time."));
                }
            }

            // The money: price before VAT, promo discount, VAT, credits used, amount to pay.
            double unit = round2(visit + extraCost);
            double base = round2(unit * dates.size());
            if (Math.abs(Json.getDouble(in, "total_price", -1) - base) > 0.5) {
                return Router.Reply.json(Json.error(String.format("The price has changed to %.2f baht before VAT."
                        + " Please check your booking again.", base)));
            }
            JsonObject promo = null;
            if (Json.getInt(in, "promo_code_id", 0) != 0) {
                promo = store.find("promo_codes", Json.getInt(in, "promo_code_id", 0));
                if (promo == null) {
                    return Router.Reply.json(Json.error("This promo code can't be used."));
                }
            }
            double discount = promo == null ? 0 : round2(base * Json.getDouble(promo, "discount", 0) / 100);
            double vat = round2((base - discount) * VAT);
            double due = round2(base - discount + vat);
            double credits = Json.getDouble(user, "total_credits", 0);
            double credit = 0;
            if (Json.getInt(in, "is_credit", 0) == 1) {
                double asked = Json.getDouble(in, "credit_discount_cost", 0);
                if (asked > credits + 0.005) {
                    JsonObject body = Json.error("You don't have enough credits.");
                    body.addProperty("failure_code", "insufficient_credit");
                    body.addProperty("total_credits", credits);
                    return Router.Reply.json(body);
                }
                credit = round2(Math.min(asked, due));
            }
            double pay = round2(due - credit);

            String method = Json.getString(in, "payment_method", "");
            if (!PAYMENT_METHODS.contains(method)) {
                return Router.Reply.json(Json.error("Choose how to pay."));
            }
            JsonObject wallet = store.first("wallets", w -> Json.getInt(w, "user_id", 0) == userId);
            if (pay > 0 && method.equals("credit_card")) {
                String customer = Json.getString(in, "omise_customer_id", "");
                if (store.first("user_credit_cards", c -> Json.getInt(c, "user_id", 0) == userId
                        && customer.equals(Json.getString(c, "omise_customer_id", null))) == null) {
                    return Router.Reply.json(Json.error("Choose one of your cards."));
                }
                if (!store.isOn("test_card_paid")) {
                    JsonObject body = Json.error("The card payment was declined.");
                    body.addProperty("failure_code", "payment_rejected");
                    return Router.Reply.json(body);
                }
            } else if (pay > 0 && method.equals("wallet")) {
                if (wallet == null || Json.getDouble(wallet, "balance_amount", 0) < pay) {
                    return Router.Reply.json(Json.error("Your wallet balance is too low for this booking."));
                }
                wallet.addProperty("balance_amount", round2(Json.getDouble(wallet, "balance_amount", 0) - pay));
            }
            int paid = pay == 0 || method.equals("credit_card") || method.equals("wallet") ? 1 : 0;
            user.addProperty("total_credits", round2(credits - credit));

            // The records.
            boolean firstPurchase = store.where("orders", "user_id", userId).isEmpty();
            boolean instant = professionalId != 0
                    && UserHandlers.isListed(store, "professional_favorite_users", userId, professionalId);
            JsonObject group = new JsonObject();
            group.addProperty("user_id", userId);
            group.addProperty("service_id", Json.getInt(service, "id", 0));
            group.addProperty(kind + "_type_id", plan == null ? 0 : Json.getInt(plan, "id", 0));
            group.addProperty("status", 1);
            group.addProperty("created_at", Json.now());
            if (kind.equals("package")) {
                group.addProperty("package_type_discount_id", tier == null ? null : Json.getInt(tier, "id", 0));
                store.insert("packages", group);
            } else if (kind.equals("subscription")) {
                group.addProperty("extra_id", extra == null ? null : Json.getInt(extra, "id", 0));
                group.addProperty("start_date", dates.get(0).format(SERVER));
                group.addProperty("end_date", dates.get(dates.size() - 1).format(SERVER));
                group.addProperty("recurring_date", dates.get(dates.size() - 1).plusDays(28 / dates.size()).format(SERVER));
                store.insert("subscriptions", group);
                group.addProperty("subscription_group_id", Json.getInt(group, "id", 0));
            }
            List<JsonObject> orders = new ArrayList<>();
            int n = dates.size();
            for (LocalDateTime t : dates) {
                JsonObject order = new JsonObject();
                order.addProperty("user_id", userId);
                order.addProperty("service_id", Json.getInt(service, "id", 0));
                int experienceId = Json.getInt(in, "experience_id", 0);
                order.addProperty("experience_id", experienceId == 0 ? null : experienceId);
                order.addProperty("subscription_id", kind.equals("subscription") ? Json.getInt(group, "id", 0) : null);
                order.addProperty("package_id", kind.equals("package") ? Json.getInt(group, "id", 0) : null);
                order.addProperty("province_id", provinceId);
                order.addProperty("user_place_id", Json.getInt(place, "id", 0));
                order.addProperty("place_size_id", Json.getInt(place, "place_size_id", 0));
                order.addProperty("professional_id", instant ? professionalId : 0);
                order.addProperty("selected_professional_id", professionalId);
                order.addProperty("cleaning_date", t == null ? null : t.format(SERVER));
                order.addProperty("cleaning_time", t == null ? null : t.toLocalTime().toString());
                order.addProperty("is_no_datetime_booking", t == null ? 1 : 0);
                order.addProperty("work_hour", hours);
                order.addProperty("extras_id", extra == null ? 0 : Json.getInt(extra, "id", 0));
                order.addProperty("extra_cost", extraCost);
                order.addProperty("status", instant ? 1 : 0);
                order.addProperty("cancel", 0);
                order.addProperty("paid_status", paid);
                order.addProperty("payment_method", method);
                order.addProperty("omise_customer_id",
                        method.equals("credit_card") ? Json.getString(in, "omise_customer_id", null) : null);
                order.addProperty("total_price", unit);
                order.addProperty("discount_cost", round2(discount / n));
                order.addProperty("credit_discount_cost", round2(credit / n));
                order.addProperty("service_vat", round2(vat / n));
                order.addProperty("total_price_with_vat", round2(pay / n));
                order.addProperty("promo_code_id", promo == null ? 0 : Json.getInt(promo, "id", 0));
                order.addProperty("is_credit", credit > 0 ? 1 : 0);
                for (String key : new String[]{"request_receipt", "user_company_id", "require_vaccinated_professional"}) {
                    order.addProperty(key, Json.getInt(in, key, 0));
                }
                for (String key : new String[]{"name", "tel", "email", "address", "remark", "covid_remark", "language",
                        "platform"}) {
                    order.add(key, in.get(key));
                }
                order.add("has_covid", in.get("has_covid"));
                order.add("latitude", in.has("latitude") ? in.get("latitude") : place.get("latitude"));
                order.add("longitude", in.has("longitude") ? in.get("longitude") : place.get("longitude"));
                order.addProperty("sender_type", "user");
                order.addProperty("is_read", 1);
                order.addProperty("created_at", Json.now());
                store.insert("orders", order);
                order.addProperty("order_code", "DX-" + (1000 + Json.getInt(order, "id", 0)));
                orders.add(orderJson(store, order));
            }

            JsonObject body = Json.ok("Your booking is made.");
            body.addProperty("id", Json.getInt(orders.get(0), "id", 0));
            body.addProperty("is_instant_booking", instant);
            body.addProperty("is_first_purchase", firstPurchase);
            body.addProperty("total_credits", Json.getDouble(user, "total_credits", 0));
            body.add("order", orders.get(0));
            body.add("orders", Json.array(orders));
            if (kind.equals("package")) {
                body.add("package", packageJson(store, group));
            } else if (kind.equals("subscription")) {
                body.add("subscription", subscriptionJson(store, group));
            }
            return Router.Reply.json(body);
        }
    }

    /** The signed-in user's saved cards (user_credit_cards), default first; none = error. */
    static Router.Reply userCreditCards(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return Router.Reply.json(Json.error("Please log in again."));
        }
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject card : request.store.where("user_credit_cards", "user_id", Json.getInt(user, "id", 0))) {
            JsonObject json = new JsonObject();
            json.add("id", card.get("id"));
            json.add("omise_customer_id", card.get("omise_customer_id"));
            json.addProperty("is_default", Json.getInt(card, "is_default", 0));
            json.add("payment_data", paymentData(card));
            cards.add(json);
        }
        if (cards.isEmpty()) {
            return Router.Reply.json(Json.error("No saved cards."));
        }
        cards.sort(Comparator.comparingInt(c -> -Json.getInt(c, "is_default", 0)));
        JsonObject body = Json.ok("");
        body.add("user_credit_cards", Json.array(cards));
        return Router.Reply.json(body);
    }

    // --- the user's bookings ----------------------------------------------------------------

    /**
     * Query: page (from 0), user_id, status: "upcoming" = not completed, not cancelled and today
     * or later (or not yet scheduled), soonest first; "past" = the others, latest first. 20 a
     * page; an empty page answers error:true. calendar_url = the user's calendar feed.
     */
    static Router.Reply orders(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        JsonObject user = request.requireUser(userId);
        boolean upcoming = !"past".equals(request.param("status"));
        String today = LocalDate.now(ZONE).toString();
        List<JsonObject> orders = store.where("orders", o -> Json.getInt(o, "user_id", 0) == userId
                && isUpcoming(o, today) == upcoming);
        Comparator<JsonObject> byDate = Comparator.comparing(o -> Json.getString(o, "cleaning_date", "9999"));
        orders.sort(upcoming ? byDate : byDate.reversed());
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject order : request.page(orders, PAGE_SIZE)) {
            page.add(orderJson(store, order));
        }
        if (page.isEmpty()) {
            return Router.Reply.json(Json.error(request.emptyPageMessage(orders, "No bookings yet.", "No more bookings.")));
        }
        JsonObject body = Json.ok("");
        body.add("orders", Json.array(page));
        body.addProperty("calendar_url", Json.getString(store.settings(), "calendar_url", "")
                + calendarKey(store, user) + ".ics");
        return Router.Reply.json(body);
    }

    /**
     * One of the user's bookings in the order-detail shape: the list fields plus contact and
     * place, the extra, payment_data, promo_code_usage and order_summary_total (subtotal,
     * extra_cost, discount_cost, credit_discount_cost, service_vat, total = the amount to pay).
     */
    static Router.Reply orderDetail(Request request) {
        Store store = request.store;
        JsonObject order = store.find("orders", request.intParam("order_id", 0));
        JsonObject user = request.user();
        if (order == null || user == null || Json.getInt(order, "user_id", 0) != Json.getInt(user, "id", -1)) {
            return Router.Reply.json(Json.error(user == null ? "Please log in again." : "No such booking."));
        }
        JsonObject body = Json.ok("");
        orderJson(store, order).entrySet().forEach(e -> body.add(e.getKey(), e.getValue()));
        JsonObject place = store.find("user_places", Json.getInt(order, "user_place_id", 0));
        JsonObject shown = body.get("professional").isJsonNull() ? null : body.getAsJsonObject("professional");
        if (shown == null && !body.get("selected_professional").isJsonNull()) {
            shown = body.getAsJsonObject("selected_professional");
        }
        body.add("professional_name", shown == null ? JsonNull.INSTANCE : shown.get("name"));
        body.add("professional_picture", shown == null ? JsonNull.INSTANCE : shown.get("picture"));
        body.add("professional_tel", shown == null ? JsonNull.INSTANCE : shown.get("tel"));
        JsonObject room = shown == null ? null
                : ChatHandlers.roomOf(store, Json.getInt(user, "id", -1), Json.getInt(shown, "id", 0));
        body.addProperty("chat_room_id", room == null ? 0 : Json.getInt(room, "id", 0)); // this user's room with them
        body.addProperty("professional_group_id", shown == null ? 0 : Json.getInt(shown, "professional_group_id", 0));
        body.addProperty("customer_name", Json.getString(order, "name",
                (Json.getString(user, "firstname", "") + " " + Json.getString(user, "lastname", "")).trim()));
        body.add("place_name", place == null ? JsonNull.INSTANCE : place.get("place_name"));
        body.addProperty("place_size_id", Json.getInt(order, "place_size_id",
                place == null ? 0 : Json.getInt(place, "place_size_id", 0)));
        for (String key : new String[]{"address", "remark", "latitude", "longitude"}) {
            body.add(key, order.has(key) ? order.get(key) : place == null ? JsonNull.INSTANCE : place.get(key));
        }
        int extraId = Json.getInt(order, "extras_id", 0);
        body.addProperty("extras", extraId);
        body.add("extra", store.find("extras", extraId));
        JsonObject card = store.first("user_credit_cards", c -> Json.getInt(c, "user_id", 0) == Json.getInt(order, "user_id", 0)
                && Json.equalsValue(c.get("omise_customer_id"), Json.getString(order, "omise_customer_id", null)));
        JsonObject payment = card == null ? new JsonObject() : paymentData(card);
        payment.addProperty("method", Json.getString(order, "payment_method", ""));
        body.add("payment_data", payment);
        JsonElement usage = promoCodeUsage(store, order);
        body.add("promo_code_usage", usage);
        JsonObject summary = new JsonObject();
        double price = Json.getDouble(order, "total_price", 0);
        summary.addProperty("subtotal", round2(price - Json.getDouble(order, "extra_cost", 0)));
        summary.addProperty("extra_cost", Json.getDouble(order, "extra_cost", 0));
        summary.add("promo_code_usage", usage);
        summary.add("discount_cost", body.get("discount_cost"));
        summary.add("credit_discount_cost", body.get("credit_discount_cost"));
        summary.add("service_vat", body.get("service_vat"));
        summary.add("total", body.get("total_price_with_vat"));
        summary.addProperty("refund_cost", Json.getDouble(order, "refund_amount", 0));
        summary.addProperty("returned_credits", 0.0);
        body.add("order_summary_total", summary);
        body.add("order_date", order.get("created_at"));
        body.addProperty("sender_type", Json.getString(order, "sender_type", "user"));
        body.addProperty("is_expired_bank_transfer", Json.getInt(body, "is_expired_bank_transfer", 0) == 1);
        JsonObject subscription = store.find("subscriptions", Json.getInt(order, "subscription_id", 0));
        body.add("subscription", subscription == null ? JsonNull.INSTANCE : subscriptionJson(store, subscription));
        body.add("order_photos", Json.array(store.where("order_photos", "order_id", Json.getInt(order, "id", 0))));
        body.add("purchases", OrderExtraHandlers.purchasesOf(store, Json.getInt(order, "id", 0)));
        return Router.Reply.json(body);
    }

    /** The orders of one of the user's packages or subscriptions, by date (unscheduled last). */
    static Router.Reply groupOrders(Request request, String collection, String key) {
        Store store = request.store;
        JsonObject group = store.find(collection, request.intParam(key, 0));
        JsonObject user = request.user();
        if (group == null || user == null || Json.getInt(group, "user_id", 0) != Json.getInt(user, "id", -1)) {
            return Router.Reply.json(Json.error(user == null ? "Please log in again." : "No such plan."));
        }
        List<JsonObject> orders = store.where("orders", key, Json.getInt(group, "id", 0));
        orders.sort(Comparator.comparing(o -> Json.getString(o, "cleaning_date", "9999")));
        List<JsonObject> json = new ArrayList<>();
        orders.forEach(o -> json.add(orderJson(store, o)));
        if (json.isEmpty()) {
            return Router.Reply.json(Json.error("No bookings in this plan."));
        }
        JsonObject body = Json.ok("");
        body.add("orders", Json.array(json));
        return Router.Reply.json(body);
    }

    /** The user's calendar feed (file = their calendar key + ".ics"): the upcoming scheduled bookings. */
    static Router.Reply calendar(Request request) {
        Store store = request.store;
        String key = request.pathParams.get("file").replaceFirst("\\.ics$", "");
        JsonObject user = store.first("users", u -> key.equals(Json.getString(u, "calendar_key", null)));
        if (user == null) {
            return Router.Reply.json(404, Json.error("No such calendar."));
        }
        String today = LocalDate.now(ZONE).toString();
        DateTimeFormatter ics = DateTimeFormatter.ofPattern("uuuuMMdd'T'HHmmss");
        StringBuilder text = new StringBuilder("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//DorreLix//Bookings//EN\r\n");
        for (JsonObject order : store.where("orders", o -> Json.getInt(o, "user_id", 0) == Json.getInt(user, "id", 0)
                && isUpcoming(o, today) && start(o) != null)) {
            JsonObject service = store.find("services", Json.getInt(order, "service_id", 0));
            text.append("BEGIN:VEVENT\r\nUID:order-").append(Json.getInt(order, "id", 0)).append("@dorrelix\r\n")
                    .append("DTSTART;TZID=Asia/Bangkok:").append(start(order).format(ics)).append("\r\n")
                    .append("DTEND;TZID=Asia/Bangkok:").append(end(order).format(ics)).append("\r\n")
                    .append("SUMMARY:").append(service == null ? "Booking" : Json.getString(service, "name_en", "Booking"))
                    .append(" ").append(Json.getString(order, "order_code", "")).append("\r\nEND:VEVENT\r\n");
        }
        text.append("END:VCALENDAR\r\n");
        return new Router.Reply(200, "text/calendar; charset=UTF-8", text.toString().getBytes(StandardCharsets.UTF_8));
    }

    // --- the user's places ------------------------------------------------------------------

    /**
     * Query: page (from 0), user_id, province_id (0 = all), address_type (none = service places,
     * i.e. those without a type). The default place first, 20 a page under "listings"; an empty
     * page answers error:true.
     */
    static Router.Reply userPlaces(Request request) {
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        List<JsonObject> places = placesOf(request.store, userId, request.param("address_type"),
                request.intParam("province_id", 0));
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject place : request.page(places, PAGE_SIZE)) {
            page.add(placeJson(request.store, place));
        }
        if (page.isEmpty()) {
            return Router.Reply.json(Json.error(request.emptyPageMessage(places, "No places yet.", "No more places.")));
        }
        JsonObject body = Json.ok("");
        body.add("listings", Json.array(page));
        return Router.Reply.json(body);
    }

    /**
     * Form-encoded (checkout): user_id, place_name, place_size_id, work_hour, province_id,
     * address, latitude, longitude, remark, pet_remark, tel: a new place, HTTP 201 with id and
     * data. JSON (address screen): the same keys plus has_pet, checklist, address_province_id,
     * district_id, sub_district_id, contact_name, contact_tel, address_type, is_default and, to
     * edit, id: the whole place is replaced; HTTP 200 with user_place.
     */
    static Router.Reply addOrSaveUserPlace(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        boolean form = request.contentType.startsWith("application/x-www-form-urlencoded");
        synchronized (store) {
            JsonObject place = new JsonObject();
            int id = form ? 0 : request.intParam("id", 0);
            if (id != 0) {
                place = userPlace(store, userId, id);
                if (place == null) {
                    return Router.Reply.json(Json.error("No such place."));
                }
                for (String key : PLACE_TEXTS) {
                    place.add(key, JsonNull.INSTANCE);
                }
                for (String key : new String[]{"has_pet", "is_default", "checklist", "sub_district_id"}) {
                    place.add(key, JsonNull.INSTANCE);
                }
            }
            fillPlace(place, request);
            String problem = placeProblem(store, place);
            if (problem != null) {
                return Router.Reply.json(Json.error(problem));
            }
            if (id == 0) {
                place.addProperty("user_id", userId);
                place.addProperty("created_at", Json.now());
                store.insert("user_places", place);
            }
            keepOneDefault(store, place);
            JsonObject body = Json.ok(id == 0 ? "Place saved." : "Place updated.");
            if (form) {
                body.add("id", place.get("id"));
                body.add("data", placeJson(store, place));
                return Router.Reply.json(201, body);
            }
            body.add("user_place", placeJson(store, place));
            return Router.Reply.json(body);
        }
    }

    /** Form: id and the checkout's place fields (as for adding). Changes the fields sent; answers data. */
    static Router.Reply updateUserPlace(Request request) {
        JsonObject place = ownPlace(request);
        synchronized (request.store) {
            JsonObject changed = place.deepCopy();
            fillPlace(changed, request);
            String problem = placeProblem(request.store, changed);
            if (problem != null) {
                return Router.Reply.json(Json.error(problem));
            }
            changed.entrySet().forEach(e -> place.add(e.getKey(), e.getValue()));
        }
        JsonObject body = Json.ok("Place updated.");
        body.add("data", placeJson(request.store, place));
        return Router.Reply.json(body);
    }

    /** Form: id. Removes the user's place (its bookings keep their address); not the default place. */
    static Router.Reply deleteUserPlace(Request request) {
        JsonObject place = ownPlace(request);
        if (Json.getInt(place, "is_default", 0) == 1) {
            return Router.Reply.json(Json.error("Your default place can't be deleted."));
        }
        request.store.remove("user_places", Json.getInt(place, "id", 0));
        return Router.Reply.json(Json.ok("Place removed."));
    }

    /** JSON: the place (id, has_pet, pet_remark) as checkout holds it. Keeps the pet answer. */
    static Router.Reply petRemark(Request request) {
        JsonObject place = ownPlace(request);
        synchronized (request.store) {
            place.addProperty("has_pet", request.param("has_pet") == null ? null : request.intParam("has_pet", 0));
            place.addProperty("pet_remark", Json.getInt(place, "has_pet", 0) == 1 ? request.param("pet_remark") : null);
        }
        return Router.Reply.json(Json.ok("Saved."));
    }

    /** The place of the request's id, which must be the signed-in user's. */
    private static JsonObject ownPlace(Request request) {
        JsonObject user = request.signedInUser();
        JsonObject place = userPlace(request.store, Json.getInt(user, "id", 0), request.intParam("id", 0));
        if (place == null) {
            throw new Request.ApiException("No such place.");
        }
        return place;
    }

    /** Copies the place fields the request sends, typed ("null" and "" become null). */
    private static void fillPlace(JsonObject place, Request request) {
        for (String key : PLACE_INTS) {
            if (request.param(key) != null) {
                Double value = number(request.param(key));
                place.addProperty(key, value == null ? null : value.intValue());
            }
        }
        for (String key : PLACE_NUMBERS) {
            if (request.param(key) != null) {
                place.addProperty(key, number(request.param(key)));
            }
        }
        for (String key : PLACE_TEXTS) {
            if (request.param(key) != null) {
                place.addProperty(key, blank(request.param(key)) ? null : request.param(key).trim());
            }
        }
        if (request.json != null && request.json.has("checklist") && request.json.get("checklist").isJsonArray()) {
            place.add("checklist", request.json.get("checklist"));
        }
    }

    private static String placeProblem(Store store, JsonObject place) {
        if (blank(Json.getString(place, "place_name", null)) || blank(Json.getString(place, "address", null))) {
            return "Please enter the place's name and address.";
        }
        if (!"shipping".equals(Json.getString(place, "address_type", ""))
                && (store.find("provinces", Json.getInt(place, "province_id", 0)) == null
                || store.find("place_sizes", Json.getInt(place, "place_size_id", 0)) == null)) {
            return "Please choose the place's province and size.";
        }
        // The address province, district and sub-district (each optional) must belong together.
        int addressProvinceId = Json.getInt(place, "address_province_id", 0);
        int districtId = Json.getInt(place, "district_id", 0);
        int subDistrictId = Json.getInt(place, "sub_district_id", 0);
        JsonObject district = store.find("districts", districtId);
        JsonObject subDistrict = store.find("sub_districts", subDistrictId);
        boolean wrongProvince = addressProvinceId > 0 && store.find("address_provinces", addressProvinceId) == null;
        boolean wrongDistrict = districtId > 0 && (district == null
                || addressProvinceId > 0 && Json.getInt(district, "province_id", 0) != addressProvinceId);
        boolean wrongSubDistrict = subDistrictId > 0 && (subDistrict == null
                || Json.getInt(subDistrict, "district_id", 0) != districtId);
        if (wrongProvince || wrongDistrict || wrongSubDistrict) {
            return "Please choose the province, district and sub-district again.";
        }
        return null;
    }

    /** A place saved as default makes the user's other places of that type not default. */
    private static void keepOneDefault(Store store, JsonObject place) {
        if (Json.getInt(place, "is_default", 0) == 1) {
            int userId = Json.getInt(place, "user_id", 0);
            for (JsonObject other : placesOf(store, userId, Json.getString(place, "address_type", null), 0)) {
                if (other != place) {
                    other.addProperty("is_default", 0);
                }
            }
        }
    }

    // --- shared helpers ---------------------------------------------------------------------

    /** The user's places of the address type (null = service places) and province (0 = all), default first. */
    static List<JsonObject> placesOf(Store store, int userId, String addressType, int provinceId) {
        List<JsonObject> places = store.where("user_places", p -> Json.getInt(p, "user_id", 0) == userId
                && (blank(addressType) ? blank(Json.getString(p, "address_type", null))
                : addressType.equals(Json.getString(p, "address_type", null)))
                && (provinceId <= 0 || Json.getInt(p, "province_id", 0) == provinceId));
        places.sort(Comparator.comparingInt(p -> -Json.getInt(p, "is_default", 0)));
        return places;
    }

    static JsonObject userPlace(Store store, int userId, int placeId) {
        JsonObject place = store.find("user_places", placeId);
        return place != null && Json.getInt(place, "user_id", 0) == userId ? place : null;
    }

    /** The UserPlace shape: the record with its address province, district and sub-district. */
    static JsonObject placeJson(Store store, JsonObject place) {
        JsonObject json = place.deepCopy();
        json.add("address_province", store.find("address_provinces", Json.getInt(place, "address_province_id", 0)));
        json.add("district", store.find("districts", Json.getInt(place, "district_id", 0)));
        json.add("sub_district", store.find("sub_districts", Json.getInt(place, "sub_district_id", 0)));
        if (!json.has("checklist") || json.get("checklist").isJsonNull()) {
            json.add("checklist", new JsonArray());
        }
        return json;
    }

    /**
     * The Order shape: the record with its professional (once assigned), selected professional,
     * declined_order_data (while the selected professional's decline stands), place, package,
     * review and bank-transfer state, cost_per_hour, extra hours, tip and new date-time request
     * (OrderExtraHandlers.addOrderFields), defaults for older records, and service_request for
     * the job of a quotation request.
     */
    static JsonObject orderJson(Store store, JsonObject order) {
        JsonObject json = order.deepCopy();
        int id = Json.getInt(order, "id", 0);
        int userId = Json.getInt(order, "user_id", 0);
        JsonObject assigned = store.find("professionals", Json.getInt(order, "professional_id", 0));
        JsonObject selected = store.find("professionals", Json.getInt(order, "selected_professional_id", 0));
        json.add("professional", assigned == null ? JsonNull.INSTANCE : professionalJson(store, assigned, userId));
        json.add("professional_picture", assigned == null ? JsonNull.INSTANCE : assigned.get("picture"));
        json.add("selected_professional", selected == null ? JsonNull.INSTANCE : professionalJson(store, selected, userId));
        json.add("selected_professional_picture", selected == null ? JsonNull.INSTANCE : selected.get("picture"));
        JsonObject declined = store.first("declined_orders", d -> Json.getInt(d, "order_id", 0) == id);
        JsonObject decliner = declined == null ? null : store.find("professionals", Json.getInt(declined, "professional_id", 0));
        if (decliner != null) { // the selected professional turned the booking down
            JsonObject data = declined.deepCopy();
            data.add("professional_name", decliner.get("name"));
            data.add("professional_picture", decliner.get("picture"));
            json.add("declined_order_data", data);
        }
        JsonObject place = store.find("user_places", Json.getInt(order, "user_place_id", 0));
        json.add("user_place", place == null ? JsonNull.INSTANCE : placeJson(store, place));
        JsonObject pack = store.find("packages", Json.getInt(order, "package_id", 0));
        json.add("package", pack == null ? JsonNull.INSTANCE : packageJson(store, pack));
        if (start(order) != null && !order.has("cleaning_time")) {
            json.addProperty("cleaning_time", start(order).toLocalTime().toString());
        }
        double price = Json.getDouble(order, "total_price", 0);
        double vat = Json.getDouble(order, "service_vat", round2((price - Json.getDouble(order, "discount_cost", 0)) * VAT));
        json.addProperty("service_vat", vat);
        json.addProperty("discount_cost", Json.getDouble(order, "discount_cost", 0));
        json.addProperty("credit_discount_cost", Json.getDouble(order, "credit_discount_cost", 0));
        json.addProperty("total_price_with_vat", Json.getDouble(order, "total_price_with_vat",
                round2(price - Json.getDouble(order, "discount_cost", 0) + vat)));
        json.addProperty("payment_method", Json.getString(order, "payment_method", ""));
        json.addProperty("created_at", Json.getString(order, "created_at", Json.now()));
        boolean reviewed = store.first("reviews", r -> Json.getInt(r, "order_id", 0) == id) != null;
        json.addProperty("is_reviewed", reviewed);
        long daysSince = start(order) == null ? 0 : ChronoUnit.DAYS.between(start(order).toLocalDate(), LocalDate.now(ZONE));
        json.addProperty("review_days", Json.getInt(order, "status", 0) == 2 && Json.getInt(order, "cancel", 0) == 0
                && !reviewed ? (int) Math.max(0, 7 - daysSince) : 0);
        json.addProperty("is_received_order", Json.getInt(order, "is_received_order", 0) == 1);
        JsonObject transfer = store.first("bank_transfers", b -> Json.getInt(b, "order_id", 0) == id);
        json.add("bank_transfer_data", transfer);
        json.addProperty("has_bank_transferred", transfer != null);
        int expireHours = Json.getInt(store.settings().getAsJsonObject("config_data"), "bank_transfer_hours", 2);
        json.addProperty("bank_transfer_expire_hours", expireHours);
        LocalDateTime created = dateTime(Json.getString(json, "created_at", null), null);
        json.addProperty("is_expired_bank_transfer", Json.getInt(order, "paid_status", 0) == 0 && transfer == null
                && created != null && created.plusHours(expireHours).isBefore(LocalDateTime.now(ZONE)));
        json.addProperty("cost_per_hour", (int) Math.round(hourlyRate(store, Json.getInt(order, "province_id", 0), selected)));
        OrderExtraHandlers.addOrderFields(store, order, json);
        JsonObject serviceRequest = store.find("service_requests", Json.getInt(order, "service_request_id", 0));
        if (serviceRequest != null) {
            json.add("service_request", ServiceRequestHandlers.requestJson(store, serviceRequest));
            json.addProperty("is_expired_bank_transfer", false); // paid through the request, no transfer deadline
        }
        return json;
    }

    /** The Package shape: the package type's names and discount, its type and its orders' ids. */
    static JsonObject packageJson(Store store, JsonObject pack) {
        JsonObject type = store.find("package_types", Json.getInt(pack, "package_type_id", 0));
        JsonObject json = pack.deepCopy();
        for (String key : new String[]{"name_th", "name_en", "picture", "promo_code", "discount"}) {
            json.add(key, type == null ? JsonNull.INSTANCE : type.get(key));
        }
        if (type != null && type.has("package_type_discounts")) {
            for (JsonElement tier : type.getAsJsonArray("package_type_discounts")) {
                if (Json.getInt(tier.getAsJsonObject(), "id", 0) == Json.getInt(pack, "package_type_discount_id", -1)) {
                    json.add("promo_code", tier.getAsJsonObject().get("promo_code"));
                    json.add("discount", tier.getAsJsonObject().get("discount"));
                }
            }
        }
        JsonArray orders = new JsonArray();
        for (JsonObject order : store.where("orders", "package_id", Json.getInt(pack, "id", 0))) {
            JsonObject ref = new JsonObject();
            ref.add("id", order.get("id"));
            orders.add(ref);
        }
        json.addProperty("num_per_package", orders.size());
        json.add("package_type", type);
        json.add("orders", orders);
        return json;
    }

    /** The Subscription shape: the record with its type and group. */
    static JsonObject subscriptionJson(Store store, JsonObject subscription) {
        JsonObject json = subscription.deepCopy();
        json.add("subscription_type", store.find("subscription_types", Json.getInt(subscription, "subscription_type_id", 0)));
        JsonObject group = new JsonObject();
        group.addProperty("id", Json.getInt(subscription, "subscription_group_id", Json.getInt(subscription, "id", 0)));
        group.addProperty("cancel", Json.getInt(subscription, "cancel", 0));
        json.add("subscription_group", group);
        return json;
    }

    /** The PromoCodeUsage of an order's promo code, or null. */
    private static JsonElement promoCodeUsage(Store store, JsonObject order) {
        JsonObject promo = store.find("promo_codes", Json.getInt(order, "promo_code_id", 0));
        if (promo == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject usage = new JsonObject();
        usage.add("id", promo.get("id"));
        usage.add("code", promo.get("code"));
        usage.addProperty("discount", Json.getInt(promo, "discount", 0));
        usage.addProperty("applied", true);
        usage.add("promo_code", promo);
        return usage;
    }

    /** A professional as the lists show them, with is_favorited_user (takes the user's instant bookings) and vaccines. */
    static JsonObject professionalJson(Store store, JsonObject professional, int userId) {
        JsonObject json = UserHandlers.professionalJson(store, professional, userId);
        int id = Json.getInt(professional, "id", 0);
        json.addProperty("is_favorited_user", UserHandlers.isListed(store, "professional_favorite_users", userId, id));
        json.add("professional_vaccines", Json.array(store.where("professional_vaccines", "professional_id", id)));
        return json;
    }

    /** The PaymentData of a saved card (its own payment_data, or its flat fields), with is_expired. */
    static JsonObject paymentData(JsonObject card) {
        JsonObject data = card.has("payment_data") && card.get("payment_data").isJsonObject()
                ? card.getAsJsonObject("payment_data").deepCopy() : new JsonObject();
        for (String key : new String[]{"omise_customer_id", "brand", "last_digits", "bank", "expire_month", "expire_year"}) {
            if (!data.has(key)) {
                data.add(key, card.get(key));
            }
        }
        data.addProperty("method", "credit_card");
        int month = Json.getInt(data, "expire_month", 12);
        int year = Json.getInt(data, "expire_year", 9999);
        data.addProperty("is_expired", YearMonth.of(year < 100 ? 2000 + year : year, Math.max(1, Math.min(12, month)))
                .isBefore(YearMonth.now(ZONE)));
        return data;
    }

    static JsonObject defaultCard(Store store, int userId) {
        return store.first("user_credit_cards", c -> Json.getInt(c, "user_id", 0) == userId
                && Json.getInt(c, "is_default", 0) == 1);
    }

    /** The active extras of the service (or its parent) for the province (province_id 0 = all). */
    private static List<JsonObject> extrasOf(Store store, JsonObject service, int provinceId) {
        int id = Json.getInt(service, "id", 0);
        int parent = parentId(service);
        return store.where("extras", e -> Json.getInt(e, "status", 1) == 1
                && (Json.getInt(e, "service_id", 0) == id || Json.getInt(e, "service_id", 0) == parent)
                && (Json.getInt(e, "province_id", 0) == 0 || Json.getInt(e, "province_id", 0) == provinceId));
    }

    /** One visit's price before VAT and promo codes, or null when the service has no online price. */
    static Double visitPrice(Store store, JsonObject service, int provinceId, JsonObject professional, double hours) {
        if (!"hour".equals(Json.getString(service, "price_per", ""))) {
            JsonElement cost = service.get("cost");
            return cost == null || cost.isJsonNull() ? null : cost.getAsDouble();
        }
        double price = hourlyRate(store, provinceId, professional) * hours;
        JsonObject discount = store.first("province_discounts", d -> Json.getInt(d, "province_id", 0) == provinceId
                && Json.getDouble(d, "work_hour", -1) == hours);
        return round2(discount == null ? price : price - price * Json.getInt(discount, "discount", 0) / 100);
    }

    /** The professional's cost_per_hour, else the province wage. */
    private static double hourlyRate(Store store, int provinceId, JsonObject professional) {
        if (professional != null && Json.getDouble(professional, "cost_per_hour", 0) > 0) {
            return Json.getDouble(professional, "cost_per_hour", 0);
        }
        JsonObject wage = store.first("province_wages", w -> Json.getInt(w, "province_id", 0) == provinceId);
        return wage == null ? 0 : Json.getDouble(wage, "wage", 0);
    }

    static int parentId(JsonObject service) {
        int parent = Json.getInt(service, "parent_id", 0);
        return parent > 0 ? parent : Json.getInt(service, "id", 0);
    }

    static boolean isActive(JsonObject professional) {
        return Json.getInt(professional, "active", 1) == 1 && Json.getInt(professional, "status", 1) == 1;
    }

    /** The professional offers the service: it is in their service_ids or they hold an experience of it. */
    private static boolean offers(Store store, JsonObject professional, int serviceId) {
        JsonElement ids = professional.get("service_ids");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                if (id.getAsInt() == serviceId) {
                    return true;
                }
            }
        }
        return store.first("experiences", e -> Json.getInt(e, "professional_id", 0) == Json.getInt(professional, "id", 0)
                && Json.getInt(e, "service_id", 0) == serviceId) != null;
    }

    /** A booking that still holds a professional's time: not cancelled. */
    static boolean isLive(JsonObject order) {
        return Json.getInt(order, "cancel", 0) == 0;
    }

    static boolean assignedTo(JsonObject order, int professionalId) {
        return Json.getInt(order, "professional_id", 0) == professionalId
                || Json.getInt(order, "selected_professional_id", 0) == professionalId;
    }

    /** The professional has a live booking overlapping [start, start + hours). */
    static boolean isBusy(Store store, int professionalId, LocalDateTime start, double hours) {
        LocalDateTime end = start.plusMinutes(Math.round(hours * 60));
        return store.first("orders", o -> isLive(o) && assignedTo(o, professionalId) && start(o) != null
                && start(o).isBefore(end) && end(o).isAfter(start)) != null;
    }

    private static boolean isUpcoming(JsonObject order, String today) {
        String date = Json.getString(order, "cleaning_date", null);
        return Json.getInt(order, "status", 0) < 2 && Json.getInt(order, "cancel", 0) == 0
                && (date == null || date.substring(0, 10).compareTo(today) >= 0);
    }

    static LocalDateTime start(JsonObject order) {
        return dateTime(Json.getString(order, "cleaning_date", null), null);
    }

    static LocalDateTime end(JsonObject order) {
        return start(order).plusMinutes(Math.round(Json.getDouble(order, "work_hour", 0) * 60));
    }

    /** The user's calendar feed key, made on first use. */
    private static String calendarKey(Store store, JsonObject user) {
        synchronized (store) {
            if (!user.has("calendar_key")) {
                byte[] bytes = new byte[12];
                RANDOM.nextBytes(bytes);
                StringBuilder key = new StringBuilder();
                for (byte b : bytes) {
                    key.append(String.format("%02x", b));
                }
                user.addProperty("calendar_key", key.toString());
            }
            return Json.getString(user, "calendar_key", "");
        }
    }

    /** Hours from a request value; the service's duration when missing. */
    private static double hours(String value, JsonObject service) {
        Double hours = number(value);
        return hours != null ? hours : Json.getDouble(service, "duration", 0);
    }

    /** A date and time from "dd/MM/yyyy" or "yyyy-MM-dd" with "HH:mm", or a "yyyy-MM-dd HH:mm[:ss]" text. */
    static LocalDateTime dateTime(String date, String time) {
        if (blank(date)) {
            return null;
        }
        String text = date.trim().length() <= 10 && !blank(time) ? date.trim() + " " + time.trim() : date.trim();
        for (DateTimeFormatter format : DATE_TIMES) {
            try {
                return LocalDateTime.parse(text, format);
            } catch (DateTimeParseException e) {
                // try the next format
            }
        }
        return null;
    }

    static LocalDate date(String text) {
        if (blank(text)) {
            return null;
        }
        for (DateTimeFormatter format : DATES) {
            try {
                return LocalDate.parse(text.trim().split(" ")[0], format);
            } catch (DateTimeParseException e) {
                // try the next format
            }
        }
        return null;
    }

    static Double number(String text) {
        try {
            return blank(text) ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean blank(String text) {
        return text == null || text.isBlank() || text.equals("null");
    }

    static double round2(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
