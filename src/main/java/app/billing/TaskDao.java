/*
 * One class whose three constructors fill different field sets. The AppDatabase constructor
 * creates a kind-6 DateConverter and kind-3 insert, update and delete adapters, and nulls the
 * views. The second keeps a root, count text, record list and toolbar, with no database. The third
 * reuses the second with a null count text, then also stores the list as fileList along with a
 * progress indicator.
 */
package app.billing;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import com.prilevex.international.shineday.dao.AppDatabase;

/**
 * Room DAO of t_task (AppDatabase.cardDao()); the shrinker merged fragment_exchange_record's view binding into the
 * same class (second constructor, used by ExchangeRecordPage), and fragment_recover_data's (third, RecoverDataPage).
 */
public final class TaskDao {
    public final RoomDatabase database;
    public final DateConverter converter;
    public final EntityInserter insertionAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final ModelDeleteUpdateAdapter deletionAdapter;
    public final ConstraintLayout root;
    public final MaterialTextView countText;
    public final RecyclerView recordList;
    public final Toolbar toolbar;
    public RecyclerView fileList;
    public CircularProgressIndicator progressIndicator;

    public TaskDao(AppDatabase database) {
        this.converter = new DateConverter(6);
        this.database = database;
        // The inserter and update adapter receive this while the constructor is still running,
        // after converter and database are already set.
        this.insertionAdapter = new EntityInserter(this, database, 3);
        this.updateAdapter = new EntityUpdateAdapter(this, database, 3);
        this.deletionAdapter = new ModelDeleteUpdateAdapter(database, 3);
        this.root = null;
        this.countText = null;
        this.recordList = null;
        this.toolbar = null;
    }

    public TaskDao(ConstraintLayout root, MaterialTextView countText, RecyclerView recordList, Toolbar toolbar) {
        this.database = null;
        this.converter = null;
        this.insertionAdapter = null;
        this.updateAdapter = null;
        this.deletionAdapter = null;
        this.root = root;
        this.countText = countText;
        this.recordList = recordList;
        this.toolbar = toolbar;
    }

    public TaskDao(ConstraintLayout root, RecyclerView fileList, CircularProgressIndicator progressIndicator, Toolbar toolbar) {
        // Delegating first sets recordList to the same list, so recordList and fileList are one
        // RecyclerView and countText stays null.
        this(root, null, fileList, toolbar);
        this.fileList = fileList;
        this.progressIndicator = progressIndicator;
    }
}
