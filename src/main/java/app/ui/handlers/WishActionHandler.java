/*
 * A one-argument Kotlin function object that reacts to a Wish chosen on a ShineWishPage. Kind 0
 * navigates to an edit destination with the wish in its arguments. Any other kind compares the
 * page's position with the wish's getSun value: when position is at least that value it asks for
 * confirmation in a dialog, and otherwise it shows a snackbar.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.model.entity.Wish;
import com.prilevex.international.shineday.ui.page.ShineWishPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WishActionHandler extends Lambda implements Function1 {
    public final int kind;
    public final ShineWishPage page;

    public WishActionHandler(ShineWishPage page, int kind) {
        super(1);
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke(Object p0) {
        int index = this.kind;
        // The cast happens before the switch, so a non-Wish argument throws ClassCastException in
        // both kinds, ahead of the null check.
        Wish it = (Wish) p0;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "wish");
                // getMenuHolder supplies the NavController used for this navigation.
                androidx.navigation.NavController navController = page.getMenuHolder();
                EditWishAction action = new EditWishAction();
                // The action starts empty, and the wish is placed in its arguments under "wish".
                action.arguments.put("wish", it);
                navController.navigate(action);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "wish");
                ShineWishPage fragment = page;
                // The test includes equality. With getSun 10, a position of 10 opens the dialog,
                // while a position of 9 shows the snackbar.
                if (fragment.position >= it.getSun()) {
                    com.google.android.material.dialog.MaterialAlertDialogBuilder dialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext());
                    dialog.setMessage(2131886264);
                    // The positive button hands the page and the wish to ConfirmDialogListener
                    // with kind 2. The negative button uses NoOpClickListener.
                    dialog.setPositiveButton(2131886532, new ConfirmDialogListener(fragment, it, 2));
                    dialog.setNegativeButton(2131886170, new NoOpClickListener());
                    dialog.create().show();
                } else {
                    // When position is below getSun, no dialog is built and only this snackbar
                    // appears.
                    fragment.showSnackbar(2131886487);
                }
                return Unit.INSTANCE;
            }
        }

    }
}
