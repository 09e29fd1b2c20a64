package repository;

/**
 * Holds the card server's API proxy that the first CardViewModel builds; later ones reuse it.
 */
public final class ApiProvider {
    public static BackendApi api;
}
