/*
 * Gathers the period list screen's views: the root, the add and done layouts, the data
 * RecyclerView and the toolbar. Each is set once in the constructor.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/** View binding of layout fragment_period_list (PeriodListPage). */
public final class FragmentPeriodListBinding {
    public final ConstraintLayout root;
    /**
     * addButton and doneButton are ConstraintLayouts, not Button views, so their click handling is
     * attached to the layouts themselves.
     */
    public final ConstraintLayout addButton;
    public final ConstraintLayout doneButton;
    public final RecyclerView dataRecycler;
    public final MaterialToolbar toolbar;

    public FragmentPeriodListBinding(ConstraintLayout root, ConstraintLayout addButton, ConstraintLayout doneButton,
            RecyclerView dataRecycler, MaterialToolbar toolbar) {
        this.root = root;
        this.addButton = addButton;
        this.doneButton = doneButton;
        this.dataRecycler = dataRecycler;
        this.toolbar = toolbar;
    }
}
