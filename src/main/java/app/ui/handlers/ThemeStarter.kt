/*
 * Runs collectTheme only while the page's view is at least STARTED, starting a fresh collection on
 * each start.
 */
package app.ui.handlers

import androidx.lifecycle.repeatOnLifecycle
import com.prilevex.international.shineday.ui.page.ThemePage

suspend fun startTheme(page: ThemePage) {
    val owner =
        page.viewLifecycleOwner
    val lifecycle = owner.lifecycle

    lifecycle.repeatOnLifecycle(
        androidx.lifecycle.Lifecycle.State.STARTED
    ) {
        collectTheme(
            page
        )
    }
}

/** ThemePage starts startTheme under this name. */
class ThemeStarter(private val page: ThemePage) {
    /**
     * Suspends until the view lifecycle is destroyed, since repeatOnLifecycle only returns then.
     */
    suspend fun run() = startTheme(page)
}
