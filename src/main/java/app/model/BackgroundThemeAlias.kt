package app.model

// MultiTypeAdapter names the background theme enum app.model.BackgroundTheme.
typealias BackgroundTheme = app.theme.BackgroundTheme
