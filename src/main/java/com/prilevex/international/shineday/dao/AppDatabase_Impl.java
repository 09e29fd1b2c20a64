/*
 * Implements the Room database: it builds the SQLite open helper, names the tables watched for
 * changes, declares which accessor types need type converters, and creates each accessor the first
 * time it is asked for. The open-helper delegate is handed this instance and calls back into
 * onCreateDatabase and onOpenDatabase, and the second of these sets up the invalidation tracker on
 * the opened connection. Every accessor getter uses the same double-checked pattern over a
 * volatile field, so each accessor is created at most once per database instance.
 */
package com.prilevex.international.shineday.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.billing.CardItemBinding;
import app.billing.CleanupStatement;
import app.billing.DaoHolder;
import app.billing.DatabaseHolder;
import app.billing.DateConverter;
import app.billing.HabitDao;
import app.billing.ModelDeleteUpdateAdapter;
import data.ModelInsertAdapter;
import app.billing.PeriodDao2;
import app.billing.RecordDao;
import app.billing.ReminderDao;
import app.billing.RequestState;
import app.billing.TaskDao;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import support.WishDao;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import B0.e;
import U3.c_2;
import w0.i_2;
import w0.p;
import x0.a_2;
*/


public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached accessors, each null until its getter first runs; volatile so the unlocked first check
   * in each getter sees a fully published object.
   */
  public volatile RequestState habitDao;

  public volatile HabitDao periodDao;

  public volatile PeriodDao2 wishDao;

  public volatile RecordDao reminderDao;

  public volatile ReminderDao wishCountDao;

  public volatile DateConverter userInfoDao;

  public volatile TaskDao cardDao;

  public volatile DaoHolder wishRecordDao;

  public volatile DatabaseHolder taskDao;

  public volatile CardItemBinding recordDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The two strings are passed as RoomOpenHelper's identity and legacy hashes, which it checks
    // against those stored in an existing database file.
    final RoomOpenHelper openHelper = new RoomOpenHelper(config, new WishDao(this), "5d231f945d989523913095401dbecf98", "afab977e4897f5561d782af282faa7ca");
    final Context context = config.context;
    // The two false flags turn off use of the no-backup directory and allowing data loss on
    // recovery.
    final SupportSQLiteOpenHelper.Configuration _app_db_config = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false);
    return config.sqliteOpenHelperFactory.create(_app_db_config);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table is shadowed by another and no view depends on tables, so only
    // the tables named below are observed.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Observers are told about writes to these nine tables; a table left off this list cannot be
    // observed through this tracker.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "t_habit","t_period","t_wish","t_wish_record","t_task","t_record","t_card","t_user_info","t_reminder");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each listed accessor type maps to an empty list, so none of them needs a type converter
    // instance supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HabitDao.class, Collections.emptyList());
    _typeConvertersMap.put(PeriodDao2.class, Collections.emptyList());
    _typeConvertersMap.put(DatabaseHolder.class, Collections.emptyList());
    _typeConvertersMap.put(CardItemBinding.class, Collections.emptyList());
    _typeConvertersMap.put(TaskDao.class, Collections.emptyList());
    _typeConvertersMap.put(DateConverter.class, Collections.emptyList());
    _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
    _typeConvertersMap.put(RequestState.class, Collections.emptyList());
    _typeConvertersMap.put(DaoHolder.class, Collections.emptyList());
    _typeConvertersMap.put(ReminderDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared here.
    return new HashSet<>();
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    // No auto-migrations are declared here either.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because deleting every row blocks.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // All deletes run inside one transaction, so a failure part way rolls every one of them
      // back; the first entry of each WishDao.TABLES row is used as the table name.
      for (String[] table : WishDao.TABLES) {
        _db.execSQL("DELETE FROM `" + table[0] + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs whether or not the transaction succeeded: a full WAL checkpoint writes the log
      // back into the main file, and VACUUM, which SQLite refuses inside a transaction, runs only
      // when no outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /** Called by the open-helper delegate's onCreate, as Room's generated delegate does. */
  public void onCreateDatabase(final SupportSQLiteDatabase db) {
    // mCallbacks stays null when no callbacks were registered.
    if (mCallbacks != null) {
      for (RoomDatabase.Callback callback : mCallbacks) {
        callback.onCreate(db);
      }
    }
  }

  /** Called by the open-helper delegate's onOpen, as Room's generated delegate does. */
  public void onOpenDatabase(final SupportSQLiteDatabase db) {
    // The open connection is stored before the tracker is initialized and the callbacks run, so
    // both of them can use this database.
    mDatabase = db;
    internalInitInvalidationTracker(db);
    if (mCallbacks != null) {
      for (RoomDatabase.Callback callback : mCallbacks) {
        callback.onOpen(db);
      }
    }
  }

  @Override
  public RequestState habitDao() {
    // The first read skips the lock once the accessor exists; the second read, under the lock,
    // stops two racing threads from each creating one.
    if (habitDao != null) {
      return habitDao;
    } else {
      synchronized(this) {
        if(habitDao == null) {
          habitDao = new RequestState(this);
        }
        return habitDao;
      }
    }
  }

  @Override
  public HabitDao periodDao() {
    if (periodDao != null) {
      return periodDao;
    } else {
      synchronized(this) {
        if(periodDao == null) {
          periodDao = new HabitDao(this);
        }
        return periodDao;
      }
    }
  }

  @Override
  public PeriodDao2 wishDao() {
    if (wishDao != null) {
      return wishDao;
    } else {
      synchronized(this) {
        if(wishDao == null) {
          // This accessor is wired field by field: it gets this database, an insert adapter, a
          // delete-or-update adapter and two statements. It is built in a local variable and
          // assigned to the volatile field only when complete, so no thread sees it half-built.
          final PeriodDao2 dao = new PeriodDao2(0);
          dao.database = this;
          dao.insertAdapter = new ModelInsertAdapter(this, 0);
          dao.deleteOrUpdateAdapter = new ModelDeleteUpdateAdapter(this, 1);
          dao.updateStatement = new CleanupStatement(this, 3);
          dao.deleteStatement = new CleanupStatement(this, 4);
          wishDao = dao;
        }
        return wishDao;
      }
    }
  }

  @Override
  public RecordDao reminderDao() {
    if (reminderDao != null) {
      return reminderDao;
    } else {
      synchronized(this) {
        if(reminderDao == null) {
          reminderDao = new RecordDao(this);
        }
        return reminderDao;
      }
    }
  }

  @Override
  public ReminderDao wishCountDao() {
    if (wishCountDao != null) {
      return wishCountDao;
    } else {
      synchronized(this) {
        if(wishCountDao == null) {
          // Built the same way, with an insert adapter and a delete-or-update adapter, and
          // published only after both are set.
          final ReminderDao dao = new ReminderDao();
          dao.database = this;
          dao.insertAdapter = new ModelInsertAdapter(this, 1);
          dao.deleteOrUpdateAdapter = new ModelDeleteUpdateAdapter(this, 2);
          wishCountDao = dao;
        }
        return wishCountDao;
      }
    }
  }

  @Override
  public DateConverter userInfoDao() {
    if (userInfoDao != null) {
      return userInfoDao;
    } else {
      synchronized(this) {
        if(userInfoDao == null) {
          userInfoDao = new DateConverter(this);
        }
        return userInfoDao;
      }
    }
  }

  @Override
  public TaskDao cardDao() {
    if (cardDao != null) {
      return cardDao;
    } else {
      synchronized(this) {
        if(cardDao == null) {
          cardDao = new TaskDao(this);
        }
        return cardDao;
      }
    }
  }

  @Override
  public DaoHolder wishRecordDao() {
    if (wishRecordDao != null) {
      return wishRecordDao;
    } else {
      synchronized(this) {
        if(wishRecordDao == null) {
          wishRecordDao = new DaoHolder(this);
        }
        return wishRecordDao;
      }
    }
  }

  @Override
  public DatabaseHolder taskDao() {
    if (taskDao != null) {
      return taskDao;
    } else {
      synchronized(this) {
        if(taskDao == null) {
          taskDao = new DatabaseHolder(this);
        }
        return taskDao;
      }
    }
  }

  @Override
  public CardItemBinding recordDao() {
    if (recordDao != null) {
      return recordDao;
    } else {
      synchronized(this) {
        if(recordDao == null) {
          recordDao = new CardItemBinding(this);
        }
        return recordDao;
      }
    }
  }
}
