package repository;

/**
 * The wish-record repository as the Hilt graph names it; the Hilt graph builds this one.
 */
public final class ExchangeRecordRepository extends WishRecordRepository {
    public ExchangeRecordRepository(app.billing.CardItemBinding dao) {
        super(dao);
    }
}
