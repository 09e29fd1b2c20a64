/*
 * Holds the views of a habits layout as final fields for a page to read after inflation. The
 * constructor stores each given view and nothing else.
 */
package U1;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of fragment_habits (HabitsPage): b is the root; avatar is the add button. */
public final class K {
    /**
     * b holds the root argument, the layout's top-level ConstraintLayout.
     */
    public final ConstraintLayout b;
    public final ShapeableImageView avatar;
    public final NestedScrollView scrollView;
    public final RecyclerView periodList;
    public final FrameLayout emptyView;
    public final RecyclerView habitList;

    public K(ConstraintLayout root, ShapeableImageView avatar, NestedScrollView scrollView, RecyclerView periodList,
             FrameLayout emptyView, RecyclerView habitList, int kind) {
        this.b = root;
        this.avatar = avatar;
        this.scrollView = scrollView;
        this.periodList = periodList;
        this.emptyView = emptyView;
        this.habitList = habitList;
    }
}
