package com.prilevex.international.shineday.ui.page;

import initializers.PageInitializer;

/* Shrunk library names; the code below uses the real classes instead:
import lazyfactory.FirebaseInstanceHolder;
*/
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/* Shrunk library names; the code below uses the real classes instead:
import lazycore.Lazy;
import lazycore.LazyProperty;
*/
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import app.billing.RequestState;

import app.view.AdapterUpdateHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/* Shrunk library names; the code below uses the real classes instead:
import androidx.fragment.app.A_2;
import androidx.lifecycle.O_2;
*/
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

/* Shrunk library names; the code below uses the real classes instead:
import jvminternal.Intrinsics;
import jvminternal.Reflection;
*/
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import pagesupport.OwnerFunction;
import app.ui.handlers.ViewModelStoreProvider;
import app.ui.handlers.LazyOwnerProvider;
import app.ui.handlers.ViewModelFactoryProvider;
import app.ui.handlers.ThemeStarter;

import com.prilevex.international.shineday.viewmodel.ThemeViewModel;

/* Shrunk library names; the code below uses the real classes instead:
import coroutines.CoroutineBuilders;
*/
import kotlinx.coroutines.BuildersKt;

/**
 * Page whose whole layout is a single RecyclerView. The binding is valid only from F until H.
 */
public final class ThemePage extends Hilt_ThemePage {
    public final Lazy viewModel;
    public AdapterUpdateHelper binding;
    public final Lazy menuProvider;

    public ThemePage() {
        // One owner lazy shared by the store, extras and factory producers
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreProvider(new OwnerFunction(13, this), 5));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ThemeViewModel.class),
                new LazyOwnerProvider(ownerLazy, 8),
                new LazyOwnerProvider(ownerLazy, 9),
                new ViewModelFactoryProvider(this, ownerLazy, 4));

        // The PageInitializer is only passed in here. It is not run during construction.
        this.menuProvider = LazyKt.lazy(new PageInitializer(this, 27));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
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
    public final void onDestroyView() {
        super.onDestroyView();
        // Later code must not expect a binding until F runs again.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ThemeStarter(this).run(c));
    }
}
