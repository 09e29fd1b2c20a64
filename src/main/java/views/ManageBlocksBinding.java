/*
 * Gathers a root, three lists and a toolbar into final fields that the constructor fills once, in
 * argument order.
 */
package views;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

/** View binding of fragment_manage_blocks (ManageBlocksPage): three option lists under a toolbar. */
public final class ManageBlocksBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final MaterialToolbar toolbar;

    /**
     * The three RecyclerView parameters share a type, so only their position decides which list
     * becomes recyclerView1, 2 or 3.
     */
    public ManageBlocksBinding(ConstraintLayout root, RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3, MaterialToolbar toolbar) {
        this.root = root;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.toolbar = toolbar;
    }
}
