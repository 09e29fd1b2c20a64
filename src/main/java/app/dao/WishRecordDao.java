/*
 * Holds the CardItemBinding whose Room database and inserter InsertWishRecordCoroutine uses to
 * store a WishRecord.
 */
package app.dao;

import app.billing.CardItemBinding;
import org.jetbrains.annotations.NotNull;

public class WishRecordDao {
    public final CardItemBinding database;

    public WishRecordDao(@NotNull CardItemBinding cardItemBinding) {
        this.database = cardItemBinding;
    }
}
