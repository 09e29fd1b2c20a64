/*
 * Coroutine body that loads four bundled sound files into HabitDetailViewModel's SoundPool and
 * records each returned sound id in soundIds under keys 0 to 3. create and invoke build a fresh
 * instance bound to the same view model and run invokeSuspend at once. That body never suspends,
 * so one call does all the loading. An IOException while opening any asset stops the loading early
 * and is only logged.
 */
package app.viewmodel.jobs;

import android.util.Log;

import com.prilevex.international.shineday.viewmodel.HabitDetailViewModel;

import java.io.IOException;

public final class LoadHabitSoundsTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HabitDetailViewModel viewModel;

    public LoadHabitSoundsTask(HabitDetailViewModel habitDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = habitDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadHabitSoundsTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadHabitSoundsTask) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HabitDetailViewModel habitDetailViewModel = this.viewModel;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // The keys do not follow file order: the glass sound goes under 3, while xixu,
            // Fantasy1 and Fantasy2 take 0, 1 and 2. PlaySoundAction uses its index as the key, so
            // these keys are the values that index must match.
            habitDetailViewModel.soundIds.put(3,
                    habitDetailViewModel.soundPool.load(
                            habitDetailViewModel.application.getAssets().openFd("sounds/glassSound.mp3"), 1));
            habitDetailViewModel.soundIds.put(0,
                    habitDetailViewModel.soundPool.load(
                            habitDetailViewModel.application.getAssets().openFd("sounds/xixu.mp3"), 1));
            habitDetailViewModel.soundIds.put(1,
                    habitDetailViewModel.soundPool.load(
                            habitDetailViewModel.application.getAssets().openFd("sounds/Fantasy1.mp3"), 1));
            habitDetailViewModel.soundIds.put(2,
                    habitDetailViewModel.soundPool.load(
                            habitDetailViewModel.application.getAssets().openFd("sounds/Fantasy2.mp3"), 1));
            Log.d("HabitDetailViewModel", "sound id初始化完成: " + habitDetailViewModel.soundIds);
        } catch (IOException e) {
            Log.d("HabitDetailViewModel", "sound id初始化失败: " + e.getLocalizedMessage());
            e.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
