/*
 * Collects the sun-total flow of `ShineWishPage`'s view model into a `ShineWishCollector` built
 * with 0.
 */
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.ShineWishPage

class ShineWishCollector2 (
    private val page: ShineWishPage
){
    suspend fun collect(){
        page.viewModel.sunTotal.collect(
            ShineWishCollector(page, 0)
        )
    }
}
