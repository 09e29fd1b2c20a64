package app.viewmodel.jobs;

import com.prilevex.international.shineday.viewmodel.HabitDetailViewModel;
import com.prilevex.international.shineday.viewmodel.TodayViewModel;

/**
 * Plays one pooled sound when enabled. Kind 0 targets a HabitDetailViewModel owner; any other kind
 * targets a TodayViewModel owner.
 */
public final class PlaySoundAction extends U6.i_2 implements a7.q_2 {
    public final int kind;
    public boolean enabled;
    public int soundIndex;
    public final androidx.lifecycle.V_2 owner;

    public PlaySoundAction(androidx.lifecycle.V_2 viewModel, S6.d_2 continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.owner = viewModel;
    }

    @Override
    public final Object c(Object enabledArg, Object indexArg, Object continuationArg) {
        switch (this.kind) {
            case 0:
                boolean enabledValue = ((Boolean) enabledArg).booleanValue();
                ((Number) indexArg).intValue();
                S6.d_2 continuation = (S6.d_2) continuationArg;
                // The owner's type must match kind, or this cast throws ClassCastException.
                PlaySoundAction playSoundAction =
                        new PlaySoundAction((HabitDetailViewModel) this.owner, continuation, 0);
                playSoundAction.enabled = enabledValue;
                playSoundAction.soundIndex = ((Number) indexArg).intValue();
                return playSoundAction.invokeSuspend(O6.l_2.a);
            default:
                boolean enabledValue2 = ((Boolean) enabledArg).booleanValue();
                ((Number) indexArg).intValue();
                S6.d_2 continuation2 = (S6.d_2) continuationArg;
                PlaySoundAction playSoundAction2 =
                        new PlaySoundAction((TodayViewModel) this.owner, continuation2, 1);
                playSoundAction2.enabled = enabledValue2;
                playSoundAction2.soundIndex = ((Number) indexArg).intValue();
                return playSoundAction2.invokeSuspend(O6.l_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                D7.l_2.A(obj);
                boolean habitEnabled = this.enabled;
                int habitIndex = this.soundIndex;
                // When disabled, no id is looked up and nothing plays.
                if (habitEnabled) {
                    HabitDetailViewModel habitDetailViewModel = (HabitDetailViewModel) this.owner;
                    int habitSoundId = habitDetailViewModel.soundIds.get(habitIndex);
                    // Full left and right volume, priority 1, loop 0 (play once), rate 1.0 (normal
                    // speed).
                    habitDetailViewModel.soundPool.play(habitSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                return O6.l_2.a;
            default:
                D7.l_2.A(obj);
                boolean todayEnabled = this.enabled;
                int todayIndex = this.soundIndex;
                if (todayEnabled) {
                    TodayViewModel todayViewModel = (TodayViewModel) this.owner;
                    // The index must be one of the 0 to 3 slots filled by the sound-loading task.
                    int todaySoundId = todayViewModel.soundIds.get(todayIndex);
                    todayViewModel.soundPool.play(todaySoundId, 1.0f, 1.0f, 1, 0, 1.0f);
                }
                return O6.l_2.a;
        }
    }
}
