package app.billing;



import com.prilevex.international.shineday.dao.AppDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.io.IOException;
import java.util.concurrent.Callable;
import com.google.android.gms.internal.measurement.zzt;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfe;
import com.google.android.gms.measurement.internal.zzau;
import android.os.Bundle;
import android.text.TextUtils;
/* Shrunk names the first commit imports here (the library code in the block comments below used them);
   what compiles uses the real classes:
import app.billing.client.BillingClientImpl;
import app.billing.client.BillingResponse;
import app.billing.client.BillingResult;
import app.billing.client.SetupTask;
import app.db.AppDatabase;
import app.logging.BillingTracker;
import app.mapping.Mapper;
import app.retry.RetryState;
import app.session.BillingLogger;
import app.sqlite.SqlStatement;
import app.statement.SharedStatement;
import app.telemetry.ResultHolder;
import app.telemetry.TelemetryClient;
import app.telemetry.TelemetryComponent;
import app.telemetry.TelemetryUtils;
import app.util.Unit;
import com.google.android.gms.internal.play_billing.zzff;
*/

/**
 * Runs one of several jobs chosen by kind. Target must have the type that kind casts it to, or
 * call() throws ClassCastException. Unknown kinds return target unchanged.
 */
public final class CallableTask implements Callable {
    public final int kind;
    public final Object target;

    /**
     * Always kind 6. The config and action arguments are not kept.
     */
    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    public CallableTask(TelemetryClient client, zzau config, String action) {
        this.kind = 6;
        this.target = client;
    }
    */

    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    @Override
    public Object apply(Object item) {
        return this.target;
    }
    */

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0: {
                RequestState state = (RequestState) this.target;
                // The statement is acquired from a shared holder, so it must be released on every
                // path.
                final CleanupStatement shared = (CleanupStatement) state.fifth;
                final SupportSQLiteStatement acquire = shared.acquire();
                final AppDatabase db = (AppDatabase) state.first;
                // Only setTransactionSuccessful commits. If the update throws, endTransaction
                // rolls it back.
                db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    // Release runs after endTransaction in finally, so the statement goes back
                    // even when the update fails. Cases 1 to 4 repeat this order.
                    shared.release(acquire);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TaskHost host = (TaskHost) this.target;
                final CleanupStatement shared = (CleanupStatement) host.statement;
                final SupportSQLiteStatement attendanceStatusesQueryStatement = shared.acquire();
                final AppDatabase db2 = (AppDatabase) host.database;
                db2.beginTransaction();
                try {
                    attendanceStatusesQueryStatement.executeUpdateDelete();
                    db2.setTransactionSuccessful();
                } finally {
                    db2.endTransaction();
                    shared.release(attendanceStatusesQueryStatement);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PeriodDao2 manager = (PeriodDao2) this.target;
                final CleanupStatement shared = (CleanupStatement) manager.deleteStatement;
                final SupportSQLiteStatement statement = shared.acquire();
                final AppDatabase db = (AppDatabase) manager.database;
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    shared.release(statement);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RecordDaoImpl dao = (RecordDaoImpl) this.target;
                final CleanupStatement shared = (CleanupStatement) dao.statement;
                final SupportSQLiteStatement statement = shared.acquire();
                final AppDatabase db = (AppDatabase) dao.database;
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    shared.release(statement);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                DaoHolder holder = (DaoHolder) this.target;
                final CleanupStatement shared = (CleanupStatement) holder.tags;
                final SupportSQLiteStatement statement = shared.acquire();
                final AppDatabase db = (AppDatabase) holder.database;
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    shared.release(statement);
                }
                return Unit.INSTANCE;
            }
            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
            case 5:
                return new zzt(((ResultHolder) this.target).value);
            case 6: {
                TelemetryClient client = (TelemetryClient) this.target;
            */
                // This branch always ends in IllegalStateException. The readiness and state checks
                // before it may throw first.
                /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                client.runtime.ensureReady();
                TelemetryComponent component = client.runtime.component;
                TelemetryUtils.requireInitialized(component);
                component.checkState();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 7: {
                SetupTask setupTask = (SetupTask) this.target;
                synchronized (setupTask.lock) {
                }
                Bundle bundle;
                if (!TextUtils.isEmpty(null)) {
                    bundle = new Bundle();
                    bundle.putString("accountName", null);
                } else {
                    bundle = null;
                }
                */
                // Starts nonzero so a failure before any probe succeeds is reported as an error.
                /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                int i = 3;
                int resultCode;
                try {
                    String packageName = setupTask.client.context.getPackageName();
                */
                    // Probe the highest billing API level that supports subscriptions.
                    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                    int subsLevel;
                    */
                    // Counts down from 20 and stops at the first level answering 0. When none
                    // does, the loop leaves subsLevel at 2, which is then clamped to 0.
                    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                    for (subsLevel = 20; subsLevel >= 3; --subsLevel) {
                        if (bundle == null) {
                            i = setupTask.client.service.zzq(subsLevel, packageName, "subs");
                        } else {
                            i = setupTask.client.service.zzc(subsLevel, packageName, "subs", bundle);
                        }
                        if (i == 0) {
                            zzb.zzi("BillingClient", "highestLevelSupportedForSubs: " + subsLevel);
                            break;
                        }
                    }
                    if (subsLevel < 3) {
                        subsLevel = 0;
                    }
                    final BillingClientImpl c2 = setupTask.client;
                    c2.subscriptionsSupported = subsLevel >= 3;
                    if (subsLevel < 3) {
                        zzb.zzi("BillingClient", "In-app billing API does not support subscription on this device.");
                        resultCode = 9;
                    }
                    else {
                        resultCode = 1;
                    }
                    */
                    // Reuses i. From here on, success depends only on this in-app probe, not on
                    // the subscription probe.
                    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                    for (int j = 20; j >= 3; --j) {
                        if (bundle == null) {
                            i = setupTask.client.service.zzq(j, packageName, "inapp");
                        }
                        else {
                            i = setupTask.client.service.zzc(j, packageName, "inapp", bundle);
                        }
                        if (i == 0) {
                    */
                            // Set only when a level answers 0. Otherwise inAppApiLevel keeps
                            // whatever value it already had.
                            /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                            setupTask.client.inAppApiLevel = j;
                            zzb.zzi("BillingClient", "mHighestLevelSupportedForInApp: " + j);
                            break;
                        }
                    }
                    final BillingClientImpl c3 = setupTask.client;
                    final int j2 = c3.inAppApiLevel;
                            */
                    // The flags are cumulative. For example, level 17 sets supportsApi17 down to
                    // supportsApi6, while 19 and 20 stay false.
                    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                    c3.supportsApi20 = j2 >= 20;
                    c3.supportsApi19 = j2 >= 19;
                    c3.supportsApi17 = j2 >= 17;
                    c3.supportsApi16 = j2 >= 16;
                    c3.supportsApi15 = j2 >= 15;
                    c3.supportsApi14 = j2 >= 14;
                    c3.supportsApi9 = j2 >= 9;
                    c3.supportsApi6 = j2 >= 6;
                    */
                    // Overrides the subscription result code when in-app level 3 is unavailable.
                    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                    if (j2 < 3) {
                        zzb.zzj("BillingClient", "In-app billing API version 3 is not supported on this device.");
                        resultCode = 36;
                    }
                    if (i == 0) {
                        setupTask.client.state = 2;
                    } else {
                        setupTask.client.state = 0;
                        setupTask.client.service = null;
                    }
                }
                catch (Exception ex) {
                    zzb.zzk("BillingClient", "Exception while checking if billing is supported; try to reconnect", ex);
                    */
                    // Any exception resets the client the same way and reports code 42.
                    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                    setupTask.client.state = 0;
                    setupTask.client.service = null;
                    resultCode = 42;
                }
                BillingClientImpl billingClient = setupTask.client;
                    */
                // Every path delivers exactly one result: OK when the last probe answered 0,
                // otherwise ERROR with the collected code.
                /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                if (i == 0) {
                    BillingTracker tracker = billingClient.tracker;
                    final zzfe zzv = zzff.zzv();
                    zzv.zzj(6);
                    tracker.logSuccess((zzff) zzv.zzc());
                    setupTask.deliverResult(BillingResponse.OK);
                }
                else {
                    BillingTracker tracker = billingClient.tracker;
                    BillingResult billingResult = BillingResponse.ERROR;
                    tracker.logFailure(BillingLogger.failureEvent(resultCode, 6, billingResult));
                    setupTask.deliverResult(billingResult);
                }
                return null;
            }
            case 8: {
                RetryState state2 = (RetryState) this.target;
                */
                // Locks the retry state, so trimming and rebuilding never interleave with other
                // holders of that lock.
                /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                synchronized (state2) {
                    if (state2.writer != null) {
                        state2.trim();
                */
                        // The pending count is reset only after an actual rebuild.
                        /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                        if (state2.needsRebuild()) {
                            state2.rebuild();
                            state2.pendingOperations = 0;
                        }
                    }
                }
                return null;
            }
                        */
            default:
                return this.target;
        }
    }

    public CallableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
