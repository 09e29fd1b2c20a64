/*
 * Holds the views of one report row, its icon, its title and a nested RecyclerView list, stored
 * exactly as passed in.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_report. */
public final class ItemReportBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final RecyclerView list;
    public final View icon;
    public final MaterialTextView title;

    public ItemReportBinding(ConstraintLayout root, RecyclerView list, View icon, MaterialTextView title) {
        this.root = root;
        // The same object as root, under a second name; both fields point at one layout.
        this.rootView = root;
        this.list = list;
        this.icon = icon;
        this.title = title;
    }
}
