package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.TaskEditPage;

public final class TaskEditLambda extends b7.j_2 implements a7.a_2 {
    public final int kind;
    public final TaskEditPage page;

    public TaskEditLambda(TaskEditPage page, int kind) {
        super(0);
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object h() {
        // Kind 0 yields D7.l_2.m of the page; any other kind yields the task from the page
        // arguments, which may be null.
        switch (this.kind) {
            case 0:
                return D7.l_2.m(this.page);
            default:
                return ((TaskEditPageArgs) this.page.argsDelegate.getValue()).getTask();
        }
    }
}
