package unnamed

/** What an outbox flush does after one entry: count it as sent, go on to the next, or stop. */
enum class FlushResult { SENT, NEXT, STOP }
