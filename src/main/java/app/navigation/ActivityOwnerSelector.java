package app.navigation;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.b0_2;

/**
 * Mode 0 returns owner.e() and mode 1 returns owner.h(), and both results first pass through
 * b7.i_2.e with a label. Any other mode returns owner.f() unchecked.
 */
public final class ActivityOwnerSelector extends b7.j_2 implements a7.a_2 {
    public final int mode;
    public final androidx.activity.g_2 owner;

    public ActivityOwnerSelector(androidx.activity.g_2 owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object h() {
        switch (this.mode) {
            case 0:
                Y_2 defaultViewModelProviderFactory = this.owner.e();
                b7.i_2.e(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 1:
                b0_2 viewModelStore = this.owner.h();
                b7.i_2.e(viewModelStore, "viewModelStore");
                return viewModelStore;
            default:
                return this.owner.f();
        }
    }
}
