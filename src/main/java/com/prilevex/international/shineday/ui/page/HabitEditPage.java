/*
 * Fragment that edits one habit. The constructor prepares lazy access to the NavController
 * (entryState) and to a HabitEditViewModel. It also registers the permission launcher, which
 * AndroidX requires before the fragment is created. onCreateView inflates the layout and finds
 * every view for HabitSettingsBinding. onViewCreated ties the toolbar to navigation, creates
 * notification channels, starts startHabitEdit and listens for the counter result. updateForHabit
 * and applyPreview rewrite parts of the form for a given habit.
 */
package com.prilevex.international.shineday.ui.page;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBindings;

import app.messaging.CallbackRouter;
import app.ui.handlers.HabitEditLambda;
import app.ui.handlers.HabitEditLambda2;
import app.ui.handlers.HabitEditStarterKt;
import app.ui.handlers.LazyOwnerProvider;
import app.ui.handlers.ObserverFunctionWrapper;
import app.ui.handlers.ViewModelFactoryProvider;
import app.ui.handlers.ViewModelStoreProvider;
import app.view.HabitSettingsBinding;

import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.viewmodel.HabitEditViewModel;

import java.time.format.DateTimeFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Page for creating or editing one habit (arguments "habitInfo" or "sampleInfo"). The views are
 * filled and wired by HabitEditSetup; the binding exists only between onCreateView and
 * onDestroyView.
 */
public final class HabitEditPage extends Hilt_HabitEditPage {
    public final Lazy viewModelLazy;
    public final kotlin.Lazy entryState;
    /**
     * Formats times on a 24-hour clock, so 7:05 pm shows as 19:05.
     */
    public final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
    public final ActivityResultLauncher activityLauncher;
    /**
     * Holds whether applyPreview last made the counter summary visible.
     */
    public boolean counterVisible;
    /**
     * Read this through getBinding, which throws instead of returning null.
     */
    public HabitSettingsBinding binding;

    public HabitEditPage() {
        this.entryState = LazyKt.lazy(new HabitEditLambda(this, 0));
        // ownerLazy is built without synchronisation and is given this page. The store provider,
        // the extras provider and the factory all share it, so the three resolve the same owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreProvider((Function0) () -> this, 3));
        // Nothing is created until getViewModel first reads the value.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HabitEditViewModel.class),
                new LazyOwnerProvider(ownerLazy, 4),
                new LazyOwnerProvider(ownerLazy, 5),
                new ViewModelFactoryProvider(this, ownerLazy, 2));
        // The permission answer goes to the view model (CallbackRouter kind 15).
        this.activityLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackRouter(this, 15));
    }

    /**
     * A layout without a required id fails here at inflation, with the missing view's resource
     * name in the message, rather than failing later on a null.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_habit_edit, container, false);
        // Sun values 0..5 sit on rb_sat..rb_thu (see HabitWeekdayListener and HabitEditSetup).
        binding = new HabitSettingsBinding((ConstraintLayout) root, find(root, R.id.icon_image), find(root, R.id.content_layout),
                find(root, R.id.header_layout), find(root, R.id.cover_image), find(root, R.id.title_text),
                find(root, R.id.preview_image), find(root, R.id.footer_layout), find(root, R.id.frequency_group),
                find(root, R.id.summary_text), find(root, R.id.reminder_list), find(root, R.id.save_button),
                find(root, R.id.close_image), find(root, R.id.rb_thu), find(root, R.id.rb_wed), find(root, R.id.name_input),
                find(root, R.id.habit_preview), find(root, R.id.description_input), find(root, R.id.rb_sun),
                find(root, R.id.tag_list), find(root, R.id.reminder_switch), find(root, R.id.options_layout),
                find(root, R.id.schedule_text), find(root, R.id.color_group), find(root, R.id.rb_tue), find(root, R.id.hint_text),
                find(root, R.id.toolbar), find(root, R.id.rb_mon), find(root, R.id.notes_input), find(root, R.id.rb_sat));
        return binding.rootLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The toolbar follows the NavController, so its up button pops the back stack and its
        // title tracks the current destination.
        NavigationUI.setupWithNavController(getBinding().toolbar, getEntryState());
        HabitEditViewModel viewModel = getViewModel();
        viewModel.createNotificationChannels();
        // The habit is read once here and handed to startHabitEdit.
        Habit habit = viewModel.getHabit();
        // The coroutine runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed and cannot reach a cleared binding.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> HabitEditStarterKt.startHabitEdit(this, habit, c));
        // The counter dialog hands "ENABLE_COUNTER" back through this page's entry.
        getEntryState().getBackStackEntry(R.id.habitEditPage).getSavedStateHandle().getLiveData("ENABLE_COUNTER")
                .observe(getViewLifecycleOwner(), new ObserverFunctionWrapper(0, new HabitEditLambda2(this, 0)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the views be collected while the fragment itself stays on the
        // back stack.
        this.binding = null;
    }

    public final HabitSettingsBinding getBinding() {
        HabitSettingsBinding habitSettingsBinding = this.binding;
        // Any call before onCreateView or after onDestroyView ends up here.
        if (habitSettingsBinding == null) {
            throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
        }
        return habitSettingsBinding;
    }

    public final HabitEditViewModel getViewModel() {
        return (HabitEditViewModel) this.viewModelLazy.getValue();
    }

    public final NavController getEntryState() {
        return (NavController) this.entryState.getValue();
    }

    /**
     * Forwards to the inherited requestNotificationPermission with the launcher and the action to
     * run once permission is granted.
     */
    public final void requestPermission(ActivityResultLauncher launcher, Function0 onGranted) {
        requestNotificationPermission(launcher, onGranted);
    }

    /**
     * Shows the row of the habit's check type: weekday cells for fixed days, the times field for
     * weekly and monthly habits.
     */
    public final void updateForHabit(Habit habit) {
        HabitSettingsBinding binding = getBinding();
        int checkType = habit.getCheckType();
        // For example, checkType 0 selects rb_check_yes and 1 selects rb_check_time. Any other
        // value, such as 2, selects rb_check_off.
        int checkedId = checkType == 0 ? R.id.rb_check_yes : checkType == 1 ? R.id.rb_check_time : R.id.rb_check_off;
        if (binding.frequencyGroup.getCheckedRadioButtonId() != checkedId) {
            binding.frequencyGroup.check(checkedId);
        }
        // Fixed-type habits show the reminder list and hide the times field, and other habits show
        // the reverse, so exactly one of the two is visible.
        binding.reminderList.setVisibility(habit.isFixedType() ? View.VISIBLE : View.GONE);
        binding.notesInput.setVisibility(habit.isFixedType() ? View.GONE : View.VISIBLE);
        String times = String.valueOf(habit.getCheckTimes());
        // The field is replaced only when its text differs. For example, times 3 against a field
        // already reading 3 leaves the field and its cursor alone.
        if (!times.equals(String.valueOf(binding.notesInput.getText()))) {
            binding.notesInput.setText(times);
        }
    }

    /** Counter row preview: icon, its tint, and whether the counter summary shows. */
    public static final void applyPreview(HabitEditPage page, int color, int icon, int visibility) {
        // Throws through getBinding if the page has no view.
        HabitSettingsBinding binding = page.getBinding();
        binding.iconImage.setImageResource(icon);
        binding.iconImage.setImageTintList(ColorStateList.valueOf(color));
        binding.summaryText.setVisibility(visibility);
        // For example, GONE sets counterVisible to false. Only VISIBLE sets it to true, so
        // INVISIBLE also counts as hidden.
        page.counterVisible = visibility == View.VISIBLE;
    }
}
