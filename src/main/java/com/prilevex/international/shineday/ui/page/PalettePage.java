/*
 * Lists palette colors. onCreateView inflates a scrolling layout, requires a list and a text view,
 * and keeps only the list in the binding. onViewCreated fills that list with an adapter over the
 * PaletteViewModel's colors and a callback built with this page. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.prilevex.international.shineday.ui.page;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;


import app.view.ChildRemover;

import androidx.viewbinding.ViewBindings;

import app.ui.adapter.MultiTypeAdapter2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import app.habit.dialog.FragmentFactoryLambda;
import dialog.ProviderLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import handlers.PageLambda;
import app.ui.handlers.ViewModelSupplier;

import com.prilevex.international.shineday.viewmodel.PaletteViewModel;
import com.google.android.material.textview.MaterialTextView;

import app.work.dispatch.UiCallback;

import kotlin.Lazy;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import holder.FirebaseInstanceHolder;
import app.billing.RequestState;
import views.ViewBindingFinder;
import androidx.fragment.app.A_2;
import internal.Intrinsics;
import internal.ReflectionFactory;
import lazy.Lazy;
*/

public final class PalettePage extends Hilt_PalettePage {

	/**
	 * Wraps the root and the list from onCreateView; it is null outside the view's lifetime.
	 */
	public ChildRemover binding;
	public final Lazy viewModelLazy;
	/** viewModelLazy again, under the name onViewCreated reads. */
	public final Lazy viewModel;

	public PalettePage() {
		final PageLambda ownerProducer = new PageLambda(0, this);
		// Lazy without locking; the owner producer runs once and then feeds the store, extras and
		// factory suppliers below.
		final Lazy viewModelProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(ownerProducer, 23));
		this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaletteViewModel.class), new ViewModelSupplier(viewModelProducer, 14), new ViewModelSupplier(viewModelProducer, 15), new FragmentFactoryLambda(this, viewModelProducer, 22));
		// Both fields hold the same Lazy object, so either one yields the same PaletteViewModel.
		this.viewModel = this.viewModelLazy;
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
		final Bundle savedInstanceState
	) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		final View rootView = inflater.inflate(2131427409, container, false);
		// viewId follows the lookup in progress, so the exception below names whichever view was
		// missing.
		int viewId = 2131230970;
		final RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131230970);
		if (listView != null) {
			viewId = 2131231212;
			// The text view is only required to exist; it is not kept in the binding.
			if ((MaterialTextView) ViewBindings.findChildViewById(rootView, 2131231212) != null) {
				final NestedScrollView root = (NestedScrollView) rootView;
				this.binding = new ChildRemover(root, listView);
				Intrinsics.checkNotNullExpressionValue(root, "binding.root");
				return root;
			}
		}
		final String resourceId = rootView.getResources().getResourceName(viewId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		this.binding = null;
	}

	@Override
	public final void onViewCreated(final View view, final Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		final ChildRemover binding;
		// The same null check a binding getter would make: it fails when no view is alive.
		if ((binding = this.binding) == null) {
			throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
		}
		// The adapter receives the ViewModel's colors field directly; reading viewModel here
		// creates the ViewModel if nothing accessed it earlier.
		final MultiTypeAdapter2 adapter = new MultiTypeAdapter2(((PaletteViewModel) this.viewModel.getValue()).colors, new UiCallback(this, 9));
		binding.list.setAdapter(adapter);
	}
}
