/*
 * Keeps the RequestState passed in at construction, in a public final field.
 */
package app.dao;

import app.billing.RequestState;

public final class RequestStateRepository {
    public final RequestState database;

    public RequestStateRepository(RequestState requestState) {
        this.database = requestState;
    }
}
