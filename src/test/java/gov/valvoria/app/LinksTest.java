/*
 * Robolectric tests that the app's links start the right intents. The home screen's help link
 * opens GuideActivity, and the guide's back button finishes it. On the sign-up screen, the
 * help-center, status, medical-help and terms controls start a mail chooser, HomeActivity and two
 * web addresses. Robolectric only queues each started intent, so the test pops it from the
 * activity's shadow right after each click.
 */
package gov.valvoria.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.network.SessionHolder;

import gov.valvoria.app.activities.GuideActivity;
import gov.valvoria.app.activities.HomeActivity;
import gov.valvoria.app.activities.SignUpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    @Before
    public void startBackend() {
        Backend.start();
    }

    @Test
    public void helpLinkOpensGuideAndItsBackButtonClosesIt() {
        // The current user goes into the session before the activity is built, because setup()
        // runs the activity through create, start and resume in one call.
        SessionHolder.instance.putValue("CURRENT_USER", "{\"fullName\":\"Dana\",\"phoneNumber\":\"972501234567\",\"healthStatus\":\"Healthy\"}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.binding.helpSection.findViewById(R.id.help).performClick();
        // The guide is not running yet. The test builds it below from the very intent the click
        // queued, so the guide gets whatever the home screen put on that intent.
        Intent guideIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        guide.binding.backButton.performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void barLinksAndTermsButtonOpenTheirTargets() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ShadowActivity started = shadowOf(signUp);
        // Intents queued while the screen was set up are dropped, so the first intent popped below
        // is the help-center click's.
        started.clearNextStartedActivities();

        signUp.binding2.topView.findViewById(R.id.helpCenter).performClick();
        Intent chooser = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the mail intent in its EXTRA_INTENT extra. The address must appear
        // both as the mailto data and in the EXTRA_EMAIL array.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:app-support@portal.example", mail.getDataString());
        assertArrayEquals(new String[] {"app-support@portal.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        signUp.binding2.bottomView.findViewById(R.id.status).performClick();
        assertEquals(HomeActivity.class.getName(), started.getNextStartedActivity().getComponent().getClassName());
        signUp.binding2.bottomView.findViewById(R.id.medicalHelp).performClick();
        assertEquals("http://portal.example/", started.getNextStartedActivity().getDataString());
        signUp.binding2.termsButton.performClick();
        assertEquals("http://portal.example/Content/File/kwGvJ8oDcPxnQBaKgvwTL5af_EzMT7VqDTzoCvRwN66FEthB7.pdf",
                started.getNextStartedActivity().getDataString());
    }
}
