// A small stand-in for the app's REST backend, which can't be had here. It listens on 127.0.0.1 only,
// serves the paths under /Shielded/v1/ that app.network.ApiService calls, prints the verification codes
// it would text to stdout, and keeps its users (record, meetings, gps) in a JSON file that a tester may
// edit while it runs (e.g. users."972501234567".record.healthStatus).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StubBackend {
    private static final String BASE = "/Shielded/v1/";
    private static final Gson GSON = new Gson();
    private static final Gson PRETTY = new GsonBuilder().setPrettyPrinting().create();
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    // What a client's PUT may set; healthStatus, exposedAt, infectedAt, createdAt and uuid are the server's.
    private static final String[] CLIENT_FIELDS = {"fullName", "idNumber", "mac", "phoneNumber", "fcmToken"};

    private final HttpServer server;
    private final Path file;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();  // digits of a number -> last code sent
    private final Map<String, String> tokens = new HashMap<>(); // token -> phone number it was issued for

    /** Ends a request with an error status. */
    private static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private StubBackend(int port, Path file) throws IOException {
        this.file = file;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static StubBackend start(int port, Path file) {
        try {
            StubBackend backend = new StubBackend(port, file);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + BASE;
    }

    /** The last code made for a number (matched by digits), or null. */
    public synchronized String lastCode(String phoneNumber) {
        return codes.get(digits(phoneNumber));
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Path.of(args.length > 1 ? args[1] : "backend.json");
        StubBackend backend = start(port, file);
        System.out.println(backend.baseUrl());
        System.out.println("records in " + file.toAbsolutePath());
    }

    // MARK - HTTP

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement reply;
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith(BASE)) throw new Failure(404, "no such path: " + path);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = route(ex, path.substring(BASE.length()), body);
        } catch (Failure f) {
            status = f.status;
            reply = error(f.getMessage());
        } catch (RuntimeException | IOException e) {
            status = 500;
            reply = error(e.toString());
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized JsonElement route(HttpExchange ex, String path, String body) throws IOException {
        switch (path) {
            case "client_user/send_code":
                allow(ex, "POST");
                return sendCode(object(body));
            case "client_user/phone_number_verification":
                allow(ex, "POST");
                return verify(object(body));
            case "client_user/is_client_filled_info":
                allow(ex, "GET");
                return new JsonPrimitive(record(load(), caller(ex)) != null);
            case "client_user":
                allow(ex, "PUT");
                return putUser(caller(ex), object(body));
            case "client_user/current":
                allow(ex, "GET");
                JsonObject record = record(load(), caller(ex));
                if (record == null) throw new Failure(404, "no user record for this number");
                return record;
            case "meeting":
                allow(ex, "POST");
                return keep(caller(ex), "meetings", object(body), "members");
            case "meeting/gps":
                allow(ex, "POST");
                return keep(caller(ex), "gps", object(body), "locations");
            default:
                throw new Failure(404, "no such path: " + BASE + path);
        }
    }

    private static void allow(HttpExchange ex, String method) {
        if (!ex.getRequestMethod().equals(method)) {
            ex.getResponseHeaders().set("Allow", method);
            throw new Failure(405, "use " + method);
        }
    }

    /** The phone number of the caller's bearer token. */
    private String caller(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header != null && header.regionMatches(true, 0, "bearer ", 0, 7)) {
            String number = tokens.get(header.substring(7).trim());
            if (number != null) return number;
        }
        throw new Failure(401, "missing or unknown bearer token");
    }

    // MARK - Endpoints

    private JsonElement sendCode(JsonObject request) {
        String number = string(request, "phoneNumber");
        if (number == null || digits(number).isEmpty()) throw new Failure(400, "phoneNumber is required");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(digits(number), code);
        System.out.println("SMS to " + number + ": your code is " + code);
        return new JsonPrimitive(true);
    }

    private JsonElement verify(JsonObject request) {
        String number = string(request, "phoneNumber");
        String code = string(request, "code");
        String key = digits(number);
        if (key.isEmpty() || code == null || !code.trim().equals(codes.get(key))) {
            throw new Failure(400, "wrong or used-up code");
        }
        codes.remove(key);
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, number);
        return new JsonPrimitive(token);
    }

    private JsonElement putUser(String number, JsonObject sent) throws IOException {
        JsonObject state = load();
        JsonObject record = record(state, number);
        if (record == null) {
            record = new JsonObject();
            record.addProperty("phoneNumber", number);
            record.addProperty("healthStatus", "Healthy");
            record.addProperty("createdAt", TIME.format(Instant.now()));
            record.addProperty("uuid", UUID.randomUUID().toString());
            user(state, number).add("record", record);
        }
        for (String field : CLIENT_FIELDS) {
            JsonElement value = sent.get(field);
            if (value != null && !value.isJsonNull()) record.add(field, value);
        }
        save(state);
        return new JsonObject();
    }

    /** Appends what was sent (plus receivedAt) to the caller's list. */
    private JsonElement keep(String number, String listName, JsonObject sent, String field) throws IOException {
        if (sent.get(field) == null || !sent.get(field).isJsonArray()) {
            throw new Failure(400, field + " must be a list");
        }
        JsonObject state = load();
        JsonObject user = user(state, number);
        JsonElement list = user.get(listName);
        if (list == null || !list.isJsonArray()) user.add(listName, list = new JsonArray());
        sent.addProperty("receivedAt", TIME.format(Instant.now()));
        list.getAsJsonArray().add(sent);
        save(state);
        return new JsonObject();
    }

    // MARK - State file: {"users": {"<digits>": {"record": {...}, "meetings": [...], "gps": [...]}}}

    private JsonObject load() throws IOException {
        JsonObject state = new JsonObject();
        if (Files.exists(file)) {
            String text = Files.readString(file);
            if (!text.isBlank()) state = JsonParser.parseString(text).getAsJsonObject();
        }
        if (state.get("users") == null || !state.get("users").isJsonObject()) state.add("users", new JsonObject());
        return state;
    }

    private void save(JsonObject state) throws IOException {
        Path target = file.toAbsolutePath();
        Files.createDirectories(target.getParent());
        Path temp = target.resolveSibling(target.getFileName() + ".tmp");
        Files.writeString(temp, PRETTY.toJson(state));
        Files.move(temp, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    private static JsonObject user(JsonObject state, String number) {
        JsonObject users = state.getAsJsonObject("users");
        JsonElement user = users.get(digits(number));
        if (user == null || !user.isJsonObject()) users.add(digits(number), user = new JsonObject());
        return user.getAsJsonObject();
    }

    private static JsonObject record(JsonObject state, String number) {
        JsonElement user = state.getAsJsonObject("users").get(digits(number));
        JsonElement record = user != null && user.isJsonObject() ? user.getAsJsonObject().get("record") : null;
        return record != null && record.isJsonObject() ? record.getAsJsonObject() : null;
    }

    // MARK - Helpers

    private static JsonObject object(String body) {
        try {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) return json.getAsJsonObject();
        } catch (JsonParseException e) {
            // answered below
        }
        throw new Failure(400, "body must be a JSON object");
    }

    private static String string(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    private static String digits(String number) {
        return number == null ? "" : number.replaceAll("\\D", "");
    }

    private static JsonObject error(String message) {
        JsonObject json = new JsonObject();
        json.addProperty("error", message);
        return json;
    }
}
