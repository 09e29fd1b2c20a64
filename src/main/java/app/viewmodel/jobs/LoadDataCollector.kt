/*
 * Collects a flow in one of two ways chosen by kind: 0 rebuilds a MyCardsViewModel's card list,
 * and any other value fills a YearlyViewModel's record grid. Each branch casts viewModel to its
 * own type, so the caller must pair kind with the matching view model.
 */
package app.viewmodel.jobs

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prilevex.international.shineday.model.entity.Card
import com.prilevex.international.shineday.model.entity.Record
import com.prilevex.international.shineday.model.vo.MyCardsPageItemInfo
import com.prilevex.international.shineday.model.vo.YearlyRecord
import com.prilevex.international.shineday.viewmodel.MyCardsViewModel
import com.prilevex.international.shineday.viewmodel.YearlyViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.io.File

class LoadDataCollector(
    private val viewModel: ViewModel,
    private val startTime: Long,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                loadCards(value as List<Card>)
            }
            else -> {
                viewModel as YearlyViewModel
                for (record in value as List<Record>) {
                    val checkedState = record.checkedState
                    // Only states 0 and 2 mark a cell; state 2 passes true as the first
                    // YearlyRecord argument, and state 0 leaves it at its default.
                    if (checkedState == 0 || checkedState == 2) {
                        // records is laid out as 31 rows (day of month) by 12 columns (month)
                        val indexOfYear =
                            (record.checkDate.dayOfMonth - 1) * 12 + record.checkDate.monthValue - 1
                        // For March 5 the index is (5-1)*12 + 3-1 = 50; December 31 gives 371, so
                        // records needs at least 372 slots.
                        viewModel.records[indexOfYear] = if (checkedState == 2) {
                            YearlyRecord(true, viewModel.habit.color)
                        } else {
                            YearlyRecord(color = viewModel.habit.color)
                        }
                    }
                }
                viewModel.sunState.value = viewModel.records
                Log.d("YearlyViewModel", "loadData耗时: ${System.currentTimeMillis() - startTime}")
            }
        }
    }

    // Not private: its frame CardIterationContinuation re-enters it.
    suspend fun loadCards(value: List<Card>) {
        viewModel as MyCardsViewModel
        // Clearing first makes each new emission replace the list rather than append to it.
        viewModel.cardList.clear()
        for (card in value) {
            // If the cache directory holds a file named by cardKey, the card's url is pointed at
            // that local path.
            val file = File(viewModel.application.cacheDir, card.cardKey)
            if (file.exists()) {
                card.url = file.path
            }
            val checkCount = viewModel.recordRepository.getCheckCount(card.cardDate)
            val sunCount = viewModel.sunRepository.getSunCount(card.cardDate)
            viewModel.cardList.add(MyCardsPageItemInfo(checkCount, sunCount, card))
        }

        // The shuffle runs in its own coroutine, so loadCards logs and returns before it finishes.
        viewModel.viewModelScope.launch {
            MyCardsShuffler(viewModel).invoke()
        }
        Log.d("MyCardsViewModel", "卡片信息加载完成: ${System.currentTimeMillis() - startTime}")
    }
}
