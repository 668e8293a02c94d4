package unnamed

/** Handled errors: a line in the diagnostics log (what area, where, what was thrown), and the app's handled-error hook. */
object NonFatalErrors {
    @JvmStatic
    fun log(category: ErrorCategory, where: String, error: Throwable) {
        Analytics.logger.log(LogLevel.ERROR, category, "where" to where, "error" to error.javaClass.name)
        // The app's hook (set at start) counts it for the client-error upload.
        ErrorLogger.instance?.invoke(category, where, error)
    }
}
