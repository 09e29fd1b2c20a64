/*
 * Suspend lambda that takes a Boolean flag and a sound index and plays one sound from a view
 * model's SoundPool when the flag is true. Kind 0 binds to HabitDetailViewModel and any other kind
 * to TodayViewModel. invoke creates a fresh instance of the same kind, stores the two arguments in
 * its fields and runs invokeSuspend on it directly, with no suspension. The index is a key into
 * soundIds, which LoadHabitSoundsTask and LoadTodaySoundsTask fill under keys 0 to 3.
 */
package app.viewmodel.jobs;

import com.prilevex.international.shineday.viewmodel.HabitDetailViewModel;
import com.prilevex.international.shineday.viewmodel.TodayViewModel;

public final class PlaySoundAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public boolean enabled;
    public int soundIndex;
    public final androidx.lifecycle.ViewModel owner;

    public PlaySoundAction(androidx.lifecycle.ViewModel viewModel, kotlin.coroutines.Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object enabledArg, Object indexArg, Object continuationArg) {
        switch (this.kind) {
            case 0:
                boolean enabledValue = ((Boolean) enabledArg).booleanValue();
                ((Number) indexArg).intValue();
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
                // A new instance per call keeps separate calls from sharing the enabled and
                // soundIndex fields of this one.
                PlaySoundAction playSoundAction =
                        new PlaySoundAction((HabitDetailViewModel) this.owner, continuation, 0);
                playSoundAction.enabled = enabledValue;
                playSoundAction.soundIndex = ((Number) indexArg).intValue();
                return playSoundAction.invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                boolean enabledValue2 = ((Boolean) enabledArg).booleanValue();
                ((Number) indexArg).intValue();
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) continuationArg;
                PlaySoundAction playSoundAction2 =
                        new PlaySoundAction((TodayViewModel) this.owner, continuation2, 1);
                playSoundAction2.enabled = enabledValue2;
                playSoundAction2.soundIndex = ((Number) indexArg).intValue();
                return playSoundAction2.invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                boolean habitEnabled = this.enabled;
                int habitIndex = this.soundIndex;
                // When the flag is false, soundIds is never read, so the index only matters for
                // enabled sound.
                if (habitEnabled) {
                    HabitDetailViewModel habitDetailViewModel = (HabitDetailViewModel) this.owner;
                    int habitSoundId = habitDetailViewModel.soundIds.get(habitIndex);
                    // Plays at full left and right volume with priority 1, loop 0 (play once) and
                    // normal rate 1.0.
                    habitDetailViewModel.soundPool.play(habitSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                boolean todayEnabled = this.enabled;
                int todayIndex = this.soundIndex;
                if (todayEnabled) {
                    TodayViewModel todayViewModel = (TodayViewModel) this.owner;
                    int todaySoundId = todayViewModel.soundIds.get(todayIndex);
                    todayViewModel.soundPool.play(todaySoundId, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
