package app.kit.config

/**
 * The configuration handed to LibraryInitializer; the app uses the defaults.
 */
class LibraryConfig
