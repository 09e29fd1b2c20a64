package com.prilevex.international.shineday;

import N0.b_2;

import android.app.Application;

import c4.V_2;

import dagger.hilt.android.internal.managers.g_2;

import di.ComponentFactory;

import i0.a_2;

import app.navigation.AppComponent;
import injection.ApplicationInjector;

public final class ShinedayApplication extends Application
  implements b_2, Z5.b_2 {
  public boolean injected = false;
  public final g_2 componentManager = new g_2(new ComponentFactory(this, 23));
  public a_2 workManager;

  @Override
  public Object d() {
    return componentManager.d();
  }

  @Override
  public void onCreate() {
    // The flag limits this setup to the first onCreate call on the instance, and the setup always
    // finishes before super.onCreate runs.
    if (!injected) {
      injected = true;
      final N6.a_2 backupWorkerFactoryProvider =
          ((AppComponent) (ApplicationInjector) componentManager.d()).backupWorkerFactoryProvider;
      // The key is the worker's fully qualified class name, so it must be changed if BackupWorker
      // is renamed or moved.
      final V_2 workerFactories = new V_2("com.prilevex.international.shineday.job.BackupWorker",
          backupWorkerFactoryProvider);
      workManager = new a_2(workerFactories);
    }
    super.onCreate();
  }
}
