/*
 * Writes enabled for the owner's timeline through its repository: caseIndex 0 sets locked, any
 * other index sets published.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StoreWriteCoroutine(val owner: UserSettingsViewModel, val enabled: Boolean, val caseIndex: Int) {
    suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> owner.repository.setLocked(owner.timelineId, enabled)
            else  -> owner.repository.setPublished(owner.timelineId, enabled)
        }
    }
}
