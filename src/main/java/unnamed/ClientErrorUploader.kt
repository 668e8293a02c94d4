/*
 * Counts handled errors as one local row per fingerprint and day, and uploads those rows in
 * batches to "/client-errors". record() inserts the row once and bumps its count on every call.
 * uploadBatch() runs under a mutex: it checks the enabled flag and login, purges old days, then
 * repeatedly reads rows, posts them as a batch and hands the sent events to a database
 * transaction. Disabling reporting, or a server answer marked dropped, clears the whole table.
 */
package unnamed

import wiki.zyue.timeline.client.data.db.TimelineDatabase
import wiki.zyue.timeline.shared.api.events.ClientErrorBatch
import wiki.zyue.timeline.shared.api.events.ClientErrorReport
import wiki.zyue.timeline.shared.api.events.EventBatchResult

class ClientErrorUploader(
    private val database: LocalStore,
    private val clock: CivilClock,
    private val enabledFlag: StateSupplier,
    nonFatalLimit: StateSupplier,
    nameLimit: StateSupplier
) {
    /**
     * Holds the last day purgeBefore ran for, so unforced calls purge at most once per day.
     */
    @Volatile
    private var lastCleanedDay: String? = null

    private val nonFatalLimit: Factory = nonFatalLimit
    private val nameLimit: Factory = nameLimit
    /**
     * Its result is used as an offset in minutes: multiplied by 60,000 and added to the epoch
     * millis before taking the day.
     */
    private val dayCalculator: SingleArgLambda<Any?, Any?> = UtcOffsetFunction.UTC_OFFSET
    /**
     * Serializes uploadBatch runs, so two callers never read and post the same rows at once.
     */
    private val mutex = kotlinx.coroutines.sync.Mutex()

    companion object {
        // The OS and model strings are sanitized to 40 and 60 characters. The count is clamped to
        // 1..1,000,000, so 0 is sent as 1 and 5,000,000 as 1,000,000. firstAt fills both the
        // report time and the first-seen field.
        @JvmStatic
        fun buildReport(event: NonfatalDailyEvent, info: AppInfoValues): ClientErrorReport =
            ClientErrorReport(
                event.reportId,
                event.firstAt,
                event.errorType,
                event.stack,
                event.screen,
                EventNameValidator.sanitizeIdentifier(40, info.os),
                EventNameValidator.sanitizeIdentifier(60, info.model),
                "NON_FATAL",
                event.count.coerceIn(1L, 1_000_000L).toInt(),
                event.firstAt,
                event.lastAt,
                event.location,
                event.kind,
                0,
            )
    }

    /**
     * Deletes every row and notifies the query listeners; any failure is swallowed.
     */
    fun clearNonFatal() {
        try {
            val db = diagQueries()
            (db.driver as CachedDatabase).prepare(-1499600745, "DELETE FROM nonfatal_daily", null)
            db.notifyChanged(-1499600745, FunctionDispatcher(23))
        } catch (e: Throwable) {
        }
    }

    suspend fun uploadBatch(client: ApiClient, maxBatches: Int): Int {
        // The lock is taken outside the try, so the finally block only unlocks a mutex this call
        // holds.
        mutex.lock()
        try {
            // When reporting is off, pending rows are discarded instead of sent.
            if (!(enabledFlag.provideValue() as Boolean)) {
                clearNonFatal()
                return 0
            }

            // When signed out, rows are kept for a later run.
            if (!client.isLoggedIn()) {
                return 0
            }

            try {
                val tick = System.currentTimeMillis()
                val offset = (this.dayCalculator.i(tick) as Number).toInt()
                val today = IsoDates.formatDate(UsageMeter.epochDay(offset * 60_000L + tick))

                // Forced, so the purge runs even if this day was already cleaned; a purge failure
                // does not stop the upload.
                this.purgeBefore(today, true)
            } catch (e: Throwable) {
            }

            var sent = 0

            for (batch in 0 until maxBatches) {
                val events: List<NonfatalDailyEvent> = try {
                    // A failed query counts as no rows, which ends the run with the count so far.
                    DiagnosticQuery(diagQueries(), FunctionDispatcher(16), 0).executeAsList() as List<NonfatalDailyEvent>
                } catch (e: Throwable) {
                    emptyList()
                }

                if (events.isEmpty()) {
                    return sent
                }

                val info = nameLimit.provideValue() as AppInfoValues
                val reports = events.map { buildReport(it, info) }

                val serializer = ClientErrorBatch.serializer()
                val body = ClientErrorBatch(reports)
                val serializer1 = EventBatchResult.serializer()
                val result: EventBatchResult = try {
                    client.postRequest("/client-errors", serializer, body, serializer1) as EventBatchResult
                } catch (e: NetworkException) {
                    // Server errors and the stop status end this run; other rejections drop the batch.
                    if (e.statusCode == HttpStatusCode.TooManyRequests.value || e.statusCode >= 500) {
                        return sent
                    }
                    EventBatchResult(reports.size, 4)
                } catch (e: NetworkException2) {
                    return sent
                }

                // A dropped answer clears all pending rows and stops.
                if (result.dropped) {
                    clearNonFatal()
                    return sent
                }

                try {
                    // A failure here is swallowed, and the batch still counts toward the total.
                    this.database.transaction(BackgroundTask(25, events, this))
                } catch (e: Throwable) {
                }
                // Adds the server's accepted count, not the number of rows read.
                sent += result.accepted
            }

            // Reached after maxBatches rounds even if rows remain; a maxBatches of 0 returns 0
            // without reading.
            return sent
        } finally {
            mutex.unlock(null)
        }
    }

    fun diagQueries(): UsageDao = this.database.database.diagQueries

    /**
     * Counts a handled error in today's row for its fingerprint (category, where, error type), while
     * reporting is on; the row keeps the first report's id, stack and screen.
     */
    fun record(category: ErrorCategory, location: String, error: Throwable) {
        if (!(enabledFlag.provideValue() as Boolean)) return
        val now = System.currentTimeMillis()
        // Uses the same minute-offset day as uploadBatch, so recording and purging agree on what
        // today is.
        val day = IsoDates.formatDate(UsageMeter.epochDay((dayCalculator.i(now) as Number).toInt() * 60_000L + now))
        val errorType = error.javaClass.name
        // The fingerprint is the first 32 hex characters of the SHA-256 of
        // "CATEGORY|location|errorType". The same error class at the same place and category lands
        // in one row per day.
        val fingerprint = java.security.MessageDigest.getInstance("SHA-256")
            .digest("${category.name}|$location|$errorType".toByteArray()).joinToString("") { "%02x".format(it) }.take(32)
        // The stack is sanitized, then capped at 16,000 characters.
        val stack = StackTraceSanitizer.sanitizeStackTrace(error.stackTraceToString()).take(16000)
        val screen = nonFatalLimit.provideValue() as String?
        val db = diagQueries()
        val driver = db.driver as CachedDatabase
        database.transaction(ValueProvider {
            // INSERT OR IGNORE keeps the first occurrence's report id, stack, screen and first_at;
            // a repeat on the same fingerprint and day inserts nothing.
            driver.prepare(null, "INSERT OR IGNORE INTO nonfatal_daily (fingerprint, day, report_id, kind, location, error_type, stack, screen, first_at, last_at) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", Function1<Any?, Any?> {
                val st = it as ParamBinder
                st.bindString(0, fingerprint); st.bindString(1, day); st.bindString(2, StateFactory.formatId(now)); st.bindString(3, category.name)
                st.bindString(4, location); st.bindString(5, errorType); st.bindString(6, stack); st.bindString(7, screen)
                st.bindLong(8, now); st.bindLong(9, now)
                kotlin.Unit
            })
            // The update runs for new and existing rows alike, so even a first occurrence gets its
            // increment; both statements share one transaction.
            driver.prepare(null, "UPDATE nonfatal_daily SET count = count + 1, last_at = ? WHERE fingerprint = ? AND day = ?", Function1<Any?, Any?> {
                val st = it as ParamBinder
                st.bindLong(0, now); st.bindString(1, fingerprint); st.bindString(2, day)
                kotlin.Unit
            })
            db.notifyChanged(-1656218040, FunctionDispatcher(19))
        })
    }

    /** Deletes rows older than the six days before [today]. */
    fun purgeBefore(today: String, force: Boolean) {
        // Unless forced, this runs only when the day differs from the last cleaned one.
        if (force || this.lastCleanedDay != today) {
            // An unparseable day returns without marking it cleaned, so the next call tries again.
            val todayDay = IsoDates.parseDate(today) ?: return

            val db = this.diagQueries()
            // If today parses to day N, rows with day before N-6 are deleted, keeping seven days,
            // N-6 through N.
            val minDay = IsoDates.formatDate(todayDay - 6L)
            (db.driver as CachedDatabase).prepare(-1656218040, "DELETE FROM nonfatal_daily WHERE day < ?", StringBinder(minDay, 1))
            db.notifyChanged(-1656218040, FunctionDispatcher(19))
            this.lastCleanedDay = today
        }
    }
}
