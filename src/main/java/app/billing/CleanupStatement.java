/*
 * Supplies the SQL text for a reusable Room statement, chosen by kind. Cases 0 to 8 clear or
 * adjust the app tables, and the later cases update or delete rows in the work tables.
 * SharedSQLiteStatement compiles the text from createQuery and hands the statement out through
 * acquire and release, so callers bind each ? by position before they execute it.
 */
package app.billing;

public final class CleanupStatement extends androidx.room.SharedSQLiteStatement {
    /**
     * Any value outside 0 to 23 falls to the default worktag delete, so a wrong kind runs that
     * statement instead of failing.
     */
    public final int kind;

    public CleanupStatement(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "delete from t_card";
            case 1:
                // The first ? is the periodId written, and the second is the periodId matched, so
                // every habit in one period moves to another.
                return "update t_habit set periodId = ? where periodId = ?";
            case 2:
                return "delete from t_habit";
            case 3:
                return "delete from t_period where id = ?";
            case 4:
                return "delete from t_period";
            case 5:
                return "delete from t_record where habitId = ?";
            case 6:
                return "delete from t_record";
            case 7:
                // Both user-info updates touch only the row whose id is the fixed
                // 'defaultLocalUserId'.
                return "update t_user_info set bind = 0 where id = 'defaultLocalUserId'";
            case 8:
                return "update t_user_info set userType = ? where id = 'defaultLocalUserId'";
            case 9:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 10:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 11:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 12:
                return "DELETE FROM WorkProgress";
            case 13:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 14:
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            case 15:
                // Removes specs in states 2, 3 or 5 only when no dependency row names them as a
                // prerequisite of a spec outside those states.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            case 16:
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";
            case 17:
                return "DELETE FROM workspec WHERE id=?";
            case 18:
                return "UPDATE workspec SET state=? WHERE id=?";
            case 19:
                return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
            case 20:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 21:
                return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
            case 22:
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            case 23:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            default:
                return "DELETE FROM worktag WHERE work_spec_id=?";
        }
    }
}
