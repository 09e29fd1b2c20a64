/*
 * Supplies Room with one SQL statement per kind and binds an entity's fields into that statement's
 * placeholders. Kinds 0, 3 and 4 delete from the habit, task and wish tables by id. Kinds 1, 5 and
 * 2 rewrite every column of a period, wish or reminder row, and any other kind rewrites a
 * WorkManager WorkSpec row. Room's EntityDeletionOrUpdateAdapter calls createQuery to compile the
 * statement and then bind for each entity before executing it, so the kind fixed at construction
 * decides both the SQL and how the entity is cast.
 */
package app.billing;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.entity.Period;
import com.prilevex.international.shineday.model.entity.Reminder;
import com.prilevex.international.shineday.model.entity.Task;
import com.prilevex.international.shineday.model.entity.Wish;

public final class ModelDeleteUpdateAdapter
        extends EntityDeletionOrUpdateAdapter<Object> {

    // Selects which table's delete or update statement this adapter binds.
    public final int kind;

    /**
     * The kind is stored once and never changes, which keeps the compiled statement and the
     * binding logic in step for the adapter's lifetime.
     */
    public ModelDeleteUpdateAdapter(
            RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Placeholder counts per kind are one for each delete, four for period and wish updates,
        // seven for reminder updates and twenty-eight for WorkSpec updates, and bind fills exactly
        // those indexes. UPDATE OR ABORT makes SQLite abort the statement and undo its changes on
        // a constraint violation, leaving the surrounding transaction to the caller.
        switch (this.kind) {
            case 0:
                return "DELETE FROM `t_habit` WHERE `id` = ?";
            case 3:
                return "DELETE FROM `t_task` WHERE `id` = ?";
            case 4:
                return "DELETE FROM `t_wish` WHERE `id` = ?";
            case 1:
                return "UPDATE OR ABORT `t_period` SET `id` = ?,`name` = ?,`order` = ? WHERE `id` = ?";
            case 5:
                return "UPDATE OR ABORT `t_wish` SET `id` = ?,`name` = ?,`sun` = ? WHERE `id` = ?";
            case 2:
                return "UPDATE OR ABORT `t_reminder` SET `id` = ?,`habitId` = ?,`hour` = ?,`minute` = ?,`enable` = ?,`createTimestamp` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `WorkSpec` SET `id` = ?,`state` = ?,`worker_class_name` = ?,`input_merger_class_name` = ?,`input` = ?,`output` = ?,`initial_delay` = ?,`interval_duration` = ?,`flex_duration` = ?,`run_attempt_count` = ?,`backoff_policy` = ?,`backoff_delay_duration` = ?,`last_enqueue_time` = ?,`minimum_retention_duration` = ?,`schedule_requested_at` = ?,`run_in_foreground` = ?,`out_of_quota_policy` = ?,`period_count` = ?,`generation` = ?,`required_network_type` = ?,`requires_charging` = ?,`requires_device_idle` = ?,`requires_battery_not_low` = ?,`requires_storage_not_low` = ?,`trigger_content_update_delay` = ?,`trigger_max_content_delay` = ?,`content_uri_triggers` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(
            androidx.sqlite.db.SupportSQLiteStatement statement,
            Object entity) {
        // Indexes are 1-based and follow the column order in createQuery. In every update the
        // entity's id is bound twice, first as the new id value and last for the WHERE clause, so
        // the row keeps its key. Passing an entity whose class does not match the kind throws
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0: {
                final var t = (Habit) entity;
                // A null id is bound as NULL, and since `id = NULL` is never true in SQL, the
                // delete then matches no row.
                if (t.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, t.getId());
                }
                break;
            }
            case 3: {
                final var t = (Task) entity;
                if (t.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, t.getId());
                }
                break;
            }
            case 4: {
                final var t = (Wish) entity;
                if (t.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, t.getId());
                }
                break;
            }
            // Example: Period(id "p1", name null, order 3) binds 1 = "p1", 2 = NULL, 3 = 3 and 4 =
            // "p1", which updates row p1 in place.
            case 1: {
                final var t = (Period) entity;
                if (t.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, t.getId());
                }
                if (t.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, t.getName());
                }
                statement.bindLong(3, t.getOrder());
                if (t.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, t.getId());
                }
                break;
            }
            // Kind 5 takes the same wish entity as kind 4 but writes its name and sun value
            // instead of deleting the row.
            case 5: {
                final var t = (Wish) entity;
                if (t.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, t.getId());
                }
                if (t.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, t.getName());
                }
                statement.bindLong(3, t.getSun());
                if (t.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, t.getId());
                }
                break;
            }
            case 2: {
                final var t = (Reminder) entity;
                if (t.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, t.getId());
                }
                if (t.getHabitId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, t.getHabitId());
                }
                statement.bindLong(3, t.getHour());
                statement.bindLong(4, t.getMinute());
                // The boolean enable flag is stored as 1 for true and 0 for false, since SQLite
                // has no boolean type.
                final int _tmp = t.getEnable() ? 1 : 0;
                statement.bindLong(5, (long) _tmp);
                statement.bindLong(6, t.getCreateTimestamp());
                if (t.getId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, t.getId());
                }
                break;
            }
            default: {
                // WorkSpec columns are written in the exact order of the UPDATE column list. Enum
                // and object fields go through WorkManager's converters to integers or blobs.
                final var t = (WorkSpec) entity;
                if (t.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, t.id);
                }
                statement.bindLong(2, WorkTypeConverters.stateToInt(t.state));
                if (t.workerClassName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, t.workerClassName);
                }
                if (t.inputMergerClassName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, t.inputMergerClassName);
                }
                // Input and output Data objects are serialized to bytes, and a null byte array
                // becomes NULL in the blob column.
                final byte[] _tmp = Data.toByteArrayInternal(t.input);
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindBlob(5, _tmp);
                }
                final byte[] _tmp_1 = Data.toByteArrayInternal(t.output);
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindBlob(6, _tmp_1);
                }
                statement.bindLong(7, t.initialDelay);
                statement.bindLong(8, t.intervalDuration);
                statement.bindLong(9, t.flexDuration);
                statement.bindLong(10, t.runAttemptCount);
                // The backoff policy's ordinal is mapped explicitly to the stored integer.
                // Ordinals 0 and 1 store 0 and 1, and any other ordinal throws
                // NoWhenBranchMatchedException instead of writing an unknown code.
                Intrinsics.checkNotNullParameter(t.backoffPolicy, "backoffPolicy");
                final int _tmp_2 = t.backoffPolicy.ordinal();
                final int _tmp_3;
                switch (_tmp_2) {
                    case 0: {
                        _tmp_3 = 0;
                        break;
                    }
                    case 1: {
                        _tmp_3 = 1;
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                statement.bindLong(11, (long) _tmp_3);
                statement.bindLong(12, t.backoffDelayDuration);
                statement.bindLong(13, t.lastEnqueueTime);
                statement.bindLong(14, t.minimumRetentionDuration);
                statement.bindLong(15, t.scheduleRequestedAt);
                // The expedited flag fills the run_in_foreground column, with 1 when it is set and
                // 0 otherwise.
                final int _tmp_4 = t.expedited ? 1 : 0;
                statement.bindLong(16, (long) _tmp_4);
                // This uses the same explicit mapping as the backoff policy: out-of-quota ordinals
                // 0 and 1 are stored unchanged, and anything else throws.
                Intrinsics.checkNotNullParameter(t.outOfQuotaPolicy, "policy");
                final int _tmp_5 = t.outOfQuotaPolicy.ordinal();
                final int _tmp_6;
                switch (_tmp_5) {
                    case 0: {
                        _tmp_6 = 0;
                        break;
                    }
                    case 1: {
                        _tmp_6 = 1;
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                statement.bindLong(17, (long) _tmp_6);
                statement.bindLong(18, t.getPeriodCount());
                statement.bindLong(19, t.getGeneration());
                // When constraints are present, columns 20 through 27 get the network type as an
                // integer, four booleans as 1 or 0, both content-trigger delays, and the content
                // URI triggers as a blob. When constraints is null, all eight columns are bound as
                // NULL.
                final Constraints _tmp_7 = t.constraints;
                if (_tmp_7 != null) {
                    statement.bindLong(20, WorkTypeConverters.networkTypeToInt(_tmp_7.getRequiredNetworkType()));
                    final int _tmp_8 = _tmp_7.requiresCharging() ? 1 : 0;
                    statement.bindLong(21, (long) _tmp_8);
                    final int _tmp_9 = _tmp_7.requiresDeviceIdle() ? 1 : 0;
                    statement.bindLong(22, (long) _tmp_9);
                    final int _tmp_10 = _tmp_7.requiresBatteryNotLow() ? 1 : 0;
                    statement.bindLong(23, (long) _tmp_10);
                    final int _tmp_11 = _tmp_7.requiresStorageNotLow() ? 1 : 0;
                    statement.bindLong(24, (long) _tmp_11);
                    statement.bindLong(25, _tmp_7.getContentTriggerUpdateDelayMillis());
                    statement.bindLong(26, _tmp_7.getContentTriggerMaxDelayMillis());
                    final byte[] _tmp_12 = WorkTypeConverters.setOfTriggersToByteArray(_tmp_7.getContentUriTriggers());
                    statement.bindBlob(27, _tmp_12);
                } else {
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                    statement.bindNull(27);
                }
                // The final placeholder is the WHERE id, so a WorkSpec with a null id updates no
                // row.
                if (t.id == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, t.id);
                }
                break;
            }
        }
    }
}
