/*
 * Robolectric tests of LoginActivity's phone login and of the header interceptor. A test types a
 * number and clicks login, waits for the activity to publish its code dialog in loadingDialog,
 * then fills six boxes with the code the backend kept for that number and clicks verify. The
 * outcome is read from the started intent, the session or the latest alert. boxes, enterCode,
 * alertMessage and text are static and package-visible because SignUpTest reuses them.
 */
package gov.valvoria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.widget.EditText;

import app.network.SessionHolder;
import app.verification.OtpVerificationDialog;

import backend.StubBackend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import gov.valvoria.app.activities.HomeActivity;
import gov.valvoria.app.activities.LoginActivity;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The object returned by Backend.start(). Tests query it with lastCode, which gives null when
     * no code was asked for that number.
     */
    private StubBackend backend;
    private LoginActivity activity;

    @Before
    public void setUp() {
        backend = Backend.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The permission request is the host's to answer.
        shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The order matters: enterCode puts the code's character i into box i.
     */
    static EditText[] boxes(OtpVerificationDialog dialog) {
        return new EditText[]{dialog.binding.codeInput1, dialog.binding.codeInput2, dialog.binding.codeInput3,
                dialog.binding.codeInput4, dialog.binding.codeInput5, dialog.binding.codeInput6};
    }

    /**
     * The code needs at least six characters, or substring throws. Characters after the sixth are
     * ignored. For example, "123456" fills the boxes with 1 through 6, and then verify is clicked.
     */
    static void enterCode(OtpVerificationDialog dialog, String code) {
        EditText[] boxes = boxes(dialog);
        for (int i = 0; i < boxes.length; i++)
            boxes[i].setText(code.substring(i, i + 1));
        dialog.binding.verifyButton.performClick();
    }

    private void logIn(String entered) {
        activity.binding.phoneNumberEntry.setText(entered);
        activity.binding.loginButton.performClick();
    }

    /**
     * The wait ends as soon as loadingDialog is non-null. A test that logs in again on the same
     * activity must set it back to null first, or the old dialog would be returned.
     */
    private OtpVerificationDialog codeDialog() {
        Backend.await(() -> activity.loadingDialog != null);
        return activity.loadingDialog;
    }

    /**
     * Gives null until some alert has been shown, which lets await conditions poll it.
     */
    static String alertMessage() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        return alert == null ? null : shadowOf(alert).getMessage().toString();
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void aRegisteredNumberLogsInAndOpensHome() {
        Backend.signIn("+972521120001", "{\"fullName\":\"Avi Cohen\"}");
        // Entered in local form with a leading zero. The code is looked up under the +972 form
        // without the zero.
        logIn("0521120001");
        enterCode(codeDialog(), backend.lastCode("+972521120001"));
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Avi Cohen", SessionHolder.instance.getCurrentUser().fullName);
    }

    @Test
    public void callsAreLoggedWithoutTheNumberTheySend() {
        // A copy-on-write list, since OkHttp may log from a thread other than the test's.
        List<String> logged = new CopyOnWriteArrayList<>();
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() {}
            @Override public void close() {}
        };
        Logger logger = Logger.getLogger(OkHttpClient.class.getName());
        // The handler is removed in finally, so it does not stay on the logger for later tests.
        // The check uses the digits with no prefix, so any form of the number would match.
        logger.addHandler(handler);
        try {
            logIn("0521120010");
            // Waiting for the dialog means the code request has gone out and been answered while
            // the handler was attached.
            codeDialog();
        } finally {
            logger.removeHandler(handler);
        }
        assertTrue(logged.stream().noneMatch(line -> line.contains("521120010")));
    }

    @Test
    public void onlyNineOrTenDigitsAreSentWithTheCountryCode() {
        logIn("0521120002");
        assertEquals("+972521120002", codeDialog().binding.phoneNumberText.getText().toString());
        assertNotNull(backend.lastCode("+972521120002"));

        // Cleared so that codeDialog waits for the dialog of the next login, not the previous one.
        activity.loadingDialog = null;
        // Nine digits without the zero give the same +972 form as ten with it.
        logIn("521120003");
        assertEquals("+972521120003", codeDialog().binding.phoneNumberText.getText().toString());

        activity.loadingDialog = null;
        // Eight digits: after queued main-thread work runs, there is still no dialog, and no code
        // was asked for under the form the number would have taken.
        logIn("52112000");
        ShadowLooper.idleMainLooper();
        assertNull(activity.loadingDialog);
        assertNull(backend.lastCode("+97252112000"));
    }

    @Test
    public void anUnregisteredNumberIsToldSo() {
        logIn("0521120004");
        enterCode(codeDialog(), backend.lastCode("+972521120004"));
        Backend.await(() -> alertMessage() != null);
        assertEquals(text(R.string.userIsNotRegistered), alertMessage());
    }

    @Test
    public void aWrongCodeIsRefused() {
        logIn("0521120005");
        OtpVerificationDialog dialog = codeDialog();
        // Picks a code that cannot be the one sent: 111111 if the sent code is 000000, otherwise
        // 000000.
        enterCode(dialog, backend.lastCode("+972521120005").equals("000000") ? "111111" : "000000");
        Backend.await(() -> alertMessage() != null);
        assertEquals(text(R.string.invalidActivationCode), alertMessage());
        assertFalse(SessionHolder.instance.prefs.contains("ID_TOKEN"));
    }

    @Test
    public void withoutNetworkNothingIsSent() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the alert is expected at once without awaiting, and no code is
        // requested.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        logIn("0521120006");
        assertEquals(text(R.string.InternetConnectivityIssueMessage), alertMessage());
        assertNull(backend.lastCode("+972521120006"));
    }

    @Test
    public void aFailedCodeRequestShowsItsError() {
        Backend.whileDown(() -> {
            logIn("0521120007");
            Backend.await(() -> alertMessage() != null);
        });
        assertEquals(text(R.string.errorSendingCode), alertMessage());
        assertNull(activity.loadingDialog);
    }

    @Test
    public void codeBoxesMoveTheFocusAlong() {
        // Opens the dialog directly, with no code request behind it.
        activity.showVerificationDialog("+972521120008");
        EditText[] boxes = boxes(activity.loadingDialog);
        assertEquals(6, boxes.length);
        boxes[0].requestFocus();
        boxes[0].setText("4");
        assertTrue(boxes[1].hasFocus());
        // Delete in the empty second box sends the focus back to the first.
        boxes[1].dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertTrue(boxes[0].hasFocus());
    }

    @Test
    public void resendUnlocksAfterThreeMinutesAndAsksForANewCode() {
        logIn("0521120009");
        OtpVerificationDialog dialog = codeDialog();
        TimeZone zone = TimeZone.getDefault();
        // A zone with a half-hour offset catches a countdown formatted as a time of day. For
        // example, 179 seconds left would read 32:59 under a +5:30 offset instead of 02:59.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            // The first tick runs: the button is locked, and its text ends in a count between
            // 02:50 and 02:59.
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.binding.resendButton.isClickable());
            assertTrue(dialog.binding.resendButton.getText().toString().matches(text(R.string.resendCode) + " \\(02:5\\d\\)"));
            // One simulated minute later the count is between 01:50 and 01:59.
            ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
            assertTrue(dialog.binding.resendButton.getText().toString().matches(text(R.string.resendCode) + " \\(01:5\\d\\)"));
        } finally {
            TimeZone.setDefault(zone);
        }

        // Two more minutes pass the three-minute mark in total, so resend is clickable again.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        assertTrue(dialog.binding.resendButton.isClickable());
        dialog.binding.resendButton.performClick();
        // Resending replaces loadingDialog with a new dialog, so the wait is for a different
        // instance.
        Backend.await(() -> activity.loadingDialog != dialog);
        assertNotSame(dialog, activity.loadingDialog);
    }

    @Test
    public void callsCarryTheTokenAndJsonHeaders() throws Exception {
        AtomicReference<Headers> received = new AtomicReference<>();
        // Port 0 takes any free port. The handler stores the headers and answers 204 with no body
        // (length -1).
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.set(exchange.getRequestHeaders());
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            SessionHolder.instance.putValue("ID_TOKEN", "t0ken");
            // The client has only AuthInterceptor, so the three headers checked below can come
            // from it alone. The token is written to the session first and is expected back after
            // "bearer ".
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new app.network.AuthInterceptor()).build();
            client.newCall(new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + "/").build()).execute().close();
        } finally {
            server.stop(0);
        }
        assertEquals("bearer t0ken", received.get().getFirst("Authorization"));
        assertEquals("application/json", received.get().getFirst("Content-Type"));
        assertEquals("application/json", received.get().getFirst("Accept"));
    }
}
