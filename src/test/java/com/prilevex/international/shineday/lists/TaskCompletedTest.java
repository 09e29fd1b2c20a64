/*
 * Opens the task editor from the task list page in MainActivity, names a task, ticks its completed
 * checkbox and confirms. It then polls t_task until a row with that name has a completeDate.
 */
package com.prilevex.international.shineday.lists;

import static com.prilevex.international.shineday.AppDb.count;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ui.page.TaskEditPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The task editor's "completed" checkbox (CheckedChangeListener kind 4). */
@RunWith(RobolectricTestRunner.class)
public class TaskCompletedTest {

    @Test
    public void tickingCompletedSavesTheTaskAsCompleted() throws Exception {
        // commit() writes HAS_INIT synchronously, so the flag is already stored when the activity
        // is built below.
        ApplicationProvider.getApplicationContext().getSharedPreferences("SHINEDAY_INTERNATIONAL", 0).edit().putBoolean("HAS_INIT", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.taskListPage);
        ShadowLooper.idleMainLooper();
        // This image on the task list page opens the editor for a new task.
        activity.findViewById(R.id.task_list_image_2ac).performClick();
        ShadowLooper.idleMainLooper();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        TaskEditPage page = (TaskEditPage) host.getChildFragmentManager().getPrimaryNavigationFragment();
        ((EditText) activity.findViewById(R.id.name)).setText("Water plants");
        // performClick toggles the checkbox and fires its change listener, just as a real tap
        // would.
        page.getBinding().completedCheckBox.performClick();
        activity.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        int n = 0;
        // The save is asynchronous, so the loop polls for at most 500 rounds of 20 ms and stops as
        // soon as exactly one matching row exists.
        for (int i = 0; i < 500 && n != 1; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            n = count("select count(*) from t_task where name = 'Water plants' and completeDate is not null");
        }
        assertEquals(1, n);
    }
}
