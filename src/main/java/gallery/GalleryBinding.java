package gallery;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

/** View binding of the layout that GalleryPage inflates. */
public final class GalleryBinding {
    public final ConstraintLayout root;
    public final RecyclerView galleryList;
    public final MaterialToolbar toolbar;

    public GalleryBinding(ConstraintLayout root, RecyclerView galleryList, MaterialToolbar toolbar) {
        this.root = root;
        this.galleryList = galleryList;
        this.toolbar = toolbar;
    }
}
