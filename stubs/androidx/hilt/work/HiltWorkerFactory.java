// Stand-in for androidx.hilt:hilt-work's HiltWorkerFactory (library not served): a WorkerFactory that
// builds the workers whose class names key the map and leaves every other worker to WorkManager's default.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

public final class HiltWorkerFactory extends WorkerFactory {
  private final Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories;

  public HiltWorkerFactory(Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
    this.workerFactories = workerFactories;
  }

  @Override
  public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
    Provider<WorkerAssistedFactory<? extends ListenableWorker>> factoryProvider = workerFactories.get(workerClassName);
    return factoryProvider == null ? null : factoryProvider.get().create(appContext, workerParameters);
  }
}
