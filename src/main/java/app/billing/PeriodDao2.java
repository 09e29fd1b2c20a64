package app.billing;

import androidx.room.RoomDatabase;

/**
 * Room DAO of t_period (AppDatabase.wishDao()); AppDatabase_Impl fills the fields one by one. The shrinker merged
 * fragment_manage_blocks' view binding into it too (ManageBlocksPage: root, its three lists and the toolbar).
 */
public final class PeriodDao2 {
    public final int kind;
    public RoomDatabase database;
    public data.ModelInsertAdapter insertAdapter;
    public ModelDeleteUpdateAdapter deleteOrUpdateAdapter;
    public CleanupStatement updateStatement;
    public CleanupStatement deleteStatement;

    public android.view.View root;
    public android.view.View recyclerView1;
    public android.view.View recyclerView2;
    public android.view.View recyclerView3;
    public android.view.View toolbar;

    public PeriodDao2(int kind) {
        this.kind = kind;
    }

    public PeriodDao2(androidx.constraintlayout.widget.ConstraintLayout root, androidx.recyclerview.widget.RecyclerView recyclerView1,
            androidx.recyclerview.widget.RecyclerView recyclerView2, androidx.recyclerview.widget.RecyclerView recyclerView3,
            com.google.android.material.appbar.MaterialToolbar toolbar) {
        this.kind = -1;
        this.root = root;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.toolbar = toolbar;
    }
}
