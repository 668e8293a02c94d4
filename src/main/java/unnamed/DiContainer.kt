package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The DI container: its instance holders by key, paired with the container that owns them. */
class DiContainer {
    @JvmField
    val instanceRegistry: kotlin.Pair<DiContainer, ConcurrentHashMap<String, InstanceEntry>> = kotlin.Pair(this, ConcurrentHashMap())
}
