package unnamed

/** A request's address, as far as call queuing cares: the host calls are counted per. */
class HttpAddress(@JvmField val host: String)
