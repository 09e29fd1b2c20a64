package app.ui.habit

// The item-click callback the multi-type adapter takes, under the name the adapter gives it.
typealias HabitListAction = app.work.dispatch.UiCallback
