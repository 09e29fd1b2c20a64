/*
 * A state-machine coroutine for the purchase. State 0 asks the page for the product details and
 * may suspend, state 1 resumes with them, and both go on to build and launch the flow with the
 * page's billing client.
 */
package app.ui.handlers;

import android.util.Log;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.prilevex.international.shineday.ui.page.MembershipPage;

import java.util.Collections;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Buys the lifetime product: fetches its details and launches the store's purchase flow; the outcome comes back to the purchases listener. */
public final class MembershipPurchaseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 once the details query has been made; any other value reaching
     * invokeSuspend throws.
     */
    public int label;
    public final MembershipPage page;

    public MembershipPurchaseJob(MembershipPage page, Continuation continuation) {
        super(2, continuation);
        this.page = page;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MembershipPurchaseJob(this.page, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs a fresh copy built by create from state 0, leaving this instance's label untouched.
        return ((MembershipPurchaseJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if the call suspends, the resumption lands in case
                // 1 with the details as its result.
                this.label = 1;
                result = this.page.queryProductDetails("shineday_permanent_advance_user", "inapp", this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // A failed query arrives as a failure result and is rethrown here instead of
                // reaching the cast.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ProductDetails productDetails = (ProductDetails) result;
        // No details, no flow: the purchase stops quietly.
        if (productDetails == null) {
            return Unit.INSTANCE;
        }
        // A one-time product needs no offer token.
        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params.build())).build();
        // Needs the page attached to an activity; requireActivity throws otherwise.
        BillingResult billingResult = this.page.billingClient.launchBillingFlow(this.page.requireActivity(), flowParams);
        // The response code is only logged; nothing here retries or tells the user.
        Log.d("MembershipPage", "billing flow response code: " + billingResult.getResponseCode() + ", message: " + billingResult.getDebugMessage());
        return Unit.INSTANCE;
    }
}
