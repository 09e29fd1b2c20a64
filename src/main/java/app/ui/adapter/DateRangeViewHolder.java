package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemCardDateBinding;

import java.time.format.DateTimeFormatter;

import androidx.recyclerview.widget.RecyclerView;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import v0.l0_2;
*/

/**
 * 绑定 CardItemBinding 的 ViewHolder，附带 "MM / dd" 日期格式化器。
 */
public final class DateRangeViewHolder extends RecyclerView.ViewHolder {

    public final ItemCardDateBinding binding;
    public final DateTimeFormatter dateFormatter;
    /** dateFormatter again, under the name MultiTypeAdapter reads. */
    public final DateTimeFormatter dateFormat;

    public DateRangeViewHolder(ItemCardDateBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        // Month and day are zero-padded, with spaces around the slash and no year.
        this.dateFormatter = DateTimeFormatter.ofPattern("MM / dd");
        this.dateFormat = this.dateFormatter;
    }
}
