// Stand-in for the app's backend (the real server can't be had): start-up and Home reference-data
// endpoints of the API stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Comparator;
import java.util.List;

/**
 * GET api-version, GET global-data, GET promotions, and GET images/{file} (a small solid PNG per
 * name, for the image URLs of the seed data). These work for guests as well.
 */
final class HomeHandlers {
    private HomeHandlers() {
    }

    static void register(Router router) {
        router.add("GET", "api-version", HomeHandlers::apiVersion)
                .add("GET", "global-data", HomeHandlers::globalData)
                .add("GET", "promotions", HomeHandlers::promotions)
                .add("GET", "images/{file}", HomeHandlers::image);
    }

    /** {"api_version": n} from settings (no error key: the app's class has none). */
    static Router.Reply apiVersion(Request request) {
        JsonObject body = new JsonObject();
        body.add("api_version", request.store.settings().get("api_version"));
        return Router.Reply.json(body);
    }

    /**
     * Query: user_id, unlimited_package (1 = include "unlimited" package types). Active records
     * of each reference collection, the settings objects, and jwt_token: the caller's own token
     * when it is signed in as user_id, else "" (the app then keeps its stored token).
     */
    static Router.Reply globalData(Request request) {
        Store store = request.store;
        boolean withUnlimited = request.intParam("unlimited_package", 0) == 1;
        JsonObject body = Json.ok("");
        body.add("provinces", Json.array(active(store, "provinces")));
        body.add("province_wages", Json.array(store.collection("province_wages")));
        body.add("province_discounts", Json.array(store.collection("province_discounts")));
        body.add("place_sizes", Json.array(store.where("place_sizes", p -> Json.getInt(p, "active", 1) == 1)));
        body.add("activity_types", Json.array(store.collection("activity_types")));
        body.add("services", Json.array(active(store, "services")));
        body.add("subscription_services", Json.array(store.where("services",
                s -> Json.getInt(s, "status", 1) == 1 && Json.getInt(s, "is_subscription", 0) == 1)));
        body.add("subscription_types", Json.array(store.collection("subscription_types")));
        body.add("package_types", Json.array(store.where("package_types",
                p -> Json.getInt(p, "status", 1) == 1
                        && (withUnlimited || !"unlimited".equals(Json.getString(p, "category", ""))))));
        body.add("extras", Json.array(active(store, "extras")));
        JsonObject user = request.user();
        boolean signedIn = user != null && Json.getInt(user, "id", 0) == request.intParam("user_id", 0);
        body.addProperty("jwt_token", signedIn ? request.bearerToken() : "");
        JsonObject settings = store.settings();
        for (String key : new String[]{"config_data", "bank_account_data", "professional_tip_data"}) {
            body.add(key, settings.get(key));
        }
        return Router.Reply.json(body);
    }

    /** Query: user_id. Active promotions in their "position" order. */
    static Router.Reply promotions(Request request) {
        List<JsonObject> promotions = active(request.store, "promotions");
        promotions.sort(Comparator.comparingInt(p -> Json.getInt(p, "position", 0)));
        if (promotions.isEmpty()) {
            return Router.Reply.json(Json.error("No promotions right now."));
        }
        JsonObject body = Json.ok("");
        body.add("promotions", Json.array(promotions));
        return Router.Reply.json(body);
    }

    /** A 16x16 PNG in one colour chosen by the file name. */
    static Router.Reply image(Request request) {
        String file = request.pathParams.get("file");
        if (!file.endsWith(".png")) {
            return Router.Reply.json(404, Json.error("No such image: " + file));
        }
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (file.hashCode() & 0xBFBFBF);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Router.Reply(200, "image/png", out.toByteArray());
    }

    /** Records of a collection whose "status" (when present) is 1. */
    static List<JsonObject> active(Store store, String collection) {
        return store.where(collection, r -> {
            JsonElement status = r.get("status");
            return status == null || status.isJsonNull() || Json.getInt(r, "status", 1) == 1;
        });
    }
}
