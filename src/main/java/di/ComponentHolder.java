package di;

import app.navigation.ActivityModule;
import app.navigation.AppComponent;

/**
 * Builder of view-model components: holds the app component and the activity-retained component
 * that each ViewModelComponent is built from.
 */
public final class ComponentHolder {
  public final AppComponent appComponent;
  public final ActivityModule activityModule;

  public ComponentHolder(AppComponent appComponent, ActivityModule activityModule) {
    this.appComponent = appComponent;
    this.activityModule = activityModule;
  }
}
