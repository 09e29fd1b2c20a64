/*
 * Supplies Room's insertion adapter with the SQL and parameter binding for three entity tables,
 * chosen by the kind given at construction. createQuery and bind switch on the same kind, so the
 * placeholders and the bound values line up. Each entity passed in must be of the type its kind
 * expects.
 */
package data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilevex.international.shineday.model.entity.Period;
import com.prilevex.international.shineday.model.entity.Reminder;
import com.prilevex.international.shineday.model.entity.Wish;

/**
 * Insert statements chosen by kind: 0 t_period, 1 t_reminder, 2 t_wish.
 */
public final class ModelInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public ModelInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Any kind other than 0 and 1 falls to the t_wish statement.
        switch (this.kind) {
            case 0:
                // OR REPLACE: inserting a period whose id already exists overwrites that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `t_period` (`id`,`name`,`order`) VALUES (?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `t_reminder` (`id`,`habitId`,`hour`,`minute`,`enable`,`createTimestamp`) VALUES (?,?,?,?,?,?)";
            default:
                // OR ABORT: a wish whose id already exists makes the insert fail with a constraint
                // error instead of replacing the row.
                return "INSERT OR ABORT INTO `t_wish` (`id`,`name`,`sun`) VALUES (?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0: {
                // A Reminder or a Wish passed under kind 0 throws ClassCastException here.
                final Period t = (Period) entity;
                // Indexes are 1-based and follow the statement's column order, so 3 is `order`.
                statement.bindString(1, t.getId());
                statement.bindString(2, t.getName());
                statement.bindLong(3, t.getOrder());
                break;
            }
            case 1: {
                final Reminder t = (Reminder) entity;
                statement.bindString(1, t.getId());
                statement.bindString(2, t.getHabitId());
                statement.bindLong(3, t.getHour());
                statement.bindLong(4, t.getMinute());
                // SQLite has no boolean type, so an enabled reminder stores 1 and a disabled one
                // 0.
                statement.bindLong(5, t.getEnable() ? 1L : 0L);
                statement.bindLong(6, t.getCreateTimestamp());
                break;
            }
            default: {
                final Wish t = (Wish) entity;
                statement.bindString(1, t.getId());
                statement.bindString(2, t.getName());
                statement.bindLong(3, t.getSun());
                break;
            }
        }
    }
}
