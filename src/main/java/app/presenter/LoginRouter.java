package app.presenter;

import app.view.Router;
import app.view2.AuthController;

public class LoginRouter implements Router {
    public AuthController view;

    public LoginRouter(AuthController view) {
        this.view = view;
    }
}
