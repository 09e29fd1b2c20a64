/*
 * Keeps the DatabaseHolder passed in, in a public final field.
 */
package app.dao;

import app.billing.DatabaseHolder;
import org.jetbrains.annotations.NotNull;

public class CardDao {
    public final DatabaseHolder database;

    public CardDao(@NotNull DatabaseHolder databaseHolder) {
        this.database = databaseHolder;
    }
}
