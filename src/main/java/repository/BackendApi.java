package repository;

/**
 * The card server's API as CardViewModel names it; the endpoint is declared in app.dao.CardApi.
 */
public interface BackendApi extends app.dao.CardApi {
}
