package unnamed

/** Reports the app's events to the diagnostics log. */
object Analytics {
    /** The log events go to; the app's start points it at the log it keeps. */
    @JvmField
    var logger: Dispatcher = Dispatcher(null, null, 3)

    @JvmStatic
    fun report(event: AnalyticsEvent, vararg properties: LogArgument) {
        logger.log(LogLevel.INFO, event, *properties)
    }
}
