/*
 * Part of server.ShopServer, the stand-in for the app's backend: cart with lenses, clip-ons and add-ons,
 * vouchers, checkout creating orders, payments (virtual account, card, pay-later, PayPal), orders with their
 * history, cancellation and invoice, and home try-on booking. No payment provider is connected: a virtual
 * account leaves the order awaiting payment, card charges are declined, and the pay-later and PayPal pages
 * cannot approve; only the operator route admin/order-status moves an order on.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import server.ShopServer.ApiError;
import server.ShopServer.Msg;
import server.ShopServer.Raw;
import server.ShopServer.Req;
import server.Store.Account;
import server.Store.Sku;

final class OrderRoutes {
    private static final int ORDERS_PER_PAGE = 10;
    private static final List<String> CANCELLABLE = List.of("payment_pending", "payment_initiated", "order_confirmed");
    private static final List<String> AWAITING_PAYMENT = List.of("payment_pending", "payment_initiated");

    private final Store store;

    OrderRoutes(Store store) {
        this.store = store;
    }

    void register(ShopServer server) {
        server.on("GET", "api/v2/user/cart", Msg.STRING, this::cart);
        server.on("POST", "api/v1/user/cart", Msg.BILINGUAL, this::addToCart);
        server.on("PUT", "api/v1/catalogue/cart", Msg.BILINGUAL, this::updateCartLine);
        server.on("DELETE", "api/v1/catalogue/cartById", Msg.BILINGUAL, this::removeCartLine);
        server.on("POST", "api/v1/user/cart/addon", Msg.BILINGUAL, this::addAddon);
        server.on("PUT", "api/v1/user/cart/addon", Msg.BILINGUAL, this::swapAddon);
        server.on("DELETE", "api/v1/user/cart/addon", Msg.BILINGUAL, this::removeAddons);
        server.on("PUT", "api/v1/user/prescription-to-cart", Msg.BILINGUAL, this::prescriptionToCart);
        server.on("GET", "api/v1/user/voucher-list", Msg.STRING, this::vouchers);
        server.on("GET", "api/v1/user/voucher-details", Msg.STRING_OK_BILINGUAL_ERROR, this::voucherDetails);
        server.on("POST", "api/v1/user/user-checkout", Msg.STRING, this::checkout);
        server.on("POST", "api/v1/user/va-payment", Msg.BILINGUAL, this::virtualAccount);
        server.on("GET", "api/v1/user/card-payment-emi", Msg.BILINGUAL, this::cardInstallments);
        server.on("POST", "api/v1/user/card-payment", Msg.BILINGUAL, this::cardPayment);
        server.on("POST", "api/v1/user/cardless-payment", Msg.BILINGUAL, this::payLater);
        server.on("GET", "paylater/{id}", Msg.NONE, this::payLaterPage);
        server.on("POST", "api/v1/paypal/create", Msg.STRING, this::paypalCreate);
        server.on("GET", "paypal/approve/{id}", Msg.NONE, this::paypalApprovalPage);
        server.on("GET", "api/v1/paypal/success", Msg.NONE, this::paypalSuccess);
        server.on("GET", "api/v1/paypal/cancel", Msg.NONE, this::paypalCancel);
        server.on("GET", "api/v1/user/order_list", Msg.STRING, this::orderList);
        server.on("GET", "api/v1/user/order_details", Msg.STRING, this::orderDetails);
        server.on("GET", "api/v1/user/order-history", Msg.BILINGUAL, this::orderHistory);
        server.on("POST", "api/v1/user/cancel_order", Msg.BILINGUAL, this::cancelOrder);
        server.on("GET", "api/v1/user/order-pdf", Msg.BILINGUAL, this::invoiceLink);
        server.on("GET", "invoices/{file}", Msg.NONE, this::invoice);
        server.on("PUT", "api/v1/user/prescription-to-order", Msg.BILINGUAL, this::prescriptionToOrder);
        server.on("POST", "api/v1/user/book-hto", Msg.BILINGUAL, this::bookHto);
        server.on("POST", "api/v1/user/reschedule-hto", Msg.BILINGUAL, this::rescheduleHto);
        server.on("GET", "api/v1/user/hto-appointment-list", Msg.STRING, this::appointmentList);
        server.on("GET", "api/v1/user/appointment-detail", Msg.STRING, this::appointmentDetail);
        server.on("POST", "admin/order-status", Msg.STRING, this::operatorStatus);
    }

    // ---- cart ----

    private Object cart(Req request) {
        Account account = request.account();
        JsonArray lines = new JsonArray();
        int purchase = 0;
        int homeTryOn = 0;
        for (JsonObject line : account.cart) {
            lines.add(store.cartLineJson(line, request.imageBase()));
            if (J.i(line, "type") == 2) homeTryOn++;
            else purchase += store.lineTotal(line);
        }
        JsonArray others = new JsonArray();
        int othersTotal = 0;
        for (JsonObject row : account.others) {
            others.add(store.otherJson(row));
            othersTotal += store.addonPrice(row) * Math.max(1, J.i(row, "addon_item_count"));
        }
        request.message = account.cart.isEmpty() && account.others.isEmpty() ? "Your cart is empty" : "Cart";
        return J.o("frames", J.o("grand_total", J.o("hto", homeTryOn, "purchase", purchase), "list", lines),
                "others", J.o("grand_total", J.o("hto", 0, "purchase", othersTotal), "list", others));
    }

    private int unitsInCart(Account account, String sku, JsonObject except) {
        int units = 0;
        for (JsonObject line : account.cart) {
            if (line != except && J.i(line, "type") != 2 && sku.equals(J.s(line, "sku_code"))) units += Math.max(1, J.i(line, "item_count"));
        }
        return units;
    }

    private void checkLine(Account account, Sku sku, int type, int count, JsonObject except) {
        if (type != 1 && type != 2) throw new ApiError(400, "type must be 1 (purchase) or 2 (home try-on)");
        if (count < 1 || count > 10) throw new ApiError(400, "item_count must be 1 to 10");
        if (type == 2) {
            if (sku.category() != 1) throw new ApiError(400, "Home try-on is for eyeglasses only");
            int tryOns = 0;
            for (JsonObject line : account.cart) {
                if (line == except || J.i(line, "type") != 2) continue;
                tryOns++;
                if (sku.code.equals(J.s(line, "sku_code"))) throw new ApiError(409, "This frame is already in your home try-on");
            }
            if (tryOns >= 5) throw new ApiError(409, "Home try-on takes at most 5 frames");
        }
        int available = store.stockOf(sku.code);
        if (type == 1 && unitsInCart(account, sku.code, except) + count > available) {
            throw new ApiError(409, available == 0 ? "This frame is out of stock" : "Only " + available + " left of this frame");
        }
    }

    private Object addToCart(Req request) {
        Account account = request.account();
        Sku sku = store.sku(request.need("sku_code"));
        int type = request.num("type", 1);
        int count = type == 2 ? 1 : request.num("item_count", 1);
        checkLine(account, sku, type, count, null);
        JsonObject line = J.o("id", store.nextId("CT"), "product_id", request.str("product_id", J.s(sku.frame, "frame_id")),
                "sku_code", sku.code, "type", type, "product_category", sku.category(), "item_count", count, "user_id", account.id(),
                "created_at", J.now(), "prescription_details", null, "addon_items", new JsonArray());
        account.cart.add(line);
        request.message = type == 2 ? "Added to your home try-on" : "Added to cart";
        return J.s(line, "id");
    }

    private Object updateCartLine(Req request) {
        Account account = request.account();
        JsonObject line = store.cartLine(account, request.need("id"));
        Sku sku = store.sku(request.str("sku_code", J.s(line, "sku_code")));
        int type = request.num("type", J.i(line, "type"));
        int count = type == 2 ? 1 : request.num("item_count", J.i(line, "item_count"));
        checkLine(account, sku, type, count, line);
        if (!sku.frameCode().equals(store.sku(J.s(line, "sku_code")).frameCode())) {
            JsonArray kept = new JsonArray();
            for (JsonElement row : J.arr(line, "addon_items")) {
                JsonObject clip = store.clipons.get(J.s(row.getAsJsonObject(), "addon_product_sku"));
                if (clip == null || sku.frameCode().equals(J.s(clip, "frame_code"))) kept.add(row);
            }
            line.add("addon_items", kept);
        }
        line.addProperty("sku_code", sku.code);
        line.addProperty("product_id", request.str("product_id", J.s(sku.frame, "frame_id")));
        line.addProperty("product_category", sku.category());
        line.addProperty("type", type);
        line.addProperty("item_count", count);
        request.message = "Cart updated";
        return J.o("id", J.s(line, "id"));
    }

    private Object removeCartLine(Req request) {
        Account account = request.account();
        JsonObject line = store.cartLine(account, request.need("id"));
        account.cart.remove(line);
        request.message = "Removed from cart";
        return J.s(line, "id");
    }

    /** The lens for a SKU (a group's own standard lens, or one of its options) and its colour check; a group without a SKU needs an option. */
    private JsonObject lensRow(Req request, String skuCode) {
        JsonObject lens = store.lenses.get(skuCode);
        if (!lens.has("sku")) throw new ApiError(400, "Choose one of the options of " + J.s(lens, "label"));
        String colour = request.str("lense_color_code");
        String colourLabel = null;
        if (J.arr(lens, "colors").size() > 0) {
            if (colour == null || colour.isEmpty()) throw new ApiError(400, "Choose a lens colour");
            for (JsonElement element : J.arr(lens, "colors")) {
                if (colour.equals(J.s(element.getAsJsonObject(), "lense_color_code"))) colourLabel = J.s(element.getAsJsonObject(), "lense_color_label");
            }
            if (colourLabel == null) throw new ApiError(400, "Lens colour " + colour + " is not offered for " + J.s(lens, "label"));
        } else {
            colour = null;
        }
        // The lens's category (PRESCRIPTION for the lenses made to a prescription), as the seed gives it for the lens or its group.
        JsonObject group = J.s(lens, "_parent") == null ? lens : store.lenses.get(J.s(lens, "_parent"));
        String category = J.s(lens, "category") != null ? J.s(lens, "category") : J.s(group, "category");
        return J.o("addon_product_sku", J.s(lens, "sku"), "lense_color_code", colour, "lense_color_label", colourLabel,
                "category", request.str("category", category == null ? "lens" : category), "_kind", "lens");
    }

    private JsonObject newRow(Req request, Account account, String cartId, String skuCode, String id) {
        return J.o("id", store.nextId("AD"), "cart_id", cartId, "addon_product_id", request.str("addon_product_id", id),
                "addon_product_sku", skuCode, "addon_item_count", Math.max(1, request.num("addon_item_count", 1)),
                "created_at", J.now(), "updated_at", J.now(), "created_by", account.id(), "country_code", store.country);
    }

    private Object addAddon(Req request) {
        Account account = request.account();
        String skuCode = request.need("addon_product_sku");
        String cartId = request.str("cart_id");
        request.message = "Added to cart";
        if (cartId == null || cartId.isEmpty()) {
            JsonObject addon = store.addons.get(skuCode);
            if (addon == null) throw new ApiError(404, "Add-on " + skuCode + " not found");
            for (JsonObject row : account.others) {
                if (skuCode.equals(J.s(row, "addon_product_sku"))) {
                    row.addProperty("addon_item_count", J.i(row, "addon_item_count") + Math.max(1, request.num("addon_item_count", 1)));
                    return store.otherJson(row);
                }
            }
            JsonObject row = newRow(request, account, null, skuCode, J.s(addon, "id"));
            row.addProperty("category", request.str("category", "addon"));
            account.others.add(row);
            return store.otherJson(row);
        }
        JsonObject line = store.cartLine(account, cartId);
        JsonArray rows = J.arr(line, "addon_items");
        JsonObject row;
        if (store.lenses.containsKey(skuCode)) {
            JsonObject lens = lensRow(request, skuCode);
            JsonArray kept = new JsonArray();
            for (JsonElement existing : rows) if (!"lens".equals(J.s(existing.getAsJsonObject(), "_kind"))) kept.add(existing);
            rows = kept;
            row = newRow(request, account, cartId, J.s(lens, "addon_product_sku"), J.s(store.lenses.get(skuCode), "key"));
            J.copy(lens, row, "lense_color_code", "lense_color_label", "category", "_kind");
            row.addProperty("addon_item_count", 1);
        } else if (store.clipons.containsKey(skuCode)) {
            JsonObject clip = store.clipons.get(skuCode);
            if (!store.sku(J.s(line, "sku_code")).frameCode().equals(J.s(clip, "frame_code"))) throw new ApiError(400, "This clip-on does not fit the frame");
            for (JsonElement existing : rows) {
                if (skuCode.equals(J.s(existing.getAsJsonObject(), "addon_product_sku"))) throw new ApiError(409, "This clip-on is already added");
            }
            row = newRow(request, account, cartId, skuCode, J.s(clip, "id"));
            row.addProperty("category", request.str("category", "clipon"));
            row.addProperty("_kind", "clipon");
        } else if (store.addons.containsKey(skuCode)) {
            row = newRow(request, account, cartId, skuCode, J.s(store.addons.get(skuCode), "id"));
            row.addProperty("category", request.str("category", "addon"));
            row.addProperty("_kind", "addon");
        } else {
            throw new ApiError(404, "Add-on " + skuCode + " not found");
        }
        rows.add(row);
        line.add("addon_items", rows);
        return J.pub(row);
    }

    private Object swapAddon(Req request) {
        Account account = request.account();
        JsonObject line = store.cartLine(account, request.need("cart_id"));
        String current = request.need("current_addon_product_sku");
        String replacement = request.need("addon_product_sku");
        for (JsonElement element : J.arr(line, "addon_items")) {
            JsonObject row = element.getAsJsonObject();
            if (!current.equals(J.s(row, "addon_product_sku"))) continue;
            if ("lens".equals(J.s(row, "_kind"))) {
                if (!store.lenses.containsKey(replacement)) throw new ApiError(400, replacement + " is not a lens");
                JsonObject lens = lensRow(request, replacement);
                J.copy(lens, row, "addon_product_sku", "lense_color_code", "lense_color_label", "category");
            } else {
                JsonObject item = store.clipons.containsKey(replacement) ? store.clipons.get(replacement) : store.addons.get(replacement);
                if (item == null) throw new ApiError(404, "Add-on " + replacement + " not found");
                if (store.clipons.containsKey(replacement) && !store.sku(J.s(line, "sku_code")).frameCode().equals(J.s(item, "frame_code"))) {
                    throw new ApiError(400, "This clip-on does not fit the frame");
                }
                row.addProperty("addon_product_sku", replacement);
                row.addProperty("addon_item_count", Math.max(1, request.num("addon_item_count", J.i(row, "addon_item_count"))));
            }
            row.addProperty("addon_product_id", request.str("addon_product_id", J.s(row, "addon_product_id")));
            row.addProperty("updated_at", J.now());
            request.message = "Cart updated";
            return J.pub(row);
        }
        throw new ApiError(404, current + " is not on this cart item");
    }

    private Object removeAddons(Req request) {
        Account account = request.account();
        List<String> ids = new ArrayList<>();
        for (JsonElement element : J.arr(request.json(), "id")) ids.add(element.getAsString());
        if (ids.isEmpty() && request.str("id") != null) ids.add(request.str("id"));
        if (ids.isEmpty()) throw new ApiError(400, "id is required");
        int removed = 0;
        for (JsonObject line : account.cart) {
            JsonArray kept = new JsonArray();
            for (JsonElement row : J.arr(line, "addon_items")) {
                if (ids.contains(J.s(row.getAsJsonObject(), "id"))) removed++;
                else kept.add(row);
            }
            line.add("addon_items", kept);
        }
        int before = account.others.size();
        account.others.removeIf(row -> ids.contains(J.s(row, "id")));
        removed += before - account.others.size();
        if (removed == 0) throw new ApiError(404, "Add-on not found in your cart");
        request.message = "Removed from cart";
        return removed + " removed";
    }

    /** The prescription id the app sends for plano lenses. */
    private static final String PLANO_ID = "203ff211-8678-49e4-838c-d4338a0a7bac";

    /** A cart line or order item gets a saved prescription, plano lenses, or "send later". */
    private JsonObject prescriptionChoice(Account account, String id, String type) {
        String kind = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (kind.contains("plano") || PLANO_ID.equals(id)) return J.o("id", null, "label", "Plano", "type", type);
        if (kind.contains("later")) return J.o("id", null, "label", "Send later", "type", type);
        for (JsonObject prescription : account.prescriptions) {
            if (J.s(prescription, "id").equals(id)) return J.o("id", id, "label", J.s(prescription, "label"), "type", type);
        }
        throw new ApiError(404, "Prescription " + id + " not found");
    }

    private Object prescriptionToCart(Req request) {
        Account account = request.account();
        JsonObject line = store.cartLine(account, request.need("cart_id"));
        line.add("prescription_details", prescriptionChoice(account, request.str("id"), request.str("type")));
        request.message = "Prescription added to your cart item";
        return null;
    }

    // ---- vouchers ----

    private Object vouchers(Req request) {
        Account account = request.account();
        String code = request.str("code");
        JsonArray list = new JsonArray();
        for (JsonObject voucher : store.vouchers.values()) {
            String voucherCode = J.s(voucher, "voucher_code");
            boolean wanted = code == null || code.isEmpty() ? !J.b(voucher, "hide")
                    : voucherCode.equalsIgnoreCase(code) || (!J.b(voucher, "hide") && voucherCode.toLowerCase(Locale.ROOT).contains(code.toLowerCase(Locale.ROOT)));
            if (wanted) list.add(store.voucherJson(voucher, account, request.imageBase()));
        }
        request.message = list.size() == 0 ? "No voucher found" : "Vouchers";
        return list;
    }

    private JsonObject voucher(String code) {
        JsonObject voucher = code == null ? null : store.vouchers.get(code.trim().toUpperCase(Locale.ROOT));
        if (voucher == null) throw new ApiError(404, "Voucher " + code + " not found");
        return voucher;
    }

    private Object voucherDetails(Req request) {
        Account account = request.account();
        JsonObject voucher = voucher(request.need("voucherCode"));
        String problem = store.voucherProblem(voucher, account);
        if (problem != null) throw new ApiError(400, problem);
        int amount = store.cartAmount(account);
        int discount = Store.voucherDiscount(voucher, amount);
        request.message = "Voucher applied";
        return J.o("is_active", true, "cartAmount", amount, "voucherDiscountAmount", discount, "discountedCartAmount", amount - discount,
                "voucherDetails", store.voucherJson(voucher, account, request.imageBase()));
    }

    // ---- checkout ----

    private JsonObject frameItem(JsonObject line, String orderNo, String imageBase) {
        Sku sku = store.sku(J.s(line, "sku_code"));
        JsonArray lenses = new JsonArray();
        JsonArray clipons = new JsonArray();
        for (JsonElement element : J.arr(line, "addon_items")) {
            JsonObject row = element.getAsJsonObject();
            int price = store.addonPrice(row);
            if ("lens".equals(J.s(row, "_kind"))) {
                JsonObject lens = store.lenses.get(J.s(row, "addon_product_sku"));
                JsonObject parent = J.s(lens, "_parent") == null ? lens : store.lenses.get(J.s(lens, "_parent"));
                // label is the lens kind the app names (the cart line's category, e.g. PRESCRIPTION), name the lens itself.
                lenses.add(J.o("name", J.s(lens, "label"), "label", J.s(row, "category"),
                        "sku_code", J.s(lens, "sku"), "retail_price", price,
                        "lense_type_name", J.s(parent, "label"), "lense_type_amount", price, "category_name", J.s(parent, "label"),
                        "lense_color_code", J.s(row, "lense_color_code"), "lense_color_label", J.s(row, "lense_color_label"),
                        "quantity", Math.max(1, J.i(line, "item_count")), "currency_code", store.currency, "country_code", store.country,
                        "is_prescription", parent != null && J.b(parent, "is_optical"), "is_sunwear", sku.category() != 1,
                        "prescription_name", J.s(J.obj(line, "prescription_details"), "label"), "is_filter", false, "is_lens_change", false,
                        "discount_amount", 0, "user_credit", 0, "saturdays_points_credit", 0));
            } else {
                clipons.add(J.o("sku", J.s(row, "addon_product_sku"), "name", store.addonName(row), "retail_price", price,
                        "quantity", Math.max(1, J.i(row, "addon_item_count"))));
            }
        }
        return J.o("order_item_id", store.nextId("OI"), "order_no", orderNo, "frame_name", J.s(sku.frame, "frame_name"),
                "frame_code", sku.frameCode(), "frame_size", J.s(sku.size, "size_label"), "size_code", J.s(sku.size, "size_key"),
                "variant_name", J.s(sku.variant, "variant_name"), "variant_code", J.s(sku.variant, "variant_code"),
                "image_url", imageBase + sku.imageKey("front"), "sku_code", sku.code, "retail_price", sku.price(),
                "quantity", Math.max(1, J.i(line, "item_count")), "base_url", imageBase, "frame_total_price", store.lineTotal(line),
                "total_price", store.lineTotal(line),
                "product_category", sku.category(), "lense_details", lenses, "changed_lense_details", new JsonArray(),
                "prescription", line.get("prescription_details"), "prescription_label", J.s(J.obj(line, "prescription_details"), "label"),
                "clipons", clipons);
    }

    /** Takes the stock for every purchase line (from the pickup store, or from the stores with most stock). */
    private JsonArray reserveStock(List<JsonObject> lines, JsonObject pickup) {
        JsonArray holds = new JsonArray();
        for (JsonObject line : lines) {
            String code = J.s(line, "sku_code");
            int needed = Math.max(1, J.i(line, "item_count"));
            List<JsonObject> sources = new ArrayList<>(pickup != null ? List.of(pickup) : store.stores.values());
            sources.sort(Comparator.comparingInt(shop -> -store.stockAt(J.s(shop, "store_code"), code)));
            for (JsonObject shop : sources) {
                int take = Math.min(needed, store.stockAt(J.s(shop, "store_code"), code));
                if (take <= 0) continue;
                holds.add(J.o("store", J.s(shop, "store_code"), "sku", code, "quantity", take));
                store.stock.merge(J.s(shop, "store_code") + "|" + code, -take, Integer::sum);
                needed -= take;
                if (needed == 0) break;
            }
            if (needed > 0) {
                store.releaseStock(holds);
                Sku sku = store.sku(code);
                throw new ApiError(409, J.s(sku.frame, "frame_name") + " " + J.s(sku.variant, "variant_name") + " is not available"
                        + (pickup != null ? " at " + J.s(pickup, "name") : " in the quantity asked"));
            }
        }
        return holds;
    }

    private Object checkout(Req request) {
        Account account = request.account();
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject line : account.cart) if (J.i(line, "type") != 2) lines.add(line);
        if (lines.isEmpty() && account.others.isEmpty()) throw new ApiError(400, "Your cart is empty");
        String storeId = request.str("store_id");
        JsonObject pickup = null;
        JsonObject address = null;
        if (storeId != null && !storeId.isEmpty() && !storeId.equals("0")) {
            pickup = store.storeByIdOrCode(storeId);
        } else {
            String addressId = request.need("address_id");
            for (JsonObject candidate : account.addresses) if (addressId.equals(J.s(candidate, "id"))) address = candidate;
            if (address == null) throw new ApiError(404, "Address " + addressId + " not found");
        }
        int amount = store.cartAmount(account);
        int discount = 0;
        String voucherCode = request.str("voucher_code");
        boolean useVoucher = voucherCode != null && !voucherCode.trim().isEmpty() && (request.str("is_voucher_code") == null || request.flag("is_voucher_code"));
        JsonObject voucher = null;
        if (useVoucher) {
            voucher = voucher(voucherCode);
            String problem = store.voucherProblem(voucher, account);
            if (problem != null) throw new ApiError(400, problem);
            discount = Store.voucherDiscount(voucher, amount);
        }
        JsonArray holds = reserveStock(lines, pickup);
        String orderNo = "ORD" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE).substring(2) + store.nextId("");
        int remaining = amount - discount;
        int credits = request.flag("is_referral_credit") ? Math.min(store.creditsBalance(account), remaining) : 0;
        remaining -= credits;
        // The app's credit switch: the balance GET saturday/points reports (the credit ledger), as the app shows it.
        int points = request.flag("is_saturdays_points_credit") ? Math.min(store.creditsBalance(account) - credits, remaining) : 0;
        remaining -= points;
        if (credits > 0) account.credits.add(J.o("id", store.nextId("C"), "amount", -credits, "order_no", orderNo, "description", "Used on order " + orderNo, "created_at", J.now()));
        if (points > 0) account.credits.add(J.o("id", store.nextId("C"), "amount", -points, "order_no", orderNo, "description", "Used on order " + orderNo, "created_at", J.now()));
        String base = request.imageBase();
        JsonArray frames = new JsonArray();
        JsonArray clipons = new JsonArray();
        for (JsonObject line : lines) {
            JsonObject item = frameItem(line, orderNo, base);
            for (JsonElement clip : J.arr(item, "clipons")) clipons.add(clip);
            frames.add(item);
        }
        JsonArray addOnsOnly = new JsonArray();
        for (JsonObject row : account.others) {
            addOnsOnly.add(J.o("sku", J.s(row, "addon_product_sku"), "name", store.addonName(row), "retail_price", store.addonPrice(row),
                    "quantity", Math.max(1, J.i(row, "addon_item_count")), "image_url", base + J.s(store.addons.get(J.s(row, "addon_product_sku")), "image_key")));
        }
        JsonObject order = J.o("order_no", orderNo, "order_id", store.nextId("O"), "payment_req_id", "PR-" + store.randomToken().substring(0, 16),
                "created_at", J.now(), "updated_at", J.now(), "order_amount", amount, "order_discount_amount", discount,
                "voucher_code", voucher == null ? null : J.s(voucher, "voucher_code"), "user_credit_amount", credits,
                "saturdays_points_credit", points, "is_saturdays_points_credit", points > 0, "payment_amount", remaining,
                "currency_code", store.currency, "currency", store.currency, "country_code", store.country, "payment_method", null,
                "paymentDetails", null, "fulfillment_type", pickup != null ? 2 : 1, "is_hto", false, "is_local_order", false, "is_return", false,
                "sales_channel", "app", "email_id", J.s(account.user, "email"), "frames", frames, "clipons", clipons, "addOnsOnly", addOnsOnly,
                "base_url", base, "scheduled_delivery_date", pickup != null ? null : LocalDate.now().plusDays(5).toString(),
                "actual_delivery_date", null, "stock_store_id", holds.size() > 0 ? J.s(holds.get(0).getAsJsonObject(), "store") : null,
                "hTOScheduleDetails", null, "_user", account.id(), "_stock", holds, "_invoice_key", store.randomToken().substring(0, 12));
        if (address != null) {
            order.add("addressDetails", J.o("receiver_name", J.s(address, "receiver_name"), "address", J.s(address, "address"),
                    "address_phone_number", J.s(address, "phone_number"), "address_details", J.s(address, "address_details"),
                    "label_address", J.s(address, "label_address"), "note", J.s(address, "note"), "zip_code", J.s(address, "zip_code"),
                    "lat", J.d(address, "lat"), "long", J.d(address, "long"), "position", address.get("position")));
        } else {
            JsonObject shop = store.storeJson(pickup, base, Double.NaN, Double.NaN);
            order.add("store", J.o("id", J.i(pickup, "id"), "name", J.s(shop, "name"), "address", J.s(shop, "address"), "phone", J.s(shop, "phone"),
                    "store_code", J.s(shop, "store_code"), "store_timing", J.s(shop, "store_timing"), "lat", J.d(shop, "lat"),
                    "long", J.d(shop, "long"), "store_image_key", J.s(shop, "store_image_key")));
        }
        store.orders.put(orderNo, order);
        store.addHistory(order, "order_placed", "app");
        store.setOrderStatus(order, remaining == 0 ? (pickup != null ? "order_pickup_pending" : "order_confirmed") : "payment_pending", "checkout");
        account.cart.removeAll(lines);
        account.others.clear();
        request.message = remaining == 0 ? "Order placed and fully paid with credits" : "Order placed, waiting for payment";
        return J.o("order_no", orderNo, "order_id", J.s(order, "order_id"), "order_status", J.s(order, "order_status"),
                "payment_amount", remaining, "payment_req_id", J.s(order, "payment_req_id"), "currency_code", store.currency,
                "country_code", store.country, "created_at", J.s(order, "created_at"));
    }

    // ---- payments ----

    private JsonObject payableOrder(Account account, String reference, int amount) {
        JsonObject order = store.orderForPayment(account, reference);
        if (!AWAITING_PAYMENT.contains(J.s(order, "order_status"))) throw new ApiError(409, "Order " + J.s(order, "order_no") + " is not waiting for payment");
        if (amount >= 0 && amount != J.i(order, "payment_amount")) throw new ApiError(400, "amount must be " + J.i(order, "payment_amount"));
        return order;
    }

    private Object virtualAccount(Req request) {
        Account account = request.account();
        String name = request.need("name");
        String bankCode = request.need("bank_code").toUpperCase(Locale.ROOT);
        JsonObject order = payableOrder(account, request.need("external_id"), request.num("amount", -1));
        JsonObject bank = null;
        for (JsonElement element : J.arr(store.seed, "banks")) if (bankCode.equals(J.s(element.getAsJsonObject(), "bank_code"))) bank = element.getAsJsonObject();
        if (bank == null) throw new ApiError(400, "Bank " + bankCode + " is not supported");
        JsonObject payment = J.o("id", store.nextId("VA"), "type", "VIRTUAL_ACCOUNT", "external_id", J.s(order, "payment_req_id"),
                "order_no", J.s(order, "order_no"), "owner_id", account.id(), "bank_code", bankCode, "merchant_code", J.s(bank, "prefix"),
                "name", name, "account_number", J.s(bank, "prefix") + store.digits(16 - J.s(bank, "prefix").length()),
                "is_single_use", true, "is_closed", true, "expected_amount", J.i(order, "payment_amount"), "currency", store.currency,
                "expiration_date", J.plusHours(24), "status", "PENDING");
        closeOpenPayments(order, "REPLACED");
        store.payments.put(J.s(payment, "id"), payment);
        order.addProperty("payment_method", "VIRTUAL_ACCOUNT");
        order.add("paymentDetails", J.o("order_no", J.s(order, "order_no"), "bank_code", bankCode, "account_number", J.s(payment, "account_number"),
                "amount", J.i(order, "payment_amount"), "name", name, "expiration_date", J.s(payment, "expiration_date"),
                "payment_req_id", J.s(order, "payment_req_id"), "payment_method", "VIRTUAL_ACCOUNT"));
        store.addHistory(order, "payment_pending", "virtual account " + bankCode);
        request.message = "Transfer the amount to the virtual account to complete your order";
        return J.pub(payment);
    }

    private void closeOpenPayments(JsonObject order, String status) {
        for (JsonObject payment : store.payments.values()) {
            if (J.s(order, "order_no").equals(J.s(payment, "order_no")) && "PENDING".equals(J.s(payment, "status"))) payment.addProperty("status", status);
        }
    }

    private JsonArray installments(int amount) {
        JsonArray plans = new JsonArray();
        for (JsonElement element : J.arr(store.seed, "card_installments")) {
            JsonObject plan = element.getAsJsonObject();
            if (amount < J.i(plan, "minimum_amount")) continue;
            int count = J.i(plan, "count");
            plans.add(J.o("count", count, "interval", "month", "installment_amount", Math.ceil(amount * 100.0 / count) / 100.0,
                    "currency", store.currency, "acquirer", J.s(plan, "acquirer"), "minimum_amount", J.i(plan, "minimum_amount"),
                    "description", count + " monthly payments"));
        }
        return plans;
    }

    private Object cardInstallments(Req request) {
        request.account();
        String token = request.need("token_id");
        int amount = request.num("amount", -1);
        if (amount <= 0) throw new ApiError(400, "amount is required");
        request.message = "Instalment plans";
        return J.o("installments", installments(amount), "bin", null, "business_id", "shop", "promotions", new JsonArray(), "token_id", token);
    }

    private Object cardPayment(Req request) {
        Account account = request.account();
        request.need("token_id");
        JsonObject order = payableOrder(account, request.need("external_id"), request.num("amount", -1));
        int count = request.num("count", 0);
        if (count > 0) {
            boolean offered = false;
            for (JsonElement plan : installments(J.i(order, "payment_amount"))) offered |= J.i(plan.getAsJsonObject(), "count") == count;
            if (!offered) throw new ApiError(400, count + " instalments are not offered for this amount");
        }
        store.payments.put(store.nextId("CP"), J.o("type", "CARD", "order_no", J.s(order, "order_no"), "amount", J.i(order, "payment_amount"),
                "status", "DECLINED", "created_at", J.now()));
        store.addHistory(order, "payment_failed", "card");
        throw new ApiError(402, "The card payment was declined: no card processor is connected to this server",
                J.o("success", false, "order_status", J.s(order, "order_status"), "order_no", J.s(order, "order_no")));
    }

    private Object payLater(Req request) {
        Account account = request.account();
        JsonObject order = payableOrder(account, request.need("external_id"), request.num("amount", -1));
        String type = request.str("cardless_credit_type", "PAYLATER");
        JsonObject payment = J.o("id", store.nextId("PL"), "type", "CARDLESS_CREDIT", "provider", type, "order_no", J.s(order, "order_no"),
                "amount", J.i(order, "payment_amount"), "payment_type", request.str("payment_type"),
                "back_to_store_uri", request.str("back_to_store_uri"), "status", "PENDING", "created_at", J.now());
        closeOpenPayments(order, "REPLACED");
        store.payments.put(J.s(payment, "id"), payment);
        order.addProperty("payment_method", "CARDLESS_CREDIT");
        order.add("paymentDetails", J.o("order_no", J.s(order, "order_no"), "amount", J.i(order, "payment_amount"), "name", type,
                "payment_req_id", J.s(order, "payment_req_id"), "payment_method", "CARDLESS_CREDIT"));
        store.addHistory(order, "payment_initiated", "pay later " + type);
        String url = request.base() + "paylater/" + J.s(payment, "id");
        request.message = "Continue on the pay-later page";
        return J.o("url", url, "redirect_url", url, "transaction_id", J.s(payment, "id"), "order_no", J.s(order, "order_no"));
    }

    private Object payLaterPage(Req request) {
        JsonObject payment = store.payments.get(request.need("id"));
        if (payment == null) return Raw.html(404, "<html><body><h1>Payment not found</h1></body></html>");
        String back = J.s(payment, "back_to_store_uri");
        return Raw.html(200, "<html><body><h1>Pay later</h1><p>Order " + J.s(payment, "order_no") + ", amount " + J.i(payment, "amount") + " "
                + store.currency + ".</p><p>No pay-later provider is connected to this server, so the payment cannot be approved here. "
                + "The order stays waiting for payment.</p>" + (back == null ? "" : "<p><a href=\"" + back + "\">Back to the shop</a></p>")
                + "</body></html>");
    }

    private Object paypalCreate(Req request) {
        Account account = request.account();
        JsonObject order = payableOrder(account, request.need("payment_id"), -1);
        String id = "PAYID-" + store.randomToken().substring(0, 20).toUpperCase(Locale.ROOT);
        String base = request.base();
        // The links copy the shape of a PayPal v1 payment, with two differences: approval_url
        // leads to this server's own paypal/approve page instead of PayPal's site, and the execute
        // link is a GET to api/v1/paypal/success, whereas PayPal's execute link is a POST that
        // completes the sale.
        JsonObject payment = J.o("id", id, "type", "PAYPAL", "order_no", J.s(order, "order_no"), "amount", J.i(order, "payment_amount"),
                "status", "PENDING", "state", "created", "intent", "sale", "create_time", J.now(), "httpStatusCode", 201,
                "payer", J.o("payment_method", "paypal"),
                "transactions", J.a(J.o("amount", J.o("total", String.valueOf(J.i(order, "payment_amount")), "currency", store.currency),
                        "invoice_number", J.s(order, "order_no"))),
                "links", J.a(J.o("rel", "self", "href", base + "paypal/approve/" + id, "method", "GET"),
                        J.o("rel", "approval_url", "href", base + "paypal/approve/" + id, "method", "REDIRECT"),
                        J.o("rel", "execute", "href", base + "api/v1/paypal/success?paymentId=" + id, "method", "GET")));
        closeOpenPayments(order, "REPLACED");
        store.payments.put(id, payment);
        order.addProperty("payment_method", "PAYPAL");
        order.add("paymentDetails", J.o("order_no", J.s(order, "order_no"), "amount", J.i(order, "payment_amount"), "name", "PayPal",
                "payment_req_id", J.s(order, "payment_req_id"), "payment_method", "PAYPAL"));
        store.addHistory(order, "payment_initiated", "paypal");
        request.message = "PayPal payment created";
        JsonObject data = J.pub(payment);
        data.remove("order_no");
        data.remove("amount");
        data.remove("type");
        data.remove("status");
        return data;
    }

    /**
     * This page stands in for PayPal's approval page, where a buyer would log in, approve and be
     * sent back to the return URL. Here there is no approve step at all; the only way on is the
     * link to the cancel route.
     */
    private Object paypalApprovalPage(Req request) {
        JsonObject payment = store.payments.get(request.need("id"));
        if (payment == null) return Raw.html(404, "<html><body><h1>Payment not found</h1></body></html>");
        return Raw.html(200, "<html><body><h1>PayPal</h1><p>Order " + J.s(payment, "order_no") + ", amount " + J.i(payment, "amount") + " "
                + store.currency + ".</p><p>No PayPal account is connected to this server, so the payment cannot be approved.</p>"
                + "<p><a href=\"" + request.base() + "api/v1/paypal/cancel?paymentId=" + J.s(payment, "id") + "\">Cancel and return</a></p></body></html>");
    }

    /**
     * Executing a PayPal payment completes the sale. This route does not: it only reads the stored
     * state and answers with a page, changing neither the payment nor the order.
     */
    private Object paypalSuccess(Req request) {
        JsonObject payment = store.payments.get(request.str("paymentId", ""));
        if (payment == null) return Raw.html(404, "<html><body><h1>Payment not found</h1></body></html>");
        if (!"approved".equals(J.s(payment, "state"))) {
            return Raw.html(409, "<html><body><h1>Payment not approved</h1><p>PayPal never approved this payment.</p></body></html>");
        }
        return Raw.html(200, "<html><body><h1>Payment received</h1></body></html>");
    }

    private Object paypalCancel(Req request) {
        JsonObject payment = store.payments.get(request.str("paymentId", request.str("token", "")));
        if (payment == null) return Raw.html(404, "<html><body><h1>Payment not found</h1></body></html>");
        if ("created".equals(J.s(payment, "state"))) {
            payment.addProperty("state", "cancelled");
            payment.addProperty("status", "CANCELLED");
            JsonObject order = store.orders.get(J.s(payment, "order_no"));
            if (order != null) store.addHistory(order, "payment_cancelled", "paypal");
        }
        return Raw.html(200, "<html><body><h1>Payment cancelled</h1><p>The order is still waiting for payment.</p></body></html>");
    }

    // ---- orders ----

    private JsonObject orderSummary(JsonObject order) {
        JsonArray frames = J.arr(order, "frames");
        JsonObject first = frames.size() > 0 ? frames.get(0).getAsJsonObject() : new JsonObject();
        int total = 0;
        for (JsonElement frame : frames) total += J.i(frame.getAsJsonObject(), "quantity");
        JsonObject summary = J.o("images", new JsonArray(), "total_frames", total, "frame_name", J.s(first, "frame_name"),
                "frame_code", J.s(first, "frame_code"), "variant_code", J.s(first, "variant_code"), "variant_name", J.s(first, "variant_name"),
                "sku", J.s(first, "sku_code"), "image_url", J.s(first, "image_url"), "name", J.s(first, "frame_name"),
                "product_category", J.i(first, "product_category"), "category", J.i(first, "product_category") == 2 ? "sunglasses" : "eyeglasses");
        J.copy(order, summary, "order_no", "created_at", "order_status", "order_amount", "payment_amount", "currency_code", "country_code",
                "is_hto", "is_payment_required", "base_url", "user_credit_amount", "order_discount_amount", "actual_delivery_date", "is_local_order");
        return summary;
    }

    private JsonObject orderPage(Account account, int page, boolean homeTryOn) {
        List<JsonObject> list = new ArrayList<>();
        if (homeTryOn) {
            for (JsonObject appointment : store.appointments.values()) {
                if (!account.id().equals(J.s(appointment, "user_id"))) continue;
                list.add(J.o("order_no", J.s(appointment, "appointment_no"), "created_at", J.s(appointment, "created_at"),
                        "order_status", J.s(appointment, "appointment_status"), "is_hto", true, "is_payment_required", false,
                        "total_frames", J.arr(appointment, "frames").size(), "order_amount", 0, "payment_amount", 0));
            }
        } else {
            for (JsonObject order : store.ordersOf(account)) list.add(orderSummary(order));
        }
        Collections.reverse(list);
        int pages = Math.max(1, (list.size() + ORDERS_PER_PAGE - 1) / ORDERS_PER_PAGE);
        int from = Math.min(list.size(), (Math.max(1, page) - 1) * ORDERS_PER_PAGE);
        return J.o("pages", pages, "orders", list.subList(from, Math.min(list.size(), from + ORDERS_PER_PAGE)));
    }

    private Object orderList(Req request) {
        Account account = request.account();
        request.message = "Orders";
        return orderPage(account, request.num("page", 1), request.flag("is_hto"));
    }

    private Object orderDetails(Req request) {
        JsonObject order = store.order(request.account(), request.need("id"));
        request.message = "Order";
        return J.pub(order);
    }

    private Object orderHistory(Req request) {
        String number = request.need("order_no");
        JsonObject order = store.orders.containsKey(number.trim()) ? store.order(request.account(), number) : appointment(request.account(), number);
        request.message = "Order history";
        return J.arr(order, "_history");
    }

    private Object cancelOrder(Req request) {
        Account account = request.account();
        String number = request.need("order_no");
        if (request.flag("is_hto")) {
            JsonObject appointment = appointment(account, number);
            if ("appointment_cancelled".equals(J.s(appointment, "appointment_status"))) throw new ApiError(409, "This appointment is already cancelled");
            store.slotBookings.merge(J.s(appointment, "_slot_key"), -1, Integer::sum);
            appointment.addProperty("appointment_status", "appointment_cancelled");
            appointment.addProperty("updated_at", J.now());
            store.addHistory(appointment, "appointment_cancelled", "customer");
            request.message = "Appointment cancelled";
            return orderPage(account, 1, true);
        }
        JsonObject order = store.order(account, number);
        if (!CANCELLABLE.contains(J.s(order, "order_status"))) throw new ApiError(409, "This order can no longer be cancelled");
        store.releaseStock(J.arr(order, "_stock"));
        order.add("_stock", new JsonArray());
        closeOpenPayments(order, "CANCELLED");
        if (J.i(order, "user_credit_amount") > 0) {
            account.credits.add(J.o("id", store.nextId("C"), "amount", J.i(order, "user_credit_amount"), "order_no", number,
                    "description", "Returned from cancelled order " + number, "created_at", J.now()));
        }
        int pointsBack = J.i(order, "saturdays_points_credit");
        if (pointsBack > 0) {
            account.credits.add(J.o("id", store.nextId("C"), "amount", pointsBack, "order_no", number,
                    "description", "Returned from cancelled order " + number, "created_at", J.now()));
        }
        for (JsonObject entry : new ArrayList<>(account.points)) {
            if (number.equals(J.s(entry, "order_no")) && "earned".equals(J.s(entry, "transaction_type")) && !entry.has("description")) {
                account.points.add(J.o("id", store.nextId("P"), "transaction_type", "redeemed", "transaction_amount", J.i(entry, "transaction_amount"),
                        "order_no", number, "description", "Points of a cancelled order", "created_at", J.now()));
            }
        }
        store.setOrderStatus(order, "order_cancelled", "customer");
        request.message = "Order cancelled";
        return orderPage(account, 1, false);
    }

    private static boolean unpaid(JsonObject order) {
        String status = J.s(order, "order_status");
        return AWAITING_PAYMENT.contains(status) || "order_cancelled".equals(status);
    }

    private Object invoiceLink(Req request) {
        JsonObject order = store.order(request.account(), request.need("order_no"));
        if (unpaid(order)) throw new ApiError(409, "The invoice is ready once the order is paid");
        String file = J.s(order, "order_no") + "-" + J.s(order, "_invoice_key") + ".pdf";
        request.message = "Invoice";
        return J.a(J.o("filename", "invoice-" + J.s(order, "order_no") + ".pdf", "href", request.base() + "invoices/" + file,
                "contentType", "application/pdf"));
    }

    private Object invoice(Req request) {
        String file = request.need("file");
        int dash = file.lastIndexOf('-');
        JsonObject order = dash < 0 ? null : store.orders.get(file.substring(0, dash));
        if (order == null || !file.equals(J.s(order, "order_no") + "-" + J.s(order, "_invoice_key") + ".pdf") || unpaid(order)) {
            return Raw.html(404, "<html><body><h1>Invoice not found</h1></body></html>");
        }
        List<String> lines = new ArrayList<>();
        lines.add("INVOICE " + J.s(order, "order_no"));
        lines.add("Date: " + J.s(order, "created_at"));
        lines.add("");
        for (JsonElement element : J.arr(order, "frames")) {
            JsonObject item = element.getAsJsonObject();
            lines.add(J.i(item, "quantity") + " x " + J.s(item, "frame_name") + " " + J.s(item, "variant_name") + " (" + J.s(item, "sku_code") + ")  "
                    + J.i(item, "frame_total_price"));
            for (JsonElement lens : J.arr(item, "lense_details")) {
                lines.add("    lens: " + J.s(lens.getAsJsonObject(), "name") + "  " + J.i(lens.getAsJsonObject(), "retail_price"));
            }
        }
        for (JsonElement element : J.arr(order, "addOnsOnly")) {
            JsonObject item = element.getAsJsonObject();
            lines.add(J.i(item, "quantity") + " x " + J.s(item, "name") + "  " + J.i(item, "retail_price") * J.i(item, "quantity"));
        }
        lines.add("");
        lines.add("Subtotal: " + J.i(order, "order_amount") + " " + J.s(order, "currency_code"));
        lines.add("Voucher: -" + J.i(order, "order_discount_amount") + "   Credits: -" + J.i(order, "user_credit_amount")
                + "   Points: -" + J.i(order, "saturdays_points_credit"));
        lines.add("Paid: " + J.i(order, "payment_amount") + " " + J.s(order, "currency_code") + " by " + J.s(order, "payment_method"));
        return new Raw(200, "application/pdf", Media.pdf(lines));
    }

    private Object prescriptionToOrder(Req request) {
        Account account = request.account();
        String itemId = request.need("item_id");
        for (JsonObject order : store.ordersOf(account)) {
            for (JsonElement element : J.arr(order, "frames")) {
                JsonObject item = element.getAsJsonObject();
                if (!itemId.equals(J.s(item, "order_item_id"))) continue;
                String status = J.s(order, "order_status");
                if (!CANCELLABLE.contains(status) && !"order_pickup_pending".equals(status)) {
                    throw new ApiError(409, "The lenses of this order are already made");
                }
                JsonObject choice = prescriptionChoice(account, request.str("id"), request.str("type"));
                item.add("prescription", choice);
                item.addProperty("prescription_label", J.s(choice, "label"));
                for (JsonElement lens : J.arr(item, "lense_details")) lens.getAsJsonObject().addProperty("prescription_name", J.s(choice, "label"));
                store.addHistory(order, "prescription_updated", "customer");
                request.message = "Prescription saved for your order";
                return null;
            }
        }
        throw new ApiError(404, "Order item " + itemId + " not found");
    }

    // ---- home try-on ----

    private JsonObject appointment(Account account, String id) {
        for (JsonObject appointment : store.appointments.values()) {
            if ((id.equals(J.s(appointment, "id")) || id.equals(J.s(appointment, "appointment_no"))) && account.id().equals(J.s(appointment, "user_id"))) {
                return appointment;
            }
        }
        throw new ApiError(404, "Appointment " + id + " not found");
    }

    private JsonObject takeSlot(Req request) {
        String date = request.need("appointment_date");
        if (date.length() > 10) date = date.substring(0, 10);
        String slotId = request.need("timeslot_id");
        JsonObject slot = store.htoSlot(date, slotId);
        if (!J.b(slot, "is_available")) throw new ApiError(409, "This slot is fully booked, please pick another");
        store.slotBookings.merge(date + "|" + slotId, 1, Integer::sum);
        slot.addProperty("_date", date);
        return slot;
    }

    private Object bookHto(Req request) {
        Account account = request.account();
        String addressId = request.str("address_id");
        JsonObject body = request.json();
        JsonObject billing = J.obj(body, body.has("billing_info") ? "billing_info" : "billingInfo");
        String unconfirmed = request.str("unconfirmed_address", request.str("unconfirmedAddress"));
        JsonObject addressDetails;
        if (addressId != null && !addressId.isEmpty()) {
            JsonObject address = null;
            for (JsonObject candidate : account.addresses) if (addressId.equals(J.s(candidate, "id"))) address = candidate;
            if (address == null) throw new ApiError(404, "Address " + addressId + " not found");
            double lat = J.d(address, "lat") == 0 ? Double.NaN : J.d(address, "lat");
            if (store.coverageFor(J.s(address, "zip_code"), lat, J.d(address, "long"), J.s(address, "city")) == null) {
                throw new ApiError(400, "Home try-on is not available at this address yet");
            }
            addressDetails = J.o("receiver_name", J.s(address, "receiver_name"), "label_address", J.s(address, "label_address"),
                    "address", J.s(address, "address"), "address_phone_number", J.s(address, "phone_number"), "zip_code", J.s(address, "zip_code"));
        } else {
            if (unconfirmed == null || unconfirmed.trim().isEmpty()) throw new ApiError(400, "address_id or unconfirmed_address is required");
            if (J.s(billing, "phone") == null || J.s(billing, "phone").isEmpty()) throw new ApiError(400, "billing_info.phone is required");
            addressDetails = J.o("receiver_name", J.s(billing, "name"), "address", unconfirmed, "address_phone_number", J.s(billing, "phone"));
        }
        JsonObject slot = takeSlot(request);
        int storeId = request.num("store_id", 0);
        if (storeId == 0) storeId = J.i(J.obj(store.seed, "hto"), "store_id");
        store.storeByIdOrCode(String.valueOf(storeId));
        JsonArray frames = new JsonArray();
        List<JsonObject> tryOnLines = new ArrayList<>();
        for (JsonObject line : account.cart) {
            if (J.i(line, "type") != 2) continue;
            tryOnLines.add(line);
            frames.add(frameItem(line, null, request.imageBase()));
        }
        String id = store.nextId("AP");
        JsonObject appointment = J.o("id", id, "appointment_id", id, "appointment_no", "HTO" + id.substring(2),
                "appointment_status", "appointment_pending", "status", 1, "address_id", addressId, "store_id", String.valueOf(storeId),
                "user_id", account.id(), "notes", request.str("notes", request.str("thank_you_note", "")), "sales_channel", "app",
                "appointment_date", J.s(slot, "_date") + "T00:00:00.000Z", "slot_id", J.s(slot, "slot_id"),
                "slot_start_time", J.s(slot, "slot_start_time"), "slot_end_time", J.s(slot, "slot_end_time"),
                "unconfirmed_address", unconfirmed, "billing_info", billing, "addressDetails", addressDetails, "frames", frames,
                "comment", null, "created_at", J.now(), "updated_at", J.now(), "created_by", account.id(), "updated_by", account.id(),
                "_slot_key", J.s(slot, "_date") + "|" + J.s(slot, "slot_id"));
        store.appointments.put(id, appointment);
        store.addHistory(appointment, "appointment_pending", "customer");
        account.cart.removeAll(tryOnLines);
        request.message = "Your home try-on is booked";
        return J.pub(appointment);
    }

    private Object rescheduleHto(Req request) {
        Account account = request.account();
        JsonObject appointment = appointment(account, request.need("appointment_id"));
        if ("appointment_cancelled".equals(J.s(appointment, "appointment_status"))) throw new ApiError(409, "This appointment was cancelled");
        JsonObject slot = takeSlot(request);
        store.slotBookings.merge(J.s(appointment, "_slot_key"), -1, Integer::sum);
        appointment.addProperty("appointment_date", J.s(slot, "_date") + "T00:00:00.000Z");
        appointment.addProperty("slot_id", J.s(slot, "slot_id"));
        appointment.addProperty("slot_start_time", J.s(slot, "slot_start_time"));
        appointment.addProperty("slot_end_time", J.s(slot, "slot_end_time"));
        appointment.addProperty("_slot_key", J.s(slot, "_date") + "|" + J.s(slot, "slot_id"));
        appointment.addProperty("updated_at", J.now());
        store.addHistory(appointment, "appointment_rescheduled", "customer");
        request.message = "Your home try-on was moved to " + J.s(slot, "_date") + " " + J.s(slot, "slot_start_time");
        return null;
    }

    private Object appointmentList(Req request) {
        Account account = request.account();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject appointment : store.appointments.values()) {
            if (!account.id().equals(J.s(appointment, "user_id"))) continue;
            JsonObject row = new JsonObject();
            J.copy(appointment, row, "appointment_id", "appointment_no", "address_id", "created_at", "appointment_date", "status",
                    "slot_start_time", "slot_end_time", "appointment_status");
            list.add(row);
        }
        Collections.reverse(list);
        int page = Math.max(1, request.num("page", 1));
        int from = Math.min(list.size(), (page - 1) * ORDERS_PER_PAGE);
        request.message = "Appointments";
        return J.o("pages", Math.max(1, (list.size() + ORDERS_PER_PAGE - 1) / ORDERS_PER_PAGE),
                "appointmentResults", list.subList(from, Math.min(list.size(), from + ORDERS_PER_PAGE)));
    }

    private Object appointmentDetail(Req request) {
        JsonObject appointment = appointment(request.account(), request.need("appointment_id"));
        request.message = "Appointment";
        return J.pub(appointment);
    }

    /** Operator action (the shop's staff): moves an order to a status, e.g. after the bank confirms a transfer. */
    private Object operatorStatus(Req request) {
        JsonObject order = store.orders.get(request.need("order_no"));
        if (order == null) throw new ApiError(404, "Order not found");
        String status = request.need("status");
        if (!Store.ORDER_STATUSES.contains(status)) throw new ApiError(400, "status must be one of " + Store.ORDER_STATUSES);
        if ("order_cancelled".equals(J.s(order, "order_status"))) throw new ApiError(409, "The order is cancelled");
        if (Store.PAID_STATUSES.contains(status)) {
            for (JsonObject payment : store.payments.values()) {
                if (J.s(order, "order_no").equals(J.s(payment, "order_no")) && "PENDING".equals(J.s(payment, "status"))) payment.addProperty("status", "PAID");
            }
        }
        store.setOrderStatus(order, status, "operator");
        System.out.println("Order " + J.s(order, "order_no") + " set to " + status + " by the operator");
        request.message = "Order " + J.s(order, "order_no") + " is now " + status;
        return J.pub(order);
    }
}
