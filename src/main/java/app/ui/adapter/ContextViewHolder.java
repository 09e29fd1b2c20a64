package app.ui.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemRecoverDataBinding;

import androidx.recyclerview.widget.RecyclerView;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.billing.TaskDao;
import v0.l0_2;
*/

public final class ContextViewHolder extends RecyclerView.ViewHolder {
    public final ItemRecoverDataBinding binding;
    public final Context context;

    public ContextViewHolder(ItemRecoverDataBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.binding = binding;
        // Context is taken once from the root so bind code can resolve resources without querying
        // the view.
        this.context = ((ConstraintLayout) binding.rootView).getContext();
    }
}
