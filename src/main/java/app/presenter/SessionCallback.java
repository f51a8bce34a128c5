package app.presenter;

import app.model.user.UserRecord;
import app.network.ResultCallback;
import app.network.SessionHolder;
import com.google.gson.Gson;
import gov.valvoria.app.activities.HomeActivity;

public class SessionCallback extends ResultCallback<UserRecord> {
    public final LoginRouter router;

    public SessionCallback(LoginRouter router) {
        this.router = router;
    }

    @Override
    public void onResult(boolean success, UserRecord value, Throwable error) {
        if (success && value != null) {
            SessionHolder.instance.putValue("CURRENT_USER", new Gson().toJson(value));
            ((HomeActivity) router.view.model).updateStatusView();
        }
    }
}
