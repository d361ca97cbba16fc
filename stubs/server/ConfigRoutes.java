/*
 * Part of server.ShopServer, the stand-in for the app's backend: also stands in for Firebase Remote Config,
 * serving the seed's "remote_config" key/values (lens reference prices per collection and currency, the
 * currency conversion values) to the Remote Config stand-in's fetch.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import server.ShopServer.Msg;
import server.ShopServer.Raw;
import server.ShopServer.Req;

final class ConfigRoutes {
    private final Store store;

    ConfigRoutes(Store store) {
        this.store = store;
    }

    void register(ShopServer server) {
        server.on("GET", "remote-config", Msg.NONE, this::remoteConfig);
    }

    /** {"entries": {key: value}, "state": "UPDATE"}: every seeded value (not the "_" notes) in its string form, JSON values as their text. */
    private Object remoteConfig(Req request) {
        JsonObject entries = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : J.pub(J.obj(store.seed, "remote_config")).entrySet()) {
            JsonElement value = entry.getValue();
            entries.addProperty(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return Raw.json(J.o("entries", entries, "state", "UPDATE"));
    }
}
