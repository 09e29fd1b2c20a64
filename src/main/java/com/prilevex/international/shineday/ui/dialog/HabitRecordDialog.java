/*
 * Shows a non-cancelable card for recording one habit entry at a given date-time. Its inputs come
 * from four lazily computed values and a navigation-args holder. onCreateView looks up every
 * required view and keeps them in a binding. onViewCreated fills the card from those inputs and
 * from a LanvoNixModel, and hands each button, the content field and the remark toggle to a
 * listener that receives this dialog. Coroutines run on the view lifecycle scope. The binding
 * exists only between onCreateView and onDestroyView, so getBinding and tintActionButtons throw
 * outside that window.
 */
package com.prilevex.international.shineday.ui.dialog;

import app.ui.adapter.HabitCheckListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.ui.view.LanvoNix;
import com.prilevex.international.shineday.viewmodel.LanvoNixModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.navigation.NavArgsLazy;

import databinding.HabitRecordBinding;

import app.habit.dialog.FragmentArgumentProvider;
import app.habit.dialog.FragmentFactoryLambda;
import app.habit.dialog.HabitRecordArgProvider;
import app.habit.dialog.HabitRecordClickListener;
import dialogs.HabitRecordCountCoroutine;
import dialogs.HabitRecordCoroutine;
import app.habit.dialog.HabitRecordDialogArgs;
import dialogs.LazyOwnerFactory;
import dialogs.ViewModelOwnerFactory;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import listeners.TextChangeWatcher;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.billing.ReminderDao;
*/

public final class HabitRecordDialog extends Hilt_HabitRecordDialog {

    /**
     * Each argument lazy runs its HabitRecordArgProvider on the first getValue and then caches the
     * result; the index 0 to 3 is the only thing that tells the providers apart. onViewCreated
     * reads the date, color and habit, so those must be resolvable by then.
     */
    public final Lazy stepsLazy = LazyKt.lazy(new HabitRecordArgProvider(this, 0));
    /** The record button's (HabitRecordClickListener's) name for stepsLazy. */
    public final Lazy argThrough = stepsLazy;
    /**
     * onViewCreated casts this value to LocalDateTime, so any other type fails there with
     * ClassCastException.
     */
    public final Lazy dateLazy = LazyKt.lazy(new HabitRecordArgProvider(this, 1));
    /**
     * Read as a Number and narrowed to int by getColorInt, then used directly as a tint color.
     */
    public final Lazy colorLazy = LazyKt.lazy(new HabitRecordArgProvider(this, 2));
    public final Lazy habitLazy = LazyKt.lazy(new HabitRecordArgProvider(this, 3));
    /**
     * Builds HabitRecordDialogArgs on first access from the bundle that
     * FragmentArgumentProvider(1, this) returns, and reuses that object afterwards.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(HabitRecordDialogArgs.class), new FragmentArgumentProvider(1, this));
    /**
     * Final, so it is assigned in the constructor; the view model itself is obtained on the first
     * getValue.
     */
    public final Lazy viewModelLazy;
    /**
     * Prints zero-padded fields with a 24-hour clock, so 9:05 in the evening appears as 21:05
     * after the date.
     */
    public final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** The same formatter, under the name the time picker callback reads. */
    public final DateTimeFormatter timeFormatter = dateFormatter;
    /**
     * Null before onCreateView and after onDestroyView; read it through getBinding, which throws
     * instead of returning null.
     */
    public HabitRecordBinding binding;
    /** The remark toggle's last hint, cancelled when the next one shows. */
    public Toast toast;

    public HabitRecordDialog() {
        // One owner lazy is shared by the store, extras and factory producers.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerFactory(new FragmentArgumentProvider(2, this), 0));
        // Nothing is created yet; the first getValue asks the store from the owner for an existing
        // LanvoNixModel, or builds one with the factory that FragmentFactoryLambda supplies.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LanvoNixModel.class), new LazyOwnerFactory(owner, 0), new LazyOwnerFactory(owner, 1), new FragmentFactoryLambda(this, owner, 0));
    }

    // Tints the backgrounds of the decrease, increase and check buttons.
    public static final void tintActionButtons(HabitRecordDialog dialog, int decreaseColor, int increaseColor, int checkColor) {
        // Each line goes through getBinding, so calling this while the view is destroyed throws
        // IllegalStateException.
        dialog.getBinding().decreaseButton.getBackground().setTint(decreaseColor);
        dialog.getBinding().increaseButton.getBackground().setTint(increaseColor);
        dialog.getBinding().checkButton.getBackground().setTint(checkColor);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog attaches the returned view itself; the
        // container only supplies layout parameters.
        View rootView = inflater.inflate(R.layout.dialog_habit_record, container, false);
        // id is set before every lookup, so when a lookup returns null, the code after the nested
        // checks reports exactly the view that failed.
        int id = R.id.avatar;
        ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = R.id.goal_text;
            MaterialTextView goalText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (goalText != null) {
                id = R.id.name_text;
                MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                if (nameText != null) {
                    id = R.id.decrease_button;
                    MaterialButton decreaseButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (decreaseButton != null) {
                        id = R.id.content_input;
                        TextInputEditText contentInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                        if (contentInput != null) {
                            id = R.id.divider;
                            // Some views, such as this divider, are only checked for presence and
                            // are not kept in the binding.
                            if ((MaterialDivider) ViewBindings.findChildViewById(rootView, id) != null) {
                                id = R.id.record_button;
                                MaterialButton recordButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                if (recordButton != null) {
                                    id = R.id.goal_minus_button;
                                    ShapeableImageView goalMinusButton = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (goalMinusButton != null) {
                                        id = R.id.increase_button;
                                        MaterialButton increaseButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                        if (increaseButton != null) {
                                            id = R.id.date_text;
                                            MaterialTextView dateText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (dateText != null) {
                                                id = 2131231212;
                                                if ((MaterialTextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                    id = R.id.habit_view;
                                                    LanvoNix habitView = (LanvoNix) ViewBindings.findChildViewById(rootView, id);
                                                    if (habitView != null) {
                                                        id = R.id.increase;
                                                        if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                            id = R.id.goal_plus_button;
                                                            ShapeableImageView goalPlusButton = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (goalPlusButton != null) {
                                                                id = R.id.remark_view;
                                                                MaterialTextView remarkView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (remarkView != null) {
                                                                    id = R.id.check_button;
                                                                    MaterialButton checkButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                                                    if (checkButton != null) {
                                                                        id = R.id.goal_layout;
                                                                        ConstraintLayout goalLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (goalLayout != null) {
                                                                            id = R.id.record;
                                                                            if ((MaterialTextView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                id = R.id.summary;
                                                                                if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, id) != null) {
                                                                                    // The root is cast to MaterialCardView, so the
                                                                                    // layout's top element must be one, or this throws
                                                                                    // ClassCastException.
                                                                                    this.binding = new HabitRecordBinding((MaterialCardView) rootView, avatar, goalText, nameText, decreaseButton, contentInput, recordButton, goalMinusButton, increaseButton, dateText, habitView, goalPlusButton, remarkView, checkButton, goalLayout);
                                                                                    // With cancelable off, back presses and taps outside
                                                                                    // do not dismiss the card; only code can close it.
                                                                                    this.setCancelable(false);

                                                                                    MaterialCardView root = this.getBinding().root;
                                                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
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
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup fails; getResourceName turns the remembered id into its
        // package:type/name form for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy. The coroutines launched on
        // the view lifecycle scope are cancelled with that lifecycle, so they do not reach the
        // null binding.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Formats the LocalDateTime argument with the yyyy-MM-dd HH:mm pattern.
        this.getBinding().date.setText(this.dateFormatter.format((LocalDateTime) this.dateLazy.getValue()));
        this.getBinding().habitName.setText(this.getHabit().getName());
        this.getBinding().habitView.setIconSource(this.getHabit().getIconPath());
        // Passed on to HabitRecordCoroutine together with the two colors resolved below.
        final int defaultIconColor = ContextCompat.getColor(this.requireContext(), R.color.default_habit_color);
        // The record button takes the color from the arguments.
        this.getBinding().recordButton.getBackground().setTint(this.getColorInt());
        // The second argument tells HabitRecordClickListener which control it serves: 0 to 2 are
        // the action buttons here, 3 is the date, 4 is record, and 5 and 6 are the goal buttons.
        this.getBinding().decreaseButton.setOnClickListener(new HabitRecordClickListener(this, 0));
        this.getBinding().increaseButton.setOnClickListener(new HabitRecordClickListener(this, 1));
        this.getBinding().checkButton.setOnClickListener(new HabitRecordClickListener(this, 2));
        TextInputEditText contentInput = this.getBinding().contentInput;
        // Reading viewModelLazy here creates or fetches the view model at the latest point it can
        // be deferred to. The text is set before the TextChangeWatcher is added, so this prefill
        // does not notify the watcher.
        String content = ((LanvoNixModel) this.viewModelLazy.getValue()).record.getContent();
        contentInput.setText((CharSequence) content);
        final int disableColor = ContextCompat.getColor(this.requireContext(), R.color.text_primary_color);
        final int disableBackground = ContextCompat.getColor(this.requireContext(), R.color.surface_color);
        // Runs on the view lifecycle scope; CoroutineStart.DEFAULT schedules it at once, and it is
        // cancelled when the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HabitRecordCoroutine(this, defaultIconColor, disableColor, disableBackground, null));
        // Goal controls and their collector exist only for habits that count; the rest of the
        // setup runs either way.
        if (this.getHabit().getEnableCount()) {
            // 0 is View.VISIBLE.
            this.getBinding().goalLayout.setVisibility(0);
            // Shows the daily goal as a plain decimal, so a goal of 8 reads "8".
            this.getBinding().goalText.setText((CharSequence) String.valueOf(this.getHabit().getDailyGoal()));
            this.getBinding().minus.setOnClickListener(new HabitRecordClickListener(this, 5));
            this.getBinding().plus.setOnClickListener(new HabitRecordClickListener(this, 6));
            // The count collector is launched only in this branch, so habits that do not count
            // never start it.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HabitRecordCountCoroutine(this, null));
        } else {
            // 8 is View.GONE, which also removes the goal layout's space from the card.
            this.getBinding().goalLayout.setVisibility(8);
        }

        this.getBinding().date.setOnClickListener(new HabitRecordClickListener(this, 3));
        // The same content input, taken as a TextView so that a watcher can be attached.
        TextView contentView = this.getBinding().contentInput;
        Intrinsics.checkNotNullExpressionValue(contentView, "binding.content");
        contentView.addTextChangedListener(new TextChangeWatcher(this, 2));
        this.getBinding().recordButton.setOnClickListener(new HabitRecordClickListener(this, 4));
        final int remarkColor = ContextCompat.getColor(this.requireContext(), R.color.remark_color);
        // When remarks are enabled, the toggle gets remarkColor; otherwise it gets the same
        // argument color as the record button.
        this.getBinding().remark.getBackground().setTint(this.getHabit().getEnableRemark() ? remarkColor : this.getColorInt());
        // The listener receives remarkColor, the same value used for the enabled tint above.
        this.getBinding().remark.setOnClickListener(new HabitCheckListener(this, remarkColor));
    }

    public final Habit getHabit() {
        // The first call runs the habit provider; later calls return the cached Habit.
        return (Habit) this.habitLazy.getValue();
    }

    public final int getColorInt() {
        // Number.intValue narrows whatever numeric type the provider returned.
        return ((Number) this.colorLazy.getValue()).intValue();
    }

    /** The record collector's and click listener's names for getColorInt and tintActionButtons. */
    public final int getAccentColor() {
        return getColorInt();
    }

    /**
     * Delegates unchanged to tintActionButtons, so it has the same need for a live binding.
     */
    public static final void applyOptionColors(HabitRecordDialog dialog, int decreaseColor, int increaseColor, int checkColor) {
        tintActionButtons(dialog, decreaseColor, increaseColor, checkColor);
    }

    /** The remark toggle's (HabitCheckListener's) names for getHabit, getViewModel and getAccentColor. */
    public final Habit getHabitInfo() {
        return getHabit();
    }

    public final LanvoNixModel getRecordViewModel() {
        return getViewModel();
    }

    public final int getDefaultColor() {
        return getAccentColor();
    }

    public final LanvoNixModel getViewModel() {
        // The first call creates or fetches the view model, which needs the fragment to be
        // attached to reach its owner's store.
        return (LanvoNixModel) this.viewModelLazy.getValue();
    }

    public final HabitRecordBinding getBinding() {
        // The local copy makes the null check and the return use the same reference.
        HabitRecordBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
        }
    }
}
