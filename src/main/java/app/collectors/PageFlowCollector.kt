package app.collectors

// The UI-state collector under the name the task list's pending job gives it.
typealias PageFlowCollector = app.sync.UiStateHandler
