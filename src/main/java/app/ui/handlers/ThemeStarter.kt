package app.ui.handlers

import com.prilevex.international.shineday.ui.page.ThemePage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun startTheme(page: ThemePage) {
    val owner =
        page.viewLifecycleOwner
    val lifecycle = owner.lifecycle

    // collectTheme suspends while collecting, so it runs inside the lifecycle-bound block.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectTheme(
            page
        )
    }
}
