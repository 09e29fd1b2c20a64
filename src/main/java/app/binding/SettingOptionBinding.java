package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Four-view binding (kind 6: the pick-habit page: root, confirm button, hint text, option list).
 */
public final class SettingOptionBinding implements ViewBinding {
  public final View root;
  public final View button;
  public final View textView;
  public final View recyclerView;
  /** PickHabitSelector's name for the pick page's hint text (the picked count). */
  public final View counterText;
  public final int kind;

  public SettingOptionBinding(View root, View button, View textView, View recyclerView, int kind) {
    this.root = root;
    this.button = button;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.counterText = textView;
    this.kind = kind;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
