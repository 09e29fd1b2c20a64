package itembinding

// The icon-pack item binding under the name the selector adapter imports.
typealias ItemIconPackBinding = app.iconpack.ItemIconPackBinding
