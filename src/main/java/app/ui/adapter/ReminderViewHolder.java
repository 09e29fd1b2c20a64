package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.RequestState;

import v0.l0_2;

/**
 * 绑定 RequestState 的 ViewHolder。
 */
public final class ReminderViewHolder extends l0_2 {

    public final RequestState binding;

    public ReminderViewHolder(RequestState binding) {
        // Requires a ConstraintLayout root, which becomes the holder's item view.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
