/*
 * Edits or creates a period. onCreateView inflates the layout, checks its required views and keeps
 * the title input, icon row, title text and toolbar in the binding. onViewCreated links the
 * toolbar to navigation, shows the ViewModel's title, fills the name input only in edit mode and
 * sets a click handler on the icon row. The period and the NavController come from lazies built in
 * the constructor, so their suppliers run only when first read. All view access goes through
 * getBinding, which works only between onCreateView and onDestroyView.
 */
package com.prilevex.international.shineday.ui.page;

import kotlin.LazyThreadSafetyMode;
import androidx.navigation.ui.NavigationUI;

import kotlin.LazyKt;

import app.listeners.ClickHandler;

import kotlin.Lazy;

import app.databinding.FragmentPeriodEditBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.habit.dialog.FragmentFactoryLambda;
import dialog.ProviderLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import handlers.PageLambda;
import app.ui.handlers.PeriodDefaultSupplier;
import app.ui.handlers.ViewModelSupplier;

import com.prilevex.international.shineday.model.entity.Period;
import com.prilevex.international.shineday.viewmodel.PeriodEditViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.navigation.NavController;

import androidx.viewbinding.ViewBindings;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import toolbar.BillingLogger;
import holder.FirebaseInstanceHolder;
import lazy.Lazy;
import lazy.LazyDelegate;
import app.billing.RequestState;
import androidx.fragment.app.A_2;
import internal.Intrinsics;
import internal.ReflectionFactory;
import events.EventChannel;
import views.ViewBindingFinder;
*/

public final class PeriodEditPage extends Hilt_PeriodEditPage {

	/**
	 * Set in onCreateView and cleared in onDestroyView.
	 */
	public FragmentPeriodEditBinding binding;
	private final Lazy viewModel;
	/**
	 * Read only when the ViewModel reports edit mode, so its supplier does not run when a new
	 * period is being created.
	 */
	public final Lazy<Period> periodLazy;
	/**
	 * Supplies the NavController the toolbar is linked to in onViewCreated.
	 */
	public final Lazy<NavController> toolbarInsets;

	public PeriodEditPage() {
		final PeriodDefaultSupplier toolbarInsets = new PeriodDefaultSupplier(this, 0);
		this.toolbarInsets = LazyKt.lazy(toolbarInsets);
		final PageLambda ownerProducer = new PageLambda(1, this);
		final Lazy viewModelProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(ownerProducer, 24));
		// The owner producer runs once, without locking, and serves the store, extras and factory
		// suppliers of the ViewModel lazy.
		this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PeriodEditViewModel.class), new ViewModelSupplier(viewModelProducer, 16), new ViewModelSupplier(viewModelProducer, 17), new FragmentFactoryLambda(this, viewModelProducer, 23));
		final PeriodDefaultSupplier period = new PeriodDefaultSupplier(this, 1);
		this.periodLazy = LazyKt.lazy(period);
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
		final Bundle savedInstanceState
	) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		final View rootView = inflater.inflate(2131427410, container, false);
		// viewId tracks each lookup, so a null result leads to the exception naming that view;
		// views that are only null-checked are not kept.
		int viewId = 2131230931;
		if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131230931) != null) {
			viewId = 2131230984;
			final TextInputEditText titleInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131230984);
			if (titleInput != null) {
				viewId = 2131230985;
				if ((MaterialTextView) ViewBindings.findChildViewById(rootView, 2131230985) != null) {
					viewId = 2131231413;
					if ((MaterialTextView) ViewBindings.findChildViewById(rootView, 2131231413) != null) {
						viewId = 2131231526;
						final ConstraintLayout iconLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231526);
						if (iconLayout != null) {
							viewId = 2131231530;
							if ((MaterialTextView) ViewBindings.findChildViewById(rootView, 2131231530) != null) {
								viewId = 2131231695;
								final MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131231695);
								if (titleView != null) {
									viewId = 2131231704;
									final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, 2131231704);
									if (toolbar != null) {
										// Five references are kept: root, title input, icon row,
										// title text and toolbar.
										this.binding = new FragmentPeriodEditBinding((ConstraintLayout) rootView, titleInput, iconLayout, titleView, toolbar);
										final ConstraintLayout root = (ConstraintLayout) this.getBinding().root;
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
		// Reached only when a required child is missing; the message carries its resource name.
		final String resourceId = rootView.getResources().getResourceName(viewId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// After this, getBinding throws until the next onCreateView.
		this.binding = null;
	}

	@Override
	public final void onViewCreated(final View view, final Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		final MaterialToolbar toolbar = (MaterialToolbar) this.getBinding().toolbar;
		Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
		NavigationUI.setupWithNavController(toolbar, (NavController) this.toolbarInsets.getValue());
		final FragmentPeriodEditBinding binding = this.getBinding();
		final PeriodEditViewModel viewModel = this.getViewModel();
		((MaterialTextView) binding.titleView).setText(viewModel.title);
		// Only in edit mode is the input pre-filled with the stored period's name; otherwise it is
		// left as inflated.
		if (this.getViewModel().isEdit) {
			final FragmentPeriodEditBinding binding2 = this.getBinding();
			final String name = ((Period) this.periodLazy.getValue()).getName();
			((TextInputEditText) binding2.titleInput).setText(name);
		}
		final FragmentPeriodEditBinding binding3 = this.getBinding();
		final View.OnClickListener listener = new ClickHandler(this, 11);
		((ConstraintLayout) binding3.iconLayout).setOnClickListener(listener);
	}

	/**
	 * Throws outside the window between onCreateView and onDestroyView.
	 */
	public final FragmentPeriodEditBinding getBinding() {
		final FragmentPeriodEditBinding binding;
		if ((binding = this.binding) == null) {
			throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
		}
		return binding;
	}

	/**
	 * The first call creates or fetches the PeriodEditViewModel, whose title and isEdit drive
	 * onViewCreated.
	 */
	public final PeriodEditViewModel getViewModel() {
		return (PeriodEditViewModel) this.viewModel.getValue();
	}
}
