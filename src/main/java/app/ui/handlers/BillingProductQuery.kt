/*
 * Turns the billing client's callback-based product details query into a suspend call: the builder
 * is built, the query is sent, and the caller resumes with the billing result and product list
 * wrapped together.
 */
package app.ui.handlers

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.prilevex.international.shineday.ui.page.MembershipPage
import kotlinx.coroutines.CompletableDeferred

internal suspend fun billingProductQuery(
    page: MembershipPage,
    paramsBuilder: QueryProductDetailsParams.Builder
): ProductDetailsResult {
    val billingClient = page.billingClient
    val queryProductDetailsParams = paramsBuilder.build()
    // Bridges the callback to the coroutine: the listener completes this deferred, and the await
    // below suspends until it does.
    val productDetailsResult = CompletableDeferred<ProductDetailsResult>()

    // Query the product details.
    billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
        productDetailsResult.complete(ProductDetailsResult(billingResult, productDetailsList))
    }
    //wait
    return productDetailsResult.await()
}
