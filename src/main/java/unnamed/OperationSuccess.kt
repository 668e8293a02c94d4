package unnamed

/** The result of an account call that completed, with nothing further to report. */
object OperationSuccess
