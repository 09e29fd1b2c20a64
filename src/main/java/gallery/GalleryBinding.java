/*
 * Gives the gallery page's layout the shape of TaskEditBinding by passing its root, gallery list
 * and toolbar straight to that parent, so code written for TaskEditBinding accepts it.
 */
package gallery;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import app.databinding.TaskEditBinding;

/** View binding of the layout that GalleryPage inflates (fragment_gallery). */
public final class GalleryBinding extends TaskEditBinding {
    public GalleryBinding(ConstraintLayout root, RecyclerView galleryList, MaterialToolbar toolbar) {
        super(root, galleryList, toolbar);
    }
}
