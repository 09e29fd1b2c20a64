/*
 * Runs one of four callbacks for MembershipPage, chosen by kind. Kind 0 returns the page's
 * NavController. Kinds 1 and 2 hide the progress indicator. Any other kind hides it and also shows
 * a message. The UI callbacks first check that the fragment has a view, and do nothing when it
 * does not.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.MembershipPage;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MembershipPageLambda extends Lambda implements Function0 {
    public final int kind;
    public final MembershipPage page;

    public MembershipPageLambda(MembershipPage page, int kind) {
        super(0);
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NavHostFragment.findNavController(this.page);
            case 1: {
                MembershipPage membershipPage = this.page;
                // getView is null whenever the fragment has no view, and in that case the binding
                // is not touched.
                if (membershipPage.getView() != null) {
                    ((CircularProgressIndicator) membershipPage.getBinding().progressIndicator).hide();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MembershipPage membershipPage1 = this.page;
                // Same guard as kind 1: without a view, the indicator is left as it is.
                if (membershipPage1.getView() != null) {
                    ((CircularProgressIndicator) membershipPage1.getBinding().progressIndicator).hide();
                }
                return Unit.INSTANCE;
            }
            default: {
                MembershipPage membershipPage2 = this.page;
                if (membershipPage2.getView() != null) {
                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) membershipPage2.getBinding().progressIndicator;
                    circularProgressIndicator.hide();
                    // The message is shown only together with hiding the spinner, inside the same
                    // view check.
                    membershipPage2.showMessage(2131886548);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
