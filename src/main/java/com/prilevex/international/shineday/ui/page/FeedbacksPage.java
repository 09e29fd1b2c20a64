/*
 * Shows a feedback screen made of a toolbar and one clickable feedback entry. onCreateView
 * inflates the layout, checks that both child views exist and stores them with the root in a
 * FeedbacksBinding. onViewCreated connects the toolbar to a lazily obtained NavController and
 * attaches a ClickHandler to the entry. The binding is cleared in onDestroyView, and each access
 * in onViewCreated checks it for null.
 */
package com.prilevex.international.shineday.ui.page;

import androidx.navigation.ui.NavigationUI;

import initializers.InitializerLambda;

import app.listeners.ClickHandler;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;
import feedback.FeedbacksBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.navigation.NavController;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import B4.g0_2;
import O6.j_2;
import W0.e;
import p0.G_2;
*/

public final class FeedbacksPage extends BasePage {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public FeedbacksBinding binding;
    /**
     * Computed on first access in onViewCreated and cast to NavController there.
     */
    public final kotlin.Lazy toolbarConfig;
    
    public FeedbacksPage() {
        this.toolbarConfig = LazyKt.lazy(new InitializerLambda(this, 12));
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view.
        View view = inflater.inflate(2131427394, group, false);
        // viewId tracks the ID being checked, so a missing toolbar is reported as 2131231704 and
        // not as the first ID.
        int viewId = 2131231087;
        
        LinearLayoutCompat feedbackButton = (LinearLayoutCompat)ViewBindings.findChildViewById(view, 2131231087);
        if (feedbackButton != null) {
            viewId = 2131231704;
            MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, 2131231704);
            if (toolbar != null) {
                // The layout root must be a ConstraintLayout, otherwise this cast throws.
                ConstraintLayout root = (ConstraintLayout)view;
                this.binding = new FeedbacksBinding(root, feedbackButton, toolbar);
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            }
        }
        
        // viewId names the required view that could not be found
        String resourceName = view.getResources().getResourceName(viewId);
        // A layout without either view fails here instead of producing a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Later binding reads in this class throw IllegalStateException instead of touching a
        // destroyed view.
        this.binding = null;
    }
    
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        
        // onCreateView has set the binding by now, so this check only trips if the view was never
        // created.
        FeedbacksBinding toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
        }
        MaterialToolbar toolbar = (MaterialToolbar)toolbarBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        NavigationUI.setupWithNavController(toolbar, (NavController)this.toolbarConfig.getValue());
        
        // The binding is re-read and re-checked separately for the button.
        FeedbacksBinding buttonBinding = this.binding;
        if (buttonBinding == null) {
            throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
        }
        // A new listener is created for each view, so after the view is recreated the click still
        // goes to the current button.
        ClickHandler clickHandler = new ClickHandler(this, 10);
        LinearLayoutCompat feedbackButton = (LinearLayoutCompat)buttonBinding.feedbackButton;
        feedbackButton.setOnClickListener(clickHandler);
    }
}
