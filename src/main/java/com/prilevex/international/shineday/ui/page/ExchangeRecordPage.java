/*
 * Shows the exchange record history screen as a Hilt-injected fragment. onCreateView inflates the
 * layout, checks that four child views exist (message text, container, list and toolbar) and wraps
 * three of them with the root in a TaskDao binding. onViewCreated then connects the toolbar to a
 * lazily obtained NavController and starts two collectors in the view's lifecycle scope. The
 * binding is only valid between onCreateView and onDestroyView, and getBinding throws outside that
 * window.
 */
package com.prilevex.international.shineday.ui.page;

import androidx.navigation.ui.NavigationUI;

import initializers.InitializerLambda;

import kotlin.LazyKt;

import kotlin.Lazy;
import handlers.OwnerRef;

import app.billing.TaskDao;
import kotlinx.coroutines.BuildersKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import delegates.FactoryProducerLambda;
import app.habit.dialog.FragmentFactoryLambda;
import delegates.OwnerProducerLambda;
import delegates.ViewModelStoreLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.handlers.ExchangeRecordCollector;
import app.ui.handlers.ExchangeRecordPageCollector;

import com.prilevex.international.shineday.viewmodel.ExchangeRecordViewModel;
import com.google.android.material.textview.MaterialTextView;

import dagger.hilt.android.AndroidEntryPoint;

import androidx.viewbinding.ViewBindings;

import androidx.navigation.NavController;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import B4.g0_2;
import D7.d_2;
import O6.e;
import O6.j_2;
import U1.k_2;
import androidx.fragment.app.A_2;
import androidx.lifecycle.O_2;
import l7.y_2;
import p0.G_2;
*/

/**
 * Displays the history of exchange records.
 */
@AndroidEntryPoint
public final class ExchangeRecordPage extends Hilt_ExchangeRecordPage {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * read it through getBinding.
     */
    public TaskDao binding;
    /**
     * Nothing is built until getViewModel is first called; the value is then cached.
     */
    public final Lazy viewModelLazy;
    /**
     * Its value is cast to NavController in onViewCreated. Kotlin's lazy computes it once and
     * reuses it for later views of this fragment.
     */
    public final Lazy toolbarConfig;
    
    /**
     * Create the exchange history screen.
     */
    public ExchangeRecordPage() {
        OwnerRef ownerProducer = new OwnerRef(13, this);
        // The store producer and the extras producer share this one owner lazy, so both resolve
        // against the same owner.
        Lazy owner = LazyKt.lazy(new OwnerProducerLambda(ownerProducer, 9));
        // Arguments follow createViewModelLazy's order: class, store producer, extras producer,
        // factory producer.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExchangeRecordViewModel.class), 
            new ViewModelStoreLambda(owner, 16), new ViewModelStoreLambda(owner, 17), 
            new FactoryProducerLambda(this, owner, 8));
        this.toolbarConfig = LazyKt.lazy(new InitializerLambda(this, 11));
    }
    
    /**
     * Load the history screen layout.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(2131427393, group, false);
        // viewId always holds the ID about to be checked, so the error path can name the view that
        // was missing. For example, if the text view is found but the container is not, viewId is
        // 2131231114 at the throw.
        int viewId = 2131231113;
        
        MaterialTextView emptyMessage = (MaterialTextView)ViewBindings.findChildViewById(view, 2131231113);
        if (emptyMessage != null) {
            viewId = 2131231114; // Container
            // The container is only checked for presence and is not stored in the binding.
            if ((ConstraintLayout)ViewBindings.findChildViewById(view, 2131231114) != null) {
                viewId = 2131231493; // RecyclerView (List of items)
                RecyclerView historyList = (RecyclerView)ViewBindings.findChildViewById(view, 2131231493);
                if (historyList != null) {
                    viewId = 2131231704; // Toolbar
                    Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, 2131231704);
                    if (toolbar != null) {
                        // Create the binding object
                        this.binding = new TaskDao((ConstraintLayout)view, emptyMessage, historyList, toolbar);
                        // getBinding cannot throw here because binding was assigned on the line
                        // above.
                        ConstraintLayout root = (ConstraintLayout)this.getBinding().root;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        
        // viewId names the required view that could not be found
        String resourceName = view.getResources().getResourceName(viewId);
        // Any missing view fails inflation outright instead of returning a partly bound screen.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    /**
     * Clean up when moving out of this screen.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference releases the old view hierarchy, and any later getBinding call
        // fails fast.
        this.binding = null;
    }
    
    /**
     * Bind the toolbar and launch the page's coroutines.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The binding is available because onCreateView has already run for this view.
        Toolbar toolbar = (Toolbar)this.getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        NavigationUI.setupWithNavController(toolbar, (NavController)this.toolbarConfig.getValue());
        
        // Launch in the view's lifecycle scope
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new ExchangeRecordPageCollector(this).collect(c));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new ExchangeRecordCollector(this).collect(c));
    }
    
    /**
     * Access the view components, failing when the view is not created.
     */
    public final TaskDao getBinding() {
        TaskDao b = this.binding;
        if (b == null) {
            throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
        }
        return b;
    }

    /**
     * The first call triggers creation through the producers passed in the constructor, and later
     * calls return the same instance.
     */
    public final ExchangeRecordViewModel getViewModel() {
        return (ExchangeRecordViewModel) this.viewModelLazy.getValue();
    }
}
