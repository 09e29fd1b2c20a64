/*
 * Tests the data backup page through the real MainActivity. openPage completes the first-run flow
 * by picking the first sample and confirming, and then waits until t_habit holds one row. The
 * export test inserts three records, taps the export row, checks the create-document request it
 * starts, answers it with a temp file and reads back the CSV. The switch tests check that a basic
 * user is sent to the membership page with nothing scheduled. They also check that an advance user
 * gets one enqueued job under TAG, which a second tap cancels. DriveBackupTest reuses waitFor,
 * openPage and nav.
 */
package com.prilevex.international.shineday.backup;

import static com.prilevex.international.shineday.AppDb.count;
import static com.prilevex.international.shineday.AppDb.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The data backup page: the CSV export of every record with its habit name, and the scheduled-backup switch with its membership gate. */
@RunWith(RobolectricTestRunner.class)
public class DataBackupPageTest {
    /**
     * scheduled() looks work up by this tag, so it must be the tag the page enqueues its backup
     * under. Otherwise both switch tests would see an empty list.
     */
    private static final String TAG = "SCHEDULED_SHINEDAY_DATA_BACKUP_JOB";

    /**
     * Polls up to 250 times: it sleeps 20 ms and then idles the main looper, so about 5 seconds at
     * most. It returns nothing on timeout, so callers assert the condition again afterwards.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** First run with one sample habit, then the backup page. */
    static MainActivity openPage() throws InterruptedException {
        // setup() takes the activity through create, start and resume. Keeping the controller's
        // activity gives the same instance back.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.get();
        controller.setup();
        RecyclerView list = activity.findViewById(R.id.gallery_list);
        // Measures and lays out the list at 1080x1920 so the RecyclerView binds its rows. Without
        // a layout, findViewHolderForAdapterPosition(0) has no holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Picks the first sample and confirms it. The wait on t_habit lets the save land before
        // callers query the database.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> count("SELECT COUNT(*) FROM t_habit") == 1);
        return activity;
    }

    static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /**
     * Work lists keep cancelled entries, which the last test relies on when it checks for
     * CANCELLED.
     */
    static List<WorkInfo> scheduled(MainActivity activity) throws Exception {
        return WorkManager.getInstance(activity).getWorkInfosByTag(TAG).get();
    }

    @Test
    public void exportWritesEveryRecordWithItsHabitNameToTheChosenFile() throws Exception {
        MainActivity activity = openPage();
        // The cross join of the single habit with n = 1, 2, 3 yields three records. For n = 2 it
        // gives id 'r2', checkDate '2024-05-02T08:30:00', checkedState 1 and content 'note 2'. The
        // date string only stays valid while n is a single digit.
        db().execSQL("INSERT INTO t_record (id, habitId, checkDate, checkedState, content, value) "
                + "SELECT 'r' || n, id, '2024-05-0' || n || 'T08:30:00', n - 1, 'note ' || n, 0 FROM t_habit, (SELECT 1 AS n UNION SELECT 2 UNION SELECT 3)");
        String habit;
        try (Cursor c = db().query("SELECT name FROM t_habit")) {
            c.moveToFirst();
            habit = c.getString(0);
        }
        nav(activity).navigate(R.id.dataBackupPage);
        // Waits until the page's views are inflated before tapping the export row.
        waitFor(() -> activity.findViewById(R.id.data_backup_row_1ca) != null);

        activity.findViewById(R.id.data_backup_row_1ca).performClick();
        // Under Robolectric the request is only recorded, and this call takes it off the shadow's
        // queue.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
        String title = request.intent.getStringExtra(Intent.EXTRA_TITLE);
        // The suggested file name must be backup_filename followed by a parenthesised part and
        // ".csv". The title is the message when this fails.
        assertTrue(title, title.startsWith(activity.getString(R.string.backup_filename) + "(") && title.endsWith(").csv"));

        File file = File.createTempFile("backup", ".csv");
        // Delivers RESULT_OK with a file URI as if the user had picked that file. The page then
        // writes the CSV there.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Waits for the last record's text, not just any bytes, so the assertions read a finished
        // file.
        waitFor(() -> file.length() > 0 && new String(readAll(file), StandardCharsets.UTF_8).contains("note 3"));

        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        // Expects a header plus one row per record. checkDate is split into Date and Time, and
        // checkedState 0, 1 and 2 become the state_done, state_undone and state_fail strings.
        assertEquals(4, lines.size());
        assertEquals("Date,Time,Tag,State,Content", lines.get(0));
        assertEquals("2024-05-01,08:30:00," + habit + "," + activity.getString(R.string.state_done) + ",note 1", lines.get(1));
        assertEquals("2024-05-02,08:30:00," + habit + "," + activity.getString(R.string.state_undone) + ",note 2", lines.get(2));
        assertEquals("2024-05-03,08:30:00," + habit + "," + activity.getString(R.string.state_fail) + ",note 3", lines.get(3));
    }

    /**
     * Turns IOException into an unchecked exception so the read can sit inside a BooleanSupplier
     * lambda.
     */
    private static byte[] readAll(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void aBasicUsersSwitchGoesToMembershipAndSchedulesNothing() throws Exception {
        MainActivity activity = openPage();
        nav(activity).navigate(R.id.dataBackupPage);
        // One looper pass lets the page inflate so the switch exists before the click.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.data_backup_switch_080).performClick();
        // A basic user's tap must end on the membership page.
        waitFor(() -> nav(activity).getCurrentDestination().getId() == R.id.membershipPage);
        assertEquals(R.id.membershipPage, nav(activity).getCurrentDestination().getId());
        // No work under TAG means the basic user's tap scheduled nothing.
        assertEquals(0, scheduled(activity).size());
    }

    @Test
    public void anAdvanceUsersSwitchStoresTheSettingAndSchedulesTheDailyBackup() throws Exception {
        MainActivity activity = openPage();
        // The user becomes advance before the page opens, so the page reads that status when it
        // loads.
        db().execSQL("UPDATE t_user_info SET bind = 1, userType = 1");
        nav(activity).navigate(R.id.dataBackupPage);
        // A fixed 20 rounds of about 20 ms each, rather than a condition, so the page can load the
        // user before the switch is tapped.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        activity.findViewById(R.id.data_backup_switch_080).performClick();
        // scheduled() throws checked exceptions, which a BooleanSupplier cannot, so they are
        // rethrown unchecked.
        waitFor(() -> {
            try {
                return scheduled(activity).size() == 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // Unlike the basic user, the advance user stays on the backup page and the switch stays
        // on.
        assertEquals(R.id.dataBackupPage, nav(activity).getCurrentDestination().getId());
        assertTrue(((android.widget.CompoundButton) activity.findViewById(R.id.data_backup_switch_080)).isChecked());
        List<WorkInfo> work = scheduled(activity);
        assertEquals(1, work.size());
        // The job is only enqueued at this point; it has not run.
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        // The second tap turns the switch off. The same work entry stays listed under TAG with
        // state CANCELLED rather than disappearing.
        activity.findViewById(R.id.data_backup_switch_080).performClick();
        waitFor(() -> {
            try {
                return scheduled(activity).get(0).getState() == WorkInfo.State.CANCELLED;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals(WorkInfo.State.CANCELLED, scheduled(activity).get(0).getState());
    }
}
