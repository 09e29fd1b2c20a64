/*
 * Dialog that edits a habit's counter settings: whether counting is on, the counter name, the step
 * and the daily goal. onCreateView binds the views, onViewCreated fills them from the habit, and
 * onDestroyView releases them; getBinding throws outside that window. The habit is a lazy value
 * computed on first use. The name field, the switch and the confirm button pass their events to
 * listener objects that are each given this dialog.
 */
package com.prilevex.international.shineday.ui.dialog;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Reflection;

import com.prilevex.international.shineday.model.entity.Habit;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.navigation.NavArgsLazy;

import app.habit.dialog.CheckedChangeListener;
import app.habit.dialog.FragmentArgumentProvider;
import app.habit.dialog.HabitCounterArgProvider;
import app.habit.dialog.HabitCounterDialogArgs;

import app.listeners.ClickHandler;
import listeners.QuantifierTextWatcher;

import support.DarkModePageBinding;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import O6.j_2;
import b7.r_2;
import app.billing.ReminderDao;
*/

public final class HabitCounterDialog extends Hilt_HabitCounterDialog {
  /**
   * Navigation arguments are read through FragmentArgumentProvider only when first accessed, not
   * when the fragment is constructed.
   */
  public final NavArgsLazy viewModel = new NavArgsLazy(
    Reflection.getOrCreateKotlinClass(HabitCounterDialogArgs.class),
     new FragmentArgumentProvider(0, this));

  /**
   * Set in the constructor; each initializer runs on the first getValue, and later calls return
   * the cached result.
   */
  public final Lazy habitLazy$delegate;

  public final Lazy argsLazy;

  /**
   * Non-null only between onCreateView and onDestroyView; read it through getBinding.
   */
  public DarkModePageBinding binding;

  public HabitCounterDialog() {
    super();
    final HabitCounterArgProvider habitInitializer = new HabitCounterArgProvider(this, 0);
    habitLazy$delegate = LazyKt.lazy(habitInitializer);
    final HabitCounterArgProvider argsInitializer = new HabitCounterArgProvider(this, 1);
    argsLazy = LazyKt.lazy(argsInitializer);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater,
      final ViewGroup container, final Bundle savedInstanceState) {
    // false leaves the inflated view unattached to the container, because the framework attaches
    // the returned view itself.
    final View view = inflater.inflate(2131427383, container, false);
    // missingId always holds the id about to be checked, so the first lookup that returns null
    // falls through to the throw naming that view. For example, if the first view is found but the
    // switch is not, missingId holds the switch's id.
    int missingId = 2131231044;
    // Some views are only checked for presence and not kept; the binding keeps the card root, the
    // switch, three editors, two quantifier labels and the confirm button.
    if ((MaterialDivider) ViewBindings.findChildViewById(view, 2131231044) != null) {
      missingId = 2131231094;
      final MaterialSwitch countSwitch = (MaterialSwitch) ViewBindings.findChildViewById(view, 2131231094);
      if (countSwitch != null) {
        missingId = 2131231173;
        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231173) != null) {
          missingId = 2131231174;
          final TextInputEditText dailyGoalEditor = (TextInputEditText) ViewBindings.findChildViewById(view, 2131231174);
          if (dailyGoalEditor != null) {
            missingId = 2131231255;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231255) != null) {
              missingId = 2131231480;
              if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231480) != null) {
                missingId = 2131231481;
                final TextInputEditText quantifierEditor = (TextInputEditText) ViewBindings.findChildViewById(view, 2131231481);
                if (quantifierEditor != null) {
                  missingId = 2131231482;
                  final MaterialTextView goalQuantifier = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231482);
                  if (goalQuantifier != null) {
                    missingId = 2131231483;
                    final MaterialTextView stepQuantifier = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231483);
                    if (stepQuantifier != null) {
                      missingId = 2131231525;
                      final MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131231525);
                      if (confirmButton != null) {
                        missingId = 2131231636;
                        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231636) != null) {
                          missingId = 2131231637;
                          final TextInputEditText stepEditor = (TextInputEditText) ViewBindings.findChildViewById(view, 2131231637);
                          if (stepEditor != null) {
                            missingId = 2131231695;
                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231695) != null) {
                              // The cast assumes the inflated root is a MaterialCardView.
                              binding = new DarkModePageBinding((MaterialCardView) view, countSwitch, dailyGoalEditor,
                                  quantifierEditor, goalQuantifier, stepQuantifier, confirmButton, stepEditor);
                              // Cancelling is turned off both on the fragment and on any dialog
                              // already created, so back presses and taps outside do not dismiss
                              // it.
                              setCancelable(false);
                              final Dialog dialog = getDialog();
                              if (dialog != null) {
                                dialog.setCancelable(false);
                              }
                              final MaterialCardView root = (MaterialCardView)  getBinding().root;
                              return root;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup failed; the message carries the resource name of the missing id.
    final String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared so the destroyed view hierarchy is not held by the fragment, which can outlive its
    // view.
    binding = null;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    // Fields are filled before any listener is attached, so setting the initial text and switch
    // state fires neither the watcher nor the check listener. Step and daily goal are shown as
    // their decimal text, and the counter name fills the editor and both quantifier labels.
    super.onViewCreated(view, savedInstanceState);
    ((MaterialSwitch) getBinding().countSwitch).setChecked(getHabit().getEnableCount());
    ((TextInputEditText) getBinding().quantifierEditor).setText(getHabit().getCounterName());
    ((MaterialTextView) getBinding().goalQuantifier).setText(getHabit().getCounterName());
    ((MaterialTextView) getBinding().stepQuantifier).setText(getHabit().getCounterName());
    ((TextInputEditText) getBinding().stepEditor).setText(String.valueOf(getHabit().getStep()));
    ((TextInputEditText) getBinding().dailyGoalEditor).setText(String.valueOf(((Habit) habitLazy$delegate.getValue()).getDailyGoal()));
    // Changes to the counter name are watched as they are typed, by a watcher that is given this
    // dialog.
    final TextInputEditText quantifierEditor = (TextInputEditText)  getBinding().quantifierEditor;
    quantifierEditor.addTextChangedListener(new QuantifierTextWatcher(this, 1));
    ((MaterialSwitch) getBinding().countSwitch).setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
    ((MaterialButton) getBinding().confirmButton).setOnClickListener(new ClickHandler(this, 3));
  }

  public final DarkModePageBinding getBinding() {
    final DarkModePageBinding result = this.binding;
    if (result == null) {
      // Thrown when called before onCreateView or after onDestroyView, for example by a listener
      // that fires after the view is gone.
      throw new IllegalStateException("Cannot access binding because it is null. Is the view "
           + "visible?");
    }
    return result;
  }

  public final Habit getHabit() {
    // The first call runs the initializer, and later calls return the same Habit object.
    final Lazy value = habitLazy$delegate;
    return (Habit) value.getValue();
  }
}
