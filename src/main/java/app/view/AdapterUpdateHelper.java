package app.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_theme, whose root is the RecyclerView. (RecyclerView's own adapter-helper
 * and animation callbacks, merged here by the shrinker, are left to RecyclerView.)
 */
public final class AdapterUpdateHelper {

    public final RecyclerView recyclerView;

    public AdapterUpdateHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
