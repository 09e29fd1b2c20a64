/*
 * Shows a non-cancelable help card. Its text comes from a lazily computed string, and its close
 * button is handed to a ClickHandler. onCreateView inflates the layout, checks the two views it
 * needs and keeps them in a binding that onDestroyView clears. onViewCreated fills the text and
 * wires the button, and throws IllegalStateException if the binding is missing.
 */
package com.prilevex.international.shineday.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.prilevex.international.shineday.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.navigation.NavArgsLazy;
import app.databinding.DialogHelpBinding;

import app.habit.dialog.FragmentArgumentProvider;
import app.habit.dialog.HelpDialogArgs;

import factories.HelpLazyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.listeners.ClickHandler;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.billing.ReminderDao;
*/

public final class HelpDialog extends BaseDialog {

    /**
     * HelpLazyFactory(this, 5) runs on the first getValue; its result is cast to String when the
     * text is set, so it must produce one.
     */
    public final Lazy contentLazy = LazyKt.lazy(new HelpLazyFactory(this, 5));
    /**
     * Builds HelpDialogArgs from the bundle that FragmentArgumentProvider(3, this) supplies, once,
     * on first access.
     */
    public final NavArgsLazy argsDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(HelpDialogArgs.class), new FragmentArgumentProvider(3, this));
    /**
     * Null outside the view's lifetime; every reader checks it before use.
     */
    public DialogHelpBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false; the dialog attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.dialog_help, container, false);
        // id always holds the last lookup, so a missing view is named in the exception below.
        int id = R.id.content_input;
        MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.close_button;
            MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                // The root is cast to MaterialCardView, so the layout's top element must be one.
                this.binding = new DialogHelpBinding((MaterialCardView) rootView, titleText, closeButton);
                // Back presses and outside taps do not dismiss the card; the close button's
                // handler is the way out.
                this.setCancelable(false);

                DialogHelpBinding current = this.binding;
                if (current != null) {
                    MaterialCardView root = (MaterialCardView) current.root;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                } else {
                    throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
                }
            }
        }

        // Reached only when one of the two lookups returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy; the onViewCreated path throws if it ever runs
        // without a binding.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The binding is read again before each use, and a null at either point falls through to
        // the exception below.
        DialogHelpBinding current = this.binding;
        if (current != null) {
            ((MaterialTextView) current.titleText).setText((String) this.contentLazy.getValue());
            current = this.binding;
            if (current != null) {
                ((MaterialButton) current.closeButton).setOnClickListener(new ClickHandler(this, 4));
                return;
            }
        }

        String message = "Cannot access binding because it is null. Is the view visible?";
        throw new IllegalStateException(message.toString());
    }
}
