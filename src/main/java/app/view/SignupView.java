package app.view;

/**
 * Declares nothing beyond the start and stop callbacks.
 */
public interface SignupView extends LifecycleView {
}
