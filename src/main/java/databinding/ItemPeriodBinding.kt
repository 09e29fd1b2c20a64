package databinding

// The period item binding under the name the selector adapter imports.
typealias ItemPeriodBinding = app.databinding.ItemPeriodBinding
