package com.prilevex.international.shineday.ui.page;

import toolbar.BillingLogger;

import provider.ChannelProvider;

import holder.FirebaseInstanceHolder;

import lazy.Lazy;
import lazy.LazyDelegate;

import app.billing.RequestState;
import app.billing.PeriodDao2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.A_2;
import androidx.lifecycle.O_2;
import androidx.recyclerview.widget.RecyclerView;

import app.habit.dialog.FragmentFactoryLambda;
import dialog.ProviderLambda;

import internal.Intrinsics;
import internal.ReflectionFactory;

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

import coroutines.CoroutineBuilders;

import events.EventChannel;

import views.ViewBindingFinder;

/**
 * Editable list of periods. Edits are kept in dataList, and P() saves them only when dataChanged
 * is true.
 */
public final class PeriodListPage extends Hilt_PeriodListPage {

	public PeriodDao2 binding;
	/**
	 * H() does not clear dataList, so the list outlives view recreation for as long as this page
	 * instance lives.
	 */
	public ArrayList dataList;
	/**
	 * This class only reads this flag, in P().
	 */
	public boolean dataChanged;
	public final RequestState viewModel;
	public final LazyDelegate toolbarInsets;

	public PeriodListPage() {
		super();
		final ChannelProvider resolver = new ChannelProvider(this, 19);
		this.toolbarInsets = new LazyDelegate(resolver);
		final PageLambda ownerProducer = new PageLambda(2, this);
		final Lazy viewModelProducer = FirebaseInstanceHolder.createLazy(new ProviderLambda(ownerProducer, 25));
		this.viewModel = A_2.d(this, ReflectionFactory.getOrCreateKotlinClass(PeriodListViewModel.class), new ViewModelSupplier(viewModelProducer, 18), new ViewModelSupplier(viewModelProducer, 19), new FragmentFactoryLambda(this, viewModelProducer, 24));
		this.dataList = new ArrayList();
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
		final Bundle savedInstanceState
	) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		final View rootView = inflater.inflate(2131427411, container, false);
		// viewId always holds the id being looked up, so the exception below names the exact view
		// that was missing.
		int viewId = 2131230798;
		if ((ShapeableImageView) ViewBindingFinder.findChildViewById(rootView, 2131230798) != null) {
			viewId = 2131230800;
			final ConstraintLayout addButton = (ConstraintLayout) ViewBindingFinder.findChildViewById(rootView, 2131230800);
			if (addButton != null) {
				viewId = 2131230894;
				if ((ConstraintLayout) ViewBindingFinder.findChildViewById(rootView, 2131230894) != null) {
					viewId = 2131231044;
					if ((MaterialDivider) ViewBindingFinder.findChildViewById(rootView, 2131231044) != null) {
						viewId = 2131231208;
						final ConstraintLayout doneButton = (ConstraintLayout) ViewBindingFinder.findChildViewById(rootView, 2131231208);
						if (doneButton != null) {
							viewId = 2131231209;
							if ((ShapeableImageView) ViewBindingFinder.findChildViewById(rootView, 2131231209) != null) {
								viewId = 2131231213;
								if ((MaterialTextView) ViewBindingFinder.findChildViewById(rootView, 2131231213) != null) {
									viewId = 2131231384;
									if ((MaterialTextView) ViewBindingFinder.findChildViewById(rootView, 2131231384) != null) {
										viewId = 2131231457;
										final RecyclerView listView = (RecyclerView) ViewBindingFinder.findChildViewById(rootView, 2131231457);
										if (listView != null) {
											viewId = 2131231704;
											final MaterialToolbar toolbar = (MaterialToolbar) ViewBindingFinder.findChildViewById(rootView, 2131231704);
											if (toolbar != null) {
												viewId = 2131231707;
												// The Space is required too. Its absence fails view
												// creation like any other missing view.
												if ((Space) ViewBindingFinder.findChildViewById(rootView, 2131231707) != null) {
													this.binding = new PeriodDao2((ConstraintLayout) rootView, addButton, doneButton, listView,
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
		// Reached only after a failed lookup. The message names the missing id's resource name.
		final String resourceId = rootView.getResources().getResourceName(viewId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
	}

	@Override
	public final void H() {
		J = true;
		// After this, getBinding() throws until onCreateView builds a new binding.
		this.binding = null;
	}

	@Override
	public final void onViewCreated(final View view, final Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		final MaterialToolbar toolbar = (MaterialToolbar) this.getBinding().toolbar;
		Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
		BillingLogger.setupToolbar(toolbar, (EventChannel) this.toolbarInsets.getValue());
		// The list loads as a coroutine while the buttons are wired straight away. The buttons can
		// be tapped before loading finishes.
		CoroutineBuilders.launch(O_2.g(this.u()), null, new PeriodListLoader(this, null), 3);
		final PeriodDao2 binding = this.getBinding();
		// Handler 0 is attached to the done button and handler 1 to the add button.
		final View.OnClickListener listener = new PeriodListClickHandler(this, 0);
		((ConstraintLayout) binding.doneButton).setOnClickListener(listener);
		final PeriodDao2 binding2 = this.getBinding();
		final View.OnClickListener listener2 = new PeriodListClickHandler(this, 1);
		((ConstraintLayout) binding2.addButton).setOnClickListener(listener2);
	}

	@Override
	public final void P() {
		// With dataChanged false nothing is saved, so an untouched list is never rewritten.
		J = true;
		// Saves the list again once it has been changed
		if (this.dataChanged) {
			final PeriodListViewModel viewModel = (PeriodListViewModel) this.viewModel.getValue();
			final ArrayList dataList = this.dataList;
			// dataList is non-null from the constructor on. This check fails only if the field has
			// since been set to null.
			Intrinsics.checkNotNullParameter(dataList, "dataList");
			// The save runs as a coroutine, so P() returns before it completes.
			CoroutineBuilders.launch(
				O_2.i(viewModel), null, new SavePeriodsTask(dataList, viewModel, null), 3
			);
		}
	}

	/**
	 * Throws IllegalStateException when called outside the span from onCreateView to H().
	 */
	public final PeriodDao2 getBinding() {
		final PeriodDao2 binding;
		if ((binding = this.binding) == null) {
			throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
		}
		return binding;
	}
}
