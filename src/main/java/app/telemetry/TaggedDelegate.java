/*
 * Adapter that implements many unrelated callback interfaces and forwards each call to the single
 * target object, cast to whatever type that method expects. A constructor picks target and a type
 * tag, and only methods matching the real class of target may be called, otherwise the cast throws
 * ClassCastException. Groups of methods share a target type: gzip header reading over a
 * GzipBuffer, measurement session start over a SessionManager, toolbar, swipe and search callbacks
 * for Android views, data store and flow wrappers, reflective construction, and gRPC transport
 * selection over a channel. The type field is read only by toString.
 */
package app.telemetry;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import coil.memory.MemoryCache$Key;

import app.billing.HabitDao;
import app.viewmodel.jobs.LogsSearchJob;
import com.prilevex.international.shineday.ui.page.LogsPage;
import com.prilevex.international.shineday.viewmodel.LogsViewModel;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.measurement.zzos;
import com.google.android.gms.internal.measurement.zzqu;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.CRC32;

public final class TaggedDelegate implements ResponseHandler, EventHandler, flow.Flow, analytics.AnalyticsMessageListener, datastore.DataStore, widget.QueryTextListener, transport.TransportProvider, com.google.android.gms.common.internal.d_2, com.google.android.gms.common.internal.c_2, com.google.gson.internal.ObjectConstructor, accessibility.AccessibilityCommand, imagecache.StrongCache, menu.MenuCallback {
    /**
     * Untyped receiver that each method casts to its own expected class; some constructors leave
     * it null.
     */
    public Object target;
    // Chosen by the constructor; toString prints header pairs only for type 25.
    public final int type;

    /**
     * General constructor: the caller must pair the class of classReference with the methods it
     * will later call, since nothing here checks it.
     */
    public TaggedDelegate(Object classReference, int i) {
        this.type = i;
        this.target = classReference;
    }

    // Skips bytes while keeping the checksum and the consumed-byte count up to date.
    public static void skipWithChecksum(TaggedDelegate taggedDelegate, int i) {
        transport.GzipBuffer buffer = (transport.GzipBuffer) taggedDelegate.target;
        // Drains whatever is left in the inflater window (inflaterInputStart up to
        // inflaterInputEnd) first, then reads the rest from gzippedData in chunks of at most 512
        // bytes; e.g. skipping 1000 with 300 buffered feeds those 300 to the CRC, then reads 512
        // and 188 from the stream.
        int min = buffer.inflaterInputEnd - buffer.inflaterInputStart;
        CRC32 crc32 = buffer.crc;
        int remaining = i;
        if (min > 0) {
            int min2 = Math.min(min, i);
            int start = buffer.inflaterInputStart;
            crc32.update(buffer.inflaterInput, start, min2);
            buffer.inflaterInputStart += min2;
            remaining = i - min2;
        }
        if (remaining > 0) {
            // Scratch buffer only: the bytes are fed to the CRC and then dropped.
            byte[] bArr = new byte[512];
            int i3 = 0;
            while (i3 < remaining) {
                int min3 = Math.min(remaining - i3, 512);
                buffer.gzippedData.readBytes(bArr, 0, min3);
                crc32.update(bArr, 0, min3);
                i3 += min3;
            }
        }
        // Counts the full request i once, even though it was split between the window and the
        // stream.
        buffer.bytesConsumed += i;
    }

    /**
     * When connectionResult.b is 0 the client asks for its remote service with its own scopes; any
     * other value is passed on to whatever BaseGmsClient.zzc returns, and silently dropped when
     * that is null.
     */
    @Override
    public final void a(ConnectionResult connectionResult) {
        boolean z = connectionResult.b == 0;
        com.google.android.gms.common.internal.BaseGmsClient client = (com.google.android.gms.common.internal.BaseGmsClient) this.target;
        if (z) {
            client.getRemoteService(null, client.getScopes());
            return;
        }
        if (com.google.android.gms.common.internal.BaseGmsClient.zzc(client) != null) {
            com.google.android.gms.common.internal.BaseGmsClient.zzc(client).c(connectionResult);
        }
    }

    /**
     * Does nothing for any level.
     */
    @Override
    public final void trimMemory(int i) {
    }

    /**
     * The given token is ignored; a fresh ContextToken(1) is passed on to the delegate in target,
     * which must itself be a TaggedDelegate.
     */
    public final void bindContext(grpc.ContextToken contextToken) {
        grpc.CallContext callContext = grpc.CallContext.current();
        grpc.ContextToken contextToken2 = new grpc.ContextToken(1);
        android.support.v4.media.session.a_2.k(callContext, "context");
        ((TaggedDelegate) this.target).bindContext(contextToken2);
    }

    @Override
    public final void c(ConnectionResult connectionResult) {
        ((com.google.android.gms.common.api.internal.p) this.target).c(connectionResult);
    }

    /**
     * Builds a HabitDao from the ItemIconPackBinding in target: ModuleProviders with ids 0, 2 and
     * 1 supply source, store and options, and ComponentFactory instances with ids 2, 3, 0 and 1
     * combine those three into the handler, monitor, client and reporter providers. Every provider
     * except options is wrapped in CachingProvider.
     */
    public HabitDao createProviders() {
        modules.ItemIconPackBinding itemIconPackBinding = (modules.ItemIconPackBinding) this.target;
        if (itemIconPackBinding == null) {
            throw new IllegalStateException(modules.ItemIconPackBinding.class.getCanonicalName() + " must be set");
        }
        HabitDao appComponent = new HabitDao();
        appComponent.sourceProvider = scope.CachingProvider.of(new modules.ModuleProvider(itemIconPackBinding, 0));
        inject.ValueProvider storeProvider = scope.CachingProvider.of(new modules.ModuleProvider(itemIconPackBinding, 2));
        appComponent.storeProvider = storeProvider;
        modules.ModuleProvider optionsProvider = new modules.ModuleProvider(itemIconPackBinding, 1);
        appComponent.optionsProvider = optionsProvider;
        // The later factories read source, store and options back from appComponent, so those
        // three fields must be assigned before this point or the factories would receive null.
        inject.ValueProvider source2 = (inject.ValueProvider) appComponent.sourceProvider;
        appComponent.handlerProvider = scope.CachingProvider.of(new factory.ComponentFactory(source2, storeProvider, optionsProvider, 2));
        inject.ValueProvider source3 = (inject.ValueProvider) appComponent.sourceProvider;
        inject.ValueProvider store3 = (inject.ValueProvider) appComponent.storeProvider;
        modules.ModuleProvider options3 = (modules.ModuleProvider) appComponent.optionsProvider;
        appComponent.monitorProvider = scope.CachingProvider.of(new factory.ComponentFactory(source3, store3, options3, 3));
        inject.ValueProvider source4 = (inject.ValueProvider) appComponent.sourceProvider;
        inject.ValueProvider store4 = (inject.ValueProvider) appComponent.storeProvider;
        modules.ModuleProvider options4 = (modules.ModuleProvider) appComponent.optionsProvider;
        appComponent.clientProvider = scope.CachingProvider.of(new factory.ComponentFactory(source4, store4, options4, 0));
        inject.ValueProvider source5 = (inject.ValueProvider) appComponent.sourceProvider;
        inject.ValueProvider store5 = (inject.ValueProvider) appComponent.storeProvider;
        modules.ModuleProvider options5 = (modules.ModuleProvider) appComponent.optionsProvider;
        appComponent.reporterProvider = scope.CachingProvider.of(new factory.ComponentFactory(source5, store5, options5, 1));
        return appComponent;
    }

    /**
     * Lookups always miss because get returns null; set hands every entry to the WeakCache in
     * target.
     */
    @Override
    public final imagecache.CachedValue get(MemoryCache$Key memoryCache$Key) {
        return null;
    }

    @Override
    public final void set(MemoryCache$Key memoryCache$Key, Bitmap bitmap, Map map) {
        // The int computed from the bitmap is passed to the WeakCache as the entry size.
        int size = android.support.v4.media.session.a_2.t(bitmap);
        ((imagecache.WeakCache) this.target).set(memoryCache$Key, bitmap, map, size);
    }

    /**
     * Accessibility dismiss: if the behavior allows it, the view slides one width off screen,
     * becomes fully transparent and the listener is notified. The result is true whether or not a
     * listener exists, and false when dismissing is not allowed.
     */
    @Override
    public final boolean perform(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        boolean canDismiss = swipeDismissBehavior.canSwipeDismissView(view);
        int i = 0;
        if (canDismiss) {
            WeakHashMap weakHashMap = viewsupport.ViewSupport.animatorMap;
            // i becomes 1 for layout direction 1, the platform right-to-left value.
            if (viewsupport.LayoutDirectionHelper.getLayoutDirection(view) == 1) {
                i = 1;
            }
            int i2 = swipeDismissBehavior.swipeDirection;
            // The view moves left only for swipeDirection 0 in right-to-left or swipeDirection 1
            // in left-to-right; every other pair moves it right, e.g. swipeDirection 0 in
            // left-to-right offsets by +width.
            if ((i2 != 0 || i == 0) && (i2 != 1 || i != 0)) {
                view.offsetLeftAndRight(view.getWidth());
            } else {
                view.offsetLeftAndRight(-view.getWidth());
            }
            view.setAlpha(0.0f);
            swipe.DismissListener dismissListener = swipeDismissBehavior.listener;
            if (dismissListener != null) {
                dismissListener.onDismiss(view);
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only a null or empty str: the bundle is then logged as an "_err" event with origin
     * "auto" at the current wall-clock time, and any non-empty str throws.
     */
    @Override
    public final void onEvent(Bundle bundle, String str) {
        EventLogger eventLogger = (EventLogger) this.target;
        if (TextUtils.isEmpty(str)) {
            ((MeasurementRuntime) eventLogger.runtime).clock.getClass();
            eventLogger.logEventInternal("auto", "_err", bundle, true, true, System.currentTimeMillis());
        } else {
            eventLogger.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
    }

    /**
     * Returns true as soon as one provider in the toolbar's MenuHostHelper gives true from a.o(),
     * and false when none does or no click listener is set. The listener must be a
     * ProductDetailsListener whose owner is a Toolbar, and menuItem is not passed on.
     */
    @Override
    public final boolean onMenuItemSelected(menu.MenuModel menuModel, MenuItem menuItem) {
        widget.MenuItemClickListener clickListener = ((ActionMenuView) this.target).mOnMenuItemClickListener;
        if (clickListener != null) {
            Toolbar toolbar = (Toolbar) ((widget.ProductDetailsListener) clickListener).owner;
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added during the
            // loop are not consulted.
            Iterator it = ((CopyOnWriteArrayList) toolbar.mMenuHostHelper.mMenuProviders).iterator();
            do {
                if (!it.hasNext()) {
                    return false;
                }
            } while (!((androidx.fragment.app.H_2) it.next()).a.o());
            return true;
        }
        return false;
    }

    @Override
    public final void onResponse(String str, int i, IOException iOException, byte[] bArr, Map map) {
        ((MeasurementCore) this.target).onNetworkResponse(str, i, iOException, bArr, map);
    }

    @Override
    public final Object updateData(functions.SuspendFunction2 suspendFunction2, continuation.Continuation2 continuation2) {
        // The caller's transform reaches the DataStore in target only inside an UpdateTransform.
        prefs.UpdateTransform updateTransform = new prefs.UpdateTransform(suspendFunction2, null);
        return ((datastore.DataStore) this.target).updateData(updateTransform, continuation2);
    }

    /**
     * Counter used by the no-arg constructor; getAndAdd keeps concurrent increments from being
     * lost.
     */
    @Override
    public final void increment() {
        ((AtomicLong) this.target).getAndAdd(1L);
    }

    @Override
    public final void onMessageTriggered(int i, Bundle bundle) {
        // Only message code 2 is handled; its "events" string, which is null when absent, goes to
        // the EventSink.
        if (i != 2) {
            return;
        }
        ((events.EventSink) this.target).onEvents(bundle.getString("events"));
    }

    @Override
    public final flow.Flow getData() {
        return ((datastore.DataStore) this.target).getData();
    }

    /**
     * Each text change launches a new LogsSearchJob with the current text; nothing here cancels
     * jobs started for earlier text. Unlike submit, this returns false.
     */
    @Override
    public final boolean onQueryTextChange(String str) {
        LogsPage logsPage = (LogsPage) this.target;
        LogsViewModel logsViewModel = (LogsViewModel) logsPage.viewModel.getValue();
        coroutines.CoroutineBuilders.launch(androidx.lifecycle.O_2.i(logsViewModel), null, new LogsSearchJob(str, logsViewModel, null), 3);
        return false;
    }

    @Override
    public final void onMenuModeChange(menu.MenuModel menuModel) {
        menu.MenuCallback menuCallback = ((ActionMenuView) this.target).mMenuBuilderCallback;
        if (menuCallback != null) {
            menuCallback.onMenuModeChange(menuModel);
        }
    }

    /**
     * Wraps the collector in a CollectorAdapter and maps any non-suspended result to Unit, so
     * callers see either COROUTINE_SUSPENDED or Unit.
     */
    @Override
    public final Object collect(flow.FlowCollector flowCollector, continuation.Continuation2 continuation2) {
        datastore.CollectorAdapter collectorAdapter = new datastore.CollectorAdapter(flowCollector, 1);
        Object result = ((flow.Flow) this.target).collect(collectorAdapter, continuation2);
        return result == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : base.Unit.INSTANCE;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        LogsPage logsPage = (LogsPage) this.target;
        LogsViewModel logsViewModel = (LogsViewModel) logsPage.viewModel.getValue();
        coroutines.CoroutineBuilders.launch(androidx.lifecycle.O_2.i(logsViewModel), null, new LogsSearchJob(str, logsViewModel, null), 3);
        return true;
    }

    /**
     * Calls the no-arg constructor held in target. Instantiation failures become RuntimeException,
     * an exception thrown by the constructor becomes a RuntimeException with that exception as its
     * cause, and access failures become AssertionError.
     */
    @Override
    public final Object construct() {
        Constructor constructor = (Constructor) this.target;
        try {
            return constructor.newInstance(null);
        } catch (InstantiationException e7) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e7);
        } catch (InvocationTargetException e8) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e8.getTargetException());
        } catch (IllegalAccessException e9) {
            throw new AssertionError(e9);
        }
    }

    /**
     * Takes the next byte from the inflater window if any remain, else from gzippedData, masked to
     * 0..255; like skipWithChecksum it updates the CRC and bytesConsumed, so header bytes are
     * checksummed whichever source they come from.
     */
    public final int readUnsignedByte() {
        transport.GzipBuffer buffer = (transport.GzipBuffer) this.target;
        int end = buffer.inflaterInputEnd;
        int start = buffer.inflaterInputStart;
        int value;
        if (end - start > 0) {
            value = buffer.inflaterInput[start] & 255;
            buffer.inflaterInputStart = start + 1;
        } else {
            value = buffer.gzippedData.readUnsignedByte();
        }
        buffer.crc.update(value);
        buffer.bytesConsumed++;
        return value;
    }

    /**
     * Little-endian: Java evaluates the left call first, so the first byte read is the low half;
     * bytes 0x34 then 0x12 give 0x1234.
     */
    public final int readUnsignedShort() {
        return readUnsignedByte() | (readUnsignedByte() << 8);
    }

    /**
     * After shutdown, or while no picker exists yet, the result is delayedTransport, and a missing
     * picker also schedules DeferredTask(this, 15) on syncContext. Otherwise the picker chooses,
     * with delayedTransport as the fallback when the pick gives no transport. The picker is read
     * before the shutdown check, and that same instance is the one used for the pick.
     */
    public final transport.ClientTransport resolveResult(transport.PickArgs pickArgs) {
        transport.ClientTransport clientTransport;
        grpc.SubchannelPicker picker = ((transport.ChannelImpl) this.target).subchannelPicker;
        transport.ChannelImpl channel = (transport.ChannelImpl) this.target;
        if (channel.shutdown.get()) {
            return channel.delayedTransport;
        }
        if (picker == null) {
            ((transport.ChannelImpl) this.target).syncContext.execute(new tasks.DeferredTask(this, 15));
            return ((transport.ChannelImpl) this.target).delayedTransport;
        }
        grpc.PickResult pickResult = picker.pickSubchannel(pickArgs);
        // waitForReady counts only when it is Boolean.TRUE, so a null option is treated as false.
        clientTransport = transport.TransportUtil.getTransportFromPickResult(pickResult, Boolean.TRUE.equals(pickArgs.callOptions.waitForReady));
        if (clientTransport != null) {
            return clientTransport;
        }
        return ((transport.ChannelImpl) this.target).delayedTransport;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 25:
                // Name/value pairs, one "name: value" line each.
                StringBuilder sb2 = new StringBuilder();
                String[] strArr = (String[]) this.target;
                int length = strArr.length;
                // An odd length drops the last entry, e.g. [a, 1, b, 2, c] prints "a: 1" and "b:
                // 2" and skips c.
                int i = length / 2;
                for (int i2 = 0; i2 < i; i2++) {
                    int i3 = i2 * 2;
                    String str = null;
                    sb2.append((i3 < 0 || i3 >= length) ? null : strArr[i3]);
                    sb2.append(": ");
                    int i4 = i3 + 1;
                    if (i4 >= 0 && i4 < length) {
                        str = strArr[i4];
                    }
                    sb2.append(str);
                    sb2.append("\n");
                }
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Bytes left across both sources, e.g. 100 readable in the stream plus 40 - 30 in the window
     * gives 110.
     */
    public int available() {
        transport.GzipBuffer buffer = (transport.GzipBuffer) this.target;
        return buffer.gzippedData.readableBytes + (buffer.inflaterInputEnd - buffer.inflaterInputStart);
    }

    /**
     * Copies the builder's names and values into a new array, so later changes to the builder do
     * not show in toString.
     */
    public TaggedDelegate(http.HeadersBuilder headersBuilder) {
        this.type = 25;
        ArrayList arrayList = headersBuilder.namesAndValues;
        this.target = (String[]) arrayList.toArray(new String[arrayList.size()]);
    }

    /**
     * Runs on the worker thread once the manager is ready. If the stored session has expired at j,
     * a new session is flagged and, with timeoutReset enabled, the service helper is reset; j is
     * then stored as lastVisibleTime. A session is begun whenever the flag is set, including a
     * flag left set by checkForeground.
     */
    public void onSessionStart(long j, boolean z) {
        SessionManager sessionManager = (SessionManager) this.target;
        sessionManager.checkOnWorkerThread();
        sessionManager.checkReady();
        MeasurementRuntime runtime = (MeasurementRuntime) sessionManager.runtime;
        MeasurementPreferences preferences = runtime.preferences;
        MeasurementRuntime.verifyInitialized(preferences);
        if (preferences.isSessionExpired(j)) {
            MeasurementRuntime.verifyInitialized(runtime.preferences);
            runtime.preferences.startNewSession.set(true);
            zzqu.zzc();
            if (runtime.config.isFeatureEnabled(null, FeatureFlags.timeoutReset)) {
                runtime.getServiceHelper().resetOnTimeout();
            }
        }
        MeasurementRuntime.verifyInitialized(runtime.preferences);
        runtime.preferences.lastVisibleTime.set(j);
        MeasurementRuntime.verifyInitialized(runtime.preferences);
        if (runtime.preferences.startNewSession.get()) {
            beginSession(j, z);
        }
    }

    /**
     * Type 12 counter whose AtomicLong starts at 0, for use with increment().
     */
    public TaggedDelegate() {
        this.type = 12;
        this.target = new AtomicLong();
    }

    /**
     * Leaves target null, so only methods that never touch target, such as trimMemory, get or the
     * default toString, work on such an instance.
     */
    public TaggedDelegate(int i) {
        this.type = i;
    }

    /**
     * Sets type 9 and always leaves target null; the argument is only passed to a_2.k.
     */
    public TaggedDelegate(TaggedDelegate taggedDelegate) {
        this.type = 9;
        android.support.v4.media.session.a_2.k(null, "creds1");
        this.target = null;
        android.support.v4.media.session.a_2.k(taggedDelegate, "creds2");
    }

    /**
     * Type 24: target becomes an EmojiHelper built around the text view, which is checked against
     * null first.
     */
    public TaggedDelegate(TextView textView) {
        this.type = 24;
        util.Checks.checkNotNull(textView, "textView cannot be null");
        this.target = new emoji.EmojiHelper(textView);
    }

    /**
     * Does nothing while the runtime is disabled. Otherwise j becomes lastVisibleTime, the session
     * id is saved as the "_sid" user property and in preferences, and startNewSession is cleared
     * before the "_s" event is logged, so a repeat onSessionStart with no expiry does not begin
     * another session.
     */
    public void beginSession(long j, boolean z) {
        SessionManager sessionManager = (SessionManager) this.target;
        sessionManager.checkOnWorkerThread();
        MeasurementRuntime runtime = (MeasurementRuntime) sessionManager.runtime;
        if (!runtime.isEnabled()) {
            return;
        }
        MeasurementPreferences preferences = runtime.preferences;
        MeasurementRuntime.verifyInitialized(preferences);
        preferences.lastVisibleTime.set(j);
        runtime.clock.getClass();
        // elapsedRealtime is only written to the debug log; every stored time uses j.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        MeasurementLogger logger = runtime.logger;
        MeasurementRuntime.verifyAvailable(logger);
        logger.debug.logWithValue(Long.valueOf(elapsedRealtime), "Session started, time");
        // Session id is j in whole seconds, truncated: j = 5999 ms gives 5.
        Long valueOf = Long.valueOf(j / 1000);
        EventLogger eventLogger = runtime.eventLogger;
        MeasurementRuntime.verifyActive(eventLogger);
        eventLogger.setUserProperty(j, valueOf, "auto", "_sid");
        MeasurementRuntime.verifyInitialized(runtime.preferences);
        runtime.preferences.sessionId.set(valueOf.longValue());
        MeasurementRuntime.verifyInitialized(runtime.preferences);
        runtime.preferences.startNewSession.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", valueOf.longValue());
        // z adds "_aib" = 1 only while backgroundSessionMarker is enabled.
        if (runtime.config.isFeatureEnabled(null, FeatureFlags.backgroundSessionMarker) && z) {
            bundle.putLong("_aib", 1L);
        }
        EventLogger eventLogger2 = runtime.eventLogger;
        MeasurementRuntime.verifyActive(eventLogger2);
        eventLogger2.logEvent("auto", "_s", bundle, j);
        zzos.zzc();
        if (runtime.config.isFeatureEnabled(null, FeatureFlags.sessionReferrerEvent)) {
            MeasurementRuntime.verifyInitialized(runtime.preferences);
            String referrer = runtime.preferences.pendingReferrer.get();
            // With sessionReferrerEvent on, a non-empty pendingReferrer is sent as "_ffr" in an
            // "_ssr" event; a null or empty one ends the method here.
            if (TextUtils.isEmpty(referrer)) {
                return;
            }
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", referrer);
            EventLogger eventLogger3 = runtime.eventLogger;
            MeasurementRuntime.verifyActive(eventLogger3);
            eventLogger3.logEvent("auto", "_ssr", bundle2, j);
        }
    }

    /**
     * Checks expiry against the wall-clock time now. An expired session is flagged as new but
     * begun at once, with z false, only when the process is in the foreground; otherwise the flag
     * stays set for a later onSessionStart to act on.
     */
    public void checkForeground() {
        SessionManager sessionManager = (SessionManager) this.target;
        sessionManager.checkOnWorkerThread();
        MeasurementRuntime runtime = (MeasurementRuntime) sessionManager.runtime;
        MeasurementRuntime.verifyInitialized(runtime.preferences);
        runtime.clock.getClass();
        if (runtime.preferences.isSessionExpired(System.currentTimeMillis())) {
            MeasurementRuntime.verifyInitialized(runtime.preferences);
            runtime.preferences.startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is IMPORTANCE_FOREGROUND.
            if (runningAppProcessInfo.importance == 100) {
                MeasurementLogger logger = runtime.logger;
                MeasurementRuntime.verifyAvailable(logger);
                logger.debug.log("Detected application was in foreground");
                runtime.clock.getClass();
                beginSession(System.currentTimeMillis(), false);
            }
        }
    }
}
