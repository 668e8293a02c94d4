package unnamed

/** Content reports sent to the server; now gives the time in milliseconds. */
class ReportRepository(@JvmField val api: ApiClient, @JvmField val store: LocalStore, @JvmField val now: () -> Any?)
