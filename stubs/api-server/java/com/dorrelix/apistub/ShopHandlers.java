// Stand-in for the app's backend (the real server can't be had): the shop (products of a warehouse,
// their stock, the shipping cost and buying them) and the user's purchases, in the API stand-in.
package com.dorrelix.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * GET products, GET products/{product_id}, POST products/stocks (open to guests); POST
 * purchases/shipping-cost, POST purchases, GET purchases and GET purchases/{id}.
 * Products ("products", with "product_photos" and "product_categories") belong to a warehouse
 * ("warehouses"); warehouse_id 0 means the first active one. A product keeps its price before
 * VAT and stocked_qty, the units ever put into the warehouse; the rest follows from the shop
 * purchases (purchase_products of purchases not canceled): sold_qty = units of paid ones,
 * unpaid_stock_qty = units held by unpaid ones, stock_qty = stocked_qty - sold_qty, and what can
 * still be bought is stock_qty - unpaid_stock_qty. So a purchase paid later (a checked transfer
 * slip, a settled QR payment) moves its units from held to sold by itself.
 * Shipping (settings "shop_shipping"): base_fee + fee_per_kg x the started kilograms of the
 * products' weight, before VAT; nothing when the products cost free_from_subtotal or more with VAT.
 * VAT is 7% as for bookings. Purchases: state 0 new, 1 packed and handed to the carrier (shipped
 * 1, shipped_at, tracking_number); product_type "product" (a booking's extra service is "service",
 * see OrderExtraHandlers.purchaseService, and stays out of the shop's list).
 */
final class ShopHandlers {

    private ShopHandlers() {
    }

    static void register(Router router) {
        router.add("GET", "products", ShopHandlers::products)
                .add("GET", "products/{product_id}", ShopHandlers::productDetail)
                .add("POST", "products/stocks", ShopHandlers::productStocks)
                .add("POST", "purchases/shipping-cost", ShopHandlers::shippingCost)
                .add("POST", "purchases", ShopHandlers::addPurchase)
                .add("GET", "purchases", ShopHandlers::purchases)
                .add("GET", "purchases/{id}", ShopHandlers::purchaseDetail);
    }

    // --- products ---------------------------------------------------------------------------

    /**
     * Query: page (from 0), limit (20 when absent), keyword (in the name, brand or short
     * description), warehouse_id (0 = the first active warehouse). The warehouse's active products
     * by id, with its warehouse_id, banner_url and bg_image. An empty page answers error:true
     * (the app then stops paging).
     */
    static Router.Reply products(Request request) {
        Store store = request.store;
        JsonObject warehouse = warehouse(store, request.intParam("warehouse_id", 0));
        if (warehouse == null) {
            return Router.Reply.json(Json.error("This shop is not open."));
        }
        int warehouseId = Json.getInt(warehouse, "id", 0);
        String keyword = BookingHandlers.blank(request.param("keyword")) ? ""
                : request.param("keyword").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = store.where("products", p -> Json.getInt(p, "warehouse_id", 0) == warehouseId
                && Json.getInt(p, "status", 1) == 1 && matches(p, keyword));
        found.sort(Comparator.comparingInt(p -> Json.getInt(p, "id", 0)));
        int limit = Math.max(1, Math.min(100, request.intParam("limit", BookingHandlers.PAGE_SIZE)));
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject product : request.page(found, limit)) {
            page.add(productJson(store, product));
        }
        if (page.isEmpty()) {
            return Router.Reply.json(Json.error(request.emptyPageMessage(found, "No products found.", "No more products.")));
        }
        JsonObject body = Json.ok("");
        body.addProperty("warehouse_id", warehouseId);
        body.add("banner_url", warehouse.get("banner_url"));
        body.add("bg_image", warehouse.get("bg_image"));
        body.add("products", Json.array(page));
        return Router.Reply.json(body);
    }

    /** Query: warehouse_id (0 = the first active warehouse). One active product of that warehouse and the warehouse. */
    static Router.Reply productDetail(Request request) {
        Store store = request.store;
        JsonObject warehouse = warehouse(store, request.intParam("warehouse_id", 0));
        JsonObject product = store.find("products", request.intParam("product_id", 0));
        if (warehouse == null || product == null || Json.getInt(product, "status", 1) != 1
                || Json.getInt(product, "warehouse_id", 0) != Json.getInt(warehouse, "id", 0)) {
            return Router.Reply.json(Json.error("This product is no longer sold."));
        }
        JsonObject body = Json.ok("");
        body.add("product", productJson(store, product));
        body.add("warehouse", warehouse.deepCopy());
        return Router.Reply.json(body);
    }

    /**
     * JSON: product_ids. For the cart: each known product's id, price, price_with_vat, weight,
     * max_qty and stock_qty = what can still be bought (0 for a product no longer sold), and the
     * warehouse_id of the products (else of the first active warehouse). Unknown ids are left out.
     */
    static Router.Reply productStocks(Request request) {
        Store store = request.store;
        JsonElement ids = request.json == null ? null : request.json.get("product_ids");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return Router.Reply.json(Json.error("Your cart is empty."));
        }
        JsonObject warehouse = warehouse(store, 0);
        JsonArray products = new JsonArray();
        synchronized (store) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject product = id.isJsonPrimitive() ? store.find("products", (int) id.getAsDouble()) : null;
                if (product == null) {
                    continue;
                }
                if (products.size() == 0) {
                    warehouse = store.find("warehouses", Json.getInt(product, "warehouse_id", 0));
                }
                JsonObject stock = new JsonObject();
                stock.add("id", product.get("id"));
                stock.addProperty("stock_qty", Json.getInt(product, "status", 1) == 1 ? available(store, product) : 0);
                stock.add("max_qty", product.get("max_qty"));
                stock.add("price", product.get("price"));
                stock.addProperty("price_with_vat", priceWithVat(product));
                stock.add("weight", product.get("weight"));
                products.add(stock);
            }
        }
        JsonObject body = Json.ok("");
        body.addProperty("warehouse_id", warehouse == null ? 0 : Json.getInt(warehouse, "id", 0));
        body.add("products", products);
        return Router.Reply.json(body);
    }

    // --- buying -----------------------------------------------------------------------------

    /**
     * JSON: user_id, warehouse_id, user_place_id, products [{product_id, qty}]. The shipping cost
     * of the products to one of the user's places: shipping_cost (VAT included, as the purchase's
     * shipping_cost_with_vat). Refused as buying would be.
     */
    static Router.Reply shippingCost(Request request) {
        int userId = request.intParam("user_id", 0);
        JsonObject user = request.requireUser(userId);
        synchronized (request.store) {
            Cart cart = new Cart(request, user);
            JsonObject body = Json.ok("");
            body.addProperty("shipping_cost", cart.shippingCostWithVat);
            return Router.Reply.json(body);
        }
    }

    /**
     * JSON: user_id, warehouse_id, user_place_id, shipping_type ("delivery"), payment_method
     * (credit_card, bank_transfer or promptpay), omise_customer_id (by card), products
     * [{product_id, qty}]. Priced here: total_price = price x qty, total_price_with_vat =
     * price_with_vat x qty, shipping as shipping-cost, service_vat = the VAT of both. Each product
     * must be sold, in stock for the quantity and within its max_qty. The name, tel and address
     * come from the place (its contact, else the user's). By card: charged now by the billing rule
     * (declined = error with failure_code, nothing kept); else unpaid, for POST bank-transfers or
     * the QR flow (purchase_id). Answers purchase.
     */
    static Router.Reply addPurchase(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        JsonObject user = request.requireUser(userId);
        synchronized (store) {
            Cart cart = new Cart(request, user);
            if (!"delivery".equals(request.param("shipping_type"))) {
                return Router.Reply.json(Json.error("Please choose delivery."));
            }
            String method = String.valueOf(request.param("payment_method"));
            if (!OrderExtraHandlers.EXTRA_PAYMENT_METHODS.contains(method)) {
                return Router.Reply.json(Json.error("Choose how to pay."));
            }
            String customer = request.param("omise_customer_id");
            if (method.equals("credit_card")) {
                JsonObject refused = PaymentHandlers.cardRefusal(store, userId, customer);
                if (refused != null) {
                    return Router.Reply.json(refused);
                }
            }
            JsonObject place = cart.place;
            String name = Json.getString(place, "contact_name", null);
            String tel = Json.getString(place, "contact_tel", null);
            JsonObject purchase = new JsonObject();
            purchase.addProperty("user_id", userId);
            purchase.addProperty("warehouse_id", Json.getInt(cart.warehouse, "id", 0));
            purchase.addProperty("user_place_id", Json.getInt(place, "id", 0));
            purchase.addProperty("product_type", "product");
            purchase.addProperty("total_price", cart.totalPrice);
            purchase.addProperty("service_vat", BookingHandlers.round2(cart.totalPriceWithVat - cart.totalPrice
                    + cart.shippingCostWithVat - cart.shippingCost));
            purchase.addProperty("total_price_with_vat", cart.totalPriceWithVat);
            purchase.addProperty("discount_cost", 0.0);
            purchase.addProperty("shipping_type", "delivery");
            purchase.addProperty("shipping_cost", cart.shippingCost);
            purchase.addProperty("shipping_cost_with_vat", cart.shippingCostWithVat);
            purchase.addProperty("name", BookingHandlers.blank(name) ? (Json.getString(user, "firstname", "") + " "
                    + Json.getString(user, "lastname", "")).trim() : name);
            purchase.addProperty("tel", BookingHandlers.blank(tel) ? Json.getString(user, "tel", null) : tel);
            purchase.add("address", place.get("address"));
            purchase.addProperty("payment_method", method);
            purchase.addProperty("omise_customer_id", method.equals("credit_card") ? customer : null);
            purchase.addProperty("state", 0);
            purchase.addProperty("status", 0);
            purchase.addProperty("paid_status", 0);
            purchase.add("paid_at", JsonNull.INSTANCE);
            purchase.addProperty("canceled", 0);
            purchase.add("canceled_at", JsonNull.INSTANCE);
            purchase.addProperty("shipped", 0);
            purchase.add("shipped_at", JsonNull.INSTANCE);
            purchase.add("tracking_number", JsonNull.INSTANCE);
            purchase.addProperty("created_at", Json.now());
            if (method.equals("credit_card")) {
                PaymentHandlers.markPaid(purchase, "credit_card");
            }
            store.insert("purchases", purchase);
            for (int i = 0; i < cart.products.size(); i++) {
                JsonObject product = cart.products.get(i);
                JsonObject bought = new JsonObject();
                bought.add("purchase_id", purchase.get("id"));
                bought.add("product_id", product.get("id"));
                bought.add("product_price", product.get("price"));
                bought.addProperty("product_price_with_vat", priceWithVat(product));
                bought.addProperty("product_qty", cart.quantities.get(i));
                bought.addProperty("created_at", Json.now());
                store.insert("purchase_products", bought);
            }
            JsonObject body = Json.ok(method.equals("credit_card") ? "Thank you. Your order is paid."
                    : method.equals("promptpay") ? "Your order is placed. Please pay by PromptPay."
                    : "Your order is placed. Please transfer the amount and send the slip.");
            body.add("purchase", purchaseJson(store, purchase));
            return Router.Reply.json(body);
        }
    }

    /** The products and quantities of a request, priced and checked against the stock. */
    private static final class Cart {
        final JsonObject warehouse;
        final JsonObject place;
        /** The products and their quantities, in the order sent (the same product twice counts once). */
        final List<JsonObject> products = new ArrayList<>();
        final List<Integer> quantities = new ArrayList<>();
        final double totalPrice;
        final double totalPriceWithVat;
        final double shippingCost;
        final double shippingCostWithVat;

        /** Ends the request with an error when the place, warehouse or a product is refused. */
        Cart(Request request, JsonObject user) {
            Store store = request.store;
            place = BookingHandlers.userPlace(store, Json.getInt(user, "id", 0), request.intParam("user_place_id", 0));
            if (place == null) {
                throw new Request.ApiException("Please choose one of your addresses.");
            }
            warehouse = warehouse(store, request.intParam("warehouse_id", 0));
            if (warehouse == null) {
                throw new Request.ApiException("This shop is not open.");
            }
            JsonElement sent = request.json == null ? null : request.json.get("products");
            Map<Integer, Integer> wanted = new LinkedHashMap<>();
            if (sent != null && sent.isJsonArray()) {
                for (JsonElement line : sent.getAsJsonArray()) {
                    if (line.isJsonObject()) {
                        wanted.merge(Json.getInt(line.getAsJsonObject(), "product_id", 0),
                                Json.getInt(line.getAsJsonObject(), "qty", 0), Integer::sum);
                    }
                }
            }
            if (wanted.isEmpty()) {
                throw new Request.ApiException("Your cart is empty.");
            }
            double price = 0;
            double priceWithVat = 0;
            double weight = 0;
            for (Map.Entry<Integer, Integer> line : wanted.entrySet()) {
                JsonObject product = store.find("products", line.getKey());
                int qty = line.getValue();
                if (product == null || Json.getInt(product, "status", 1) != 1
                        || Json.getInt(product, "warehouse_id", 0) != Json.getInt(warehouse, "id", 0)) {
                    throw new Request.ApiException("A product in your cart is no longer sold.");
                }
                String productName = Json.getString(product, "name", "This product");
                int available = available(store, product);
                Integer max = product.has("max_qty") && !product.get("max_qty").isJsonNull()
                        ? Json.getInt(product, "max_qty", 0) : null;
                if (qty < 1) {
                    throw new Request.ApiException("Please choose how many of " + productName + " to buy.");
                }
                if (available <= 0) {
                    throw new Request.ApiException(productName + " is out of stock.");
                }
                if (qty > available) {
                    throw new Request.ApiException(String.format(Locale.ROOT, "Only %d of %s are left.", available, productName));
                }
                if (max != null && qty > max) {
                    throw new Request.ApiException(String.format(Locale.ROOT, "You can buy up to %d of %s.", max, productName));
                }
                products.add(product);
                quantities.add(qty);
                price += Json.getDouble(product, "price", 0) * qty;
                priceWithVat += priceWithVat(product) * qty;
                weight += Json.getDouble(product, "weight", 0) * qty;
            }
            totalPrice = BookingHandlers.round2(price);
            totalPriceWithVat = BookingHandlers.round2(priceWithVat);
            JsonObject shipping = store.settings().getAsJsonObject("shop_shipping");
            double fee = Json.getDouble(shipping, "base_fee", 0)
                    + Json.getDouble(shipping, "fee_per_kg", 0) * Math.ceil(BookingHandlers.round2(weight));
            shippingCost = totalPriceWithVat >= Json.getDouble(shipping, "free_from_subtotal", Double.MAX_VALUE)
                    ? 0.0 : BookingHandlers.round2(fee);
            shippingCostWithVat = BookingHandlers.round2(shippingCost * (1 + BookingHandlers.VAT));
        }
    }

    // --- the user's purchases ---------------------------------------------------------------

    /**
     * Query: user_id, page (from 0), limit (20 when absent). The user's shop purchases, newest
     * first (a booking's extra services are left out: the list shows products). An empty page
     * answers error:true.
     */
    static Router.Reply purchases(Request request) {
        Store store = request.store;
        int userId = request.intParam("user_id", 0);
        request.requireUser(userId);
        List<JsonObject> found = store.where("purchases", p -> Json.getInt(p, "user_id", 0) == userId
                && !"service".equals(Json.getString(p, "product_type", "")));
        found.sort(Comparator.comparing((JsonObject p) -> Json.getString(p, "created_at", ""))
                .thenComparingInt(p -> Json.getInt(p, "id", 0)).reversed());
        int limit = Math.max(1, Math.min(100, request.intParam("limit", BookingHandlers.PAGE_SIZE)));
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject purchase : request.page(found, limit)) {
            page.add(purchaseJson(store, purchase));
        }
        if (page.isEmpty()) {
            return Router.Reply.json(Json.error(request.emptyPageMessage(found, "No purchases yet.", "No more purchases.")));
        }
        JsonObject body = Json.ok("");
        body.add("purchases", Json.array(page));
        return Router.Reply.json(body);
    }

    /** One of the user's purchases (a shop purchase or a booking's extra service). */
    static Router.Reply purchaseDetail(Request request) {
        JsonObject user = request.user();
        JsonObject purchase = request.store.find("purchases", request.intParam("id", 0));
        if (user == null || purchase == null || Json.getInt(purchase, "user_id", 0) != Json.getInt(user, "id", -1)) {
            return Router.Reply.json(Json.error(user == null ? "Please log in again." : "No such purchase."));
        }
        JsonObject body = Json.ok("");
        body.add("purchase", purchaseJson(request.store, purchase));
        return Router.Reply.json(body);
    }

    // --- shapes and helpers -----------------------------------------------------------------

    /**
     * The Purchase shape (OrderExtraHandlers.purchaseJson: payment_data, service, bank_transfer)
     * with purchase_products (each with its product; empty for an extra service) and invoice
     * (reconcile_date = when it was paid; null while unpaid).
     */
    static JsonObject purchaseJson(Store store, JsonObject purchase) {
        JsonObject json = OrderExtraHandlers.purchaseJson(store, purchase);
        JsonArray bought = new JsonArray();
        for (JsonObject line : store.where("purchase_products", "purchase_id", Json.getInt(purchase, "id", 0))) {
            JsonObject copy = line.deepCopy();
            JsonObject product = store.find("products", Json.getInt(line, "product_id", 0));
            copy.add("product", product == null ? JsonNull.INSTANCE : productJson(store, product));
            bought.add(copy);
        }
        json.add("purchase_products", bought);
        JsonObject invoice = null;
        if (Json.getInt(purchase, "paid_status", 0) == 1) {
            invoice = new JsonObject();
            invoice.add("reconcile_date", purchase.get("paid_at"));
        }
        json.add("invoice", invoice == null ? JsonNull.INSTANCE : invoice);
        return json;
    }

    /**
     * The Product shape: the record (without stocked_qty) with price_with_vat, stock_qty,
     * unpaid_stock_qty, sold_qty, product_category and product_photos (by position).
     */
    static JsonObject productJson(Store store, JsonObject product) {
        JsonObject json = Json.without(product, "stocked_qty");
        int[] taken = taken(store, Json.getInt(product, "id", 0));
        json.addProperty("price_with_vat", priceWithVat(product));
        json.addProperty("stock_qty", Json.getInt(product, "stocked_qty", 0) - taken[0]);
        json.addProperty("unpaid_stock_qty", taken[1]);
        json.addProperty("sold_qty", taken[0]);
        json.add("product_category", store.find("product_categories", Json.getInt(product, "product_category_id", 0)));
        List<JsonObject> photos = store.where("product_photos", "product_id", Json.getInt(product, "id", 0));
        photos.sort(Comparator.comparingInt(p -> Json.getInt(p, "position", 0)));
        json.add("product_photos", Json.array(photos));
        return json;
    }

    /** Units of the product {sold (paid purchases), held (unpaid purchases)}, canceled purchases left out. */
    private static int[] taken(Store store, int productId) {
        int[] taken = new int[2];
        for (JsonObject line : store.where("purchase_products", "product_id", productId)) {
            JsonObject purchase = store.find("purchases", Json.getInt(line, "purchase_id", 0));
            if (purchase != null && Json.getInt(purchase, "canceled", 0) == 0) {
                taken[Json.getInt(purchase, "paid_status", 0) == 1 ? 0 : 1] += Json.getInt(line, "product_qty", 0);
            }
        }
        return taken;
    }

    /** What can still be bought: stocked, not sold and not held by an unpaid purchase. */
    private static int available(Store store, JsonObject product) {
        int[] taken = taken(store, Json.getInt(product, "id", 0));
        return Math.max(0, Json.getInt(product, "stocked_qty", 0) - taken[0] - taken[1]);
    }

    private static double priceWithVat(JsonObject product) {
        return BookingHandlers.round2(Json.getDouble(product, "price", 0) * (1 + BookingHandlers.VAT));
    }

    /** The active warehouse of the id; 0 = the first active one. */
    private static JsonObject warehouse(Store store, int id) {
        return store.first("warehouses", w -> Json.getInt(w, "status", 1) == 1 && (id == 0 || Json.getInt(w, "id", 0) == id));
    }

    private static boolean matches(JsonObject product, String keyword) {
        if (keyword.isEmpty()) {
            return true;
        }
        for (String field : new String[]{"name", "brand", "short_description"}) {
            if (Json.getString(product, field, "").toLowerCase(Locale.ROOT).contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
