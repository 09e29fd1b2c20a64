/*
 * Builds a screen where the user picks from a fixed sample list shown in a RecyclerView, with a
 * hint label and a confirm button. onCreateView inflates the layout, checks each required child
 * view and keeps them in a binding; getBinding hands that binding out only while the view exists,
 * and onDestroyView clears it. onViewCreated then attaches an observer to the selected position,
 * the list adapter with a PickHabitSelector, and the confirm button's click handler. Each handler
 * receives the page itself, so it can reach the selection fields and the binding. applyColors
 * restyles the label and the button through the same binding.
 */
package com.prilevex.international.shineday.ui.page;

import app.listeners.ClickHandler;

import app.work.dispatch.UiCallback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.binding.SettingOptionBinding;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.init.PageInitializer;
import androidx.recyclerview.widget.RecyclerView;

import app.habit.dialog.FragmentFactoryLambda;
import app.habit.dialog.ViewModelOwnerLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.handlers.PageOwnerLambda;
import app.ui.handlers.ViewModelSupplier;
import app.ui.handlers.PickHabitSelector;
import app.ui.handlers.ObserverFunctionWrapper;

import app.ui.adapter.MultiTypeAdapter2;

import com.prilevex.international.shineday.model.vo.Sample;
import com.prilevex.international.shineday.viewmodel.PickHabitViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashSet;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.holders.FirebaseInstanceHolder;
import app.lazy.Lazy;
import app.lazy.LazyImpl;
import app.billing.RequestState;
import app.binding.ViewBindingFinder;
import androidx.fragment.app.b0_2;
import androidx.lifecycle.A_2;
import androidx.lifecycle.z_2;
import app.runtime.Intrinsics;
import app.runtime.Reflection;
*/

public final class PickHabitPage extends Hilt_PickHabitPage {
    /**
     * Null before onCreateView and after onDestroyView; read it through getBinding, which throws
     * in those windows instead of returning null.
     */
    public SettingOptionBinding binding;

    /**
     * Resolved on first getValue(); the owner lazy built in the constructor feeds the store,
     * extras and factory producers, so all three see the same owner.
     */
    public final Lazy viewModel;
    /**
     * Created on first getValue() in Kotlin's default synchronized lazy mode, unlike the
     * unsynchronized owner lazy below.
     */
    public final Lazy toolbarMenu;
    public int selectedIndex;
    /**
     * Starts at 0 and is observed in onViewCreated, so LiveData delivers that current value once
     * the view lifecycle reaches started and stops delivering after the view is destroyed.
     */
    public final MutableLiveData selectedHabit;
    /**
     * The initial capacity of 3 only sizes the table; the set still grows past three entries.
     */
    public final HashSet selectedHabits;

    public PickHabitPage() {
        final PageOwnerLambda ownerProducer = new PageOwnerLambda(3, this);
        // NONE skips locking, so this owner lazy must only be read from one thread, the thread
        // where the view model is first requested.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerLambda(ownerProducer, 26));
        // In createViewModelLazy's parameter order, the two ViewModelSupplier objects fill the
        // store and creation-extras slots and FragmentFactoryLambda the factory slot; nothing is
        // created until viewModel.getValue() runs.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PickHabitViewModel.class), new ViewModelSupplier(lazy, 20),
                new ViewModelSupplier(lazy, 21), new FragmentFactoryLambda(this, lazy, 25)
        );
        this.toolbarMenu = LazyKt.lazy(new PageInitializer(this, 20));
        this.selectedHabit = new MutableLiveData(Integer.valueOf(0));
        this.selectedHabits = new HashSet(3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        View inflate = inflater.inflate(2131427412, container, false);
        // id is set before each lookup, so a null result leaves that view's id in place for the
        // exception below; e.g. if the button and hint are found but the list is not, the message
        // names the list's resource.
        int id = 2131230976;
        MaterialButton btn_confirm = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131230976);
        if (btn_confirm != null) {
            id = 2131230991;
            MaterialTextView hint_text = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131230991);
            if (hint_text != null) {
                id = 2131231212;
                // This view must exist but is not kept in the binding.
                if ((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131231212) != null) {
                    id = 2131231524;
                    RecyclerView option_list = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131231524);
                    if (option_list != null) {
                        // Only reached when all four lookups succeeded; the cast assumes the
                        // layout's top element is a ConstraintLayout.
                        this.binding = new SettingOptionBinding((ConstraintLayout) inflate, btn_confirm, hint_text, option_list, 6);
                        // Read back through getBinding right after assignment, so it cannot be
                        // null here.
                        ConstraintLayout root = (ConstraintLayout) getBinding().root;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        // getResourceName turns the recorded id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view tree; the page object can outlive it
        // and get a new view later.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        final LiveData selectedHabitData = this.selectedHabit;
        final LifecycleOwner owner = getViewLifecycleOwner();
        final UiCallback uiCallback = new UiCallback(this, 11);
        final ObserverFunctionWrapper observerFunctionWrapper = new ObserverFunctionWrapper(6, uiCallback);
        // Observing with the view lifecycle owner rather than the fragment ties the subscription
        // to this view, so each recreated view gets its own observer and the old one is removed
        // when its view is destroyed.
        selectedHabitData.observe(owner, observerFunctionWrapper);

        // The list is rebuilt from the Sample companion each time the view is created, not read
        // from the view model.
        final ArrayList<Sample> sampleList = Sample.Companion.sampleList();

        // PickHabitSelector receives the page, which gives the adapter's selection handling access
        // to the page's fields.
        final MultiTypeAdapter2 recyclerViewAdapter = new MultiTypeAdapter2(sampleList,
                new PickHabitSelector(this));

        RecyclerView recyclerView = (RecyclerView) getBinding().recyclerView;
        recyclerView.setAdapter(recyclerViewAdapter);

        SettingOptionBinding optionBinding = getBinding();
        // The confirm handler also receives the page.
        ClickHandler clickHandler = new ClickHandler(this, 12);
        ((MaterialButton) optionBinding.button).setOnClickListener(clickHandler);
    }

    /**
     * Throws IllegalStateException when called before onCreateView or after onDestroyView, for
     * example from a callback that outlives the view.
     */
    public final SettingOptionBinding getBinding() {
        SettingOptionBinding binding = this.binding;
        if (binding == null) {
            throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
        } else {
            return binding;
        }
    }

    // Tints the label and the confirm button with the same background color.
    public static final void applyColors(PickHabitPage page, int tintColor, int labelTextColor, int buttonTextColor) {
        ((MaterialTextView) page.getBinding().textView).getBackground().setTint(tintColor);
        ((MaterialTextView) page.getBinding().textView).setTextColor(labelTextColor);
        ((MaterialButton) page.getBinding().button).getBackground().setTint(tintColor);
        ((MaterialButton) page.getBinding().button).setTextColor(buttonTextColor);
    }
}
