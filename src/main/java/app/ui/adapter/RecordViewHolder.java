/*
 * Wraps a DaoHolder binding, passing its root cast to ConstraintLayout to the l0_2 superclass
 * constructor.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.DaoHolder;

import v0.l0_2;

/**
 * 绑定 DaoHolder 的 ViewHolder。
 */
public final class RecordViewHolder extends l0_2 {

    public final DaoHolder binding;

    public RecordViewHolder(DaoHolder binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
