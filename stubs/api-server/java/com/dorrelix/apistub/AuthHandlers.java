// Stand-in for the app's backend (the real server can't be had): sign-in endpoints of the API
// stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonObject;

/**
 * POST auth/login, POST check-email-account, PUT users/{user_id}/user-tokens.
 * Accounts are the "users" records; "platform" is how an account signs in (email_password,
 * facebook, googleplus); "sessions" holds the tokens given out.
 */
final class AuthHandlers {
    private AuthHandlers() {
    }

    static void register(Router router) {
        router.add("POST", "auth/login", AuthHandlers::login)
                .add("POST", "check-email-account", AuthHandlers::checkEmailAccount)
                .add("PUT", "users/{user_id}/user-tokens", AuthHandlers::addUserToken);
    }

    /**
     * Form: social_id, firstname, lastname, email, picture, social_name, token (the push token),
     * and optionally password. An email/password account must exist (and match the password when
     * one is sent); a Facebook or Google sign-in finds its account or creates it (is_new_user).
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
            String password = request.param("password");
            if (password != null && !password.equals(Json.getString(user, "password", null))) {
                return Router.Reply.json(Json.error("The e-mail address or password is incorrect."));
            }
        } else if (socialName.equals("facebook") || socialName.equals("googleplus")) {
            if (user != null && !socialName.equals(Json.getString(user, "platform", ""))) {
                return Router.Reply.json(Json.error("This e-mail address signs in with "
                        + Json.getString(user, "platform", "another method") + "."));
            }
            if (user == null) {
                user = new JsonObject();
                user.addProperty("firstname", request.param("firstname"));
                user.addProperty("lastname", request.param("lastname"));
                user.addProperty("email", email.trim());
                user.addProperty("picture", request.param("picture"));
                user.addProperty("platform", socialName);
                user.addProperty("social_id", request.param("social_id"));
                user.addProperty("tel_verified", 0);
                user.addProperty("line_verified", 0);
                user.addProperty("total_credits", 0);
                user.addProperty("total_points", 0);
                user.addProperty("status", 1);
                user.addProperty("flag_black", 0);
                user.addProperty("created_at", Json.now());
                store.insert("users", user);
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
}
