package app.databinding

// The names the multi-type adapter gives these view bindings.
typealias HabitItemBinding = ItemHabitCardBinding
typealias MyDayItemBinding = ItemMyDayBinding
typealias SettingItemBinding = ItemMoreSettingBinding
typealias ThemeItemBinding = ItemThemeBinding
typealias HabitColorBinding = ItemHabitColorLabelBinding
