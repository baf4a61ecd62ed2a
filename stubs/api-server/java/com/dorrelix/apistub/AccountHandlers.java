// Stand-in for the app's backend (the real server can't be had): the profile screens' account
// endpoints, the address look-ups and the user's receipt companies, in the API stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

/**
 * POST users/{user_id}/save-profile-picture (the photo as file part "files", served by GET
 * profile-pictures/{id}), GET users/{user_id}/delete-account-conditions, POST
 * users/{user_id}/delete-account, GET and PUT user-settings, GET users/{user_id}/reviews-discounts,
 * GET address-provinces, districts and sub-districts, and GET, POST and DELETE users-companies.
 * A district's province_id is an address province's id. Receipt companies ("user_companies")
 * hold the tax invoice details: company, tax_id, tin_number (branch), address, document_address,
 * email and tel.
 */
final class AccountHandlers {
    /** Each review earns a 5 discount; every this many reviews also earn a 20 discount. */
    static final int REVIEWS_PER_20_DISCOUNT = 5;
    /** What an account keeps of its own: removed with the account. */
    private static final String[] PERSONAL_COLLECTIONS = {"sessions", "user_tokens", "user_settings", "user_places",
            "user_companies", "user_personal_topics", "favorite_professionals", "blocked_professionals",
            "user_credit_cards", "wallets", "phone_otps", "user_activities", "profile_pictures"};
    private static final String[] COMPANY_TEXTS = {"company", "tax_id", "tin_number", "address", "email", "tel"};

    private AccountHandlers() {
    }

    static void register(Router router) {
        router.add("POST", "users/{user_id}/save-profile-picture", AccountHandlers::saveProfilePicture)
                .add("GET", "profile-pictures/{id}", AccountHandlers::profilePicture)
                .add("GET", "users/{user_id}/delete-account-conditions", AccountHandlers::deleteAccountConditions)
                .add("POST", "users/{user_id}/delete-account", AccountHandlers::deleteAccount)
                .add("GET", "user-settings", AccountHandlers::userSetting)
                .add("PUT", "user-settings", AccountHandlers::updateUserSetting)
                .add("GET", "users/{user_id}/reviews-discounts", AccountHandlers::reviewDiscounts)
                .add("GET", "address-provinces", AccountHandlers::addressProvinces)
                .add("GET", "districts", AccountHandlers::districts)
                .add("GET", "sub-districts", AccountHandlers::subDistricts)
                .add("GET", "users-companies", AccountHandlers::userCompanies)
                .add("POST", "users-companies", AccountHandlers::saveUserCompany)
                .add("DELETE", "users-companies", AccountHandlers::deleteUserCompany);
    }

    // --- profile picture --------------------------------------------------------------------

    /**
     * Multipart: the photo as file part "files". Keeps it (replacing the user's earlier one) at
     * the settings' profile_picture_url + its id, which becomes the user's picture; answers
     * image_url.
     */
    static Router.Reply saveProfilePicture(Request request) {
        Store store = request.store;
        JsonObject user = request.requireUser(request.intParam("user_id", 0));
        Request.FilePart file = request.file("files");
        if (file == null || file.data.length == 0) {
            return Router.Reply.json(Json.error("Please choose a photo."));
        }
        String type = file.type();
        if (!type.startsWith("image/")) {
            return Router.Reply.json(Json.error("This file is not a photo."));
        }
        int userId = Json.getInt(user, "id", 0);
        synchronized (store) {
            store.collection("profile_pictures").removeIf(p -> Json.getInt(p, "user_id", 0) == userId);
            JsonObject picture = new JsonObject();
            picture.addProperty("user_id", userId);
            picture.addProperty("content_type", type);
            picture.addProperty("data", Base64.getEncoder().encodeToString(file.data));
            store.insert("profile_pictures", picture);
            user.addProperty("picture", Json.getString(store.settings(), "profile_picture_url", "")
                    + Json.getInt(picture, "id", 0));
            JsonObject body = Json.ok("Your photo is saved.");
            body.add("image_url", user.get("picture"));
            return Router.Reply.json(body);
        }
    }

    /** The bytes of a profile picture (a user's picture URL); open to anyone, as images load. */
    static Router.Reply profilePicture(Request request) {
        JsonObject picture = request.store.find("profile_pictures", request.intParam("id", 0));
        if (picture == null) {
            return Router.Reply.json(404, Json.error("No such picture."));
        }
        return new Router.Reply(200, Json.getString(picture, "content_type", "application/octet-stream"),
                Base64.getDecoder().decode(Json.getString(picture, "data", "")));
    }

    // --- deleting the account -----------------------------------------------------------------

    /**
     * delete_account_conditions: can_delete_account (nothing blocks it) and detail_th / detail_en
     * (HTML): what blocks it — bookings not finished (not cancelled, status below 2) and unpaid
     * items (bookings, waiting extra hours, purchases) — or what deleting removes.
     */
    static Router.Reply deleteAccountConditions(Request request) {
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        List<String[]> blockers = blockers(request.store, userId);
        JsonObject conditions = new JsonObject();
        conditions.addProperty("can_delete_account", blockers.isEmpty());
        if (blockers.isEmpty()) {
            conditions.addProperty("detail_th", "<p>คุณสามารถลบบัญชีได้</p><p>การลบบัญชีจะลบข้อมูลส่วนตัว สถานที่ ข้อมูลใบกำกับภาษี"
                    + " บัตรที่บันทึกไว้ เครดิตและคะแนนที่เหลือ และไม่สามารถยกเลิกได้</p>");
            conditions.addProperty("detail_en", "<p>You can delete your account.</p><p>Deleting it removes your profile,"
                    + " places, receipt details, saved cards and remaining credits and points. This cannot be undone.</p>");
        } else {
            StringBuilder thai = new StringBuilder("<p>ยังลบบัญชีไม่ได้ เนื่องจาก:</p><p>");
            StringBuilder english = new StringBuilder("<p>Your account can't be deleted yet:</p><p>");
            for (String[] blocker : blockers) {
                english.append("&#8226; ").append(blocker[0]).append("<br/>");
                thai.append("&#8226; ").append(blocker[1]).append("<br/>");
            }
            conditions.addProperty("detail_th", thai.append("</p><p>กรุณาดำเนินการให้เสร็จหรือยกเลิกก่อน หรือติดต่อเรา</p>").toString());
            conditions.addProperty("detail_en", english.append("</p><p>Please finish or cancel them first, or contact us.</p>").toString());
        }
        JsonObject body = Json.ok("");
        body.add("delete_account_conditions", conditions);
        return Router.Reply.json(body);
    }

    /**
     * No body. Unless something blocks it (as the conditions say), removes the user and what the
     * account keeps of its own (PERSONAL_COLLECTIONS, sessions too: its tokens stop working, and
     * the e-mail address no longer logs in). Bookings, reviews and purchases stay as records.
     */
    static Router.Reply deleteAccount(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        synchronized (store) {
            List<String[]> blockers = blockers(store, userId);
            if (!blockers.isEmpty()) {
                return Router.Reply.json(Json.error("Your account can't be deleted yet: " + blockers.get(0)[0] + "."));
            }
            store.remove("users", userId);
            for (String collection : PERSONAL_COLLECTIONS) {
                store.collection(collection).removeIf(r -> Json.getInt(r, "user_id", 0) == userId);
            }
        }
        return Router.Reply.json(Json.ok("Your account is deleted."));
    }

    /** {English, Thai} lines of what keeps the user from deleting the account; empty when nothing. */
    private static List<String[]> blockers(Store store, int userId) {
        List<String> unfinished = new ArrayList<>();
        List<String[]> unpaid = new ArrayList<>();
        for (JsonObject order : store.where("orders", o -> Json.getInt(o, "user_id", 0) == userId
                && Json.getInt(o, "cancel", 0) == 0)) {
            String code = Json.getString(order, "order_code", "#" + Json.getInt(order, "id", 0));
            if (Json.getInt(order, "status", 0) < 2) {
                unfinished.add(code);
            }
            if (Json.getInt(order, "paid_status", 0) == 0) {
                unpaid.add(new String[]{"booking " + code, "การจอง " + code});
            }
            int orderId = Json.getInt(order, "id", 0);
            store.where("order_additional_hours", h -> Json.getInt(h, "order_id", 0) == orderId
                    && Json.getInt(h, "status", 0) == 0 && Json.getInt(h, "cancel", 0) == 0
                    && Json.getInt(h, "paid_status", 0) == 0)
                    .forEach(h -> unpaid.add(new String[]{"additional hours of booking " + code,
                            "ชั่วโมงเพิ่มเติมของการจอง " + code}));
        }
        store.where("purchases", p -> Json.getInt(p, "user_id", 0) == userId && Json.getInt(p, "canceled", 0) == 0
                && Json.getInt(p, "paid_status", 0) == 0)
                .forEach(p -> unpaid.add(new String[]{"purchase #" + Json.getInt(p, "id", 0),
                        "คำสั่งซื้อ #" + Json.getInt(p, "id", 0)}));
        List<String[]> blockers = new ArrayList<>();
        if (!unfinished.isEmpty()) {
            blockers.add(new String[]{"bookings not finished yet: " + String.join(", ", unfinished),
                    "การจองที่ยังไม่เสร็จสิ้น: " + String.join(", ", unfinished)});
        }
        if (!unpaid.isEmpty()) {
            List<String> english = new ArrayList<>();
            List<String> thai = new ArrayList<>();
            unpaid.forEach(item -> {
                english.add(item[0]);
                thai.add(item[1]);
            });
            blockers.add(new String[]{"not paid yet: " + String.join(", ", english),
                    "รายการที่ยังไม่ได้ชำระเงิน: " + String.join(", ", thai)});
        }
        return blockers;
    }

    // --- notification settings -----------------------------------------------------------------

    /** Query: user_id. The user's user_setting: the nine notification_* switches (1 = on). */
    static Router.Reply userSetting(Request request) {
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        JsonObject body = Json.ok("");
        body.add("user_setting", UserHandlers.userSetting(request.store, userId).deepCopy());
        return Router.Reply.json(body);
    }

    /** JSON: user_id, data_field (one of the nine switches), data_value (0 or 1). Answers user_setting. */
    static Router.Reply updateUserSetting(Request request) {
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        String field = String.valueOf(request.param("data_field"));
        int value = request.intParam("data_value", -1);
        if (!field.matches("notification_(reminders|messages|promotions)_(email|push|sms)")) {
            return Router.Reply.json(Json.error("Unknown setting: " + field));
        }
        if (value != 0 && value != 1) {
            return Router.Reply.json(Json.error("A setting is on (1) or off (0)."));
        }
        JsonObject setting;
        synchronized (request.store) {
            setting = UserHandlers.userSetting(request.store, userId);
            setting.addProperty(field, value);
            setting = setting.deepCopy();
        }
        JsonObject body = Json.ok("Saved.");
        body.add("user_setting", setting);
        return Router.Reply.json(body);
    }

    // --- review discounts ---------------------------------------------------------------------

    /**
     * num_reviews (the user's reviews), num_5_discounts (one per review) and num_20_discounts (one
     * per REVIEWS_PER_20_DISCOUNT reviews), as text.
     */
    static Router.Reply reviewDiscounts(Request request) {
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        int reviews = request.store.where("reviews", "user_id", userId).size();
        JsonObject body = Json.ok("");
        body.addProperty("num_reviews", String.valueOf(reviews));
        body.addProperty("num_5_discounts", String.valueOf(reviews));
        body.addProperty("num_20_discounts", String.valueOf(reviews / REVIEWS_PER_20_DISCOUNT));
        return Router.Reply.json(body);
    }

    // --- address look-ups ---------------------------------------------------------------------

    /** address_provinces: {id, name_th, name_en}. Works for guests too. */
    static Router.Reply addressProvinces(Request request) {
        JsonObject body = Json.ok("");
        body.add("address_provinces", Json.array(request.store.collection("address_provinces")));
        return Router.Reply.json(body);
    }

    /** Query: province_id (an address province). Its districts: {id, name_th, name_en}. */
    static Router.Reply districts(Request request) {
        int provinceId = request.intParam("province_id", 0);
        if (request.store.find("address_provinces", provinceId) == null) {
            return Router.Reply.json(Json.error("Please choose a province first."));
        }
        JsonObject body = Json.ok("");
        body.add("districts", Json.array(request.store.where("districts", "province_id", provinceId)));
        return Router.Reply.json(body);
    }

    /** Query: district_id. Its sub-districts: {id, name_th, name_en, zip_code}. */
    static Router.Reply subDistricts(Request request) {
        int districtId = request.intParam("district_id", 0);
        if (request.store.find("districts", districtId) == null) {
            return Router.Reply.json(Json.error("Please choose a district first."));
        }
        JsonObject body = Json.ok("");
        body.add("sub_districts", Json.array(request.store.where("sub_districts", "district_id", districtId)));
        return Router.Reply.json(body);
    }

    // --- receipt companies --------------------------------------------------------------------

    /** Query: page (from 0), user_id. The user's companies, newest first, 20 a page; an empty page answers error:true. */
    static Router.Reply userCompanies(Request request) {
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        List<JsonObject> companies = request.store.where("user_companies", "user_id", userId);
        companies.sort(Comparator.comparingInt((JsonObject c) -> Json.getInt(c, "id", 0)).reversed());
        List<JsonObject> page = request.page(companies, BookingHandlers.PAGE_SIZE);
        if (page.isEmpty()) {
            return Router.Reply.json(Json.error(request.emptyPageMessage(companies, "No companies yet.", "No more companies.")));
        }
        JsonObject body = Json.ok("");
        body.add("user_companies", Json.array(page));
        return Router.Reply.json(body);
    }

    /**
     * JSON: user_id, company, tax_id, tin_number, address, document_address, email, tel and, to
     * edit one of the user's companies, id. All but document_address are required. Answers
     * user_company.
     */
    static Router.Reply saveUserCompany(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        int id = request.intParam("id", 0);
        for (String key : COMPANY_TEXTS) {
            if (BookingHandlers.blank(request.param(key))) {
                return Router.Reply.json(Json.error("Please enter the company's name, tax ID, branch number, address, e-mail and phone."));
            }
        }
        if (!request.param("email").trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Router.Reply.json(Json.error("Please enter a valid e-mail address."));
        }
        synchronized (store) {
            JsonObject company = id == 0 ? new JsonObject() : store.find("user_companies", id);
            if (company == null || (id != 0 && Json.getInt(company, "user_id", 0) != userId)) {
                return Router.Reply.json(Json.error("No such company."));
            }
            for (String key : COMPANY_TEXTS) {
                company.addProperty(key, request.param(key).trim());
            }
            String documentAddress = request.param("document_address");
            company.addProperty("document_address", documentAddress == null ? "" : documentAddress.trim());
            if (id == 0) {
                company.addProperty("user_id", userId);
                company.addProperty("created_at", Json.now());
                store.insert("user_companies", company);
            } else {
                company.addProperty("updated_at", Json.now());
            }
            JsonObject body = Json.ok(id == 0 ? "Company saved." : "Company updated.");
            body.add("user_company", company.deepCopy());
            return Router.Reply.json(body);
        }
    }

    /** Form: id. Removes one of the signed-in user's companies. */
    static Router.Reply deleteUserCompany(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return Router.Reply.json(Json.error("Please log in again."));
        }
        synchronized (request.store) {
            JsonObject company = request.store.find("user_companies", request.intParam("id", 0));
            if (company == null || Json.getInt(company, "user_id", 0) != Json.getInt(user, "id", 0)) {
                return Router.Reply.json(Json.error("No such company."));
            }
            request.store.remove("user_companies", Json.getInt(company, "id", 0));
        }
        return Router.Reply.json(Json.ok("Company removed."));
    }
}
