package app.ui.adapter

// The multi-type adapter under the name the habit edit setup gives its reminder list.
typealias HabitReminderAdapter = MultiTypeAdapter2
