/*
 * Runs BackupWorker through the app's own WorkManager under Robolectric, with DriveDevice's local
 * Drive server and a signed-in account in place. Before each test, WorkManager's static instances
 * are cleared, the server is started and an account is signed in. Each test then enqueues one
 * request through run(), which polls until the work finishes. A basic user's run succeeds and
 * leaves the server empty. Once t_user_info is set to bind = 1 and userType = 1, the run stores
 * exactly one file whose name starts with "shineday-" and whose body contains "periodList".
 */
package com.prilevex.international.shineday.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.prilevex.international.shineday.job.BackupWorker;

import driveserver.DriveServer;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** BackupWorker run by the app's WorkManager: only the app's worker factory can build it (it takes the repositories); for a user who is not advance it backs up nothing and succeeds, for an advance user it uploads the backup to Drive. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DriveDevice.class, instrumentedPackages = "com.google.android.gms.auth")
public class BackupWorkerTest {

    /**
     * Started fresh for each test and stopped in stopDrive. contents() maps stored file names to
     * their bodies.
     */
    private DriveServer server;
    private Context app;

    /** WorkManager keeps its instance in static fields, which outlive the test's application (and its worker factory). */
    @Before
    public void freshWorkManagerAndDrive() throws Exception {
        // Nulls both static fields by reflection. The next getInstance call then cannot return an
        // instance built for an earlier test's application, whose worker factory is gone.
        for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
            Field instance = WorkManagerImpl.class.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // start() sets shineday.driveRootUrl to this server's root. The property stays set until
        // stopDrive clears it.
        server = DriveDevice.start();
        app = ApplicationProvider.getApplicationContext();
        // Stores an account with the Drive app-data scope, so GoogleSignIn.getLastSignedInAccount
        // returns it while the worker runs.
        DriveDevice.signIn(app, "ada@example.com");
    }

    @After
    public void stopDrive() {
        server.stop();
        // Clears the URL set by start() so a later test never reaches a server that is already
        // stopped.
        System.clearProperty("shineday.driveRootUrl");
    }

    /**
     * Enqueues one BackupWorker request and polls up to 500 times, sleeping 20 ms and idling the
     * main looper each round, about 10 seconds in all. If time runs out, it returns the unfinished
     * state, so the caller's equality check fails and names that state.
     */
    static WorkInfo.State run(Context app) throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(BackupWorker.class).build();
        // Blocks until the enqueue has completed, so the first getWorkInfoById in the loop can
        // already see the request.
        WorkManager.getInstance(app).enqueue(request).getResult().get();
        for (int i = 0; i < 500 && !WorkManager.getInstance(app).getWorkInfoById(request.getId()).get().getState().isFinished(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return WorkManager.getInstance(app).getWorkInfoById(request.getId()).get().getState();
    }

    @Test
    public void aBasicUsersBackupRunSucceedsWithoutUploading() throws Exception {
        assertEquals(WorkInfo.State.SUCCEEDED, run(app));
        // A basic user's run must succeed without writing any file.
        assertEquals(0, server.contents().size());
    }

    @Test
    public void anAdvanceUsersBackupRunUploadsTheBackup() throws Exception {
        // Marks the stored user as bound with userType 1, which this test treats as an advance
        // user, before the worker reads it.
        com.prilevex.international.shineday.AppDb.db().execSQL("UPDATE t_user_info SET bind = 1, userType = 1");
        assertEquals(WorkInfo.State.SUCCEEDED, run(app));
        Map<String, String> files = server.contents();
        assertEquals(1, files.size());
        // The full key set is the assertion message, so a wrong name shows up in the failure.
        assertTrue(files.keySet().toString(), files.keySet().iterator().next().startsWith("shineday-"));
        assertTrue(files.values().iterator().next().contains("\"periodList\""));
    }
}
