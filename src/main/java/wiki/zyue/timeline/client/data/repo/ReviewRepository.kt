package wiki.zyue.timeline.client.data.repo

import kotlinx.coroutines.CoroutineScope
import unnamed.ApiClient
import unnamed.CivilClock
import unnamed.LocalStore
import unnamed.StateHolder3

/** The app-review prompt; syncing tells whether a sync runs now. Closed when the session ends. */
class ReviewRepository(
    @JvmField val api: ApiClient,
    @JvmField val store: LocalStore,
    @JvmField val clock: CivilClock,
    @JvmField val scope: CoroutineScope,
    @JvmField val syncing: () -> Any?,
) : StateHolder3 {
    override fun close() {
    }
}
