/*
 * Opens IconEditPage from the habit editor and checks two things: a picked icon and colour end up
 * on the page's habit and in t_habit, and an icon from a VIP pack sends a basic user to membership
 * without changing the habit. The class adds filled and tap for lists that fill asynchronously and
 * reuses the startWithHabits, layout and count helpers from HabitsPageTest.
 */
package com.prilevex.international.shineday.habits;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.vo.IconPack;
import com.prilevex.international.shineday.ui.page.IconEditPage;

import app.ui.adapter.MultiTypeAdapter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The editor's icon opens IconEditPage: an icon and a colour picked there are saved with the habit; a VIP pack's icon sends a basic user to membership. */
@RunWith(RobolectricTestRunner.class)
public class IconEditPageTest {

    /**
     * Polls for a non-empty adapter for at most 250 rounds of 20 ms, about 5 s, then lays the list
     * out so view holders exist. It returns the list even if the list stayed empty.
     */
    static RecyclerView filled(MainActivity activity, int id) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        for (int i = 0; i < 250 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return HabitsPageTest.layout(list);
    }

    /**
     * A position outside the rows that were laid out gives a null holder, and the click then
     * throws.
     */
    static void tap(MainActivity activity, int listId, int position) throws InterruptedException {
        filled(activity, listId).findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anIconAndAColourPickedThereAreSavedWithTheHabit() throws Exception {
        MainActivity activity = HabitsPageTest.startWithHabits(1);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.add_habit);
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.name_input)).setText("Sketch");
        activity.findViewById(R.id.habit_preview).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.iconEditPage, nav.getCurrentDestination().getId());
        IconEditPage page = (IconEditPage) activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        // The adapter's data list holds icon names as strings, so the name at position 2 is read
        // before the tap to know what the habit should get.
        String icon = (String) ((MultiTypeAdapter) filled(activity, R.id.icon_pack_list).getAdapter()).getDataList().get(2);
        tap(activity, R.id.icon_pack_list, 2);
        tap(activity, R.id.color_list, 1);
        // The taps change the habit that the page holds in memory, before anything is saved.
        Habit habit = page.habit.getValue();
        assertEquals(icon, habit.getIconName());
        assertEquals("#EC644B", habit.getColorHex());
        // A VIP pack: its icons go to membership for a basic user and leave the habit's icon as it was.
        List<?> packs = (List<?>) page.viewModel.getValue().iconState.getValue();
        // Finds the first pack flagged as VIP. If no pack is flagged, get runs past the end of the
        // list and throws.
        int vip = 0;
        while (!((IconPack) packs.get(vip)).isVipIconPack()) vip++;
        tap(activity, R.id.option_list, vip);
        tap(activity, R.id.icon_pack_list, 0);
        assertEquals(R.id.membershipPage, nav.getCurrentDestination().getId());
        assertEquals(icon, habit.getIconName());
        // The first pop leaves membership and the second leaves IconEditPage, which returns to the
        // editor.
        nav.popBackStack();
        nav.popBackStack();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.habitEditPage, nav.getCurrentDestination().getId());
        activity.findViewById(R.id.save_button).performClick();
        int saved = 0;
        for (int i = 0; i < 250 && saved == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            // The icon name is spliced into the SQL text, so a row matches only if its name, icon
            // and colour all match.
            saved = HabitsPageTest.count("SELECT COUNT(*) FROM t_habit WHERE name = 'Sketch' AND iconName = '" + icon + "' AND colorHex = '#EC644B'");
        }
        assertEquals(1, saved);
    }
}
