package app.ui.handlers

import com.prilevex.international.shineday.ui.page.ThemePage

suspend fun startTheme(page: ThemePage) {
    val owner =
        page.u()
    owner.d()
    val lifecycle = owner.d

    // collectTheme suspends while collecting, so it runs inside the lifecycle-bound block.
    androidx.lifecycle.O_2.j(
        lifecycle
    ) {
        collectTheme(
            page
        )
    }
}
