/*
 * Reads reminders, timelines and moments from database and sends every change through syncer,
 * either as a whole-record upsert or as a one-field patch. itemsFlow re-runs items() through the
 * LifecycleSpec store, and enabledFlow publishes CallbackRegistry.isEnabled for the app context.
 * items() pairs each live reminder with its target and a schedule, then sorts the list, while the
 * notification methods query or open Android's settings.
 */
package unnamed

import kotlin.Pair
import wiki.zyue.timeline.shared.api.sync.EntityType
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import java.util.Collections

import kotlinx.coroutines.CoroutineScope

import wiki.zyue.timeline.shared.model.Moment
import wiki.zyue.timeline.shared.model.Reminder
import wiki.zyue.timeline.shared.model.Timeline

class ReminderRepository(
    @JvmField val database: LocalStore,
    private val syncer: LocalStore,
    private val clock: ServerClock,
    civilClock: CivilClock,
    scope: CoroutineScope,
    private val appContext: SystemQueries,
) : ReminderStore {
    private val store = LifecycleSpec(database, scope)
    override val itemsFlow: Flow4<List<ReminderItem>> = store.observe(ActionTask2(0, this, ReminderRepository::class.java, "items", "items()Ljava/util/List;", 0, 29))
    override val enabledFlow: Flow4<Boolean> = store.stateFlow { CallbackRegistry.isEnabled(appContext.context) }

    override fun markDeleted(id: String) {
        // Deletion only patches deletedAt with the server clock's time, so the record stays stored
        // and items() filters it out by that field.
        syncer.patch(EntityType.REMINDER, id, Collections.singletonMap("deletedAt", JsonPrimitives.ofNumber(clock.getServerTime())), false)
    }

    override fun areNotificationsAllowed(): Boolean {
        val context = appContext.context
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        // && binds tighter than ||, so this is true when, on API 33 or later, POST_NOTIFICATIONS
        // is not granted, or when the manager reports notifications disabled. A null manager
        // counts as not disabled.
        return Build.VERSION.SDK_INT >= 33 && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED ||
                (notificationManager?.areNotificationsEnabled() == false)
    }

    override suspend fun isNotificationsEnabled(): Boolean = CallbackRegistry.isEnabled(appContext.context)

    override fun openNotificationSettings(): Boolean =
        runCatching {
            appContext.context.startActivity(
                Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .putExtra("android.provider.extra.APP_PACKAGE", appContext.context.packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }.isSuccess

    override fun saveReminder(reminder: Reminder) {
        syncer.upsert(EntityType.REMINDER, reminder)
    }

    override fun setEnabled(id: String, enabled: Boolean) {
        syncer.patch(EntityType.REMINDER, id, Collections.singletonMap("enabled", JsonPrimitives.ofBoolean(enabled)), false)
    }

    override fun observeReminders(timelineId: String): Flow4<List<Reminder>> {
        val registrar = ActionDispatcher2(10, this, timelineId)
        // The cache key includes timelineId, so each timeline gets its own cached entry and
        // repeated calls for one id share it.
        return store.observeCached("reminders:$timelineId", registrar)
    }

    fun items(): List<ReminderItem>? {
        // Today's date is read once, so every schedule built in this call uses the same day.
        val source = CivilClock.today()
        val items = database.getAll<Reminder>(EntityType.REMINDER)
            .filter { it.deletedAt == null }
            .mapNotNull { reminder ->
                val e: Pair<Timeline?, Moment?>? = when (reminder.targetType.ordinal) {
                    0 -> {
                        val timeline = database.get<Timeline>(EntityType.TIMELINE, reminder.targetId)
                        Pair<Timeline?, Moment?>(
                            if (timeline?.deletedAt == null) timeline else null,
                            null,
                        )
                    }
                    // Ordinal 1 targets a moment; a deleted or missing moment drops the reminder,
                    // and so does a deleted or missing timeline of it (looked up by timelineId), as
                    // the alarm plan drops it.
                    1 -> {
                        val moment = database.get<Moment>(EntityType.MOMENT, reminder.targetId)
                        val visibleMoment = moment?.takeIf { it.deletedAt == null }
                        visibleMoment?.let {
                            val timeline = database.get<Timeline>(EntityType.TIMELINE, it.timelineId)
                            Pair<Timeline?, Moment?>(timeline?.takeIf { t -> t.deletedAt == null }, it)
                        }
                    }
                    else -> {
                        // This return is non-local because mapNotNull is inline: an unknown target
                        // ordinal makes items() itself return null instead of dropping only this
                        // reminder.
                        ErrorReporter.unreachable()
                        return null
                    }
                }
                // A reminder whose resolved timeline is null, deleted or missing, is dropped. The
                // schedule is anchored at the moment's time for a moment target and at the
                // timeline's start otherwise.
                e?.let { (timeline, sourceMoment) ->
                    timeline?.let {
                        ReminderItem(
                            reminder,
                            it,
                            sourceMoment,
                            ReminderMath.schedule(
                                reminder,
                                sourceMoment?.time ?: it.start,
                                source,
                            ),
                            false,
                        )
                    }
                }
            }

        return items.sortedWith(
            Sorter(18, KindComparator(15)) as Comparator<ReminderItem>,
        )
    }
}
