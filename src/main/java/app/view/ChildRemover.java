package app.view;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ChildRemover {

    public final RecyclerView recyclerView;

    /**
     * The scroll view is accepted only to match the other constructor's use and is not stored.
     */
    public ChildRemover(NestedScrollView nestedScrollView, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public ChildRemover(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
