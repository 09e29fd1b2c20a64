/*
 * Holds an ItemPeriodBinding whose root is a MaterialTextView, used as the item view. It also
 * keeps that view's Context for binding code that needs resources.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.databinding.ItemPeriodBinding;

public final class TextBindingHolder extends RecyclerView.ViewHolder {
    public final ItemPeriodBinding binding;
    public final Context context;

    public TextBindingHolder(ItemPeriodBinding itemPeriodBinding) {
        super((MaterialTextView) itemPeriodBinding.root);
        this.binding = itemPeriodBinding;
        this.context = ((MaterialTextView) itemPeriodBinding.root).getContext();
    }
}
