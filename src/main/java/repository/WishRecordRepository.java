package repository;

/**
 * The wish-record repository as ExchangeRecordViewModel names it.
 */
public class WishRecordRepository extends app.dao.WishRecordDao {
    public WishRecordRepository(app.billing.CardItemBinding dao) {
        super(dao);
    }
}
