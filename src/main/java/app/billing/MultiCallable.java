package app.billing;



import android.database.Cursor;

import com.prilevex.international.shineday.model.entity.Wish;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import android.os.Binder;
import android.util.Log;
import java.io.File;
import java.util.concurrent.Executor;

/**
 * What call() does depends on kind. context and argument are cast without checks, so they must
 * match the kind: kind 1 needs a PeriodDao2 and a String, and kind 4 needs a DatabaseHolder and a
 * w0.C_2.
 */
public class MultiCallable implements Callable {
    public Object argument;
    public final Object context;
    public final int kind;

    public MultiCallable(int kind, Object context, Object argument) {
        this.kind = kind;
        this.context = context;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                RequestState requestState = (RequestState) this.context;
                androidx.room.RoomDatabase appDatabase = (androidx.room.RoomDatabase) requestState.first;
                appDatabase.beginTransaction();
                try {
                    ((EntityInserter) requestState.second).insertAll((List) this.argument);
                    appDatabase.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    appDatabase.endTransaction();
                }
            // The id is bound before the write begins. The statement goes back through m() after
            // j() in finally, so it is returned on both success and failure.
            case 1:
                PeriodDao2 periodDao2 = (PeriodDao2) this.context;
                androidx.sqlite.db.SupportSQLiteStatement acquire = ((CleanupStatement) periodDao2.updateStatement).acquire();
                String str = (String) this.argument;
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                androidx.room.RoomDatabase appDatabase2 = (androidx.room.RoomDatabase) periodDao2.database;
                appDatabase2.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    appDatabase2.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    appDatabase2.endTransaction();
                    ((CleanupStatement) periodDao2.updateStatement).release(acquire);
                }
            case 2:
                RecordDao recordDao = (RecordDao) this.context;
                androidx.room.RoomDatabase appDatabase3 = (androidx.room.RoomDatabase) recordDao.database;
                appDatabase3.beginTransaction();
                try {
                    ((EntityInserter) recordDao.inserter).insertAll((List) this.argument);
                    appDatabase3.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    appDatabase3.endTransaction();
                }
            case 3:
                RecordDao recordDao2 = (RecordDao) this.context;
                androidx.sqlite.db.SupportSQLiteStatement acquire2 = ((CleanupStatement) recordDao2.habitStatement).acquire();
                String str2 = (String) this.argument;
                if (str2 == null) {
                    acquire2.bindNull(1);
                } else {
                    acquire2.bindString(1, str2);
                }
                androidx.room.RoomDatabase appDatabase4 = (androidx.room.RoomDatabase) recordDao2.database;
                appDatabase4.beginTransaction();
                try {
                    acquire2.executeUpdateDelete();
                    appDatabase4.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    appDatabase4.endTransaction();
                    ((CleanupStatement) recordDao2.habitStatement).release(acquire2);
                }
            case 4:
                androidx.room.RoomDatabase appDatabase5 = (androidx.room.RoomDatabase) ((DatabaseHolder) this.context).database;
                androidx.room.RoomSQLiteQuery query = (androidx.room.RoomSQLiteQuery) this.argument;
                Cursor cursor = androidx.room.util.DBUtil.query(appDatabase5, query, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int sunIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sun");
                    // Column indexes are looked up by name once, before the loop. id and name may
                    // be null, and sun is read as an int. The cursor is closed in finally even if
                    // reading a row throws.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new Wish(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(sunIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
            case 5:
                g0_2 analyticsService = (g0_2) this.context;
                analyticsService.a.b();
                i_2 store = analyticsService.a.c;
                f1_2.H(store);
                return store.Q((String) this.argument);
            */
            // Returns null unless both the stored consent for appId and the consent carried in
            // appInfo.B allow analytics storage. The instance id is read only when both pass.
            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
            case 6:
                zzq appInfo = (zzq) this.argument;
                String appId = appInfo.a;
                com.google.android.gms.common.internal.B_2.h(appId);
                f1_2 measurementService = (f1_2) this.context;
                l0_2 consent = measurementService.M(appId);
                k0_2 storage = k0_2.ANALYTICS_STORAGE;
                if (consent.f(storage)) {
                    if (!l0_2.b(100, appInfo.B).f(storage)) {
                        measurementService.a().t.b("Analytics storage consent denied. Returning null app instance id");
            */
            default:
                return null;
                    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                    }
                    return measurementService.I(appInfo).J();
                }
                measurementService.a().t.b("Analytics storage consent denied. Returning null app instance id");
                return null;
                    */
            // e is set before the work starts. If the work throws, d is set and the failure is
            // rethrown, with a(null) still called from finally. On success a(null) is called once
            // afterwards.
            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
            case 7:
                n0.a_2 asyncTask = (n0.a_2) this.context;
                asyncTask.e.set(true);
                try {
            */
                    // 10 is Android's background thread priority, so this work yields to
                    // foreground threads.
                    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                    android.os.Process.setThreadPriority(10);
                    Void[] params = (Void[]) (Object[]) this.argument;
                    asyncTask.m.c();
                    Binder.flushPendingCommands();
                } catch (Throwable failure) {
                    try {
                        asyncTask.d.set(true);
                        throw failure;
                    } finally {
                        asyncTask.a(null);
                    }
                }
                asyncTask.a(null);
                return null;
                    */
            // A true argument releases the data-collection gate and chains the send onto
            // reportState.b. A false argument deletes the cached report files instead. Both paths
            // return a Task.
            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
            case 8:
                boolean booleanValue = ((Boolean) this.argument).booleanValue();
                W0.b_2 reportState = (W0.b_2) this.context;
                if (booleanValue) {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean booleanValue2 = ((Boolean) this.argument).booleanValue();
                    T_2 arbiter = ((z4.l_2) reportState.c).b;
                    if (!booleanValue2) {
                        arbiter.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TaskCompletionSource) arbiter.l).trySetResult(null);
                    Executor executor = (Executor) ((z4.l_2) reportState.c).e.b;
                    DateConverter continuation = new DateConverter(22, this, executor);
                    return ((Task) reportState.b).onSuccessTask(executor, continuation);
                }
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                }
                z4.l_2 controller = (z4.l_2) reportState.c;
                E4.b_2 reportFilter = z4.l_2.q;
            */
                // File.listFiles returns null when the directory is missing or unreadable.
                /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                for (File file : (List<File>) E4.d_2.j(((File) controller.g.b).listFiles(reportFilter))) {
                    file.delete();
                }
                z4.l_2 controller2 = (z4.l_2) reportState.c;
                E4.d_2 reportFiles = ((E4.c_2) controller2.l.b).b;
                E4.c_2.a(E4.d_2.j(((File) reportFiles.d).listFiles()));
                E4.c_2.a(E4.d_2.j(((File) reportFiles.e).listFiles()));
                E4.c_2.a(E4.d_2.j(((File) reportFiles.f).listFiles()));
                controller2.p_2.trySetResult(null);
                return Tasks.forResult(null);
            case 9:
                z4.l_2.a((z4.l_2) this.context, (String) this.argument);
                return null;
            default:
                return z4.o_2.a((z4.o_2) this.context, (B4.z_2) this.argument);
                */
        }
    }

    /**
     * For kind 4, t() is called on the query when this object is finalized. Every other kind
     * defers to Object.finalize.
     */
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 4:
                ((androidx.room.RoomSQLiteQuery) this.argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Only kind 7 uses this constructor. argument stays null, and casting null to Void[] in call()
     * succeeds.
     */
    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    public MultiCallable(n0.a_2 asyncTask) {
        this.kind = 7;
        this.context = asyncTask;
    */
}
