package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The anniversary reminders page: the container's reminders with their timelines, and switching one on or off. */
class MemorialViewModel(private val repository: ReminderStore) : EventHub() {
    @JvmField
    val state: StateFlow<List<ReminderItem>> = repository.itemsFlow

    fun setEnabled(reminderId: String, enabled: Boolean) = repository.setEnabled(reminderId, enabled)
}
