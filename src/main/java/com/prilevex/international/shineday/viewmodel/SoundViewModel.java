/*
 * Loads three sound effects from the app assets into a SoundPool, plays one by index and hands
 * sound selection to a coroutine. The pool is released in onCleared, so playSound must not run
 * after the view model is cleared.
 */
package com.prilevex.international.shineday.viewmodel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import repository.PreferenceFlow;
import app.dao.SettingsStore;

import android.app.Application;
import android.media.SoundPool;
import android.util.SparseIntArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.jobs.SoundVolumeUpdate;

import java.io.IOException;

import kotlinx.coroutines.BuildersKt;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import l7.y_2;
*/

public final class SoundViewModel extends ViewModel {

    public final SettingsStore newPreferencesRepository;

    public final SparseIntArray soundIds;

    public final SoundPool soundPool;

    public final PreferenceFlow soundPreference;

    public SoundViewModel(Application application, SettingsStore newPreferencesRepository) {
        Intrinsics.checkNotNullParameter(newPreferencesRepository, "newPreferencesRepository");
        this.newPreferencesRepository = newPreferencesRepository;
        this.soundPreference = newPreferencesRepository.sound;
        // At most one stream, so only one sound plays at a time.
        this.soundPool = new SoundPool.Builder().setMaxStreams(1).build();
        this.soundIds = new SparseIntArray(3);
        // Keys 0 to 2 map to the ids that load returns. If opening a file throws, the later keys
        // are never added; a failure on the second file, for example, leaves only key 0.
        try {
            this.soundIds.put(0, this.soundPool.load(application.getAssets().openFd("sounds/xixu.mp3"), 1));
            this.soundIds.put(1, this.soundPool.load(application.getAssets().openFd("sounds/Fantasy1.mp3"), 1));
            this.soundIds.put(2, this.soundPool.load(application.getAssets().openFd("sounds/Fantasy2.mp3"), 1));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCleared() {
        soundPool.release();
    }

    public final void playSound(int index) {
        // An index missing from the map yields 0, the SparseIntArray default.
        int i = soundIds.get(index);
        // Full volume on both channels, priority 1, no loop and normal rate.
        soundPool.play(i, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    public final void selectSound(int index) {
        // Runs SoundVolumeUpdate with the index in the view-model scope, so it is cancelled when
        // the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> SoundVolumeUpdate.SoundVolumeUpdate(this, index, c));
    }
}
