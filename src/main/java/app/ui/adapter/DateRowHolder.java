package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemLogBinding;

import java.time.format.DateTimeFormatter;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.billing.TaskDao;
*/

public final class DateRowHolder extends RecyclerView.ViewHolder {
    public final ItemLogBinding binding;
    public final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public DateRowHolder(ItemLogBinding taskDao) {
        super((ConstraintLayout) taskDao.root);
        this.binding = taskDao;
    }
}
