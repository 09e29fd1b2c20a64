package app.view;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public final class ChildRemover {

    public final RecyclerView recyclerView;
    /** recyclerView again, under the name PalettePage reads. */
    public final RecyclerView list;

    /**
     * The scroll view is accepted only to match the other constructor's use and is not stored.
     */
    public ChildRemover(NestedScrollView nestedScrollView, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.list = recyclerView;
    }

    public ChildRemover(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.list = recyclerView;
    }

    /**
     * The child at i, if any, goes to p and has its animation cleared first; removeViewAt(i) runs
     * even when no child was found.
     */
    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    public void removeChildAt(int i) {
    */

        /* Library code the shrinker merged in; it can't compile here and nothing calls it:
        RecyclerView parent = recyclerView;
        View childAt = parent.getChildAt(i);
        if (childAt != null) {
            parent.p(childAt);
            childAt.clearAnimation();
        */
}
        /* Library code the shrinker merged in; it can't compile here and nothing calls it:
        parent.removeViewAt(i);
    }
}
        */
