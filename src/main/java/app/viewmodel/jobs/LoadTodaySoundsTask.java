package app.viewmodel.jobs;

import android.util.Log;

import com.prilevex.international.shineday.viewmodel.TodayViewModel;

import java.io.IOException;

/**
 * Loads four bundled sounds into the view model's pool and stores the returned ids under indexes 0
 * to 3.
 */
public final class LoadTodaySoundsTask extends U6.i_2 implements a7.p {
    public final TodayViewModel viewModel;

    public LoadTodaySoundsTask(TodayViewModel todayViewModel, S6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = todayViewModel;
    }

    @Override
    public final S6.d_2 create(Object obj, S6.d_2 continuation) {
        return new LoadTodaySoundsTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadTodaySoundsTask) create(scope, (S6.d_2) continuation))
                .invokeSuspend(O6.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TodayViewModel todayViewModel = this.viewModel;
        D7.l_2.A(obj);
        // An IOException from any openFd stops the remaining loads. Earlier ids stay in place;
        // later indexes stay unset.
        try {
            // Callers look sounds up by these indexes, so each index must stay paired with its
            // file.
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
        return O6.l_2.a;
    }
}
