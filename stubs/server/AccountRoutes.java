/*
 * Part of server.ShopServer, the stand-in for the app's backend: sign-in with one-time codes, profile,
 * points and membership, addresses and regions, prescriptions, saved cards, wishlist, recently viewed,
 * reviews and NPS.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import server.ShopServer.ApiError;
import server.ShopServer.Msg;
import server.ShopServer.Part;
import server.ShopServer.Raw;
import server.ShopServer.Req;
import server.Store.Account;
import server.Store.Challenge;

final class AccountRoutes {
    private static final String[] ADDRESS_FIELDS = {"receiver_name", "phone_number", "email", "label_address", "address",
        "address_details", "note", "city", "province", "country", "zip_code"};
    private static final String[] PRESCRIPTION_FIELDS = {"label", "spheris_l", "spheris_r", "cylinder_l", "cylinder_r",
        "axis_l", "axis_r", "addition_l", "addition_r", "pupilary_distance"};

    private final Store store;

    AccountRoutes(Store store) {
        this.store = store;
    }

    void register(ShopServer server) {
        server.on("POST", "api/v1/user/otp/send", Msg.BILINGUAL, this::sendOtp);
        server.on("POST", "api/v1/user/login", Msg.STRING_OK_BILINGUAL_ERROR, this::login);
        server.on("POST", "api/v1/user/register", Msg.STRING, request -> completeProfile(request, true));
        server.on("POST", "api/v1/user/save-later", Msg.STRING, request -> completeProfile(request, false));
        server.on("DELETE", "api/v1/user/logout", Msg.STRING, this::logout);
        server.on("DELETE", "api/v1/user/account", Msg.BILINGUAL, this::deleteAccount);
        server.on("GET", "api/v1/user/profile", Msg.STRING, this::profile);
        server.on("PUT", "api/v1/user/profile", Msg.BILINGUAL, this::editProfile);
        server.on("PUT", "api/v1/user/newsletter/subscribe", Msg.BILINGUAL, this::subscribe);
        server.on("GET", "api/v1/user/cash/transaction", Msg.STRING, this::pointsLedger);
        server.on("GET", "api/v1/user/saturday/points", Msg.STRING, this::referralCredits);
        server.on("GET", "api/v1/user/estimated-rewards", Msg.BILINGUAL, this::estimatedRewards);
        server.on("GET", "api/v1/user/address", Msg.STRING, this::addresses);
        server.on("POST", "api/v1/user/address", Msg.BILINGUAL, this::addAddress);
        server.on("PUT", "api/v1/user/address", Msg.BILINGUAL, this::updateAddress);
        server.on("DELETE", "api/v1/user/address/{id}", Msg.BILINGUAL, this::deleteAddress);
        server.on("GET", "api/v1/user/postal", Msg.NONE, request -> regions(request.need("district"), true));
        server.on("GET", "api/v1/user/ship/address", Msg.NONE, request -> regions(request.need("text"), false));
        server.on("GET", "api/v1/user/prescriptions", Msg.BILINGUAL_BARE_ERROR, this::prescriptions);
        server.on("POST", "api/v1/user/prescription", Msg.BILINGUAL_BARE_ERROR, this::addPrescription);
        server.on("PUT", "api/v1/user/prescription", Msg.BILINGUAL_BARE_ERROR, this::updatePrescription);
        server.on("DELETE", "api/v1/user/prescription/{id}", Msg.BILINGUAL_BARE_ERROR, this::deletePrescription);
        server.on("GET", "api/v1/user/saved-cards", Msg.BILINGUAL, this::cards);
        server.on("POST", "api/v1/user/saved-cards", Msg.BILINGUAL, this::addCard);
        server.on("PUT", "api/v1/user/saved-cards", Msg.BILINGUAL, this::primaryCard);
        server.on("DELETE", "api/v1/user/saved-cards/{id}", Msg.BILINGUAL, this::deleteCard);
        server.on("GET", "api/v1/user/wishlist", Msg.STRING, this::wishlist);
        server.on("POST", "api/v1/user/wishlist", Msg.BILINGUAL, this::addWishlist);
        server.on("DELETE", "api/v1/user/wishlist", Msg.BILINGUAL, this::removeWishlist);
        server.on("POST", "api/v1/catalogue/save-recently-viewed", Msg.STRING, this::saveRecent);
        server.on("GET", "api/v1/catalogue/get-recently-viewed-list", Msg.STRING, this::recent);
        server.on("GET", "api/v1/review", Msg.STRING, this::reviewsOfProduct);
        server.on("POST", "api/v1/review", Msg.BILINGUAL, this::submitReview);
        server.on("PUT", "api/v1/review", Msg.BILINGUAL, this::editReview);
        server.on("GET", "api/v1/review/user", Msg.STRING, this::myReviews);
        server.on("GET", "api/v1/review/user/pending", Msg.STRING, this::pendingReviews);
        server.on("GET", "api/v1/review/nps", Msg.BILINGUAL, this::nps);
        server.on("POST", "api/v1/review/nps", Msg.BILINGUAL, this::submitNps);
        server.on("DELETE", "api/v1/review/{id}", Msg.STRING, this::deleteReview);
    }

    // ---- sign-in ----

    private Object sendOtp(Req request) {
        String countryCode = request.need("country_code");
        String number = request.need("number");
        String phoneKey = Store.phoneKey(countryCode, number);
        if (phoneKey.length() - phoneKey.indexOf('|') - 1 < 6) throw new ApiError(400, "Enter a valid phone number");
        String type = request.str("type", "WHATSAPP").toUpperCase(Locale.ROOT);
        store.challenges.values().removeIf(old -> old.phoneKey.equals(phoneKey));
        Challenge challenge = new Challenge();
        challenge.token = store.randomToken();
        challenge.phoneKey = phoneKey;
        challenge.countryCode = countryCode;
        challenge.number = number;
        challenge.code = store.digits("CITCALL".equals(type) ? 4 : 6);
        challenge.expiresAt = System.currentTimeMillis() + 1000L * J.i(store.seed, "otp_ttl_seconds");
        store.challenges.put(challenge.token, challenge);
        String channel = "CITCALL".equals(type) ? "missed call" : "MSG".equals(type) ? "SMS" : "WhatsApp";
        System.out.println("OTP for +" + phoneKey.replace("|", "") + ": " + challenge.code + " (" + channel + ")");
        System.out.flush();
        request.message = "A code was sent by " + channel;
        return J.o("isUserExist", store.accountForPhone(phoneKey) != null, "token", challenge.token);
    }

    private Object login(Req request) {
        String otp = request.need("otp");
        Challenge challenge = null;
        String mobile = request.str("mobile");
        String countryCode = request.str("country_code");
        if (mobile != null && !mobile.isEmpty() && countryCode != null) {
            String key = Store.phoneKey(countryCode, mobile);
            for (Challenge candidate : store.challenges.values()) if (candidate.phoneKey.equals(key)) challenge = candidate;
        }
        if (challenge == null && request.token != null) challenge = store.challenges.get(request.token);
        if (challenge == null) {
            // verifyOTP of a number with no account yet sends the code alone: it answers the newest pending code of
            // such a number, or, when one such number waits, counts as a wrong try against it.
            List<Challenge> newNumbers = new ArrayList<>();
            for (Challenge candidate : store.challenges.values()) if (store.accountForPhone(candidate.phoneKey) == null) newNumbers.add(candidate);
            for (Challenge candidate : newNumbers) {
                if (candidate.code.equals(otp.trim()) && (challenge == null || candidate.expiresAt > challenge.expiresAt)) challenge = candidate;
            }
            if (challenge == null) {
                List<Challenge> matching = new ArrayList<>();
                for (Challenge candidate : store.challenges.values()) if (candidate.code.equals(otp.trim())) matching.add(candidate);
                if (matching.size() == 1) challenge = matching.get(0);
            }
            if (challenge == null && newNumbers.size() == 1) challenge = newNumbers.get(0);
        }
        if (challenge == null) throw new ApiError(400, "Wrong code, or no code was requested for this number");
        if (challenge.expiresAt < System.currentTimeMillis()) {
            store.challenges.remove(challenge.token);
            throw new ApiError(400, "The code has expired, please request a new one");
        }
        if (!challenge.code.equals(otp.trim())) {
            if (++challenge.attempts >= 5) store.challenges.remove(challenge.token);
            throw new ApiError(400, "Wrong code, please try again");
        }
        store.challenges.remove(challenge.token);
        Account account = store.accountForPhone(challenge.phoneKey);
        if (account == null) account = store.createAccount(challenge.countryCode, challenge.phoneKey.substring(challenge.phoneKey.indexOf('|') + 1));
        account.user.addProperty("_device_token", request.str("device_token"));
        account.user.addProperty("_device_type", request.str("device_type"));
        request.message = "Signed in";
        return userData(account, store.openSession(account));
    }

    private JsonObject userData(Account account, String token) {
        JsonObject data = J.pub(account.user);
        data.addProperty("token", token);
        data.addProperty("is_first_order", store.ordersOf(account).isEmpty() ? 1 : 0);
        return data;
    }

    /** The birth date (answered as yyyy-MM-ddT00:00:00, the form the app reads) and gender a request sends, if any. */
    private static void saveBirthDateAndGender(Req request, JsonObject user) {
        String dob = request.str("dob");
        if (dob != null && !dob.isEmpty()) {
            if (!dob.matches("\\d{4}-\\d{2}-\\d{2}.*|\\d{2}-\\d{2}-\\d{4}")) throw new ApiError(400, "Date of birth must look like 1990-12-31");
            user.addProperty("dob", dob.matches("\\d{4}-\\d{2}-\\d{2}") ? dob + "T00:00:00" : dob);
        }
        String gender = request.str("gender");
        if (gender != null && !gender.isEmpty()) user.addProperty("gender", request.num("gender", 0));
    }

    /** register (name, email, referral code, birth date, gender) and save-later: completes the signed-in user's profile. */
    private Object completeProfile(Req request, boolean full) {
        Account account = request.account();
        String mobile = request.str("mobile");
        if (mobile != null && !mobile.isEmpty()) {
            Account owner = store.accountForPhone(Store.phoneKey(request.str("country_code", J.s(account.user, "country_code")), mobile));
            if (owner != null && owner != account) throw new ApiError(409, "This number belongs to another account");
        }
        String name = request.str("name");
        if (full && (name == null || name.trim().isEmpty()) && J.s(account.user, "name").isEmpty()) throw new ApiError(400, "name is required");
        if (name != null && !name.trim().isEmpty()) account.user.addProperty("name", name.trim());
        String email = request.str("email");
        if (email != null && !email.isEmpty()) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "Enter a valid email address");
            account.user.addProperty("email", email.trim());
        }
        String referral = request.str("referral_code");
        if (referral != null && !referral.trim().isEmpty()) applyReferral(account, referral.trim());
        saveBirthDateAndGender(request, account.user);
        account.user.addProperty("_profile_later", !full);
        request.message = full ? "Registration complete" : "You can finish your profile later";
        return userData(account, request.token);
    }

    private void applyReferral(Account account, String code) {
        if (J.s(account.user, "_referred_by") != null) throw new ApiError(409, "A referral code was already used on this account");
        Account referrer = null;
        for (Account candidate : store.accounts.values()) {
            if (code.equalsIgnoreCase(J.s(candidate.user, "referral_code"))) referrer = candidate;
        }
        if (referrer == null || referrer == account) throw new ApiError(400, "Unknown referral code");
        int amount = J.i(store.seed, "referral_amount");
        account.user.addProperty("_referred_by", referrer.id());
        account.credits.add(J.o("id", store.nextId("C"), "amount", amount, "description", "Welcome credit from a referral", "created_at", J.now()));
        referrer.credits.add(J.o("id", store.nextId("C"), "amount", amount, "description", "A friend joined with your code", "created_at", J.now()));
    }

    private Object logout(Req request) {
        Account account = request.account();
        store.sessions.remove(request.token);
        request.message = "Signed out";
        return account.id();
    }

    private Object deleteAccount(Req request) {
        Account account = request.account();
        store.deleteAccount(account);
        request.message = "Your account was deleted";
        return null;
    }

    // ---- profile, points, membership ----

    private Object profile(Req request) {
        Account account = request.account();
        JsonObject data = userData(account, request.token);
        JsonObject tier = store.tierOf(account);
        int total = store.totalPurchase(account);
        data.add("points", J.o("closing_balance", store.pointsBalance(account)));
        data.addProperty("referral_credit", store.creditsBalance(account));
        data.add("tier", J.o("tier", J.i(tier, "tier_code"), "total_purchase", total));
        JsonArray tiers = new JsonArray();
        JsonObject next = null;
        for (JsonElement element : J.arr(store.seed, "tiers")) {
            JsonObject each = element.getAsJsonObject();
            tiers.add(J.o("name", J.s(each, "title"), "amount", J.o("min", J.i(each, "min"), "max", J.i(each, "max")), "validity", J.s(each, "validity")));
            if (next == null && J.i(each, "min") > total) next = each;
        }
        data.add("tiers", tiers);
        data.add("tierDetails", J.o("totalPurchase", J.s(tier, "gardient"), "total_purchase_amount", total,
                "next_tier", next == null ? null : J.s(next, "title"), "amount_to_next_tier", next == null ? 0 : J.i(next, "min") - total));
        request.message = "Profile";
        return data;
    }

    private Object editProfile(Req request) {
        Account account = request.account();
        JsonObject user = account.user;
        String email = request.str("email");
        if (email != null) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "Enter a valid email address");
            user.addProperty("email", email.trim());
        }
        String name = request.str("name");
        if (name != null) {
            if (name.trim().isEmpty()) throw new ApiError(400, "Name cannot be empty");
            user.addProperty("name", name.trim());
        }
        saveBirthDateAndGender(request, user);
        String mobile = request.str("mobile");
        if (mobile != null && !mobile.isEmpty()) {
            String key = Store.phoneKey(J.s(user, "country_code"), mobile);
            Account owner = store.accountForPhone(key);
            if (owner != null && owner != account) throw new ApiError(409, "This number belongs to another account");
            store.phones.values().removeIf(account.id()::equals);
            store.phones.put(key, account.id());
            user.addProperty("mobile", key.substring(key.indexOf('|') + 1));
        }
        request.message = "Profile updated";
        return null;
    }

    private Object subscribe(Req request) {
        Account account = request.account();
        String key = request.need("key").toLowerCase(Locale.ROOT).replaceAll("[^a-z_]", "");
        String field = key.startsWith("is_") ? key : "is_send_" + key;
        boolean subscribe = request.flag("subscribe");
        account.user.addProperty(field, subscribe);
        String value = request.str("value");
        if (value != null && !value.isEmpty()) account.user.addProperty(key.replaceFirst("^is_send_", "") + "_contact", value);
        request.message = subscribe ? "Subscribed" : "Unsubscribed";
        return null;
    }

    private Object pointsLedger(Req request) {
        Account account = request.account();
        List<JsonObject> entries = new ArrayList<>(account.points);
        Collections.reverse(entries);
        request.message = "Transactions";
        return J.o("closing_balance", store.pointsBalance(account), "transactions", J.pubAll(entries));
    }

    private Object referralCredits(Req request) {
        Account account = request.account();
        List<JsonObject> entries = new ArrayList<>(account.credits);
        Collections.reverse(entries);
        request.message = "Credits";
        return J.o("credits", store.creditsBalance(account), "stHistory", J.pubAll(entries));
    }

    private Object estimatedRewards(Req request) {
        Account account = request.account();
        String orderNo = request.str("order_no");
        int amount = request.num("amount", -1);
        if (orderNo != null && !orderNo.isEmpty()) {
            JsonObject order = store.order(account, orderNo);
            if (amount < 0) amount = J.i(order, "payment_amount");
        }
        if (amount < 0) throw new ApiError(400, "amount is required");
        int reward = store.estimatedReward(account, amount);
        request.message = "You will earn " + reward + " points";
        return reward;
    }

    // ---- addresses and regions ----

    private static JsonObject body(Req request) {
        if (request.hasJson()) return request.json();
        JsonObject body = new JsonObject();
        for (Map.Entry<String, String> entry : request.form.entrySet()) body.addProperty(entry.getKey(), entry.getValue());
        return body;
    }

    private static void fillAddress(JsonObject address, JsonObject body) {
        for (String field : ADDRESS_FIELDS) {
            if (body.has(field) && !body.get(field).isJsonNull()) address.addProperty(field, body.get(field).getAsString().trim());
        }
        for (String field : new String[] {"lat", "long"}) {
            if (body.has(field) && !body.get(field).isJsonNull()) address.addProperty(field, body.get(field).getAsDouble());
        }
        address.add("position", J.o("type", "Point", "coordinates", J.a(J.d(address, "long"), J.d(address, "lat"))));
    }

    private static void makePrimary(List<JsonObject> items, JsonObject chosen) {
        for (JsonObject item : items) item.addProperty("is_primary", item == chosen);
    }

    private static JsonObject find(List<JsonObject> items, String id, String what) {
        for (JsonObject item : items) if (J.s(item, "id").equals(id)) return item;
        throw new ApiError(404, what + " " + id + " not found");
    }

    private Object addresses(Req request) {
        Account account = request.account();
        request.message = account.addresses.isEmpty() ? "No saved address yet" : "Addresses";
        return J.pubAll(account.addresses);
    }

    private Object addAddress(Req request) {
        Account account = request.account();
        JsonObject body = body(request);
        for (String field : new String[] {"receiver_name", "phone_number", "address"}) {
            if (J.s(body, field) == null || J.s(body, field).trim().isEmpty()) throw new ApiError(400, field + " is required");
        }
        JsonObject address = J.o("id", store.nextId("A"), "user_id", account.id(), "status", true, "lat", 0.0, "long", 0.0,
                "country", "Indonesia", "created_at", J.now(), "updated_at", J.now(), "created_by", account.id(), "updated_by", account.id());
        fillAddress(address, body);
        account.addresses.add(address);
        if (account.addresses.size() == 1 || J.b(body, "is_primary")) makePrimary(account.addresses, address);
        else address.addProperty("is_primary", false);
        request.message = "Address saved";
        return J.pub(address);
    }

    private Object updateAddress(Req request) {
        Account account = request.account();
        JsonObject body = body(request);
        JsonObject address = find(account.addresses, request.need("id"), "Address");
        fillAddress(address, body);
        address.addProperty("updated_at", J.now());
        if (body.has("is_primary")) {
            if (J.b(body, "is_primary")) makePrimary(account.addresses, address);
            else if (J.b(address, "is_primary") && account.addresses.size() > 1) {
                makePrimary(account.addresses, account.addresses.get(account.addresses.get(0) == address ? 1 : 0));
            }
        }
        request.message = "Address updated";
        return J.pub(address);
    }

    private Object deleteAddress(Req request) {
        Account account = request.account();
        JsonObject address = find(account.addresses, request.need("id"), "Address");
        account.addresses.remove(address);
        if (J.b(address, "is_primary") && !account.addresses.isEmpty()) makePrimary(account.addresses, account.addresses.get(0));
        request.message = "Address deleted";
        return J.s(address, "id");
    }

    private Object regions(String text, boolean districtOnly) {
        JsonArray data = new JsonArray();
        String[] words = text.toLowerCase(Locale.ROOT).trim().split("[\\s,]+");
        for (JsonElement element : J.arr(store.seed, "regions")) {
            JsonObject region = element.getAsJsonObject();
            String haystack = (districtOnly ? J.s(region, "district")
                    : String.join(" ", J.s(region, "village"), J.s(region, "district"), J.s(region, "city"), J.s(region, "province"),
                    J.s(region, "postal"))).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) all &= haystack.contains(word);
            if (all) data.add(region);
        }
        return Raw.json(J.o("status", data.size() == 0 ? "ZERO_RESULTS" : "OK", "data", data));
    }

    // ---- prescriptions ----

    private Object prescriptions(Req request) {
        request.message = "Prescriptions";
        return prescriptionList(request, request.account());
    }

    private JsonArray prescriptionList(Req request, Account account) {
        JsonArray list = new JsonArray();
        for (JsonObject prescription : account.prescriptions) list.add(prescriptionJson(request, prescription));
        return list;
    }

    private JsonObject prescriptionJson(Req request, JsonObject prescription) {
        JsonObject json = J.pub(prescription);
        json.addProperty("base_url", request.base() + "uploads/");
        return json;
    }

    private static void fillPrescription(JsonObject prescription, JsonObject body) {
        for (String field : PRESCRIPTION_FIELDS) {
            if (!body.has(field) || body.get(field).isJsonNull()) continue;
            String value = body.get(field).getAsString().trim();
            if (!field.equals("label") && !value.isEmpty()) checkPower(field, value);
            prescription.addProperty(field, value);
        }
    }

    private static void checkPower(String field, String value) {
        double number;
        try {
            number = Double.parseDouble(value.replace(",", "."));
        } catch (NumberFormatException e) {
            throw new ApiError(400, field + " must be a number");
        }
        double low = field.startsWith("spheris") ? -20 : field.startsWith("cylinder") ? -10 : field.startsWith("axis") ? 0
                : field.startsWith("addition") ? 0 : 40;
        double high = field.startsWith("spheris") ? 20 : field.startsWith("cylinder") ? 10 : field.startsWith("axis") ? 180
                : field.startsWith("addition") ? 4 : 80;
        if (number < low || number > high) throw new ApiError(400, field + " must be between " + (int) low + " and " + (int) high);
    }

    private Object addPrescription(Req request) {
        Account account = request.account();
        JsonObject body = body(request);
        if (J.s(body, "label") == null || J.s(body, "label").trim().isEmpty()) throw new ApiError(400, "label is required");
        String id = store.nextId("RX");
        JsonObject prescription = J.o("id", id, "user_id", account.id(), "status", true, "created_at", J.now(), "updated_at", J.now());
        for (String field : PRESCRIPTION_FIELDS) prescription.addProperty(field, "");
        fillPrescription(prescription, body);
        JsonArray files = new JsonArray();
        if (request.contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            if (request.files.isEmpty()) throw new ApiError(400, "Attach a photo of the prescription");
            for (Part part : request.files) files.add(saveUpload("prescriptions/" + id, part));
        }
        prescription.add("prescription_files", files);
        prescription.addProperty("status", files.size() > 0);
        prescription.addProperty("is_primary", account.prescriptions.isEmpty());
        account.prescriptions.add(prescription);
        request.message = files.size() > 0 ? "Prescription uploaded" : "Prescription saved";
        return prescriptionJson(request, prescription);
    }

    private JsonObject saveUpload(String prefix, Part part) {
        if (part.data.length == 0) throw new ApiError(400, "The uploaded file is empty");
        String name = prefix + "-" + part.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        store.uploads.put(name, new Store.Upload(part.contentType, part.data));
        return J.o("fileName", name, "mimetype", part.contentType);
    }

    private Object updatePrescription(Req request) {
        Account account = request.account();
        JsonObject body = body(request);
        JsonObject prescription = find(account.prescriptions, request.need("id"), "Prescription");
        fillPrescription(prescription, body);
        if (J.s(prescription, "label").trim().isEmpty()) throw new ApiError(400, "label is required");
        if (body.has("is_primary") && J.b(body, "is_primary")) makePrimary(account.prescriptions, prescription);
        prescription.addProperty("updated_at", J.now());
        request.message = "Prescription updated";
        return prescriptionList(request, account);
    }

    private Object deletePrescription(Req request) {
        Account account = request.account();
        JsonObject prescription = find(account.prescriptions, request.need("id"), "Prescription");
        account.prescriptions.remove(prescription);
        if (J.b(prescription, "is_primary") && !account.prescriptions.isEmpty()) makePrimary(account.prescriptions, account.prescriptions.get(0));
        for (JsonObject line : account.cart) {
            if (J.s(J.obj(line, "prescription_details"), "id") != null && J.s(J.obj(line, "prescription_details"), "id").equals(J.s(prescription, "id"))) {
                line.remove("prescription_details");
            }
        }
        request.message = "Prescription deleted";
        return J.s(prescription, "id");
    }

    // ---- saved cards (tokens come from the app's card SDK) ----

    private Object cards(Req request) {
        Account account = request.account();
        request.message = account.cards.isEmpty() ? "No saved card yet" : "Saved cards";
        return J.pubAll(account.cards);
    }

    private Object addCard(Req request) {
        Account account = request.account();
        String token = request.need("token_id");
        String number = request.need("card_number").replaceAll("[\\s-]", "");
        for (JsonObject card : account.cards) if (token.equals(J.s(card, "token_id"))) throw new ApiError(409, "This card is already saved");
        String last4 = number.length() >= 4 ? number.substring(number.length() - 4) : number;
        JsonObject card = J.o("id", store.nextId("CARD"), "user_id", account.id(), "token_id", token,
                "card_holder_name", request.str("card_holder_name", J.s(account.user, "name")), "card_number", "XXXX-XXXX-XXXX-" + last4,
                "card_brand", request.str("card_brand", "VISA"), "card_type", request.str("card_type", "CREDIT"),
                "card_expiry", request.str("card_expiry", ""), "status", true, "created_at", J.now(), "updated_at", J.now());
        account.cards.add(card);
        if (account.cards.size() == 1 || request.flag("is_primary")) makePrimary(account.cards, card);
        else card.addProperty("is_primary", false);
        request.message = "Card saved";
        return J.pub(card);
    }

    private Object primaryCard(Req request) {
        Account account = request.account();
        JsonObject card = find(account.cards, request.need("id"), "Card");
        if (request.str("is_primary") == null || request.flag("is_primary")) makePrimary(account.cards, card);
        else if (account.cards.size() > 1) makePrimary(account.cards, account.cards.get(account.cards.get(0) == card ? 1 : 0));
        request.message = "Primary card updated";
        return J.pubAll(account.cards);
    }

    private Object deleteCard(Req request) {
        Account account = request.account();
        JsonObject card = find(account.cards, request.need("id"), "Card");
        account.cards.remove(card);
        if (J.b(card, "is_primary") && !account.cards.isEmpty()) makePrimary(account.cards, account.cards.get(0));
        request.message = "Card deleted";
        return J.s(card, "id");
    }

    // ---- wishlist and recently viewed ----

    private Object wishlist(Req request) {
        Account account = request.account();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject entry : account.wishlist.values()) {
            JsonObject item = store.skuItem(store.sku(J.s(entry, "sku_code")), account, request.imageBase());
            item.addProperty("id", J.s(entry, "id"));
            item.addProperty("user_id", account.id());
            item.addProperty("created_at", J.s(entry, "created_at"));
            items.add(item);
        }
        Collections.reverse(items);
        request.message = "Wishlist";
        return items;
    }

    private Object addWishlist(Req request) {
        Account account = request.account();
        Store.Sku sku = store.sku(request.need("sku_code"));
        if (!account.wishlist.containsKey(sku.code)) {
            account.wishlist.put(sku.code, J.o("id", store.nextId("W"), "sku_code", sku.code, "product_id", request.str("product_id"),
                    "product_category", sku.category(), "created_at", J.now()));
        }
        request.message = "Added to your wishlist";
        return null;
    }

    private Object removeWishlist(Req request) {
        Account account = request.account();
        List<String> codes = new ArrayList<>();
        for (JsonElement element : J.arr(request.json(), "products")) {
            JsonObject product = element.getAsJsonObject();
            for (String key : new String[] {"sku_code", "sku", "skuCode"}) if (J.s(product, key) != null) codes.add(J.s(product, key));
        }
        String single = request.str("sku_code");
        if (single != null) codes.add(single);
        if (codes.isEmpty()) throw new ApiError(400, "products is required");
        boolean removed = false;
        for (String code : codes) removed |= account.wishlist.remove(code) != null;
        if (!removed) throw new ApiError(404, "Not in your wishlist");
        request.message = "Removed from your wishlist";
        return null;
    }

    private Object saveRecent(Req request) {
        Account account = request.account();
        Store.Sku sku = store.sku(request.need("sku_code"));
        JsonObject entry = account.recent.remove(sku.code);
        if (entry == null) entry = J.o("id", store.nextId("RV"), "sku_code", sku.code, "open_count", 0, "created_at", J.now());
        entry.addProperty("open_count", J.i(entry, "open_count") + 1);
        account.recent.put(sku.code, entry);
        while (account.recent.size() > 20) account.recent.remove(account.recent.keySet().iterator().next());
        request.message = "Saved";
        return J.o("message", "Saved to recently viewed");
    }

    private Object recent(Req request) {
        Account account = request.optionalAccount();
        List<JsonObject> items = new ArrayList<>();
        if (account != null) {
            for (JsonObject entry : account.recent.values()) {
                JsonObject item = store.skuItem(store.sku(J.s(entry, "sku_code")), account, request.imageBase());
                J.copy(entry, item, "id", "open_count", "created_at");
                item.addProperty("user_id", account.id());
                items.add(item);
            }
            Collections.reverse(items);
        }
        request.message = "Recently viewed";
        return items;
    }

    // ---- reviews ----

    private JsonObject reviewJson(Req request, JsonObject review) {
        JsonObject json = J.pub(review);
        Account author = store.accounts.get(J.s(review, "user_id"));
        String name = author == null ? "" : J.s(author.user, "name");
        json.addProperty("name", name == null || name.isEmpty() ? "Customer" : name);
        json.addProperty("baseUrl", request.base() + "uploads/");
        return json;
    }

    private Object reviewsOfProduct(Req request) {
        JsonObject frame = store.frame(request.need("sku"));
        JsonArray rows = new JsonArray();
        int[] counts = new int[6];
        int sum = 0;
        for (int i = store.reviews.size() - 1; i >= 0; i--) {
            JsonObject review = store.reviews.get(i);
            if (!J.s(frame, "frame_code").equals(J.s(review, "_frame_code"))) continue;
            rows.add(reviewJson(request, review));
            counts[J.i(review, "rating")]++;
            sum += J.i(review, "rating");
        }
        JsonObject totals = new JsonObject();
        for (int star = 1; star <= 5; star++) totals.add(String.valueOf(star), J.o("rating", star, "count", counts[star]));
        request.message = "Reviews";
        return J.o("rows", rows, "overall_rating", rows.size() == 0 ? 0.0 : Math.round(10.0 * sum / rows.size()) / 10.0,
                "total_review", rows.size(), "total_rating", totals, "baseUrl", request.base() + "uploads/");
    }

    /** The order item (frame line of a delivered order) that the review is about. */
    private JsonObject deliveredItem(Account account, String orderItemId) {
        for (JsonObject order : store.ordersOf(account)) {
            for (JsonElement element : J.arr(order, "frames")) {
                JsonObject item = element.getAsJsonObject();
                if (!orderItemId.equals(J.s(item, "order_item_id"))) continue;
                String status = J.s(order, "order_status");
                if (!"order_delivered".equals(status) && !"order_completed".equals(status)) {
                    throw new ApiError(409, "You can review this item once it has been delivered");
                }
                return item;
            }
        }
        throw new ApiError(404, "Order item " + orderItemId + " not found");
    }

    private Object submitReview(Req request) {
        Account account = request.account();
        int rating = request.num("rating", 0);
        if (rating < 1 || rating > 5) throw new ApiError(400, "rating must be 1 to 5");
        Store.Sku sku = store.sku(request.need("sku"));
        String orderItemId = request.str("order_item_id");
        JsonObject review = null;
        String orderNo = null;
        if (orderItemId != null && !orderItemId.isEmpty()) {
            JsonObject item = deliveredItem(account, orderItemId);
            orderNo = J.s(item, "order_no");
            for (JsonObject existing : store.reviews) {
                if (orderItemId.equals(J.s(existing, "order_item_id"))) throw new ApiError(409, "This item already has a review");
            }
        } else {
            if (!store.purchased(account, sku.frame)) throw new ApiError(403, "Only customers who bought this frame can rate it");
            for (JsonObject existing : store.reviews) {
                if (account.id().equals(J.s(existing, "user_id")) && sku.code.equals(J.s(existing, "sku")) && J.s(existing, "order_item_id") == null) {
                    review = existing;
                }
            }
        }
        if (review == null) {
            review = J.o("id", store.nextId("RV"), "user_id", account.id(), "sku", sku.code, "_frame_code", sku.frameCode(),
                    "order_item_id", orderItemId == null || orderItemId.isEmpty() ? null : orderItemId, "order_no", orderNo,
                    "parent_id", null, "comment", "", "image", new JsonArray(), "createdAt", J.now());
            store.reviews.add(review);
        }
        fillReview(request, review, rating);
        request.message = "Thank you for your review";
        return reviewJson(request, review);
    }

    private void fillReview(Req request, JsonObject review, int rating) {
        review.addProperty("rating", rating);
        review.addProperty("type", request.str("type", "product"));
        if (request.str("comment") != null) review.addProperty("comment", request.str("comment").trim());
        if (request.str("is_anonymous") != null) review.addProperty("is_anonymous", request.flag("is_anonymous"));
        if (!request.files.isEmpty()) {
            JsonArray images = new JsonArray();
            for (Part part : request.files) images.add(saveUpload("reviews/" + J.s(review, "id") + "-" + images.size(), part));
            review.add("image", images);
        }
        review.addProperty("updatedAt", J.now());
    }

    private JsonObject ownReview(Req request, Account account) {
        String id = request.need("id");
        for (JsonObject review : store.reviews) {
            if (!id.equals(J.s(review, "id"))) continue;
            if (!account.id().equals(J.s(review, "user_id"))) throw new ApiError(403, "You can only change your own reviews");
            return review;
        }
        throw new ApiError(404, "Review " + id + " not found");
    }

    private Object editReview(Req request) {
        Account account = request.account();
        JsonObject review = ownReview(request, account);
        int rating = request.num("rating", J.i(review, "rating"));
        if (rating < 1 || rating > 5) throw new ApiError(400, "rating must be 1 to 5");
        fillReview(request, review, rating);
        request.message = "Review updated";
        return reviewJson(request, review);
    }

    private Object deleteReview(Req request) {
        Account account = request.account();
        JsonObject review = ownReview(request, account);
        store.reviews.remove(review);
        request.message = "Review deleted";
        return J.s(review, "id");
    }

    private JsonObject frameItemFor(Account account, JsonObject review, Req request) {
        String itemId = J.s(review, "order_item_id");
        if (itemId != null) {
            for (JsonObject order : store.ordersOf(account)) {
                for (JsonElement item : J.arr(order, "frames")) {
                    if (itemId.equals(J.s(item.getAsJsonObject(), "order_item_id"))) return J.pub(item.getAsJsonObject());
                }
            }
        }
        Store.Sku sku = store.sku(J.s(review, "sku"));
        return J.o("frame_name", J.s(sku.frame, "frame_name"), "frame_code", sku.frameCode(), "frame_size", J.s(sku.size, "size_label"),
                "size_code", J.s(sku.size, "size_key"), "variant_name", J.s(sku.variant, "variant_name"),
                "variant_code", J.s(sku.variant, "variant_code"), "sku_code", sku.code, "retail_price", sku.price(), "quantity", 1,
                "image_url", request.imageBase() + sku.imageKey("front"), "base_url", request.imageBase());
    }

    private Object myReviews(Req request) {
        Account account = request.account();
        JsonArray list = new JsonArray();
        for (int i = store.reviews.size() - 1; i >= 0; i--) {
            JsonObject review = store.reviews.get(i);
            if (!account.id().equals(J.s(review, "user_id"))) continue;
            JsonObject json = reviewJson(request, review);
            json.add("frame", frameItemFor(account, review, request));
            list.add(json);
        }
        request.message = "Your reviews";
        return list;
    }

    private Object pendingReviews(Req request) {
        Account account = request.account();
        String sku = request.str("sku");
        JsonArray list = new JsonArray();
        for (JsonObject order : store.ordersOf(account)) {
            String status = J.s(order, "order_status");
            if (!"order_delivered".equals(status) && !"order_completed".equals(status)) continue;
            for (JsonElement element : J.arr(order, "frames")) {
                JsonObject item = element.getAsJsonObject();
                if (sku != null && !sku.isEmpty() && !sku.equals(J.s(item, "sku_code"))) continue;
                boolean reviewed = false;
                for (JsonObject review : store.reviews) reviewed |= J.s(item, "order_item_id").equals(J.s(review, "order_item_id"));
                if (reviewed) continue;
                list.add(J.o("name", J.s(item, "frame_name"), "sku", J.s(item, "sku_code"), "order_no", J.s(order, "order_no"),
                        "order_item_id", J.s(item, "order_item_id"), "actual_delivery_date", J.s(order, "actual_delivery_date"),
                        "frame", J.pub(item), "baseUrl", request.imageBase()));
            }
        }
        request.message = "Waiting for your review";
        return list;
    }

    // ---- NPS ----

    private Object nps(Req request) {
        Account account = request.account();
        String orderNo = request.str("order_no");
        String userId = request.str("user_id");
        if (userId != null && !userId.isEmpty() && !userId.equals(account.id())) throw new ApiError(403, "Not your account");
        JsonObject order = null;
        if (orderNo != null && !orderNo.isEmpty()) {
            order = store.order(account, orderNo);
        } else {
            List<JsonObject> list = store.ordersOf(account);
            for (Iterator<JsonObject> it = list.iterator(); it.hasNext(); ) {
                JsonObject candidate = it.next();
                String status = J.s(candidate, "order_status");
                boolean done = "order_delivered".equals(status) || "order_completed".equals(status);
                if (done && !store.nps.containsKey(J.s(candidate, "order_no"))) order = candidate;
            }
        }
        String number = order == null ? null : J.s(order, "order_no");
        request.message = "Feedback";
        return J.o("order_no", number, "feedback_submitted", number == null || store.nps.containsKey(number),
                "feedback", J.arr(store.seed, "nps_questions"));
    }

    private Object submitNps(Req request) {
        Account account = request.account();
        JsonObject order = store.order(account, request.need("order_no"));
        int rating = request.num("rating", -1);
        if (rating < 0 || rating > 10) throw new ApiError(400, "rating must be 0 to 10");
        String orderNo = J.s(order, "order_no");
        if (store.nps.containsKey(orderNo)) throw new ApiError(409, "Feedback for this order was already sent");
        store.nps.put(orderNo, J.o("order_no", orderNo, "user_id", account.id(), "rating", rating,
                "answer", J.arr(request.json(), "answer"), "created_at", J.now()));
        request.message = "Thank you for your feedback";
        return null;
    }
}
