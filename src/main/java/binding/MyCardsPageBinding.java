/*
 * Holds the my-cards page's views: the root layout, the shuffle button, the list of shuffled
 * cards, the all-cards image, two text views for the counts and the toolbar. The constructor only
 * stores the views it receives. Finding them in the inflated layout is the caller's job, so a
 * wrong argument order here puts a view under the wrong name.
 */
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of fragment_my_cards (MyCardsPage): the shuffled cards, the shuffle button, the all-cards image and the two counts. */
public final class MyCardsPageBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final RecyclerView recyclerView;
    public final ShapeableImageView imageView;
    public final MaterialTextView titleView;
    public final MaterialToolbar toolbar;
    public final MaterialTextView contentView;

    public MyCardsPageBinding(ConstraintLayout root, MaterialButton button, RecyclerView recyclerView, ShapeableImageView imageView, MaterialTextView titleView, MaterialToolbar toolbar, MaterialTextView contentView) {
        this.root = root;
        this.button = button;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.contentView = contentView;
    }
}
