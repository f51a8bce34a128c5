package app.view;

/**
 * Routes a controller's results back to its screen.
 */
public interface Router {
}
