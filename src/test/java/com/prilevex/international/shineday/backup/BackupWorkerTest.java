package com.prilevex.international.shineday.backup;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.prilevex.international.shineday.job.BackupWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** BackupWorker (issue 14 job 3) run by the app's WorkManager: only the app's worker factory can build it (it takes the repositories), and for a user who is not advance it backs up nothing and succeeds (with no signed-in account and no Drive, an upload would fail). */
@RunWith(RobolectricTestRunner.class)
public class BackupWorkerTest {

    @Test
    public void aBasicUsersBackupRunSucceedsWithoutUploading() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(BackupWorker.class).build();
        WorkManager.getInstance(app).enqueue(request).getResult().get();
        for (int i = 0; i < 250 && !WorkManager.getInstance(app).getWorkInfoById(request.getId()).get().getState().isFinished(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfoById(request.getId()).get().getState());
    }
}
