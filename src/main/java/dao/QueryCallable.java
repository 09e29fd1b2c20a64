package dao;

import app.billing.MultiCallable;

/** MultiCallable under the name the points view model builds its wish query with. */
public final class QueryCallable extends MultiCallable {

    public QueryCallable(int kind, Object context, Object argument) {
        super(kind, context, argument);
    }
}
