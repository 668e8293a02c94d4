// Stands in for the library pieces TimelineUtils2.resolveAndHandle joins: a source that resolves into a request against a handler's
// config, and the handler that then handles it.
package unnamed

interface ResolvedRequest

interface ModifierOps {
    fun resolve(config: Any?): ResolvedRequest
}

interface RuntimeBridge {
    fun config(): Any?

    suspend fun handle(request: ResolvedRequest): Any?
}
