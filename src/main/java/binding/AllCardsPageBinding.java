/*
 * Holds the three views of the received cards page: the root layout, the list of cards and the
 * toolbar. The constructor only stores the views the caller has already found in the layout.
 */
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/** View binding of fragment_all_cards (AllCardsPage): the received cards' list and the toolbar. */
public final class AllCardsPageBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public AllCardsPageBinding(ConstraintLayout root, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
