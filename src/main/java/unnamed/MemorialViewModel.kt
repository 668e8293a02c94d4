package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The anniversary reminders page: the reminders with their timelines, and switching one on or off. */
class MemorialViewModel(private val repository: TimelineRepository2) : EventHub() {
    @JvmField
    val state: StateFlow<List<ReminderItem>> = repository.reminders

    fun setEnabled(reminderId: String, enabled: Boolean) = repository.setReminderEnabled(reminderId, enabled)
}
