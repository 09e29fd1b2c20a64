package app.billing;

import com.prilevex.international.shineday.dao.AppDatabase;

/**
 * The tables' type converter and the sun-sum DAO; its members are in Converters.
 */
public final class DateConverter extends Converters {

    public DateConverter(int kind) {
        super(kind);
    }

    public DateConverter(AppDatabase database) {
        super(database);
    }
}
