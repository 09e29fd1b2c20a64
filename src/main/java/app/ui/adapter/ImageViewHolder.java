package app.ui.adapter;

import com.google.android.material.imageview.ShapeableImageView;

import bindings.ItemPeriodBinding;

import androidx.recyclerview.widget.RecyclerView;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import v0.l0_2;
*/

/**
 * 年度记录格子的 ViewHolder，根视图为 ShapeableImageView，绑定 ItemPeriodBinding。
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final ItemPeriodBinding binding;

    public ImageViewHolder(ItemPeriodBinding binding) {
        // The root itself is the ShapeableImageView, so the whole item is that one image view.
        super((ShapeableImageView) binding.root);
        this.binding = binding;
    }
}
