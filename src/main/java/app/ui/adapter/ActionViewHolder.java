package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.SampleBinding;

import androidx.recyclerview.widget.RecyclerView;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.viewbinding.SampleBinding;
import v0.l0_2;
*/

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final SampleBinding binding;

    /**
     * The root must be a ConstraintLayout, or this cast throws.
     */
    public ActionViewHolder(SampleBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
    }
}
