/*
 * Stands in for the app's backend (the api/v1 and api/v2 routes of the shop), for the try-on pattern
 * service (PatternsApi: api/products/{sku}/shop) and for Google Places text search and details
 * (maps/api/place/...), and for Firebase Remote Config (remote-config: the seed's remote_config values). One in-memory server on com.sun.net.httpserver with Gson; the catalogue comes
 * from stubs/server/seed.json, everything else is built from the requests it gets.
 *
 * Start: java -cp <classes>:<gson jar> server.ShopServer  (settings: -Dserver.port / SERVER_PORT, default
 * 8080; -Dserver.host / SERVER_HOST, default 127.0.0.1; -Dserver.seed / SERVER_SEED, path of seed.json).
 * In a test: ShopServer server = ShopServer.start(0); ... server.baseUrl() ...; server.stop();
 * One-time sign-in codes are printed on standard output ("OTP for +62...: 123456"), standing in for SMS,
 * WhatsApp and missed call.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The HTTP side: settings, routing, body parsing, envelopes and errors. Routes live in the *Routes classes. */
public final class ShopServer {

    /**
     * How the "message" of a route's envelope is shaped: a plain string or a bilingual {en,id} object.
     * BILINGUAL_BARE_ERROR answers like BILINGUAL but sends an error as the bare {en,id} object (how the
     * app's prescription calls read their errors); a multipart request (the photo upload) still gets the envelope.
     */
    enum Msg { STRING, BILINGUAL, STRING_OK_BILINGUAL_ERROR, BILINGUAL_BARE_ERROR, NONE }

    interface Handler {
        Object handle(Req request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Msg msg;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Msg msg, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.msg = msg;
            this.handler = handler;
        }
    }

    /** A failure answered with a 4xx status and the route's own envelope. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonElement data;

        ApiError(int status, String message) {
            this(status, message, null);
        }

        ApiError(int status, String message, JsonElement data) {
            super(message);
            this.status = status;
            this.data = data;
        }
    }

    /** A non-envelope answer: JSON as is (Places, pattern service, regions) or other content. */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Raw json(JsonElement element) {
            return new Raw(200, "application/json; charset=utf-8", element.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Raw html(int status, String html) {
            return new Raw(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private final HttpServer http;
    private final ExecutorService executor;

    private ShopServer(String host, int port, JsonObject seed) throws IOException {
        store = new Store(seed);
        new AccountRoutes(store).register(this);
        new CatalogueRoutes(store).register(this);
        new OrderRoutes(store).register(this);
        new ConfigRoutes(store).register(this);
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        executor = Executors.newFixedThreadPool(8);
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(setting("server.port", "SERVER_PORT", "8080"));
        String host = setting("server.host", "SERVER_HOST", "127.0.0.1");
        ShopServer server = start(host, port);
        System.out.println("Shop server listening on " + server.baseUrl());
    }

    /** Starts on 127.0.0.1 (port 0 picks a free port); stop() ends it. */
    public static ShopServer start(int port) throws IOException {
        return start("127.0.0.1", port);
    }

    public static ShopServer start(String host, int port) throws IOException {
        return new ShopServer(host, port, loadSeed());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL ending in "/", as the app's Retrofit base URL setting wants it. */
    public String baseUrl() {
        return "http://" + http.getAddress().getHostString() + ":" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    static String setting(String property, String env, String fallback) {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty()) value = System.getenv(env);
        return value == null || value.isEmpty() ? fallback : value;
    }

    private static JsonObject loadSeed() throws IOException {
        String configured = setting("server.seed", "SERVER_SEED", "");
        List<Path> candidates = new ArrayList<>();
        if (!configured.isEmpty()) candidates.add(Paths.get(configured));
        List<Path> roots = new ArrayList<>(List.of(Paths.get("").toAbsolutePath()));
        try {
            roots.add(Paths.get(ShopServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception noCodeSource) {
            // only the working directory is searched then
        }
        for (Path root : roots) {
            for (Path dir = root; dir != null; dir = dir.getParent()) candidates.add(dir.resolve("stubs/server/seed.json"));
        }
        for (Path candidate : candidates) {
            if (Files.isRegularFile(candidate)) {
                try (Reader reader = Files.newBufferedReader(candidate, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(reader).getAsJsonObject();
                }
            }
        }
        InputStream resource = ShopServer.class.getResourceAsStream("/server/seed.json");
        if (resource == null) throw new IOException("seed.json not found; set -Dserver.seed=<path>");
        try (Reader reader = new InputStreamReader(resource, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Registers a route; path segments in braces are captured ("api/v1/user/address/{id}"), "*" takes the rest. */
    void on(String method, String path, Msg msg, Handler handler) {
        List<String> names = new ArrayList<>();
        StringBuilder regex = new StringBuilder("/");
        Matcher matcher = Pattern.compile("\\{(\\w+)}|\\*|[^{*]+").matcher(path);
        while (matcher.find()) {
            if (matcher.group(1) != null) {
                names.add(matcher.group(1));
                regex.append("([^/]+)");
            } else if (matcher.group().equals("*")) {
                names.add("rest");
                regex.append("(.+)");
            } else {
                regex.append(Pattern.quote(matcher.group()));
            }
        }
        routes.add(new Route(method, Pattern.compile(regex + "/?"), names, msg, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            Req request;
            try {
                request = new Req(exchange, store);
            } catch (RuntimeException unreadable) {
                write(exchange, 400, "application/json; charset=utf-8",
                        envelope(false, Msg.STRING, "Unreadable request body: " + unreadable.getMessage(), null, null));
                return;
            }
            Route route = null;
            boolean pathKnown = false;
            for (Route candidate : routes) {
                Matcher matcher = candidate.pattern.matcher(request.path);
                if (!matcher.matches()) continue;
                pathKnown = true;
                if (!candidate.method.equals(request.method)) continue;
                route = candidate;
                for (int i = 0; i < candidate.names.size(); i++) {
                    request.pathParams.put(candidate.names.get(i), URLDecoder.decode(matcher.group(i + 1), StandardCharsets.UTF_8));
                }
                break;
            }
            if (route == null) {
                write(exchange, pathKnown ? 405 : 404, "application/json; charset=utf-8",
                        envelope(false, Msg.STRING, pathKnown ? "Method not allowed" : "Not found: " + request.path, null, null));
                return;
            }
            Object result;
            int status = 200;
            Msg shape = route.msg;
            try {
                synchronized (store) {
                    request.resolveToken();
                    result = route.handler.handle(request);
                }
                status = request.status;
            } catch (ApiError error) {
                status = error.status;
                shape = route.msg == Msg.STRING_OK_BILINGUAL_ERROR ? Msg.BILINGUAL : route.msg;
                result = new Failure(error);
            } catch (Exception error) {
                error.printStackTrace();
                status = 400;
                shape = route.msg == Msg.STRING_OK_BILINGUAL_ERROR ? Msg.BILINGUAL : route.msg;
                result = new Failure(new ApiError(400, "Bad request: " + error.getMessage()));
            }
            if (result instanceof Raw) {
                Raw raw = (Raw) result;
                write(exchange, raw.status, raw.contentType, raw.body);
            } else if (result instanceof Failure) {
                ApiError error = ((Failure) result).error;
                write(exchange, status, "application/json; charset=utf-8",
                        route.msg == Msg.NONE ? J.o("status", "ERROR", "error_message", error.getMessage()).toString().getBytes(StandardCharsets.UTF_8)
                                : route.msg == Msg.BILINGUAL_BARE_ERROR && !request.contentType.toLowerCase().startsWith("multipart/")
                                ? J.o("en", error.getMessage(), "id", error.getMessage()).toString().getBytes(StandardCharsets.UTF_8)
                                : envelope(false, shape, error.getMessage(), error.data, null));
            } else {
                Msg okShape = route.msg == Msg.STRING_OK_BILINGUAL_ERROR ? Msg.STRING : route.msg;
                write(exchange, status, "application/json; charset=utf-8",
                        envelope(true, okShape, request.message, J.json(result), request.extra));
            }
        } catch (Exception unexpected) {
            unexpected.printStackTrace();
        }
    }

    private static final class Failure {
        final ApiError error;

        Failure(ApiError error) {
            this.error = error;
        }
    }

    private static byte[] envelope(boolean ok, Msg shape, String message, JsonElement data, JsonObject extra) {
        JsonObject body = new JsonObject();
        body.addProperty("status", ok);
        if (shape == Msg.BILINGUAL || shape == Msg.BILINGUAL_BARE_ERROR) body.add("message", J.o("en", message, "id", message));
        else body.addProperty("message", message);
        if (data != null) body.add("data", data);
        if (extra != null) for (Map.Entry<String, JsonElement> entry : extra.entrySet()) body.add(entry.getKey(), entry.getValue());
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void write(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** One request: path, query, headers, and the body read as form, multipart or JSON. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> pathParams = new LinkedHashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        final String host;
        final String contentType;
        final byte[] body;
        final Store store;
        private final HttpExchange exchange;
        private JsonObject json;
        String token;
        String message = "Success";
        int status = 200;
        /** Fields set here go at the top level of the envelope next to status, message and data. */
        final JsonObject extra = new JsonObject();

        Req(HttpExchange exchange, Store store) throws IOException {
            this.exchange = exchange;
            this.store = store;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            String hostHeader = exchange.getRequestHeaders().getFirst("Host");
            host = hostHeader != null ? hostHeader : "127.0.0.1:" + exchange.getLocalAddress().getPort();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            contentType = type == null ? "" : type;
            body = exchange.getRequestBody().readAllBytes();
            String lower = contentType.toLowerCase();
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), form);
            } else if (lower.startsWith("multipart/")) {
                Multipart.parse(contentType, body, form, files);
            } else if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) json = JsonParser.parseString(text).getAsJsonObject();
                else if (text.contains("=") && !text.startsWith("[")) parseForm(text, form);
            }
        }

        /** Base URL of this server as the caller reached it, ending in "/". */
        String base() {
            return "http://" + host + "/";
        }

        String imageBase() {
            return base() + "images/";
        }

        JsonObject json() {
            if (json == null) json = new JsonObject();
            return json;
        }

        boolean hasJson() {
            return json != null;
        }

        /** Path parameter, query, form/multipart field or top-level JSON value, in that order. */
        String str(String name) {
            String value = pathParams.get(name);
            if (value == null) value = query.get(name);
            if (value == null) value = form.get(name);
            if (value == null && json != null && json.has(name) && !json.get(name).isJsonNull()) {
                JsonElement element = json.get(name);
                value = element.isJsonPrimitive() ? element.getAsString() : element.toString();
            }
            return value;
        }

        String str(String name, String fallback) {
            String value = str(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        String need(String name) {
            String value = str(name);
            if (value == null || value.trim().isEmpty()) throw new ApiError(400, name + " is required");
            return value.trim();
        }

        int num(String name, int fallback) {
            String value = str(name);
            if (value == null || value.isEmpty()) return fallback;
            try {
                return (int) Math.round(Double.parseDouble(value.trim()));
            } catch (NumberFormatException e) {
                throw new ApiError(400, name + " must be a number");
            }
        }

        double dbl(String name, double fallback) {
            String value = str(name);
            if (value == null || value.isEmpty()) return fallback;
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, name + " must be a number");
            }
        }

        boolean flag(String name) {
            String value = str(name);
            return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** Authorization: Bearer t, a bare Authorization value, or the token / x-access-token headers. */
        void resolveToken() {
            String value = header("Authorization");
            if (value != null && value.regionMatches(true, 0, "Bearer ", 0, 7)) value = value.substring(7);
            if (value == null || value.isEmpty()) value = header("token");
            if (value == null || value.isEmpty()) value = header("x-access-token");
            token = value == null || value.trim().isEmpty() ? null : value.trim();
        }

        /** The signed-in account; a missing or unknown token answers 401. */
        Store.Account account() {
            Store.Account account = token == null ? null : store.accountForToken(token);
            if (account == null) throw new ApiError(401, token == null ? "Sign in required" : "Session expired, please sign in again");
            return account;
        }

        /** The account when a valid token came; an unknown token still answers 401 so the app clears it. */
        Store.Account optionalAccount() {
            return token == null || store.challengeForToken(token) != null ? null : account();
        }
    }

    /** One uploaded file of a multipart body. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int equals = pair.indexOf('=');
            String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            into.put(key, value);
        }
    }

    /** multipart/form-data: text parts go to the form map, parts with a file name to the file list. */
    static final class Multipart {
        static void parse(String contentType, byte[] body, Map<String, String> form, List<Part> files) {
            Matcher boundaryMatch = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (!boundaryMatch.find()) throw new ApiError(400, "multipart body without boundary");
            byte[] delimiter = ("--" + boundaryMatch.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int position = indexOf(body, delimiter, 0);
            while (position >= 0) {
                int start = position + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2;
                int next = indexOf(body, delimiter, start);
                if (next < 0) break;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0 || headerEnd > next) break;
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int dataEnd = next - 2;
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                data.write(body, headerEnd + 4, Math.max(0, dataEnd - headerEnd - 4));
                String name = headerValue(headers, "name");
                String fileName = headerValue(headers, "filename");
                Matcher typeMatch = Pattern.compile("(?i)Content-Type:\\s*([^\\r\\n]+)").matcher(headers);
                String type = typeMatch.find() ? typeMatch.group(1).trim() : "application/octet-stream";
                if (fileName != null) files.add(new Part(name, fileName, type, data.toByteArray()));
                else if (name != null) form.put(name, new String(data.toByteArray(), StandardCharsets.UTF_8));
                position = next;
            }
        }

        private static String headerValue(String headers, String key) {
            Matcher matcher = Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return matcher.find() ? matcher.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }
}
