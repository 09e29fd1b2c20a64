package app.billing

// ThemeApplier names the background theme enum app.billing.BackgroundTheme.
typealias BackgroundTheme = app.theme.BackgroundTheme
