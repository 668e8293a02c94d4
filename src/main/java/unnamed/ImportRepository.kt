package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** An import's state as the start's collector reads it: the permission it asked for, if any. */
class ImportState(@JvmField val permission: ImportPermission?)

class ImportPermission(@JvmField val isGranted: Boolean)

/**
 * The import state the start watches. No page of the app starts an import, so it stays null and the
 * collector sees "not granted".
 */
class ImportRepository {
    @JvmField val importState = MutableStateFlow<ImportState?>(null)
}

/** Loose media need a granted import to be resolved against; without one there is nothing to do. */
fun TimelineRepository3.resolveLooseMedia(granted: Boolean) {
}
