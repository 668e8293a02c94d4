package unnamed

/** The repositories and helpers the container hands on together, in its order. */
class AppServices(
    @JvmField val session: Any?, @JvmField val entries: Any?, @JvmField val reminders: Any?, @JvmField val reviews: Any?,
    @JvmField val profile: Any?, @JvmField val media: Any?, @JvmField val sync: Any?, @JvmField val settings: Any?,
    @JvmField val themes: Any?, @JvmField val exports: Any?, @JvmField val exportCleaner: Any?, @JvmField val clock: Any?,
    @JvmField val people: Any?, @JvmField val unused: Any?, @JvmField val mediaStore: Any?, @JvmField val account: Any?,
    @JvmField val logger: Any?, @JvmField val shareHelper: Any?, @JvmField val support: Any?, @JvmField val reports: Any?,
    @JvmField val bridge: Any?,
)
