/*
 * Checks SplashActivity's routing under Robolectric. The splash lays out right to left, then after
 * a delay opens sign-up when no CURRENT_USER is saved and home when one is.
 */
package gov.valvoria.app;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.View;

import app.network.SessionHolder;

import gov.valvoria.app.activities.HomeActivity;
import gov.valvoria.app.activities.SignUpActivity;
import gov.valvoria.app.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchRoutingTest {

    @Test
    public void withoutSavedUserSplashOpensSignUpAfterOneSecond() {
        // Time is taken before setup, so the one-second delay is measured from creation.
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.LAYOUT_DIRECTION_RTL, splash.binding.d.getLayoutDirection());
        // Subtracting the time setup already used makes the idle end 999 ms after creation;
        // nothing starts yet, and one more ms starts sign-up.
        ShadowLooper.idleMainLooper(created + 999 - SystemClock.uptimeMillis(), MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(SignUpActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withSavedUserSplashOpensHome() {
        SessionHolder.instance.putValue("CURRENT_USER", "{\"fullName\":\"Dana\",\"phoneNumber\":\"972501234567\"}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling the full 1000 ms is enough for the home route as well.
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
