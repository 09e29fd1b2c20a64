/*
 * Serves as the activity-retained scope between the app component and each activity. It is its own
 * builder, so savedStateHandleHolder() and build() both return this same object. It keeps one
 * RetainedLifecycleImpl for the life of the scope. Each call to activityComponentBuilder() returns
 * a new ActivityComponentImpl tied to the app component and to this object.
 */
package app.navigation;

import activity.ActivityComponentImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-retained component, and its own builder: it outlives configuration changes in the
 * activity's ViewModelStore and builds one activity component per activity instance.
 */
public final class ActivityModule implements ActivityRetainedComponent, ActivityRetainedComponentBuilder,
    GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
  public final AppComponent appComponent;
  public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
  /**
   * Stays null until savedStateHandleHolder() runs; build() does not check it.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public ActivityModule(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    this.savedStateHandleHolder = holder;
    return this;
  }

  @Override
  public final ActivityRetainedComponent build() {
    // Returns this builder itself, so calling build() twice yields the same component, not two.
    return this;
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    // Each call makes a new activity component, and every one of them receives this same retained
    // object and so shares its lifecycle.
    return new ActivityComponentImpl(appComponent, this);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lifecycle;
  }
}
