/*
 * Collects ItemStatus values for the task list page and restyles its pending and finished buttons
 * to show the active filter. The selected button gets selectedTextColor text on an accentColor
 * background tint. The other button gets accentColor text and tint 0. emit returns Unit at once,
 * so collection never suspends here.
 */
package app.ui.handlers;

import app.viewmodel.jobs.ItemStatus;

import com.prilevex.international.shineday.ui.page.TaskListPage;
import com.google.android.material.button.MaterialButton;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TaskListStatusCollector implements FlowCollector {
    public final TaskListPage page;
    public final int selectedTextColor;
    public final int accentColor;

    public TaskListStatusCollector(TaskListPage taskListPage, int selectedTextColor, int accentColor) {
        this.page = taskListPage;
        this.selectedTextColor = selectedTextColor;
        this.accentColor = accentColor;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ItemStatus itemStatus = (ItemStatus) obj;
        TaskListPage taskListPage = this.page;
        // With no view there is no binding to style, so emissions that arrive while the view is
        // absent are dropped; the next emission after the view exists restyles both buttons.
        if (taskListPage.getView() != null) {
            int accent = this.accentColor;
            int selectedText = this.selectedTextColor;
            // Only PENDING selects the pending button; FINISHED and any other status select the
            // finished button.
            if (itemStatus == ItemStatus.PENDING) {
                ((MaterialButton) taskListPage.getBinding().pendingButton).setTextColor(selectedText);
                ((MaterialButton) taskListPage.getBinding().pendingButton).getBackground().setTint(accent);
                ((MaterialButton) taskListPage.getBinding().finishedButton).setTextColor(accent);
                ((MaterialButton) taskListPage.getBinding().finishedButton).getBackground().setTint(0);
            } else {
                ((MaterialButton) taskListPage.getBinding().pendingButton).setTextColor(accent);
                ((MaterialButton) taskListPage.getBinding().pendingButton).getBackground().setTint(0);
                ((MaterialButton) taskListPage.getBinding().finishedButton).setTextColor(selectedText);
                ((MaterialButton) taskListPage.getBinding().finishedButton).getBackground().setTint(accent);
            }
        }
        return Unit.INSTANCE;
    }
}
