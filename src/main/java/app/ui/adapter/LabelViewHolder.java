package app.ui.adapter;

import android.content.Context;

import com.google.android.material.textview.MaterialTextView;

import app.databinding.ChipPeriodBinding;

import androidx.recyclerview.widget.RecyclerView;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import bindings.ChipPeriodBinding;
import v0.l0_2;
*/

/**
 * 绑定 ChipPeriodBinding 的文本标签 ViewHolder，缓存上下文与间距尺寸。
 */
public final class LabelViewHolder extends RecyclerView.ViewHolder {

    public final ChipPeriodBinding binding;
    public final Context context;
    public final int paddingPx;

    public LabelViewHolder(ChipPeriodBinding binding) {
        super((MaterialTextView) binding.root);
        this.binding = binding;
        this.context = ((MaterialTextView) binding.root).getContext();
        // Read once per holder; getDimensionPixelOffset truncates the dimension to whole pixels.
        this.paddingPx = context.getResources().getDimensionPixelOffset(2131099808);
    }
}
