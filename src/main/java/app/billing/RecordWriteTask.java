/*
 * Runs one write on a record inside a Room transaction and returns kotlin Unit; operation 0
 * inserts it through the dao's insertion adapter, and any other value passes it to the
 * deletion-or-update adapter's handle.
 */
package app.billing;

import com.prilevex.international.shineday.model.entity.Record;

import java.util.concurrent.Callable;

public final class RecordWriteTask implements Callable {
  public final Record record;

  public final RecordDaoImpl dao;

  public RecordWriteTask(RecordDaoImpl dao, Record record, int operation) {
    this.operation = operation;
    this.dao = dao;
    this.record = record;
  }

  public final int operation;

  @Override
  public Object call() {
    switch (this.operation) {
      case 0: {
        final androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) dao.database;
        database.beginTransaction();
        try {
          ((androidx.room.EntityInsertionAdapter) dao.insertionAdapter).insert(record);
          // Marking success before endTransaction is what makes the change commit; if the adapter
          // throws, this line is skipped and the transaction is rolled back.
          database.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
      default: {
        final androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) dao.database;
        database.beginTransaction();
        try {
          ((androidx.room.EntityDeletionOrUpdateAdapter) dao.deletionAdapter).handle(record);
          database.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }
  }
}
