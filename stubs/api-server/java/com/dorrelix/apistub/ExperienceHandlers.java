// Stand-in for the app's backend (the real server can't be had): experiences (a professional's
// own offer of a service, e.g. a massage) and a professional's calendar when booking them, in the
// API stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * GET experiences, GET experiences/{experience_id}, its photos and its reviews, GET
 * professional/calendars/jobs, GET professional/calendars/sold-out, POST
 * professionals/check-available. An experience record holds service_ids (the bookable child
 * services of its service_id), active and status. A booking may start at 07:00 to 19:00 every 30
 * minutes, as the app's time picker offers, and not in the past; a professional's time is held
 * by their live bookings (BookingHandlers.isBusy). Dates are read as yyyy-MM-dd or dd/MM/yyyy.
 */
final class ExperienceHandlers {
    static final LocalTime FIRST_START = LocalTime.of(7, 0);
    static final int SOLD_OUT_DAYS = 60;

    private ExperienceHandlers() {
    }

    static void register(Router router) {
        router.add("GET", "experiences", ExperienceHandlers::experiences)
                .add("GET", "experiences/{experience_id}", ExperienceHandlers::detail)
                .add("GET", "experiences/{experience_id}/photos", ExperienceHandlers::photos)
                .add("GET", "experiences/{experience_id}/reviews", ExperienceHandlers::reviews)
                .add("GET", "professional/calendars/jobs", ExperienceHandlers::calendarJobs)
                .add("GET", "professional/calendars/sold-out", ExperienceHandlers::soldOutDates)
                .add("POST", "professionals/check-available", ExperienceHandlers::checkAvailable);
    }

    /**
     * Query: service_id (a service or its child), province_id (0 = all), page (from 0), limit.
     * The open experiences of the service whose professional is active and not blocked by the
     * signed-in user, each with its professional and cost. An empty page answers error:true.
     */
    static Router.Reply experiences(Request request) {
        Store store = request.store;
        JsonObject user = request.user();
        int userId = user == null ? 0 : Json.getInt(user, "id", 0);
        JsonObject service = store.find("services", request.intParam("service_id", 0));
        int serviceId = service == null ? request.intParam("service_id", 0) : BookingHandlers.parentId(service);
        int provinceId = request.intParam("province_id", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject experience : store.where("experiences", e -> isOpen(e)
                && Json.getInt(e, "service_id", 0) == serviceId
                && (provinceId <= 0 || Json.getInt(e, "province_id", 0) == provinceId))) {
            JsonObject professional = store.find("professionals", Json.getInt(experience, "professional_id", 0));
            if (professional != null && BookingHandlers.isActive(professional)
                    && !UserHandlers.isListed(store, "blocked_professionals", userId, Json.getInt(professional, "id", 0))) {
                found.add(experienceJson(store, experience, professional, userId));
            }
        }
        int limit = Math.max(1, request.intParam("limit", BookingHandlers.PAGE_SIZE));
        List<JsonObject> page = request.page(found, limit);
        if (page.isEmpty()) {
            return Router.Reply.json(Json.error(request.emptyPageMessage(found, "No experiences in this area yet.", "No more experiences.")));
        }
        JsonObject body = Json.ok("");
        body.add("experiences", Json.array(page));
        return Router.Reply.json(body);
    }

    /**
     * The experience with its priced services, its professional (whose status, like the
     * experience's active and status, the app needs at 1 to book), and has_paid_order: the
     * signed-in user has a paid booking with the professional (which opens the chat).
     */
    static Router.Reply detail(Request request) {
        Store store = request.store;
        JsonObject experience = experience(request);
        JsonObject user = request.user();
        int userId = user == null ? 0 : Json.getInt(user, "id", 0);
        int professionalId = Json.getInt(experience, "professional_id", 0);
        JsonObject professional = store.find("professionals", professionalId);
        JsonObject body = Json.ok("");
        experienceJson(store, experience, professional, userId).entrySet().forEach(e -> body.add(e.getKey(), e.getValue()));
        body.add("services", Json.array(services(store, experience, professional)));
        body.addProperty("active", Json.getInt(experience, "active", 1));
        body.addProperty("status", Json.getInt(experience, "status", 1));
        body.addProperty("has_paid_order", userId != 0 && store.first("orders", o -> Json.getInt(o, "user_id", 0) == userId
                && Json.getInt(o, "professional_id", 0) == professionalId && Json.getInt(o, "paid_status", 0) == 1) != null);
        return Router.Reply.json(body);
    }

    /** The experience's photos (experience_photos) by position; none answers error:true. */
    static Router.Reply photos(Request request) {
        int id = Json.getInt(experience(request), "id", 0);
        List<JsonObject> photos = request.store.where("experience_photos", "experience_id", id);
        photos.sort(Comparator.comparingInt(p -> Json.getInt(p, "position", 0)));
        if (photos.isEmpty()) {
            return Router.Reply.json(Json.error("No photos yet."));
        }
        JsonObject body = Json.ok("");
        body.add("photos", Json.array(photos));
        return Router.Reply.json(body);
    }

    /** Query: page (from 0), limit. The reviews of the experience, as the professional's reviews show them. */
    static Router.Reply reviews(Request request) {
        request.pathParams.put("professional_id", String.valueOf(Json.getInt(experience(request), "professional_id", 0)));
        return ProfessionalHandlers.reviews(request);
    }

    /**
     * Query: professional_id, cleaning_date. The professional's live bookings of that day by start
     * time: id, cleaning_date, work_hour, start_time and end_time (HH:mm), all as text.
     */
    static Router.Reply calendarJobs(Request request) {
        int professionalId = request.intParam("professional_id", 0);
        LocalDate day = BookingHandlers.date(request.param("cleaning_date"));
        if (request.store.find("professionals", professionalId) == null || day == null) {
            return Router.Reply.json(Json.error("Choose a professional and a date."));
        }
        List<JsonObject> orders = request.store.where("orders", o -> BookingHandlers.isLive(o)
                && BookingHandlers.assignedTo(o, professionalId) && BookingHandlers.start(o) != null
                && BookingHandlers.start(o).toLocalDate().equals(day));
        orders.sort(Comparator.comparing(BookingHandlers::start));
        JsonArray jobs = new JsonArray();
        for (JsonObject order : orders) {
            JsonObject job = new JsonObject();
            job.addProperty("id", String.valueOf(Json.getInt(order, "id", 0)));
            job.addProperty("cleaning_date", Json.getString(order, "cleaning_date", ""));
            job.addProperty("work_hour", String.valueOf(Json.getDouble(order, "work_hour", 0)));
            job.addProperty("start_time", BookingHandlers.start(order).toLocalTime().toString());
            job.addProperty("end_time", BookingHandlers.end(order).toLocalTime().toString());
            jobs.add(job);
        }
        JsonObject body = Json.ok("");
        body.add("calendar_jobs", jobs);
        return Router.Reply.json(body);
    }

    /**
     * Query: professional_id, start_date, work_hour. sold_out_dates (yyyy-MM-dd): the days from
     * start_date (today at the earliest) over the next 60 on which no start time leaves the
     * professional free for work_hour hours.
     */
    static Router.Reply soldOutDates(Request request) {
        int professionalId = request.intParam("professional_id", 0);
        LocalDate start = BookingHandlers.date(request.param("start_date"));
        Double hours = BookingHandlers.number(request.param("work_hour"));
        JsonArray days = new JsonArray();
        if (request.store.find("professionals", professionalId) == null || start == null || hours == null || hours <= 0) {
            JsonObject body = Json.error("Choose a professional, a date and the hours.");
            body.add("sold_out_dates", days);
            return Router.Reply.json(body);
        }
        LocalDate today = LocalDate.now(BookingHandlers.ZONE);
        LocalDate from = start.isBefore(today) ? today : start;
        for (LocalDate day = from; day.isBefore(start.plusDays(SOLD_OUT_DAYS)); day = day.plusDays(1)) {
            if (firstFreeStart(request.store, professionalId, day.atTime(FIRST_START), hours) == null) {
                days.add(day.toString());
            }
        }
        JsonObject body = Json.ok("");
        body.add("sold_out_dates", days);
        return Router.Reply.json(body);
    }

    /**
     * Form: professional_id, cleaning_date, cleaning_time (HH:mm), work_hour, province_id.
     * error:false with total_price (the hours at the professional's hourly price, less the
     * province's discount for those hours) when the professional is active, works in the
     * province and is free then; else error_case NOT_FOUND, INVALID_DATETIME, TIME_PASSED,
     * OUTSIDE_AREA or NOT_AVAILABLE, with the next free time that day in the message.
     */
    static Router.Reply checkAvailable(Request request) {
        Store store = request.store;
        JsonObject professional = store.find("professionals", request.intParam("professional_id", 0));
        LocalDateTime start = BookingHandlers.dateTime(request.param("cleaning_date"), request.param("cleaning_time"));
        Double hours = BookingHandlers.number(request.param("work_hour"));
        int provinceId = request.intParam("province_id", 0);
        if (professional == null || !BookingHandlers.isActive(professional)) {
            return refusal("NOT_FOUND", "This professional is no longer available.");
        }
        if (start == null || hours == null || hours <= 0) {
            return refusal("INVALID_DATETIME", "Choose a date, a time and the hours.");
        }
        if (start.isBefore(LocalDateTime.now(BookingHandlers.ZONE))) {
            return refusal("TIME_PASSED", "The booking time has passed. Please choose another time.");
        }
        String name = Json.getString(professional, "name", "The professional");
        if (provinceId > 0 && Json.getInt(professional, "province_id", 0) != provinceId) {
            return refusal("OUTSIDE_AREA", name + " doesn't work in this province. Please choose another place.");
        }
        int id = Json.getInt(professional, "id", 0);
        if (BookingHandlers.isBusy(store, id, start, hours)) {
            LocalDateTime next = firstFreeStart(store, id, start, hours);
            return refusal("NOT_AVAILABLE", name + " is booked at this time. " + (next == null
                    ? "Please choose another time." : "The next free time that day is " + next.toLocalTime() + "."));
        }
        JsonObject byTheHour = new JsonObject();
        byTheHour.addProperty("price_per", "hour");
        JsonObject body = Json.ok(name + " is free at this time.");
        body.addProperty("total_price", BookingHandlers.visitPrice(store, byTheHour, provinceId, professional, hours));
        return Router.Reply.json(body);
    }

    // --- shared helpers -------------------------------------------------------------------

    private static JsonObject experience(Request request) {
        JsonObject experience = request.store.find("experiences", request.intParam("experience_id", 0));
        if (experience == null) {
            throw new Request.ApiException("This experience is no longer available.");
        }
        return experience;
    }

    /** Offered: active and status 1 (1 when unset). */
    private static boolean isOpen(JsonObject experience) {
        return Json.getInt(experience, "active", 1) == 1 && Json.getInt(experience, "status", 1) == 1;
    }

    /**
     * The Experience shape: the record with its professional and cost = the price of its cheapest
     * service (the record's cost when it has none).
     */
    private static JsonObject experienceJson(Store store, JsonObject experience, JsonObject professional, int userId) {
        JsonObject json = Json.without(experience, "service_ids");
        json.add("professional", professional == null ? JsonNull.INSTANCE
                : BookingHandlers.professionalJson(store, professional, userId));
        double cost = services(store, experience, professional).stream().filter(s -> s.get("cost").isJsonPrimitive())
                .mapToDouble(s -> Json.getDouble(s, "cost", 0)).min().orElse(Json.getDouble(experience, "cost", 0));
        json.addProperty("cost", cost);
        return json;
    }

    /** The experience's active services, each with cost = one visit's price as checkout charges it. */
    private static List<JsonObject> services(Store store, JsonObject experience, JsonObject professional) {
        List<JsonObject> services = new ArrayList<>();
        if (experience.has("service_ids")) {
            experience.getAsJsonArray("service_ids").forEach(id -> {
                JsonObject service = store.find("services", id.getAsInt());
                if (service != null && Json.getInt(service, "status", 1) == 1) {
                    JsonObject json = service.deepCopy();
                    json.addProperty("cost", BookingHandlers.visitPrice(store, service, Json.getInt(experience, "province_id", 0),
                            professional, Json.getDouble(service, "duration", 0)));
                    services.add(json);
                }
            });
        }
        return services;
    }

    /** The first start time of the day from "from" on, not in the past, at which the professional is free for the hours; else null. */
    private static LocalDateTime firstFreeStart(Store store, int professionalId, LocalDateTime from, double hours) {
        LocalDateTime now = LocalDateTime.now(BookingHandlers.ZONE);
        LocalDateTime last = from.toLocalDate().atTime(BookingHandlers.LAST_HOUR, 0);
        for (LocalDateTime t = from; !t.isAfter(last); t = t.plusMinutes(30)) {
            if (!t.isBefore(now) && !BookingHandlers.isBusy(store, professionalId, t, hours)) {
                return t;
            }
        }
        return null;
    }

    private static Router.Reply refusal(String errorCase, String message) {
        JsonObject body = Json.error(message);
        body.addProperty("error_case", errorCase);
        return Router.Reply.json(body);
    }
}
