package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.HabitEditPage;

public final class HabitEditLambda extends b7.j_2 implements a7.a_2 {
    public final int kind;
    public final HabitEditPage page;

    public HabitEditLambda(HabitEditPage habitEditPage, int kind) {
        super(0);
        this.kind = kind;
        this.page = habitEditPage;
    }

    @Override
    public final Object h() {
        int kind = this.kind;
        HabitEditPage habitEditPage = this.page;
        switch (kind) {
            case 0:
                return D7.l_2.m(habitEditPage);
            default:
                habitEditPage.getViewModel().refresh();
                return O6.l_2.a;
        }
    }
}
