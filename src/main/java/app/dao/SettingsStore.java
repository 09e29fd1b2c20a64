/*
 * Builds one preferences DataStore backed by a file named settings and exposes it as typed keys
 * plus one read flow per setting. Keys come first, from field initializers. The constructor then
 * creates the store on an IO scope with no migrations and wraps the store's data flow once per
 * setting, passing itself along. The Save blocks in this package take a SettingsStore only to read
 * a key and write a value into a MutablePreferences. Alias fields reuse existing keys and flows
 * rather than adding new entries.
 */
package app.dao;

import repository.PreferenceFlow;
import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Collections;
import java.util.List;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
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
*/

public class SettingsStore {
    /**
     * Read lazily by the file callback below, so it must be set before the store first opens its
     * file.
     */
    public final Context context;
    /**
     * The single DataStore for the settings file; every flow below wraps its data. DataStore
     * permits only one active instance per file in a process, so a second SettingsStore would
     * clash with this one.
     */
    public final DataStore<Preferences> dataStore;
    /**
     * Field initializers, including this one and the keys, run before the constructor body; the
     * store's scope below calls Dispatchers.getIO() itself instead of using this field.
     */
    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    public final PreferenceFlow darkMode;
    public final PreferenceFieldFlow theme;
    public final PreferenceItemFlow spanCount;
    public final PreferenceFlow<Integer> sound;
    public final PreferenceValueFlow showSearchBar;
    public final PreferenceEntryFlow showWords;
    public final PreferenceFieldFlow<Boolean> enableButtonSound;
    public final PreferenceItemFlow<Boolean> hideCheckedHabit;
    public final PreferenceFlow dueDateToToday;

    public final PreferenceFlow settingFeedback;
    public final PreferenceValueFlow<Boolean> settingStyle;
    public final PreferenceEntryFlow<Boolean> settingPackage;
    public final PreferenceFieldFlow<Boolean> settingArchive;
    public final PreferenceItemFlow<Boolean> settingBackup;
    public final PreferenceFlow<Boolean> settingContext;
    public final PreferenceValueFlow<Boolean> settingMyDay;
    public final PreferenceEntryFlow<Boolean> settingSampleHabit;
    public final PreferenceFieldFlow<Boolean> settingMembership;
    public final PreferenceItemFlow<Boolean> settingComment;
    public final PreferenceValueFlow<Boolean> settingReminder;
    public final PreferenceEntryFlow<Boolean> settingWish;
    public final PreferenceFieldFlow<Boolean> settingReport;
    public final PreferenceItemFlow<Boolean> settingTask;
    public final PreferenceFlow enableEverydayReminder;
    public final PreferenceValueFlow enableAutoBackup;
    public final PreferenceEntryFlow<Integer> openTimes;

    /**
     * Each key's string is the name stored in the file; changing one leaves old data under the old
     * name unread, since no migrations are registered.
     */
    public final Preferences.Key<Integer> darkModeKey = new Preferences.Key<>("dark_mode");
    public final Preferences.Key<Integer> themeKey = new Preferences.Key<>("theme");
    public final Preferences.Key<Integer> spanCountKey = new Preferences.Key<>("span_count");
    public final Preferences.Key<Integer> soundKey = new Preferences.Key<>("sound");
    public final Preferences.Key<Boolean> showSearchBarKey = new Preferences.Key<>("show_search_bar");
    public final Preferences.Key<Boolean> showWordsKey = new Preferences.Key<>("show_words");
    public final Preferences.Key<Boolean> enableButtonSoundKey = new Preferences.Key<>("enable_button_sound");
    public final Preferences.Key<Boolean> hideCheckedHabitKey = new Preferences.Key<>("hide_checked_habit");
    public final Preferences.Key<Boolean> dueDateToTodayKey = new Preferences.Key<>("due_date_to_today");

    public final Preferences.Key<Boolean> settingFeedbackKey = new Preferences.Key<>("setting_feedback");
    public final Preferences.Key<Boolean> settingStyleKey = new Preferences.Key<>("setting_style");
    public final Preferences.Key<Boolean> settingPackageKey = new Preferences.Key<>("setting_package");
    public final Preferences.Key<Boolean> settingArchiveKey = new Preferences.Key<>("setting_archive");
    public final Preferences.Key<Boolean> settingBackupKey = new Preferences.Key<>("setting_backup");
    public final Preferences.Key<Boolean> settingContextKey = new Preferences.Key<>("setting_context");
    public final Preferences.Key<Boolean> settingMyDayKey = new Preferences.Key<>("setting_my_day");
    public final Preferences.Key<Boolean> settingSampleHabitKey = new Preferences.Key<>("setting_sample_habit");
    public final Preferences.Key<Boolean> settingMembershipKey = new Preferences.Key<>("setting_membership");
    public final Preferences.Key<Boolean> settingCommentKey = new Preferences.Key<>("setting_comment");
    public final Preferences.Key<Boolean> settingReminderKey = new Preferences.Key<>("setting_reminder");
    public final Preferences.Key<Boolean> settingWishKey = new Preferences.Key<>("setting_wish");
    public final Preferences.Key<Boolean> settingReportKey = new Preferences.Key<>("setting_report");
    public final Preferences.Key<Boolean> settingTaskKey = new Preferences.Key<>("setting_task");

    public final Preferences.Key<Boolean> enableEverydayReminderKey = new Preferences.Key<>("enable_everyday_reminder");
    public final Preferences.Key<Boolean> enableAutoBackupKey = new Preferences.Key<>("enable_auto_backup");
    public final Preferences.Key<Integer> openTimesKey = new Preferences.Key<>("open_times");
    // The setting page's switches and the sound page write under these names: the keys the same pages read.
    public final Preferences.Key<Boolean> confirmBeforeResetKey = showWordsKey;
    /**
     * Each alias is the same Key object, so a write through confirmBeforeSaveKey also changes what
     * a read of showSearchBarKey returns.
     */
    public final Preferences.Key<Boolean> confirmBeforeSaveKey = showSearchBarKey;
    public final Preferences.Key<Boolean> buttonSoundKey = enableButtonSoundKey;
    public final Preferences.Key<Integer> soundVolumeKey = soundKey;
    public final Preferences.Key<Boolean> autoBackupKey = enableAutoBackupKey;
    // Other names callers read: the More page's POINTS entry is setting_wish; the layout page's span is span_count.
    public final PreferenceEntryFlow<Boolean> settingPoints;
    public final PreferenceItemFlow<Integer> layout;

    public SettingsStore(Context context) {
        // Throws at once, naming the context parameter, if context is null.
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        // The file is produced only when the store first needs it, via preferencesDataStoreFile,
        // which places settings.preferences_pb under the app's datastore directory.
        Function0<File> callback = () -> PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "settings");
        List<DataMigration<Preferences>> emptyCollection = Collections.emptyList();
        // SupervisorJob keeps one failed child coroutine from cancelling the store's scope; the IO
        // dispatcher keeps file work off the caller's thread.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        // The null argument is the corruption handler, so a corrupt file surfaces as an exception
        // from the store instead of being reset.
        DataStore<Preferences> store = PreferenceDataStoreFactory.INSTANCE.create(null, emptyCollection, scope, callback);
        dataStore = store;

        // Across all of these fields no combination of flow class and number occurs twice; for
        // example PreferenceFlow takes 2, 4, 5, 0, 1 and 3 here.
        darkMode = new PreferenceFlow(store.getData(), this, 2);
        theme = new PreferenceFieldFlow(store.getData(), this, 3);
        spanCount = new PreferenceItemFlow(store.getData(), this, 3);
        sound = new PreferenceFlow(store.getData(), this, 4);
        showSearchBar = new PreferenceValueFlow(store.getData(), this, 4);
        showWords = new PreferenceEntryFlow(store.getData(), this, 4);
        enableButtonSound = new PreferenceFieldFlow(store.getData(), this, 4);
        hideCheckedHabit = new PreferenceItemFlow(store.getData(), this, 4);
        dueDateToToday = new PreferenceFlow(store.getData(), this, 5);

        // This group and the next build every flow from getData() of the same store, so all of
        // them observe the same file.
        settingFeedback = new PreferenceFlow(store.getData(), this, 0);
        settingStyle = new PreferenceValueFlow(store.getData(), this, 0);
        settingPackage = new PreferenceEntryFlow(store.getData(), this, 0);
        settingArchive = new PreferenceFieldFlow(store.getData(), this, 0);
        settingBackup = new PreferenceItemFlow(store.getData(), this, 0);
        settingContext = new PreferenceFlow(store.getData(), this, 1);
        settingMyDay = new PreferenceValueFlow(store.getData(), this, 1);

        // savedStore is the same object as store; reading the field again changes nothing about
        // which data the flows see.
        DataStore<Preferences> savedStore = dataStore;
        settingSampleHabit = new PreferenceEntryFlow(savedStore.getData(), this, 1);
        settingMembership = new PreferenceFieldFlow(savedStore.getData(), this, 1);
        settingComment = new PreferenceItemFlow(savedStore.getData(), this, 1);
        settingReminder = new PreferenceValueFlow(savedStore.getData(), this, 2);
        settingWish = new PreferenceEntryFlow(savedStore.getData(), this, 2);
        settingReport = new PreferenceFieldFlow(savedStore.getData(), this, 2);
        settingTask = new PreferenceItemFlow(savedStore.getData(), this, 2);

        // Writes to these three settings go through the Save blocks and the keys above; these flow
        // objects are only built from the data stream here.
        enableEverydayReminder = new PreferenceFlow(savedStore.getData(), this, 3);
        enableAutoBackup = new PreferenceValueFlow(savedStore.getData(), this, 3);
        openTimes = new PreferenceEntryFlow(savedStore.getData(), this, 3);
        // Both aliases must come after the fields they copy, because Java rejects reading a blank
        // final field before it is assigned. Each alias then holds the very same flow object.
        settingPoints = settingWish;
        layout = spanCount;
    }
}
