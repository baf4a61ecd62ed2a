// Stand-in for the app's backend (the real server can't be had): the Airbnb portal's endpoints —
// connecting an Airbnb account, its listings, and their reviews and reservations — in the API stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * GET airbnb/auth/callback, GET airbnb/listings, GET and POST airbnb/user-places, GET
 * airbnb/listing-reviews and GET airbnb/reservations, each for the signed-in user.
 * What Airbnb itself holds is seeded: the one-time codes its sign-in redirect hands out
 * ("airbnb_auth_codes"), its accounts, listings (string listing_id), reviews and reservations.
 * What the backend keeps: the user's connected account ("airbnb_users": user_id, airbnb_user_id,
 * name, access_token; one per user) and, on a user place, the listing it is linked to
 * ("airbnb_listing_id").
 */
final class AirbnbHandlers {
    private static final String NOT_CONNECTED = "Your Airbnb account is not connected.";

    private AirbnbHandlers() {
    }

    static void register(Router router) {
        router.add("GET", "airbnb/auth/callback", AirbnbHandlers::exchangeCode)
                .add("GET", "airbnb/listings", AirbnbHandlers::listings)
                .add("POST", "airbnb/user-places", AirbnbHandlers::selectListing)
                .add("GET", "airbnb/user-places", AirbnbHandlers::linkedPlaces)
                .add("GET", "airbnb/listing-reviews", AirbnbHandlers::reviews)
                .add("GET", "airbnb/reservations", AirbnbHandlers::reservations);
    }

    /**
     * Query: code (from the Airbnb sign-in's redirect). An unused code connects its Airbnb account
     * to the user (replacing one connected before) and is used up; answers airbnb_user.
     */
    static Router.Reply exchangeCode(Request request) {
        Store store = request.store;
        int userId = request.signedInUserId();
        String code = request.param("code");
        synchronized (store) {
            JsonObject pending = code == null ? null : store.first("airbnb_auth_codes",
                    c -> code.trim().equals(Json.getString(c, "code", null)) && Json.getString(c, "used_at", null) == null);
            JsonObject account = pending == null ? null : store.first("airbnb_accounts",
                    a -> Json.getString(a, "airbnb_user_id", "").equals(Json.getString(pending, "airbnb_user_id", null)));
            if (account == null) {
                return Router.Reply.json(Json.error("This Airbnb sign-in code is not valid. Please connect again."));
            }
            pending.addProperty("used_at", Json.now());
            JsonObject airbnbUser = connectedAccount(store, userId);
            if (airbnbUser == null) {
                airbnbUser = new JsonObject();
                airbnbUser.addProperty("user_id", userId);
                store.insert("airbnb_users", airbnbUser);
            }
            airbnbUser.add("airbnb_user_id", account.get("airbnb_user_id"));
            airbnbUser.add("name", account.get("name"));
            airbnbUser.addProperty("access_token", UUID.randomUUID().toString().replace("-", ""));
            airbnbUser.addProperty("connected_at", Json.now());
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"id", "airbnb_user_id", "name", "access_token"}) {
                answer.add(key, airbnbUser.get(key));
            }
            JsonObject body = Json.ok("Your Airbnb account is connected.");
            body.add("airbnb_user", answer);
            return Router.Reply.json(body);
        }
    }

    /** The connected account's listings, each with is_selected = linked to one of the user's places. */
    static Router.Reply listings(Request request) {
        return Router.Reply.json(listingsBody(request.store, request.signedInUserId()));
    }

    /**
     * JSON: listing_id, one of the connected account's listings. Links it to the user's place
     * already linked to it, or else to a new place with the listing's name and address; answers
     * the listings.
     */
    static Router.Reply selectListing(Request request) {
        Store store = request.store;
        int userId = request.signedInUserId();
        String listingId = request.param("listing_id");
        synchronized (store) {
            JsonObject airbnbUser = connectedAccount(store, userId);
            if (airbnbUser == null) {
                return Router.Reply.json(Json.error(NOT_CONNECTED));
            }
            JsonObject listing = accountListings(store, airbnbUser).stream()
                    .filter(l -> Json.getString(l, "listing_id", "").equals(listingId)).findFirst().orElse(null);
            if (listing == null) {
                return Router.Reply.json(Json.error("This listing is not in your Airbnb account."));
            }
            if (linkedPlace(store, userId, listingId) == null) {
                JsonObject place = new JsonObject();
                place.addProperty("user_id", userId);
                place.add("place_name", listing.get("name"));
                place.add("address", listing.get("address"));
                place.add("checklist", new JsonArray());
                place.addProperty("is_default", 0);
                place.addProperty("airbnb_listing_id", listingId);
                place.addProperty("created_at", Json.now());
                store.insert("user_places", place);
            }
            return Router.Reply.json(listingsBody(store, userId));
        }
    }

    /** user_places: the user's places linked to a listing (id, place_name, address, listing_id). */
    static Router.Reply linkedPlaces(Request request) {
        List<JsonObject> places = new ArrayList<>();
        for (JsonObject place : linkedPlaces(request.store, request.signedInUserId())) {
            JsonObject json = new JsonObject();
            json.add("id", place.get("id"));
            json.add("place_name", place.get("place_name"));
            json.add("address", place.get("address"));
            json.add("listing_id", place.get("airbnb_listing_id"));
            places.add(json);
        }
        JsonObject body = Json.ok("");
        body.add("user_places", Json.array(places));
        return Router.Reply.json(body);
    }

    /**
     * Query: user_place_id (optional), start_date, end_date (yyyy-MM-dd, inclusive). Reviews of
     * the linked listings (or that place's listing) written in the range, latest first.
     */
    static Router.Reply reviews(Request request) {
        List<String> listingIds = linkedListingIds(request);
        LocalDate[] range = dateRange(request);
        List<JsonObject> reviews = new ArrayList<>();
        for (JsonObject review : request.store.where("airbnb_reviews",
                r -> listingIds.contains(Json.getString(r, "listing_id", "")))) {
            LocalDate written = LocalDate.parse(Json.getString(review, "created_at", "").substring(0, 10));
            if (!written.isBefore(range[0]) && !written.isAfter(range[1])) {
                JsonObject json = new JsonObject();
                json.addProperty("id", String.valueOf(Json.getInt(review, "id", 0)));
                for (String key : new String[]{"reviewer_name", "rating", "comment", "created_at"}) {
                    json.add(key, review.get(key));
                }
                reviews.add(json);
            }
        }
        reviews.sort(Comparator.comparing((JsonObject r) -> Json.getString(r, "created_at", "")).reversed());
        JsonObject body = Json.ok("");
        body.add("reviews", Json.array(reviews));
        return Router.Reply.json(body);
    }

    /**
     * Query: user_place_id (optional), start_date, end_date (yyyy-MM-dd, inclusive). Reservations
     * of the linked listings (or that place's listing) whose stay, check-in to check-out day,
     * overlaps the range, by check-in.
     */
    static Router.Reply reservations(Request request) {
        List<String> listingIds = linkedListingIds(request);
        LocalDate[] range = dateRange(request);
        List<JsonObject> reservations = new ArrayList<>();
        for (JsonObject reservation : request.store.where("airbnb_reservations",
                r -> listingIds.contains(Json.getString(r, "listing_id", "")))) {
            LocalDate checkIn = LocalDate.parse(Json.getString(reservation, "check_in", ""));
            LocalDate checkOut = LocalDate.parse(Json.getString(reservation, "check_out", ""));
            if (!checkIn.isAfter(range[1]) && !checkOut.isBefore(range[0])) {
                JsonObject json = new JsonObject();
                for (String key : new String[]{"confirmation_code", "guest_name", "check_in", "check_out"}) {
                    json.add(key, reservation.get(key));
                }
                reservations.add(json);
            }
        }
        reservations.sort(Comparator.comparing((JsonObject r) -> Json.getString(r, "check_in", "")));
        JsonObject body = Json.ok("");
        body.add("reservations", Json.array(reservations));
        return Router.Reply.json(body);
    }

    // --- shared helpers ---------------------------------------------------------------------

    /** The user's connected Airbnb account, or null. */
    private static JsonObject connectedAccount(Store store, int userId) {
        return store.first("airbnb_users", a -> Json.getInt(a, "user_id", 0) == userId);
    }

    private static List<JsonObject> accountListings(Store store, JsonObject airbnbUser) {
        return store.where("airbnb_listings", "airbnb_user_id", Json.getString(airbnbUser, "airbnb_user_id", ""));
    }

    /** The listings answer: error:true with NOT_CONNECTED when the user has no connected account. */
    private static JsonObject listingsBody(Store store, int userId) {
        JsonObject airbnbUser = connectedAccount(store, userId);
        if (airbnbUser == null) {
            return Json.error(NOT_CONNECTED);
        }
        List<JsonObject> listings = new ArrayList<>();
        for (JsonObject listing : accountListings(store, airbnbUser)) {
            JsonObject json = new JsonObject();
            json.add("id", listing.get("listing_id"));
            json.add("name", listing.get("name"));
            json.add("address", listing.get("address"));
            json.addProperty("is_selected", linkedPlace(store, userId, Json.getString(listing, "listing_id", "")) != null);
            listings.add(json);
        }
        JsonObject body = Json.ok("");
        body.add("listings", Json.array(listings));
        return body;
    }

    private static List<JsonObject> linkedPlaces(Store store, int userId) {
        return store.where("user_places", p -> Json.getInt(p, "user_id", 0) == userId
                && Json.getString(p, "airbnb_listing_id", null) != null);
    }

    private static JsonObject linkedPlace(Store store, int userId, String listingId) {
        return linkedPlaces(store, userId).stream()
                .filter(p -> Json.getString(p, "airbnb_listing_id", "").equals(listingId)).findFirst().orElse(null);
    }

    /** The listing ids of the user's linked places, or of the one place user_place_id names. */
    private static List<String> linkedListingIds(Request request) {
        int userId = request.signedInUserId();
        List<String> listingIds = new ArrayList<>();
        if (request.param("user_place_id") == null) {
            linkedPlaces(request.store, userId).forEach(p -> listingIds.add(Json.getString(p, "airbnb_listing_id", "")));
            return listingIds;
        }
        JsonObject place = BookingHandlers.userPlace(request.store, userId, request.intParam("user_place_id", 0));
        if (place == null || Json.getString(place, "airbnb_listing_id", null) == null) {
            throw new Request.ApiException("This place is not linked to an Airbnb listing.");
        }
        listingIds.add(Json.getString(place, "airbnb_listing_id", ""));
        return listingIds;
    }

    /** start_date and end_date as dates; a missing or malformed one, or start after end, ends the request. */
    private static LocalDate[] dateRange(Request request) {
        try {
            LocalDate start = LocalDate.parse(String.valueOf(request.param("start_date")));
            LocalDate end = LocalDate.parse(String.valueOf(request.param("end_date")));
            if (start.isAfter(end)) {
                throw new Request.ApiException("The start date must not be after the end date.");
            }
            return new LocalDate[]{start, end};
        } catch (DateTimeParseException e) {
            throw new Request.ApiException("Please choose a start and end date (yyyy-MM-dd).");
        }
    }
}
