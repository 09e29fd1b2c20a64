package com.prilevex.international.shineday.ui.page;

import initializers.PageInitializer;

import lazyfactory.FirebaseInstanceHolder;

import lazycore.Lazy;
import lazycore.LazyProperty;

import app.billing.RequestState;

import app.view.AdapterUpdateHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.A_2;
import androidx.lifecycle.O_2;
import androidx.recyclerview.widget.RecyclerView;

import jvminternal.Intrinsics;
import jvminternal.Reflection;

import pagesupport.OwnerFunction;
import app.ui.handlers.ViewModelStoreProvider;
import app.ui.handlers.LazyOwnerProvider;
import app.ui.handlers.ViewModelFactoryProvider;
import app.ui.handlers.ThemeStarter;

import com.prilevex.international.shineday.viewmodel.ThemeViewModel;

import coroutines.CoroutineBuilders;

/**
 * Page whose whole layout is a single RecyclerView. The binding is valid only from F until H.
 */
public final class ThemePage extends Hilt_ThemePage {
    public final RequestState viewModel;
    public AdapterUpdateHelper binding;
    public final LazyProperty menuProvider;

    public ThemePage() {
        // One owner lazy shared by the store, extras and factory producers
        Lazy ownerLazy = FirebaseInstanceHolder.createLazy(new ViewModelStoreProvider(new OwnerFunction(13, this), 5));
        this.viewModel = A_2.d(this, Reflection.a(ThemeViewModel.class),
                new LazyOwnerProvider(ownerLazy, 8),
                new LazyOwnerProvider(ownerLazy, 9),
                new ViewModelFactoryProvider(this, ownerLazy, 4));

        // The PageInitializer is only passed in here. It is not run during construction.
        this.menuProvider = new LazyProperty(new PageInitializer(this, 27));
    }

    @Override
    public final View F(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.f(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131427422, viewGroup, false);
        if (inflate != null) {
            // The cast requires the layout root itself to be a RecyclerView. Any other root type
            // fails here with ClassCastException.
            RecyclerView recyclerView = (RecyclerView) inflate;
            this.binding = new AdapterUpdateHelper(recyclerView);
            return recyclerView;
        }
        // Reached only when inflate returned null. The message names the root view.
        throw new NullPointerException("rootView");
    }

    @Override
    public final void H() {
        this.J = true;
        // Later code must not expect a binding until F runs again.
        this.binding = null;
    }

    @Override
    public final void Q(View view, Bundle bundle) {
        Intrinsics.f(view, "view");
        super.Q(view, bundle);
        CoroutineBuilders.launch(O_2.g(u()), null, new ThemeStarter(this, null), 3);
    }
}
