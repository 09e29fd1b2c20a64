/*
 * Wraps the archive page's root, list and toolbar so that it meets the ViewBinding contract.
 */
package bindings;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the archive page's layout: root, list and toolbar. */
public final class ColorItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View list;
    public final View toolbar;

    public ColorItemBinding(ConstraintLayout root, View list, View toolbar) {
        this.root = root;
        this.list = list;
        this.toolbar = toolbar;
    }

    /**
     * The contract's root is the stored constraint layout, so callers reach the whole page through
     * it.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
