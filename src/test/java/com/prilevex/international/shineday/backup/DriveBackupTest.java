/*
 * Tests back up now and restore on the backup page against DriveDevice's local Drive server.
 * openBoundPage builds on DataBackupPageTest.openPage: it adds one record, sets the user's bind
 * flag, signs in the given email and opens the page. The tests cover: one backup file holding
 * habits and records; a failed upload that ends in the backup_failed snackbar with progress
 * hidden; an account named "consent…" that gets the consent intent and uploads nothing; an
 * unreachable restore that shows a toast; an unbound user who is sent to login; and a full restore
 * after the tables are emptied.
 */
package com.prilevex.international.shineday.backup;

import static com.prilevex.international.shineday.AppDb.count;
import static com.prilevex.international.shineday.AppDb.db;
import static com.prilevex.international.shineday.backup.DataBackupPageTest.nav;
import static com.prilevex.international.shineday.backup.DataBackupPageTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.SnackbarReset;

import driveserver.DriveServer;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Back up now and restore against the replacement Drive server, with a bound, signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DriveDevice.class, instrumentedPackages = "com.google.android.gms.auth")
public class DriveBackupTest {
    @Rule
    public final SnackbarReset snackbars = new SnackbarReset();
    /**
     * A fresh server for each test, so contents() only holds files from that test.
     */
    private DriveServer server;

    @Before
    public void startDrive() throws Exception {
        server = DriveDevice.start();
    }

    @After
    public void stopDrive() {
        server.stop();
        // Also clears the unreachable root that some tests set, so the next test starts from its
        // own server.
        System.clearProperty("shineday.driveRootUrl");
    }

    /**
     * Returns the first habit's name, or null when t_habit is empty.
     */
    static String habitName() {
        try (Cursor c = db().query("SELECT name FROM t_habit")) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** The backup page of a first run with one sample habit and one record, for a bound user signed in with Google. */
    static MainActivity openBoundPage(boolean bound) throws Exception {
        return openBoundPage(bound, "ada@example.com");
    }

    /**
     * Adds record r1 for the habit (2024-05-01 08:30, state 0, content "note"), sets bind from the
     * flag and signs in the email, in that order, before opening the page.
     */
    static MainActivity openBoundPage(boolean bound, String email) throws Exception {
        MainActivity activity = DataBackupPageTest.openPage();
        db().execSQL("INSERT INTO t_record (id, habitId, checkDate, checkedState, content, value) SELECT 'r1', id, '2024-05-01T08:30:00', 0, 'note', 0 FROM t_habit");
        // bound true stores 1 and false stores 0.
        db().execSQL("UPDATE t_user_info SET bind = " + (bound ? 1 : 0));
        DriveDevice.signIn(activity, email);
        nav(activity).navigate(R.id.dataBackupPage);
        waitFor(() -> activity.findViewById(R.id.data_backup_row_192) != null);
        // A fixed pause after the row appears, without idling the looper, before the caller taps.
        Thread.sleep(100);
        return activity;
    }

    /**
     * Waits for both the stored file and a hidden progress indicator, so callers see the upload
     * finished and the page settled.
     */
    MainActivity backUp() throws Exception {
        MainActivity activity = openBoundPage(true);
        activity.findViewById(R.id.data_backup_row_192).performClick();
        waitFor(() -> server.contents().size() == 1 && activity.findViewById(R.id.progress_indicator).getVisibility() != View.VISIBLE);
        return activity;
    }

    @Test
    public void backUpNowStoresHabitsAndRecordsInTheAppDataFolder() throws Exception {
        String habit;
        backUp();
        habit = habitName();
        Map<String, String> files = server.contents();
        assertEquals(1, files.size());
        String name = files.keySet().iterator().next();
        // The stored name must start with "shineday-1-". The name is the message when this fails.
        assertTrue(name, name.startsWith("shineday-1-"));
        // The body is JSON: habitCount 1, the habit's name in habitList, and the record's content
        // "note" in recordList.
        JsonObject backup = JsonParser.parseString(files.get(name)).getAsJsonObject();
        assertEquals(1, backup.get("habitCount").getAsInt());
        assertEquals(habit, backup.getAsJsonArray("habitList").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("note", backup.getAsJsonArray("recordList").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void aFailedUploadStopsTheProgressAndSaysSo() throws Exception {
        MainActivity activity = openBoundPage(true);
        // The root is swapped after the page is open and before the tap. It points at loopback
        // port 1, and the test expects the upload there to fail.
        System.setProperty("shineday.driveRootUrl", "http://127.0.0.1:1/");
        activity.findViewById(R.id.data_backup_row_192).performClick();
        String failed = activity.getString(R.string.backup_failed);
        waitFor(() -> {
            // The snackbar's text view is found through the window's decor view. contentEquals
            // compares the CharSequence without converting it to a String first.
            TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return text != null && failed.contentEquals(text.getText());
        });
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(failed, text.getText().toString());
        assertTrue(activity.findViewById(R.id.progress_indicator).getVisibility() != View.VISIBLE);
    }

    @Test
    public void anAccountWithoutDriveConsentIsAskedForIt() throws Exception {
        // An account name starting with "consent" makes DriveDevice.getToken throw
        // UserRecoverableAuthException carrying CONSENT.
        MainActivity activity = openBoundPage(true, "consent@example.com");
        activity.findViewById(R.id.data_backup_row_192).performClick();
        // peek leaves the request queued; the next line takes it.
        waitFor(() -> Shadows.shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent asked = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(DriveDevice.CONSENT.getAction(), asked.getAction());
        // Asking for consent must not upload anything.
        assertEquals(0, server.contents().size());
    }

    @Test
    public void theRestorePageSaysSoWhenDriveCantBeReached() throws Exception {
        MainActivity activity = openBoundPage(true);
        System.setProperty("shineday.driveRootUrl", "http://127.0.0.1:1/");
        // The restore row with Drive unreachable must end in this exact toast text, with progress
        // hidden.
        activity.findViewById(R.id.data_backup_row_1c8).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Failed to get google drive instance", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.progress_indicator).getVisibility() != View.VISIBLE);
    }

    @Test
    public void anUnboundUserIsSentToLoginInsteadOfBackingUp() throws Exception {
        MainActivity activity = openBoundPage(false);
        activity.findViewById(R.id.data_backup_row_192).performClick();
        waitFor(() -> nav(activity).getCurrentDestination().getId() == R.id.loginPage);
        assertEquals(R.id.loginPage, nav(activity).getCurrentDestination().getId());
        // An unbound user is sent to the login page and nothing reaches the server.
        assertEquals(0, server.contents().size());
    }

    @Test
    public void restoringTheChosenBackupBringsBackTheDataItHolds() throws Exception {
        // Backs up first so the server holds exactly one file to restore from.
        MainActivity activity = backUp();
        String habit = habitName();
        db().execSQL("DELETE FROM t_record");
        db().execSQL("DELETE FROM t_habit");
        // The period count is saved before deleting, so the restore must bring back exactly that
        // many rows.
        int periods = count("SELECT COUNT(*) FROM t_period");
        db().execSQL("DELETE FROM t_period");

        activity.findViewById(R.id.data_backup_row_1c8).performClick();
        // Waits for the restore list and then for its single entry, the one backup.
        waitFor(() -> activity.findViewById(R.id.record_list_121) != null);
        RecyclerView list = activity.findViewById(R.id.record_list_121);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Lays the list out so position 0 has a bound holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Confirming the dialog's positive button starts the restore.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Waits until all three tables are refilled before checking their contents.
        waitFor(() -> count("SELECT COUNT(*) FROM t_habit") == 1 && count("SELECT COUNT(*) FROM t_record") == 1 && count("SELECT COUNT(*) FROM t_period") == periods);
        assertEquals(periods, count("SELECT COUNT(*) FROM t_period"));
        assertEquals(habit, habitName());
        assertEquals(1, count("SELECT COUNT(*) FROM t_record WHERE content = 'note'"));
    }
}
