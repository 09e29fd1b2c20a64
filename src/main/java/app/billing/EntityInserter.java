/*
 * Supplies Room with the insert SQL and the parameter binding for six entity tables, chosen by
 * kind at construction. EntityInsertionAdapter builds its statement from createQuery, then calls
 * bind for each entity to fill the placeholders before executing the insert. Date and date-time
 * fields become text through a converter reached via owner, whose expected type differs per kind,
 * so owner and kind must be passed as a matching pair. Card, habit and record inserts replace a
 * row with the same key. Task, user info and wish record inserts abort on such a conflict.
 */
package app.billing;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import com.prilevex.international.shineday.model.entity.Card;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.model.entity.Record;
import com.prilevex.international.shineday.model.entity.Task;
import com.prilevex.international.shineday.model.entity.WishRecord;

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * Insert statements for the entity tables; kind selects the table: 0 card, 1 habit, 2 record,
 * 3 task, 4 user info, otherwise wish record.
 */
public final class EntityInserter extends EntityInsertionAdapter<Object> {
    /**
     * Must agree with both the entity class given to bind and the runtime type of owner; a
     * mismatch fails with ClassCastException inside bind.
     */
    public final int kind;
    /**
     * Holds the date converter. By kind it is a RequestState (converter in field third) for 0,
     * TaskHost for 1, RecordDaoImpl for 2, TaskDao for 3, DaoHolder for 4, and CardItemBinding for
     * anything else.
     */
    public final Object owner;

    public EntityInserter(Object owner, RoomDatabase database, int kind) {
        // The database passed up is the one whose statements this adapter acquires for each
        // insert.
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    /** insert, under the name MultiCallable calls. */
    public final void insertAll(java.util.List entities) {
        // Delegates to EntityInsertionAdapter.insert, which acquires the statement, binds and
        // executes it for each element in turn, then releases it. An empty list executes nothing.
        insert(entities);
    }

    @Override
    public final String createQuery() {
        // The column order in each string fixes the 1-based parameter indices used in bind, so
        // adding or moving a column means changing both methods together.
        switch (this.kind) {
            case 0: {
                // With OR REPLACE, SQLite deletes an existing row that has the same key and
                // inserts the new one, so saving the same card twice leaves a single row holding
                // the newer values.
                return "INSERT OR REPLACE INTO `t_card` (`id`,`receiveDate`,`cardKey`,`cardDate`,`wordsZh`,`wordsEn`,`url`,`notes`) VALUES (?,?,?,?,?,?,?,?)";
            }
            case 1: {
                return "INSERT OR REPLACE INTO `t_habit` (`id`,`name`,`iconName`,`colorHex`,`periodId`,`setupDate`,`encouragement`,`archive`,`enableRemark`,`checkOnMon`,`checkOnTue`,`checkOnWed`,`checkOnThur`,`checkOnFri`,`checkOnSat`,`checkOnSun`,`order`,`important`,`checkType`,`checkTimes`,`dailyGoal`,`counterName`,`step`,`enableCount`,`sun`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 2: {
                return "INSERT OR REPLACE INTO `t_record` (`id`,`habitId`,`checkDate`,`checkedState`,`content`,`value`) VALUES (?,?,?,?,?,?)";
            }
            case 3: {
                // With OR ABORT, a key conflict raises a constraint error out of insert instead of
                // overwriting the stored task.
                return "INSERT OR ABORT INTO `t_task` (`id`,`name`,`notes`,`order`,`priority`,`dueDate`,`completeDate`) VALUES (?,?,?,?,?,?,?)";
            }
            case 4: {
                return "INSERT OR ABORT INTO `t_user_info` (`id`,`userId`,`openId`,`vip`,`userType`,`graded`,`bind`,`bindType`,`nickname`,`openNickname`,`lastLogin`,`avatarUrl`,`lastBackupDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        }
        // Any kind outside 0 to 4 falls through to the wish record table, matching the fallthrough
        // in bind.
        return "INSERT OR ABORT INTO `t_wish_record` (`id`,`exchangeDate`,`usedSun`,`wishName`,`wishId`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object entity) {
        switch (this.kind) {
            case 0: {
                // The cast trusts kind to name the entity type; the wrong entity throws
                // ClassCastException before any parameter is bound.
                Card card = (Card)entity;
                // Nullable strings bind NULL explicitly because bindString rejects a null value.
                if (card.getId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, card.getId());
                }
                // The date reaches the column as the converter's text, and a null from the
                // converter becomes SQL NULL.
                String receiveDateText = ((DateConverter)((RequestState)this.owner).third).fromDateTime(card.getReceiveDate());
                if (receiveDateText == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, receiveDateText);
                }
                if (card.getCardKey() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, card.getCardKey());
                }
                // CardQuery rejects rows whose card date converts back to null, so a card saved
                // with a date the converter turns into null cannot be read back by those queries.
                LocalDate cardDate = card.getCardDate();
                String cardDateText = ((DateConverter)((RequestState)this.owner).third).fromDate(cardDate);
                if (cardDateText == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, cardDateText);
                }
                if (card.getWordsZh() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, card.getWordsZh());
                }
                if (card.getWordsEn() == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, card.getWordsEn());
                }
                if (card.getUrl() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, card.getUrl());
                }
                if (card.getNotes() == null) {
                    sqlStatement.bindNull(8);
                    // Each case ends with a return so control does not fall through to the wish
                    // record binding after the switch.
                    return;
                }
                sqlStatement.bindString(8, card.getNotes());
                return;
            }
            case 1: {
                Habit habit = (Habit)entity;
                if (habit.getId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, habit.getId());
                }
                if (habit.getName() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, habit.getName());
                }
                if (habit.getIconName() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, habit.getIconName());
                }
                if (habit.getColorHex() == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, habit.getColorHex());
                }
                if (habit.getPeriodId() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, habit.getPeriodId());
                }
                // Habit dates use the Converters held by a TaskHost owner, not the DateConverter
                // that kind 0 reads from RequestState.
                String setupDateText = ((Converters)((TaskHost)this.owner).converter).fromDateTime(habit.getSetupDate());
                if (setupDateText == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, setupDateText);
                }
                if (habit.getEncouragement() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, habit.getEncouragement());
                }
                // Booleans are stored as 1 or 0. A habit checked only on Monday and Friday binds 1
                // at indices 10 and 14, and 0 at 11, 12, 13, 15 and 16.
                sqlStatement.bindLong(8, habit.getArchive() ? 1L : 0L);
                sqlStatement.bindLong(9, habit.getEnableRemark() ? 1L : 0L);
                sqlStatement.bindLong(10, habit.getCheckOnMon() ? 1L : 0L);
                sqlStatement.bindLong(11, habit.getCheckOnTue() ? 1L : 0L);
                sqlStatement.bindLong(12, habit.getCheckOnWed() ? 1L : 0L);
                sqlStatement.bindLong(13, habit.getCheckOnThur() ? 1L : 0L);
                sqlStatement.bindLong(14, habit.getCheckOnFri() ? 1L : 0L);
                sqlStatement.bindLong(15, habit.getCheckOnSat() ? 1L : 0L);
                sqlStatement.bindLong(16, habit.getCheckOnSun() ? 1L : 0L);
                // Order and the numeric fields after it are bound as longs with no null check, so
                // they are never NULL in the table.
                sqlStatement.bindLong(17, habit.getOrder());
                sqlStatement.bindLong(18, habit.getImportant() ? 1L : 0L);
                sqlStatement.bindLong(19, habit.getCheckType());
                sqlStatement.bindLong(20, habit.getCheckTimes());
                sqlStatement.bindLong(21, habit.getDailyGoal());
                if (habit.getCounterName() == null) {
                    sqlStatement.bindNull(22);
                } else {
                    sqlStatement.bindString(22, habit.getCounterName());
                }
                sqlStatement.bindLong(23, habit.getStep());
                sqlStatement.bindLong(24, habit.getEnableCount() ? 1L : 0L);
                sqlStatement.bindLong(25, habit.getSun());
                return;
            }
            case 2: {
                Record record = (Record)entity;
                if (record.getId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, record.getId());
                }
                if (record.getHabitId() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, record.getHabitId());
                }
                // Owner must be a RecordDaoImpl here; its converter formats checkDate as date-time
                // text.
                String checkDateText = ((Converters)((RecordDaoImpl)this.owner).converter).fromDateTime(record.getCheckDate());
                if (checkDateText == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, checkDateText);
                }
                // Checked state and value are bound as plain numbers, so the table always stores a
                // number in both.
                sqlStatement.bindLong(4, record.getCheckedState());
                if (record.getContent() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, record.getContent());
                }
                sqlStatement.bindLong(6, record.getValue());
                return;
            }
            case 3: {
                Task task = (Task)entity;
                if (task.getId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, task.getId());
                }
                if (task.getName() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, task.getName());
                }
                if (task.getNotes() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, task.getNotes());
                }
                sqlStatement.bindLong(4, task.getOrder());
                sqlStatement.bindLong(5, task.getPriority());
                // The due date is a LocalDate and the completion date a LocalDateTime, so they go
                // through fromDate and fromDateTime respectively.
                String dueDateText = ((Converters)((TaskDao)this.owner).converter).fromDate(task.getDueDate());
                if (dueDateText == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, dueDateText);
                }
                LocalDateTime completeDate = task.getCompleteDate();
                String completeDateText = ((Converters)((TaskDao)this.owner).converter).fromDateTime(completeDate);
                if (completeDateText == null) {
                    sqlStatement.bindNull(7);
                    return;
                }
                sqlStatement.bindString(7, completeDateText);
                return;
            }
            case 4: {
                LocalUser localUser = (LocalUser)entity;
                if (localUser.getId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, localUser.getId());
                }
                // The user id is the one numeric user field that may be null, so it gets a null
                // check before bindLong.
                if (localUser.getUserId() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindLong(2, localUser.getUserId());
                }
                if (localUser.getOpenId() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, localUser.getOpenId());
                }
                // The vip, graded and bind flags are stored as 1 or 0, while the user type and
                // bind type are stored as plain numbers.
                sqlStatement.bindLong(4, localUser.getVip() ? 1L : 0L);
                sqlStatement.bindLong(5, localUser.getUserType());
                sqlStatement.bindLong(6, localUser.getGraded() ? 1L : 0L);
                sqlStatement.bindLong(7, localUser.getBind() ? 1L : 0L);
                sqlStatement.bindLong(8, localUser.getBindType());
                if (localUser.getNickname() == null) {
                    sqlStatement.bindNull(9);
                } else {
                    sqlStatement.bindString(9, localUser.getNickname());
                }
                if (localUser.getOpenNickname() == null) {
                    sqlStatement.bindNull(10);
                } else {
                    sqlStatement.bindString(10, localUser.getOpenNickname());
                }
                // Both user timestamps go through the same DaoHolder converter, and each one binds
                // NULL when the converter returns null.
                String lastLoginText = ((Converters)((DaoHolder)this.owner).converter).fromDateTime(localUser.getLastLogin());
                if (lastLoginText == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, lastLoginText);
                }
                if (localUser.getAvatarUrl() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, localUser.getAvatarUrl());
                }
                LocalDateTime lastBackupDate = localUser.getLastBackupDate();
                String lastBackupDateText = ((Converters)((DaoHolder)this.owner).converter).fromDateTime(lastBackupDate);
                if (lastBackupDateText == null) {
                    sqlStatement.bindNull(13);
                    return;
                }
                sqlStatement.bindString(13, lastBackupDateText);
                return;
            }
        }
        // Reached for every kind above 4; owner must be a CardItemBinding whose converter formats
        // the exchange date.
        WishRecord wishRecord = (WishRecord)entity;
        if (wishRecord.getId() == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, wishRecord.getId());
        }
        String exchangeDateText = ((Converters)((CardItemBinding)this.owner).converter).fromDateTime(wishRecord.getExchangeDate());
        if (exchangeDateText == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, exchangeDateText);
        }
        // The used sun count is bound as a number with no null check, sitting between the two
        // nullable text fields.
        sqlStatement.bindLong(3, wishRecord.getUsedSun());
        if (wishRecord.getWishName() == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, wishRecord.getWishName());
        }
        if (wishRecord.getWishId() == null) {
            sqlStatement.bindNull(5);
            return;
        }
        sqlStatement.bindString(5, wishRecord.getWishId());
    }
}
