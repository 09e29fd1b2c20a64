/*
 * Suspends while passing each cardFlow emission to a CardPageBinder with selector 0.
 */
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.CardPage

internal suspend fun cardItemCollector(page: CardPage) {
    page.getViewModel().cardFlow.collect(CardPageBinder(page, 0))
}
