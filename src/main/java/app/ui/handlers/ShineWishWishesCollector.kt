package app.ui.handlers

import com.prilevex.international.shineday.ui.page.ShineWishPage

/**
 * Collects viewModel.wishes into the page's ShineWishCollector (mode 3).
 */
suspend fun shineWishWishesCollector(page: ShineWishPage) {
    val viewModel = page.viewModel
    // Suspends until the flow completes or the calling coroutine is cancelled.
    viewModel.wishes.collect(ShineWishCollector(page, 3))
}
