/*
 * Base fragment with helpers for pages. onViewCreated puts an insets listener on the page's root
 * view. requestNotificationPermission runs a callback straight away when notifications need no
 * runtime grant or are already granted. Otherwise it shows a rationale dialog or launches the
 * permission request. The two snackbar methods build a styled snackbar anchored above the host
 * activity's bottom navigation. They require a MainActivity host whose binding is set and a
 * created view.
 */
package com.prilevex.international.shineday.ui.page;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.core.view.ViewCompat;
import insets.InsetsListenerLambda;

import app.ui.feedback.CustomSnackbar;
import app.ui.feedback.RoutingClickListener;
import android.view.ViewGroup;

import app.listeners.ClickHandler;

import databinding.ChipPeriodBinding;

import kotlin.jvm.functions.Function0;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.ui.handlers.NoOpClickListener;
import app.ui.handlers.PageDialogClickListener;

import kotlin.jvm.internal.Intrinsics;

import com.prilevex.international.shineday.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.SnackbarContentLayout;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import A4.j_2;
import Q.J_2;
import tags.ViewTags;
import D.c_2;
import D.d_2;
import D.e;
import snackbar.SnackbarView;
import permission.PermissionCompat;
import bindings.ChipPeriodBinding;
import a7.a_2;
import androidx.fragment.app.x_2;
import androidx.fragment.app.y_2;
import java.util.WeakHashMap;
*/


public class BasePage extends Fragment {
    
    @Override 
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Fragment's own onViewCreated is not called here. A subclass that overrides this method
        // must call it to keep the insets listener.
        InsetsListenerLambda insetsListener = new InsetsListenerLambda(6);
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
    }

    /**
     * onPermissionGranted runs only on the two immediate paths. When the rationale dialog or the
     * launcher is used, the result goes to whoever registered the launcher.
     */
    public final void requestNotificationPermission(ActivityResultLauncher requestPermissionLauncher, Function0 onPermissionGranted) {
        boolean shouldShowRationale = false;
        Intrinsics.checkNotNullParameter(requestPermissionLauncher, "requestPermissionLauncher");
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, the callback
        // runs at once.
        if (Build.VERSION.SDK_INT >= 33) {
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
                onPermissionGranted.invoke();
            } else {
                // Ask the host activity whether a rationale should be shown before requesting
                shouldShowRationale = this.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                // When a rationale is due, the launcher goes to the positive button's listener,
                // and the negative button gets a listener that does nothing.
                if (shouldShowRationale) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext());
                    builder.setMessage(2131886702);
                    builder.setPositiveButton(2131886493, new PageDialogClickListener(requestPermissionLauncher, 0));
                    builder.setNegativeButton(2131886484, new NoOpClickListener());
                    builder.create().show();
                } else {
                    // No rationale is due, so the system permission prompt is requested directly.
                    requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
            }
        } else {
            onPermissionGranted.invoke();
        }
    }

    public final void showSnackbar(int textResId) {
        // The cast throws ClassCastException if the host is not MainActivity. A null binding
        // throws UninitializedPropertyAccessException, so the throw null after it is never
        // reached.
        ChipPeriodBinding binding = ((MainActivity) this.requireActivity()).binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BottomNavigationView bottomNavigationView = (BottomNavigationView) binding.bottomNavigation;
        Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.bottomNavigation");
        // requireView throws IllegalStateException when the fragment has no view.
        CustomSnackbar snackbar = CustomSnackbar.make(this.requireView(), textResId);
        int colorCurrent = ContextCompat.getColor(this.requireContext(), 2131034167);
        // The snackbar view's first child is cast to SnackbarContentLayout to reach its message
        // view for recoloring.
        ViewGroup snackbar_snackbarview = (ViewGroup) snackbar.getView();
        ((SnackbarContentLayout) snackbar_snackbarview.getChildAt(0)).getMessageView().setTextColor(colorCurrent);
        snackbar_snackbarview.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.requireContext(), 2131034274)));
        // Anchoring lifts the snackbar above the bottom navigation, so the bar does not cover it.
        snackbar.setAnchorView(bottomNavigationView);
        snackbar.updateTimeout();
    }

    public final void showSnackbarWithAction(int textResId, int actionTextResId, Function0 actionFunction) {
        ChipPeriodBinding binding = ((MainActivity) this.requireActivity()).binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BottomNavigationView bottomNavigationView = (BottomNavigationView) binding.bottomNavigation;
        Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "binding.bottomNavigation");
        CustomSnackbar createSnackbar = CustomSnackbar.make(this.requireView(), textResId);
        // The action function is wrapped in a click listener and handed to the action button
        // further down.
        ClickHandler createSnackbar_listener = new ClickHandler(actionFunction, 7);
        CharSequence createSnackbar_text = createSnackbar.context.getText(actionTextResId);
        ViewGroup createSnackbar_snackbarView = (ViewGroup) createSnackbar.getView();
        Button createSnackbar_button = ((SnackbarContentLayout) createSnackbar_snackbarView.getChildAt(0)).getActionView();
        // Empty action text hides the button (8 is View.GONE) and clears its listener. Non-empty
        // text shows it (0 is View.VISIBLE). accessibleTouch follows the same choice.
        if (TextUtils.isEmpty(createSnackbar_text)) {
            createSnackbar_button.setVisibility(8);
            createSnackbar_button.setOnClickListener(null);
            createSnackbar.accessibleTouch = false;
        } else {
            createSnackbar.accessibleTouch = true;
            createSnackbar_button.setVisibility(0);
            createSnackbar_button.setText(createSnackbar_text);
            // The button's listener receives both the snackbar and the wrapped action.
            createSnackbar_button.setOnClickListener(new RoutingClickListener(0, createSnackbar, createSnackbar_listener));
        }
        ((SnackbarContentLayout) createSnackbar_snackbarView.getChildAt(0)).getActionView().setTextColor(-1);
        createSnackbar.setAnchorView(bottomNavigationView);
        int colorCurrent = ContextCompat.getColor(this.requireContext(), 2131034167);
        ((SnackbarContentLayout) createSnackbar_snackbarView.getChildAt(0)).getMessageView().setTextColor(colorCurrent);
        createSnackbar_snackbarView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.requireContext(), 2131034274)));
        // Styling and anchoring are all set before updateTimeout is called.
        createSnackbar.updateTimeout();
    }

}
