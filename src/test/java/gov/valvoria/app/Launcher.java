/*
 * main runs the launch test through JUnitCore so the Robolectric runner sets up the app, then
 * prints failure traces and exits 0 or 1. launch resolves the launcher activity through the
 * package manager, then loops: it sets up that activity, prints its class and its visible
 * non-empty texts depth first, and polls for the next started activity.
 */
package gov.valvoria.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Does the host's part for the start command, under Robolectric: launches the manifest's launcher
 * activity, lets the main looper run, follows each activity the app starts and prints each screen
 * it reaches. It stops once the app has started nothing new for five seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Launcher.class, "launch"));
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws InterruptedException {
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The resolved activity name becomes an explicit component, so activityClass can load it.
        next.setClassName(next.getPackage(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(next, 0).activityInfo.name);
        while (next != null) {
            // The started intent itself is passed on, so the next activity sees its extras.
            Activity activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            System.out.println("== " + activity.getClass().getSimpleName());
            for (String text : visibleTexts(activity.getWindow().getDecorView(), new ArrayList<>()))
                System.out.println("   " + text);
            next = null;
            // Fifty steps of 100 ms of looper time plus a 100 ms real sleep make the five-second
            // quiet limit; the sleep gives background answers real time to arrive.
            for (int step = 0; step < 50 && next == null; step++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(100);
                // getNextStartedActivity removes the intent it returns, so each start is followed
                // once.
                next = shadowOf(activity).getNextStartedActivity();
                if (next != null && next.getComponent() == null) {
                    // A request for the host itself, such as asking for permissions: shown, not followed.
                    System.out.println("   (asks the host: " + next.getAction() + ")");
                    next = null;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Only intents with a component reach here, because the loop drops the others.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> visibleTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown())
            return texts;
        // Empty texts are left out of the printout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
        return texts;
    }
}
