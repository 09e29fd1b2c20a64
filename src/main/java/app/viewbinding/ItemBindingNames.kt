package app.viewbinding

// The names the multi-type adapter gives these view bindings.
typealias SampleBinding = app.databinding.SampleBinding
typealias ColorItemBinding = app.databinding.ColorItemBinding
