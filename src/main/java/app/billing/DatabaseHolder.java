/*
 * One class with two uses, chosen by constructor. With an AppDatabase it builds a kind-2 insert
 * adapter and two ModelDeleteUpdateAdapters of kinds 5 and 4, and leaves the view fields null.
 * With views it keeps them and leaves the database and adapters null. Only the fields of the
 * constructor used are non-null, so callers must read the set that matches.
 */
package app.billing;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import com.google.android.material.appbar.MaterialToolbar;

import com.prilevex.international.shineday.dao.AppDatabase;

/**
 * Room DAO of t_wish (AppDatabase.taskDao()): wishDao2 inserts, wishDao updates, deleteAdapter deletes.
 */
public final class DatabaseHolder {
    public final RoomDatabase database;
    public final data.ModelInsertAdapter wishDao2;
    public final ModelDeleteUpdateAdapter wishDao;
    public final ModelDeleteUpdateAdapter deleteAdapter;
    /** The shrinker merged AllCardsPage's view binding (fragment_all_cards) into this class: these fields and the second constructor. */
    public final Object root, recyclerView, cardList, toolbar;

    public DatabaseHolder(AppDatabase database) {
        this.database = database;
        this.wishDao2 = new data.ModelInsertAdapter(database, 2);
        this.wishDao = new ModelDeleteUpdateAdapter(database, 5);
        this.deleteAdapter = new ModelDeleteUpdateAdapter(database, 4);
        this.root = this.recyclerView = this.cardList = this.toolbar = null;
    }

    public DatabaseHolder(ConstraintLayout root, RecyclerView recyclerView, MaterialToolbar toolbar, int kind) {
        this.database = null;
        this.wishDao2 = null;
        this.wishDao = this.deleteAdapter = null;
        this.root = root;
        // recyclerView and cardList name the same RecyclerView.
        this.recyclerView = this.cardList = recyclerView;
        this.toolbar = toolbar;
    }
}
