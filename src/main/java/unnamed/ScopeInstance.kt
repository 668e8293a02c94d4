package unnamed

/** A DI scope: its qualifier, id, the object it was opened for and its container. */
class ScopeInstance(
    @JvmField val qualifier: ScopeQualifier,
    @JvmField val id: String,
    @JvmField val source: Any?,
    @JvmField val container: DiContainer,
    flags: Int,
)
