package app.ui.handlers

import com.prilevex.international.shineday.ui.page.GalleryPage
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class GalleryCollector (
    private val page: GalleryPage
){
    suspend fun collect(){
        // Nothing runs until user and habit count have both emitted. After that, every change
        // passes both on.
        combine (
            page.viewModel.user,
            page.viewModel.habitCount,
            SampleListLoader(page)
        ).collect()
    }
}

// The loader as the combine transform it is.
private fun SampleListLoader(page: GalleryPage) = SampleListLoader(page, null) as suspend (Any?, Any?) -> Unit
