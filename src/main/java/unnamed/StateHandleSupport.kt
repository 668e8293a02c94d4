package unnamed

/** Ties a view model found again in its store to the saved-state registry it saves with. */
object StateHandleSupport {
    private val attached = java.util.WeakHashMap<MapBase, kotlin.Pair<Any, Any>>()

    @JvmStatic
    fun attach(model: MapBase, registry: Any, lifecycle: Any) {
        synchronized(attached) { attached[model] = kotlin.Pair(registry, lifecycle) }
    }
}
