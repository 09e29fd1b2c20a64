/*
 * Gathers the task list screen's views: the root, two MaterialButtons, an image, the task
 * RecyclerView and the toolbar. The constructor also exposes the two buttons under a second pair
 * of names.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of layout fragment_task_list. */
public final class FragmentTaskListBinding {
    public final ConstraintLayout root;
    public final MaterialButton finishedButton;
    public final ShapeableImageView imageView;
    public final MaterialButton pendingButton;
    public final RecyclerView taskList;
    public final MaterialToolbar toolbar;
    /** The same buttons, under the names TaskListPage reads. */
    public final MaterialButton leadingButton, trailingButton;

    public FragmentTaskListBinding(ConstraintLayout root, MaterialButton finishedButton, ShapeableImageView imageView, MaterialButton pendingButton, RecyclerView taskList, MaterialToolbar toolbar) {
        this.root = root;
        this.finishedButton = finishedButton;
        this.imageView = imageView;
        this.pendingButton = pendingButton;
        this.taskList = taskList;
        this.toolbar = toolbar;
        // leadingButton is finishedButton and trailingButton is pendingButton. The two buttons
        // share one type, so swapping the constructor's button arguments would silently swap both
        // name pairs.
        this.leadingButton = finishedButton;
        this.trailingButton = pendingButton;
    }
}
