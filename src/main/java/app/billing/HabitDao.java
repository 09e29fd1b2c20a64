package app.billing;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.prilevex.international.shineday.dao.AppDatabase;

/**
 * Room DAO of t_habit (AppDatabase.periodDao()); its fields are in TaskHost. The shrinker merged
 * MyCardsPage's view binding (fragment_my_cards) into this class: the second constructor and the
 * view fields are that role.
 */
public final class HabitDao extends TaskHost {
    public final Object root, button, recyclerView, imageView, titleView, toolbar, contentView;

    public HabitDao(AppDatabase database) {
        super(database);
        this.root = this.button = this.recyclerView = this.imageView = this.titleView = this.toolbar = this.contentView = null;
    }

    public HabitDao(ConstraintLayout root, MaterialButton button, RecyclerView recyclerView, ShapeableImageView imageView, MaterialTextView titleView, MaterialToolbar toolbar, MaterialTextView contentView) {
        this.root = root;
        this.button = button;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.contentView = contentView;
    }
}
