package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.ReminderDao;

/**
 * The reminder binding's root layout becomes the item view.
 */
public final class BindingHolder2 extends RecyclerView.ViewHolder {
    public final ReminderDao binding;

    public BindingHolder2(ReminderDao reminderDao) {
        super((ConstraintLayout) reminderDao.root);
        this.binding = reminderDao;
    }
}
