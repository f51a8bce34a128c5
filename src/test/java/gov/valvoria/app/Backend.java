package gov.valvoria.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.StubBackend;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * The stub backend for the tests: started once for the whole run on a free port, with the app's
 * api.url pointed at it before the app's ApiClient is first used.
 */
final class Backend {

    private static StubBackend backend;

    static synchronized StubBackend start() {
        if (backend == null) {
            try {
                backend = StubBackend.start(0, Files.createTempFile("backend", ".json"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("api.url", backend.baseUrl());
        }
        return backend;
    }

    /** Lets the main looper run until the condition holds, as the backend's answers come in. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
