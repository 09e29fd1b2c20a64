/*
 * Runs one prepared Room query against the dao's database and turns the resulting cursor into a
 * Java value, with queryId choosing both the mapping and the result type. Ids 0 to 8 and 14 to 16
 * read column 0 of the first row as an Integer. Ids 9 and 10 map the first row to a single Record,
 * id 11 collects one LocalDate per row, and id 19 pairs each Record with a habit name as an
 * ExportRecord. The remaining ids build lists of Records, and checkDate text always goes through
 * the dao's converters. Every branch closes its cursor in a finally block; ids 2, 4, 10, 15 and
 * the default branch also release the query there, while finalize releases it for the others.
 */
package app.billing;

import android.database.Cursor;

import com.prilevex.international.shineday.model.entity.Record;
import com.prilevex.international.shineday.model.vo.ExportRecord;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordQueryTask implements Callable {
  /**
   * Bound statement shared by call() and finalize; which of the two releases it depends on
   * queryId, so it must stay unreleased until the chosen branch has run its query.
   */
  public final androidx.room.RoomSQLiteQuery query;

  /**
   * Source of the database every branch queries and of the converters used to turn checkDate text
   * into LocalDateTime or LocalDate values.
   */
  public final RecordDaoImpl dao;

  /**
   * Only stores the three values; no database work happens until call() runs, so construction is
   * cheap and can happen on any thread.
   */
  public RecordQueryTask(RecordDao dao, androidx.room.RoomSQLiteQuery query, int queryId) {
    this.queryId = queryId;
    this.dao = dao;
    this.query = query;
  }

  /**
   * Chooses the branch in call() and the release point in finalize: ids 0 to 8 and 14 to 16 give
   * an Integer, 9 and 10 a Record or null, 11 a LocalDate list, 19 an ExportRecord list, and 12,
   * 13, 17, 18 and any other value a Record list.
   */
  public final int queryId;

  @Override
  public Object call() {
    // Every case builds its own cursor and returns from inside its try block, so no case falls
    // through to the next one.
    switch (this.queryId) {
      case 0: {
        // Room's DBUtil.query runs the statement with maybeCopy false, so the cursor is not copied
        // into a separate window, and a null cancellation signal, so the query cannot be cancelled
        // midway.
        final Cursor _cursor = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, query, false, null);
        try {
          final Integer _result;
          // Only the first row's column 0 is read; any further rows are ignored. If the query
          // returns one row holding 5, the result is 5.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // An empty result gives 0 rather than null, so callers of the Integer ids never have
            // to handle a null count.
            _result = 0;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor both after a normal return and when reading
          // throws; the query itself is left for finalize for this id.
          _cursor.close();
        }
      }
      case 1: {
        // Same single-Integer read as id 0; the only difference that matters between these Integer
        // ids is where the query gets released.
        final Cursor _cursor_1 = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, query, false, null);
        try {
          final Integer _result_1;
          if (_cursor_1.moveToFirst()) {
            final int _tmp_1;
            _tmp_1 = _cursor_1.getInt(0);
            _result_1 = _tmp_1;
          } else {
            // No row still yields a boxed 0, keeping the result non-null.
            _result_1 = 0;
          }
          return _result_1;
        } finally {
          _cursor_1.close();
        }
      }
      case 2: {
        // Integer read like id 0, but this branch is one of those that releases the statement
        // itself once the cursor is closed.
        final Cursor _cursor_2 = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, query, false, null);
        try {
          final Integer _result_2;
          if (_cursor_2.moveToFirst()) {
            final int _tmp_2;
            _tmp_2 = _cursor_2.getInt(0);
            _result_2 = _tmp_2;
          } else {
            _result_2 = 0;
          }
          return _result_2;
        } finally {
          _cursor_2.close();
          // Release runs after close and inside finally, so the statement is freed whether the
          // read returned or threw; ids 2, 4, 10, 15 and the default branch follow this pattern.
          query.release();
        }
      }
      case 3: {
        // Integer read from column 0 of the first row, falling back to 0; the statement is
        // released later by finalize.
        final Cursor _cursor_3 = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, query, false, null);
        try {
          final Integer _result_3;
          if (_cursor_3.moveToFirst()) {
            final int _tmp_3;
            _tmp_3 = _cursor_3.getInt(0);
            _result_3 = _tmp_3;
          } else {
            _result_3 = 0;
          }
          return _result_3;
        } finally {
          _cursor_3.close();
        }
      }
      case 4: {
        // Integer read like id 2, including the release of the statement in the finally block.
        final Cursor _cursor_4 = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, query, false, null);
        try {
          final Integer _result_4;
          if (_cursor_4.moveToFirst()) {
            final int _tmp_4;
            _tmp_4 = _cursor_4.getInt(0);
            _result_4 = _tmp_4;
          } else {
            _result_4 = 0;
          }
          return _result_4;
        } finally {
          _cursor_4.close();
          // Same ordering as id 2: cursor first, then statement, both regardless of success.
          query.release();
        }
      }
      case 5: {
        // Integer read from column 0, 0 when empty; release is left to finalize.
        final Cursor _cursor_5 = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, query, false, null);
        try {
          final Integer _result_5;
          if (_cursor_5.moveToFirst()) {
            final int _tmp_5;
            _tmp_5 = _cursor_5.getInt(0);
            _result_5 = _tmp_5;
          } else {
            _result_5 = 0;
          }
          return _result_5;
        } finally {
          _cursor_5.close();
        }
      }
      case 6: {
        // Integer read from column 0, 0 when empty; release is left to finalize.
        final Cursor _cursor_6 = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, query, false, null);
        try {
          final Integer _result_6;
          if (_cursor_6.moveToFirst()) {
            final int _tmp_6;
            _tmp_6 = _cursor_6.getInt(0);
            _result_6 = _tmp_6;
          } else {
            _result_6 = 0;
          }
          return _result_6;
        } finally {
          _cursor_6.close();
        }
      }
      case 7: {
        // Integer read from column 0, 0 when empty; release is left to finalize.
        final Cursor _cursor_7 = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, query, false, null);
        try {
          final Integer _result_7;
          if (_cursor_7.moveToFirst()) {
            final int _tmp_7;
            _tmp_7 = _cursor_7.getInt(0);
            _result_7 = _tmp_7;
          } else {
            _result_7 = 0;
          }
          return _result_7;
        } finally {
          _cursor_7.close();
        }
      }
      case 8: {
        // Integer read from column 0, 0 when empty; release is left to finalize.
        final Cursor _cursor_8 = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, query, false, null);
        try {
          final Integer _result_8;
          if (_cursor_8.moveToFirst()) {
            final int _tmp_8;
            _tmp_8 = _cursor_8.getInt(0);
            _result_8 = _tmp_8;
          } else {
            _result_8 = 0;
          }
          return _result_8;
        } finally {
          _cursor_8.close();
        }
      }
      case 9: {
        final Cursor _cursor_9 = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, query, false, null);
        try {
          // Column positions are looked up by name once, before any row is read; Room's
          // getColumnIndexOrThrow throws if the result set lacks one of these columns, so a query
          // selecting fewer columns fails here.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_9, "id");
          final int _cursorIndexOfHabitId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_9, "habitId");
          final int _cursorIndexOfCheckDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_9, "checkDate");
          final int _cursorIndexOfCheckedState = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_9, "checkedState");
          final int _cursorIndexOfContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_9, "content");
          final int _cursorIndexOfValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_9, "value");
          final Record _result_9;
          // Only the first row becomes a Record; extra rows are ignored.
          if (_cursor_9.moveToFirst()) {
            final String _tmpId;
            // Text columns are null-checked so a NULL in the table reaches the Record as a Java
            // null instead of going through getString.
            if (_cursor_9.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor_9.getString(_cursorIndexOfId);
            }
            final String _tmpHabitId;
            if (_cursor_9.isNull(_cursorIndexOfHabitId)) {
              _tmpHabitId = null;
            } else {
              _tmpHabitId = _cursor_9.getString(_cursorIndexOfHabitId);
            }
            final String _tmpCheckDate;
            if (_cursor_9.isNull(_cursorIndexOfCheckDate)) {
              _tmpCheckDate = null;
            } else {
              _tmpCheckDate = _cursor_9.getString(_cursorIndexOfCheckDate);
            }
            // The raw checkDate text, possibly null, is handed to the dao's converter, which
            // decides how the stored string becomes a LocalDateTime.
            final LocalDateTime _tmpCheckDate_1 = ((Converters) dao.converters).toLocalDateTime(_tmpCheckDate);
            if (_tmpCheckDate_1 == null) {
              // A null conversion aborts the whole call with IllegalStateException; the finally
              // block still closes the cursor.
              throw new IllegalStateException("Expected non-null java.time.LocalDateTime, but it was null.");
            }
            final int _tmpCheckedState;
            // checkedState and value are read with getInt and no null check, so they always arrive
            // as primitive ints.
            _tmpCheckedState = _cursor_9.getInt(_cursorIndexOfCheckedState);
            final String _tmpContent;
            if (_cursor_9.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor_9.getString(_cursorIndexOfContent);
            }
            final int _tmpValue;
            _tmpValue = _cursor_9.getInt(_cursorIndexOfValue);
            // Argument order id, habitId, checkDate, checkedState, content, value must match the
            // Record constructor; swapping the two String ids would compile and silently mix them
            // up.
            _result_9 = new Record(_tmpId,_tmpHabitId,_tmpCheckDate_1,_tmpCheckedState,_tmpContent,_tmpValue);
          } else {
            // No matching row gives null, so callers of ids 9 and 10 must handle a missing Record.
            _result_9 = null;
          }
          return _result_9;
        } finally {
          _cursor_9.close();
        }
      }
      case 10: {
        // Same single-Record mapping as id 9, except this branch also releases the statement when
        // done.
        final Cursor _cursor_10 = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, query, false, null);
        try {
          final int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_10, "id");
          final int _cursorIndexOfHabitId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_10, "habitId");
          final int _cursorIndexOfCheckDate_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_10, "checkDate");
          final int _cursorIndexOfCheckedState_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_10, "checkedState");
          final int _cursorIndexOfContent_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_10, "content");
          final int _cursorIndexOfValue_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_10, "value");
          final Record _result_10;
          if (_cursor_10.moveToFirst()) {
            final String _tmpId_1;
            if (_cursor_10.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor_10.getString(_cursorIndexOfId_1);
            }
            final String _tmpHabitId_1;
            if (_cursor_10.isNull(_cursorIndexOfHabitId_1)) {
              _tmpHabitId_1 = null;
            } else {
              _tmpHabitId_1 = _cursor_10.getString(_cursorIndexOfHabitId_1);
            }
            final String _tmpCheckDate_2;
            if (_cursor_10.isNull(_cursorIndexOfCheckDate_1)) {
              _tmpCheckDate_2 = null;
            } else {
              _tmpCheckDate_2 = _cursor_10.getString(_cursorIndexOfCheckDate_1);
            }
            // Converter result is checked for null just as in id 9, failing the call on an
            // unconvertible checkDate.
            final LocalDateTime _tmpCheckDate_3 = ((Converters) dao.converters).toLocalDateTime(_tmpCheckDate_2);
            if (_tmpCheckDate_3 == null) {
              throw new IllegalStateException("Expected non-null java.time.LocalDateTime, but it was null.");
            }
            final int _tmpCheckedState_1;
            _tmpCheckedState_1 = _cursor_10.getInt(_cursorIndexOfCheckedState_1);
            final String _tmpContent_1;
            if (_cursor_10.isNull(_cursorIndexOfContent_1)) {
              _tmpContent_1 = null;
            } else {
              _tmpContent_1 = _cursor_10.getString(_cursorIndexOfContent_1);
            }
            final int _tmpValue_1;
            _tmpValue_1 = _cursor_10.getInt(_cursorIndexOfValue_1);
            _result_10 = new Record(_tmpId_1,_tmpHabitId_1,_tmpCheckDate_3,_tmpCheckedState_1,_tmpContent_1,_tmpValue_1);
          } else {
            _result_10 = null;
          }
          return _result_10;
        } finally {
          _cursor_10.close();
          // Released in finally after closing the cursor, so the statement is freed even if the
          // converter check threw.
          query.release();
        }
      }
      case 11: {
        final Cursor _cursor_11 = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, query, false, null);
        try {
          // The list is presized to the cursor's row count; moveToNext starts before the first
          // row, so an empty result simply yields an empty list.
          final List<LocalDate> _result_11 = new ArrayList<LocalDate>(_cursor_11.getCount());
          while (_cursor_11.moveToNext()) {
            final String _tmp_9;
            // Column 0 is read positionally, so the query must select the date text as its first
            // column.
            if (_cursor_11.isNull(0)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor_11.getString(0);
            }
            final LocalDate _tmpAt;
            // Each value goes through the converter's toLocalDate; for three rows the result holds
            // three dates in cursor order.
            final LocalDate _tmp_10 = ((Converters) dao.converters).toLocalDate(_tmp_9);
            if (_tmp_10 == null) {
              // A null conversion throws, so the returned list never contains null entries.
              throw new IllegalStateException("Expected non-null java.time.LocalDate, but it was null.");
            } else {
              _tmpAt = _tmp_10;
            }
            _result_11.add(_tmpAt);
          }
          return _result_11;
        } finally {
          _cursor_11.close();
        }
      }
      case 12: {
        // Maps every row to a Record; the result is an empty list, never null, when nothing
        // matches.
        final Cursor _cursor_12 = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, query, false, null);
        try {
          final int _cursorIndexOfId_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_12, "id");
          final int _cursorIndexOfHabitId_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_12, "habitId");
          final int _cursorIndexOfCheckDate_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_12, "checkDate");
          final int _cursorIndexOfCheckedState_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_12, "checkedState");
          final int _cursorIndexOfContent_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_12, "content");
          final int _cursorIndexOfValue_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_12, "value");
          // Presizing to getCount avoids regrowing the list while rows are appended.
          final List<Record> _result_12 = new ArrayList<Record>(_cursor_12.getCount());
          while (_cursor_12.moveToNext()) {
            final Record _item;
            final String _tmpId_2;
            if (_cursor_12.isNull(_cursorIndexOfId_2)) {
              _tmpId_2 = null;
            } else {
              _tmpId_2 = _cursor_12.getString(_cursorIndexOfId_2);
            }
            final String _tmpHabitId_2;
            if (_cursor_12.isNull(_cursorIndexOfHabitId_2)) {
              _tmpHabitId_2 = null;
            } else {
              _tmpHabitId_2 = _cursor_12.getString(_cursorIndexOfHabitId_2);
            }
            final String _tmpCheckDate_4;
            if (_cursor_12.isNull(_cursorIndexOfCheckDate_2)) {
              _tmpCheckDate_4 = null;
            } else {
              _tmpCheckDate_4 = _cursor_12.getString(_cursorIndexOfCheckDate_2);
            }
            // Each row's checkDate is converted separately; a single unconvertible row fails the
            // whole list and discards the rows already mapped.
            final LocalDateTime _tmpCheckDate_5 = ((Converters) dao.converters).toLocalDateTime(_tmpCheckDate_4);
            if (_tmpCheckDate_5 == null) {
              throw new IllegalStateException("Expected non-null java.time.LocalDateTime, but it was null.");
            }
            final int _tmpCheckedState_2;
            _tmpCheckedState_2 = _cursor_12.getInt(_cursorIndexOfCheckedState_2);
            final String _tmpContent_2;
            if (_cursor_12.isNull(_cursorIndexOfContent_2)) {
              _tmpContent_2 = null;
            } else {
              _tmpContent_2 = _cursor_12.getString(_cursorIndexOfContent_2);
            }
            final int _tmpValue_2;
            _tmpValue_2 = _cursor_12.getInt(_cursorIndexOfValue_2);
            _item = new Record(_tmpId_2,_tmpHabitId_2,_tmpCheckDate_5,_tmpCheckedState_2,_tmpContent_2,_tmpValue_2);
            // Records are appended in cursor order, so any ordering comes from the query itself.
            _result_12.add(_item);
          }
          return _result_12;
        } finally {
          _cursor_12.close();
        }
      }
      case 13: {
        // Same list-of-Records mapping as id 12; the statement is released by finalize.
        final Cursor _cursor_13 = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, query, false, null);
        try {
          final int _cursorIndexOfId_3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_13, "id");
          final int _cursorIndexOfHabitId_3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_13, "habitId");
          final int _cursorIndexOfCheckDate_3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_13, "checkDate");
          final int _cursorIndexOfCheckedState_3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_13, "checkedState");
          final int _cursorIndexOfContent_3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_13, "content");
          final int _cursorIndexOfValue_3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_13, "value");
          final List<Record> _result_13 = new ArrayList<Record>(_cursor_13.getCount());
          while (_cursor_13.moveToNext()) {
            final Record _item_1;
            final String _tmpId_3;
            if (_cursor_13.isNull(_cursorIndexOfId_3)) {
              _tmpId_3 = null;
            } else {
              _tmpId_3 = _cursor_13.getString(_cursorIndexOfId_3);
            }
            final String _tmpHabitId_3;
            if (_cursor_13.isNull(_cursorIndexOfHabitId_3)) {
              _tmpHabitId_3 = null;
            } else {
              _tmpHabitId_3 = _cursor_13.getString(_cursorIndexOfHabitId_3);
            }
            final String _tmpCheckDate_6;
            if (_cursor_13.isNull(_cursorIndexOfCheckDate_3)) {
              _tmpCheckDate_6 = null;
            } else {
              _tmpCheckDate_6 = _cursor_13.getString(_cursorIndexOfCheckDate_3);
            }
            // Per-row conversion with the same null check and failure behaviour as id 12.
            final LocalDateTime _tmpCheckDate_7 = ((Converters) dao.converters).toLocalDateTime(_tmpCheckDate_6);
            if (_tmpCheckDate_7 == null) {
              throw new IllegalStateException("Expected non-null java.time.LocalDateTime, but it was null.");
            }
            final int _tmpCheckedState_3;
            _tmpCheckedState_3 = _cursor_13.getInt(_cursorIndexOfCheckedState_3);
            final String _tmpContent_3;
            if (_cursor_13.isNull(_cursorIndexOfContent_3)) {
              _tmpContent_3 = null;
            } else {
              _tmpContent_3 = _cursor_13.getString(_cursorIndexOfContent_3);
            }
            final int _tmpValue_3;
            _tmpValue_3 = _cursor_13.getInt(_cursorIndexOfValue_3);
            _item_1 = new Record(_tmpId_3,_tmpHabitId_3,_tmpCheckDate_7,_tmpCheckedState_3,_tmpContent_3,_tmpValue_3);
            _result_13.add(_item_1);
          }
          return _result_13;
        } finally {
          _cursor_13.close();
        }
      }
      case 14: {
        // Integer read from column 0, 0 when empty; release is left to finalize.
        final Cursor _cursor_14 = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, query, false, null);
        try {
          final Integer _result_14;
          if (_cursor_14.moveToFirst()) {
            final int _tmp_11;
            _tmp_11 = _cursor_14.getInt(0);
            _result_14 = _tmp_11;
          } else {
            _result_14 = 0;
          }
          return _result_14;
        } finally {
          _cursor_14.close();
        }
      }
      case 15: {
        // Integer read from column 0 with fallback 0, and the statement is released in this
        // branch's finally block.
        final Cursor _cursor_15 = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, query, false, null);
        try {
          final Integer _result_15;
          if (_cursor_15.moveToFirst()) {
            final int _tmp_12;
            _tmp_12 = _cursor_15.getInt(0);
            _result_15 = _tmp_12;
          } else {
            _result_15 = 0;
          }
          return _result_15;
        } finally {
          _cursor_15.close();
          // Closing the cursor first and then releasing the statement mirrors the other
          // self-releasing ids.
          query.release();
        }
      }
      case 16: {
        // Integer read from column 0, 0 when empty; release is left to finalize.
        final Cursor _cursor_16 = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, query, false, null);
        try {
          final Integer _result_16;
          if (_cursor_16.moveToFirst()) {
            final int _tmp_13;
            _tmp_13 = _cursor_16.getInt(0);
            _result_16 = _tmp_13;
          } else {
            _result_16 = 0;
          }
          return _result_16;
        } finally {
          _cursor_16.close();
        }
      }
      case 17: {
        // List-of-Records mapping identical to id 12; the statement is released by finalize.
        final Cursor _cursor_17 = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, query, false, null);
        try {
          final int _cursorIndexOfId_4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_17, "id");
          final int _cursorIndexOfHabitId_4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_17, "habitId");
          final int _cursorIndexOfCheckDate_4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_17, "checkDate");
          final int _cursorIndexOfCheckedState_4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_17, "checkedState");
          final int _cursorIndexOfContent_4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_17, "content");
          final int _cursorIndexOfValue_4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_17, "value");
          final List<Record> _result_17 = new ArrayList<Record>(_cursor_17.getCount());
          while (_cursor_17.moveToNext()) {
            final Record _item_2;
            final String _tmpId_4;
            if (_cursor_17.isNull(_cursorIndexOfId_4)) {
              _tmpId_4 = null;
            } else {
              _tmpId_4 = _cursor_17.getString(_cursorIndexOfId_4);
            }
            final String _tmpHabitId_4;
            if (_cursor_17.isNull(_cursorIndexOfHabitId_4)) {
              _tmpHabitId_4 = null;
            } else {
              _tmpHabitId_4 = _cursor_17.getString(_cursorIndexOfHabitId_4);
            }
            final String _tmpCheckDate_8;
            if (_cursor_17.isNull(_cursorIndexOfCheckDate_4)) {
              _tmpCheckDate_8 = null;
            } else {
              _tmpCheckDate_8 = _cursor_17.getString(_cursorIndexOfCheckDate_4);
            }
            final LocalDateTime _tmpCheckDate_9 = ((Converters) dao.converters).toLocalDateTime(_tmpCheckDate_8);
            if (_tmpCheckDate_9 == null) {
              throw new IllegalStateException("Expected non-null java.time.LocalDateTime, but it was null.");
            }
            final int _tmpCheckedState_4;
            _tmpCheckedState_4 = _cursor_17.getInt(_cursorIndexOfCheckedState_4);
            final String _tmpContent_4;
            if (_cursor_17.isNull(_cursorIndexOfContent_4)) {
              _tmpContent_4 = null;
            } else {
              _tmpContent_4 = _cursor_17.getString(_cursorIndexOfContent_4);
            }
            final int _tmpValue_4;
            _tmpValue_4 = _cursor_17.getInt(_cursorIndexOfValue_4);
            _item_2 = new Record(_tmpId_4,_tmpHabitId_4,_tmpCheckDate_9,_tmpCheckedState_4,_tmpContent_4,_tmpValue_4);
            _result_17.add(_item_2);
          }
          return _result_17;
        } finally {
          _cursor_17.close();
        }
      }
      case 18: {
        // List-of-Records mapping identical to id 12; the statement is released by finalize.
        final Cursor _cursor_18 = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, query, false, null);
        try {
          final int _cursorIndexOfId_5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_18, "id");
          final int _cursorIndexOfHabitId_5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_18, "habitId");
          final int _cursorIndexOfCheckDate_5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_18, "checkDate");
          final int _cursorIndexOfCheckedState_5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_18, "checkedState");
          final int _cursorIndexOfContent_5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_18, "content");
          final int _cursorIndexOfValue_5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_18, "value");
          final List<Record> _result_18 = new ArrayList<Record>(_cursor_18.getCount());
          while (_cursor_18.moveToNext()) {
            final Record _item_3;
            final String _tmpId_5;
            if (_cursor_18.isNull(_cursorIndexOfId_5)) {
              _tmpId_5 = null;
            } else {
              _tmpId_5 = _cursor_18.getString(_cursorIndexOfId_5);
            }
            final String _tmpHabitId_5;
            if (_cursor_18.isNull(_cursorIndexOfHabitId_5)) {
              _tmpHabitId_5 = null;
            } else {
              _tmpHabitId_5 = _cursor_18.getString(_cursorIndexOfHabitId_5);
            }
            final String _tmpCheckDate_10;
            if (_cursor_18.isNull(_cursorIndexOfCheckDate_5)) {
              _tmpCheckDate_10 = null;
            } else {
              _tmpCheckDate_10 = _cursor_18.getString(_cursorIndexOfCheckDate_5);
            }
            final LocalDateTime _tmpCheckDate_11 = ((Converters) dao.converters).toLocalDateTime(_tmpCheckDate_10);
            if (_tmpCheckDate_11 == null) {
              throw new IllegalStateException("Expected non-null java.time.LocalDateTime, but it was null.");
            }
            final int _tmpCheckedState_5;
            _tmpCheckedState_5 = _cursor_18.getInt(_cursorIndexOfCheckedState_5);
            final String _tmpContent_5;
            if (_cursor_18.isNull(_cursorIndexOfContent_5)) {
              _tmpContent_5 = null;
            } else {
              _tmpContent_5 = _cursor_18.getString(_cursorIndexOfContent_5);
            }
            final int _tmpValue_5;
            _tmpValue_5 = _cursor_18.getInt(_cursorIndexOfValue_5);
            _item_3 = new Record(_tmpId_5,_tmpHabitId_5,_tmpCheckDate_11,_tmpCheckedState_5,_tmpContent_5,_tmpValue_5);
            _result_18.add(_item_3);
          }
          return _result_18;
        } finally {
          _cursor_18.close();
        }
      }
      case 19: {
        final Cursor _cursor_19 = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, query, false, null);
        try {
          final int _cursorIndexOfId_6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_19, "id");
          final int _cursorIndexOfHabitId_6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_19, "habitId");
          final int _cursorIndexOfCheckDate_6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_19, "checkDate");
          final int _cursorIndexOfCheckedState_6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_19, "checkedState");
          final int _cursorIndexOfContent_6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_19, "content");
          final int _cursorIndexOfValue_6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_19, "value");
          // Besides the six Record columns the query must also return habitName, or the lookup
          // throws before any row is read.
          final int _cursorIndexOfHabitName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_19, "habitName");
          final List<ExportRecord> _result_19 = new ArrayList<ExportRecord>(_cursor_19.getCount());
          while (_cursor_19.moveToNext()) {
            final ExportRecord _item_4;
            final String _tmpHabitName;
            // A NULL habitName becomes a null name on the ExportRecord; only checkDate is required
            // to convert to non-null.
            if (_cursor_19.isNull(_cursorIndexOfHabitName)) {
              _tmpHabitName = null;
            } else {
              _tmpHabitName = _cursor_19.getString(_cursorIndexOfHabitName);
            }
            final Record _tmpRecord;
            final String _tmpId_6;
            if (_cursor_19.isNull(_cursorIndexOfId_6)) {
              _tmpId_6 = null;
            } else {
              _tmpId_6 = _cursor_19.getString(_cursorIndexOfId_6);
            }
            final String _tmpHabitId_6;
            if (_cursor_19.isNull(_cursorIndexOfHabitId_6)) {
              _tmpHabitId_6 = null;
            } else {
              _tmpHabitId_6 = _cursor_19.getString(_cursorIndexOfHabitId_6);
            }
            final String _tmpCheckDate_12;
            if (_cursor_19.isNull(_cursorIndexOfCheckDate_6)) {
              _tmpCheckDate_12 = null;
            } else {
              _tmpCheckDate_12 = _cursor_19.getString(_cursorIndexOfCheckDate_6);
            }
            final LocalDateTime _tmpCheckDate_13 = ((Converters) dao.converters).toLocalDateTime(_tmpCheckDate_12);
            if (_tmpCheckDate_13 == null) {
              throw new IllegalStateException("Expected non-null java.time.LocalDateTime, but it was null.");
            }
            final int _tmpCheckedState_6;
            _tmpCheckedState_6 = _cursor_19.getInt(_cursorIndexOfCheckedState_6);
            final String _tmpContent_6;
            if (_cursor_19.isNull(_cursorIndexOfContent_6)) {
              _tmpContent_6 = null;
            } else {
              _tmpContent_6 = _cursor_19.getString(_cursorIndexOfContent_6);
            }
            final int _tmpValue_6;
            _tmpValue_6 = _cursor_19.getInt(_cursorIndexOfValue_6);
            _tmpRecord = new Record(_tmpId_6,_tmpHabitId_6,_tmpCheckDate_13,_tmpCheckedState_6,_tmpContent_6,_tmpValue_6);
            // Each row becomes a Record built from the shared columns and then wrapped together
            // with its habit name.
            _item_4 = new ExportRecord(_tmpRecord,_tmpHabitName);
            _result_19.add(_item_4);
          }
          // Rows come back in cursor order; an empty result gives an empty list.
          return _result_19;
        } finally {
          _cursor_19.close();
        }
      }
      // Catches every id not listed above, including values above 19 and negative ones, and maps
      // rows to a Record list.
      default: {
        final Cursor _cursor_20 = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, query, false, null);
        try {
          final int _cursorIndexOfId_7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_20, "id");
          final int _cursorIndexOfHabitId_7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_20, "habitId");
          final int _cursorIndexOfCheckDate_7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_20, "checkDate");
          final int _cursorIndexOfCheckedState_7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_20, "checkedState");
          final int _cursorIndexOfContent_7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_20, "content");
          final int _cursorIndexOfValue_7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor_20, "value");
          final List<Record> _result_20 = new ArrayList<Record>(_cursor_20.getCount());
          while (_cursor_20.moveToNext()) {
            final Record _item_5;
            final String _tmpId_7;
            if (_cursor_20.isNull(_cursorIndexOfId_7)) {
              _tmpId_7 = null;
            } else {
              _tmpId_7 = _cursor_20.getString(_cursorIndexOfId_7);
            }
            final String _tmpHabitId_7;
            if (_cursor_20.isNull(_cursorIndexOfHabitId_7)) {
              _tmpHabitId_7 = null;
            } else {
              _tmpHabitId_7 = _cursor_20.getString(_cursorIndexOfHabitId_7);
            }
            final String _tmpCheckDate_14;
            if (_cursor_20.isNull(_cursorIndexOfCheckDate_7)) {
              _tmpCheckDate_14 = null;
            } else {
              _tmpCheckDate_14 = _cursor_20.getString(_cursorIndexOfCheckDate_7);
            }
            // Same per-row checkDate conversion and null failure as the other Record branches.
            final LocalDateTime _tmpCheckDate_15 = ((Converters) dao.converters).toLocalDateTime(_tmpCheckDate_14);
            if (_tmpCheckDate_15 == null) {
              throw new IllegalStateException("Expected non-null java.time.LocalDateTime, but it was null.");
            }
            final int _tmpCheckedState_7;
            _tmpCheckedState_7 = _cursor_20.getInt(_cursorIndexOfCheckedState_7);
            final String _tmpContent_7;
            if (_cursor_20.isNull(_cursorIndexOfContent_7)) {
              _tmpContent_7 = null;
            } else {
              _tmpContent_7 = _cursor_20.getString(_cursorIndexOfContent_7);
            }
            final int _tmpValue_7;
            _tmpValue_7 = _cursor_20.getInt(_cursorIndexOfValue_7);
            _item_5 = new Record(_tmpId_7,_tmpHabitId_7,_tmpCheckDate_15,_tmpCheckedState_7,_tmpContent_7,_tmpValue_7);
            _result_20.add(_item_5);
          }
          return _result_20;
        } finally {
          _cursor_20.close();
          // This branch releases the statement itself, which is why finalize does nothing extra
          // for these ids.
          query.release();
        }
      }
    }
  }

  // Queries whose call() does not release the statement release it here.
  @Override
  public void finalize() throws Throwable {
    // For the listed ids the statement stays held after call() returns and is released only when
    // the garbage collector finalizes this task.
    switch (this.queryId) {
      case 0:
        query.release();
        break;
      case 1:
        query.release();
        break;
      case 3:
        query.release();
        break;
      case 5:
        query.release();
        break;
      case 6:
        query.release();
        break;
      case 7:
        query.release();
        break;
      case 8:
        query.release();
        break;
      case 9:
        query.release();
        break;
      case 11:
        query.release();
        break;
      case 12:
        query.release();
        break;
      case 13:
        query.release();
        break;
      case 14:
        query.release();
        break;
      case 16:
        query.release();
        break;
      case 17:
        query.release();
        break;
      case 18:
        query.release();
        break;
      case 19:
        query.release();
        break;
      // Ids 2, 4, 10 and 15 and any id outside 0 to 19 reach here; their call() branch already
      // released the query, so only the superclass finalizer runs.
      default:
        super.finalize();
        break;
    }
  }
}
