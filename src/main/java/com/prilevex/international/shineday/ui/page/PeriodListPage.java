/*
 * Shows and edits a list of periods. onCreateView checks the required views and keeps the add and
 * done buttons, the list and the toolbar. onViewCreated links the toolbar to navigation, starts
 * the list loader in the view lifecycle's scope and sets click handlers on both buttons. dataList
 * and dataChanged are public state on the page, and the loader and the handlers are each given
 * this page. When the page pauses with dataChanged set, the whole list is handed to a save job in
 * the ViewModel's scope.
 */
package com.prilevex.international.shineday.ui.page;

import androidx.lifecycle.ViewModelKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.ui.NavigationUI;

import provider.ChannelProvider;

import kotlin.LazyKt;

import kotlin.Lazy;

import app.databinding.FragmentPeriodListBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.habit.dialog.FragmentFactoryLambda;
import dialog.ProviderLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import handlers.PageLambda;
import app.ui.handlers.PeriodListClickHandler;
import app.ui.handlers.PeriodListLoader;
import app.ui.handlers.ViewModelSupplier;

import app.viewmodel.jobs.SavePeriodsTask;

import com.prilevex.international.shineday.viewmodel.PeriodListViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;

import androidx.navigation.NavController;

import androidx.viewbinding.ViewBindings;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import toolbar.BillingLogger;
import holder.FirebaseInstanceHolder;
import lazy.Lazy;
import lazy.LazyDelegate;
import app.billing.RequestState;
import app.billing.PeriodDao2;
import androidx.fragment.app.A_2;
import androidx.lifecycle.O_2;
import internal.Intrinsics;
import internal.ReflectionFactory;
import coroutines.CoroutineBuilders;
import events.EventChannel;
import views.ViewBindingFinder;
*/

public final class PeriodListPage extends Hilt_PeriodListPage {

	/**
	 * Set in onCreateView and cleared in onDestroyView.
	 */
	public FragmentPeriodListBinding binding;
	/**
	 * Starts empty; onPause passes this same list object to the save job, not a copy made here.
	 */
	public ArrayList dataList;
	/**
	 * Checked in onPause; a save starts only when it is true.
	 */
	public boolean dataChanged;
	private final Lazy viewModel;
	public final Lazy toolbarInsets;

	public PeriodListPage() {
		super();
		final ChannelProvider resolver = new ChannelProvider(this, 19);
		this.toolbarInsets = LazyKt.lazy(resolver);
		final PageLambda ownerProducer = new PageLambda(2, this);
		// Lazy without locking that feeds the store, extras and factory suppliers of the ViewModel
		// lazy.
		final Lazy viewModelProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(ownerProducer, 25));
		this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PeriodListViewModel.class), new ViewModelSupplier(viewModelProducer, 18), new ViewModelSupplier(viewModelProducer, 19), new FragmentFactoryLambda(this, viewModelProducer, 24));
		// Created with the page rather than the view, so unlike the binding it survives view
		// recreation.
		this.dataList = new ArrayList();
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
		final Bundle savedInstanceState
	) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		final View rootView = inflater.inflate(2131427411, container, false);
		// viewId follows the lookup in progress; several views are only checked for presence and
		// are not kept.
		int viewId = 2131230798;
		if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131230798) != null) {
			viewId = 2131230800;
			final ConstraintLayout addButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131230800);
			if (addButton != null) {
				viewId = 2131230894;
				if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131230894) != null) {
					viewId = 2131231044;
					if ((MaterialDivider) ViewBindings.findChildViewById(rootView, 2131231044) != null) {
						viewId = 2131231208;
						final ConstraintLayout doneButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231208);
						if (doneButton != null) {
							viewId = 2131231209;
							if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131231209) != null) {
								viewId = 2131231213;
								if ((MaterialTextView) ViewBindings.findChildViewById(rootView, 2131231213) != null) {
									viewId = 2131231384;
									if ((MaterialTextView) ViewBindings.findChildViewById(rootView, 2131231384) != null) {
										viewId = 2131231457;
										final RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131231457);
										if (listView != null) {
											viewId = 2131231704;
											final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, 2131231704);
											if (toolbar != null) {
												viewId = 2131231707;
												if ((Space) ViewBindings.findChildViewById(rootView, 2131231707) != null) {
													// Only the root, the two buttons, the list and the
													// toolbar are kept.
													this.binding = new FragmentPeriodListBinding((ConstraintLayout) rootView, addButton, doneButton, listView,
														toolbar);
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
		// getBinding throws from here until the next onCreateView, while dataList stays intact.
		this.binding = null;
	}

	@Override
	public final void onViewCreated(final View view, final Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		final MaterialToolbar toolbar = (MaterialToolbar) this.getBinding().toolbar;
		Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
		NavigationUI.setupWithNavController(toolbar, (NavController) this.toolbarInsets.getValue());
		// The loader runs in the view lifecycle's scope, so it is cancelled when the view is
		// destroyed.
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> PeriodListLoader.periodListLoader(this, c));
		final FragmentPeriodListBinding binding = this.getBinding();
		// The done and add buttons share one handler class, built with 0 and 1 respectively.
		final View.OnClickListener listener = new PeriodListClickHandler(this, 0);
		((ConstraintLayout) binding.doneButton).setOnClickListener(listener);
		final FragmentPeriodListBinding binding2 = this.getBinding();
		final View.OnClickListener listener2 = new PeriodListClickHandler(this, 1);
		((ConstraintLayout) binding2.addButton).setOnClickListener(listener2);
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Saves the list again once it has been changed
		if (this.dataChanged) {
			// Reading the lazy here creates the ViewModel if nothing accessed it earlier.
			final PeriodListViewModel viewModel = (PeriodListViewModel) this.viewModel.getValue();
			final ArrayList dataList = this.dataList;
			Intrinsics.checkNotNullParameter(dataList, "dataList");
			// Launched in the ViewModel's scope, so the save is not cancelled when the page's view
			// goes away, and onPause returns without waiting for it.
			BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavePeriodsTask(dataList, viewModel, null));
		}
	}

	/**
	 * Throws outside the window between onCreateView and onDestroyView.
	 */
	public final FragmentPeriodListBinding getBinding() {
		final FragmentPeriodListBinding binding;
		if ((binding = this.binding) == null) {
			throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
		}
		return binding;
	}

	/**
	 * Creates or fetches the PeriodListViewModel on the first call and returns the same instance
	 * afterwards.
	 */
	public final PeriodListViewModel getViewModel() {
		return (PeriodListViewModel) this.viewModel.getValue();
	}
}
