package app.messaging;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.LinearLayoutCompat;
/* Library code the shrinker merged in; it can't compile here and nothing calls it:
import androidx.fragment.app.W_2;
import androidx.lifecycle.O_2;
*/

/* Library code the shrinker merged in; it can't compile here and nothing calls it:
import app.billing.BillingResponse;
*/
import app.callbacks.AuthListener;
/* Library code the shrinker merged in; it can't compile here and nothing calls it:
import app.callbacks.SessionEventLogger;
import app.campaign.CampaignEntry;
import app.compat.ContentHolder;
import app.compat.MetricsCollector;
import app.components.ComponentCreator;
import app.components.ComponentLookup;
import app.content.ContentInfoImpl;
import app.coroutines.CoroutineBuilders;
import app.cursors.DroppedEventReader;
import app.dbcallbacks.OpenCallback;
import app.dbhelper.FrameworkOpenHelper;
import app.display.CampaignTrigger;
import app.display.MessageDisplayer;
import app.eventstore.CursorFunction;
import app.eventstore.DatabaseEventStore;
import app.eventstore.EventRepository;
import app.eventstore.MetricsRepository;
import app.fetch.FetchResponse;
import app.functions.ItemFilter;
*/
import app.ui.handlers.PurchaseAcknowledgerKt;
import app.ui.handlers.RemindersClickListener;
/* Library code the shrinker merged in; it can't compile here and nothing calls it:
import app.inapp.AnalyticsSink;
import app.inapp.BackupClickListener;
import app.inapp.ColorRowHolder;
import app.inapp.ConfigStore;
import app.inapp.Converters;
import app.inapp.DisplayContext;
import app.inapp.DisplayParams;
import app.inapp.ImpressionLimiter;
import app.inapp.ManagerConfig;
import app.inapp.RuntimeState;
import app.inapp.TestDeviceState;
import app.inapp.TriggerHolder;
import app.inapp.ValueHolder;
import app.inject.ProviderHandler;
import app.inject.ValueProvider;
import app.input.CommitContentListener;
import app.metrics.DropReason;
import app.metrics.MetricsReport;
import app.model.MessageContent;
import app.model.RateLimitSpec;
import app.model.TriggeredMessage;
import app.reactive.ItemCallback;
import app.reactive.ItemConsumer;
import app.runtime.TransportQueue;
import app.runtime.TransportTarget;
import app.scheduling.StartupRescheduler;
import app.scheduling.UploadRunner;
import app.session.SessionEncoding;
import app.session.SessionRecord;
import app.sqlite.OpenConfiguration;
import app.sqlite.OpenHelper;
import app.sqlite.OpenHelperFactory;
import app.support.BillingLogger;
import app.sync.GuardedWork;
import app.tasks.ResultHook;
import app.telemetry.TaggedDelegate;
import app.time.TimeSource;
import app.transport.EventPriority;
import app.transport.TransportEvent;
import app.transport.TransportHandler;
import app.updates.UpdateEvent;
import app.view.ContentBuilder;
import app.view.ContentReceivers;
import app.view.LegacyContentBuilder;
import app.view.ReceivedContent;
*/

import com.android.billingclient.api.Purchase;
import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.ui.dialog.LoginTypeDialog;
import com.prilevex.international.shineday.ui.page.BasePage;
import com.prilevex.international.shineday.ui.page.HabitDetailPage;
import com.prilevex.international.shineday.ui.page.HabitEditPage;
import com.prilevex.international.shineday.ui.page.LoginPage;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.prilevex.international.shineday.ui.page.MembershipPage;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.prilevex.international.shineday.ui.page.RemindersPage;
import com.prilevex.international.shineday.ui.page.SettingPage;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;
/* Library code the shrinker merged in; it can't compile here and nothing calls it:
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;
*/

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.ui.handlers.PurchaseAcknowledger;
*/

/**
 * Shared callback implementation; {@link #kind} selects which behaviour a callback method runs.
 */
public final class CallbackRouter implements ActivityResultCallback, OnCompleteListener, AcknowledgePurchaseResponseListener, PurchasesUpdatedListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Picks the branch in every switch below and so also fixes what type target must be; a kind
     * paired with the wrong target fails with ClassCastException on first use.
     */
    public final int kind;
    /**
     * Object the callback acts on, cast per kind, so it must match the kind given to the
     * constructor.
     */
    public final Object target;

    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 9 and 16 receive an ActivityResult from a Google sign-in launch; 14, 15 and every
     * unlisted kind receive a Boolean permission result and fall to the reminders branch.
     */
    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 9:
                ActivityResult activityResult = (ActivityResult) obj;
                LoginTypeDialog loginTypeDialog = (LoginTypeDialog) this.target;
                Intrinsics.checkNotNullParameter(loginTypeDialog, "this$0");
                int resultCode = activityResult.getResultCode();
                Intent intent = activityResult.getData();
                // -1 is Activity.RESULT_OK; only then does the intent carry a signed-in account.
                if (resultCode == -1) {
                    Task<?> signInTask = GoogleSignIn.getSignedInAccountFromIntent(intent);
                    Intrinsics.checkNotNullExpressionValue(signInTask, "getSignedInAccountFromIntent(activityResult.data)");
                    try {
                        // getResult rethrows a failed sign-in as ApiException, which is caught
                        // below, so no Firebase sign-in is started in that case.
                        String idToken = ((GoogleSignInAccount) signInTask.getResult(ApiException.class)).getIdToken();
                        // An account without an ID token throws here, and that exception is not
                        // caught by the ApiException handler.
                        Intrinsics.checkNotNull(idToken);
                        GoogleAuthCredential googleAuthCredential = new GoogleAuthCredential(idToken, null);
                        LocalUser.BindType bindType = LocalUser.BindType.GOOGLE;
                        FirebaseAuth firebaseAuth = loginTypeDialog.auth;
                        // auth is a late-initialised property; reading it before it is set throws
                        // rather than passing null on.
                        if (firebaseAuth == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("auth");
                            throw null;
                        }
                        firebaseAuth.signInWithCredential(googleAuthCredential).addOnCompleteListener(loginTypeDialog.requireActivity(), new AuthListener(6, loginTypeDialog, bindType));
                    } catch (ApiException e) {
                        Log.w("LoginTypeDialog", "Google sign in failed", e);
                    }
                    return;
                }
                // 0 is RESULT_CANCELED and is only logged; any other result code is ignored
                // without a log.
                if (resultCode == 0) {
                    Log.d("LoginTypeDialog", "login cancel: " + intent);
                    return;
                }
                return;
            case 14:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                HabitDetailPage habitDetailPage = (HabitDetailPage) this.target;
                Intrinsics.checkNotNullParameter(habitDetailPage, "this$0");
                // A denied permission leaves the page unchanged.
                if (booleanValue) {
                    habitDetailPage.getViewModel().onPermissionGranted();
                    return;
                }
                return;
            case 15:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                HabitEditPage habitEditPage = (HabitEditPage) this.target;
                Intrinsics.checkNotNullParameter(habitEditPage, "this$0");
                if (booleanValue2) {
                    habitEditPage.getViewModel().onPermissionGranted();
                    return;
                }
                return;
            case 16:
                ActivityResult activityResult2 = (ActivityResult) obj;
                LoginPage loginPage = (LoginPage) this.target;
                Intrinsics.checkNotNullParameter(loginPage, "this$0");
                int resultCode2 = activityResult2.getResultCode();
                Intent intent2 = activityResult2.getData();
                if (resultCode2 == -1) {
                    Task<?> signInTask2 = GoogleSignIn.getSignedInAccountFromIntent(intent2);
                    Intrinsics.checkNotNullExpressionValue(signInTask2, "getSignedInAccountFromIntent(activityResult.data)");
                    try {
                        String idToken2 = ((GoogleSignInAccount) signInTask2.getResult(ApiException.class)).getIdToken();
                        Intrinsics.checkNotNull(idToken2);
                        GoogleAuthCredential googleAuthCredential2 = new GoogleAuthCredential(idToken2, null);
                        LocalUser.BindType bindType2 = LocalUser.BindType.GOOGLE;
                        FirebaseAuth firebaseAuth2 = loginPage.auth;
                        if (firebaseAuth2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("auth");
                            throw null;
                        }
                        firebaseAuth2.signInWithCredential(googleAuthCredential2).addOnCompleteListener(loginPage.requireActivity(), new AuthListener(16, loginPage, bindType2));
                    } catch (ApiException e2) {
                        Log.w("LoginPage", "Google sign in failed", e2);
                    }
                    return;
                }
                if (resultCode2 == 0) {
                    Log.d("LoginPage", "login cancel: " + intent2);
                    return;
                }
                return;
            default:
                // Unlike the habit pages, reminders also react to a denial by showing the prompt
                // and attaching a click listener to it.
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                RemindersPage remindersPage = (RemindersPage) this.target;
                Intrinsics.checkNotNullParameter(remindersPage, "this$0");
                if (booleanValue3) {
                    ((LinearLayoutCompat) remindersPage.getBinding().promptLayout).setVisibility(8);
                    remindersPage.getViewModel().onPermissionGranted();
                    return;
                } else {
                    ((LinearLayoutCompat) remindersPage.getBinding().promptLayout).setVisibility(0);
                    ((LinearLayoutCompat) remindersPage.getBinding().promptLayout).setOnClickListener(new RemindersClickListener(remindersPage, 1));
                    return;
                }
        }
    }

    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    @Override
    public void accept(Object obj) {
        // Kind 4 shows a triggered message, kind 10 refreshes contextual trigger names from a
        // fetch, and every other kind updates the test-device and fresh-install flags from a
        // fetch.
        switch (this.kind) {
            case 4:
                TriggeredMessage triggeredMessage = (TriggeredMessage) obj;
                MessageDisplayer messageDisplayer = (MessageDisplayer) this.target;
                FirebaseInAppMessagingDisplay firebaseInAppMessagingDisplay = messageDisplayer.display;
                // With no display registered the triggered message is dropped, not queued for
                // later.
                if (firebaseInAppMessagingDisplay != null) {
                    MessageContent message = triggeredMessage.message;
                    ManagerConfig managerConfig = messageDisplayer.config;
                    ColorRowHolder colorRowHolder = managerConfig.colorRowHolder;
                    ConfigStore configStore = managerConfig.configStore;
                    String str = triggeredMessage.triggeringEvent;
                    RuntimeState runtimeState = managerConfig.runtimeState;
                    TimeSource timeSource = managerConfig.timeSource;
                    ImpressionLimiter impressionLimiter = managerConfig.impressionLimiter;
                    DisplayParams displayParams = managerConfig.displayParams;
                    RateLimitSpec rateLimit = managerConfig.rateLimit;
                    firebaseInAppMessagingDisplay.displayMessage(message, new DisplayContext(runtimeState, timeSource, impressionLimiter, displayParams, rateLimit, colorRowHolder, configStore, message, str));
                    return;
                }
                return;
            case 10:
                FetchResponse fetchResponse = (FetchResponse) obj;
                TriggerHolder triggerHolder = (TriggerHolder) this.target;
                triggerHolder.getClass();
                // A set, so an event name used by several campaigns or triggers is registered
                // once; empty names are skipped.
                HashSet hashSet = new HashSet();
                Iterator it = fetchResponse.getCampaigns().iterator();
                while (it.hasNext()) {
                    Iterator it2 = ((CampaignEntry) it.next()).getTriggers().iterator();
                    while (it2.hasNext()) {
                        CampaignTrigger trigger = (CampaignTrigger) it2.next();
                        if (!TextUtils.isEmpty(trigger.getEvent().getName())) {
                            hashSet.add(trigger.getEvent().getName());
                        }
                    }
                }
                if (hashSet.size() > 50) {
                    BillingLogger.logWarning("Too many contextual triggers defined - limiting to 50");
                }
                BillingLogger.logDebug("Updating contextual triggers for the following analytics events: " + hashSet);
                triggerHolder.triggerListener.updateTriggers(hashSet);
                return;
            default:
                FetchResponse fetchResponse2 = (FetchResponse) obj;
                TestDeviceState testDeviceState = (TestDeviceState) this.target;
                // Once marked as a test device, later fetches change nothing, including the
                // fresh-install count.
                if (testDeviceState.testDevice) {
                    return;
                }
                boolean freshInstall = testDeviceState.freshInstall;
                AnalyticsSink analyticsSink = testDeviceState.sink;
                // A fresh install stops counting as such after five fetches
                if (freshInstall) {
                    // fetchCount only advances while freshInstall is true, so it stops at 5:
                    // fetches one to four just count, the fifth clears the flag.
                    int fetchCount = testDeviceState.fetchCount + 1;
                    testDeviceState.fetchCount = fetchCount;
                    if (fetchCount >= 5) {
                        testDeviceState.freshInstall = false;
                        analyticsSink.putFlag("fresh_install", false);
                    }
                }
                // The first test campaign found marks the device and ends the scan; nothing here
                // ever sets the flag back to false.
                Iterator it3 = fetchResponse2.getCampaigns().iterator();
                while (it3.hasNext()) {
                    if (((CampaignEntry) it3.next()).isTestCampaign()) {
                        testDeviceState.testDevice = true;
                        analyticsSink.putFlag("test_device", true);
                        BillingLogger.logWarning("Setting this device as a test device");
                        return;
                    }
                }
                return;
        }
    }
    */

    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    @Override
    public Object apply(Object obj) {
        // Kind 1 turns a session record into bytes; every other kind consumes a cursor of
        // expired-event counts.
        switch (this.kind) {
            case 1:
                SessionRecord sessionRecord = (SessionRecord) obj;
                ((SessionEventLogger) this.target).getClass();
                String encoded = SessionEncoding.ENCODER.encode(sessionRecord);
                Intrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
                // UTF-8 is named so the bytes do not depend on the platform default charset.
                byte[] bytes = encoded.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                return bytes;
            default:
                Cursor cursor = (Cursor) obj;
                DatabaseEventStore eventStore = (DatabaseEventStore) this.target;
                eventStore.getClass();
                // Column 0 is the count and column 1 the transport name, matching the GROUP BY
                // query that builds this cursor; three expired events for one transport give one
                // drop record of 3 with reason MESSAGE_TOO_OLD.
                while (cursor.moveToNext()) {
                    eventStore.recordDropped(cursor.getInt(0), DropReason.MESSAGE_TOO_OLD, cursor.getString(1));
                }
                return null;
        }
    }
    */

    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    @Override
    public Object queryDatabase() {
        Object obj = this.target;
        // Every branch that writes runs in one transaction; endTransaction in finally rolls back
        // unless setTransactionSuccessful was reached, so an exception leaves the tables as they
        // were.
        switch (this.kind) {
            case 24:
                DatabaseEventStore metricsStore = (DatabaseEventStore) ((MetricsRepository) obj);
                metricsStore.getClass();
                int defaultValue = MetricsReport.defaultValue;
                MetricsCollector collector = new MetricsCollector(16);
                HashMap hashMap = new HashMap();
                SQLiteDatabase metricsDb = metricsStore.getDatabase();
                metricsDb.beginTransaction();
                try {
                    // Reads all dropped-event counters inside the transaction so the report
                    // reflects one consistent state of the table.
                    MetricsReport report = (MetricsReport) DatabaseEventStore.withCursor(metricsDb.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new DroppedEventReader(metricsStore, hashMap, collector, 8));
                    metricsDb.setTransactionSuccessful();
                    return report;
                } finally {
                    metricsDb.endTransaction();
                }
            case 25:
                DatabaseEventStore eventStore = (DatabaseEventStore) ((EventRepository) obj);
                // With a clock time of 10,000 and maxAgeMs of 3,000 the cutoff is 7,000, and only
                // rows with timestamp_ms below 7,000 expire.
                long cutoff = eventStore.clock.getTime() - eventStore.config.maxAgeMs;
                SQLiteDatabase eventsDb = eventStore.getDatabase();
                eventsDb.beginTransaction();
                try {
                    String[] strArr = {String.valueOf(cutoff)};
                    // Expired rows are counted as dropped before they are deleted, and with the
                    // same cutoff argument; after the delete there would be nothing left to count.
                    DatabaseEventStore.withCursor(eventsDb.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr), new CallbackRouter(eventStore, 28));
                    // The returned value is the number of deleted rows.
                    Integer deleted = Integer.valueOf(eventsDb.delete("events", "timestamp_ms < ?", strArr));
                    eventsDb.setTransactionSuccessful();
                    return deleted;
                } finally {
                    eventsDb.endTransaction();
                }
            case 26:
                SQLiteDatabase uploadDb = ((DatabaseEventStore) ((UploadRunner) obj).store).getDatabase();
                uploadDb.beginTransaction();
                try {
                    // Clearing the counters and stamping the upload time share one transaction, so
                    // the table is never cleared without the time being recorded, or the reverse.
                    uploadDb.compileStatement("DELETE FROM log_event_dropped").execute();
                    uploadDb.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + ((DatabaseEventStore) ((UploadRunner) obj).store).clock.getTime()).execute();
                    uploadDb.setTransactionSuccessful();
                    return null;
                } finally {
                    uploadDb.endTransaction();
                }
            default:
                // Every context loaded from the store is handed to the scheduler again, one call
                // per context.
                StartupRescheduler rescheduler = (StartupRescheduler) obj;
                Iterator it = ((DatabaseEventStore) rescheduler.store).loadContexts(new BackupClickListener(16)).iterator();
                while (it.hasNext()) {
                    rescheduler.scheduler.schedule((TransportTarget) it.next(), 1, false);
                }
                return null;
        }
    }
    */

    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    @Override
    public void setFromProvider(ValueProvider provider) {
        ValueHolder holder = (ValueHolder) this.target;
        holder.getClass();
        // Overwrites any earlier value with what the provider returns now.
        holder.value = provider.get();
    }
    */

    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    @Override
    public void d(Bundle bundle, String str) {
        Function2 tmp0 = (Function2) this.target;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(str, "p0");
        // The string goes first and the bundle second, the reverse of this method's parameter
        // order.
        tmp0.invoke(str, bundle);
    }
    */

    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    @Override
    public Object createComponent(ComponentLookup lookup) {
        // Kind 5 builds the in-app messaging component; every other kind builds the display
        // component.
        switch (this.kind) {
            case 5:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) this.target, lookup);
            default:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) this.target, lookup);
        }
    }
    */

    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    @Override
    public OpenHelper openDatabase(OpenConfiguration configuration) {
        Context context = (Context) this.target;
        Intrinsics.checkNotNullParameter(context, "$context");
        OpenCallback callback = configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String str = configuration.name;
        // With SQLiteOpenHelper a null name means an in-memory database, which has no file to
        // place in the no-backup directory, so it is refused before any helper is made.
        if (str == null || str.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.".toString());
        }
        return new FrameworkOpenHelper(context, str, callback, true, true);
    }
    */

    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    @Override
    public void onUpdate(UpdateEvent event) {
        TaggedDelegate taggedDelegate = (TaggedDelegate) this.target;
        ((Converters) taggedDelegate.delegate).getClass();
    }
    */

    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    public void sendEncoded(byte[] bytes) {
        // Every encoded event is queued at DEFAULT priority, whatever the bytes contain.
        TransportEvent event = new TransportEvent(bytes, EventPriority.DEFAULT);
        BackupClickListener callback = new BackupClickListener(13);
        ((TransportQueue) this.target).schedule(event, callback);
    }
    */

    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // 0 is the billing OK response code; other codes are not logged.
        if (billingResult.getResponseCode() == 0) {
            Log.d("MembershipPage", "purchases: " + ((Purchase) this.target));
        }
    }

    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    public boolean commitContent(ContentHolder inputContentInfoCompat, int flags, Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 25, flag bit 1 asks for a read grant on the content URI before use; if
        // requestPermission throws, the content is refused and false is returned.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((ContentInfoImpl) inputContentInfoCompat.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo) ((ContentInfoImpl) inputContentInfoCompat.impl).getInfo();
            // The caller's bundle is copied so adding the content info does not change it; a null
            // bundle gets a fresh one.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ContentInfoImpl impl = (ContentInfoImpl) inputContentInfoCompat.impl;
        ClipData clipData = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        ContentBuilder builder;
        // API 31 and later use the platform-backed builder and older versions the compat one; both
        // get the same clip and source value so receivers see the same content.
        if (sdkInt >= 31) {
            builder = new ContentHolder(clipData, 2);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(bundle);
        ReceivedContent received = builder.build();
        // performReceive returns whatever the view did not consume; null means everything was
        // taken, which is reported as true.
        return ContentReceivers.performReceive((View) this.target, received) == null;
    }
    */

    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        MembershipPage membershipPage = (MembershipPage) this.target;
        Intrinsics.checkNotNullParameter(membershipPage, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Log.d("MembershipPage", "billingResult: " + billingResult.getResponseCode());
        Log.d("MembershipPage", "purchases: " + list + ": ");
        // Nothing is acknowledged on a non-OK code or a null list; an empty list still launches
        // the acknowledgement coroutine.
        if (billingResult.getResponseCode() != 0 || list == null) {
            return;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(membershipPage.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> PurchaseAcknowledgerKt.purchaseAcknowledger(list, membershipPage, c));
    }

    @Override
    public void onComplete(Task task) {
        BasePage basePage = (SettingPage) this.target;
        Intrinsics.checkNotNullParameter(basePage, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // Only a successful task shows the snackbar; a failed one is silent.
        if (task.isSuccessful()) {
            basePage.showSnackbar(2131886530);
        }
    }

    /**
     * Matches a campaign when any trigger's type text or event name equals the target string.
     */
    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    @Override
    public boolean test(Object obj) {
        CampaignEntry campaign = (CampaignEntry) obj;
        String str = (String) this.target;
        boolean equals = str.equals("ON_FOREGROUND");
        boolean result = true;
        // Test campaigns always match the foreground event
        if (!equals || !campaign.isTestCampaign()) {
            Iterator it = campaign.getTriggers().iterator();
            while (it.hasNext()) {
                CampaignTrigger trigger = (CampaignTrigger) it.next();
                // The first matching trigger ends the scan; a campaign with no triggers never
                // matches unless the earlier test-campaign rule applies.
                if (trigger.getType().toString().equals(str) || trigger.getEvent().getName().equals(str)) {
                    BillingLogger.logDebug("The event " + str + " is contained in the list of triggers");
                    return result;
                }
            }
            result = false;
        }
        return result;
    }
    */

    /**
     * Completes at once with the record held in target, whatever the previous task produced.
     */
    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    @Override
    public Task then(Object obj) {
        DaoFactory daoFactory = (DaoFactory) obj;
        return Tasks.forResult((ConfigRecord) this.target);
    }
    */

    // Kind 21: StylePage's tabs take their titles from the list, by position.
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText((CharSequence) ((List) this.target).get(position));
    }
}
