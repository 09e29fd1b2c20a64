package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemExchangeRecordBinding;

import androidx.recyclerview.widget.RecyclerView;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.billing.PeriodDao2;
import v0.l0_2;
*/

/**
 * 心愿兑换记录列表项 ViewHolder。
 * 绑定 PeriodDao2，展示心愿名称、消耗的太阳数、兑换时间和日期。
 */
public final class WishRecordViewHolder extends RecyclerView.ViewHolder {

    public final ItemExchangeRecordBinding binding;

    public WishRecordViewHolder(ItemExchangeRecordBinding binding) {
        // Requires a ConstraintLayout root, which becomes the item view for the record row.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
