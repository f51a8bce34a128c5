package app.view;

/**
 * Declares nothing beyond the LifecycleView callbacks.
 */
public interface SignupView extends LifecycleView {
}
