package unnamed

import wiki.zyue.timeline.shared.model.Reminder

/** The reminders the app keeps, and the notification permission they need. */
interface ReminderStore {
    val itemsFlow: Flow4<List<ReminderItem>>
    val enabledFlow: Flow4<Boolean>

    fun markDeleted(id: String)

    fun areNotificationsAllowed(): Boolean

    suspend fun isNotificationsEnabled(): Boolean

    fun openNotificationSettings(): Boolean

    fun saveReminder(reminder: Reminder)

    fun setEnabled(id: String, enabled: Boolean)

    fun observeReminders(timelineId: String): Flow4<List<Reminder>>
}
