/*
 * Forwards every query-text change and every submit from a SearchView to launchLogsSearch with the
 * logs page's view model.
 */
package X2

import androidx.appcompat.widget.SearchView
import app.viewmodel.jobs.launchLogsSearch
import com.prilevex.international.shineday.ui.page.LogsPage
import com.prilevex.international.shineday.viewmodel.LogsViewModel

/** The logs page's query listener (type 11): each change or submit searches the habit's remarks. */
class TaggedDelegate(val target: Any?, val type: Int) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String?): Boolean {
        search(newText)
        // Returning false leaves the SearchView free to do its default handling of a text change;
        // submit returns true, marking that event handled.
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        search(query)
        return true
    }

    private fun search(keyword: String?) {
        // target must be a LogsPage whose viewModel value is a LogsViewModel; any other target
        // throws ClassCastException.
        val viewModel = (target as LogsPage).viewModel.value as LogsViewModel
        launchLogsSearch(keyword, viewModel)
    }
}
