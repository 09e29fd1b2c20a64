package app.ui.handlers

import com.prilevex.international.shineday.ui.page.ShineWishPage

// Collects viewModel.wishRecordCount into the page's ShineWishCollector (mode 2)
suspend fun shineWishWishCountCollector(page: ShineWishPage) {
    // Step 1: get viewModel from page
    val viewModel = page.viewModel

    // Step 2: get the wishRecordCount flow from viewModel
    val wishRecordCount = viewModel.wishRecordCount

    // Step 3: create the collector block
    val collector = ShineWishCollector(page, 2)

    // Step 4: collect the flow
    wishRecordCount.collect(collector)
}
