/*
 * Passes each purchase to the page's handlePurchase in list order; an empty list does nothing.
 */
package app.ui.handlers

import com.android.billingclient.api.Purchase
import com.prilevex.international.shineday.ui.page.MembershipPage

internal suspend fun purchaseAcknowledger(
    purchases: List<Purchase>,
    page: MembershipPage
) {
    purchases.forEach { page.handlePurchase(it) }
}
