// Stand-in for the app's backend (the real server can't be had): credits, points, rewards and their
// delivery, the user's promo codes, the referral code, invites between friends and a promotion's
// detail, in the API stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * GET credits/{user_id}/transactions; GET rewards and rewards/{reward_id}; POST
 * user-points/redeem-rewards; GET user-points; GET user-rewards and user-rewards/{user_reward_id};
 * POST user-rewards/{user_reward_id}/delivery-info; GET users/{user_id}/shipping-address, POST
 * users-shipping-addresses and PUT users-shipping-addresses/{id}; GET promo-codes; GET
 * users/{user_id}/referral-code; GET /referrals, GET referrals/promo-codes, POST
 * referrals/validate-invite-code and POST referrals/redeem-invite-reward; GET
 * promotions/{promotion_id} (open to guests).
 * Credits ("credit_transactions", credit_type acquired, used or expired) and points ("user_points",
 * point_type acquired or used) are the history behind the user's total_credits and total_points.
 * A reward ("rewards", type voucher or product) costs points, has a stock (remaining_count) and an
 * end_date; a voucher with promo_discount gives a one-time promo code for promo_service_id, a
 * reward with delivery_info_type ("email_tel" or "full_address") needs delivery details. A redeemed
 * reward ("user_rewards") stays valid for the reward's valid_days. One shipping address per user
 * ("user_shipping_addresses"). A user may once redeem a friend's invite (referral) code
 * ("referral_claims"): that gives the user a one-time promo code and the friend credits.
 */
final class RewardHandlers {
    private static final DateTimeFormatter SERVER = DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss");
    private static final String[] ADDRESS_TEXTS = {"name", "tel", "house_no", "village_no", "village", "room_no", "soi", "road"};

    private RewardHandlers() {
    }

    static void register(Router router) {
        router.add("GET", "credits/{user_id}/transactions", RewardHandlers::creditTransactions)
                .add("GET", "rewards", RewardHandlers::rewards)
                .add("GET", "rewards/{reward_id}", RewardHandlers::rewardDetail)
                .add("POST", "user-points/redeem-rewards", RewardHandlers::redeemReward)
                .add("GET", "user-points", RewardHandlers::userPoints)
                .add("GET", "user-rewards", RewardHandlers::userRewards)
                .add("GET", "user-rewards/{user_reward_id}", RewardHandlers::userRewardDetail)
                .add("POST", "user-rewards/{user_reward_id}/delivery-info", RewardHandlers::saveDeliveryInfo)
                .add("GET", "users/{user_id}/shipping-address", RewardHandlers::shippingAddress)
                .add("POST", "users-shipping-addresses", RewardHandlers::addShippingAddress)
                .add("PUT", "users-shipping-addresses/{id}", RewardHandlers::updateShippingAddress)
                .add("GET", "promo-codes", RewardHandlers::promoCodes)
                .add("GET", "users/{user_id}/referral-code", RewardHandlers::referralCode)
                .add("GET", "referrals", RewardHandlers::referralLink)
                .add("GET", "referrals/promo-codes", RewardHandlers::referralPromoCodes)
                .add("POST", "referrals/validate-invite-code", RewardHandlers::validateInviteCode)
                .add("POST", "referrals/redeem-invite-reward", RewardHandlers::redeemInviteReward)
                .add("GET", "promotions/{promotion_id}", RewardHandlers::promotionDetail);
    }

    // --- credits ----------------------------------------------------------------------------

    /**
     * Query: page (from 0). The user's credit history, latest first, 20 a page, each with
     * credit_action_type, order and referral_user (the invited or inviting friend); total_credits
     * is the user's. Credits a booking used (an order's credit_discount_cost, as checkout keeps
     * it) join the history as "used" when it is read. Page 0 answers error:false even when empty
     * (the app reads the total from it); an empty later page answers error:true.
     */
    static Router.Reply creditTransactions(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        JsonObject user = request.requireUser(userId);
        synchronized (store) {
            addCreditUses(store, userId);
            List<JsonObject> transactions = latestFirst(store.where("credit_transactions", "user_id", userId));
            int page = Math.max(0, request.intParam("page", 0));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject transaction : request.page(transactions, BookingHandlers.PAGE_SIZE)) {
                JsonObject json = Json.without(transaction, "user_id", "credit_action_type_id", "referral_user_id");
                json.add("credit_action_type", store.find("credit_action_types", Json.getInt(transaction, "credit_action_type_id", 0)));
                json.add("order", orderData(store, Json.getInt(transaction, "order_id", 0)));
                JsonObject friend = store.find("users", Json.getInt(transaction, "referral_user_id", 0));
                json.add("referral_user", friend == null ? JsonNull.INSTANCE : publicUser(friend));
                items.add(json);
            }
            if (items.isEmpty() && page > 0) {
                return Router.Reply.json(Json.error("No more credit history."));
            }
            JsonObject body = Json.ok("");
            body.addProperty("total_credits", Json.getDouble(user, "total_credits", 0));
            body.add("credit_transactions", Json.array(items));
            return Router.Reply.json(body);
        }
    }

    /** A "used" credit line for each of the user's bookings that used credits and has none yet. */
    private static void addCreditUses(Store store, int userId) {
        for (JsonObject order : store.where("orders", o -> Json.getInt(o, "user_id", 0) == userId
                && Json.getDouble(o, "credit_discount_cost", 0) > 0)) {
            int orderId = Json.getInt(order, "id", 0);
            if (store.first("credit_transactions", t -> Json.getInt(t, "order_id", 0) == orderId
                    && "used".equals(Json.getString(t, "credit_type", ""))) == null) {
                JsonObject used = new JsonObject();
                used.addProperty("user_id", userId);
                used.addProperty("credit_type", "used");
                used.addProperty("credits", Json.getDouble(order, "credit_discount_cost", 0));
                used.addProperty("credit_action_type_id", 3);
                used.addProperty("order_id", orderId);
                used.add("referral_user_id", JsonNull.INSTANCE);
                used.add("expire_date", JsonNull.INSTANCE);
                used.addProperty("created_at", Json.getString(order, "created_at", Json.now()));
                store.insert("credit_transactions", used);
            }
        }
    }

    // --- rewards and points -----------------------------------------------------------------

    /** Query: user_id. The active rewards (status 1), also those ended or out of stock; none answers error:true. */
    static Router.Reply rewards(Request request) {
        request.requireUser(request.intParam("user_id", 0));
        List<JsonObject> rewards = HomeHandlers.active(request.store, "rewards");
        if (rewards.isEmpty()) {
            return Router.Reply.json(Json.error("No rewards right now."));
        }
        JsonObject body = Json.ok("");
        body.add("rewards", Json.array(rewards));
        return Router.Reply.json(body);
    }

    /** One active reward, with its points, remaining_count, end_date and delivery_info_type. */
    static Router.Reply rewardDetail(Request request) {
        if (request.user() == null) {
            return Router.Reply.json(Json.error("Please log in again."));
        }
        JsonObject reward = request.store.find("rewards", request.intParam("reward_id", 0));
        if (reward == null || Json.getInt(reward, "status", 1) != 1) {
            return Router.Reply.json(Json.error("This reward is no longer available."));
        }
        JsonObject body = Json.ok("");
        body.add("reward", reward.deepCopy());
        return Router.Reply.json(body);
    }

    /**
     * Form: user_id, reward_id. Refused with error_code expired_reward (unknown, inactive, or past
     * its end_date), empty_reward (remaining_count 0), expired_points (the user's
     * points_expire_date has passed) or insufficient_points (total_points below the reward's
     * points). Else takes the points from total_points, one from the stock, and keeps a user reward
     * (valid for the reward's valid_days; a voucher with promo_discount gets its own one-time promo
     * code) and a "used" points line. Answers user_reward.
     */
    static Router.Reply redeemReward(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        JsonObject user = request.requireUser(userId);
        synchronized (store) {
            JsonObject reward = store.find("rewards", request.intParam("reward_id", 0));
            if (reward == null || Json.getInt(reward, "status", 1) != 1 || before(Json.getString(reward, "end_date", null), today())) {
                return redeemRefusal("expired_reward", "This reward has ended.");
            }
            boolean stocked = reward.has("remaining_count") && !reward.get("remaining_count").isJsonNull();
            if (stocked && Json.getInt(reward, "remaining_count", 0) <= 0) {
                return redeemRefusal("empty_reward", "This reward is out of stock.");
            }
            double points = Json.getDouble(reward, "points", 0);
            double total = Json.getDouble(user, "total_points", 0);
            if (before(Json.getString(user, "points_expire_date", null), today())) {
                return redeemRefusal("expired_points", "Your points have expired.");
            }
            if (total < points) {
                return redeemRefusal("insufficient_points", String.format(Locale.ROOT,
                        "This reward needs %.0f points; you have %.0f.", points, total));
            }
            user.addProperty("total_points", BookingHandlers.round2(total - points));
            if (stocked) {
                reward.addProperty("remaining_count", Json.getInt(reward, "remaining_count", 0) - 1);
            }
            LocalDateTime expires = LocalDate.now(BookingHandlers.ZONE).plusDays(Json.getInt(reward, "valid_days", 30))
                    .atTime(23, 59, 59);
            JsonObject userReward = new JsonObject();
            userReward.addProperty("user_id", userId);
            userReward.addProperty("reward_id", Json.getInt(reward, "id", 0));
            userReward.add("promo_code_id", JsonNull.INSTANCE);
            userReward.add("page_url", reward.get("page_url"));
            userReward.addProperty("expire_date", expires.format(SERVER));
            userReward.addProperty("is_redeemed", 0);
            userReward.add("redeemed_at", JsonNull.INSTANCE);
            userReward.add("delivery_info", JsonNull.INSTANCE);
            userReward.addProperty("created_at", Json.now());
            if (Json.getInt(reward, "promo_discount", 0) > 0) {
                JsonObject promo = new JsonObject();
                promo.add("title", reward.get("title_en"));
                promo.add("description", reward.get("subtitle_en"));
                promo.add("image_url", reward.get("image_url"));
                promo.addProperty("discount", Json.getInt(reward, "promo_discount", 0));
                promo.add("code_type", JsonNull.INSTANCE);
                promo.add("province_id", JsonNull.INSTANCE);
                promo.add("service_id", reward.get("promo_service_id"));
                promo.addProperty("quota", 1);
                promo.addProperty("limit_per_user", 1);
                promo.addProperty("is_one_time_code", 1);
                promo.addProperty("is_credit_available", 1);
                promo.add("payment_method", JsonNull.INSTANCE);
                promo.addProperty("expire_date", expires.toLocalDate().toString());
                promo.addProperty("user_id", userId);
                promo.addProperty("status", 1);
                store.insert("promo_codes", promo);
                promo.addProperty("code", "REWARD" + Json.getInt(promo, "id", 0));
                userReward.addProperty("promo_code_id", Json.getInt(promo, "id", 0));
            }
            store.insert("user_rewards", userReward);
            JsonObject used = new JsonObject();
            used.addProperty("user_id", userId);
            used.addProperty("point_type", "used");
            used.addProperty("points", points);
            used.addProperty("point_action_type_id", 2);
            used.add("order_id", JsonNull.INSTANCE);
            used.addProperty("reward_id", Json.getInt(reward, "id", 0));
            used.addProperty("user_reward_id", Json.getInt(userReward, "id", 0));
            used.add("expire_date", JsonNull.INSTANCE);
            used.addProperty("created_at", Json.now());
            store.insert("user_points", used);
            JsonObject body = Json.ok("Your reward is redeemed.");
            body.add("user_reward", userRewardJson(store, userReward));
            return Router.Reply.json(body);
        }
    }

    private static Router.Reply redeemRefusal(String errorCode, String message) {
        JsonObject body = Json.error(message);
        body.addProperty("error_code", errorCode);
        return Router.Reply.json(body);
    }

    /**
     * Query: user_id, page (from 0). The user's points history, latest first, 20 a page, each with
     * point_action_type, order, reward and is_expired (acquired points past their expire_date).
     * An empty page answers error:true.
     */
    static Router.Reply userPoints(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        int page = Math.max(0, request.intParam("page", 0));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject point : request.page(latestFirst(store.where("user_points", "user_id", userId)), BookingHandlers.PAGE_SIZE)) {
            JsonObject json = Json.without(point, "user_id", "point_action_type_id", "reward_id", "user_reward_id");
            json.add("point_action_type", store.find("point_action_types", Json.getInt(point, "point_action_type_id", 0)));
            json.add("order", orderData(store, Json.getInt(point, "order_id", 0)));
            json.add("reward", store.find("rewards", Json.getInt(point, "reward_id", 0)));
            json.addProperty("is_used", "used".equals(Json.getString(point, "point_type", "")) ? 1 : 0);
            json.addProperty("is_expired", "acquired".equals(Json.getString(point, "point_type", ""))
                    && before(Json.getString(point, "expire_date", null), today()));
            json.addProperty("status", 1);
            items.add(json);
        }
        if (items.isEmpty()) {
            return Router.Reply.json(Json.error(page == 0 ? "No points yet." : "No more points."));
        }
        JsonObject body = Json.ok("");
        body.add("user_points", Json.array(items));
        return Router.Reply.json(body);
    }

    /**
     * Query: user_id, is_expired (0 = still valid, 1 = past their expire_date), page (from 0). The
     * user's rewards of that tab, latest first, 20 a page; an empty page answers error:true.
     */
    static Router.Reply userRewards(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        boolean expired = request.intParam("is_expired", 0) == 1;
        String now = LocalDateTime.now(BookingHandlers.ZONE).format(SERVER);
        int page = Math.max(0, request.intParam("page", 0));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject userReward : request.page(latestFirst(store.where("user_rewards", r -> Json.getInt(r, "user_id", 0) == userId
                && before(Json.getString(r, "expire_date", null), now) == expired)), BookingHandlers.PAGE_SIZE)) {
            items.add(userRewardJson(store, userReward));
        }
        if (items.isEmpty()) {
            return Router.Reply.json(Json.error(page == 0 ? "No rewards here yet." : "No more rewards."));
        }
        JsonObject body = Json.ok("");
        body.add("user_rewards", Json.array(items));
        return Router.Reply.json(body);
    }

    /** One of the signed-in user's rewards, with its reward, promo_code (or null) and page_url. */
    static Router.Reply userRewardDetail(Request request) {
        JsonObject userReward = ownUserReward(request);
        if (userReward == null) {
            return Router.Reply.json(Json.error("No such reward."));
        }
        JsonObject body = Json.ok("");
        body.add("user_reward", userRewardJson(request.store, userReward));
        return Router.Reply.json(body);
    }

    /**
     * JSON by the reward's delivery_info_type: "email_tel" {tel, email}; "full_address" the address
     * fields (as POST users-shipping-addresses; they also become the user's shipping address).
     * Keeps them as the user reward's delivery_info (is_redeemed 1). Refused for a reward that
     * needs no delivery details, an expired user reward, or one whose details are already saved.
     */
    static Router.Reply saveDeliveryInfo(Request request) {
        Store store = request.store;
        synchronized (store) {
            JsonObject userReward = ownUserReward(request);
            if (userReward == null) {
                return Router.Reply.json(Json.error("No such reward."));
            }
            JsonObject reward = store.find("rewards", Json.getInt(userReward, "reward_id", 0));
            String type = reward == null ? "" : Json.getString(reward, "delivery_info_type", "");
            if (!type.equals("email_tel") && !type.equals("full_address")) {
                return Router.Reply.json(Json.error("This reward needs no delivery details."));
            }
            if (before(Json.getString(userReward, "expire_date", null), LocalDateTime.now(BookingHandlers.ZONE).format(SERVER))) {
                return Router.Reply.json(Json.error("This reward has expired."));
            }
            if (Json.getInt(userReward, "is_redeemed", 0) == 1) {
                return Router.Reply.json(Json.error("The delivery details of this reward are already saved."));
            }
            JsonObject info = new JsonObject();
            if (type.equals("email_tel")) {
                String tel = request.param("tel");
                String email = request.param("email");
                if (BookingHandlers.blank(tel) || BookingHandlers.blank(email)) {
                    return Router.Reply.json(Json.error("Please enter your phone number and e-mail address."));
                }
                if (!email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    return Router.Reply.json(Json.error("Please enter a valid e-mail address."));
                }
                info.addProperty("tel", tel.trim());
                info.addProperty("email", email.trim());
            } else {
                String problem = readAddress(store, request, info);
                if (problem != null) {
                    return Router.Reply.json(Json.error(problem));
                }
                int userId = Json.getInt(userReward, "user_id", 0);
                JsonObject address = store.first("user_shipping_addresses", a -> Json.getInt(a, "user_id", 0) == userId);
                if (address == null) {
                    address = new JsonObject();
                    address.addProperty("user_id", userId);
                    address.addProperty("created_at", Json.now());
                    store.insert("user_shipping_addresses", address);
                }
                JsonObject saved = address;
                info.entrySet().forEach(e -> saved.add(e.getKey(), e.getValue()));
            }
            userReward.add("delivery_info", info);
            userReward.addProperty("is_redeemed", 1);
            userReward.addProperty("redeemed_at", Json.now());
            return Router.Reply.json(Json.ok("Thank you. We will send your reward soon."));
        }
    }

    // --- shipping address -------------------------------------------------------------------

    /** The user (for the contact fields) and their user_shipping_address, or null when none yet. */
    static Router.Reply shippingAddress(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        JsonObject user = request.requireUser(userId);
        JsonObject address = store.first("user_shipping_addresses", a -> Json.getInt(a, "user_id", 0) == userId);
        JsonObject body = Json.ok("");
        body.add("user", UserHandlers.userJson(user));
        body.add("user_shipping_address", address == null ? JsonNull.INSTANCE : addressJson(store, address));
        return Router.Reply.json(body);
    }

    /**
     * JSON: user_id, name, tel, building_type (1 house: village_no needed; 2 condominium: village
     * needed), village, room_no, village_no, house_no, soi, road, address_province_id, district_id,
     * sub_district_id (of that district, of that province), zip_code (taken from the
     * sub-district). Keeps the user's one shipping address (a second POST replaces it). Answers
     * user_shipping_address and user.
     */
    static Router.Reply addShippingAddress(Request request) {
        Store store = request.store;
        JsonObject user = request.signedInUser();
        int userId = Json.getInt(user, "id", 0);
        synchronized (store) {
            JsonObject address = store.first("user_shipping_addresses", a -> Json.getInt(a, "user_id", 0) == userId);
            return saveAddress(request, user, address);
        }
    }

    /** The same JSON as adding; changes the user's own address {id}. */
    static Router.Reply updateShippingAddress(Request request) {
        Store store = request.store;
        JsonObject user = request.signedInUser();
        synchronized (store) {
            JsonObject address = store.find("user_shipping_addresses", request.intParam("id", 0));
            if (address == null || Json.getInt(address, "user_id", 0) != Json.getInt(user, "id", 0)) {
                return Router.Reply.json(Json.error("No such address."));
            }
            return saveAddress(request, user, address);
        }
    }

    private static Router.Reply saveAddress(Request request, JsonObject user, JsonObject address) {
        JsonObject fields = new JsonObject();
        String problem = readAddress(request.store, request, fields);
        if (problem != null) {
            return Router.Reply.json(Json.error(problem));
        }
        boolean adding = address == null;
        if (adding) {
            address = new JsonObject();
            address.addProperty("user_id", Json.getInt(user, "id", 0));
            address.addProperty("created_at", Json.now());
            request.store.insert("user_shipping_addresses", address);
        } else {
            address.addProperty("updated_at", Json.now());
        }
        JsonObject saved = address;
        fields.entrySet().forEach(e -> saved.add(e.getKey(), e.getValue()));
        JsonObject body = Json.ok(adding ? "Address saved." : "Address updated.");
        body.add("user_shipping_address", addressJson(request.store, address));
        body.add("user", UserHandlers.userJson(user));
        return Router.Reply.json(body);
    }

    /**
     * Checks the address fields of the request (as the app's form does) and copies them into
     * fields; answers what is wrong, or null.
     */
    private static String readAddress(Store store, Request request, JsonObject fields) {
        if (request.param("user_id") != null) {
            request.requireUser(request.intParam("user_id", 0));
        }
        int buildingType = request.intParam("building_type", 0);
        if (buildingType != 1 && buildingType != 2) {
            return "Please choose a house or a condominium.";
        }
        if (BookingHandlers.blank(request.param("name")) || BookingHandlers.blank(request.param("tel"))
                || BookingHandlers.blank(request.param("house_no")) || BookingHandlers.blank(request.param("road"))
                || BookingHandlers.blank(request.param(buildingType == 1 ? "village_no" : "village"))) {
            return buildingType == 1 ? "Please enter the name, phone, house number, village number and road."
                    : "Please enter the name, phone, building name, house number and road.";
        }
        JsonObject province = store.find("address_provinces", request.intParam("address_province_id", 0));
        JsonObject district = store.find("districts", request.intParam("district_id", 0));
        JsonObject subDistrict = store.find("sub_districts", request.intParam("sub_district_id", 0));
        if (province == null || district == null || subDistrict == null
                || Json.getInt(district, "province_id", 0) != Json.getInt(province, "id", -1)
                || Json.getInt(subDistrict, "district_id", 0) != Json.getInt(district, "id", -1)) {
            return "Please choose the province, district and zip code.";
        }
        fields.addProperty("building_type", buildingType);
        for (String key : ADDRESS_TEXTS) {
            String value = request.param(key);
            fields.addProperty(key, BookingHandlers.blank(value) ? null : value.trim());
        }
        if (buildingType == 1) {
            fields.add("village", JsonNull.INSTANCE);
            fields.add("room_no", JsonNull.INSTANCE);
        } else {
            fields.add("village_no", JsonNull.INSTANCE);
        }
        fields.add("address_province_id", province.get("id"));
        fields.add("district_id", district.get("id"));
        fields.add("sub_district_id", subDistrict.get("id"));
        fields.add("zip_code", subDistrict.get("zip_code"));
        return null;
    }

    /** An address with its address_province, district and sub_district. */
    private static JsonObject addressJson(Store store, JsonObject address) {
        JsonObject json = Json.without(address, "user_id");
        json.add("address_province", store.find("address_provinces", Json.getInt(address, "address_province_id", 0)));
        json.add("district", store.find("districts", Json.getInt(address, "district_id", 0)));
        json.add("sub_district", store.find("sub_districts", Json.getInt(address, "sub_district_id", 0)));
        return json;
    }

    // --- promo codes, referral, promotion ---------------------------------------------------

    /**
     * Query: user_id, page (from 0), limit (20), province_id, service_id, payment_method,
     * omise_customer_id. The booking promo codes (no code_type) the user can see — everyone's and
     * the user's own, not expired — newest first, each with applied_count (the user's bookings
     * with it) and disabled: it can't be used now by OrderExtraHandlers' promo-code rules for
     * that province and service, or needs another payment method. An empty page answers
     * error:true.
     */
    static Router.Reply promoCodes(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        int provinceId = request.intParam("province_id", 0);
        int serviceId = request.intParam("service_id", 0);
        String method = request.param("payment_method");
        List<JsonObject> listed = new ArrayList<>();
        synchronized (store) {
            List<JsonObject> codes = store.where("promo_codes", p -> BookingHandlers.blank(Json.getString(p, "code_type", null)));
            codes.sort(Comparator.comparingInt((JsonObject p) -> Json.getInt(p, "id", 0)).reversed());
            for (JsonObject promo : codes) {
                String[] problem = OrderExtraHandlers.promoCodeProblem(store, promo, userId, null, provinceId, serviceId);
                if (problem != null && problem[0].equals("no_promo_code")) {
                    continue;
                }
                String needs = Json.getString(promo, "payment_method", null);
                boolean otherMethod = !BookingHandlers.blank(method) && !BookingHandlers.blank(needs) && !needs.equals(method);
                int promoId = Json.getInt(promo, "id", 0);
                JsonObject json = Json.without(promo, "status");
                json.addProperty("applied_count", store.where("orders", o -> Json.getInt(o, "user_id", 0) == userId
                        && Json.getInt(o, "promo_code_id", 0) == promoId).size());
                json.addProperty("disabled", problem != null || otherMethod);
                listed.add(json);
            }
        }
        int limit = Math.max(1, request.intParam("limit", BookingHandlers.PAGE_SIZE));
        List<JsonObject> page = request.page(listed, limit);
        if (page.isEmpty()) {
            return Router.Reply.json(Json.error(request.emptyPageMessage(listed, "No promo codes yet.", "No more promo codes.")));
        }
        JsonObject body = Json.ok("");
        body.add("promo_codes", Json.array(page));
        return Router.Reply.json(body);
    }

    /**
     * The user's own referral code (kept on the user; made once from the first name and the id,
     * e.g. ALEX0001), url_referral_code (the settings' referral_url + code) and
     * invite_friend_credits (settings config_data).
     */
    static Router.Reply referralCode(Request request) {
        JsonObject user = request.requireUser(request.intParam("user_id", 0));
        String code = referralCodeOf(request.store, user);
        JsonObject settings = request.store.settings();
        JsonObject body = Json.ok("");
        body.addProperty("referral_code", code);
        body.addProperty("url_referral_code", Json.getString(settings, "referral_url", "") + code);
        body.add("invite_friend_credits", settings.getAsJsonObject("config_data").get("invite_friend_credits"));
        return Router.Reply.json(body);
    }

    /** The user's referral code, made once from the first name and the id (e.g. ALEX0001) and kept on the user. */
    private static String referralCodeOf(Store store, JsonObject user) {
        synchronized (store) {
            String code = Json.getString(user, "referral_code", null);
            if (BookingHandlers.blank(code)) {
                String letters = Json.getString(user, "firstname", "").toUpperCase(Locale.ROOT).replaceAll("[^A-Z]", "");
                code = (letters.isEmpty() ? "USER" : letters.substring(0, Math.min(4, letters.length())))
                        + String.format(Locale.ROOT, "%04d", Json.getInt(user, "id", 0));
                user.addProperty("referral_code", code);
            }
            return code;
        }
    }

    /** The signed-in user's referral_code (the same as users/{user_id}/referral-code) and referral_link (referral_url + code). */
    static Router.Reply referralLink(Request request) {
        String code = referralCodeOf(request.store, request.signedInUser());
        JsonObject body = Json.ok("");
        body.addProperty("referral_code", code);
        body.addProperty("referral_link", Json.getString(request.store.settings(), "referral_url", "") + code);
        return Router.Reply.json(body);
    }

    /**
     * Query: page (from 0), limit (20). The promo codes the signed-in user got by redeeming a
     * friend's invite code, newest first. An empty page answers error:true.
     */
    static Router.Reply referralPromoCodes(Request request) {
        Store store = request.store;
        int userId = Json.getInt(request.signedInUser(), "id", 0);
        List<JsonObject> listed = new ArrayList<>();
        synchronized (store) {
            for (JsonObject claim : latestFirst(store.where("referral_claims", "user_id", userId))) {
                JsonObject promo = store.find("promo_codes", Json.getInt(claim, "promo_code_id", 0));
                if (promo != null) {
                    listed.add(Json.without(promo, "status"));
                }
            }
        }
        int limit = Math.max(1, request.intParam("limit", BookingHandlers.PAGE_SIZE));
        List<JsonObject> page = request.page(listed, limit);
        if (page.isEmpty()) {
            return Router.Reply.json(Json.error(request.emptyPageMessage(listed, "No promo codes from invites yet.", "No more promo codes.")));
        }
        JsonObject body = Json.ok("");
        body.add("promo_codes", Json.array(page));
        return Router.Reply.json(body);
    }

    /**
     * JSON: invite_code. Valid when it is another user's referral code and the signed-in user has
     * not redeemed an invite before; answers the friend's inviter_name (first name) and
     * inviter_picture.
     */
    static Router.Reply validateInviteCode(Request request) {
        Store store = request.store;
        JsonObject user = request.signedInUser();
        synchronized (store) {
            JsonObject inviter = inviterOf(store, user, request.param("invite_code"));
            JsonObject body = Json.ok("This invite code is valid.");
            body.add("inviter_name", inviter.get("firstname"));
            body.add("inviter_picture", inviter.get("picture"));
            return Router.Reply.json(body);
        }
    }

    /**
     * JSON: invite_code, checked as validate-invite-code does. Gives the signed-in user a one-time
     * promo code "INV" + user id + invite code (settings config_data invite_friend_discount %, for
     * any booking), keeps the claim, and credits the friend with config_data
     * invite_friend_credits (an "acquired" credit line, valid a year). Answers promo_code.
     */
    static Router.Reply redeemInviteReward(Request request) {
        Store store = request.store;
        JsonObject user = request.signedInUser();
        int userId = Json.getInt(user, "id", 0);
        synchronized (store) {
            JsonObject inviter = inviterOf(store, user, request.param("invite_code"));
            String inviteCode = Json.getString(inviter, "referral_code", "");
            JsonObject config = store.settings().getAsJsonObject("config_data");
            JsonObject promo = new JsonObject();
            promo.addProperty("code", "INV" + userId + inviteCode);
            promo.addProperty("title", "Invited by " + Json.getString(inviter, "firstname", inviteCode));
            promo.addProperty("description", "A discount on one booking, from your friend's invite.");
            promo.addProperty("discount", Json.getInt(config, "invite_friend_discount", 0));
            promo.add("code_type", JsonNull.INSTANCE);
            promo.add("province_id", JsonNull.INSTANCE);
            promo.add("service_id", JsonNull.INSTANCE);
            promo.addProperty("quota", 1);
            promo.addProperty("limit_per_user", 1);
            promo.addProperty("is_one_time_code", 1);
            promo.addProperty("is_credit_available", 1);
            promo.add("payment_method", JsonNull.INSTANCE);
            promo.add("expire_date", JsonNull.INSTANCE);
            promo.addProperty("user_id", userId);
            promo.addProperty("status", 1);
            store.insert("promo_codes", promo);
            JsonObject claim = new JsonObject();
            claim.addProperty("user_id", userId);
            claim.addProperty("inviter_id", Json.getInt(inviter, "id", 0));
            claim.addProperty("invite_code", inviteCode);
            claim.addProperty("promo_code_id", Json.getInt(promo, "id", 0));
            claim.addProperty("created_at", Json.now());
            store.insert("referral_claims", claim);
            double credits = Json.getDouble(config, "invite_friend_credits", 0);
            if (credits > 0) {
                JsonObject acquired = new JsonObject();
                acquired.addProperty("user_id", Json.getInt(inviter, "id", 0));
                acquired.addProperty("credit_type", "acquired");
                acquired.addProperty("credits", credits);
                acquired.addProperty("credit_action_type_id", 2);
                acquired.add("order_id", JsonNull.INSTANCE);
                acquired.addProperty("referral_user_id", userId);
                acquired.addProperty("expire_date", LocalDate.now(BookingHandlers.ZONE).plusYears(1).toString());
                acquired.addProperty("created_at", Json.now());
                store.insert("credit_transactions", acquired);
                inviter.addProperty("total_credits", BookingHandlers.round2(Json.getDouble(inviter, "total_credits", 0) + credits));
            }
            JsonObject body = Json.ok("Your friend's gift is yours: a promo code for your next booking.");
            body.add("promo_code", Json.without(promo, "status"));
            return Router.Reply.json(body);
        }
    }

    /**
     * The user whose referral code the invite code is (any case), when the user may redeem it;
     * else ends the request with the refusal.
     */
    private static JsonObject inviterOf(Store store, JsonObject user, String inviteCode) {
        if (BookingHandlers.blank(inviteCode)) {
            throw new Request.ApiException("Please enter your friend's invite code.");
        }
        String code = inviteCode.trim();
        JsonObject inviter = store.first("users", u -> code.equalsIgnoreCase(Json.getString(u, "referral_code", "")));
        if (inviter == null) {
            throw new Request.ApiException("This invite code doesn't exist.");
        }
        if (Json.getInt(inviter, "id", 0) == Json.getInt(user, "id", -1)) {
            throw new Request.ApiException("You can't use your own invite code.");
        }
        if (store.first("referral_claims", c -> Json.getInt(c, "user_id", 0) == Json.getInt(user, "id", -1)) != null) {
            throw new Request.ApiException("You have already used a friend's invite code.");
        }
        return inviter;
    }

    /**
     * An active promotion (open to guests, as the app sends no token) with promo_code: the code of
     * its promo_code_id while that code is live, else null.
     */
    static Router.Reply promotionDetail(Request request) {
        Store store = request.store;
        JsonObject promotion = store.find("promotions", request.intParam("promotion_id", 0));
        if (promotion == null || Json.getInt(promotion, "status", 1) != 1) {
            return Router.Reply.json(Json.error("This promotion has ended."));
        }
        JsonObject promo = store.find("promo_codes", Json.getInt(promotion, "promo_code_id", 0));
        String[] problem = promo == null ? null
                : OrderExtraHandlers.promoCodeProblem(store, promo, 0, Json.getString(promo, "code_type", null), 0, 0);
        JsonObject json = Json.without(promotion, "promo_code_id");
        json.add("promo_code", promo == null || problem != null && problem[0].equals("no_promo_code")
                ? JsonNull.INSTANCE : promo.get("code"));
        JsonObject body = Json.ok("");
        body.add("promotion", json);
        return Router.Reply.json(body);
    }

    // --- helpers ----------------------------------------------------------------------------

    /** A user reward with its reward and promo_code (or null). */
    private static JsonObject userRewardJson(Store store, JsonObject userReward) {
        JsonObject json = userReward.deepCopy();
        json.add("reward", store.find("rewards", Json.getInt(userReward, "reward_id", 0)));
        json.add("promo_code", store.find("promo_codes", Json.getInt(userReward, "promo_code_id", 0)));
        return json;
    }

    /** The signed-in user's user reward of the path's user_reward_id, or null. */
    private static JsonObject ownUserReward(Request request) {
        JsonObject user = request.signedInUser();
        JsonObject userReward = request.store.find("user_rewards", request.intParam("user_reward_id", 0));
        return userReward == null || Json.getInt(userReward, "user_id", 0) != Json.getInt(user, "id", 0) ? null : userReward;
    }

    /** The OrderData of a booking (its record), or null. */
    private static JsonObject orderData(Store store, int orderId) {
        JsonObject order = store.find("orders", orderId);
        return order == null ? null : order.deepCopy();
    }

    /** What a friend sees of a user: id, names and picture. */
    private static JsonObject publicUser(JsonObject user) {
        JsonObject json = new JsonObject();
        for (String key : new String[]{"id", "firstname", "lastname", "picture"}) {
            json.add(key, user.get(key));
        }
        return json;
    }

    /** By created_at, then id, latest first. */
    private static List<JsonObject> latestFirst(List<JsonObject> records) {
        records.sort(Comparator.comparing((JsonObject r) -> Json.getString(r, "created_at", ""))
                .thenComparingInt(r -> Json.getInt(r, "id", 0)).reversed());
        return records;
    }

    /** The date or datetime text is set and earlier than the other (same format, or a date against a datetime). */
    private static boolean before(String value, String other) {
        if (BookingHandlers.blank(value)) {
            return false;
        }
        String comparable = value.length() == 10 && other.length() > 10 ? value + " 23:59:59" : value;
        return comparable.compareTo(other) < 0;
    }

    private static String today() {
        return LocalDate.now(BookingHandlers.ZONE).toString();
    }
}
