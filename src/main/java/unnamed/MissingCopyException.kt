package unnamed

/** The copy of an outbox attachment kept on this device is gone. */
class MissingCopyException(path: String?) : Exception("missing attachment copy: $path")
