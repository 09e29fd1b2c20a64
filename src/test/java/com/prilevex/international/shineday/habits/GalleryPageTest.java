/*
 * Exercises the gallery through the real navigation graph: pickSample opens the gallery and taps a
 * sample row, and addFromGallery builds on it by checking the editor it lands in, saving, and
 * polling t_habit until the count reaches the expected total. The test starts with three habits,
 * adds two samples to reach five, then checks that one more pick lands on the membership page
 * instead of the editor.
 */
package com.prilevex.international.shineday.habits;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.model.vo.Sample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** More → gallery: a sample opens the editor prefilled with it; at five habits a basic user goes to membership. */
@RunWith(RobolectricTestRunner.class)
public class GalleryPageTest {

    static void pickSample(MainActivity activity, NavController nav, int index) throws InterruptedException {
        nav.navigate(R.id.galleryPage);
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.gallery_list);
        // The gallery adapter is set asynchronously, so this polls up to 500 times at 20 ms, about
        // 10 s, idling the main looper each time; it never fails by itself, and the click below
        // surfaces a timeout.
        for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        HabitsPageTest.layout(list).findViewHolderForAdapterPosition(index).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Saves the sample at index through the editor it opens, prefilled with the sample's name. */
    static void addFromGallery(MainActivity activity, NavController nav, int index, int expected) throws InterruptedException {
        pickSample(activity, nav, index);
        assertEquals(R.id.habitEditPage, nav.getCurrentDestination().getId());
        // The expected name is resolved from the sample's string resource id with the activity's
        // resources, so the check follows the current locale.
        String name = activity.getString(Sample.Companion.sampleList().get(index).getNameId());
        assertEquals(name, ((EditText) activity.findViewById(R.id.name_input)).getText().toString());
        activity.findViewById(R.id.save_button).performClick();
        int saved = 0;
        // Stops as soon as the count reaches expected; the assert below then catches both a
        // timeout and a count that overshoots.
        for (int i = 0; i < 500 && saved < expected; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            saved = HabitsPageTest.count("SELECT COUNT(*) FROM t_habit");
        }
        assertEquals(expected, saved);
    }

    @Test
    public void samplesOpenTheEditorPrefilledUntilTheFiveHabitGate() throws Exception {
        MainActivity activity = HabitsPageTest.startWithHabits(3);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Three habits plus samples 3 and 4 make five, the count at which the next pick, sample 0,
        // must leave for membership.
        addFromGallery(activity, nav, 3, 4);
        addFromGallery(activity, nav, 4, 5);
        pickSample(activity, nav, 0);
        assertEquals(R.id.membershipPage, nav.getCurrentDestination().getId());
    }
}
