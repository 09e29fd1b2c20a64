/*
 * Passes checkedState emissions to a CardPageBinder with selector 1; cardStatusRefresher uses
 * selector 2.
 */
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.CardPage

internal suspend fun cardStatusCollector(page: CardPage) {
    page.getViewModel().checkedState.collect(CardPageBinder(page, 1))
}
