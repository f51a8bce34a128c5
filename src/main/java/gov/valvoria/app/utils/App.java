/*
 * Sets up the shared SessionHolder at process start. For a signed-in Firebase user, it also
 * fetches a fresh ID token and stores it under ID_TOKEN when the fetch succeeds.
 */
package gov.valvoria.app.utils;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import app.network.SessionHolder;

public class App extends Application {

    /**
     * Stores under "ID_TOKEN" only when the task succeeded with a non-null result. Otherwise the
     * earlier value stays.
     */
    public void storeIdToken(Task<GetTokenResult> task) {
        if (task.isSuccessful() && task.getResult() != null) {
            String token = task.getResult().getToken();
            SessionHolder.instance.putValue("ID_TOKEN", token);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        SessionHolder sessionHolder = SessionHolder.instance;

        // SessionHolder's context and preferences are set here so they are ready before other code
        // reads them; the file name matches Android's default shared preferences name.
        sessionHolder.context = this;
        sessionHolder.prefs = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        if (user != null) {
            // Passing true forces a token refresh, and the listener runs storeIdToken on the main
            // thread.
            Task<GetTokenResult> idToken = user.getIdToken(true);

            idToken.addOnCompleteListener(TaskExecutors.MAIN_THREAD, this::storeIdToken);
        }
    }
}
