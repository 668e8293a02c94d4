package unnamed

/** The signed-in account's tags. */
class TagRepository(@JvmField val api: ApiClient, @JvmField val store: LocalStore, @JvmField val serverClock: ServerClock)
