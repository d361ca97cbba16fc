/*
 * Part of server.ShopServer, the stand-in for the app's backend: home content, catalogue, filters, search,
 * product details, lenses, stock per store, stores, add-ons, tiers, try-on images and home try-on coverage
 * and slots. Also stands in for the try-on pattern service (api/products/{sku}/shop), for Google Places
 * text search and details (maps/api/place/...) and reverse geocoding (maps/api/geocode/json), and serves the
 * placeholder images the seed names.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import server.ShopServer.ApiError;
import server.ShopServer.Msg;
import server.ShopServer.Raw;
import server.ShopServer.Req;
import server.Store.Account;
import server.Store.Sku;

/**
 * Answers each registered route from the seed and store data held in memory; unlike Google's
 * Places and Geocoding services, its place search, place details and reverse-geocoding handlers
 * look only at the seed's stores and regions, not at a global index, and they read no API key
 * parameter.
 */
final class CatalogueRoutes {
    private final Store store;

    CatalogueRoutes(Store store) {
        this.store = store;
    }

    void register(ShopServer server) {
        server.on("GET", "api/v1/catalogue/landing", Msg.STRING, this::landing);
        server.on("GET", "api/v2/banner/android/home-page-vertical", Msg.STRING, request -> banners(request, "home", null, "count"));
        server.on("GET", "api/v2/banner/android/catalogue/{filter}", Msg.STRING,
                request -> banners(request, "catalogue", request.need("filter"), "length"));
        server.on("GET", "api/v2/banner/android/catalogue", Msg.STRING, request -> banners(request, "catalogue", null, "length"));
        server.on("GET", "api/v2/banner", Msg.STRING, request -> banners(request, null, null, "count"));
        server.on("GET", "api/v2/catalogue/influencer", Msg.STRING, this::influencers);
        server.on("GET", "api/v1/catalogue/igfeed", Msg.STRING, this::igfeed);
        server.on("GET", "api/v1/catalogue/collections", Msg.STRING, this::collections);
        server.on("GET", "api/v2/catalogue/filters", Msg.STRING, this::filters);
        server.on("POST", "api/v1/catalogue/filteredProduct", Msg.STRING, request -> filteredProducts(request, true));
        server.on("POST", "api/v1/catalogue/products", Msg.STRING, request -> filteredProducts(request, false));
        server.on("POST", "api/v1/catalogue/filteredProductCount", Msg.STRING, this::filteredCount);
        server.on("GET", "api/v1/catalogue/productDetails", Msg.STRING,
                request -> store.product(store.frame(request.need("id")), request.optionalAccount(), request.imageBase()));
        server.on("GET", "api/v1/catalogue/productStockDetails", Msg.STRING, this::stockDetails);
        server.on("GET", "api/v1/catalogue/select/lense", Msg.STRING, this::lensesForCollection);
        server.on("GET", "api/v1/catalogue/lense_details", Msg.STRING, this::lensDetails);
        server.on("GET", "api/v1/search/text", Msg.STRING, this::search);
        server.on("GET", "api/v1/catalogue/vouchers-per-catalogue", Msg.STRING, this::vouchersPerCatalogue);
        server.on("GET", "api/v1/payment/financer", Msg.STRING, this::financers);
        server.on("GET", "api/v1/catalogue/tiers", Msg.STRING, this::tiers);
        server.on("GET", "api/v1/vto/image", Msg.STRING, request -> tryOnImage(request).get("imgUrl"));
        server.on("GET", "api/v1/vto/image/details", Msg.STRING, this::tryOnImage);
        server.on("GET", "api/v1/catalogue/hto/coverage", Msg.STRING, this::coverage);
        server.on("GET", "api/v1/catalogue/hto_slot", Msg.STRING, this::slots);
        server.on("GET", "api/v1/catalogue/hto_check", Msg.STRING, this::htoCheck);
        server.on("GET", "api/v1/user/stores", Msg.STRING, this::stores);
        server.on("GET", "api/v1/user/addon", Msg.STRING, this::addons);
        server.on("GET", "api/products/{sku}/shop", Msg.NONE, this::patternFeatures);
        server.on("GET", "maps/api/place/textsearch/json", Msg.NONE, this::placesSearch);
        server.on("GET", "maps/api/place/details/json", Msg.NONE, this::placeDetails);
        server.on("GET", "maps/api/geocode/json", Msg.NONE, this::reverseGeocode);
        server.on("GET", "images/*", Msg.NONE, request -> new Raw(200, "image/png", Media.png(request.need("rest"))));
        server.on("GET", "uploads/*", Msg.NONE, this::upload);
    }

    private List<JsonObject> frames(int category) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject frame : store.frames.values()) {
            if ((category != 1 && category != 2) || J.i(frame, "product_category") == category) list.add(frame);
        }
        return list;
    }

    private JsonArray products(List<JsonObject> frames, Account account, String imageBase) {
        JsonArray array = new JsonArray();
        for (JsonObject frame : frames) array.add(store.product(frame, account, imageBase));
        return array;
    }

    private Object landing(Req request) {
        Account account = request.optionalAccount();
        String base = request.imageBase();
        List<JsonObject> bestEye = new ArrayList<>();
        List<JsonObject> bestSun = new ArrayList<>();
        List<JsonObject> newArrivals = new ArrayList<>();
        for (JsonObject frame : store.frames.values()) {
            if (J.b(frame, "best_seller")) (J.i(frame, "product_category") == 1 ? bestEye : bestSun).add(frame);
            if (J.b(frame, "new_arrival")) newArrivals.add(frame);
        }
        JsonArray collections = new JsonArray();
        JsonArray collab = new JsonArray();
        for (String code : store.collections.keySet()) {
            JsonObject collection = store.collectionJson(code, base);
            // The collection row holds the shop's own collections; a collaboration has its own section.
            if (J.b(collection, "is_show") && !J.b(collection, "is_collaboration")) collections.add(collection);
            if (J.b(collection, "is_collaboration")) collab.add(collection);
        }
        JsonArray ribbons = new JsonArray();
        for (JsonElement element : J.arr(store.seed, "ribbon_text")) {
            JsonObject ribbon = element.getAsJsonObject().deepCopy();
            ribbon.addProperty("status", 1);
            J.obj(ribbon, "summary").addProperty("baseUrl", base);
            ribbons.add(ribbon);
        }
        request.message = "Home";
        return J.o("frames", J.o("bestSellerFramesEyeglass", products(bestEye, account, base), "newArrivalFrames", products(newArrivals, account, base),
                "bestSellerFramesSunglass", products(bestSun, account, base), "products", products(frames(0), account, base),
                "pages", 1, "currentPage", 1), "collections", collections, "collaboration", collab.size() > 0 ? collab.get(0) : null,
                "collab", collab, "ribbon_text", ribbons);
    }

    private JsonArray bannerRows(Req request, String placement, String filter) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : J.arr(store.seed, "banners")) {
            JsonObject banner = element.getAsJsonObject();
            if (placement != null && !placement.equals(J.s(banner, "placement"))) continue;
            if (filter != null && !filter.equalsIgnoreCase(J.s(banner, "filter")) && !"all".equals(J.s(banner, "filter"))) continue;
            rows.add(J.o("id", J.s(banner, "id"), "urls", J.a(J.o("fileName", J.s(banner, "file"), "mimetype", "image/png")),
                    "is_active", 1, "author", "content-team", "banner_dev_name", J.s(banner, "banner_dev_name"),
                    "meta_data", J.o("banner_name", J.s(banner, "banner_name"), "banner_dev_name", J.s(banner, "banner_dev_name"),
                            "link", J.s(banner, "link"), "is_external", J.b(banner, "is_external")),
                    "image", J.o("url", request.imageBase() + J.s(banner, "file")), "title", J.s(banner, "banner_name")));
        }
        return rows;
    }

    private Object banners(Req request, String placement, String filter, String countKey) {
        JsonArray rows = bannerRows(request, placement, filter);
        request.message = "Banners";
        // A catalogue answer's length counts the carousel rows: all but the last, which is the single banner of page 2.
        int count = "length".equals(countKey) && rows.size() > 1 ? rows.size() - 1 : rows.size();
        return J.o("baseUrl", request.imageBase(), countKey, count, "result", rows);
    }

    private Object influencers(Req request) {
        String frameCode = request.str("frame_code");
        JsonArray list = new JsonArray();
        for (JsonElement element : J.arr(store.seed, "influencers")) {
            JsonObject item = element.getAsJsonObject();
            if (frameCode != null && !frameCode.isEmpty() && !frameCode.equalsIgnoreCase(J.s(item, "frame_code"))) continue;
            Sku sku = store.sku(J.s(item, "sku_code"));
            JsonObject json = item.deepCopy();
            json.addProperty("base_url", request.imageBase());
            json.addProperty("frame_name", J.s(sku.frame, "frame_name"));
            json.addProperty("variant_code", J.s(sku.variant, "variant_code"));
            json.addProperty("variant_name", J.s(sku.variant, "variant_name"));
            json.addProperty("size_code", J.s(sku.size, "size_key"));
            json.addProperty("size_label", J.s(sku.size, "size_label"));
            json.addProperty("category", sku.category() == 1 ? "eyeglasses" : "sunglasses");
            list.add(json);
        }
        request.message = "What they say";
        return list;
    }

    private Object igfeed(Req request) {
        JsonArray posts = new JsonArray();
        for (JsonElement element : J.arr(store.seed, "igfeed")) {
            JsonObject post = element.getAsJsonObject().deepCopy();
            post.addProperty("media_url", request.imageBase() + J.s(post, "media_url"));
            posts.add(post);
        }
        request.message = "Feed";
        return J.o("data", posts);
    }

    private Object collections(Req request) {
        JsonArray list = new JsonArray();
        for (String code : store.collections.keySet()) {
            JsonObject collection = store.collectionJson(code, request.imageBase());
            if (J.b(collection, "is_show")) list.add(collection);
        }
        request.message = "Collections";
        return list;
    }

    // ---- filters and filtered lists ----

    private JsonObject option(String key, String label, int count, String imageKey) {
        return J.o("key", key, "value", key, "label", label, "title", label, "name", label, "count", count, "image_key", imageKey, "is_selected", false);
    }

    private Object filters(Req request) {
        Map<String, Integer> fits = new LinkedHashMap<>();
        Map<String, Integer> shapes = new LinkedHashMap<>();
        Map<String, Integer> materials = new LinkedHashMap<>();
        Map<String, String> colorHex = new LinkedHashMap<>();
        Map<String, Integer> colors = new LinkedHashMap<>();
        for (JsonObject frame : store.frames.values()) {
            fits.merge(J.s(frame, "fit"), 1, Integer::sum);
            materials.merge(J.s(frame, "material"), 1, Integer::sum);
            for (JsonElement shape : J.arr(frame, "frame_shape")) shapes.merge(shape.getAsString(), 1, Integer::sum);
            for (JsonElement variant : J.arr(frame, "variants")) {
                String color = J.s(variant.getAsJsonObject(), "color");
                colors.merge(color, 1, Integer::sum);
                colorHex.putIfAbsent(color, J.s(variant.getAsJsonObject(), "hex"));
            }
        }
        JsonArray sections = new JsonArray();
        sections.add(section("sort_by", "Sort by", J.arr(store.seed, "sort_options"), request));
        sections.add(section("fit", "Fit", options(fits, null, null), request));
        sections.add(section("color", "Colour", options(colors, colorHex, "colors/"), request));
        sections.add(section("frame_shape", "Frame shape", options(shapes, null, null), request));
        JsonArray materialOptions = options(materials, null, null);
        for (JsonElement element : materialOptions) {
            JsonObject option = element.getAsJsonObject();
            option.addProperty("label", J.s(J.obj(J.obj(store.seed, "materials"), J.s(option, "key")), "label"));
        }
        sections.add(section("material", "Material", materialOptions, request));
        JsonArray prices = new JsonArray();
        for (JsonElement element : J.arr(store.seed, "price_ranges")) {
            JsonObject range = element.getAsJsonObject().deepCopy();
            int count = 0;
            for (JsonObject frame : store.frames.values()) {
                int price = J.i(frame, "retail_price");
                if (price >= J.i(range, "min_price") && price <= J.i(range, "max_price")) count++;
            }
            range.addProperty("count", count);
            range.addProperty("value", J.s(range, "key"));
            prices.add(range);
        }
        sections.add(section("price", "Price", prices, request));
        // Collection options carry is_eyewear/is_sunwear, which pick the tabs of each category; the first, "all"
        // option has an empty value (the all-collections tab) and shows under both.
        JsonArray collectionOptions = new JsonArray();
        JsonObject all = option("", "All", store.frames.size(), null);
        all.addProperty("is_eyewear", true);
        all.addProperty("is_sunwear", true);
        collectionOptions.add(all);
        JsonArray collabOptions = new JsonArray();
        for (JsonObject collection : store.collections.values()) {
            int count = 0;
            for (JsonObject frame : store.frames.values()) if (J.s(collection, "collection_code").equals(J.s(frame, "collection"))) count++;
            JsonObject option = option(J.s(collection, "collection_code"), J.s(collection, "name"), count, J.s(collection, "collection_icon"));
            option.addProperty("is_eyewear", J.b(collection, "is_eyewear"));
            option.addProperty("is_sunwear", J.b(collection, "is_sunwear"));
            option.addProperty("description", J.s(collection, "description"));
            option.addProperty("logo", J.s(collection, "collection_logo"));
            option.addProperty("base_url", request.imageBase());
            (J.b(collection, "is_collaboration") ? collabOptions : collectionOptions).add(option);
        }
        sections.add(section("collections", "Collections", collectionOptions, request));
        sections.add(section("is_special_collaboration", "Collaborations", collabOptions, request));
        request.message = "Filters";
        return sections;
    }

    private JsonArray options(Map<String, Integer> counts, Map<String, String> hex, String imageFolder) {
        JsonArray array = new JsonArray();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            String label = entry.getKey().substring(0, 1).toUpperCase(Locale.ROOT) + entry.getKey().substring(1).replace('-', ' ');
            array.add(option(entry.getKey(), label, entry.getValue(), hex == null ? null : imageFolder + entry.getKey() + "_" + hex.get(entry.getKey()) + ".png"));
        }
        return array;
    }

    private static JsonObject section(String key, String title, JsonArray options, Req request) {
        return J.o("key", key, "title", title, "base_url", request.imageBase(), "data", options);
    }

    private static List<String> list(JsonObject body, String key) {
        List<String> values = new ArrayList<>();
        for (JsonElement element : J.arr(body, key)) {
            if (element.isJsonPrimitive()) values.add(element.getAsString().toLowerCase(Locale.ROOT));
            else if (element.isJsonObject()) values.add(String.valueOf(J.s(element.getAsJsonObject(), "key")).toLowerCase(Locale.ROOT));
        }
        return values;
    }

    private static boolean anyOf(List<String> wanted, JsonArray values) {
        for (JsonElement value : values) if (wanted.contains(value.getAsString().toLowerCase(Locale.ROOT))) return true;
        return false;
    }

    /** The frames a filter body selects, sorted as asked. */
    private List<JsonObject> select(JsonObject body) {
        int category = J.i(body, "product_category");
        String collection = J.s(body, "collection");
        List<String> excluded = list(body, "exclude_collection");
        List<String> fit = list(body, "fit");
        List<String> faces = list(body, "face_shape");
        List<String> materials = list(body, "material");
        List<String> colors = list(body, "color");
        List<String> genders = list(body, "gender");
        List<String> shapes = list(body, "frame_shape");
        List<String> collabs = list(body, "collaborations");
        List<String> priceKeys = list(body, "prices");
        JsonObject price = J.obj(body, "price");
        boolean collabOnly = J.b(body, "is_special_collaboration");
        boolean tryOnOnly = J.s(body, "vto_session_id") != null && !J.s(body, "vto_session_id").isEmpty();
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject frame : frames(category)) {
            String frameCollection = J.s(frame, "collection");
            int retail = J.i(frame, "retail_price");
            if (collection != null && !collection.isEmpty() && !collection.equalsIgnoreCase("all") && !collection.equalsIgnoreCase(frameCollection)
                    && !collection.equalsIgnoreCase(J.s(store.collections.get(frameCollection), "name"))) continue;
            if (excluded.contains(frameCollection)) continue;
            if (!fit.isEmpty() && !fit.contains(J.s(frame, "fit"))) continue;
            if (!faces.isEmpty() && !anyOf(faces, J.arr(frame, "face_shape"))) continue;
            if (!materials.isEmpty() && !materials.contains(J.s(frame, "material"))) continue;
            if (!shapes.isEmpty() && !anyOf(shapes, J.arr(frame, "frame_shape"))) continue;
            if (!genders.isEmpty() && !genders.contains(J.s(frame, "gender")) && !"unisex".equals(J.s(frame, "gender"))) continue;
            if (!collabs.isEmpty() && !collabs.contains(frameCollection)) continue;
            if (collabOnly && !J.b(frame, "is_special_collaboration")) continue;
            if (tryOnOnly && !J.b(frame, "is_vto")) continue;
            if (J.i(price, "max_price") > 0 && (retail < J.i(price, "min_price") || retail > J.i(price, "max_price"))) continue;
            if (!priceKeys.isEmpty()) {
                boolean inRange = false;
                for (JsonElement element : J.arr(store.seed, "price_ranges")) {
                    JsonObject range = element.getAsJsonObject();
                    inRange |= priceKeys.contains(J.s(range, "key")) && retail >= J.i(range, "min_price") && retail <= J.i(range, "max_price");
                }
                if (!inRange) continue;
            }
            if (!colors.isEmpty()) {
                boolean hasColor = false;
                for (JsonElement variant : J.arr(frame, "variants")) hasColor |= colors.contains(J.s(variant.getAsJsonObject(), "color"));
                if (!hasColor) continue;
            }
            result.add(frame);
        }
        // sort_by is {key, value}: key recommended, bestseller, new_arrival or price, value the direction (asc/desc).
        JsonElement sortElement = body.get("sort_by");
        String sort = sortElement == null || sortElement.isJsonNull() ? "recommended"
                : sortElement.isJsonPrimitive() ? sortElement.getAsString()
                : String.valueOf(J.s(sortElement.getAsJsonObject(), "key"));
        String direction = sortElement != null && sortElement.isJsonObject() ? String.valueOf(J.s(sortElement.getAsJsonObject(), "value")) : "";
        Comparator<JsonObject> order;
        if (sort.contains("low") || (sort.equals("price") && !direction.equalsIgnoreCase("desc"))) order = Comparator.comparingInt(frame -> J.i(frame, "retail_price"));
        else if (sort.contains("high") || sort.equals("price")) order = Comparator.comparingInt(frame -> -J.i(frame, "retail_price"));
        else if (sort.contains("new")) order = Comparator.comparing(frame -> !J.b(frame, "new_arrival"));
        else if (sort.contains("best")) order = Comparator.comparing(frame -> !J.b(frame, "best_seller"));
        else order = Comparator.comparing((JsonObject frame) -> !J.b(frame, "best_seller")).thenComparing(frame -> !J.b(frame, "top_pick"));
        result.sort(order);
        return result;
    }

    private Object filteredProducts(Req request, boolean paged) {
        Account account = request.optionalAccount();
        JsonObject body = request.json();
        List<JsonObject> selected = select(body);
        int size = paged ? J.i(store.seed, "page_size") : Math.max(1, selected.size());
        int pages = Math.max(1, (selected.size() + size - 1) / size);
        int page = Math.max(1, J.i(body, "page"));
        List<JsonObject> slice = page > pages ? List.of() : selected.subList((page - 1) * size, Math.min(selected.size(), page * size));
        String base = request.imageBase();
        JsonArray items = new JsonArray();
        for (JsonObject frame : slice) {
            JsonArray variants = new JsonArray();
            for (JsonElement element : J.arr(frame, "variants")) {
                JsonObject variant = element.getAsJsonObject();
                Sku first = store.sku(J.s(J.arr(variant, "sizes").get(0).getAsJsonObject(), "sku_code"));
                variants.add(J.o("sku", first.code, "image", base + first.imageKey("front"), "hoverImage", base + first.imageKey("side"),
                        "price", first.price(), "primaryColor", "#" + J.s(variant, "hex"), "secondaryColor", "#" + J.s(variant, "hex"),
                        "tag", J.b(frame, "new_arrival") ? "New" : J.b(frame, "best_seller") ? "Best seller" : null,
                        "isWishlisted", account != null && account.wishlist.containsKey(first.code)));
            }
            JsonObject collection = store.collectionJson(J.s(frame, "collection"), base);
            items.add(J.o("id", J.s(frame, "frame_id"), "code", J.s(frame, "frame_code"), "name", J.s(frame, "frame_name"), "baseUrl", base,
                    "isNewArrival", J.b(frame, "new_arrival"), "material", J.o("name", J.s(frame, "material")), "variants", variants,
                    "collection", J.o("logo", J.s(collection, "logo"), "code", J.s(frame, "collection")),
                    "collaboration", J.b(frame, "is_special_collaboration") ? J.o("logo", J.s(collection, "logo")) : null));
        }
        int category = J.i(body, "product_category");
        JsonArray banners = bannerRows(request, "catalogue", category == 2 ? "sunglasses" : category == 1 ? "eyeglasses" : "all");
        JsonArray slides = new JsonArray();
        for (JsonElement element : banners) {
            JsonObject banner = element.getAsJsonObject();
            slides.add(J.o("id", J.s(banner, "id"), "title", J.s(banner, "title"), "content", J.o("id", J.s(banner, "id"), "image", J.obj(banner, "image"))));
        }
        request.message = selected.isEmpty() ? "No frames match these filters" : "Frames";
        return J.o("pages", pages, "currentPage", page, "products", products(slice, account, base), "page", page, "pageCount", pages,
                "total", selected.size(), "items", items, "banners", banners, "bannerSlides", slides);
    }

    private Object filteredCount(Req request) {
        String count = String.valueOf(select(request.json()).size());
        request.message = "Count";
        return J.o("product_count", count, "productCount", count, "count", count);
    }

    // ---- product detail pieces ----

    private Object stockDetails(Req request) {
        String id = request.need("id");
        List<Sku> skus = store.skus.containsKey(id) ? List.of(store.sku(id)) : store.skusOf(store.frame(id));
        double lat = request.dbl("lat", Double.NaN);
        double lng = request.dbl("long", Double.NaN);
        List<JsonObject> rows = new ArrayList<>();
        int storesWithStock = 0;
        for (JsonObject shop : store.stores.values()) {
            boolean any = false;
            for (Sku sku : skus) {
                int quantity = store.stockAt(J.s(shop, "store_code"), sku.code);
                if (quantity <= 0 && skus.size() > 1) continue;
                any |= quantity > 0;
                JsonObject details = store.storeJson(shop, request.imageBase(), lat, lng);
                details.addProperty("quantity", quantity);
                details.addProperty("sku", sku.code);
                rows.add(J.o("store_id", J.i(shop, "id"), "sku", sku.code, "quantity", quantity,
                        "reserved", store.reservedAt(J.s(shop, "store_code"), sku.code), "in_transit_orders", 0, "in_transit_transfers", 0,
                        "is_under_threshold", quantity > 0 && quantity < 3, "store_details", details));
            }
            if (any) storesWithStock++;
        }
        if (!Double.isNaN(lat)) rows.sort(Comparator.comparingDouble(row -> J.d(J.obj(row, "store_details"), "distance")));
        request.message = storesWithStock == 0 ? "Out of stock in every store" : "Stock";
        request.extra.addProperty("total_store", storesWithStock);
        return rows;
    }

    private JsonObject lensJson(JsonObject lens, String imageBase) {
        JsonObject json = J.pub(lens);
        json.remove("is_optical");
        json.remove("collections");
        json.addProperty("currency_code", store.currency);
        json.addProperty("country_code", store.country);
        json.addProperty("is_child", J.s(lens, "_parent") != null);
        if (lens.has("sku")) json.addProperty("turboly_id", "T-" + J.s(lens, "sku"));
        if (!lens.has("amount")) json.addProperty("amount", 0);
        JsonArray children = new JsonArray();
        for (JsonElement child : J.arr(lens, "childs")) children.add(lensJson(child.getAsJsonObject(), imageBase));
        json.add("childs", children);
        for (JsonElement color : J.arr(json, "colors")) {
            JsonObject colour = color.getAsJsonObject();
            colour.addProperty("image_key", imageBase + J.s(colour, "image_key"));
        }
        if (json.has("information")) J.obj(json, "information").addProperty("image_key", imageBase + J.s(J.obj(lens, "information"), "image_key"));
        return json;
    }

    private JsonObject lensData(List<JsonObject> roots, String imageBase) {
        JsonArray data = new JsonArray();
        JsonArray skus = new JsonArray();
        for (JsonObject root : roots) {
            data.add(lensJson(root, imageBase));
            for (JsonElement child : J.arr(root, "childs")) {
                JsonObject leaf = child.getAsJsonObject();
                skus.add(J.o("sku", J.s(leaf, "sku"), "label", J.s(leaf, "label"), "amount", J.i(leaf, "amount"), "parent", J.s(root, "key")));
            }
        }
        return J.o("sku_details", skus, "lense_data", data);
    }

    private Object lensesForCollection(Req request) {
        String collection = request.str("collections");
        String optical = request.str("is_optical");
        List<JsonObject> roots = new ArrayList<>();
        for (JsonElement element : J.arr(store.seed, "lenses")) {
            JsonObject lens = element.getAsJsonObject();
            if (optical != null && !optical.isEmpty() && J.b(lens, "is_optical") != Boolean.parseBoolean(optical)) continue;
            JsonArray only = J.arr(lens, "collections");
            if (collection != null && !collection.isEmpty() && only.size() > 0 && !only.toString().contains("\"" + collection + "\"")) continue;
            roots.add(lens);
        }
        request.message = "Lenses";
        return lensData(roots, request.imageBase());
    }

    private Object lensDetails(Req request) {
        String key = request.need("cc");
        JsonObject lens = store.lenses.get(key);
        if (lens == null) {
            for (JsonObject candidate : store.lenses.values()) {
                for (JsonElement color : J.arr(candidate, "colors")) {
                    if (key.equals(J.s(color.getAsJsonObject(), "lense_color_code"))) lens = candidate;
                }
            }
        }
        if (lens == null) throw new ApiError(404, "Lens " + key + " not found");
        request.message = "Lens";
        return lensData(List.of(lens), request.imageBase());
    }

    // ---- search, vouchers, payment plans, tiers ----

    private Object search(Req request) {
        String text = request.need("text").toLowerCase(Locale.ROOT).trim();
        int category = request.num("product_category", 3);
        Account account = request.optionalAccount();
        String base = request.imageBase();
        JsonArray eyeglasses = new JsonArray();
        JsonArray sunglasses = new JsonArray();
        List<JsonObject> eyeFrames = new ArrayList<>();
        List<JsonObject> sunFrames = new ArrayList<>();
        for (JsonObject frame : store.frames.values()) {
            int frameCategory = J.i(frame, "product_category");
            if ((category == 1 || category == 2) && frameCategory != category) continue;
            boolean frameMatch = false;
            for (JsonElement element : J.arr(frame, "variants")) {
                JsonObject variant = element.getAsJsonObject();
                String haystack = String.join(" ", J.s(frame, "frame_name"), J.s(frame, "frame_code"), J.s(frame, "material"),
                        J.s(store.collections.get(J.s(frame, "collection")), "name"), J.s(variant, "variant_name"), J.s(variant, "color"),
                        J.arr(frame, "frame_shape").toString()).toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String word : text.split("\\s+")) all &= haystack.contains(word);
                if (!all) continue;
                frameMatch = true;
                Sku sku = store.sku(J.s(J.arr(variant, "sizes").get(0).getAsJsonObject(), "sku_code"));
                JsonObject item = J.o("frame_name", J.s(frame, "frame_name"), "frame_code", sku.frameCode(), "baseUrl", base,
                        "turboly_id", "T-" + sku.code, "image_key", sku.imageKey("front"), "variant_name", J.s(variant, "variant_name"),
                        "variant_code", J.s(variant, "variant_code"), "sku_code", sku.code, "retail_price", sku.price(), "product_category", frameCategory);
                item.addProperty(frameCategory == 1 ? "image_key_eyeglass" : "image_key_sunglass", sku.imageKey("side"));
                (frameCategory == 1 ? eyeglasses : sunglasses).add(item);
            }
            if (frameMatch) (frameCategory == 1 ? eyeFrames : sunFrames).add(frame);
        }
        JsonArray shops = new JsonArray();
        for (JsonObject shop : store.stores.values()) {
            String haystack = String.join(" ", J.s(shop, "name"), J.s(shop, "city"), J.s(shop, "address"), J.s(shop, "province")).toLowerCase(Locale.ROOT);
            if (haystack.contains(text)) shops.add(store.storeJson(shop, base, Double.NaN, Double.NaN));
        }
        request.message = eyeglasses.size() + sunglasses.size() + shops.size() == 0 ? "Nothing found for " + text : "Results";
        return J.o("product", J.o("eyeglasses", eyeglasses, "eyeglasses_count", eyeglasses.size(), "sunglasses", sunglasses,
                "sunglasses_count", sunglasses.size(), "eyeglassFrames", products(eyeFrames, account, base),
                "sunglassFrames", products(sunFrames, account, base)), "store", J.o("data", shops, "count", shops.size()));
    }

    private Object vouchersPerCatalogue(Req request) {
        Account account = request.optionalAccount();
        Map<String, JsonArray> byCatalogue = new LinkedHashMap<>();
        for (JsonObject voucher : store.vouchers.values()) {
            if (J.b(voucher, "hide") || store.voucherExpired(voucher)) continue;
            byCatalogue.computeIfAbsent(J.s(voucher, "catalogue"), key -> new JsonArray()).add(store.voucherJson(voucher, account, request.imageBase()));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> entry : byCatalogue.entrySet()) {
            JsonObject first = entry.getValue().get(0).getAsJsonObject();
            JsonObject collection = store.collections.get(entry.getKey());
            list.add(J.o("catalogue", collection == null ? entry.getKey() : J.s(collection, "name"), "catalogue_code", entry.getKey(),
                    "id", J.s(first, "id"), "voucher_code", J.s(first, "voucher_code"),
                    "promo", J.o("icon", request.imageBase() + J.s(first, "voucher_image_key"), "message", J.s(first, "voucher_title"),
                            "underlinedMessage", J.s(first, "voucher_code"), "textColor", "#FFFFFF", "bgColor", "#212121", "borderColor", "#212121",
                            "deeplink", J.o("app", "shopapp://app/voucher/" + J.s(first, "voucher_code"), "web", "")),
                    "vouchers", entry.getValue()));
        }
        request.message = "Vouchers";
        return list;
    }

    private Object financers(Req request) {
        JsonArray list = new JsonArray();
        for (JsonElement element : J.arr(store.seed, "financers")) {
            JsonObject financer = element.getAsJsonObject().deepCopy();
            financer.addProperty("image", request.imageBase() + J.s(financer, "image"));
            list.add(financer);
        }
        request.message = "Payment plans";
        return list;
    }

    /**
     * The membership page reads a tier's amount as the window before it (from the previous tier's minimum
     * to this tier's: what is left to buy to reach it) and its description as the day that window closes
     * (the tier's validity from today).
     */
    private Object tiers(Req request) {
        JsonArray list = new JsonArray();
        int previousMin = 0;
        for (JsonElement element : J.arr(store.seed, "tiers")) {
            JsonObject tier = element.getAsJsonObject();
            JsonObject json = tier.deepCopy();
            json.add("amount", J.o("min", previousMin, "max", J.i(tier, "min")));
            previousMin = J.i(tier, "min");
            int months = Integer.parseInt(J.s(tier, "validity").split(" ")[0]);
            json.addProperty("description", LocalDate.now().plusMonths(months).format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH)));
            json.addProperty("base_url", request.imageBase());
            json.addProperty("is_show", true);
            json.addProperty("status", 1);
            list.add(json);
        }
        request.message = "Tiers";
        return list;
    }

    /** No try-on renderer is connected: the answer is the frame's own model image, flagged as a fallback. */
    private JsonObject tryOnImage(Req request) {
        String session = request.need("session_id");
        Sku sku = store.sku(request.need("sku"));
        request.message = "Try-on image not rendered; showing the product image";
        return J.o("sku", sku.code, "imgUrl", request.imageBase() + sku.imageKey("model"), "isFallbackImg", true, "session_id", session);
    }

    // ---- home try-on area, stores, add-ons ----

    private Object coverage(Req request) {
        boolean offerOnly = request.flag("is_offer");
        JsonArray list = new JsonArray();
        for (JsonElement element : J.arr(J.obj(store.seed, "hto"), "coverage")) {
            JsonObject area = element.getAsJsonObject();
            if (offerOnly && !J.b(area, "is_offer")) continue;
            list.add(J.o("province", J.s(area, "province"), "city", J.s(area, "city"), "is_offer", J.b(area, "is_offer")));
        }
        request.message = "Coverage";
        return list;
    }

    private Object slots(Req request) {
        request.message = "Home try-on slots";
        return store.htoDays();
    }

    private Object htoCheck(Req request) {
        String zipcode = request.str("zipcode");
        double lat = request.dbl("lat", Double.NaN);
        double lng = request.dbl("long", Double.NaN);
        if ((zipcode == null || zipcode.isEmpty()) && Double.isNaN(lat)) throw new ApiError(400, "zipcode or lat/long is required");
        JsonObject area = store.coverageFor(zipcode, lat, lng, null);
        request.message = area == null ? "Home try-on is not available here yet" : "Home try-on is available here";
        return J.o("is_available", area != null, "is_serviceable", area != null, "city", J.s(area, "city"), "province", J.s(area, "province"),
                "is_offer", area != null && J.b(area, "is_offer"));
    }

    private Object stores(Req request) {
        Account account = request.account();
        double lat = request.dbl("lat", Double.NaN);
        double lng = request.dbl("long", Double.NaN);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject shop : store.stores.values()) {
            JsonObject json = store.storeJson(shop, request.imageBase(), lat, lng);
            boolean available = true;
            for (JsonObject line : account.cart) {
                if (J.i(line, "type") == 2) continue;
                available &= store.stockAt(J.s(shop, "store_code"), J.s(line, "sku_code")) >= Math.max(1, J.i(line, "item_count"));
            }
            json.addProperty("available_stocks", available);
            list.add(json);
        }
        if (!Double.isNaN(lat)) list.sort(Comparator.comparingDouble(json -> J.d(json, "distance")));
        request.message = "Stores";
        return list;
    }

    private Object addons(Req request) {
        request.account();
        JsonArray list = new JsonArray();
        for (JsonObject addon : store.addons.values()) list.add(J.pub(addon));
        request.message = "Add-ons";
        return list;
    }

    // ---- pattern service, Places, files ----

    /** Stands in for the pattern service: the frame's attributes as feature values. */
    private Object patternFeatures(Req request) {
        Sku sku = store.skus.get(request.need("sku"));
        if (sku == null) return new Raw(404, "application/json", J.o("data", false, "message", "Unknown SKU").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        JsonArray values = new JsonArray();
        for (String feature : new String[] {"frame_shape", "face_shape", "material", "fit", "gender"}) {
            values.add(J.o("featureId", feature, "value", sku.frame.get(feature)));
        }
        values.add(J.o("featureId", "color", "value", J.s(sku.variant, "color")));
        values.add(J.o("featureId", "size", "value", J.s(sku.size, "size_key")));
        // The colours read off the frame's picture, each [[share of the frame], [r, g, b]]: here the variant's one colour.
        int rgb = Integer.parseInt(J.s(sku.variant, "hex"), 16);
        JsonArray share = new JsonArray();
        share.add(1.0);
        JsonArray channels = new JsonArray();
        for (int shift = 16; shift >= 0; shift -= 8) channels.add(rgb >> shift & 255);
        JsonArray colour = new JsonArray();
        colour.add(share);
        colour.add(channels);
        JsonArray colours = new JsonArray();
        colours.add(colour);
        values.add(J.o("featureId", "glasses_colors", "value", colours));
        return Raw.json(J.o("data", true, "featureValues", values, "_id", "P-" + sku.code, "categoryId", String.valueOf(sku.category()),
                "sku", sku.code, "name", J.s(sku.frame, "frame_name") + " " + J.s(sku.variant, "variant_name"), "shopId", "shop"));
    }

    /** Stands in for Google Places text search over the seed's stores and regions. */
    private Object placesSearch(Req request) {
        // A missing or blank query here gives status ZERO_RESULTS with an empty list, unlike
        // Google's text search, which answers a request with no query with INVALID_REQUEST.
        String query = request.str("query", "").toLowerCase(Locale.ROOT).trim();
        JsonArray results = new JsonArray();
        if (!query.isEmpty()) {
            for (JsonObject shop : store.stores.values()) {
                String address = J.s(shop, "address") + ", " + J.s(shop, "city") + ", " + J.s(shop, "province") + " " + J.s(shop, "zipcode");
                // A result must contain every word of the query as a substring, and results come
                // in seed order with no paging token, whereas Google ranks results by relevance
                // and pages them with next_page_token.
                if (matches(query, J.s(shop, "name") + " " + address)) {
                    results.add(place(J.s(shop, "place_id"), J.s(shop, "name"), address, J.d(shop, "lat"), J.d(shop, "long"), "store"));
                }
            }
            for (JsonElement element : J.arr(store.seed, "regions")) {
                JsonObject region = element.getAsJsonObject();
                String address = J.s(region, "village") + ", " + J.s(region, "district") + ", " + J.s(region, "city") + ", "
                        + J.s(region, "province") + " " + J.s(region, "postal");
                if (matches(query, address)) {
                    results.add(place("region-" + J.s(region, "code"), J.s(region, "village"), address, J.d(region, "latitude"),
                            J.d(region, "longitude"), "sublocality"));
                }
            }
        }
        return Raw.json(J.o("status", results.size() == 0 ? "ZERO_RESULTS" : "OK", "results", results));
    }

    private static boolean matches(String query, String text) {
        String haystack = text.toLowerCase(Locale.ROOT);
        for (String word : query.split("[\\s,]+")) if (!haystack.contains(word)) return false;
        return true;
    }

    private static JsonObject place(String id, String name, String address, double lat, double lng, String type) {
        // The icon is an empty string and types holds one value ("store" or "sublocality"), unlike
        // Google, which gives an icon URL and usually several types for each place.
        return J.o("place_id", id, "id", id, "reference", id, "name", name, "formatted_address", address,
                "geometry", J.o("location", J.o("lat", lat, "lng", lng)), "icon", "", "types", J.a(type));
    }

    /** Stands in for Google's reverse geocoding: the store or region nearest to latlng=lat,lng, with its address parts. */
    private Object reverseGeocode(Req request) {
        // A latlng parameter without a comma or with a non-numeric part throws a number-format or
        // index exception here, whereas Google answers a malformed latlng with status
        // INVALID_REQUEST.
        String[] latlng = request.need("latlng").split(",");
        double lat = Double.parseDouble(latlng[0].trim()), lng = Double.parseDouble(latlng[1].trim());
        JsonObject nearest = null;
        // Nearness is the squared difference in degrees with no distance limit, so any point gets
        // exactly one result as long as the seed has a store or region, while Google may return
        // several results of different types for one point.
        double best = Double.MAX_VALUE;
        for (JsonObject shop : store.stores.values()) {
            double distance = Math.pow(J.d(shop, "lat") - lat, 2) + Math.pow(J.d(shop, "long") - lng, 2);
            if (distance < best) {
                best = distance;
                nearest = geocoded(J.s(shop, "address") + ", " + J.s(shop, "city") + ", " + J.s(shop, "province") + " " + J.s(shop, "zipcode"),
                        J.s(shop, "zipcode"), J.s(shop, "city"), J.s(shop, "province"), lat, lng);
            }
        }
        for (JsonElement element : J.arr(store.seed, "regions")) {
            JsonObject region = element.getAsJsonObject();
            double distance = Math.pow(J.d(region, "latitude") - lat, 2) + Math.pow(J.d(region, "longitude") - lng, 2);
            if (distance < best) {
                best = distance;
                nearest = geocoded(J.s(region, "village") + ", " + J.s(region, "district") + ", " + J.s(region, "city") + ", "
                        + J.s(region, "province") + " " + J.s(region, "postal"), J.s(region, "postal"), J.s(region, "city"), J.s(region, "province"), lat, lng);
            }
        }
        JsonArray results = new JsonArray();
        if (nearest != null) results.add(nearest);
        return Raw.json(J.o("status", results.size() == 0 ? "ZERO_RESULTS" : "OK", "results", results));
    }

    private JsonObject geocoded(String address, String postal, String city, String province, double lat, double lng) {
        return J.o("formatted_address", address, "address_components", J.a(
                J.o("long_name", postal, "short_name", postal, "types", J.a("postal_code")),
                J.o("long_name", city, "short_name", city, "types", J.a("locality", "political")),
                J.o("long_name", province, "short_name", province, "types", J.a("administrative_area_level_1", "political")),
                J.o("long_name", new Locale("", store.country).getDisplayCountry(Locale.ENGLISH), "short_name", store.country, "types", J.a("country", "political"))),
                "geometry", J.o("location", J.o("lat", lat, "lng", lng)));
    }

    /** Stands in for Google Places details: the rating of a store. */
    private Object placeDetails(Req request) {
        // Any fields parameter is ignored and only rating, name, place_id and a two-part address
        // are returned, whereas Google's details answer carries the fields requested.
        String id = request.need("place_id");
        for (JsonObject shop : store.stores.values()) {
            if (id.equals(J.s(shop, "place_id"))) {
                return Raw.json(J.o("status", "OK", "result", J.o("rating", J.d(shop, "rating"), "name", J.s(shop, "name"), "place_id", id,
                        "formatted_address", J.s(shop, "address") + ", " + J.s(shop, "city"))));
            }
        }
        // An unknown place_id gives NOT_FOUND with no result object; Google can also return
        // INVALID_REQUEST for an id it cannot parse.
        return Raw.json(J.o("status", "NOT_FOUND"));
    }

    private Object upload(Req request) {
        Store.Upload upload = store.uploads.get(request.need("rest"));
        if (upload == null) throw new ApiError(404, "File not found");
        return new Raw(200, upload.contentType, upload.data);
    }
}
