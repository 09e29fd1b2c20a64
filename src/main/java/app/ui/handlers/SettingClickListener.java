/*
 * Handles clicks on settings rows, with the kind fixed at construction. Kind 0 navigates to the
 * permission page. Kind 1 and every other kind each show a confirmation dialog with its own
 * message. The positive button of that dialog carries a SettingDialogClickListener of kind 0 or 1,
 * and the negative button carries a NoOpClickListener. The real action runs only from the positive
 * button, never from the row click itself.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ui.page.SettingPage;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Click listener for setting items
 */
public final class SettingClickListener implements android.view.View.OnClickListener {

    /**
     * 0 navigates, 1 opens the first dialog, and any other value opens the second dialog.
     */
    public final int kind;
    public final SettingPage page;

    public SettingClickListener(final SettingPage page, final int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final void onClick(final android.view.View view) {
        switch (kind) {
            case 0: {
                final var page = this.page;
                Intrinsics.checkNotNullParameter(page, "this$0");
                // Here the NavController is taken from the page's menuHolder lazy value.
                final var navController = (NavController) page.menuHolder.getValue();
                navController.navigate(R.id.action_settingPage_to_permissionPage, null);

                return;
            }
            case 1: {
                final var page = this.page;
                Intrinsics.checkNotNullParameter(page, "this$0");
                final var dialog = new MaterialAlertDialogBuilder(page.requireContext());
                dialog.setMessage(2131886184);
                // Dialog kind 0 ties this message to the first dialog action.
                dialog.setPositiveButton(2131886216, new SettingDialogClickListener(page, 0));
                dialog.setNegativeButton(2131886170, new NoOpClickListener());
                // The dialog is built and shown right away; the click handler returns without
                // waiting for a choice.
                dialog.create()
                        .show();
                return;
            }
            default: {
                final var page = this.page;
                Intrinsics.checkNotNullParameter(page, "this$0");
                final var dialog = new MaterialAlertDialogBuilder(page.requireContext());
                dialog.setMessage(2131886189);
                // Dialog kind 1 pairs with this second message; the positive label and negative
                // listener are the same as in the kind 1 branch.
                dialog.setPositiveButton(2131886216, new SettingDialogClickListener(page, 1));
                dialog.setNegativeButton(2131886170, new NoOpClickListener());
                dialog.create()
                        .show();
            }
        }
    }
}
