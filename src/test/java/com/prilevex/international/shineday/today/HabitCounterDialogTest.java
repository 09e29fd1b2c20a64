/*
 * Opens the habit editor from Today, then opens the counter dialog from the editor's title. It
 * then feeds bad step counts to the confirm button and checks that each one is refused while the
 * navigation destination stays on the dialog.
 */
package com.prilevex.international.shineday.today;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ui.dialog.HabitCounterDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The counter dialog, opened from the habit editor's counter title. */
@RunWith(RobolectricTestRunner.class)
public class HabitCounterDialogTest {
    /**
     * JUnit applies this rule around the test; the hint checked below is read from a snackbar
     * view.
     */
    @org.junit.Rule
    public final com.prilevex.international.shineday.SnackbarReset snackbars = new com.prilevex.international.shineday.SnackbarReset();


    /** An empty step count is refused with the invalid-format hint and the dialog stays open; so is one past an int's range. */
    @Test
    public void anEmptyCountShowsItsHint() throws Exception {
        MainActivity activity = TodayPageTest.startOnToday();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.add_habit);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.title_text).performClick();
        ShadowLooper.idleMainLooper();
        HabitCounterDialog dialog = null;
        // The dialog is a navigation destination, so it sits among the nav host's child fragments,
        // not the activity's own. If none matches, dialog stays null and the next line throws.
        for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments()) {
            if (f instanceof HabitCounterDialog) dialog = (HabitCounterDialog) f;
        }
        dialog.getBinding().stepInput.setText("");
        dialog.getBinding().confirmButton.performClick();
        TextView hint = null;
        // The snackbar may appear only after later main-looper work. This loop polls up to 500
        // times, 20 ms apart (about 10 s), looking in the dialog window's decor view.
        for (int i = 0; i < 500 && hint == null; i++) {
            ShadowLooper.idleMainLooper();
            hint = dialog.requireDialog().getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            if (hint == null) Thread.sleep(20);
        }
        assertEquals(activity.getString(R.string.invalid_format_hint), hint.getText().toString());
        // If the destination is still habitCounterDialog, the confirm did not close the dialog.
        assertEquals(R.id.habitCounterDialog, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        // Eleven digits is above 2,147,483,647, the largest int.
        dialog.getBinding().stepInput.setText("99999999999");
        dialog.getBinding().confirmButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.habitCounterDialog, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }
}
