/*
 * Writes an int under settingsStore.openTimesKey into the MutablePreferences passed to invoke, as
 * a two-argument suspend block. invoke hands its arguments to create, which builds a new instance
 * with the same store and value and the given preferences. invoke then runs invokeSuspend there
 * and returns Unit. The int is fixed at construction; this block only stores it.
 */
package app.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import base.UnitResult;
import continuations.TaskContinuation;
import coroutines.SuspendBlock;
import functions.SuspendFunction2;
import preferences.EditablePreferences;
import preferences.PreferencesKey;
import results.ResultChecks;
*/

public final class SaveOpenTimes extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    /**
     * Boxed to Integer on the set call below; for example 3 is stored as 3 under open_times,
     * replacing any earlier value there.
     */
    public final int value;
    public final SettingsStore settingsStore;

    public SaveOpenTimes(SettingsStore settingsStore, int value, Continuation continuation) {
        super(2, continuation);

        this.settingsStore = settingsStore;
        this.value = value;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        SaveOpenTimes saveOpenTimes = new SaveOpenTimes(settingsStore, value, continuation);
        saveOpenTimes.preferences = preferences;

        return saveOpenTimes;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        SaveOpenTimes saveOpenTimes = (SaveOpenTimes) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveOpenTimes.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        MutablePreferences preferences = (MutablePreferences) this.preferences;
        // The raw Key type lets the boxed int pass to set without a cast; the key itself is
        // declared Key<Integer> in SettingsStore.
        Preferences.Key key = settingsStore.openTimesKey;

        preferences.set(key, value);

        return Unit.INSTANCE;
    }
}
