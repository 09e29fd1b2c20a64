package app.ui.handlers;

import android.text.TextUtils;

import app.messaging.CallbackRouter;
import com.android.billingclient.api.Purchase;
import com.prilevex.international.shineday.ui.page.MembershipPage;
/* Library code the shrinker merged in; it can't compile here and nothing calls it:
import com.google.android.gms.internal.play_billing.zzb;
*/
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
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
        /* Library code the shrinker merged in (BillingClient.acknowledgePurchase); it can't compile here:
        String purchaseToken = this.paramsBuilder.b;
        // A missing token fails before any billing call is made.
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        E7.e params = new E7.e(5);
        params.b = purchaseToken;
        CallbackRouter listener = new CallbackRouter(this.purchase, 18);
        W0.b_2 logger;
        p1.d_2 result;
        int reason;
        // The checks run in order, and the first one that fails logs its reason code (2, 26, 27 or
        // 25) and passes its result to the listener.
        if (!billingClient.a()) {
            logger = billingClient.f;
            result = p1.m_2.i;
            reason = 2;
            logger.y(B4.g0_2.M(reason, 3, result));
            listener.i(result);
        } else if (TextUtils.isEmpty(params.b)) {
            zzb.zzj("BillingClient", "Please provide a valid purchase token.");
            logger = billingClient.f;
            result = p1.m_2.f;
            reason = 26;
            logger.y(B4.g0_2.M(reason, 3, result));
            listener.i(result);
        } else if (!billingClient.l) {
            logger = billingClient.f;
            result = p1.m_2.b;
            reason = 27;
            logger.y(B4.g0_2.M(reason, 3, result));
            listener.i(result);
        } else if (billingClient.e(new U1.m_2(billingClient, params, listener, 3), 30000L, new C6.s_2(28, billingClient, listener), billingClient.b()) == null) {
            result = billingClient.d();
            logger = billingClient.f;
            reason = 25;
            logger.y(B4.g0_2.M(reason, 3, result));
            listener.i(result);
        }
        */
        // A missing token fails in build() before any billing call is made.
        billingClient.acknowledgePurchase(this.paramsBuilder.build(), new CallbackRouter(this.purchase, 18));
        return Unit.INSTANCE;
    }
}
