package app.ui.handlers

import app.habit.dialog.HabitRecordCollector
import com.prilevex.international.shineday.ui.page.ReportPage

/**
 * Collects the view model's report type flow into a [HabitRecordCollector].
 */
suspend fun ReportPage.ReportPageFetch(
    reportType: Int,
    initialPosition: Int,
    lastPosition: Int
) {
    // Suspends while the flow emits; one collector instance receives every value.
    viewModel.reportTypeFlow.collect(
        HabitRecordCollector(this,
            reportType,
            initialPosition,
            lastPosition,
            1
        )
    )
}
