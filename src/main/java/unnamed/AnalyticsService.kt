/*
 * Queues analytics events in a local database table while analytics is enabled, keeps a flow with
 * the number of queued rows, uploads the rows to "/events" in rounds, and pushes the user's opt-in
 * choice to "/me". The enabled flag is persisted in settings next to an "analytics.opt_in_dirty"
 * marker, and both are written under one lock. flushEvents calls syncOptIn before uploading, so
 * the server hears about a changed choice before any events are sent. Separate mutexes keep one
 * flush and one opt-in sync running at a time.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonPrimitive
import wiki.zyue.timeline.client.data.db.TimelineDatabase
import wiki.zyue.timeline.shared.api.account.MeResponse
import wiki.zyue.timeline.shared.api.account.UpdateProfileRequest
import wiki.zyue.timeline.shared.api.events.EventBatch
import wiki.zyue.timeline.shared.api.events.EventBatchResult
import wiki.zyue.timeline.shared.api.events.WireEvent

class AnalyticsService(

    @JvmField val settings: LocalStore,
    private val apiClient: ApiClient,
    private val clock: CivilClock,
    private val scope: CoroutineScope,
    private val appInfo: () -> Any?,
    private val profileSync: ProfileSync,
) : AnalyticsTracker {

    /**
     * A missing setting, or any text other than exactly "true" or "false" (for example "TRUE"),
     * leaves analytics enabled.
     */
    @JvmField val enabledFlow = MutableStateFlow(settings.getString("analytics.enabled")?.toBooleanStrictOrNull() ?: true)
    val enabled: StateFlow<Boolean> = enabledFlow.asStateFlow()

    override fun getEnabledFlow(): Flow4<*> = ScopedStateFlow(enabled)

    override fun record(event: NamedMapSource) = track(event)

    /**
     * The count is read from the database during construction, and a failure there is not caught.
     */
    internal val eventCountFlow: MutableStateFlow<Int> = MutableStateFlow(countEvents())

    private val flushMutex = Mutex()

    private val optInMutex = Mutex()

    /**
     * Blocking lock that keeps the enabled value and the dirty marker consistent between
     * setEnabled and syncOptIn.
     */
    private val lock = ReentrantLock()

    @Volatile
    @JvmField
    var currentScreen: ScreenName? = null

    private val sessionId = StateFactory.formatId(System.currentTimeMillis())

    override fun track(source: NamedMapSource) {
        // Screen tracking runs before the enabled check, so currentScreen follows navigation even
        // while analytics is off.
        if (source is ScreenViewEvent) {
            currentScreen = source.screen
            Analytics.logger.log(LogLevel.INFO, AnalyticsEvent.SCREEN, "screen" to source.screen.name)
        }
        if (enabledFlow.value) {
            // An event that fails validation is dropped without any error.
            if (!EventNameValidator.validateEventProperties(source)) return

            val now = System.currentTimeMillis()
            // The appInfo provider must return AppInfoValues, and this cast sits outside the try.
            val info = appInfo() as AppInfoValues
            val event = WireEvent(
                StateFactory.formatId(now),
                source.name,
                now,
                source.asMap().mapValues { (_, v) ->
                    when (v) {
                        is Count -> JsonPrimitive(v.value)
                        is StringValue -> JsonPrimitive(v.value)
                        else -> JsonPrimitive(v.toString())
                    }
                },
                sessionId,
                EventNameValidator.sanitizeIdentifier(40, info.os),
                EventNameValidator.sanitizeIdentifier(20, info.screen),
                null,
            )
            // Storage failures are swallowed, and the count is refreshed only after a successful
            // write.
            try {
                // Stores the event and trims the table to its newest rows, in one transaction.
                settings.transaction(ActionDispatcher2(5, this, event))
                eventCountFlow.value = countEvents()
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * Every call marks the choice dirty. If the launched sync fails, the marker stays set and the
     * next flushEvents retries it.
     */
    override fun setEnabled(enabled: Boolean) {
        lock.withLock {
            enabledFlow.value = enabled
            settings.putString("analytics.enabled", enabled.toString())
            settings.putString("analytics.opt_in_dirty", "true")
        }
        if (!enabled) {
            clearEvents()
        }
        scope.launch {
            try {
                syncOptIn()
            } catch (_: Throwable) {
            }
        }
    }

    fun clearEvents() {
        try {
            analyticsQueries().deleteAll()
        } catch (_: Throwable) {
        }
        // If counting fails after a delete, the flow shows 0.
        eventCountFlow.value = runCatching { countEvents() }.getOrDefault(0)
    }

    fun countEvents(): Int {
        val queries = analyticsQueries()
        return queries.eventCount().toInt()
    }

    /**
     * batchSize caps the number of upload rounds, not rows. Each round takes up to BATCH_ROWS
     * rows, so flushEvents(3) sends at most 300. The result is the sum the server reports as
     * accepted.
     */
    suspend fun flushEvents(batchSize: Int): Int {
        return flushMutex.withLock {
        syncOptIn()

        if (!enabledFlow.value) {
            clearEvents()
            return 0
        }

        // When logged out, queued rows are kept untouched.
        if (!apiClient.isLoggedIn()) return 0

        var totalSent = 0
        try {
            run flush@{
                repeat(batchSize) {
                    val queries = analyticsQueries()
                    val records = queries.selectBatch(BATCH_ROWS)

                    if (records.isEmpty()) return@flush
                    // Payloads that fail to decode are skipped, but their rows are still deleted
                    // below along with the rest of the round.
                    val events = records.mapNotNull { record ->
                        runCatching {
                            appJson.decodeFromString(WireEvent.serializer(), record.payload) as WireEvent
                        }.getOrNull()
                    }
                    val result = try {
                        apiClient.postRequest(
                            "/events",
                            EventBatch.serializer(),
                            EventBatch(ArrayList(events)),
                            EventBatchResult.serializer(),
                        )
                    } catch (e: NetworkException) {
                        // Other client errors drop the batch; server errors and 429 stop the flush.
                        if (e.statusCode != HttpStatusCode.TooManyRequests.value && e.statusCode < 500) {
                            EventBatchResult(1, events.size, 0, false)
                        } else {
                            return@flush
                        }
                    }

                    // A dropped result empties the whole queue and ends the flush.
                    if (result.dropped) {
                        clearEvents()
                        return@flush
                    }

                    // Deletion is bounded by the seq of the last selected row, which relies on
                    // selectBatch returning rows in seq order.
                    queries.deleteEventsBefore(records.last().seq)
                    totalSent += result.accepted
                }
            }
        } catch (_: NetworkException2) {
        }

            eventCountFlow.value = countEvents()
            totalSent
        } // flushMutex
    }

    /**
     * The dirty marker is cleared only if the enabled value still matches the one sent. For
     * example, if false is sent and the user re-enables analytics during the request, the marker
     * stays set and true goes out on the next sync.
     */
    suspend fun syncOptIn() {
        optInMutex.withLock {
        if (!apiClient.isLoggedIn()) return

        // Only a locally changed opt-in choice is pushed to the profile.
        val value = lock.withLock {
            if (settings.getString("analytics.opt_in_dirty") == "true") enabledFlow.value else null
        } ?: return

        try {
            val serializer = UpdateProfileRequest.serializer()
            val request = UpdateProfileRequest(32, null, null, false, null, false, value)
            apiClient.requestAndDecode(HttpMethodDefaults.e, "/me", true, MeResponse.serializer()) {
                setJsonBody(serializer, request)
            }
        } catch (_: LoadException) {
            // Refused or offline alike (as flushEvents keeps its events offline): the choice stays dirty for a later sync.
            return
        }

        lock.withLock {
            if (enabledFlow.value == value) {
                settings.putString("analytics.opt_in_dirty", null)
            }
        }

        // Profile refresh failures are ignored, because the opt-in push has already succeeded.
        runCatching { profileSync.refresh() }
        } // optInMutex
    }

    fun analyticsQueries(): AnalyticsEventDao {
        // Throws if settings.database is not a TimelineDatabase.
        return (settings.database as TimelineDatabase).analyticsQueries
    }

    companion object {
        /** The most events one upload round sends. */
        const val BATCH_ROWS = 100L
    }
}
