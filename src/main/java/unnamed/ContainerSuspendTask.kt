package unnamed

/**
 * The container's suspend callbacks by kind: 0 after each sync cycle reschedules the reminders and
 * uploads the queued photos (then re-reads the sync status), 1 asks for a sync, 2 reloads the profile, 3 refreshes the client config.
 */
class ContainerSuspendTask(private val container: AppContainer, unused: Any?, private val kind: Int) :
    ProfileSync, suspend () -> kotlin.Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> {
                container.reminderScheduler.schedulePlannedReminders()
                container.mediaUploader.uploadAll()
                // The uploads run after the cycle's status is set: 我的 counts the ones that failed.
                container.timelineSyncer.refresh()
            }
            1 -> container.timelineSyncer.syncTrigger.fire()
            2 -> container.sessionRepository.fetchProfile()
            else -> container.updateChecker.refreshConfig()
        }
    }

    override suspend fun refresh() = invoke()
}
