package app.model

// The task status values under the name the task list's pending job gives them.
typealias TaskStatus = app.viewmodel.jobs.ItemStatus
