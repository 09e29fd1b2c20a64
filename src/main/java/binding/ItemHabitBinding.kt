package binding

// The habit item binding under the name the habit list adapter imports.
typealias ItemHabitBinding = app.layout.ItemHabitBinding
