package lambda;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Merged Function0 (owner, kind): kinds 8 and 9 give the owner page's NavController, kind 6 the wish WishEditDialog was opened with. */
public final class IndexedLambda extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    public IndexedLambda(Object owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 6) {
            return ((producer.SystemViewModel) ((com.prilevex.international.shineday.ui.dialog.WishEditDialog) this.owner).activityViewModel.getValue()).getWish();
        }
        return FragmentKt.findNavController((Fragment) this.owner);
    }
}
