/*
 * Suspend block that stores the boolean enabled under the SettingsStore's dueDateToTodayKey, in
 * the MutablePreferences it is invoked with. invoke first makes a copy through create, which keeps
 * that preferences object, then runs the copy's invokeSuspend at once. As a result the write is
 * done before invoke returns.
 */
package app.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this. invokeSuspend needs it already set, so the block has to be run
     * through invoke.
     */
    public Object preferences;
    public final SettingsStore settings;
    public final boolean enabled;

    public PreferenceWriter(SettingsStore settings, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.settings = settings;
        this.enabled = enabled;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        PreferenceWriter preferenceWriter = new PreferenceWriter(this.settings, this.enabled, continuation);
        preferenceWriter.preferences = obj;
        return preferenceWriter;
    }

    @Override
    @NotNull
    public final Object invoke(Object mutablePreferences, Object continuation) {
        PreferenceWriter preferenceWriter = (PreferenceWriter) create(mutablePreferences, (Continuation) continuation);
        preferenceWriter.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ((androidx.datastore.preferences.core.MutablePreferences) this.preferences).set(this.settings.dueDateToTodayKey, Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
