package injection;

/**
 * Injector of ShinedayApplication. The app component implements it; the application has no
 * injected fields, so it declares nothing.
 */
public interface ApplicationInjector {
}
