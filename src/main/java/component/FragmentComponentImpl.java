/*
 * A Dagger fragment-level component that is also its own builder. fragment(...) stores the
 * fragment and returns this, and build() hands back that same instance, so the builder and the
 * built component are a single object. The ActivityComponentImpl given to the constructor is kept
 * as its parent.
 */
package component;

import activity.ActivityComponentImpl;

import app.ui.handlers.UiEventMarker;

import handlers.DarkModeComponent;
import handlers.HabitEditComponent;
import handlers.IconEditComponent;
import handlers.RecordDeletionAdapter;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import handlers.ViewHolder;
import handlers.LayoutComponent;
import handlers.WishHolder;

/**
 * Fragment component, and its own builder: one per page or dialog. The pages have no injected
 * fields, so it serves as the injector of every one of them.
 */
public final class FragmentComponentImpl implements FragmentComponent, FragmentComponentBuilder, GeneratedComponent,
    UiEventMarker, RecordDeletionAdapter, DarkModeComponent, HabitEditComponent, ViewHolder, dialogs.WishEditComponent, LayoutComponent,
    dialogs.WishDao, dialogs.HabitCounterComponent, WishHolder, handlers.SettingsRepository, IconEditComponent, handlers.TaskHost, handlers.DataBackupComponent,
    dialogs.WishDao2 {
  /**
   * Set once by the constructor and final afterwards.
   */
  public final ActivityComponentImpl activityComponent;
  /**
   * Null until fragment(...) is called; build() does not check it, so building without it leaves
   * this null.
   */
  public Fragment fragment;

  public FragmentComponentImpl(ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final FragmentComponentBuilder fragment(Fragment fragment) {
    this.fragment = fragment;
    return this;
  }

  @Override
  public final FragmentComponent build() {
    return this;
  }
}
