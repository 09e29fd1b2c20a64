/*
 * Sets up the app-wide dependency component and gives WorkManager a worker factory built from it.
 * onCreate builds the factory once, before the framework's own onCreate runs.
 * getWorkManagerConfiguration reads the factory field that onCreate sets, so it depends on
 * onCreate having run first.
 */
package com.prilevex.international.shineday;

import androidx.work.Configuration;

import android.app.Application;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import di.ComponentFactory;

import androidx.hilt.work.HiltWorkerFactory;

import app.navigation.AppComponent;
import injection.ApplicationInjector;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import N0.b_2;
import c4.V_2;
import dagger.hilt.android.internal.managers.g_2;
import i0.a_2;
*/

public final class ShinedayApplication extends Application
  implements Configuration.Provider, GeneratedComponentManager {
  /**
   * Guards onCreate so the worker factory is built only on the first call.
   */
  public boolean injected = false;
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentFactory(this, 23));
  public HiltWorkerFactory workManager;

  @Override
  public Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      final javax.inject.Provider backupWorkerFactoryProvider =
          ((AppComponent) (ApplicationInjector) componentManager.generatedComponent()).backupWorkerFactoryProvider;
      // The factory looks workers up by this fully qualified class name, so renaming the worker
      // class means changing this key too.
      final ImmutableMap workerFactories = ImmutableMap.of("com.prilevex.international.shineday.job.BackupWorker",
          backupWorkerFactoryProvider);
      workManager = new HiltWorkerFactory(workerFactories);
    }
    super.onCreate();
  }

  @Override
  public Configuration getWorkManagerConfiguration() {
    return new Configuration.Builder().setWorkerFactory(workManager).build();
  }
}
