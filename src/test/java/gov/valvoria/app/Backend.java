package gov.valvoria.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.network.SessionHolder;

import backend.StubBackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The stub backend for the tests: started once for the whole run on a free port, with the app's
 * api.url pointed at it before the app's ApiClient is first used.
 */
final class Backend {

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static StubBackend backend;
    private static Path file;

    static synchronized StubBackend start() {
        if (backend == null) {
            try {
                file = Files.createTempFile("backend", ".json");
                backend = StubBackend.start(0, file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("api.url", backend.baseUrl());
        }
        return backend;
    }

    /** Runs the action while the backend is down, then brings it back on its port. */
    static void whileDown(Runnable action) {
        int port = start().port();
        backend.stop();
        try {
            action.run();
        } finally {
            backend = StubBackend.start(port, file);
        }
    }

    /**
     * Gets a token for the number as the app does, puts its record's fields (JSON, or null for
     * none) and saves the token as ID_TOKEN.
     */
    static String signIn(String phone, String fields) {
        call("POST", "client_user/send_code", null, "{\"phoneNumber\":\"" + phone + "\"}");
        String token = call("POST", "client_user/phone_number_verification", null,
                "{\"phoneNumber\":\"" + phone + "\",\"code\":\"" + start().lastCode(phone) + "\"}").getAsString();
        if (fields != null)
            call("PUT", "client_user", token, fields);
        SessionHolder.instance.putValue("ID_TOKEN", token);
        return token;
    }

    /** Sets fields (JSON) of the record under users.<digits> in the records file, as a tester does. */
    static void record(String digits, String fields) {
        synchronized (start()) {
            try {
                JsonObject state = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                JsonObject record = state.getAsJsonObject("users").getAsJsonObject(digits).getAsJsonObject("record");
                JsonParser.parseString(fields).getAsJsonObject().entrySet().forEach(e -> record.add(e.getKey(), e.getValue()));
                Files.writeString(file, state.toString());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** A field of the token's record, or null. */
    static String field(String token, String name) {
        JsonElement value = call("GET", "client_user/current", token, null).getAsJsonObject().get(name);
        return value == null ? null : value.getAsString();
    }

    /** What the backend kept for a number under users.<digits>.<list>; empty if nothing yet. */
    static JsonArray kept(String digits, String list) {
        try {
            String text = Files.readString(file);
            JsonElement user = text.isBlank() ? null
                    : JsonParser.parseString(text).getAsJsonObject().getAsJsonObject("users").get(digits);
            JsonElement kept = user == null ? null : user.getAsJsonObject().get(list);
            return kept == null ? new JsonArray() : kept.getAsJsonArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonElement call(String method, String path, String token, String json) {
        Request.Builder request = new Request.Builder().url(start().baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.get("application/json"), json));
        if (token != null)
            request.header("Authorization", "bearer " + token);
        try (Response response = HTTP.newCall(request.build()).execute()) {
            if (!response.isSuccessful())
                throw new AssertionError(path + " answered " + response.code());
            return JsonParser.parseString(response.body().string());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Waits, without running it, until the main looper has an answer due. */
    static void awaitAnswer() {
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(Looper.getMainLooper()).isIdle()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            sleep();
        }
    }

    /** Lets the main looper run until the condition holds, as the backend's answers come in. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
