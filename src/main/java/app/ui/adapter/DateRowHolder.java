package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.TaskDao;

import java.time.format.DateTimeFormatter;

public final class DateRowHolder extends RecyclerView.ViewHolder {
    public final TaskDao binding;
    public final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public DateRowHolder(TaskDao taskDao) {
        super((ConstraintLayout) taskDao.root);
        this.binding = taskDao;
    }
}
