/*
 * Click handler for the dark-mode page. Each instance carries a kind chosen at construction, and a
 * click sends a fixed value to the page's view model through setDarkMode, reading page.viewModel
 * again on every click.
 */
package app.ui.handlers;

import android.view.View;

import com.prilevex.international.shineday.ui.page.DarkModePage;
import com.prilevex.international.shineday.viewmodel.DarkModeViewModel;

public final class DarkModeClickListener implements View.OnClickListener {
    public final int kind;
    public final DarkModePage page;

    public DarkModeClickListener(DarkModePage darkModePage, int kind) {
        this.kind = kind;
        this.page = darkModePage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        DarkModePage page = this.page;
        // Kind 0 sends -1, kind 1 sends 2, and any other kind, not only 2, sends 1; what these
        // values mean is decided inside setDarkMode.
        switch (kind) {
            case 0:
                DarkModeViewModel viewModel = (DarkModeViewModel) page.viewModel.getValue();
                viewModel.setDarkMode(-1);
                return;
            case 1:
                DarkModeViewModel viewModel2 = (DarkModeViewModel) page.viewModel.getValue();
                viewModel2.setDarkMode(2);
                return;
            default:
                DarkModeViewModel viewModel3 = (DarkModeViewModel) page.viewModel.getValue();
                viewModel3.setDarkMode(1);
                return;
        }
    }
}
