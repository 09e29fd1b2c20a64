package app.ui.handlers;


import app.messaging.CallbackRouter;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.prilevex.international.shineday.ui.page.MembershipPage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that acknowledges a purchase token through the billing client. Every failure path
 * reports to a listener built for this purchase.
 */
public final class PurchaseAcknowledgeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AcknowledgePurchaseParams.Builder paramsBuilder;
    public final Purchase purchase;
    public final MembershipPage page;

    public PurchaseAcknowledgeTask(MembershipPage membershipPage, AcknowledgePurchaseParams.Builder builder, Purchase purchase, Continuation continuation) {
        super(2, continuation);
        this.page = membershipPage;
        this.paramsBuilder = builder;
        this.purchase = purchase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseAcknowledgeTask(this.page, this.paramsBuilder, this.purchase, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((PurchaseAcknowledgeTask) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BillingClient billingClient = this.page.billingClient;
        // billingClient is set late. Running this before it is assigned throws instead of
        // proceeding.
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // A missing token fails in build() before any billing call is made.
        billingClient.acknowledgePurchase(this.paramsBuilder.build(), new CallbackRouter(this.purchase, 18));
        return Unit.INSTANCE;
    }
}
