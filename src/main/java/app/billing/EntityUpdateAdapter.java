/*
 * Updates one row of a Room table from an entity object, with the table chosen by kind: 0 t_card,
 * 1 t_habit, 2 t_record, 3 t_task, and any other value t_user_info. createQuery supplies the
 * UPDATE OR ABORT text, and bind fills its placeholders in the same column order from the entity's
 * getters, binding the entity's id again last for the WHERE clause. Date and date-time fields go
 * through a DateConverter reached from owner, and the owner's class also depends on kind. Absent
 * strings and nullable values bind as NULL, and booleans bind as 1 or 0.
 */
package app.billing;

import com.prilevex.international.shineday.model.entity.Card;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.model.entity.Record;
import com.prilevex.international.shineday.model.entity.Task;

import java.time.LocalDate;

public final class EntityUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Both createQuery and bind read this, so the SQL text and the bound values come from the same
     * case. The kind and the entity passed to bind must agree, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Holds the date converter and is cast per kind. Kind 0 uses RequestState through its third
     * field, 1 uses HabitDao, 2 uses RecordDao, 3 uses TaskDao, and any other value uses
     * DaoHolder, the last four through their converter field. A mismatched owner fails at the cast
     * in its branch, after some placeholders are already bound.
     */
    public final Object owner;

    public EntityUpdateAdapter(Object owner, androidx.room.RoomDatabase database, int kind) {
        // The superclass uses this database to compile the text from createQuery and reuse that
        // statement on later updates.
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // These case values must line up with those in bind, and the default here pairs with the
        // LocalUser default there.
        switch (this.kind) {
            case 0:
                // UPDATE OR ABORT makes a constraint violation fail this statement and undo its
                // own changes without rolling back an enclosing transaction. The id appears in
                // both SET and WHERE, so bind supplies it twice, at positions 1 and 9.
                return "UPDATE OR ABORT `t_card` SET `id` = ?,`receiveDate` = ?,`cardKey` = ?,`cardDate` = ?,`wordsZh` = ?,`wordsEn` = ?,`url` = ?,`notes` = ? WHERE `id` = ?";
            case 1:
                // `order` is backquoted because ORDER is an SQL keyword. There are 26
                // placeholders, and the last one is the WHERE id.
                return "UPDATE OR ABORT `t_habit` SET `id` = ?,`name` = ?,`iconName` = ?,`colorHex` = ?,`periodId` = ?,`setupDate` = ?,`encouragement` = ?,`archive` = ?,`enableRemark` = ?,`checkOnMon` = ?,`checkOnTue` = ?,`checkOnWed` = ?,`checkOnThur` = ?,`checkOnFri` = ?,`checkOnSat` = ?,`checkOnSun` = ?,`order` = ?,`important` = ?,`checkType` = ?,`checkTimes` = ?,`dailyGoal` = ?,`counterName` = ?,`step` = ?,`enableCount` = ?,`sun` = ? WHERE `id` = ?";
            case 2:
                return "UPDATE OR ABORT `t_record` SET `id` = ?,`habitId` = ?,`checkDate` = ?,`checkedState` = ?,`content` = ?,`value` = ? WHERE `id` = ?";
            case 3:
                return "UPDATE OR ABORT `t_task` SET `id` = ?,`name` = ?,`notes` = ?,`order` = ?,`priority` = ?,`dueDate` = ?,`completeDate` = ? WHERE `id` = ?";
            default:
                // Reached for kind 4 and for any other value outside 0 to 3, including negative
                // ones; it has 14 placeholders.
                return "UPDATE OR ABORT `t_user_info` SET `id` = ?,`userId` = ?,`openId` = ?,`vip` = ?,`userType` = ?,`graded` = ?,`bind` = ?,`bindType` = ?,`nickname` = ?,`openNickname` = ?,`lastLogin` = ?,`avatarUrl` = ?,`lastBackupDate` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement sqlStatement, Object obj) {
        // Placeholders are 1-based and follow the column order in createQuery for the same kind.
        // Adding or moving a column there means renumbering every later bind here.
        switch (this.kind) {
            case 0:
                Card card = (Card) obj;
                // Each nullable string is checked first and sent through bindNull when absent; the
                // same pattern repeats for every text column below.
                if (card.getId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, card.getId());
                }
                // For kind 0 the owner is a RequestState, and its converter sits in the third
                // field.
                RequestState requestState = (RequestState) this.owner;
                // The receive date uses the date-time conversion, and a null text result binds
                // NULL at 2.
                String dateTimeToText = ((DateConverter) requestState.third).dateTimeToText(card.getReceiveDate());
                if (dateTimeToText == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindString(2, dateTimeToText);
                }
                if (card.getCardKey() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, card.getCardKey());
                }
                // cardDate is date-only, so it goes through dateToText rather than the date-time
                // conversion.
                LocalDate cardDate = card.getCardDate();
                String format = ((DateConverter) requestState.third).dateToText(cardDate);
                if (format == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindString(4, format);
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
                } else {
                    sqlStatement.bindString(8, card.getNotes());
                }
                // This is the second binding of the id, for WHERE `id` = ?. A null id compares as
                // NULL and matches no row, so nothing is updated.
                if (card.getId() == null) {
                    sqlStatement.bindNull(9);
                    return;
                } else {
                    sqlStatement.bindString(9, card.getId());
                    return;
                }
            case 1:
                Habit habit = (Habit) obj;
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
                // The setup date is a date-time, converted through the HabitDao's converter.
                String dateTimeToText2 = ((DateConverter) ((HabitDao) this.owner).converter).dateTimeToText(habit.getSetupDate());
                if (dateTimeToText2 == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, dateTimeToText2);
                }
                if (habit.getEncouragement() == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, habit.getEncouragement());
                }
                // Booleans bind as 1 or 0 because SQLite has no boolean type, and positions 8 to
                // 16, 18 and 24 all follow this rule.
                sqlStatement.bindLong(8, habit.getArchive() ? 1L : 0L);
                sqlStatement.bindLong(9, habit.getEnableRemark() ? 1L : 0L);
                sqlStatement.bindLong(10, habit.getCheckOnMon() ? 1L : 0L);
                sqlStatement.bindLong(11, habit.getCheckOnTue() ? 1L : 0L);
                sqlStatement.bindLong(12, habit.getCheckOnWed() ? 1L : 0L);
                sqlStatement.bindLong(13, habit.getCheckOnThur() ? 1L : 0L);
                sqlStatement.bindLong(14, habit.getCheckOnFri() ? 1L : 0L);
                sqlStatement.bindLong(15, habit.getCheckOnSat() ? 1L : 0L);
                sqlStatement.bindLong(16, habit.getCheckOnSun() ? 1L : 0L);
                // order, checkType, checkTimes, dailyGoal, step and sun are bound straight through
                // bindLong, with no NULL case.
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
                // Position 26 is the WHERE id, and with a null id no row matches.
                if (habit.getId() == null) {
                    sqlStatement.bindNull(26);
                    return;
                } else {
                    sqlStatement.bindString(26, habit.getId());
                    return;
                }
            case 2:
                Record record = (Record) obj;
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
                // checkDate is a date-time here, converted through RecordDao's converter.
                String dateTimeToText3 = ((DateConverter) ((RecordDao) this.owner).converter).dateTimeToText(record.getCheckDate());
                if (dateTimeToText3 == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, dateTimeToText3);
                }
                // checkedState at 4 and value at 6 bind as integers, and neither has a NULL case.
                sqlStatement.bindLong(4, record.getCheckedState());
                if (record.getContent() == null) {
                    sqlStatement.bindNull(5);
                } else {
                    sqlStatement.bindString(5, record.getContent());
                }
                sqlStatement.bindLong(6, record.getValue());
                // Position 7 repeats the record id for the WHERE clause.
                if (record.getId() == null) {
                    sqlStatement.bindNull(7);
                    return;
                } else {
                    sqlStatement.bindString(7, record.getId());
                    return;
                }
            case 3:
                Task task = (Task) obj;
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
                // For tasks, dueDate binds as date-only text and completeDate as date-time text,
                // both through TaskDao's converter. A null completeDate binds NULL at 7.
                TaskDao taskDao = (TaskDao) this.owner;
                LocalDate dueDate = task.getDueDate();
                String format2 = ((DateConverter) taskDao.converter).dateToText(dueDate);
                if (format2 == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindString(6, format2);
                }
                String dateTimeToText4 = ((DateConverter) taskDao.converter).dateTimeToText(task.getCompleteDate());
                if (dateTimeToText4 == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindString(7, dateTimeToText4);
                }
                if (task.getId() == null) {
                    sqlStatement.bindNull(8);
                    return;
                } else {
                    sqlStatement.bindString(8, task.getId());
                    return;
                }
            default:
                // This default branch treats the entity as a LocalUser for every kind other than 0
                // to 3.
                LocalUser localUser = (LocalUser) obj;
                if (localUser.getId() == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindString(1, localUser.getId());
                }
                // userId is an object, so it is checked for null before longValue is called,
                // because unboxing null would throw NullPointerException.
                if (localUser.getUserId() == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindLong(2, localUser.getUserId().longValue());
                }
                if (localUser.getOpenId() == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindString(3, localUser.getOpenId());
                }
                // vip, graded and bind are booleans bound as 1 or 0, while userType and bindType
                // bind as plain integers.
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
                // In this branch the owner is a DaoHolder, and both lastLogin and lastBackupDate
                // use its date-time conversion.
                DaoHolder daoHolder = (DaoHolder) this.owner;
                String dateTimeToText5 = ((DateConverter) daoHolder.converter).dateTimeToText(localUser.getLastLogin());
                if (dateTimeToText5 == null) {
                    sqlStatement.bindNull(11);
                } else {
                    sqlStatement.bindString(11, dateTimeToText5);
                }
                if (localUser.getAvatarUrl() == null) {
                    sqlStatement.bindNull(12);
                } else {
                    sqlStatement.bindString(12, localUser.getAvatarUrl());
                }
                String dateTimeToText6 = ((DateConverter) daoHolder.converter).dateTimeToText(localUser.getLastBackupDate());
                if (dateTimeToText6 == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindString(13, dateTimeToText6);
                }
                // Position 14 repeats the id for the WHERE clause, and a null id matches no row.
                if (localUser.getId() == null) {
                    sqlStatement.bindNull(14);
                    return;
                } else {
                    sqlStatement.bindString(14, localUser.getId());
                    return;
                }
        }
    }
}
