/*
 * Suspend block that stores the int value under the SettingsStore's darkModeKey, in the
 * MutablePreferences it is given. invoke copies this block through create, which keeps the
 * preferences argument, then runs the copy's invokeSuspend right away. As a result the key is set
 * before invoke returns.
 */
package app.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WishRecordUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create fills this with the preferences argument; it must be set before invokeSuspend runs.
     */
    public Object preferences;
    public final SettingsStore settings;
    public final int value;

    public WishRecordUpdater(SettingsStore settings, int value, Continuation continuation) {
        super(2, continuation);
        this.settings = settings;
        this.value = value;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        WishRecordUpdater wishRecordUpdater = new WishRecordUpdater(this.settings, this.value, continuation);
        wishRecordUpdater.preferences = obj;
        return wishRecordUpdater;
    }

    @Override
    @NotNull
    public final Object invoke(Object mutablePreferences, Object continuation) {
        WishRecordUpdater wishRecordUpdater = (WishRecordUpdater) create(mutablePreferences, (Continuation) continuation);
        wishRecordUpdater.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.preferences).set(this.settings.darkModeKey, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
