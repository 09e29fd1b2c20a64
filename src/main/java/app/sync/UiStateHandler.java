/*
 * Collects flow values and routes each one by kind, a number fixed at construction, to the
 * receiver cast to the type that kind expects. Most kinds push the value into a page's views or a
 * view model's state holders and return Unit.INSTANCE. Kind 0 forwards a folding feature to a
 * PaneLayoutHolder's listener, and kind 1 applies a night mode to MainActivity's window and bars.
 * Any other kind stores the first value in a Ref.ObjectRef and aborts the collection. Only the
 * callers keep the pairing of kind and receiver type, so a mismatch throws ClassCastException on
 * the first emit.
 */
package app.sync;

import activity.ApplyUiModeTask;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.handlers.HabitsActionHandler;
import app.ui.handlers.IconEditPackObserver;
import app.ui.handlers.MultiActionLambda;
/* The observer class is app.ui.handlers.ObserverFunctionWrapper:
import actions.ObserverBridge;
*/
import app.ui.handlers.ObserverFunctionWrapper;
import app.ui.handlers.TaskCompleteHandler;
import app.ui.handlers.TaskEditClickListener;

import app.ui.adapter.HabitWishTaskAdapter;
import app.ui.adapter.MultiTypeAdapter;
import app.ui.adapter.SelectorAdapter;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;


import kotlin.Unit;

import app.view.AdapterUpdateHelper;
import bindings.DialogHabitRecordBinding;

import app.work.dispatch.UiCallback;


import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.model.entity.Record;
import com.prilevex.international.shineday.model.entity.Reminder;
import com.prilevex.international.shineday.model.vo.CardCheckInfo;
import com.prilevex.international.shineday.model.vo.YearlyReport;
import com.prilevex.international.shineday.ui.dialog.HabitRecordDialog;
import com.prilevex.international.shineday.ui.page.ArchivePage;
import com.prilevex.international.shineday.ui.page.DarkModePage;
import com.prilevex.international.shineday.ui.page.HabitsPage;
import com.prilevex.international.shineday.ui.page.IconEditPage;
import com.prilevex.international.shineday.ui.page.LayoutPage;
import com.prilevex.international.shineday.ui.page.RemindersPage;
import com.prilevex.international.shineday.ui.page.SoundPage;
import com.prilevex.international.shineday.ui.page.TaskEditPage;
import com.prilevex.international.shineday.ui.page.TaskListPage;
import com.prilevex.international.shineday.ui.page.ThemePage;
import com.prilevex.international.shineday.viewmodel.AllCardsViewModel;
import com.prilevex.international.shineday.viewmodel.CardViewModel;
import com.prilevex.international.shineday.viewmodel.HabitEditViewModel;
import com.prilevex.international.shineday.viewmodel.IconEditViewModel;
import com.prilevex.international.shineday.viewmodel.TaskEditViewModel;
import com.prilevex.international.shineday.viewmodel.ThemeViewModel;
import com.prilevex.international.shineday.viewmodel.YearlyViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;

import common.BillingLogger;
/* The shrinker's names of the library classes case 1 calls (AppCompatDelegate, WindowCompat, WindowInsetsControllerCompat, BuildersKt):
import androidx.lifecycle.O_2;
import collection.SmallSet;
import collection.SmallSetIterator;
import coroutine.CoroutineBuilders;
import delegate.CompatDelegate;
import delegate.CompatDelegateImpl;
import insets.FirebaseInstanceHolder;
import viewcompat.DecorFitsApi30;
import viewcompat.DecorFitsLegacy;
import viewcompat.InsetsControllerApi26;
import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerLegacy;
*/

import kotlin.coroutines.Continuation;



import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.internal.AbortFlowException;

import androidx.slidingpanelayout.widget.FoldingFeatureObserver;

import holder.CountBadgeHolder;


import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.intrinsics.IntrinsicsKt;



import bindings.ColorItemBinding;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import animation.PathInterpolators;
import base.Unit;
import continuation.Continuation2;
import flow.FlowCollector;
import flowcontrol.FlowAbortedException;
import fold.FoldCallback;
import refs.ManageBlocksUpdater;
import suspension.SuspendMarker;
import transition.WishDao;
import transition.WishDao2;
import transition.WishDaoImpl;
import views.PageBinding;
*/

public final class UiStateHandler implements FlowCollector {
    /**
     * Selects the branch in emit. Any value other than 0 to 4 and 6 to 18, including 5, negatives
     * and numbers above 18, reaches the default branch, which needs a Ref.ObjectRef receiver.
     */
    public final int kind;
    /**
     * Its real type depends on kind and is cast again on every emit. For example, kind 8 needs a
     * CountBadgeHolder and kind 14 an AllCardsViewModel.
     */
    public final Object receiver;

    public UiStateHandler(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    /**
     * No branch suspends or uses the continuation. Each one runs to completion on the calling
     * thread and returns Unit.INSTANCE, except the default branch, which throws.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Stays null in case 0 unless a listener is present, so a missing listener can be told
        // apart from a forwarded feature.
        Unit unit = null;
        // 4 is View.INVISIBLE, the indicator's state in case 8 unless the count turns it to 0
        // (VISIBLE).
        int visibility = 4;
        switch (this.kind) {
            case 0:
                androidx.window.layout.FoldingFeature layoutInfo = (androidx.window.layout.FoldingFeature) obj;
                PaneLayoutHolder paneLayoutHolder = (PaneLayoutHolder) this.receiver;
                // The listener may be null. The feature is then dropped, but the method still
                // returns Unit.INSTANCE.
                FoldingFeatureObserver.OnFoldingFeatureChangeListener callback = paneLayoutHolder.pane;
                Unit unitValue = Unit.INSTANCE;
                if (callback != null) {
                    callback.onFoldingFeatureChange(layoutInfo);
                    unit = unitValue;
                }
                // Unit is only null or Unit.INSTANCE here, never the suspension marker, so the
                // method returns Unit.INSTANCE either way.
                if ((Object) unit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return unit;
                }
                return unitValue;
            case 1:
                int intValue = ((Number) obj).intValue();
                MainActivity mainActivity = (MainActivity) this.receiver;
                // An emitted -1 is replaced by the stored nightMode from the system view model.
                // For example, emitting -1 with a stored 2 applies mode 2 and gives dark bars
                // below.
                if (intValue == -1) {
                    intValue = BillingLogger.readInt(mainActivity.getSystemViewModel().nightMode);
                }
                AppCompatDelegate.setDefaultNightMode(intValue);
                /* AppCompatDelegate.setDefaultNightMode, inlined by the shrinker:
                // Only -1 to 3 are accepted. Other values are logged and the delegates are left
                // alone, but the window and bar setup below still runs.
                if (intValue != -1 && intValue != 0 && intValue != 1 && intValue != 2 && intValue != 3) {
                    Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
                } else if (CompatDelegate.nightMode != intValue) {
                    CompatDelegate.nightMode = intValue;
                    // Re-applies the new mode to every delegate that is still alive.
                    synchronized (CompatDelegate.lock) {
                        // Delegates are held weakly; cleared references are skipped, not removed.
                        SmallSet activeDelegates = CompatDelegate.activeDelegates;
                        SmallSetIterator iterator = new SmallSetIterator(activeDelegates);
                        while (iterator.hasNext()) {
                            CompatDelegate appDelegate = (CompatDelegate) ((WeakReference) iterator.next()).get();
                            if (appDelegate != null) {
                                ((CompatDelegateImpl) appDelegate).applyNightMode(true, true);
                            }
                        }
                    }
                }
                */
                // Every mode except 1 is logged as Dark, including -1, 0 and 3.
                Log.d("MainActivity", "initTheme: uiMode: ".concat(intValue == 1 ? "Light" : "Dark"));
                // Setting decorFitsSystemWindows to false lets content draw behind the status and
                // navigation bars.
                Window window = mainActivity.getWindow();
                WindowCompat.setDecorFitsSystemWindows(window, false);
                /* WindowCompat.setDecorFitsSystemWindows, inlined by the shrinker:
                if (Build.VERSION.SDK_INT >= 30) {
                    DecorFitsApi30.setDecorFitsSystemWindows(window, false);
                } else {
                    DecorFitsLegacy.setDecorFitsSystemWindows(window, false);
                }
                */
                Window window2 = mainActivity.getWindow();
                View decorView = mainActivity.getWindow().getDecorView();
                int i2 = Build.VERSION.SDK_INT;
                // The controller wraps the activity's window and decor view, so the bar appearance
                // calls below act on this activity only.
                WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window2, decorView);
                /* The WindowInsetsControllerCompat constructor, inlined by the shrinker:
                FirebaseInstanceHolder insetsController;
                // The controller depends on the API level: 30 and up, 26 to 29, or older.
                if (i2 >= 30) {
                    InsetsControllerApi30 controller = new InsetsControllerApi30(window2.getInsetsController());
                    insetsController = controller;
                    controller.window = window2;
                } else if (i2 >= 26) {
                    insetsController = new InsetsControllerApi26(window2);
                } else {
                    insetsController = new InsetsControllerLegacy(window2);
                }
                */
                // Only mode 2 gets dark bars; every other mode, including unknown ones, gets light
                // bars with dark icons.
                if (intValue != 2) {
                    insetsController.setAppearanceLightStatusBars(true);
                    insetsController.setAppearanceLightNavigationBars(true);
                } else {
                    insetsController.setAppearanceLightStatusBars(false);
                    insetsController.setAppearanceLightNavigationBars(false);
                }
                // The rest of the mode change runs in ApplyUiModeTask inside the activity's
                // lifecycle scope, so emit returns before the task finishes, and the task is
                // cancelled when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyUiModeTask(mainActivity, intValue, null));
                return Unit.INSTANCE;
            case 2:
                Record record = (Record) obj;
                // Writes the record's value into the dialog's text as its String.valueOf form.
                DialogHabitRecordBinding recordBinding = ((HabitRecordDialog) this.receiver).getBinding();
                recordBinding.valueText.setText(String.valueOf(record.getValue()));
                return Unit.INSTANCE;
            case 3:
                List list = (List) obj;
                ArchivePage archivePage = (ArchivePage) this.receiver;
                // Skipped while the page has no view. A view with a null binding throws
                // IllegalStateException. Each emitted list builds a new adapter whose callback
                // uses UiCallback kind 5.
                if (archivePage.getView() != null) {
                    MultiTypeAdapter archiveAdapter = new MultiTypeAdapter(list, new UiCallback(archivePage, 5));
                    ColorItemBinding archiveBinding = archivePage.binding;
                    if (archiveBinding == null) {
                        throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
                    }
                    ((RecyclerView) archiveBinding.list).setAdapter(archiveAdapter);
                }
                return Unit.INSTANCE;
            case 4:
                int intValue2 = ((Number) obj).intValue();
                DarkModePage darkModePage = (DarkModePage) this.receiver;
                // -1 marks follow-system, 1 marks light, 2 marks dark. Each check uses 0 (VISIBLE)
                // or 4 (INVISIBLE, which keeps its space). Any other value leaves the previous
                // marks as they were.
                if (darkModePage.getView() != null) {
                    if (intValue2 == -1) {
                        ((ShapeableImageView) darkModePage.getBinding().followSystemCheck).setVisibility(0);
                        ((ShapeableImageView) darkModePage.getBinding().darkCheck).setVisibility(4);
                        ((ShapeableImageView) darkModePage.getBinding().lightCheck).setVisibility(4);
                    } else if (intValue2 == 1) {
                        ((ShapeableImageView) darkModePage.getBinding().followSystemCheck).setVisibility(4);
                        ((ShapeableImageView) darkModePage.getBinding().darkCheck).setVisibility(4);
                        ((ShapeableImageView) darkModePage.getBinding().lightCheck).setVisibility(0);
                    } else if (intValue2 == 2) {
                        ((ShapeableImageView) darkModePage.getBinding().followSystemCheck).setVisibility(4);
                        ((ShapeableImageView) darkModePage.getBinding().darkCheck).setVisibility(0);
                        ((ShapeableImageView) darkModePage.getBinding().lightCheck).setVisibility(4);
                    }
                }
                return Unit.INSTANCE;
            /* Nothing calls this kind (HabitsPageObserver binds the period list itself); it can't compile here:
            case 5:
                List list2 = (List) obj;
                HabitsPage habitsPage = (HabitsPage) this.receiver;
                // The adapter is rebuilt only while L is set.
                if (habitsPage.L != null) {
                    ((RecyclerView) habitsPage.getBinding().habitList).setAdapter(new SelectorAdapter(list2, new HabitsActionHandler(habitsPage, 0)));
                }
                return Unit.INSTANCE;
                */
            // Each emitted user adds another observer on iconState, scoped to u().
            case 6:
                ((IconEditViewModel) ((IconEditPage) this.receiver).viewModel.getValue()).iconState.observe(((IconEditPage) this.receiver).getViewLifecycleOwner(), new ObserverFunctionWrapper(3, new IconEditPackObserver((IconEditPage) this.receiver, (LocalUser) obj, 1)));
                return Unit.INSTANCE;
            case 7:
                int intValue3 = ((Number) obj).intValue();
                LayoutPage layoutPage = (LayoutPage) this.receiver;
                // Shows one of three sections for 3, 4 or 5. For example, 4 gives visibilities 4,
                // 0, 4, so only the second section is visible. Other values leave the sections
                // unchanged.
                if (intValue3 == 3) {
                    LayoutPage.setSectionVisibility(layoutPage, 0, 4, 4);
                } else if (intValue3 == 4) {
                    LayoutPage.setSectionVisibility(layoutPage, 4, 0, 4);
                } else if (intValue3 == 5) {
                    LayoutPage.setSectionVisibility(layoutPage, 4, 4, 0);
                }
                return Unit.INSTANCE;
            case 8:
                int intValue4 = ((Number) obj).intValue();
                View view = (View) ((CountBadgeHolder) this.receiver).binding.indicator;
                // For example, a count of 3 shows the indicator, while 0 or a negative count
                // leaves it INVISIBLE.
                if (intValue4 > 0) {
                    visibility = 0;
                }
                view.setVisibility(visibility);
                return Unit.INSTANCE;
            // Mirrors the emitted Boolean in the reminder switch's checked state on every emit.
            case 9:
                ((MaterialSwitch) ((RemindersPage) this.receiver).getBinding().reminderSwitch).setChecked(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 10:
                int intValue5 = ((Number) obj).intValue();
                SoundPage soundPage = (SoundPage) this.receiver;
                // Maps 0, 1 and 2 to showing the first, second or third item. Any other value
                // leaves the current visibilities.
                if (intValue5 == 0) {
                    SoundPage.applyVisibilities(soundPage, 0, 4, 4);
                } else if (intValue5 == 1) {
                    SoundPage.applyVisibilities(soundPage, 4, 0, 4);
                } else if (intValue5 == 2) {
                    SoundPage.applyVisibilities(soundPage, 4, 4, 0);
                }
                return Unit.INSTANCE;
            case 11:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                TaskEditPage taskEditPage = (TaskEditPage) this.receiver;
                // The flag is stored on the page and also chooses between two drawables for the
                // expand icon. The row's click listener is replaced on every emit.
                taskEditPage.firstLoad = booleanValue;
                ((ShapeableImageView) taskEditPage.getBinding().expandIcon).setImageResource(booleanValue ? 2131165387 : 2131165310);
                ((ConstraintLayout) taskEditPage.getBinding().expandRow).setOnClickListener(new TaskEditClickListener(taskEditPage, 3));
                return Unit.INSTANCE;
            case 12:
                List list3 = (List) obj;
                // Each emitted list replaces the adapter. Unlike case 3, there is no check that
                // the page has a view before its binding is read.
                TaskListPage taskListPage = (TaskListPage) this.receiver;
                ((RecyclerView) taskListPage.getBinding().taskList).setAdapter(new HabitWishTaskAdapter(list3, new TaskCompleteHandler(taskListPage), new UiCallback(taskListPage, 13)));
                return Unit.INSTANCE;
            case 13:
                LocalUser localUser = (LocalUser) obj;
                ThemePage themePage = (ThemePage) this.receiver;
                // Without a binding this throws. The adapter lists the view model's themes, and
                // each emitted user is handed to the item action lambda with the page.
                AdapterUpdateHelper adapterUpdateHelper = themePage.binding;
                if (adapterUpdateHelper != null) {
                    adapterUpdateHelper.recyclerView.setAdapter(new MultiTypeAdapter(((ThemeViewModel) themePage.viewModel.getValue()).themes, new MultiActionLambda(localUser, themePage)));
                } else {
                    throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
                }
                return Unit.INSTANCE;
            // Cases 14, 15 and 18 copy the emitted value unchanged into the receiver view model's
            // state holder.
            case 14:
                ((AllCardsViewModel) this.receiver).cards.setValue((List) obj);
                return Unit.INSTANCE;
            case 15:
                ((CardViewModel) this.receiver).checkInfo.setValue((CardCheckInfo) obj);
                return Unit.INSTANCE;
            case 16:
                Reminder reminder = (Reminder) obj;
                HabitEditViewModel habitEditViewModel = (HabitEditViewModel) this.receiver;
                // A non-null reminder marks the model dirty, while null clears the dirty flag. The
                // same value then goes to both the reminder state and the reminder field.
                habitEditViewModel.setDirty(reminder != null);
                habitEditViewModel.getReminderState().setValue(reminder);
                habitEditViewModel.reminder = reminder;
                return Unit.INSTANCE;
            case 17:
                // Only false clears the due date, in both the flow and the task. True changes
                // nothing.
                if (!((Boolean) obj).booleanValue()) {
                    TaskEditViewModel taskEditViewModel = (TaskEditViewModel) this.receiver;
                    taskEditViewModel.dueDateFlow.setValue(null);
                    taskEditViewModel.task.setDueDate(null);
                }
                return Unit.INSTANCE;
            case 18:
                ((YearlyViewModel) this.receiver).reportState.setValue((YearlyReport) obj);
                return Unit.INSTANCE;
            default:
                // Keeps the first emitted value and stops the collection.
                ((Ref.ObjectRef) this.receiver).element = obj;
                // The exception carries this collector as its owner, so the code that started the
                // collection can tell this abort apart from other exceptions and keep the stored
                // value.
                throw new AbortFlowException(this);
        }
    }
}
