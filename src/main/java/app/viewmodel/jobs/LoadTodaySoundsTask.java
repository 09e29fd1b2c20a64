/*
 * Coroutine body that fills TodayViewModel's soundIds with SoundPool ids for four asset sounds,
 * using keys 0 to 3. create and invoke produce a new instance for the same view model and run
 * invokeSuspend straight away. It contains no suspension point, so a single call loads everything.
 * A failure to open an asset is logged and ends the loading.
 */
package app.viewmodel.jobs;

import android.util.Log;

import com.prilevex.international.shineday.viewmodel.TodayViewModel;

import java.io.IOException;

public final class LoadTodaySoundsTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TodayViewModel viewModel;

    public LoadTodaySoundsTask(TodayViewModel todayViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = todayViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadTodaySoundsTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadTodaySoundsTask) create(scope, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TodayViewModel todayViewModel = this.viewModel;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // The key order does not match the file order: glassSound is 3, and xixu, Fantasy1 and
            // Fantasy2 are 0 to 2. These keys are what PlaySoundAction's index looks up.
            todayViewModel.soundIds.put(
                    3, todayViewModel.soundPool.load(
                            todayViewModel.application.getAssets().openFd("sounds/glassSound.mp3"), 1));
            todayViewModel.soundIds.put(
                    0, todayViewModel.soundPool.load(
                            todayViewModel.application.getAssets().openFd("sounds/xixu.mp3"), 1));
            todayViewModel.soundIds.put(
                    1, todayViewModel.soundPool.load(
                            todayViewModel.application.getAssets().openFd("sounds/Fantasy1.mp3"), 1));
            todayViewModel.soundIds.put(
                    2, todayViewModel.soundPool.load(
                            todayViewModel.application.getAssets().openFd("sounds/Fantasy2.mp3"), 1));
            Log.d("TodayViewModel", "sound id初始化完成: " + todayViewModel.soundIds);
        } catch (IOException e) {
            Log.d("TodayViewModel", "sound id初始化失败: " + e.getLocalizedMessage());
            e.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
