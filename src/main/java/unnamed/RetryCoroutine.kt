/*
 * Sends the stored request through the action when run, wrapped or not depending on kind.
 */
package unnamed

import kotlin.Unit

class RetryCoroutine : suspend (AppCoroutineScope) -> Unit {
    private val kind: Int
    private val action: ActionBase
    private val request: RequestData

    constructor(action: ActionBase, request: RequestData, kind: Int) {
        this.kind = kind
        this.action = action
        this.request = request
    }

    /**
     * This constructor fixes kind to 0, so the request is wrapped in a RetryRequest before
     * sending.
     */
    constructor(request: RequestData, action: ActionBase) {
        this.kind = 0
        this.request = request
        this.action = action
    }

    override suspend fun invoke(scope: AppCoroutineScope) {
        when (kind) {
            0 -> action.send(RetryRequest(request))
            // Kind 1 and every other nonzero kind send the raw request unwrapped.
            1 -> action.send(request)
            else -> action.send(request)
        }
    }
}
