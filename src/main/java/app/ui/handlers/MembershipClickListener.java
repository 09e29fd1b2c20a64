/*
 * Click listener for the two purchase actions of a MembershipPage, picked by the variant given at
 * construction: 0 selects the first flow and any other value the second. Both first require the
 * LocalUser to be bound; if it is not, the page shows a snackbar and navigates elsewhere. If it is
 * bound, the progress indicator is shown and the page's withBillingClient receives a
 * variant-specific task and callback pair.
 */
package app.ui.handlers;

import android.view.View;

import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.ui.page.MembershipPage;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import kotlin.jvm.internal.Intrinsics;

public final class MembershipClickListener implements View.OnClickListener {
    public final int variant;
    public final MembershipPage page;
    public final LocalUser user;

    public MembershipClickListener(LocalUser localUser, MembershipPage membershipPage, int variant) {
        this.variant = variant;
        this.user = localUser;
        this.page = membershipPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                LocalUser localUser = this.user;
                MembershipPage membershipPage = this.page;
                Intrinsics.checkNotNullParameter(localUser, "$user");
                Intrinsics.checkNotNullParameter(membershipPage, "this$0");
                // Returning here leaves the progress indicator hidden and never touches the
                // billing client.
                if (!localUser.getBind()) {
                    membershipPage.showSnackbar(2131886340);
                    membershipPage.navController.getValue().navigate(2131231272, null);
                    return;
                }
                ((CircularProgressIndicator) membershipPage.getBinding().progressIndicator).show();
                // Passes a MembershipPageGraphDataItem0 holding the user, with callback variant 3.
                membershipPage.withBillingClient(new MembershipPageGraphDataItem0(0, membershipPage, localUser), new MembershipPageCallback(membershipPage, 3));
                return;
            default:
                LocalUser localUser2 = this.user;
                MembershipPage membershipPage2 = this.page;
                Intrinsics.checkNotNullParameter(localUser2, "$user");
                Intrinsics.checkNotNullParameter(membershipPage2, "this$0");
                if (!localUser2.getBind()) {
                    membershipPage2.showSnackbar(2131886340);
                    membershipPage2.navController.getValue().navigate(2131231272, null);
                    return;
                }
                ((CircularProgressIndicator) membershipPage2.getBinding().progressIndicator).show();
                // The second flow uses MembershipPageTask variant 1, which does not receive the
                // user, with callback variant 2.
                membershipPage2.withBillingClient(new MembershipPageTask(membershipPage2, 1), new MembershipPageCallback(membershipPage2, 2));
                return;
        }
    }
}
