package app.ui.handlers

/** The exchange record collectors' name for ExchangeRecordUpdater (kind 0 the count, 1 the list). */
typealias ReportDayHolder = ExchangeRecordUpdater
