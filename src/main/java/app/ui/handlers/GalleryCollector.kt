package app.ui.handlers

import com.prilevex.international.shineday.ui.page.GalleryPage
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

// The page's SampleListLoader as the combine transform, under the call this collector makes.
private fun SampleListLoader(page: GalleryPage) = SampleListLoader(page, null) as suspend (Any?, Any?) -> Unit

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
