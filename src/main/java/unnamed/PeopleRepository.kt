package unnamed

import kotlinx.coroutines.CoroutineScope

/** The people entries name; platformInfo and refresh come from the container. */
class PeopleRepository(
    @JvmField val store: LocalStore,
    @JvmField val api: ApiClient,
    @JvmField val clock: CivilClock,
    @JvmField val scope: CoroutineScope,
    @JvmField val platformInfo: () -> Any?,
    @JvmField val refresh: suspend () -> kotlin.Unit,
)
