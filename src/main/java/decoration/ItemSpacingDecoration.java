/*
 * A RecyclerView decoration that adds vertical space around items, controlled by two fields set
 * after construction.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spacing between list items (AllCardsPage): spacing pixels between rows, and at the edges when includeEdge. */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    /**
     * These start as false and 0, so without setup the decoration adds no space.
     */
    public boolean includeEdge;
    public int spacing;

    public ItemSpacingDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example with spacing 16: without includeEdge the first item gets a top of 0 and every
        // later one 16; with includeEdge every item, the first included, gets 16.
        outRect.top = (position > 0 || includeEdge) ? spacing : 0;
        // Bottom space goes only to the last adapter item and only with includeEdge; a view with
        // no adapter position, -1, never matches it.
        outRect.bottom = (includeEdge && position == state.getItemCount() - 1) ? spacing : 0;
    }
}
