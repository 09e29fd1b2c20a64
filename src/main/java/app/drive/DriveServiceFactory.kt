package app.drive

/** The backup pages' name for the Drive client factory. */
typealias DriveServiceFactory = drive.DriveServiceFactory
