package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemLogBinding;

import java.time.format.DateTimeFormatter;

public final class DateRowHolder extends RecyclerView.ViewHolder {
    public final ItemLogBinding binding;
    public final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public DateRowHolder(ItemLogBinding taskDao) {
        super((ConstraintLayout) taskDao.root);
        this.binding = taskDao;
    }
}
