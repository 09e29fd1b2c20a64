package com.prilevex.international.shineday.detail;

import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.navigation.AppComponent;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ShinedayApplication;
import com.prilevex.international.shineday.dao.AppDatabase;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** What the detail, logs, yearly, My Day and report tests share: the start with one sample habit, the app's database, a count query, a wait and a layout pass. */
abstract class DetailPages {
    final AppDatabase db = (AppDatabase) ((AppComponent) ((ShinedayApplication) ApplicationProvider.getApplicationContext()).generatedComponent()).appDatabaseProvider.get();

    /** Starts MainActivity, picks the first sample habit on the start page and waits until it is saved. */
    MainActivity startWithOneHabit() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.get();
        controller.setup();
        layout((RecyclerView) activity.findViewById(R.id.gallery_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> count("SELECT COUNT(*) FROM t_habit") == 1);
        return activity;
    }

    static <T extends View> T layout(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    int count(String sql) {
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql)) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
