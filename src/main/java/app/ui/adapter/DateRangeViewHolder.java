package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.CardItemBinding;

import java.time.format.DateTimeFormatter;

import v0.l0_2;

/**
 * 绑定 CardItemBinding 的 ViewHolder，附带 "MM / dd" 日期格式化器。
 */
public final class DateRangeViewHolder extends l0_2 {

    public final CardItemBinding binding;
    public final DateTimeFormatter dateFormatter;

    public DateRangeViewHolder(CardItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        // Month and day are zero-padded, with spaces around the slash and no year.
        this.dateFormatter = DateTimeFormatter.ofPattern("MM / dd");
    }
}
