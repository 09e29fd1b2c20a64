/*
 * Runs when the billing client is ready: it clears the busy indicator, then starts the purchase
 * check as a coroutine tied to the page's view.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleOwnerKt;

import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.ui.page.MembershipPage;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** withBillingClient's ready callback of the upgrade button: whatever the setup result, checks the store's purchases for the user. */
public final class MembershipPageGraphDataItem0 extends Lambda implements Function1 {
    public final int kind;
    public final MembershipPage page;
    public final LocalUser user;

    public MembershipPageGraphDataItem0(int kind, MembershipPage page, LocalUser user) {
        super(1);
        this.kind = kind;
        this.page = page;
        this.user = user;
    }

    @Override
    public final Object invoke(Object billingResult) {
        // Hidden before the launch, so the indicator stops even if the check later fails or is
        // cancelled.
        this.page.getBinding().progressIndicator.hide();
        // The view lifecycle scope cancels the check when the page's view is destroyed;
        // getViewLifecycleOwner throws if called while the view does not exist.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.page.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> MembershipPurchaseCheckKt.checkPurchase(this.page, this.user, c));
        return Unit.INSTANCE;
    }
}
