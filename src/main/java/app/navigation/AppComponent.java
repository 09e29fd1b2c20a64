/*
 * Builds the application-wide object graph from an application context module. The constructor
 * creates one provider per binding; each is an AppSwitchingProvider that points back at this
 * component with a numeric id. A provider wrapped in DoubleCheck keeps the first result of get()
 * and returns it on later calls. An unwrapped provider builds again on every call. The
 * activity-retained scope starts here, through retainedComponentBuilder().
 */
package app.navigation;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import injection.ApplicationInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * The app's singleton component: one per application. The database and the repositories are built
 * once, on first use; the init preferences are read anew for each view model that asks.
 */
public final class AppComponent implements SingletonComponent, GeneratedComponent, ApplicationInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {
  /**
   * Supplies the application Context that AppSwitchingProvider reads on every get().
   */
  public final ApplicationContextModule applicationContextModule;
  public final Provider appDatabaseProvider;
  public final Provider habitRepositoryProvider;
  public final Provider userRepositoryProvider;
  public final Provider periodRepositoryProvider;
  public final Provider shineRepositoryProvider;
  public final Provider exchangeRecordRepositoryProvider;
  public final Provider taskRepositoryProvider;
  public final Provider wishRepositoryProvider;
  public final Provider recordRepositoryProvider;
  public final Provider reminderRepositoryProvider;
  public final Provider settingsRepositoryProvider;
  public final Provider sampleRepositoryProvider;
  public final Provider backupWorkerFactoryProvider;
  public final Provider cardRepositoryProvider;

  public AppComponent(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    // Ids must equal the cases in AppSwitchingProvider.get().
    this.appDatabaseProvider = DoubleCheck.provider(new AppSwitchingProvider(this, 0));
    this.habitRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider(this, 1));
    this.userRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider(this, 2));
    this.periodRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider(this, 3));
    this.shineRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider(this, 4));
    this.exchangeRecordRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider(this, 5));
    this.taskRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider(this, 6));
    this.wishRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider(this, 7));
    this.recordRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider(this, 8));
    this.reminderRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider(this, 9));
    this.settingsRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider(this, 10));
    // Not wrapped in DoubleCheck, so each get() runs case 11 again and returns a new
    // InitPreferences.
    this.sampleRepositoryProvider = new AppSwitchingProvider(this, 11);
    // The worker factory is cached as well, but the factory it returns asks the repository
    // providers for the worker's arguments on each create().
    this.backupWorkerFactoryProvider = DoubleCheck.provider(new AppSwitchingProvider(this, 12));
    this.cardRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider(this, 13));
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new retained component on each call; nothing here caches it.
    return new ActivityModule(this);
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.of();
  }
}
