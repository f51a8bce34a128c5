package gov.valvoria.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.StubBackend;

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

    /** Registers a user for the number on the backend, as a finished sign-up leaves it. */
    static void register(String phoneNumber, String fullName) {
        call("POST", "client_user/send_code", "{\"phoneNumber\":\"" + phoneNumber + "\"}", null);
        String token = call("POST", "client_user/phone_number_verification", "{\"phoneNumber\":\"" + phoneNumber
                + "\",\"code\":\"" + start().lastCode(phoneNumber) + "\"}", null).replace("\"", "");
        call("PUT", "client_user", "{\"fullName\":\"" + fullName + "\"}", token);
    }

    private static String call(String method, String path, String json, String token) {
        Request.Builder request = new Request.Builder().url(start().baseUrl() + path)
                .method(method, RequestBody.create(MediaType.get("application/json"), json));
        if (token != null)
            request.header("Authorization", "bearer " + token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            if (!response.isSuccessful())
                throw new AssertionError(path + " answered " + response.code());
            return response.body().string();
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
