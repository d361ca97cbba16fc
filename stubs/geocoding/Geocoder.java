// Stand-in for the platform's reverse geocoding (android.location.Geocoder, answered on a phone by the
// system's geocoding service, which the JVM host has none of): the address screen's pin is looked up in the
// replacement server's places (its stores and regions) through the server's stand-in for the Google
// Geocoding API (maps/api/geocode/json?latlng=), at the app's base URL setting (app.baseUrl, read through
// app.network.RetrofitFactory). Answers the nearest place as one android.location.Address: its address
// line, postal code, locality and country; no place or no answer gives an empty list.
package geocoding;

import android.content.Context;
import android.location.Address;
import android.os.Handler;
import android.os.Looper;

import app.network.RetrofitFactory;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Geocoder {
    private final Context context;
    private final Locale locale;

    public Geocoder(Context context, Locale locale) {
        this.context = context.getApplicationContext();
        this.locale = locale;
    }

    public static boolean isPresent() {
        return true;
    }

    /** Looks the position up on the calling thread. */
    public List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        List<Address> addresses = new ArrayList<>();
        String url = RetrofitFactory.baseUrl(context) + "maps/api/geocode/json?latlng=" + latitude + "," + longitude;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            JsonArray results = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("results");
            for (int i = 0; results != null && i < results.size() && addresses.size() < maxResults; i++) {
                addresses.add(address(results.get(i).getAsJsonObject(), latitude, longitude));
            }
        } finally {
            connection.disconnect();
        }
        return addresses;
    }

    /** Looks the position up on a background thread and answers the listener on the main thread. */
    public void getFromLocation(double latitude, double longitude, int maxResults,
                                android.location.Geocoder.GeocodeListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                List<Address> addresses = getFromLocation(latitude, longitude, maxResults);
                main.post(() -> listener.onGeocode(addresses));
            } catch (IOException | RuntimeException e) {
                String message = e.getMessage();
                main.post(() -> listener.onError(message));
            }
        }, "geocoder").start();
    }

    private Address address(JsonObject result, double latitude, double longitude) {
        Address address = new Address(locale);
        address.setAddressLine(0, text(result, "formatted_address"));
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        JsonArray components = result.getAsJsonArray("address_components");
        for (int i = 0; components != null && i < components.size(); i++) {
            JsonObject component = components.get(i).getAsJsonObject();
            String name = text(component, "long_name");
            for (JsonElement type : component.getAsJsonArray("types")) {
                switch (type.getAsString()) {
                    case "postal_code": address.setPostalCode(name); break;
                    case "locality": address.setLocality(name); break;
                    case "administrative_area_level_1": address.setAdminArea(name); break;
                    case "country": address.setCountryName(name); address.setCountryCode(text(component, "short_name")); break;
                    default: break;
                }
            }
        }
        return address;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
