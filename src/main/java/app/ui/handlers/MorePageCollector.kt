/*
 * Takes viewModelLazy.value, casts it to MoreViewModel and collects its sun flow into a
 * MorePageObserver; any other type throws ClassCastException.
 */
package app.ui.handlers

import com.prilevex.international.shineday.ui.page.MorePage
import com.prilevex.international.shineday.viewmodel.MoreViewModel

class MorePageCollector(private val page: MorePage) {

	suspend fun collect() {
		(page.viewModelLazy.value as MoreViewModel).sun.collect(MorePageObserver(page, 4))
	}
}
