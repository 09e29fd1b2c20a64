package com.prilevex.international.shineday;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.test.core.app.ApplicationProvider;

import app.navigation.AppComponent;

import com.prilevex.international.shineday.dao.AppDatabase;

/** The running app's database, as the page tests read and seed it: the Hilt graph's AppDatabase and a count query. */
public final class AppDb {
    private AppDb() {
    }

    public static SupportSQLiteDatabase db() {
        AppComponent component = (AppComponent) ((ShinedayApplication) ApplicationProvider.getApplicationContext()).generatedComponent();
        return ((AppDatabase) component.appDatabaseProvider.get()).getOpenHelper().getWritableDatabase();
    }

    /** The first column of the query's first row, such as a count(*). */
    public static int count(String sql) {
        try (Cursor c = db().query(sql)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
