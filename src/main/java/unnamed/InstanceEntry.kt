package unnamed

/** A DI definition's instance holder, kept by the container per definition key. */
open class InstanceEntry(@JvmField val scopeId: String?)
