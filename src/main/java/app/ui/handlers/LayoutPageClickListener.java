/*
 * Handles clicks on the layout page's three options by setting a layout number on the page's
 * LayoutViewModel, which the page fetches lazily through viewModel. Kind picks the number: 0 sets
 * 3, 1 sets 4, and any other kind sets 5.
 */
package app.ui.handlers;

import android.view.View;

import com.prilevex.international.shineday.ui.page.LayoutPage;
import com.prilevex.international.shineday.viewmodel.LayoutViewModel;

import kotlin.jvm.internal.Intrinsics;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import b7.Intrinsics;
*/

public final class LayoutPageClickListener implements View.OnClickListener {
    public final int kind;
    public final LayoutPage page;

    public LayoutPageClickListener(LayoutPage layoutPage, int i) {
        this.kind = i;
        this.page = layoutPage;
    }

    @Override
    public final void onClick(View view) {
        LayoutPage layoutPage = this.page;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(layoutPage, "this$0");
                ((LayoutViewModel) layoutPage.viewModel.getValue()).setLayout(3);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(layoutPage, "this$0");
                ((LayoutViewModel) layoutPage.viewModel.getValue()).setLayout(4);
                return;
            // Every kind other than 0 and 1 falls here, so an unexpected kind still sets 5 rather
            // than doing nothing.
            default:
                Intrinsics.checkNotNullParameter(layoutPage, "this$0");
                ((LayoutViewModel) layoutPage.viewModel.getValue()).setLayout(5);
                return;
        }
    }
}
