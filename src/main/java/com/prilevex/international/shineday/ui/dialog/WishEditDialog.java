/*
 * Dialog fragment that edits a wish's name and sun value. onCreateView inflates the layout and
 * confirms that every required child exists. It keeps the root card, save button, name input and
 * sun input in a binding. onViewCreated fills the inputs from a lazily obtained wish, when one
 * exists, and routes save-button clicks to a handler. The binding exists only between onCreateView
 * and onDestroyView, and getBinding throws outside that window. The view model is also resolved
 * lazily, on the first getViewModel call.
 */
package com.prilevex.international.shineday.ui.dialog;

import lambda.IndexedLambda;

import kotlin.LazyKt;

import app.listeners.ClickHandler;

import kotlin.Lazy;
import androidx.navigation.NavArgsLazy;

import app.billing.ReminderDao;
import app.billing.RequestState;

import bindings.SettingOptionBinding;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.habit.dialog.FragmentArgumentProvider;
import app.habit.dialog.FragmentFactoryLambda;
import producer.LazyAccessor;
import producer.LazyProviderLambda;
import producer.SystemViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.prilevex.international.shineday.model.entity.Wish;
import com.prilevex.international.shineday.viewmodel.WishEditViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import factory.FirebaseInstanceHolder;
import deferred.HabitClickListener;
import deferred.RecordInsertionAdapter;
import bindings.ViewBindingFinder;
*/

public final class WishEditDialog extends Hilt_WishEditDialog {
    /**
     * Resolved on first getValue in onViewCreated. The value may be null, and then the inputs keep
     * whatever the layout gives them.
     */
    public final Lazy wishState;

    public SettingOptionBinding binding;

    public final NavArgsLazy activityViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SystemViewModel.class), new FragmentArgumentProvider(5, this));

    /**
     * Nothing is created when the fragment is constructed. The view model is looked up or created
     * only when getViewModel first reads this lazy.
     */
    public final Lazy viewModelLazy;

    public WishEditDialog() {
        FragmentArgumentProvider ownerProducer = new FragmentArgumentProvider(6, this);
        // The one owner lazy is shared by the store accessor, the extras accessor and the factory
        // lambda, so all three resolve the same owner exactly once.
        Lazy owner = LazyKt.lazy(new LazyProviderLambda(ownerProducer, 2));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WishEditViewModel.class), new LazyAccessor(owner, 4), new LazyAccessor(owner, 5), new FragmentFactoryLambda(this, owner, 2));
        IndexedLambda wishInitializer = new IndexedLambda(this, 6);
        this.wishState = LazyKt.lazy(wishInitializer);
    }

    
    @Override 
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching the view to the fragment machinery, which adds the
        // returned root itself.
        View view = inflater.inflate(2131427387, container, false);
        // Id of the child currently looked up, reported when it is missing
        int missingId = 2131231044;
        // Children are looked up one at a time, in a fixed order, and missingId is updated before
        // each lookup. Several children are only checked for presence. Only the save button, name
        // input and sun input are kept in the binding.
        if (ViewBindings.findChildViewById(view, 2131231044) != null) {
            missingId = 2131231046;
            MaterialTextView saveButton = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231046);
            if (saveButton != null) {
                missingId = 2131231388;
                TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131231388);
                if (nameInput != null) {
                    missingId = 2131231400;
                    if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231400) != null) {
                        missingId = 2131231646;
                        TextInputEditText sunInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131231646);
                        if (sunInput != null) {
                            missingId = 2131231764;
                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231764) != null) {
                                missingId = 2131231765;
                                if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131231765) != null) {
                                    missingId = 2131231769;
                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231769) != null) {
                                        // The trailing 5 is passed unchanged to the binding
                                        // constructor.
                                        this.binding = new SettingOptionBinding((MaterialCardView) view, saveButton, nameInput, sunInput, 5);
                                        MaterialCardView root = (MaterialCardView) this.getBinding().root;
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
        // missingId still holds the id of the first lookup that returned null, so the exception
        // names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    
    @Override 
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the field keeps the destroyed view from being held. Any getBinding call after
        // this throws until the next onCreateView.
        this.binding = null;
    }

    
    @Override 
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Reading the lazy here runs its initializer on first access, after the binding has been
        // set in onCreateView.
        Wish wish = (Wish) this.wishState.getValue();
        if (wish != null) {
            ((TextInputEditText) this.getBinding().nameInput).setText(wish.getName());
            SettingOptionBinding wishBinding = this.getBinding();
            // The sun value is turned into text with String.valueOf before it goes into the sun
            // input.
            String sunString = String.valueOf(wish.getSun());
            ((TextInputEditText) wishBinding.sunInput).setText(sunString);
        }
        SettingOptionBinding viewBinding = this.getBinding();
        // The click listener is built around this dialog, so a click reaches the dialog's own
        // state through it.
        ClickHandler listener = new ClickHandler(this, 6);
        ((MaterialTextView) viewBinding.saveButton).setOnClickListener(listener);
    }

    /**
     * The first call resolves the lazy and later calls return the same instance.
     */
    public final WishEditViewModel getViewModel() {
        return (WishEditViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Throws IllegalStateException when called before onCreateView or after onDestroyView. Code
     * that may run outside the view's lifetime must not call it.
     */
    public final SettingOptionBinding getBinding() {
        SettingOptionBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
    }
}
