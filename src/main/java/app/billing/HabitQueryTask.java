/*
 * Runs a prepared Room query on the owner's database and turns the cursor into habit objects,
 * habit-and-count pairs, one habit or an integer. The branch is fixed by the kind passed at
 * construction. call() is the only entry point: each branch opens a cursor through DBUtil, looks
 * up column indexes by name once, walks the rows building Habit instances with the owner's
 * DateConverter for the setup date, and closes the cursor in a finally block. Kind 3 reads through
 * the private readHabitInfos helper, while the other kinds read inline. The query object is shared
 * by call() and finalize(), which between them decide when it goes back to Room.
 */
package app.billing;

import android.database.Cursor;

import com.prilevex.international.shineday.model.entity.Habit;

/**
 * Runs one habit query chosen by {@code kind}: habit lists (0, 1), habit lists with their
 * record counts (2, 3), a single habit or null (4), or an integer count (any other kind).
 * Kind 0 releases its query right after reading; kinds 1 to 5 release it when finalized.
 */
public class HabitQueryTask implements java.util.concurrent.Callable<Object> {

    /**
     * Supplies the database and the converters to every branch. The constructor accepts a HabitDao
     * here. call() casts its database field to RoomDatabase and its converters field to
     * DateConverter, so both must hold those types or the first read fails with a
     * ClassCastException.
     */
    public final TaskHost owner;

    /**
     * Prepared statement that call() executes as it is, binding nothing, so any arguments must
     * already be set when the task runs. Kind 0 releases it at the end of call() and kinds 1 to 5
     * release it in finalize(); nothing else in this class releases it.
     */
    public final androidx.room.RoomSQLiteQuery query;

    /**
     * Chooses both the result shape in call() and the release path in finalize(). It is final, so
     * the two switches always see the same value. Values 0 to 4 have their own read branches,
     * while 5 and every other value run the count branch.
     */
    public final int kind;

    /**
     * Stores the three arguments without checks. A null owner only surfaces as a
     * NullPointerException when call() reads owner.database. An out-of-range kind is not rejected:
     * it quietly takes the count branch.
     */
    public HabitQueryTask(HabitDao owner, androidx.room.RoomSQLiteQuery query, int kind) {
        super();
        this.owner = owner;
        this.query = query;
        this.kind = kind;
    }

    /**
     * Reads every row into a list of HabitsPageHabitInfo, pairing each Habit with that row's
     * recordCount; in the code shown only kind 3 calls it. It closes its cursor but leaves the
     * query unreleased, which matches finalize(), where kind 3 queries are released.
     */
    private Object readHabitInfos() {
      final TaskHost owner = this.owner;
      // The false argument turns off DBUtil's optional cursor copy, and null passes no
      // cancellation signal. Rows are therefore read straight from the returned cursor, and the
      // query cannot be cancelled while the loop runs.
      final Cursor cursor = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) owner.database, this.query, false, null);
      try {
        // Every index is resolved once, before the loop, rather than per row.
        // getColumnIndexOrThrow throws when a name is absent from the result, so the SQL must
        // select all 26 columns listed here, or the method fails before reading anything.
        final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int iconNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "iconName");
        final int colorHexIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "colorHex");
        final int periodIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "periodId");
        final int setupDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "setupDate");
        final int encouragementIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "encouragement");
        final int archiveIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "archive");
        final int enableRemarkIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "enableRemark");
        final int checkOnMonIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnMon");
        final int checkOnTueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnTue");
        final int checkOnWedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnWed");
        final int checkOnThurIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnThur");
        final int checkOnFriIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnFri");
        final int checkOnSatIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnSat");
        final int checkOnSunIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnSun");
        final int orderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "order");
        final int importantIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "important");
        final int checkTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkType");
        final int checkTimesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkTimes");
        final int dailyGoalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dailyGoal");
        final int counterNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "counterName");
        final int stepIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "step");
        final int enableCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "enableCount");
        final int sunIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sun");
        // recordCount is the only column here that is not a Habit field. It must still be present
        // in the result set, or the lookup throws before any row is read.
        final int recordCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "recordCount");
        // Presizing with getCount() avoids regrowth while adding. An empty result starts at
        // capacity 0, and the method returns that empty list rather than null.
        final java.util.List<com.prilevex.international.shineday.model.vo.HabitsPageHabitInfo> result = new java.util.ArrayList<com.prilevex.international.shineday.model.vo.HabitsPageHabitInfo>(cursor.getCount());
        // A fresh cursor sits before the first row, so moveToNext() both advances and reports
        // whether a row exists. A three-row result runs the body three times, then exits on the
        // fourth call.
        while (cursor.moveToNext()) {
          // Read at the start of the row but used only at the end, when the finished Habit is
          // wrapped together with this number.
          final int recordCount = cursor.getInt(recordCountIndex);
          // TEXT columns map SQL NULL to a Java null, never to an empty string. The same guard
          // protects name, iconName, colorHex, periodId, encouragement and counterName, so Habit
          // may receive null for any of them.
          String id = !cursor.isNull(idIndex) ? cursor.getString(idIndex) : null;
          String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
          String iconName = cursor.isNull(iconNameIndex) ? null : cursor.getString(iconNameIndex);
          String colorHex = cursor.isNull(colorHexIndex) ? null : cursor.getString(colorHexIndex);
          String periodId = cursor.isNull(periodIdIndex) ? null : cursor.getString(periodIdIndex);
          // The date is stored as text and handed to the owner's DateConverter; a NULL column
          // reaches the converter as a null String.
          final String setupDateText = cursor.isNull(setupDateIndex) ? null : cursor.getString(setupDateIndex);
          final java.time.LocalDateTime setupDate = ((DateConverter) owner.converters).toLocalDateTime(setupDateText);
          // Habit requires a non-null setupDate, so a row the converter cannot turn into a date
          // aborts the whole read with IllegalStateException. Rows already collected are discarded
          // with the list, and the finally block still closes the cursor.
          if (setupDate == null) {
            throw new IllegalStateException("Expected non-null java.time.LocalDateTime, but it was null.");
          }
          String encouragement = cursor.isNull(encouragementIndex) ? null : cursor.getString(encouragementIndex);
          // Integer flags become booleans by comparison with zero. For example, 0 gives false,
          // while 1, 2 and -1 all give true.
          boolean archive = cursor.getInt(archiveIndex) != 0;
          boolean enableRemark = cursor.getInt(enableRemarkIndex) != 0;
          boolean checkOnMon = cursor.getInt(checkOnMonIndex) != 0;
          boolean checkOnTue = cursor.getInt(checkOnTueIndex) != 0;
          boolean checkOnWed = cursor.getInt(checkOnWedIndex) != 0;
          boolean checkOnThur = cursor.getInt(checkOnThurIndex) != 0;
          boolean checkOnFri = cursor.getInt(checkOnFriIndex) != 0;
          boolean checkOnSat = cursor.getInt(checkOnSatIndex) != 0;
          boolean checkOnSun = cursor.getInt(checkOnSunIndex) != 0;
          // order, checkType, checkTimes, dailyGoal and step pass through as stored integers. No
          // range checks or conversions are applied to them anywhere in this class.
          int order = cursor.getInt(orderIndex);
          boolean important = cursor.getInt(importantIndex) != 0;
          int checkType = cursor.getInt(checkTypeIndex);
          int checkTimes = cursor.getInt(checkTimesIndex);
          int dailyGoal = cursor.getInt(dailyGoalIndex);
          String counterName = cursor.isNull(counterNameIndex) ? null : cursor.getString(counterNameIndex);
          int step = cursor.getInt(stepIndex);
          boolean enableCount = cursor.getInt(enableCountIndex) != 0;
          // sun stays a raw int, unlike the checkOnSun flag above, which is turned into a boolean.
          int sun = cursor.getInt(sunIndex);
          // The 25 arguments are positional. Several neighbours share a type (checkTimes and
          // dailyGoal are both int, name and iconName are both String), so swapping two of them
          // still compiles but fills the wrong fields. Every branch of call() passes them in this
          // same order.
          final Habit habit = new Habit(id, name, iconName, colorHex, periodId, setupDate, encouragement, archive, enableRemark, checkOnMon, checkOnTue, checkOnWed, checkOnThur, checkOnFri, checkOnSat, checkOnSun, order, important, checkType, checkTimes, dailyGoal, counterName, step, enableCount, sun);
          // Pairs the habit with the count read at the start of this same row, so each info
          // carries its own row's value.
          result.add(new com.prilevex.international.shineday.model.vo.HabitsPageHabitInfo(habit, recordCount));
        }
        return result;
      } finally {
        // Closing in finally frees the cursor on the normal return and on any exception, such as a
        // missing column or a null setup date. The query is left alone here.
        cursor.close();
      }
    }

    /**
     * Dispatches on kind, and callers must cast the Object result accordingly: List<Habit> for 0
     * and 1, List<HabitsPageHabitInfo> for 2 and 3, a Habit or null for 4, and an Integer
     * otherwise. Every branch closes its own cursor before returning, so no cursor outlives a
     * call.
     */
    @Override
    public Object call() {
      switch (this.kind) {
        // Kind 0 returns a List<Habit>. It is the only branch that releases the query itself, so a
        // kind 0 task must be called only once. After the first call its query has already been
        // handed back to Room.
        case 0: {
          final TaskHost owner = this.owner;
          final androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) owner.database;
          final androidx.room.RoomSQLiteQuery query = this.query;
          // Same DBUtil call as in readHabitInfos: no cursor copy and no cancellation signal. The
          // fields are first copied into locals, which the finally block below also uses.
          final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
          try {
            // Only the 25 Habit columns are looked up here, not recordCount. The query therefore
            // does not need to select a count column, but it must select all of these names.
            final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int iconNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "iconName");
            final int colorHexIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "colorHex");
            final int periodIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "periodId");
            final int setupDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "setupDate");
            final int encouragementIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "encouragement");
            final int archiveIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            final int enableRemarkIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "enableRemark");
            final int checkOnMonIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnMon");
            final int checkOnTueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnTue");
            final int checkOnWedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnWed");
            final int checkOnThurIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnThur");
            final int checkOnFriIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnFri");
            final int checkOnSatIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnSat");
            final int checkOnSunIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnSun");
            final int orderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "order");
            final int importantIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "important");
            final int checkTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkType");
            final int checkTimesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkTimes");
            final int dailyGoalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dailyGoal");
            final int counterNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "counterName");
            final int stepIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "step");
            final int enableCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "enableCount");
            final int sunIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sun");
            // Presized to the row count. A query matching nothing yields an empty list, never
            // null.
            final java.util.List<Habit> result = new java.util.ArrayList<Habit>(cursor.getCount());
            while (cursor.moveToNext()) {
              String id;
              // Same NULL-to-null mapping as the if/else blocks that follow; the ternary and the
              // if forms behave identically.
              id = !cursor.isNull(idIndex) ? cursor.getString(idIndex) : null;
              String name;
              if (cursor.isNull(nameIndex)) {
                name = null;
              } else {
                name = cursor.getString(nameIndex);
              }
              String iconName;
              if (cursor.isNull(iconNameIndex)) {
                iconName = null;
              } else {
                iconName = cursor.getString(iconNameIndex);
              }
              String colorHex;
              if (cursor.isNull(colorHexIndex)) {
                colorHex = null;
              } else {
                colorHex = cursor.getString(colorHexIndex);
              }
              String periodId;
              if (cursor.isNull(periodIdIndex)) {
                periodId = null;
              } else {
                periodId = cursor.getString(periodIdIndex);
              }
              // setupDate is declared before its text is read, and it is assigned only after the
              // converted value passes the null check.
              java.time.LocalDateTime setupDate;
              final String _tmp;
              if (cursor.isNull(setupDateIndex)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(setupDateIndex);
              }
              final java.time.LocalDateTime _tmp_1 = ((DateConverter) owner.converters).toLocalDateTime(_tmp);
              // Same failure rule as in readHabitInfos: the first row without a usable date
              // throws, and no partial list reaches the caller.
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected non-null java.time.LocalDateTime, but it was null.");
              }
              setupDate = _tmp_1;
              String encouragement;
              if (cursor.isNull(encouragementIndex)) {
                encouragement = null;
              } else {
                encouragement = cursor.getString(encouragementIndex);
              }
              boolean archive;
              // Each flag goes through a temporary int. The outcome matches a direct comparison,
              // with any nonzero value meaning true.
              final int _tmp_2;
              _tmp_2 = cursor.getInt(archiveIndex);
              archive = _tmp_2 != 0;
              boolean enableRemark;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(enableRemarkIndex);
              enableRemark = _tmp_3 != 0;
              boolean checkOnMon;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(checkOnMonIndex);
              checkOnMon = _tmp_4 != 0;
              boolean checkOnTue;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(checkOnTueIndex);
              checkOnTue = _tmp_5 != 0;
              boolean checkOnWed;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(checkOnWedIndex);
              checkOnWed = _tmp_6 != 0;
              boolean checkOnThur;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(checkOnThurIndex);
              checkOnThur = _tmp_7 != 0;
              boolean checkOnFri;
              final int _tmp_8;
              _tmp_8 = cursor.getInt(checkOnFriIndex);
              checkOnFri = _tmp_8 != 0;
              boolean checkOnSat;
              final int _tmp_9;
              _tmp_9 = cursor.getInt(checkOnSatIndex);
              checkOnSat = _tmp_9 != 0;
              boolean checkOnSun;
              final int _tmp_10;
              _tmp_10 = cursor.getInt(checkOnSunIndex);
              checkOnSun = _tmp_10 != 0;
              int order;
              order = cursor.getInt(orderIndex);
              boolean important;
              final int _tmp_11;
              _tmp_11 = cursor.getInt(importantIndex);
              important = _tmp_11 != 0;
              int checkType;
              checkType = cursor.getInt(checkTypeIndex);
              int checkTimes;
              checkTimes = cursor.getInt(checkTimesIndex);
              int dailyGoal;
              dailyGoal = cursor.getInt(dailyGoalIndex);
              String counterName;
              if (cursor.isNull(counterNameIndex)) {
                counterName = null;
              } else {
                counterName = cursor.getString(counterNameIndex);
              }
              int step;
              step = cursor.getInt(stepIndex);
              boolean enableCount;
              final int _tmp_12;
              _tmp_12 = cursor.getInt(enableCountIndex);
              enableCount = _tmp_12 != 0;
              int sun;
              sun = cursor.getInt(sunIndex);
              // Rows are appended in cursor order, so the returned list keeps whatever ordering
              // the SQL produced.
              final Habit _item = new Habit(id, name, iconName, colorHex, periodId, setupDate, encouragement, archive, enableRemark, checkOnMon, checkOnTue, checkOnWed, checkOnThur, checkOnFri, checkOnSat, checkOnSun, order, important, checkType, checkTimes, dailyGoal, counterName, step, enableCount, sun);
              result.add(_item);
            }
            // The list is fully built before the finally block runs. Closing the cursor and
            // releasing the query therefore cannot affect the returned objects, which hold plain
            // values.
            return result;
          } finally {
            // The cursor is closed before the query is released, and both steps run even when the
            // row loop throws.
            cursor.close();
            query.release();
          }
        }
        // Kind 1 reads the same columns and builds the same List<Habit> as kind 0. Its finally
        // block only closes the cursor, so the query stays held for further calls until finalize()
        // releases it.
        case 1: {
          final TaskHost owner = this.owner;
          final androidx.room.RoomSQLiteQuery query = this.query;
          final Cursor cursor = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) owner.database, query, false, null);
          try {
            // A name missing from the result throws here, before any row is read and before
            // anything is added to the list.
            final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int iconNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "iconName");
            final int colorHexIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "colorHex");
            final int periodIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "periodId");
            final int setupDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "setupDate");
            final int encouragementIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "encouragement");
            final int archiveIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            final int enableRemarkIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "enableRemark");
            final int checkOnMonIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnMon");
            final int checkOnTueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnTue");
            final int checkOnWedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnWed");
            final int checkOnThurIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnThur");
            final int checkOnFriIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnFri");
            final int checkOnSatIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnSat");
            final int checkOnSunIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnSun");
            final int orderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "order");
            final int importantIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "important");
            final int checkTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkType");
            final int checkTimesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkTimes");
            final int dailyGoalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dailyGoal");
            final int counterNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "counterName");
            final int stepIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "step");
            final int enableCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "enableCount");
            final int sunIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sun");
            final java.util.List<Habit> result = new java.util.ArrayList<Habit>(cursor.getCount());
            while (cursor.moveToNext()) {
              String id;
              id = !cursor.isNull(idIndex) ? cursor.getString(idIndex) : null;
              String name;
              if (cursor.isNull(nameIndex)) {
                name = null;
              } else {
                name = cursor.getString(nameIndex);
              }
              String iconName;
              if (cursor.isNull(iconNameIndex)) {
                iconName = null;
              } else {
                iconName = cursor.getString(iconNameIndex);
              }
              String colorHex;
              if (cursor.isNull(colorHexIndex)) {
                colorHex = null;
              } else {
                colorHex = cursor.getString(colorHexIndex);
              }
              String periodId;
              if (cursor.isNull(periodIdIndex)) {
                periodId = null;
              } else {
                periodId = cursor.getString(periodIdIndex);
              }
              java.time.LocalDateTime setupDate;
              final String _tmp;
              if (cursor.isNull(setupDateIndex)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(setupDateIndex);
              }
              // The converter instance comes from the owner on every row. A converter that returns
              // null for some stored text fails the row just as a NULL column would.
              final java.time.LocalDateTime _tmp_1 = ((DateConverter) owner.converters).toLocalDateTime(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected non-null java.time.LocalDateTime, but it was null.");
              }
              setupDate = _tmp_1;
              String encouragement;
              if (cursor.isNull(encouragementIndex)) {
                encouragement = null;
              } else {
                encouragement = cursor.getString(encouragementIndex);
              }
              boolean archive;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(archiveIndex);
              archive = _tmp_2 != 0;
              boolean enableRemark;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(enableRemarkIndex);
              enableRemark = _tmp_3 != 0;
              boolean checkOnMon;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(checkOnMonIndex);
              checkOnMon = _tmp_4 != 0;
              boolean checkOnTue;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(checkOnTueIndex);
              checkOnTue = _tmp_5 != 0;
              boolean checkOnWed;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(checkOnWedIndex);
              checkOnWed = _tmp_6 != 0;
              boolean checkOnThur;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(checkOnThurIndex);
              checkOnThur = _tmp_7 != 0;
              boolean checkOnFri;
              final int _tmp_8;
              _tmp_8 = cursor.getInt(checkOnFriIndex);
              checkOnFri = _tmp_8 != 0;
              boolean checkOnSat;
              final int _tmp_9;
              _tmp_9 = cursor.getInt(checkOnSatIndex);
              checkOnSat = _tmp_9 != 0;
              boolean checkOnSun;
              final int _tmp_10;
              _tmp_10 = cursor.getInt(checkOnSunIndex);
              checkOnSun = _tmp_10 != 0;
              int order;
              order = cursor.getInt(orderIndex);
              boolean important;
              final int _tmp_11;
              _tmp_11 = cursor.getInt(importantIndex);
              important = _tmp_11 != 0;
              int checkType;
              checkType = cursor.getInt(checkTypeIndex);
              int checkTimes;
              checkTimes = cursor.getInt(checkTimesIndex);
              int dailyGoal;
              dailyGoal = cursor.getInt(dailyGoalIndex);
              String counterName;
              if (cursor.isNull(counterNameIndex)) {
                counterName = null;
              } else {
                counterName = cursor.getString(counterNameIndex);
              }
              int step;
              step = cursor.getInt(stepIndex);
              boolean enableCount;
              final int _tmp_12;
              _tmp_12 = cursor.getInt(enableCountIndex);
              enableCount = _tmp_12 != 0;
              int sun;
              sun = cursor.getInt(sunIndex);
              final Habit _item = new Habit(id, name, iconName, colorHex, periodId, setupDate, encouragement, archive, enableRemark, checkOnMon, checkOnTue, checkOnWed, checkOnThur, checkOnFri, checkOnSat, checkOnSun, order, important, checkType, checkTimes, dailyGoal, counterName, step, enableCount, sun);
              result.add(_item);
            }
            return result;
          } finally {
            // No release here, unlike kind 0; finalize() releases the query for kind 1.
            cursor.close();
          }
        }
        // Kind 2 builds the same List<HabitsPageHabitInfo> as readHabitInfos, which kind 3 uses,
        // but reads the columns inline. Its query is released in finalize().
        case 2: {
          final TaskHost owner = this.owner;
          final androidx.room.RoomSQLiteQuery query = this.query;
          final Cursor cursor = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) owner.database, query, false, null);
          try {
            final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int iconNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "iconName");
            final int colorHexIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "colorHex");
            final int periodIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "periodId");
            final int setupDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "setupDate");
            final int encouragementIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "encouragement");
            final int archiveIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            final int enableRemarkIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "enableRemark");
            final int checkOnMonIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnMon");
            final int checkOnTueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnTue");
            final int checkOnWedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnWed");
            final int checkOnThurIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnThur");
            final int checkOnFriIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnFri");
            final int checkOnSatIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnSat");
            final int checkOnSunIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnSun");
            final int orderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "order");
            final int importantIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "important");
            final int checkTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkType");
            final int checkTimesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkTimes");
            final int dailyGoalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dailyGoal");
            final int counterNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "counterName");
            final int stepIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "step");
            final int enableCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "enableCount");
            final int sunIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sun");
            // recordCount is resolved after the 25 Habit columns, yet it is read first within each
            // row.
            final int _cursorIndexOfColumnCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "recordCount");
            final java.util.List<com.prilevex.international.shineday.model.vo.HabitsPageHabitInfo> result = new java.util.ArrayList<com.prilevex.international.shineday.model.vo.HabitsPageHabitInfo>(cursor.getCount());
            while (cursor.moveToNext()) {
              final int _tmpCount;
              // Read before the Habit fields. If a later field throws, this value is simply
              // dropped with the rest of the row.
              _tmpCount = cursor.getInt(_cursorIndexOfColumnCount);
              String id;
              id = !cursor.isNull(idIndex) ? cursor.getString(idIndex) : null;
              String name;
              if (cursor.isNull(nameIndex)) {
                name = null;
              } else {
                name = cursor.getString(nameIndex);
              }
              String iconName;
              if (cursor.isNull(iconNameIndex)) {
                iconName = null;
              } else {
                iconName = cursor.getString(iconNameIndex);
              }
              String colorHex;
              if (cursor.isNull(colorHexIndex)) {
                colorHex = null;
              } else {
                colorHex = cursor.getString(colorHexIndex);
              }
              String periodId;
              if (cursor.isNull(periodIdIndex)) {
                periodId = null;
              } else {
                periodId = cursor.getString(periodIdIndex);
              }
              java.time.LocalDateTime setupDate;
              final String _tmp;
              if (cursor.isNull(setupDateIndex)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(setupDateIndex);
              }
              final java.time.LocalDateTime _tmp_1 = ((DateConverter) owner.converters).toLocalDateTime(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected non-null java.time.LocalDateTime, but it was null.");
              }
              setupDate = _tmp_1;
              String encouragement;
              if (cursor.isNull(encouragementIndex)) {
                encouragement = null;
              } else {
                encouragement = cursor.getString(encouragementIndex);
              }
              boolean archive;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(archiveIndex);
              archive = _tmp_2 != 0;
              boolean enableRemark;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(enableRemarkIndex);
              enableRemark = _tmp_3 != 0;
              boolean checkOnMon;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(checkOnMonIndex);
              checkOnMon = _tmp_4 != 0;
              boolean checkOnTue;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(checkOnTueIndex);
              checkOnTue = _tmp_5 != 0;
              boolean checkOnWed;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(checkOnWedIndex);
              checkOnWed = _tmp_6 != 0;
              boolean checkOnThur;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(checkOnThurIndex);
              checkOnThur = _tmp_7 != 0;
              boolean checkOnFri;
              final int _tmp_8;
              _tmp_8 = cursor.getInt(checkOnFriIndex);
              checkOnFri = _tmp_8 != 0;
              boolean checkOnSat;
              final int _tmp_9;
              _tmp_9 = cursor.getInt(checkOnSatIndex);
              checkOnSat = _tmp_9 != 0;
              boolean checkOnSun;
              final int _tmp_10;
              _tmp_10 = cursor.getInt(checkOnSunIndex);
              checkOnSun = _tmp_10 != 0;
              int order;
              order = cursor.getInt(orderIndex);
              boolean important;
              final int _tmp_11;
              _tmp_11 = cursor.getInt(importantIndex);
              important = _tmp_11 != 0;
              int checkType;
              checkType = cursor.getInt(checkTypeIndex);
              int checkTimes;
              checkTimes = cursor.getInt(checkTimesIndex);
              int dailyGoal;
              dailyGoal = cursor.getInt(dailyGoalIndex);
              String counterName;
              if (cursor.isNull(counterNameIndex)) {
                counterName = null;
              } else {
                counterName = cursor.getString(counterNameIndex);
              }
              int step;
              step = cursor.getInt(stepIndex);
              boolean enableCount;
              final int _tmp_12;
              _tmp_12 = cursor.getInt(enableCountIndex);
              enableCount = _tmp_12 != 0;
              int sun;
              sun = cursor.getInt(sunIndex);
              final Habit _tmpPreview;
              // The fully qualified name is the same Habit type that is imported at the top, built
              // with the same 25-argument order.
              _tmpPreview = new com.prilevex.international.shineday.model.entity.Habit(id,name,iconName,colorHex,periodId,setupDate,encouragement,archive,enableRemark,checkOnMon,checkOnTue,checkOnWed,checkOnThur,checkOnFri,checkOnSat,checkOnSun,order,important,checkType,checkTimes,dailyGoal,counterName,step,enableCount,sun);
              final com.prilevex.international.shineday.model.vo.HabitsPageHabitInfo _tmpVo;
              // Each element pairs one Habit with its own row's count. For example, a row with
              // recordCount 4 yields an info carrying 4, whatever the counts of the other rows
              // are.
              _tmpVo = new com.prilevex.international.shineday.model.vo.HabitsPageHabitInfo(_tmpPreview,_tmpCount);
              result.add(_tmpVo);
            }
            return result;
          } finally {
            cursor.close();
          }
        }
        // Kind 3 delegates to readHabitInfos. Neither place releases the query, which is left for
        // finalize().
        case 3: {
          return readHabitInfos();
        }
        // Kind 4 returns one Habit or null. It resolves the same 25 indexes, so the query must
        // select all of them even though at most one row is read.
        case 4: {
          final TaskHost owner = this.owner;
          final androidx.room.RoomSQLiteQuery query = this.query;
          final Cursor cursor = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) owner.database, query, false, null);
          try {
            final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int iconNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "iconName");
            final int colorHexIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "colorHex");
            final int periodIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "periodId");
            final int setupDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "setupDate");
            final int encouragementIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "encouragement");
            final int archiveIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            final int enableRemarkIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "enableRemark");
            final int checkOnMonIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnMon");
            final int checkOnTueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnTue");
            final int checkOnWedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnWed");
            final int checkOnThurIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnThur");
            final int checkOnFriIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnFri");
            final int checkOnSatIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnSat");
            final int checkOnSunIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkOnSun");
            final int orderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "order");
            final int importantIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "important");
            final int checkTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkType");
            final int checkTimesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checkTimes");
            final int dailyGoalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dailyGoal");
            final int counterNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "counterName");
            final int stepIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "step");
            final int enableCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "enableCount");
            final int sunIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sun");
            final Habit result;
            // moveToFirst() reads only the first row. If the query matches three habits, the
            // second and third are ignored, and which habit comes first depends on the SQL.
            if (cursor.moveToFirst()) {
              String id;
              id = !cursor.isNull(idIndex) ? cursor.getString(idIndex) : null;
              String name;
              if (cursor.isNull(nameIndex)) {
                name = null;
              } else {
                name = cursor.getString(nameIndex);
              }
              String iconName;
              if (cursor.isNull(iconNameIndex)) {
                iconName = null;
              } else {
                iconName = cursor.getString(iconNameIndex);
              }
              String colorHex;
              if (cursor.isNull(colorHexIndex)) {
                colorHex = null;
              } else {
                colorHex = cursor.getString(colorHexIndex);
              }
              String periodId;
              if (cursor.isNull(periodIdIndex)) {
                periodId = null;
              } else {
                periodId = cursor.getString(periodIdIndex);
              }
              java.time.LocalDateTime setupDate;
              final String _tmp;
              if (cursor.isNull(setupDateIndex)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(setupDateIndex);
              }
              // A row whose date cannot be converted throws rather than returning null. Null from
              // this branch therefore only ever means that the query returned no rows.
              final java.time.LocalDateTime _tmp_1 = ((DateConverter) owner.converters).toLocalDateTime(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected non-null java.time.LocalDateTime, but it was null.");
              }
              setupDate = _tmp_1;
              String encouragement;
              if (cursor.isNull(encouragementIndex)) {
                encouragement = null;
              } else {
                encouragement = cursor.getString(encouragementIndex);
              }
              boolean archive;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(archiveIndex);
              archive = _tmp_2 != 0;
              boolean enableRemark;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(enableRemarkIndex);
              enableRemark = _tmp_3 != 0;
              boolean checkOnMon;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(checkOnMonIndex);
              checkOnMon = _tmp_4 != 0;
              boolean checkOnTue;
              final int _tmp_5;
              _tmp_5 = cursor.getInt(checkOnTueIndex);
              checkOnTue = _tmp_5 != 0;
              boolean checkOnWed;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(checkOnWedIndex);
              checkOnWed = _tmp_6 != 0;
              boolean checkOnThur;
              final int _tmp_7;
              _tmp_7 = cursor.getInt(checkOnThurIndex);
              checkOnThur = _tmp_7 != 0;
              boolean checkOnFri;
              final int _tmp_8;
              _tmp_8 = cursor.getInt(checkOnFriIndex);
              checkOnFri = _tmp_8 != 0;
              boolean checkOnSat;
              final int _tmp_9;
              _tmp_9 = cursor.getInt(checkOnSatIndex);
              checkOnSat = _tmp_9 != 0;
              boolean checkOnSun;
              final int _tmp_10;
              _tmp_10 = cursor.getInt(checkOnSunIndex);
              checkOnSun = _tmp_10 != 0;
              int order;
              order = cursor.getInt(orderIndex);
              boolean important;
              final int _tmp_11;
              _tmp_11 = cursor.getInt(importantIndex);
              important = _tmp_11 != 0;
              int checkType;
              checkType = cursor.getInt(checkTypeIndex);
              int checkTimes;
              checkTimes = cursor.getInt(checkTimesIndex);
              int dailyGoal;
              dailyGoal = cursor.getInt(dailyGoalIndex);
              String counterName;
              if (cursor.isNull(counterNameIndex)) {
                counterName = null;
              } else {
                counterName = cursor.getString(counterNameIndex);
              }
              int step;
              step = cursor.getInt(stepIndex);
              boolean enableCount;
              final int _tmp_12;
              _tmp_12 = cursor.getInt(enableCountIndex);
              enableCount = _tmp_12 != 0;
              int sun;
              sun = cursor.getInt(sunIndex);
              // result is final and assigned on both branches, so the compiler ensures it is set
              // exactly once before the return.
              result = new Habit(id, name, iconName, colorHex, periodId, setupDate, encouragement, archive, enableRemark, checkOnMon, checkOnTue, checkOnWed, checkOnThur, checkOnFri, checkOnSat, checkOnSun, order, important, checkType, checkTimes, dailyGoal, counterName, step, enableCount, sun);
            } else {
              // An empty result gives null instead of throwing, so callers of kind 4 must handle a
              // missing habit.
              result = null;
            }
            return result;
          } finally {
            // Only the cursor is closed; the kind 4 query is released later, in finalize().
            cursor.close();
          }
        }
        // Runs for kind 5 and for every kind outside 0 to 4. It looks up no named columns, so it
        // fits any query whose first column holds an integer.
        default: {
          final TaskHost owner = this.owner;
          final androidx.room.RoomSQLiteQuery query = this.query;
          final Cursor cursor = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) owner.database, query, false, null);
          try {
            final Integer result;
            // Only the first row matters. Any further rows are ignored, just as in kind 4.
            if (cursor.moveToFirst()) {
              final int _tmp;
              // Column 0 is read by position, not by name. For example, a query whose first column
              // yields 7 returns Integer 7.
              _tmp = cursor.getInt(0);
              result = _tmp;
            } else {
              // With no row the branch returns 0, so an empty result and a count of zero look the
              // same to the caller.
              result = 0;
            }
            // The int is boxed into an Integer to fit the Object return type of call().
            return result;
          } finally {
            // The cursor is closed here; the query itself is not touched by this branch.
            cursor.close();
          }
        }
      }
    }

    /**
     * Releases the shared query when the garbage collector finalizes the task. Finalization
     * happens at an unspecified time, or possibly never, so for kinds 1 to 5 the query stays held
     * at least as long as the task is reachable.
     */
    @Override
    public void finalize() throws Throwable {
        // Kinds 1 to 5 each release the query and return without calling super.finalize(). The
        // case order 3, 2, 1, 4, 5 has no effect, since every case returns on its own.
        switch (this.kind) {
            case 3:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            case 4:
                this.query.release();
                return;
            case 5:
                this.query.release();
                return;
            default:
                // Kind 0 reaches this path after it has already released its query in call(). Any
                // kind other than 0 to 5 also lands here, and its query is not released by this
                // class.
                super.finalize();
                return;
        }
    }

}
