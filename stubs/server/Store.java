/*
 * Part of server.ShopServer, the stand-in for the app's backend: the in-memory state (accounts, sessions,
 * carts, orders, stock, reviews, appointments) and the catalogue read from seed.json, with the pieces of
 * work several routes share (product JSON, cart lines and totals, vouchers, points and tiers).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Store {

    /** One sellable frame SKU: a colour variant of a frame in one size. */
    static final class Sku {
        final String code;
        final JsonObject frame;
        final JsonObject variant;
        final JsonObject size;

        Sku(String code, JsonObject frame, JsonObject variant, JsonObject size) {
            this.code = code;
            this.frame = frame;
            this.variant = variant;
            this.size = size;
        }

        int price() {
            return J.i(frame, "retail_price");
        }

        int category() {
            return J.i(frame, "product_category");
        }

        String frameCode() {
            return J.s(frame, "frame_code");
        }

        String imageKey(String view) {
            return "frames/" + code + "-" + view + "_" + J.s(variant, "hex") + ".png";
        }
    }

    /** A pending one-time code for one phone number. */
    static final class Challenge {
        String token;
        String phoneKey;
        String countryCode;
        String number;
        String code;
        long expiresAt;
        int attempts;
        boolean verified;
    }

    /** Everything kept per signed-up user. */
    static final class Account {
        final JsonObject user;
        final List<JsonObject> cart = new ArrayList<>();
        final List<JsonObject> others = new ArrayList<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> prescriptions = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        final List<JsonObject> points = new ArrayList<>();
        final List<JsonObject> credits = new ArrayList<>();
        final Map<String, JsonObject> wishlist = new LinkedHashMap<>();
        final Map<String, JsonObject> recent = new LinkedHashMap<>();

        Account(JsonObject user) {
            this.user = user;
        }

        String id() {
            return J.s(user, "id");
        }
    }

    static final class Upload {
        final String contentType;
        final byte[] data;

        Upload(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    static final List<String> PAID_STATUSES = List.of("order_confirmed", "order_pickup_pending", "ready_to_collect",
            "order_shipped", "order_delivered", "order_completed");
    static final List<String> ORDER_STATUSES = List.of("payment_pending", "payment_initiated", "order_confirmed",
            "order_pickup_pending", "ready_to_collect", "order_shipped", "order_delivered", "order_completed",
            "order_cancelled", "order_returned");

    final JsonObject seed;
    final SecureRandom random = new SecureRandom();
    final String currency;
    final String country;
    final Map<String, Sku> skus = new LinkedHashMap<>();
    final Map<String, JsonObject> frames = new LinkedHashMap<>();
    final Map<String, JsonObject> collections = new LinkedHashMap<>();
    final Map<Integer, JsonObject> stores = new LinkedHashMap<>();
    final Map<String, Integer> stock = new HashMap<>();
    final Map<String, JsonObject> lenses = new LinkedHashMap<>();
    final Map<String, JsonObject> addons = new LinkedHashMap<>();
    final Map<String, JsonObject> clipons = new LinkedHashMap<>();
    final Map<String, JsonObject> vouchers = new LinkedHashMap<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> phones = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, Challenge> challenges = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final List<JsonObject> reviews = new ArrayList<>();
    final Map<String, JsonObject> nps = new HashMap<>();
    final Map<String, Integer> slotBookings = new HashMap<>();
    final Map<String, JsonObject> appointments = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, JsonObject> payments = new LinkedHashMap<>();
    private long sequence = 1000;

    Store(JsonObject seed) {
        this.seed = seed;
        currency = J.s(seed, "currency_code");
        country = J.s(seed, "country_code");
        for (JsonElement element : J.arr(seed, "collections")) {
            collections.put(J.s(element.getAsJsonObject(), "collection_code"), element.getAsJsonObject());
        }
        JsonObject sizes = J.obj(seed, "sizes");
        for (JsonElement frameElement : J.arr(seed, "frames")) {
            JsonObject frame = frameElement.getAsJsonObject();
            frames.put(J.s(frame, "frame_id"), frame);
            for (JsonElement variantElement : J.arr(frame, "variants")) {
                JsonObject variant = variantElement.getAsJsonObject();
                for (JsonElement sizeElement : J.arr(variant, "sizes")) {
                    JsonObject size = sizeElement.getAsJsonObject();
                    JsonObject sizeInfo = J.obj(sizes, J.s(size, "size_key"));
                    for (Map.Entry<String, JsonElement> entry : sizeInfo.entrySet()) {
                        if (!size.has(entry.getKey())) size.add(entry.getKey(), entry.getValue());
                    }
                    String code = J.s(size, "sku_code");
                    skus.put(code, new Sku(code, frame, variant, size));
                    for (Map.Entry<String, JsonElement> entry : J.obj(size, "stock").entrySet()) {
                        stock.put(entry.getKey() + "|" + code, entry.getValue().getAsInt());
                    }
                }
            }
        }
        for (JsonElement element : J.arr(seed, "stores")) stores.put(J.i(element.getAsJsonObject(), "id"), element.getAsJsonObject());
        for (JsonElement element : J.arr(seed, "lenses")) indexLens(element.getAsJsonObject(), null);
        for (JsonElement element : J.arr(seed, "addons")) addons.put(J.s(element.getAsJsonObject(), "sku"), element.getAsJsonObject());
        for (JsonElement element : J.arr(seed, "clipons")) clipons.put(J.s(element.getAsJsonObject(), "sku"), element.getAsJsonObject());
        for (JsonElement element : J.arr(seed, "vouchers")) vouchers.put(J.s(element.getAsJsonObject(), "voucher_code").toUpperCase(Locale.ROOT), element.getAsJsonObject());
        for (JsonElement element : J.arr(seed, "reviews")) reviews.add(element.getAsJsonObject().deepCopy());
    }

    private void indexLens(JsonObject lens, JsonObject parent) {
        lens.addProperty("_parent", parent == null ? null : J.s(parent, "key"));
        lenses.put(J.s(lens, "key"), lens);
        if (lens.has("sku")) lenses.put(J.s(lens, "sku"), lens);
        for (JsonElement child : J.arr(lens, "childs")) indexLens(child.getAsJsonObject(), lens);
    }

    // ---- ids, tokens, sessions ----

    synchronized String nextId(String prefix) {
        return prefix + (++sequence);
    }

    String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte value : bytes) text.append(String.format("%02x", value));
        return text.toString();
    }

    String digits(int count) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < count; i++) code.append(random.nextInt(10));
        return code.toString();
    }

    static String phoneKey(String countryCode, String number) {
        String cc = countryCode == null ? "" : countryCode.replaceAll("\\D", "");
        String local = number == null ? "" : number.replaceAll("\\D", "");
        if (number != null && number.trim().startsWith("+") && !cc.isEmpty() && local.startsWith(cc) && local.length() > cc.length() + 6) {
            local = local.substring(cc.length());
        }
        return cc + "|" + local.replaceFirst("^0+", "");
    }

    Account accountForToken(String token) {
        String userId = sessions.get(token);
        return userId == null ? null : accounts.get(userId);
    }

    Challenge challengeForToken(String token) {
        return challenges.get(token);
    }

    Account accountForPhone(String phoneKey) {
        String userId = phones.get(phoneKey);
        return userId == null ? null : accounts.get(userId);
    }

    Account createAccount(String countryCode, String number) {
        String id = nextId("U");
        String cc = countryCode.replaceAll("\\D", "");
        JsonObject user = J.o("id", id, "name", "", "email", "", "mobile", number.replaceAll("\\D", "").replaceFirst("^0+", ""),
                "country_code", cc, "country_calling_code", "+" + cc, "gender", 0, "dob", "", "referral_code",
                "REF" + id.substring(1) + digits(3), "referral_amount", J.i(seed, "referral_amount"),
                "is_send_newsletter", false, "is_send_email", false, "is_send_notifications", true, "is_first_order", 1,
                "language", "en", "currency_code", currency, "timezone", "Asia/Jakarta", "profile_image", "",
                "profile_image_base_url", "", "created_at", J.now());
        Account account = new Account(user);
        accounts.put(id, account);
        phones.put(phoneKey(countryCode, number), id);
        return account;
    }

    String openSession(Account account) {
        String token = randomToken();
        sessions.put(token, account.id());
        return token;
    }

    /** Removes the account and its sessions; its unpaid orders and open appointments are cancelled. */
    void deleteAccount(Account account) {
        for (JsonObject order : ordersOf(account)) {
            String status = J.s(order, "order_status");
            if (!"payment_pending".equals(status) && !"payment_initiated".equals(status)) continue;
            releaseStock(J.arr(order, "_stock"));
            order.add("_stock", new JsonArray());
            setOrderStatus(order, "order_cancelled", "account deleted");
        }
        for (JsonObject appointment : appointments.values()) {
            if (!account.id().equals(J.s(appointment, "user_id")) || "appointment_cancelled".equals(J.s(appointment, "appointment_status"))) continue;
            slotBookings.merge(J.s(appointment, "_slot_key"), -1, Integer::sum);
            appointment.addProperty("appointment_status", "appointment_cancelled");
        }
        accounts.remove(account.id());
        phones.values().removeIf(account.id()::equals);
        sessions.values().removeIf(account.id()::equals);
        reviews.removeIf(review -> account.id().equals(J.s(review, "user_id")));
    }

    // ---- catalogue ----

    Sku sku(String code) {
        Sku sku = code == null ? null : skus.get(code.trim());
        if (sku == null) throw new ShopServer.ApiError(404, "Product " + code + " not found");
        return sku;
    }

    /** A frame by id, frame code or any of its SKU codes. */
    JsonObject frame(String id) {
        if (id == null) throw new ShopServer.ApiError(400, "id is required");
        JsonObject frame = frames.get(id);
        if (frame != null) return frame;
        for (JsonObject candidate : frames.values()) {
            if (id.equalsIgnoreCase(J.s(candidate, "frame_code"))) return candidate;
            for (JsonElement variant : J.arr(candidate, "variants")) {
                if (id.equals(J.s(candidate, "frame_id") + "-" + J.s(variant.getAsJsonObject(), "variant_code"))) return candidate;
            }
        }
        Sku sku = skus.get(id);
        if (sku != null) return sku.frame;
        throw new ShopServer.ApiError(404, "Product " + id + " not found");
    }

    List<Sku> skusOf(JsonObject frame) {
        List<Sku> list = new ArrayList<>();
        for (Sku sku : skus.values()) if (sku.frame == frame) list.add(sku);
        return list;
    }

    int stockOf(String skuCode) {
        int total = 0;
        for (Map.Entry<String, Integer> entry : stock.entrySet()) {
            if (entry.getKey().endsWith("|" + skuCode)) total += entry.getValue();
        }
        return total;
    }

    int stockAt(String storeCode, String skuCode) {
        return stock.getOrDefault(storeCode + "|" + skuCode, 0);
    }

    /** Units of a SKU held by orders that are placed but not yet paid, per store. */
    int reservedAt(String storeCode, String skuCode) {
        int reserved = 0;
        for (JsonObject order : orders.values()) {
            if (!"payment_pending".equals(J.s(order, "order_status"))) continue;
            for (JsonElement hold : J.arr(order, "_stock")) {
                JsonObject entry = hold.getAsJsonObject();
                if (storeCode.equals(J.s(entry, "store")) && skuCode.equals(J.s(entry, "sku"))) reserved += J.i(entry, "quantity");
            }
        }
        return reserved;
    }

    boolean purchased(Account account, JsonObject frame) {
        if (account == null) return false;
        for (JsonObject order : ordersOf(account)) {
            if (!PAID_STATUSES.contains(J.s(order, "order_status"))) continue;
            for (JsonElement item : J.arr(order, "frames")) {
                if (J.s(frame, "frame_code").equals(J.s(item.getAsJsonObject(), "frame_code"))) return true;
            }
        }
        return false;
    }

    JsonObject collectionJson(String code, String imageBase) {
        JsonObject collection = collections.get(code);
        if (collection == null) return null;
        JsonObject copy = J.pub(collection);
        copy.addProperty("baseUrl", imageBase);
        copy.addProperty("base_url", imageBase);
        copy.addProperty("logo", imageBase + J.s(collection, "collection_logo"));
        copy.addProperty("code", code);
        copy.addProperty("collection_name", J.s(collection, "name"));
        return copy;
    }

    /** The shared product object (FilteredProductsItem) with per-user flags. */
    JsonObject product(JsonObject frame, Account account, String imageBase) {
        JsonObject product = new JsonObject();
        J.copy(frame, product, "frame_id", "frame_code", "frame_name", "frame_description", "gender", "fit", "material",
                "face_shape", "frame_shape", "includes_prescription_lens");
        product.addProperty("base_url", imageBase);
        product.add("faceShapeDetails", new JsonArray());
        product.add("frameShapeDetails", new JsonArray());
        JsonObject material = J.obj(J.obj(seed, "materials"), J.s(frame, "material"));
        product.add("materialDetails", J.o("key", J.s(frame, "material"), "label", J.s(material, "label"),
                "description", J.s(material, "description"), "short_description", J.s(material, "short_description"),
                "icon", J.s(material, "icon"), "url", J.s(material, "icon")));
        product.addProperty("pay_later", 1);
        product.addProperty("is_purchased", purchased(account, frame));
        product.addProperty("is_special_collaboration", J.b(frame, "is_special_collaboration"));
        product.addProperty("delivery_date", LocalDate.now().plusDays(3).toString());
        String collectionCode = J.s(frame, "collection");
        JsonObject collection = collectionJson(collectionCode, imageBase);
        product.add("collection", collection);
        product.add("collaboration", J.b(frame, "is_special_collaboration") ? collection : null);
        JsonArray promos = new JsonArray();
        for (JsonObject voucher : vouchers.values()) {
            String catalogue = J.s(voucher, "catalogue");
            boolean applies = "all".equals(catalogue) || catalogue.equals(collectionCode)
                    || ("collab".equals(catalogue) && J.b(frame, "is_special_collaboration"));
            if (!applies || J.b(voucher, "hide") || voucherExpired(voucher)) continue;
            promos.add(J.o("id", J.s(voucher, "id"), "voucher_code", J.s(voucher, "voucher_code"), "promo",
                    J.o("icon", imageBase + J.s(voucher, "voucher_image_key"), "message", J.s(voucher, "voucher_title"),
                            "underlinedMessage", J.s(voucher, "voucher_code"), "textColor", "#FFFFFF", "bgColor", "#212121",
                            "borderColor", "#212121", "deeplink", J.o("app", "shopapp://app/voucher/" + J.s(voucher, "voucher_code"), "web", ""))));
        }
        product.add("vouchers", promos);
        JsonArray variants = new JsonArray();
        for (JsonElement element : J.arr(frame, "variants")) variants.add(variantJson(frame, element.getAsJsonObject(), account, imageBase));
        product.add("variants", variants);
        return product;
    }

    JsonObject variantJson(JsonObject frame, JsonObject variant, Account account, String imageBase) {
        JsonArray sizeVariants = new JsonArray();
        Sku first = null;
        int stockTotal = 0;
        boolean wishlisted = false;
        boolean inHtoCart = false;
        for (JsonElement element : J.arr(variant, "sizes")) {
            Sku sku = skus.get(J.s(element.getAsJsonObject(), "sku_code"));
            if (first == null) first = sku;
            int units = stockOf(sku.code);
            stockTotal += units;
            if (account != null && account.wishlist.containsKey(sku.code)) wishlisted = true;
            if (account != null) {
                for (JsonObject line : account.cart) {
                    if (sku.code.equals(J.s(line, "sku_code")) && J.i(line, "type") == 2) inHtoCart = true;
                }
            }
            sizeVariants.add(J.o("sku_code", sku.code, "size_key", J.s(sku.size, "size_key"), "size_code", J.s(sku.size, "size_key"),
                    "size_label", J.s(sku.size, "size_label"), "turboly_id", "T-" + sku.code, "lense_width", J.s(sku.size, "lense_width"),
                    "bridge", J.s(sku.size, "bridge"), "temple_length", J.s(sku.size, "temple_length"),
                    "front_width", J.s(sku.size, "front_width"), "product_stock", units, "retail_price", sku.price()));
        }
        JsonArray images = new JsonArray();
        for (String view : new String[] {"front", "side", "model"}) {
            images.add(J.o("image_key", first.imageKey(view), "image_code", first.code + "-" + view, "image_category", "frame",
                    "image_type", view, "sku_code", first.code, "variant_code", J.s(variant, "variant_code"), "frame_code", first.frameCode()));
        }
        boolean sunwear = J.i(frame, "product_category") != 1;
        return J.o("variant_id", J.s(frame, "frame_id") + "-" + J.s(variant, "variant_code"), "variant_code", J.s(variant, "variant_code"),
                "variant_name", J.s(variant, "variant_name"), "description", J.s(variant, "variant_name") + " " + J.s(frame, "frame_name"),
                "sku_code", first.code, "size_code", J.s(first.size, "size_key"), "size_key", J.s(first.size, "size_key"),
                "size_label", J.s(first.size, "size_label"), "retail_price", first.price(), "currency_code", currency,
                "country_code", country, "tax_rate", 11.0, "is_wishlisted", wishlisted, "is_hto", !sunwear, "is_hto_added", inHtoCart,
                "is_vto", J.b(frame, "is_vto"), "is_sunwear", sunwear, "product_category", J.i(frame, "product_category"),
                "product_stock", stockTotal, "quantity", stockTotal, "images", images, "icon_image_key", first.imageKey("front"),
                "frame_default_image_key", first.imageKey("front"), "prescription_image_key", first.imageKey("side"),
                "material_image_key", J.s(J.obj(J.obj(seed, "materials"), J.s(frame, "material")), "icon"),
                "vto_image", J.b(frame, "is_vto") ? imageBase + first.imageKey("model") : null, "base_url", imageBase,
                "sizeVariants", sizeVariants, "size_detail", J.o("image_illustration", imageBase + "sizes/" + J.s(first.size, "size_key") + "_cccccc.png",
                        "lense_width", J.s(first.size, "lense_width"), "bridge", J.s(first.size, "bridge"), "temple_length", J.s(first.size, "temple_length")),
                "top_pick", J.b(frame, "top_pick"), "new_arrival", J.b(frame, "new_arrival"), "turboly_id", "T-" + first.code,
                "match", null);
    }

    /** A flat per-SKU item (recently viewed / wishlist rows). */
    JsonObject skuItem(Sku sku, Account account, String imageBase) {
        return J.o("sku_code", sku.code, "frame_name", J.s(sku.frame, "frame_name"), "frame_code", sku.frameCode(),
                "frame_id", J.s(sku.frame, "frame_id"), "variant_code", J.s(sku.variant, "variant_code"),
                "variant_name", J.s(sku.variant, "variant_name"), "size_label", J.s(sku.size, "size_label"),
                "material", J.s(sku.frame, "material"), "top_pick", J.b(sku.frame, "top_pick"), "new_arrival", J.b(sku.frame, "new_arrival"),
                "lense_category", sku.category() == 1 ? "eyeglasses" : "sunglasses", "image_key", sku.imageKey("front"),
                "grid_image_key", sku.imageKey("side"), "country_code", country, "retail_price", sku.price(), "currency_code", currency,
                "turboly_id", "T-" + sku.code, "is_wishlisted", account != null && account.wishlist.containsKey(sku.code),
                "base_url", imageBase, "product_category", sku.category(), "quantity", stockOf(sku.code), "status", 1,
                "variant_count", String.valueOf(J.arr(sku.frame, "variants").size()), "size_count", String.valueOf(J.arr(sku.variant, "sizes").size()),
                "sizeVariants", J.arr(variantJson(sku.frame, sku.variant, account, imageBase), "sizeVariants"));
    }

    JsonObject storeJson(JsonObject store, String imageBase, double lat, double lng) {
        JsonObject copy = J.pub(store);
        copy.remove("rating");
        copy.addProperty("store_id", J.s(store, "store_code"));
        copy.addProperty("base_url", imageBase);
        copy.addProperty("store_image_key", "stores/" + J.s(store, "store_code") + "_a0522d.png");
        copy.addProperty("map_image_key", "stores/" + J.s(store, "store_code") + "-map_9acd32.png");
        copy.addProperty("active", true);
        copy.addProperty("ecommerce", true);
        copy.addProperty("status", 1);
        copy.addProperty("country", "Indonesia");
        copy.addProperty("can_access_other_store_stocks", J.b(store, "warehouse"));
        copy.addProperty("distance", Double.isNaN(lat) ? 0f : (float) distanceKm(lat, lng, J.d(store, "lat"), J.d(store, "long")));
        return copy;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)) * 10) / 10.0;
    }

    void releaseStock(JsonArray holds) {
        for (JsonElement element : holds) {
            JsonObject hold = element.getAsJsonObject();
            stock.merge(J.s(hold, "store") + "|" + J.s(hold, "sku"), J.i(hold, "quantity"), Integer::sum);
        }
    }

    JsonObject storeByIdOrCode(String id) {
        for (JsonObject store : stores.values()) {
            if (String.valueOf(J.i(store, "id")).equals(id) || J.s(store, "store_code").equalsIgnoreCase(id)) return store;
        }
        throw new ShopServer.ApiError(404, "Store " + id + " not found");
    }

    // ---- cart ----

    int addonPrice(JsonObject row) {
        JsonObject lens = lenses.get(J.s(row, "addon_product_sku"));
        if (lens != null) return J.i(lens, "amount");
        JsonObject item = clipons.containsKey(J.s(row, "addon_product_sku")) ? clipons.get(J.s(row, "addon_product_sku")) : addons.get(J.s(row, "addon_product_sku"));
        return item == null ? 0 : J.i(item, "retail_price");
    }

    String addonName(JsonObject row) {
        String sku = J.s(row, "addon_product_sku");
        JsonObject item = lenses.containsKey(sku) ? lenses.get(sku) : clipons.containsKey(sku) ? clipons.get(sku) : addons.get(sku);
        return item == null ? sku : J.s(item, item.has("label") ? "label" : "name");
    }

    int lineTotal(JsonObject line) {
        int unit = sku(J.s(line, "sku_code")).price();
        for (JsonElement row : J.arr(line, "addon_items")) {
            unit += addonPrice(row.getAsJsonObject()) * Math.max(1, J.i(row.getAsJsonObject(), "addon_item_count"));
        }
        return unit * Math.max(1, J.i(line, "item_count"));
    }

    /** Purchase total of the cart: frame lines (type 1) with their add-ons plus stand-alone add-ons. */
    int cartAmount(Account account) {
        int total = 0;
        for (JsonObject line : account.cart) if (J.i(line, "type") != 2) total += lineTotal(line);
        for (JsonObject row : account.others) total += addonPrice(row) * Math.max(1, J.i(row, "addon_item_count"));
        return total;
    }

    int cartFrameCount(Account account) {
        int count = 0;
        for (JsonObject line : account.cart) if (J.i(line, "type") != 2) count += Math.max(1, J.i(line, "item_count"));
        return count;
    }

    JsonObject cartLine(Account account, String id) {
        for (JsonObject line : account.cart) if (J.s(line, "id").equals(id)) return line;
        throw new ShopServer.ApiError(404, "Cart item " + id + " not found");
    }

    JsonObject cartLineJson(JsonObject line, String imageBase) {
        Sku sku = sku(J.s(line, "sku_code"));
        JsonObject json = J.pub(line);
        json.addProperty("frame_code", sku.frameCode());
        json.addProperty("frame_name", J.s(sku.frame, "frame_name"));
        json.addProperty("name", J.s(sku.frame, "frame_name"));
        json.addProperty("variant_code", J.s(sku.variant, "variant_code"));
        json.addProperty("variant_name", J.s(sku.variant, "variant_name"));
        json.addProperty("frame_size", J.s(sku.size, "size_label"));
        json.addProperty("collection_code", J.s(sku.frame, "collection"));
        json.addProperty("product_category", sku.category());
        json.addProperty("retail_price", sku.price());
        json.addProperty("product_total_price", lineTotal(line));
        json.addProperty("discount_amount", 0);
        json.addProperty("quantity", stockOf(sku.code));
        json.addProperty("is_under_threshold", stockOf(sku.code) < Math.max(1, J.i(line, "item_count")));
        json.addProperty("is_warranty", 0);
        json.addProperty("base_url", imageBase);
        JsonArray sizes = new JsonArray();
        for (JsonElement size : J.arr(sku.variant, "sizes")) {
            Sku other = skus.get(J.s(size.getAsJsonObject(), "sku_code"));
            sizes.add(J.o("sku_code", other.code, "size_label", J.s(other.size, "size_label"), "frame_name", J.s(other.frame, "frame_name"),
                    "turboly_id", "T-" + other.code));
        }
        json.add("frame_sizes", sizes);
        JsonArray images = new JsonArray();
        for (String view : new String[] {"front", "side"}) {
            images.add(J.o("image_key", sku.imageKey(view), "image_code", sku.code + "-" + view, "image_category", "frame", "image_type", view));
        }
        json.add("images", images);
        JsonArray rows = new JsonArray();
        for (JsonElement element : J.arr(line, "addon_items")) {
            JsonObject row = J.pub(element.getAsJsonObject());
            row.addProperty("name", addonName(element.getAsJsonObject()));
            row.addProperty("retail_price", addonPrice(element.getAsJsonObject()));
            rows.add(row);
        }
        json.add("addon_items", rows);
        JsonArray suggested = new JsonArray();
        for (JsonObject clip : clipons.values()) {
            if (!sku.frameCode().equals(J.s(clip, "frame_code"))) continue;
            boolean taken = false;
            for (JsonElement row : J.arr(line, "addon_items")) taken |= J.s(clip, "sku").equals(J.s(row.getAsJsonObject(), "addon_product_sku"));
            if (!taken) {
                JsonObject offer = J.pub(clip);
                offer.addProperty("cart_id", J.s(line, "id"));
                offer.remove("frame_code");
                suggested.add(offer);
            }
        }
        json.add("suggested_clipon", suggested);
        return json;
    }

    JsonObject otherJson(JsonObject row) {
        JsonObject json = J.pub(row);
        JsonObject item = addons.get(J.s(row, "addon_product_sku"));
        json.addProperty("name", addonName(row));
        json.addProperty("sku", J.s(row, "addon_product_sku"));
        json.addProperty("retail_price", addonPrice(row));
        json.addProperty("image_key", item == null ? null : J.s(item, "image_key"));
        json.addProperty("type", "addon");
        json.addProperty("discount_amount", 0);
        return json;
    }

    // ---- vouchers ----

    boolean voucherExpired(JsonObject voucher) {
        Instant now = Instant.now();
        return now.isAfter(Instant.parse(J.s(voucher, "expire_at"))) || now.isBefore(Instant.parse(J.s(voucher, "start_at")));
    }

    int voucherUses(String code, Account only) {
        int uses = 0;
        for (JsonObject order : orders.values()) {
            if ("order_cancelled".equals(J.s(order, "order_status")) || !code.equalsIgnoreCase(J.s(order, "voucher_code"))) continue;
            if (only == null || only.id().equals(J.s(order, "_user"))) uses++;
        }
        return uses;
    }

    /** Why this voucher cannot be used on the account's cart now, or null when it can. */
    String voucherProblem(JsonObject voucher, Account account) {
        String code = J.s(voucher, "voucher_code");
        if (voucherExpired(voucher)) return "This voucher has expired";
        if (voucherUses(code, null) >= J.i(voucher, "max_count")) return "This voucher has been fully used";
        if (account == null) return null;
        if (voucherUses(code, account) >= Math.max(1, J.i(voucher, "single_user_max_count"))) return "You have already used this voucher";
        if (J.b(voucher, "first_order")) {
            for (JsonObject order : ordersOf(account)) {
                if (!"order_cancelled".equals(J.s(order, "order_status"))) return "This voucher is for a first order only";
            }
        }
        int amount = cartAmount(account);
        int count = cartFrameCount(account);
        if (count == 0 && account.others.isEmpty()) return "Your cart is empty";
        if (amount < J.i(voucher, "minimum_cart_amount")) return "Minimum purchase is " + J.i(voucher, "minimum_cart_amount");
        if (count < J.i(voucher, "min_cart_count")) return "Add at least " + J.i(voucher, "min_cart_count") + " frames";
        if (J.i(voucher, "max_cart_size") > 0 && count > J.i(voucher, "max_cart_size")) return "Too many frames for this voucher";
        String catalogue = J.s(voucher, "catalogue");
        if (!"all".equals(catalogue)) {
            boolean matches = false;
            for (JsonObject line : account.cart) {
                if (J.i(line, "type") == 2) continue;
                JsonObject frame = sku(J.s(line, "sku_code")).frame;
                matches |= "collab".equals(catalogue) ? J.b(frame, "is_special_collaboration") : catalogue.equals(J.s(frame, "collection"));
            }
            if (!matches) return "No frame in your cart qualifies for this voucher";
        }
        return null;
    }

    static int voucherDiscount(JsonObject voucher, int amount) {
        int discount = J.i(voucher, "voucher_type") == 2
                ? (int) Math.min((long) amount * J.i(voucher, "voucher_percentage") / 100, J.d(voucher, "voucher_max_amount"))
                : J.i(voucher, "voucher_amount");
        return Math.max(0, Math.min(discount, amount));
    }

    JsonObject voucherJson(JsonObject voucher, Account account, String imageBase) {
        JsonObject json = J.pub(voucher);
        String problem = voucherProblem(voucher, account);
        json.addProperty("base_url", imageBase);
        json.addProperty("is_expired", voucherExpired(voucher));
        json.addProperty("is_not_compatible", problem != null);
        json.addProperty("error_message", problem);
        json.addProperty("status", 1);
        json.addProperty("date_constraint", true);
        json.addProperty("count_constraint", true);
        json.addProperty("single_user_count_constraint", true);
        json.addProperty("is_single_user", false);
        json.add("avilabilty_type", J.a(1, 2));
        return json;
    }

    // ---- orders, points, tiers ----

    List<JsonObject> ordersOf(Account account) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : orders.values()) if (account.id().equals(J.s(order, "_user"))) list.add(order);
        return list;
    }

    JsonObject order(Account account, String orderNo) {
        JsonObject order = orderNo == null ? null : orders.get(orderNo.trim());
        if (order == null || !account.id().equals(J.s(order, "_user"))) throw new ShopServer.ApiError(404, "Order " + orderNo + " not found");
        return order;
    }

    /** An order by its payment request id (external_id / payment_id) or its order number. */
    JsonObject orderForPayment(Account account, String reference) {
        for (JsonObject order : ordersOf(account)) {
            if (reference != null && (reference.equals(J.s(order, "payment_req_id")) || reference.equals(J.s(order, "order_no")))) return order;
        }
        throw new ShopServer.ApiError(404, "Payment request " + reference + " not found");
    }

    void addHistory(JsonObject order, String status, String source) {
        JsonArray history = J.arr(order, "_history");
        history.add(J.o("id", nextId("H"), "name", status.replace('_', ' '), "status", status, "source", source, "createdAt", J.now()));
        order.add("_history", history);
    }

    void setOrderStatus(JsonObject order, String status, String source) {
        String before = J.s(order, "order_status");
        order.addProperty("order_status", status);
        order.addProperty("updated_at", J.now());
        order.addProperty("is_payment_required", "payment_pending".equals(status) || "payment_initiated".equals(status));
        addHistory(order, status, source);
        Account account = accounts.get(J.s(order, "_user"));
        boolean wasPaid = before != null && PAID_STATUSES.contains(before);
        if (account != null && !wasPaid && PAID_STATUSES.contains(status)) {
            int reward = estimatedReward(account, J.i(order, "payment_amount"));
            account.points.add(J.o("id", nextId("P"), "transaction_type", "earned", "transaction_amount", reward,
                    "order_no", J.s(order, "order_no"), "frame_name", firstFrameName(order), "total_items", itemsText(order),
                    "frame_image", firstFrameImage(order), "created_at", J.now()));
        }
        if ("order_delivered".equals(status) || "order_completed".equals(status)) {
            if (J.s(order, "actual_delivery_date") == null) order.addProperty("actual_delivery_date", J.now());
        }
    }

    static String firstFrameName(JsonObject order) {
        JsonArray frames = J.arr(order, "frames");
        return frames.size() == 0 ? null : J.s(frames.get(0).getAsJsonObject(), "frame_name");
    }

    static String firstFrameImage(JsonObject order) {
        JsonArray frames = J.arr(order, "frames");
        return frames.size() == 0 ? null : J.s(frames.get(0).getAsJsonObject(), "image_url");
    }

    static String itemsText(JsonObject order) {
        int count = 0;
        for (JsonElement frame : J.arr(order, "frames")) count += Math.max(1, J.i(frame.getAsJsonObject(), "quantity"));
        return count + (count == 1 ? " item" : " items");
    }

    int pointsBalance(Account account) {
        int balance = 0;
        for (JsonObject entry : account.points) {
            String type = J.s(entry, "transaction_type");
            if ("earned".equals(type)) balance += J.i(entry, "transaction_amount");
            else if ("redeemed".equals(type)) balance -= J.i(entry, "transaction_amount");
        }
        return balance;
    }

    int creditsBalance(Account account) {
        int balance = 0;
        for (JsonObject entry : account.credits) balance += J.i(entry, "amount");
        return balance;
    }

    int totalPurchase(Account account) {
        int total = 0;
        for (JsonObject order : ordersOf(account)) {
            if (PAID_STATUSES.contains(J.s(order, "order_status"))) total += J.i(order, "payment_amount");
        }
        return total;
    }

    JsonObject tierOf(Account account) {
        int total = account == null ? 0 : totalPurchase(account);
        JsonObject found = null;
        for (JsonElement element : J.arr(seed, "tiers")) {
            JsonObject tier = element.getAsJsonObject();
            if (total >= J.i(tier, "min")) found = tier;
        }
        return found;
    }

    int estimatedReward(Account account, int amount) {
        JsonObject tier = tierOf(account);
        return tier == null ? 0 : (int) ((long) amount * J.i(tier, "earn_percent") / 100);
    }

    /** HTO slots: seed time slots on each of the next days, each with a fixed capacity. */
    JsonArray htoDays() {
        JsonObject hto = J.obj(seed, "hto");
        JsonArray days = new JsonArray();
        for (int day = 1; day <= J.i(hto, "days_ahead"); day++) {
            String date = LocalDate.now().plusDays(day).toString();
            JsonArray slots = new JsonArray();
            for (JsonElement element : J.arr(hto, "slots")) {
                JsonObject slot = J.pub(element.getAsJsonObject());
                slot.addProperty("is_available", slotBookings.getOrDefault(date + "|" + J.s(slot, "slot_id"), 0) < J.i(hto, "slot_capacity"));
                slots.add(slot);
            }
            days.add(J.o("date", date, "slot_list", slots));
        }
        return days;
    }

    JsonObject htoSlot(String date, String slotId) {
        for (JsonElement day : htoDays()) {
            if (!J.s(day.getAsJsonObject(), "date").equals(date)) continue;
            for (JsonElement slot : J.arr(day.getAsJsonObject(), "slot_list")) {
                if (J.s(slot.getAsJsonObject(), "slot_id").equals(slotId)) return slot.getAsJsonObject();
            }
        }
        throw new ShopServer.ApiError(400, "No home try-on slot " + slotId + " on " + date);
    }

    /** The coverage city for a zip code or a position, or null outside the covered area. */
    JsonObject coverageFor(String zipcode, double lat, double lng, String city) {
        JsonObject hto = J.obj(seed, "hto");
        for (JsonElement element : J.arr(hto, "coverage")) {
            JsonObject area = element.getAsJsonObject();
            if (city != null && city.equalsIgnoreCase(J.s(area, "city"))) return area;
            for (JsonElement prefix : J.arr(area, "zip_prefixes")) {
                if (zipcode != null && zipcode.startsWith(prefix.getAsString())) return area;
            }
            if (!Double.isNaN(lat) && distanceKm(lat, lng, J.d(area, "lat"), J.d(area, "long")) <= J.d(hto, "radius_km")) return area;
        }
        return null;
    }
}
