/*
 * Suspends while passing each checkInfo emission to a CardPageBinder with selector 3.
 */
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.CardPage

internal suspend fun cardMetaCollector(page: CardPage) {
    page.getViewModel().checkInfo.collect(CardPageBinder(page, 3))
}
