/*
 * Checks under Robolectric that app start-up hands SessionHolder's singleton the application
 * context. It also checks that putValue writes through to the default shared preferences and that
 * no ID_TOKEN is stored.
 */
package gov.valvoria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.preference.PreferenceManager;

import app.network.SessionHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appGivesSessionHolderItsContextAndPreferencesAndAsksNoIdToken() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, SessionHolder.instance.context);
        SessionHolder.instance.putValue("CURRENT_USER", "{}");
        assertEquals("{}", PreferenceManager.getDefaultSharedPreferences(app).getString("CURRENT_USER", null));
        // Read after a CURRENT_USER write, so that write is shown not to add ID_TOKEN.
        assertFalse(SessionHolder.instance.prefs.contains("ID_TOKEN"));
    }
}
