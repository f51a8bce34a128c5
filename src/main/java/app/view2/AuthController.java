package app.view2;

import app.presenter.LoginRouter;
import app.presenter.SessionCallback;
import app.network.ApiClient;
import app.view.HomeView;
import app.view.Router;

public class AuthController {
    public HomeView model;
    public Router router;

    public void fetchUser() {
        LoginRouter loginRouter = (LoginRouter) router;
        ApiClient.instance.api.getCurrentUser().enqueue(new SessionCallback(loginRouter));
    }

    public void sendCode(String value) {
        ApiClient.instance.updateUserField(value);
    }

    public AuthController(HomeView model) {
        this.model = model;
        router = new LoginRouter(this);
    }
}
