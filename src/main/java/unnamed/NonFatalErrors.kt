package unnamed

/** Handled errors worth a line in the diagnostics log: what area, where, and what was thrown. */
object NonFatalErrors {
    @JvmStatic
    fun log(category: ErrorCategory, where: String, error: Throwable) {
        Analytics.logger.log(LogLevel.ERROR, category, "where" to where, "error" to error.javaClass.name)
    }
}
