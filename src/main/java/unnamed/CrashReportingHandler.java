/*
 * Uncaught-exception handler that first passes the throwable to the global crash task, if one is
 * registered. It then forwards the same thread and throwable to the handler it wraps.
 */
package unnamed;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportingHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        // getClass() serves as a null check here, so a null thread or throwable throws before any
        // reporting starts.
        thread.getClass();
        th.getClass();
        // Failures of the reporter are ignored so the previous handler still runs.
        try {
            DispatchTask dispatchTask = CrashReporterKt.CRASH_HANDLER;
            if (dispatchTask != null) {
                dispatchTask.i(th);
            }
        } catch (Throwable unused) {
        }
        // The wrapped handler is reached even when reporting threw, because the catch above
        // swallows that failure; a null wrapped handler ends the chain.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
