package app.dao;

import android.content.Context;

import app.telemetry.TaggedDelegate;
import callbacks.TaggedCallback;
import checks.NullChecks;
import collections.EmptyCollection;
import concurrency.DispatcherHolder;
import concurrency.ScopeFactory;
import contexts.ContextCombiner;
import datastore.MigrationEntry;
import datastore.PreferenceStore;
import datastore.PreferenceStoreImpl;
import handlers.TaggedHandler;
import listutils.ListUtils;
import preferences.PreferencesKey;
import scopes.ScopeImpl;
import sources.CallbackHolder;

import java.util.List;

/**
 * Owns one preference store for all settings and exposes, for each setting, a flow over the
 * store's data and a key to write under.
 */
public final class SettingsStore {
    public final Context context;
    public final TaggedDelegate dataStore;

    public final PreferenceFlow darkMode;
    public final PreferenceFieldFlow theme;
    public final PreferenceItemFlow spanCount;
    public final PreferenceFlow sound;
    public final PreferenceValueFlow showSearchBar;
    public final PreferenceEntryFlow showWords;
    public final PreferenceFieldFlow enableButtonSound;
    public final PreferenceItemFlow hideCheckedHabit;
    public final PreferenceFlow dueDateToToday;

    public final PreferenceFlow settingFeedback;
    public final PreferenceValueFlow settingStyle;
    public final PreferenceEntryFlow settingPackage;
    public final PreferenceFieldFlow settingArchive;
    public final PreferenceItemFlow settingBackup;
    public final PreferenceFlow settingContext;
    public final PreferenceValueFlow settingMyDay;
    public final PreferenceEntryFlow settingSampleHabit;
    public final PreferenceFieldFlow settingMembership;
    public final PreferenceItemFlow settingComment;
    public final PreferenceValueFlow settingReminder;
    public final PreferenceEntryFlow settingWish;
    public final PreferenceFieldFlow settingReport;
    public final PreferenceItemFlow settingTask;
    public final PreferenceFlow enableEverydayReminder;
    public final PreferenceValueFlow enableAutoBackup;
    public final PreferenceEntryFlow openTimes;

    /**
     * Each string is the name a value is stored under. Changing one leaves values saved under the
     * old name unreachable through this key.
     */
    public final PreferencesKey darkModeKey = new PreferencesKey("dark_mode");
    public final PreferencesKey themeKey = new PreferencesKey("theme");
    public final PreferencesKey spanCountKey = new PreferencesKey("span_count");
    public final PreferencesKey soundKey = new PreferencesKey("sound");
    public final PreferencesKey showSearchBarKey = new PreferencesKey("show_search_bar");
    public final PreferencesKey showWordsKey = new PreferencesKey("show_words");
    /**
     * Written as booleans by SaveButtonSound and SaveHideCheckedHabit.
     */
    public final PreferencesKey enableButtonSoundKey = new PreferencesKey("enable_button_sound");
    public final PreferencesKey hideCheckedHabitKey = new PreferencesKey("hide_checked_habit");
    public final PreferencesKey dueDateToTodayKey = new PreferencesKey("due_date_to_today");

    public final PreferencesKey settingFeedbackKey = new PreferencesKey("setting_feedback");
    public final PreferencesKey settingStyleKey = new PreferencesKey("setting_style");
    public final PreferencesKey settingPackageKey = new PreferencesKey("setting_package");
    /**
     * The archive, backup, comment and context keys are written as booleans by the matching Save
     * classes.
     */
    public final PreferencesKey settingArchiveKey = new PreferencesKey("setting_archive");
    public final PreferencesKey settingBackupKey = new PreferencesKey("setting_backup");
    public final PreferencesKey settingContextKey = new PreferencesKey("setting_context");
    public final PreferencesKey settingMyDayKey = new PreferencesKey("setting_my_day");
    public final PreferencesKey settingSampleHabitKey = new PreferencesKey("setting_sample_habit");
    public final PreferencesKey settingMembershipKey = new PreferencesKey("setting_membership");
    public final PreferencesKey settingCommentKey = new PreferencesKey("setting_comment");
    public final PreferencesKey settingReminderKey = new PreferencesKey("setting_reminder");
    public final PreferencesKey settingWishKey = new PreferencesKey("setting_wish");
    public final PreferencesKey settingReportKey = new PreferencesKey("setting_report");
    public final PreferencesKey settingTaskKey = new PreferencesKey("setting_task");

    /**
     * Written by SaveEverydayReminder, SaveAutoBackup and SaveOpenTimes. The last one stores an
     * int and the others store booleans.
     */
    public final PreferencesKey enableEverydayReminderKey = new PreferencesKey("enable_everyday_reminder");
    public final PreferencesKey enableAutoBackupKey = new PreferencesKey("enable_auto_backup");
    public final PreferencesKey openTimesKey = new PreferencesKey("open_times");

    public SettingsStore(Context context) {
        // Rejects a null context before any state is built.
        NullChecks.requireParameter(context, "context");

        this.context = context;
        // this is handed out while the constructor is still running. The flow fields and dataStore
        // are not yet set when the callback and source are created.
        TaggedCallback callback = new TaggedCallback(this, 3);
        EmptyCollection emptyCollection = EmptyCollection.INSTANCE;
        // The store's scope runs on the background dispatcher with a job of its own.
        ScopeImpl scope = ScopeFactory.createScope(ContextCombiner.combine(DispatcherHolder.background, ScopeFactory.createJob()));
        CallbackHolder source = new CallbackHolder(callback, 3);
        TaggedHandler handler = new TaggedHandler(11);
        List list = ListUtils.listOf(new MigrationEntry(emptyCollection, null));
        PreferenceStore store = new PreferenceStoreImpl(source, list, handler, scope);
        // The store is wrapped in dataStore, and the later flows read it back from there.
        dataStore = new TaggedDelegate(store, 10);

        // Every flow makes its own dataFlow() call. The trailing int is passed through as is, and
        // its meaning lies in the flow classes.
        darkMode = new PreferenceFlow(store.dataFlow(), this, 2);
        theme = new PreferenceFieldFlow(store.dataFlow(), this, 3);
        spanCount = new PreferenceItemFlow(store.dataFlow(), this, 3);
        sound = new PreferenceFlow(store.dataFlow(), this, 4);
        showSearchBar = new PreferenceValueFlow(store.dataFlow(), this, 4);
        showWords = new PreferenceEntryFlow(store.dataFlow(), this, 4);
        enableButtonSound = new PreferenceFieldFlow(store.dataFlow(), this, 4);
        hideCheckedHabit = new PreferenceItemFlow(store.dataFlow(), this, 4);
        dueDateToToday = new PreferenceFlow(store.dataFlow(), this, 5);

        settingFeedback = new PreferenceFlow(store.dataFlow(), this, 0);
        settingStyle = new PreferenceValueFlow(store.dataFlow(), this, 0);
        settingPackage = new PreferenceEntryFlow(store.dataFlow(), this, 0);
        settingArchive = new PreferenceFieldFlow(store.dataFlow(), this, 0);
        settingBackup = new PreferenceItemFlow(store.dataFlow(), this, 0);
        settingContext = new PreferenceFlow(store.dataFlow(), this, 1);
        settingMyDay = new PreferenceValueFlow(store.dataFlow(), this, 1);

        // From here on, flows read from the store held by dataStore, cast back to PreferenceStore.
        // Any other type there fails the cast during construction.
        PreferenceStore savedStore = (PreferenceStore) dataStore.value;
        settingSampleHabit = new PreferenceEntryFlow(savedStore.dataFlow(), this, 1);
        settingMembership = new PreferenceFieldFlow(savedStore.dataFlow(), this, 1);
        settingComment = new PreferenceItemFlow(savedStore.dataFlow(), this, 1);
        settingReminder = new PreferenceValueFlow(savedStore.dataFlow(), this, 2);
        settingWish = new PreferenceEntryFlow(savedStore.dataFlow(), this, 2);
        settingReport = new PreferenceFieldFlow(savedStore.dataFlow(), this, 2);
        settingTask = new PreferenceItemFlow(savedStore.dataFlow(), this, 2);

        enableEverydayReminder = new PreferenceFlow(savedStore.dataFlow(), this, 3);
        enableAutoBackup = new PreferenceValueFlow(savedStore.dataFlow(), this, 3);
        openTimes = new PreferenceEntryFlow(savedStore.dataFlow(), this, 3);
    }
}
