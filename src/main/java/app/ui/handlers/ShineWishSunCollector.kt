package app.ui.handlers

import com.prilevex.international.shineday.ui.page.ShineWishPage

// Collects viewModel.sunFromHabits into the page's ShineWishCollector (mode 1)
suspend fun shineWishSunCollector(page: ShineWishPage) {
    // Step 1: get viewModel from page
    val viewModel = page.viewModel

    // Step 2: get the sunFromHabits flow from viewModel
    val sunFromHabits = viewModel.sunFromHabits

    // Step 3: create the collector block
    val collector = ShineWishCollector(page, 1)

    // Step 4: collect the flow
    sunFromHabits.collect(collector)
}
