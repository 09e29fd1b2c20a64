package com.prilevex.international.shineday.cards;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.dao.HabitDao2;
import app.navigation.AppComponent;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ShinedayApplication;
import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.ui.page.RemindersPage;

import java.time.LocalDateTime;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** On the reminders page, a row's switch turns its reminder off (app.ui.adapter.CheckedChangeListener kind 0). */
@RunWith(RobolectricTestRunner.class)
public class ReminderSwitchTest {
    private final ShinedayApplication app = ApplicationProvider.getApplicationContext();
    private final AppComponent component = (AppComponent) app.generatedComponent();
    private final AppDatabase db = (AppDatabase) component.appDatabaseProvider.get();

    @Test
    public void theRowSwitchTurnsTheReminderOff() throws Exception {
        ((HabitDao2) component.habitRepositoryProvider.get()).insertHabit(new Habit("h1", "Read", "book.png", "#F5D76E", "ANYTIME_PERIOD_ID",
                LocalDateTime.now(), null, false, true, true, true, true, true, true, true, true, 0, false, 0, 1, 1, "", 1, false, 1));
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO t_reminder (id, habitId, hour, minute, enable, createTimestamp) VALUES (?, 'h1', 7, 30, 1, 0)", new Object[]{UUID.randomUUID().toString()});

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader loader, String className) {
                try {
                    return super.instantiate(loader, className);
                } catch (Fragment.InstantiationException e) {
                    return new Fragment();
                }
            }
        });
        MainActivity activity = controller.setup().get();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.remindersPage);
        ShadowLooper.idleMainLooper();
        RemindersPage page = (RemindersPage) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = (RecyclerView) page.getBinding().recyclerView;
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 1); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        MaterialSwitch toggle = find((ViewGroup) list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(true, toggle.isChecked());
        toggle.performClick();
        int off = 0;
        for (int i = 0; i < 100 && off == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            off = count("SELECT COUNT(*) FROM t_reminder WHERE habitId = 'h1' AND enable = 0");
        }
        assertEquals(1, off);
    }

    private static MaterialSwitch find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof MaterialSwitch) return (MaterialSwitch) child;
            if (child instanceof ViewGroup && find((ViewGroup) child) != null) return find((ViewGroup) child);
        }
        return null;
    }

    private int count(String sql) {
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
