/*
 * Hides the progress indicator, then asks the page for the lifetime in-app product's details and,
 * when they are found, shows its one-time formatted price in priceText.
 */
package app.ui.handlers

import android.util.Log
import com.android.billingclient.api.ProductDetails
import com.prilevex.international.shineday.ui.page.MembershipPage

class MembershipPriceLoader(private val page: MembershipPage) {
    suspend fun run() {
        // ! UI BINDING MODEL
        val binding = page.binding

        binding.progressIndicator.hide()

        val lifetimeProduct: ProductDetails? = page.queryProductDetails(
            "shineday_permanent_advance_user",
            "inapp"
        )

        // Without product details, the price text is left unchanged.
        if(lifetimeProduct == null)
            return

        Log.d("MembershipPage", "lifetime productDetail: ${lifetimeProduct}")

        page.binding.priceText.text = lifetimeProduct.oneTimePurchaseOfferDetails?.formattedPrice
    }
}
