/*
 * Holds the views of one inflated logs layout as final fields, so a page reaches them without
 * repeated lookups. The constructor only stores each argument, and getRecyclerView hands back the
 * same recycler under a second name.
 */
package E4;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.prilevex.international.shineday.ui.view.HabitView;

/** View binding of the layout that LogsPage inflates. */
public final class ItemHabitBinding {
    public final ConstraintLayout root;
    public final HabitView icon;
    public final RecyclerView recycler;
    public final MaterialTextView title;
    public final SearchView search;
    public final MaterialToolbar toolbar;

    public ItemHabitBinding(ConstraintLayout root, HabitView icon, RecyclerView recycler, MaterialTextView title, SearchView search, MaterialToolbar toolbar) {
        this.root = root;
        this.icon = icon;
        this.recycler = recycler;
        this.title = title;
        this.search = search;
        this.toolbar = toolbar;
    }

    /** The list under the name UiCallback reads it by. */
    public RecyclerView getRecyclerView() {
        // Returns the recycler field itself, so work done through either name acts on one view.
        return recycler;
    }
}
