package app.view;

/**
 * Receives the results of a code request and of the registration check.
 */
public interface LifecycleView {

    void onCodeSent();

    void onUserNotRegistered();
}
