package viewmodel;

import activity.ActivityComponentImpl;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import component.FragmentComponentImpl;

import dagger.hilt.EntryPoints;

/**
 * Default view-model factories of Hilt activities and pages: the factory of the activity component
 * (hilt/viewmodel), falling back to the given delegate for other view models.
 */
public final class ViewModelFactories {
  private ViewModelFactories() {
  }

  public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
    return EntryPoints.get(activity, ActivityComponentImpl.class).viewModelFactory(delegateFactory);
  }

  public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
    return EntryPoints.get(fragment, FragmentComponentImpl.class).activityComponent.viewModelFactory(delegateFactory);
  }
}
