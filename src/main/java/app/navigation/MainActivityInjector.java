package app.navigation;

/**
 * Injector of MainActivity (ActivityCallback casts the activity component to it); MainActivity has
 * no injected fields.
 */
public interface MainActivityInjector {
}
