/*
 * Builds MainActivity and seeds two black habits straight through HabitDao2, using the database
 * from the application's component so the page recolours those same rows. It then opens StylePage,
 * selects its palette tab, taps the first palette and confirms the dialog. A polling loop waits
 * until both habits carry one of that palette's five colours.
 */
package com.prilevex.international.shineday.lists;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.dao.HabitDao2;
import app.dao.UpdateHabitContinuationKt;
import app.navigation.AppComponent;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ShinedayApplication;
import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.ui.page.PalettePage;
import com.prilevex.international.shineday.ui.page.StylePage;

import java.time.LocalDateTime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The palette page, reached through StylePage's palette tab in MainActivity: tapping a palette and confirming
 * recolours every habit from it.
 */
@RunWith(RobolectricTestRunner.class)
public class PalettePageTest {
    @Test
    public void confirmingAPaletteRecoloursEveryHabit() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // setup() returns the controller, so get() yields the activity after it has been created,
        // started and resumed.
        MainActivity activity = controller.setup().get();
        AppComponent component = (AppComponent) ((ShinedayApplication) ApplicationProvider.getApplicationContext()).generatedComponent();
        AppDatabase db = (AppDatabase) component.appDatabaseProvider.get();
        HabitDao2 habits = new HabitDao2(db.periodDao());
        for (String id : new String[] {"h1", "h2"}) {
            Habit habit = new Habit(id, id, "book.png", "#000000", "ANYTIME_PERIOD_ID", LocalDateTime.of(2024, 1, 1, 0, 0), null,
                    false, true, true, true, true, true, true, true, true, 0, false, 0, 1, 1, "times", 1, false, 1);
            // updateHabit is a suspend function, so Java calls it with the continuation that
            // runBlocking supplies. runBlocking returns only after updateHabit finishes, so both
            // rows exist before navigation.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> UpdateHabitContinuationKt.updateHabit(habits, habit, c));
        }

        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.stylePage);
        ShadowLooper.idleMainLooper();
        StylePage style = (StylePage) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        style.getBinding().tabLayout.getTabAt(1).select();
        // Ten rounds of looper idling and 20 ms sleeps give the pager time to create and attach
        // the palette fragment.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // ViewPager2's FragmentStateAdapter tags each fragment with "f" plus its item id. With ids
        // equal to positions, "f1" is the page behind tab 1.
        assertEquals(PalettePage.class, style.getChildFragmentManager().findFragmentByTag("f1").getClass());
        RecyclerView list = activity.findViewById(R.id.color_list);
        // A height of 4000 pixels makes room for all 11 palette rows, so the holder at position 0
        // exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(11, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        int recoloured = 0;
        // The recolour finishes asynchronously, so the loop polls for up to 500 rounds until both
        // habits carry a colour from the first palette.
        for (int i = 0; i < 500 && recoloured < 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            try (Cursor c = db.getOpenHelper().getReadableDatabase().query(
                    "select count(*) from t_habit where colorHex in ('#0081a7', '#00afb9', '#fdfcdc', '#fed9b7', '#f07167')")) {
                c.moveToFirst();
                recoloured = c.getInt(0);
            }
        }
        assertEquals(2, recoloured);
    }
}
