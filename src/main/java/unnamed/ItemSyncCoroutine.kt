/*
 * Coroutine body with two modes picked by constructor. The three-argument constructor passes the
 * stored source and scope to the owner's handler. The two-argument one collects the owner's items
 * flow with an ItemCollector.
 */
package unnamed

import kotlin.Unit

class ItemSyncCoroutine : suspend (AppCoroutineScope) -> Unit {
    // 0 hands the stored value to the owner's handler, 1 collects the owner's items
    private val kind: Int
    private val decoder: ItemOwner
    private val source: SyncItem
    private val scope: Any?

    constructor(decoder: ItemOwner, source: SyncItem) {
        this.kind = 1
        this.decoder = decoder
        this.source = source
        this.scope = null
    }

    constructor(decoder: ItemOwner, source: SyncItem, scope: Any?) {
        this.kind = 0
        this.decoder = decoder
        this.source = source
        this.scope = scope
    }

    override suspend fun invoke(launchScope: AppCoroutineScope) {
        when (kind) {
            0 -> decoder.handler(source, scope)
            else -> {
                // A new RegexPattern(0) is made on each run and handed to the collector, along
                // with the launch scope, owner and source.
                val attempt = RegexPattern(0)
                val launcher = decoder.items
                launcher.collect(
                    ItemCollector(attempt, launchScope, decoder, source, 0)
                )
            }
        }
    }
}
