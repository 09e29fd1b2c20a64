package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemMoreSettingBinding;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.billing.ReminderDao;
*/

/**
 * The reminder binding's root layout becomes the item view.
 */
public final class BindingHolder2 extends RecyclerView.ViewHolder {
    public final ItemMoreSettingBinding binding;

    public BindingHolder2(ItemMoreSettingBinding reminderDao) {
        super((ConstraintLayout) reminderDao.root);
        this.binding = reminderDao;
    }
}
