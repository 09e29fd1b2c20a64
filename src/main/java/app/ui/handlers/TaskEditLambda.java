/*
 * Supplies one of two values for TaskEditPage depending on kind. Kind 0 looks up the page's
 * NavController. Any other kind reads the Task from the page's navigation arguments, which may be
 * null.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.TaskEditPage;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskEditLambda extends Lambda implements Function0 {
    public final int kind;
    public final TaskEditPage page;

    public TaskEditLambda(TaskEditPage page, int kind) {
        super(0);
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NavHostFragment.findNavController(this.page);
            default:
                return ((TaskEditPageArgs) this.page.argsDelegate.getValue()).getTask();
        }
    }
}
