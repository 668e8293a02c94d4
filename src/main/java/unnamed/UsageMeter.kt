package unnamed

import java.util.TimeZone
import java.util.concurrent.CancellationException
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import wiki.zyue.timeline.client.data.db.TimelineDatabase
import wiki.zyue.timeline.shared.api.support.UsageReportRequest
import wiki.zyue.timeline.shared.api.support.UsageReportResult
import wiki.zyue.timeline.shared.model.support.UsageDay

/**
 * Collects app usage time per local calendar day and reports it to the server.
 *
 * Foreground and background time is accumulated between state changes and
 * heartbeats, split at local day boundaries and written to the local database.
 * A new session is counted when the app returns to the foreground at least
 * 30 minutes after the previous foreground period ended.
 *
 * @param database     Holder of the [TimelineDatabase] for local usage storage.
 * @param timeProvider Wall-clock time source.
 * @param scope        Coroutine scope for background jobs.
 * @param usageEnabled When false, nothing is recorded or uploaded.
 * @param apiClient    Client used to upload usage reports.
 */
class UsageMeter(
    private val database: LocalStore,
    private val timeProvider: CivilClock,
    @JvmField val scope: CoroutineScope,
    private val usageEnabled: StateSupplier,
    private val apiClient: ApiClient,
) {
    private val zoneRules: () -> Long = { System.currentTimeMillis() }

    /** UTC offset in minutes at the given wall-clock time. */
    private val timeZone: (Long) -> Int = { millis -> TimeZone.getDefault().getOffset(millis) / 60_000 }
    private val stateMutex = Mutex()
    private val reportMutex = Mutex()

    val event = Channel<Unit>(Channel.UNLIMITED)

    /** Set once the app start has launched the meter's state and heartbeat collectors. */
    @JvmField var paused = false
    /** Screen state changes still to be accounted, in order; ViewCompositionCoroutine kind 3 drains them into [transition]. */
    @JvmField val events = Channel<ScreenEvent>(Channel.UNLIMITED)

    private var state = ScreenState.STOPPED
    private var lastTimestamp: Long? = null
    private var flushJob: Job? = null

    /** Sub-second remainders per bucket. Index 0 = foreground, index 1 = background. */
    private val pendingMillis = LongArray(2)
    private var lastPeriodicWrite: Long? = null
    @Volatile private var reportingDisabled = false
    @Volatile var pendingUpload = false

    /**
     * Switches to [newState], accounting the time spent in the previous state.
     *
     * @param now       Monotonic timestamp.
     * @param wallClock Wall-clock timestamp matching [now].
     */
    suspend fun transition(newState: ScreenState, now: Long, wallClock: Long) {
        stateMutex.withLock {
            // Repeating the current state does nothing and accounts no time.
            if (newState == state) return@withLock
            accumulateUsage(now, wallClock)
            val previous = state
            state = newState
            if (previous == ScreenState.FOREGROUND) {
                // This holds the time the foreground period ended, which the 30-minute session
                // check below reads.
                foregroundSince = now
                // Leaving the foreground always triggers a report. It is launched rather than
                // called, so it does not wait on `reportMutex` while `stateMutex` is held.
                scope.launch { reportNow() }
            }
            if (newState == ScreenState.FOREGROUND) {
                val lastEnd = foregroundSince
                // Count a new session only after 30 minutes away from the foreground.
                if ((lastEnd == null || now - lastEnd >= 1_800_000L) &&
                    !reportingDisabled && usageEnabled.provideValue() as Boolean
                ) {
                    writeRecord(
                        date = IsoDates.formatDate(epochDay(timeZone(wallClock) * 60_000L + wallClock)),
                        foregroundDelta = 0,
                        backgroundDelta = 0,
                        sessionDelta = 1,
                    )
                }
                // Set only once, so the first periodic report comes 15 minutes after the first
                // foreground entry.
                if (lastPeriodicWrite == null) {
                    lastPeriodicWrite = now
                }
            }
            if (newState == ScreenState.STOPPED) {
                lastTimestamp = null
                flushJob?.cancel()
                flushJob = null
            } else {
                lastTimestamp = now
                if (flushJob == null) {
                    // One consumer per non-stopped period turns each `event` signal into a report.
                    // Signals sent while stopped stay queued in the unlimited channel until the
                    // next consumer starts.
                    flushJob = scope.launch {
                        for (signal in event) {
                            reportNow()
                        }
                    }
                }
            }
        }
    }

    private fun accumulateUsage(now: Long, wallClock: Long) {
        val last = lastTimestamp
        lastTimestamp = now
        // The timestamp is updated before any early return, so a skipped gap is dropped rather
        // than counted later.
        if (last == null || state == ScreenState.STOPPED) return
        val delta = now - last
        // Ignore non-positive deltas and gaps longer than 20 seconds.
        if (delta <= 0 || delta > 20_000) return
        if (reportingDisabled || !(usageEnabled.provideValue() as Boolean)) return
        // Split across local day boundaries so the date column lands on the
        // correct calendar day.
        val isForeground = state == ScreenState.FOREGROUND
        // Walk the interval from its start and cut it at each local midnight. For example, with
        // delta 10,000 ms and local midnight 4,000 ms after the start, 4,000 ms go to the old date
        // and 6,000 ms to the new one.
        var ts = wallClock - delta
        while (ts < wallClock) {
            // The offset is looked up for each piece, so an offset change inside the interval
            // moves the boundary.
            val offsetMillis = timeZone(ts) * 60_000L
            val day = epochDay(ts + offsetMillis)
            // The end of local day `day` as an epoch instant, capped at the interval end.
            val next = minOf(wallClock, (day + 1) * 86_400_000L - offsetMillis)
            val date = IsoDates.formatDate(day)
            val portion = next - ts
            val bucket = if (isForeground) 0 else 1
            // Only whole seconds are written. The remainder carries over, so 2,700 ms pending
            // writes 2 s and keeps 700 ms, which may land on the next date.
            pendingMillis[bucket] += portion
            val seconds = pendingMillis[bucket] / 1000L
            pendingMillis[bucket] %= 1000L
            if (seconds > 0) {
                writeRecord(
                    date = date,
                    foregroundDelta = if (bucket == 0) seconds else 0,
                    backgroundDelta = if (bucket == 1) seconds else 0,
                    sessionDelta = 0,
                )
            }
            ts = next
        }
    }

    /**
     * Accumulates usage up to [now] and, while in the foreground, launches a
     * report at most once every 15 minutes.
     *
     * @param now       Monotonic heartbeat timestamp.
     * @param wallClock Wall-clock timestamp matching [now].
     */
    suspend fun onHeartbeat(now: Long, wallClock: Long) {
        stateMutex.withLock {
            accumulateUsage(now, wallClock)
            val lastWrite = lastPeriodicWrite
            if (state == ScreenState.FOREGROUND && (lastWrite == null || now - lastWrite >= PERIODIC_FLUSH_MS)) {
                lastPeriodicWrite = now
                scope.launch { reportNow() }
            }
        }
    }

    /** Wall-clock-independent time at which the last foreground period ended. */
    private var foregroundSince: Long? = null

    private fun writeRecord(date: String, foregroundDelta: Long, backgroundDelta: Long, sessionDelta: Long) {
        try {
            database.transaction(UsageRecorder(this, date, foregroundDelta, backgroundDelta, sessionDelta))
        } catch (e: Exception) {
            NonFatalErrors.log(ErrorCategory.LOCAL_DB, "UsageMeter.write", e)
        }
    }

    /**
     * Sends the usage rows of the last seven days to the server. If the server
     * reports that usage reporting is off, reporting stops and local rows are cleared.
     */
    suspend fun reportNow() {
        reportMutex.withLock {
            if (reportingDisabled || !(usageEnabled.provideValue() as Boolean)) return
            val now = System.currentTimeMillis()
            val today = epochDay(timeZone(now) * 60_000L + now)
            val cutoff = today - 7
            // Prune rows older than the allowed date range before reading.
            val rows = try {
                diagQueries.deleteUsageBefore(IsoDates.formatDate(cutoff))
                @Suppress("UNCHECKED_CAST")
                (diagQueries.getUsageSince().executeAsList() as List<UsageDaily>)
            } catch (e: Exception) {
                NonFatalErrors.log(ErrorCategory.LOCAL_DB, "UsageMeter.reportNow", e)
                return
            }
            val pending = rows.mapNotNull { row ->
                val date = IsoDates.parseDate(row.day) ?: return@mapNotNull null
                // Keeps dates from seven days before today up to today, inclusive.
                if (date > today || date < cutoff) return@mapNotNull null
                // A day holds at most 86,400 s, and background fills only what foreground leaves.
                // For example, 80,000 foreground seconds allow at most 6,400 background seconds.
                val foregroundSeconds = row.foregroundSeconds.coerceIn(0L, 86_400L)
                UsageDay(
                    row.sessions.coerceIn(0L, 100L).toInt(),
                    foregroundSeconds,
                    row.backgroundSeconds.coerceIn(0L, 86_400L - foregroundSeconds),
                    row.day,
                )
            }
            if (pending.isEmpty()) return

            val response: UsageReportResult? = try {
                apiClient.postRequest("usage", UsageReportRequest.serializer(), UsageReportRequest(ArrayList(pending)), UsageReportResult.serializer())
            } catch (e: CancellationException) {
                throw e
            } catch (e: LoadException) {
                return
            } catch (e: Exception) {
                NonFatalErrors.log(ErrorCategory.OTHER, "UsageMeter.reportNow", e)
                return
            }
            if (response == null) return
            if (response.dropped) {
                // Once set, nothing in this class clears it, so recording and reporting stay off
                // for this instance.
                reportingDisabled = true
                clearUsageTable()
                return
            }
            val rejectedDates = response.rejectedDays.toSet()
            try {
                database.transaction(DataLoadAction(pending, rejectedDates, this))
            } catch (e: Exception) {
                NonFatalErrors.log(ErrorCategory.LOCAL_DB, "UsageMeter.reportNow", e)
                return
            }
            Analytics.report(
                AnalyticsEvent.USAGE_REPORTED,
                "days" to NumValue((pending.size - rejectedDates.size).toLong()),
            )
        }
    }

    /** At the session's end the stored usage days go with it. */
    fun close() = clearUsageTable()

    private fun clearUsageTable() {
        try {
            diagQueries.deleteAllUsage()
        } catch (e: Throwable) {
        }
    }

    // DataLoadAction (the usage transaction's Java body) reads it too.
    @get:JvmName("diagQueries")
    val diagQueries: UsageDao
        get() = database.database.diagQueries

    companion object {
        private const val PERIODIC_FLUSH_MS = 15 * 60 * 1000L

        /**
         * floorDiv rounds negative millis down, so -1 maps to day -1 rather than 0.
         */
        fun epochDay(millis: Long): Long =
            millis.floorDiv(86_400_000L)
    }
}

/** A screen state change: the new state at a monotonic ([startMillis]) and a wall-clock ([endMillis]) time. */
class ScreenEvent(@JvmField val type: ScreenState, @JvmField val startMillis: Long, @JvmField val endMillis: Long)
