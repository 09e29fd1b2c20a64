package app.sync

// The sync step under the name the habit edit setup gives it.
typealias BackupClickListener = SyncStep
