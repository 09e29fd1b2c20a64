package app.ui.handlers;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.prilevex.international.shineday.ui.page.RemindersPage;

public final class RemindersPageLambda extends b7.j_2 implements a7.a_2 {
    public final int kind;
    public final RemindersPage page;

    public RemindersPageLambda(RemindersPage remindersPage, int kind) {
        super(0);
        this.kind = kind;
        this.page = remindersPage;
    }

    @Override
    public final Object h() {
        switch (this.kind) {
            case 0:
                return D7.l_2.m(this.page);
            default:
                RemindersPage remindersPage = this.page;
                ((LinearLayoutCompat) remindersPage.getBinding().tipsLayout).setVisibility(8);
                remindersPage.getViewModel().refresh();
                return O6.l_2.a;
        }
    }
}
