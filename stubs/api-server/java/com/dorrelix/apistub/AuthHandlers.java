// Stand-in for the app's backend (the real server can't be had): sign-in endpoints of the API
// stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * POST auth/login, POST register, POST check-email-account, POST auth/logout,
 * PUT users/{user_id}/user-tokens, the phone one-time codes (POST phone-verification/{user_id} and
 * .../verify) and the LINE link (GET line/login). Accounts are the "users" records; "platform" is
 * how an account signs in (email_password, facebook, googleplus); "sessions" holds the tokens given
 * out. Passwords are the sign-in service's business: no password is kept or checked here.
 */
final class AuthHandlers {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthHandlers() {
    }

    static void register(Router router) {
        router.add("POST", "auth/login", AuthHandlers::login)
                .add("POST", "register", AuthHandlers::signUp)
                .add("POST", "check-email-account", AuthHandlers::checkEmailAccount)
                .add("POST", "auth/logout", AuthHandlers::logout)
                .add("PUT", "users/{user_id}/user-tokens", AuthHandlers::addUserToken)
                .add("POST", "phone-verification/{user_id}", AuthHandlers::requestOtp)
                .add("POST", "phone-verification/{user_id}/verify", AuthHandlers::verifyOtp)
                .add("GET", "line/login", AuthHandlers::linkLine);
    }

    /**
     * Form: social_id, firstname, lastname, email, picture, social_name, token (the push token).
     * An email/password account must exist (the sign-in service has checked its password); a
     * Facebook or Google sign-in finds its account by e-mail and its own social id, or creates it
     * (is_new_user).
     */
    static Router.Reply login(Request request) {
        Store store = request.store;
        String socialName = request.param("social_name");
        String email = request.param("email");
        if (socialName == null || socialName.isEmpty()) {
            return Router.Reply.json(Json.error("Choose how to sign in."));
        }
        if (email == null || email.isBlank()) {
            return Router.Reply.json(Json.error("Please enter your e-mail address."));
        }
        JsonObject user = store.userByEmail(email.trim());
        boolean isNewUser = false;

        if (socialName.equals("email_password")) {
            if (user == null || !socialName.equals(Json.getString(user, "platform", ""))) {
                return Router.Reply.json(Json.error("No account uses this e-mail address."));
            }
        } else if (socialName.equals("facebook") || socialName.equals("googleplus")) {
            if (user != null && !socialName.equals(Json.getString(user, "platform", ""))) {
                return Router.Reply.json(Json.error("This e-mail address signs in with "
                        + Json.getString(user, "platform", "another method") + "."));
            }
            if (user != null && !Json.equalsValue(user.get("social_id"), request.param("social_id"))) {
                return Router.Reply.json(Json.error("This e-mail address belongs to another "
                        + socialName + " account."));
            }
            if (user == null) {
                user = newUser(request, email.trim(), socialName);
                user.addProperty("picture", request.param("picture"));
                user.addProperty("social_id", request.param("social_id"));
                isNewUser = true;
            }
        } else {
            return Router.Reply.json(Json.error("Unknown sign-in method: " + socialName));
        }

        int userId = Json.getInt(user, "id", 0);
        JsonObject userJson = UserHandlers.userJson(user);
        userJson.addProperty("token", store.issueToken(userId));

        JsonObject body = Json.ok(isNewUser ? "Welcome!" : "Logged in.");
        body.add("user", userJson);
        body.add("user_setting", UserHandlers.userSetting(store, userId));
        body.addProperty("is_new_user", isNewUser);
        return Router.Reply.json(body);
    }

    /** A new account from the form's firstname and lastname, with nothing verified yet. */
    private static JsonObject newUser(Request request, String email, String platform) {
        JsonObject user = new JsonObject();
        user.addProperty("firstname", request.param("firstname"));
        user.addProperty("lastname", request.param("lastname"));
        user.addProperty("email", email);
        user.addProperty("platform", platform);
        user.addProperty("tel_verified", 0);
        user.addProperty("line_verified", 0);
        user.addProperty("total_credits", 0);
        user.addProperty("total_points", 0);
        user.addProperty("status", 1);
        user.addProperty("flag_black", 0);
        user.addProperty("created_at", Json.now());
        return request.store.insert("users", user);
    }

    /** Form: email, firstname, lastname. Makes an email/password account for a new e-mail. */
    static Router.Reply signUp(Request request) {
        String email = request.param("email") == null ? "" : request.param("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Router.Reply.json(Json.error("Please enter a valid e-mail address."));
        }
        if (isBlank(request.param("firstname")) || isBlank(request.param("lastname"))) {
            return Router.Reply.json(Json.error("Please enter your first and last name."));
        }
        synchronized (request.store) {
            if (request.store.userByEmail(email) != null) {
                return Router.Reply.json(Json.error("This e-mail address already has an account."));
            }
            newUser(request, email, "email_password");
        }
        return Router.Reply.json(Json.ok("Your account is ready."));
    }

    private static boolean isBlank(String value) {
        return value == null || value.isBlank();
    }

    /** Form: email. Tells which platform the account signs in with. */
    static Router.Reply checkEmailAccount(Request request) {
        JsonObject user = request.store.userByEmail(request.param("email"));
        if (user == null) {
            return Router.Reply.json(Json.error("No account uses this e-mail address."));
        }
        JsonObject data = new JsonObject();
        data.addProperty("platform", Json.getString(user, "platform", ""));
        JsonObject body = Json.ok("");
        body.add("data", data);
        return Router.Reply.json(body);
    }

    /** Form: token (push token), platform. Keeps one record per user and push token. */
    static Router.Reply addUserToken(Request request) {
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        String token = request.param("token");
        if (token == null || token.isEmpty()) {
            return Router.Reply.json(Json.error("The push token is missing."));
        }
        JsonObject record = request.store.first("user_tokens",
                r -> Json.getInt(r, "user_id", 0) == userId && token.equals(Json.getString(r, "token", null)));
        if (record == null) {
            record = new JsonObject();
            record.addProperty("user_id", userId);
            record.addProperty("token", token);
            request.store.insert("user_tokens", record);
        }
        record.addProperty("platform", request.param("platform"));
        record.addProperty("updated_at", Json.now());
        return Router.Reply.json(Json.ok("Push token saved."));
    }

    /** Form: user_id, platform. Ends the session of the request's token and its push tokens. */
    static Router.Reply logout(Request request) {
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        String token = request.bearerToken();
        String platform = request.param("platform");
        synchronized (request.store) {
            request.store.collection("sessions").removeIf(r -> token.equals(Json.getString(r, "token", null)));
            request.store.collection("user_tokens").removeIf(r -> Json.getInt(r, "user_id", 0) == userId
                    && Json.equalsValue(r.get("platform"), platform));
        }
        return Router.Reply.json(Json.ok("Logged out."));
    }

    /** How long a one-time code can be used. */
    static final long OTP_LIFETIME_MILLIS = 5 * 60 * 1000;

    /**
     * Form: tel ("+<country code><number>"). Makes a six-digit code for the user and number, valid
     * for five minutes, and keeps it in "phone_otps" (where an SMS would carry it).
     */
    static Router.Reply requestOtp(Request request) {
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        String tel = request.param("tel");
        if (tel == null || !tel.matches("\\+\\d{8,15}")) {
            return Router.Reply.json(Json.error("Please enter a valid phone number."));
        }
        JsonObject otp = new JsonObject();
        otp.addProperty("user_id", userId);
        otp.addProperty("tel", tel);
        otp.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
        otp.addProperty("expires_at", System.currentTimeMillis() + OTP_LIFETIME_MILLIS);
        synchronized (request.store) {
            request.store.collection("phone_otps").removeIf(r -> Json.getInt(r, "user_id", 0) == userId);
            request.store.insert("phone_otps", otp);
        }
        JsonObject body = Json.ok("We sent a code to " + tel + ".");
        body.addProperty("status", 0);
        return Router.Reply.json(body);
    }

    /**
     * Form: tel, code. status 1 = the number is verified and becomes the user's; an error with
     * status 2 = the code expired, with status 0 = no such code for the number.
     */
    static Router.Reply verifyOtp(Request request) {
        int userId = request.intParam("user_id", 0);
        JsonObject user = request.requireUser(userId);
        String tel = request.param("tel");
        JsonObject otp = request.store.first("phone_otps", r -> Json.getInt(r, "user_id", 0) == userId
                && Json.equalsValue(r.get("tel"), tel));
        JsonObject body;
        if (otp == null || !Json.equalsValue(otp.get("code"), request.param("code"))) {
            body = Json.error("The code is incorrect.");
            body.addProperty("status", 0);
        } else if (otp.get("expires_at").getAsLong() < System.currentTimeMillis()) {
            body = Json.error("The code has expired.");
            body.addProperty("status", 2);
        } else {
            synchronized (request.store) {
                request.store.remove("phone_otps", Json.getInt(otp, "id", 0));
                user.addProperty("tel", tel);
                user.addProperty("tel_verified", 1);
            }
            body = Json.ok("Your phone number is verified.");
            body.addProperty("status", 1);
        }
        return Router.Reply.json(body);
    }

    /**
     * Query: state (the user id that users/{id}/verification put in line_login_url). Stands for
     * LINE's sign-in page and the server's callback after it: links LINE to that user.
     */
    static Router.Reply linkLine(Request request) {
        JsonObject user = request.store.find("users", request.intParam("state", 0));
        String page = "Your LINE account is linked. You can go back to the app.";
        if (user == null) {
            page = "This LINE link is not valid.";
        } else {
            synchronized (request.store) {
                user.addProperty("line_verified", 1);
            }
        }
        return new Router.Reply(200, "text/html; charset=UTF-8",
                ("<html><body><p>" + page + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
    }
}
