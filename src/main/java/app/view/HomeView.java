package app.view;

/**
 * The home screen, as its controller knows it.
 */
public interface HomeView {
}
