/*
 * Stores the chosen background theme as an int index under store.themeKey when run as a
 * two-argument suspend block whose first argument is a MutablePreferences. invoke makes a fresh
 * copy through create, binds the preferences as receiver and runs the body straight away.
 */
package app.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;

import app.theme.BackgroundTheme;

public final class SunSyncEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final SettingsStore store;
    public final BackgroundTheme theme;

    public SunSyncEmitter(SettingsStore store, BackgroundTheme theme, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.theme = theme;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // A new copy per call keeps receiver from being shared between runs.
        SunSyncEmitter emitter = new SunSyncEmitter(this.store, this.theme, continuation);
        emitter.receiver = receiver;
        return emitter;
    }

    @Override
    public final Object invoke(Object invokable, Object continuation) {
        SunSyncEmitter emitter = (SunSyncEmitter) create((MutablePreferences) invokable, (Continuation) continuation);
        Unit k = Unit.INSTANCE;
        // Nothing inside suspends, so invoke can end with Unit.
        emitter.invokeSuspend(k);
        return k;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the preferences are touched.
        ResultKt.throwOnFailure(result);
        MutablePreferences mp = (MutablePreferences) this.receiver;
        Preferences.Key key = this.store.themeKey;
        // Only the index from getThemeIndex is written, not the BackgroundTheme object itself.
        int theme = this.theme.getThemeIndex();
        mp.set(key, theme);
        return Unit.INSTANCE;
    }
}
