package unnamed

/** The feedback could not be sent now and waits in the outbox. */
object Enqueued : Message
