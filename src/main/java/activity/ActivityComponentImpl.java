/*
 * Acts as the Hilt activity component and also as its own builder: activity(...) records the
 * Activity and build() hands back this same object, so one instance serves for each builder. It
 * keeps the app-wide AppComponent and ActivityModule. It passes itself to each new
 * FragmentComponentImpl, so fragment components hang off it. It wraps any default factory in a
 * DelegatingViewModelFactory keyed by the set of view-model class names. Callers are expected to
 * call activity(...) before build(); until then the activity field is null.
 */
package activity;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.navigation.ActivityModule;
import app.navigation.AppComponent;
import app.navigation.MainActivityInjector;

import com.google.common.collect.ImmutableSet;

import component.FragmentComponentImpl;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import di.ComponentHolder;

import hilt.viewmodel.DelegatingViewModelFactory;

import java.util.Set;

/**
 * Activity component, and its own builder: one per activity instance. It hands out the fragment
 * components and the view-model factory of the activity and its pages.
 */
public final class ActivityComponentImpl implements ActivityComponent, ActivityComponentBuilder,
    GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, MainActivityInjector {
  /** Class names of the view models that the Hilt factory builds. */
  public static final Set viewModelKeys = ImmutableSet.of(
      "com.prilevex.international.shineday.viewmodel.AllCardsViewModel",
      "com.prilevex.international.shineday.viewmodel.ArchiveViewModel",
      "com.prilevex.international.shineday.viewmodel.CardViewModel",
      "com.prilevex.international.shineday.viewmodel.DarkModeViewModel",
      "com.prilevex.international.shineday.viewmodel.DataBackupViewModel",
      "com.prilevex.international.shineday.viewmodel.ExchangeRecordViewModel",
      "com.prilevex.international.shineday.viewmodel.GalleryViewModel",
      "com.prilevex.international.shineday.viewmodel.HabitDetailViewModel",
      "com.prilevex.international.shineday.viewmodel.HabitEditViewModel",
      "com.prilevex.international.shineday.viewmodel.LanvoNixModel",
      "com.prilevex.international.shineday.viewmodel.HabitsViewModel",
      "com.prilevex.international.shineday.viewmodel.IconEditViewModel",
      "com.prilevex.international.shineday.viewmodel.LayoutViewModel",
      "com.prilevex.international.shineday.viewmodel.LoginTypeViewModel",
      "com.prilevex.international.shineday.viewmodel.LoginViewModel",
      "com.prilevex.international.shineday.viewmodel.LogsViewModel",
      "com.prilevex.international.shineday.viewmodel.ManageBlocksViewModel",
      "com.prilevex.international.shineday.viewmodel.MembershipViewModel",
      "com.prilevex.international.shineday.viewmodel.MoreViewModel",
      "com.prilevex.international.shineday.viewmodel.MyCardsViewModel",
      "com.prilevex.international.shineday.viewmodel.MyDayViewModel",
      "com.prilevex.international.shineday.viewmodel.PaletteViewModel",
      "com.prilevex.international.shineday.viewmodel.PeriodEditViewModel",
      "com.prilevex.international.shineday.viewmodel.PeriodListViewModel",
      "com.prilevex.international.shineday.viewmodel.PickHabitViewModel",
      "com.prilevex.international.shineday.viewmodel.RecoverDataViewModel",
      "com.prilevex.international.shineday.viewmodel.RemindersViewModel",
      "com.prilevex.international.shineday.viewmodel.ReportViewModel",
      "com.prilevex.international.shineday.viewmodel.SettingViewModel",
      "com.prilevex.international.shineday.viewmodel.ShineWishViewModel",
      "com.prilevex.international.shineday.viewmodel.SoundViewModel",
      "com.prilevex.international.shineday.viewmodel.SystemViewModel",
      "com.prilevex.international.shineday.viewmodel.TaskEditViewModel",
      "com.prilevex.international.shineday.viewmodel.TaskListViewModel",
      "com.prilevex.international.shineday.viewmodel.ThemeViewModel",
      "com.prilevex.international.shineday.viewmodel.TodayViewModel",
      "com.prilevex.international.shineday.viewmodel.WishEditViewModel",
      "com.prilevex.international.shineday.viewmodel.YearlyViewModel");

  /**
   * Shared app-level graph; each view-model factory reaches it through a new ComponentHolder
   * together with activityModule.
   */
  public final AppComponent appComponent;
  public final ActivityModule activityModule;
  /**
   * Not final because the builder step sets it after construction; a second activity(...) call
   * replaces the stored value.
   */
  public Activity activity;

  public ActivityComponentImpl(AppComponent appComponent, ActivityModule activityModule) {
    this.appComponent = appComponent;
    this.activityModule = activityModule;
  }

  @Override
  public final ActivityComponentBuilder activity(Activity activity) {
    this.activity = activity;
    // Returning this lets callers chain build() directly on the result.
    return this;
  }

  @Override
  public final ActivityComponent build() {
    // No copy and no check happen here, so the component returned is the builder itself, and its
    // activity is whatever was last set, possibly null.
    return this;
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // Each call makes a fresh FragmentComponentImpl given this component, so two fragments get
    // separate fragment components with the same parent.
    return new FragmentComponentImpl(this);
  }

  /** The factory of the activity and of each of its pages: Hilt view models first, else the delegate. */
  public final ViewModelProvider.Factory viewModelFactory(ViewModelProvider.Factory delegate) {
    // viewModelKeys, appComponent and activityModule are the same for every factory returned; only
    // delegate and the new ComponentHolder differ between calls.
    return new DelegatingViewModelFactory(viewModelKeys, delegate, new ComponentHolder(appComponent, activityModule));
  }
}
