/*
 * Callback taking a BillingResult from the membership page's billing flow, with behaviour chosen
 * by kind. Kind 0 uses the result only for a null check and starts MembershipPriceLoader. Any
 * other kind hides the progress indicator and, on success, starts MembershipPurchaseJob. Both
 * coroutines run in the lifecycle scope of the page's view, so they are cancelled when that view
 * is destroyed.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.MembershipPage;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.lifecycle.LifecycleOwnerKt;
import com.android.billingclient.api.BillingResult;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MembershipPageLambda2 extends Lambda implements Function1 {
    public final int kind;
    public final MembershipPage page;

    public MembershipPageLambda2(MembershipPage membershipPage, int kind) {
        super(1);
        this.kind = kind;
        this.page = membershipPage;
    }

    @Override
    public final Object invoke(Object obj) {
        BillingResult billingResult = (BillingResult) obj;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(billingResult, "it");
                MembershipPage membershipPage = this.page;
                // getViewLifecycleOwner throws if the page has no view, so this callback must
                // arrive while the view exists.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(membershipPage.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new MembershipPriceLoader(membershipPage).run(c));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                // The indicator is hidden before the response code is checked, so it stops on
                // failure as well as on success; a failure does nothing further.
                MembershipPage membershipPage2 = this.page;
                ((CircularProgressIndicator) membershipPage2.getBinding().progressIndicator).hide();
                // Response code 0 means the billing call succeeded
                if (billingResult.getResponseCode() == 0) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(membershipPage2.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MembershipPurchaseJob(membershipPage2, null));
                }
                return Unit.INSTANCE;
        }
    }
}
