package app.ui.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewbinding.SettingOptionBinding;

import v0.l0_2;

public final class TaskViewHolder extends l0_2 {
    public final SettingOptionBinding binding;

    public final Context context;

    public TaskViewHolder(SettingOptionBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
        // Context is taken once from the root so bind code needn't query the view for it.
        this.context = ((ConstraintLayout) binding.rootView).getContext();
    }
}
