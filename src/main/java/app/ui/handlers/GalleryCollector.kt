package app.ui.handlers

import com.prilevex.international.shineday.ui.page.GalleryPage
import com.prilevex.international.shineday.viewmodel.GalleryViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class GalleryCollector (
    private val page: GalleryPage
){
    suspend fun collect(){
        // Nothing runs until user and habit count have both emitted. After that, every change
        // passes both on.
        combine (
            (page.viewModel.value as GalleryViewModel).user,
            (page.viewModel.value as GalleryViewModel).habitCount,
            SampleListLoader(page, null) as suspend (Any?, Any?) -> Unit
        ).collect()
    }
}
