/*
 * Collects the same checkedState flow as cardStatusCollector, but with binder selector 2.
 */
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.CardPage

internal suspend fun cardStatusRefresher(page: CardPage) {
    page.getViewModel().checkedState.collect(CardPageBinder(page, 2))
}
