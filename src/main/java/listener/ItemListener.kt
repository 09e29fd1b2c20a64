package listener

// The item callback under the name the period list loader gives it.
typealias ItemListener = app.work.dispatch.UiCallback
