@file:JvmName("PeriodListLoader")
package app.ui.handlers

import app.ui.adapter.MultiTypeAdapter2
import android.os.CancellationSignal
import androidx.recyclerview.widget.ItemTouchHelper
import com.prilevex.international.shineday.ui.page.PeriodListPage
import app.billing.PeriodQueryCallable
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import listener.ItemListener

// Loads periods with their habit counts, then sets up the RecyclerView adapter and ItemTouchHelper
suspend fun periodListLoader(page: PeriodListPage) {
    val viewModel = page.viewModel
    val periodRepository = viewModel.periodRepository
    val dao = periodRepository.dao
    // The left join keeps periods with no habits, giving habitCount 0; rows come in ascending
    // order.
    val sql = "\n        select a.id, a.name, a.`order`, count(b.id) as habitCount \n        from t_period a left join t_habit b \n        on a.id = b.periodId \n        group by a.id, a.name, a.`order` \n        order by a.`order` asc\n    "
    val query = RoomSQLiteQuery.acquire(sql, 0)
    // A single read, not observed, so later table changes do not refresh this list.
    val result = CoroutinesRoom.execute(dao.database, false, CancellationSignal(), PeriodQueryCallable(dao, query, 3)) as List<*>
    // Store to page.dataList
    page.dataList = ArrayList(result)
    // Create the adapter and set it on the page's RecyclerView
    val adapter = MultiTypeAdapter2(page.dataList, ItemListener(page, 10))
    // Set after dataList is filled, because the adapter is built from that list.
    page.binding.dataRecycler.adapter = adapter
    // Attach swipe/drag handling to the RecyclerView
    val swipeCb = PeriodSwipeCallback(page, adapter)
    val itemTouchHelper = ItemTouchHelper(swipeCb)
    itemTouchHelper.attachToRecyclerView(page.binding.dataRecycler)
}
