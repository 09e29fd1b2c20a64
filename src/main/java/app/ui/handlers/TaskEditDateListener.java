/*
 * Converts the date picked in a DatePickerDialog into a LocalDate and passes it to the task edit
 * page's view model through setDate.
 */
package app.ui.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.prilevex.international.shineday.ui.page.TaskEditPage;

import java.time.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class TaskEditDateListener implements DatePickerDialog.OnDateSetListener {
    public final TaskEditPage page;

    public TaskEditDateListener(TaskEditPage page) {
        this.page = page;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        TaskEditPage taskEditPage = this.page;
        Intrinsics.checkNotNullParameter(taskEditPage, "this$0");
        // DatePicker months are zero-based
        LocalDate date = LocalDate.of(year, month + 1, dayOfMonth);
        taskEditPage.getViewModel().setDate(date);
    }
}
