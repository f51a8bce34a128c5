package app.view;

/**
 * Receives the owner's start and stop callbacks.
 */
public interface LifecycleView {

    void onStart();

    void onStop();
}
