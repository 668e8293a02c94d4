/*
 * Keeps a local timeline store (timelines, phases, moments, media, versions, reminders and upload
 * rows) and exposes it as flows, plain queries and edit operations. Every flow is built through
 * queryCache, either as a single stateFlow or as a cached flow keyed by a string such as
 * "moments:<id>", and each recompute reads db afresh. Most entity edits go through writeStore as
 * insert, update or field patch, while deletion only stamps deletedAt with server time, so rows
 * stay readable in the trash until restore clears the stamp or purge hard-deletes them. Purge
 * holds the shared syncCycle mutex, asks the server first for rows it knows, then deletes the item
 * and its children locally in one transaction, removes their files and commits. saveMoment,
 * addRecentSearch, purge, retryUpload and clearRecentSearches end with db.commit(). The interface
 * overrides at the end route the TimelineRepository names onto these members.
 */
package unnamed

import kotlin.Pair
import kotlin.Unit
import wiki.zyue.timeline.shared.api.sync.EntityType
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import wiki.zyue.timeline.client.data.db.TimelineDatabase
import wiki.zyue.timeline.shared.api.sync.TrashPurgeRequest
import wiki.zyue.timeline.shared.api.sync.TrashPurgeResponse
import wiki.zyue.timeline.shared.model.FuzzyDate
import wiki.zyue.timeline.shared.model.Media
import wiki.zyue.timeline.shared.model.Moment
import wiki.zyue.timeline.shared.model.MomentVersion
import wiki.zyue.timeline.shared.model.Phase
import wiki.zyue.timeline.shared.model.Timeline
import wiki.zyue.timeline.shared.model.UserSettings
import java.util.Locale
import wiki.zyue.timeline.client.data.sync.SyncIdStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Reads go through db and most entity writes through writeStore; clock supplies the server time
 * used for every deletedAt, createdAt and updatedAt stamp, and settings supplies the UserSettings
 * for home's filtering and sorting.
 */
class TimelineRepository3(
    val db: LocalStore,
    val writeStore: LocalStore,
    val clock: ServerClock,
    civil: CivilClock,
    val apiClient: ApiClient,
    scope: CoroutineScope,
    val settings: ActionTask2,
    val syncEngine: SyncEngine,
) : TimelineRepository {

    /** Set by the container: called when the entries change. */
    @JvmField var onChanged: (() -> kotlin.Unit)? = null

    /** Set by the container: the sync engine's cycle lock, which a purge holds. */
    @JvmField var syncCycle = kotlinx.coroutines.sync.Mutex()

    /**
     * All flows below are registered here, so they share one cache over db and are recomputed by
     * it rather than by the callers.
     */
    val queryCache = LifecycleSpec(db, scope)

    val sorter: Comparator<Moment> = FuzzyDates.MOMENT_ORDER.reversed()

    val trashFlow: Flow4<*> = queryCache.stateFlow {
        // Deleted but unpurged rows (timelines, phases, moments) as the recycle bin's entries (restore and purge take
        // them back), the latest deletion first by the first commit's comparator of them (KindComparator 0).
        val titles = db.listAll<Timeline>(EntityType.TIMELINE).associate { it.id to it.title }
        // Read once per recompute so every item's days left is counted from the same instant.
        val now = clock.getServerTime()
        // The titles map lets a phase or moment show its timeline's title; it includes deleted
        // timelines, so a child of a trashed timeline still gets one.
        listOf(EntityType.TIMELINE, EntityType.PHASE, EntityType.MOMENT).flatMap { type -> trashedRows(type).map { trashItem(type, it, titles, now) } }
            .sortedWith(KindComparator(0))
    }

    // Whole days left of the 30 days counted from the deletion time, rounded up; expired rows show 0.
    fun trashItem(type: EntityType, row: EntityRow, titles: Map<String, String>, now: Long): ListItem2 {
        fun item(kind: EntryKind, title: String?, parentId: String?, deletedAt: Long): ListItem2 {
            // Example: a row deleted 86_400_001 ms ago leaves 2_505_599_999 ms; adding 86_399_999
            // and dividing by 86_400_000 gives 29, while a row deleted just now gives exactly 30.
            val left = deletedAt + 2_592_000_000L - now
            // A null title becomes an empty string, and a parent id missing from titles yields a
            // null parent title.
            return ListItem2(row.id, kind, title ?: "", parentId?.let { titles[it] }, deletedAt,
                if (left <= 0) 0 else ((left + 86_399_999L) / 86_400_000L).toInt())
        }
        // The else branch casts to Moment and each branch uses deletedAt!!, which holds only
        // because the flow above passes trashed rows of the three listed types.
        return when (val e = LocalStore.decode(type, row)) {
            is Timeline -> item(EntryKind.TIMELINE, e.title, null, e.deletedAt!!)
            is Phase -> item(EntryKind.PHASE, e.title, e.timelineId, e.deletedAt!!)
            else -> (e as Moment).let { item(EntryKind.MOMENT, it.title, it.timelineId, it.deletedAt!!) }
        }
    }

    // Home's timelines: the settings say whether archived ones show and how they sort.
    @Suppress("UNCHECKED_CAST")
    private fun homeTimelines(): List<Timeline> =
        TimelineHelpers.filterAndSortTimelines(db.listAll<Timeline>(EntityType.TIMELINE), settings.provideValue() as UserSettings) as List<Timeline>

    /**
     * Home's summaries, each built by summarize, so every recompute also reads each timeline's
     * moments, phases and cover.
     */
    val summariesFlow: Flow4<*> = queryCache.stateFlow { homeTimelines().map { summarize(it) } }

    /** Every live timeline, as the first commit's summaries held them (总览, P10): home's, then the archived ones it leaves out. */
    val allSummariesFlow: Flow4<*> = queryCache.stateFlow { (homeTimelines() + liveTimelines()).distinctBy { it.id }.map { summarize(it) } }

    /** 已归档 (P31): the archived timelines that are not in the trash. */
    val archivedFlow: Flow4<*> = queryCache.stateFlow { liveTimelines().filter { it.archived }.map { summarize(it) } }

    /**
     * The set of entity ids with unsynced local changes, as pendingIds reads them.
     */
    val pendingFlow: Flow4<*> = queryCache.stateFlow { pendingIds() }

    /**
     * The last searches stored as a JSON string list under the ui key; an absent value reads as an
     * empty list.
     */
    val recentSearchesFlow: Flow4<*> = queryCache.stateFlow {
        db.getJson("ui.recent_searches", ListSerializer(String.serializer())) ?: emptyList<String>()
    }

    // The interface's getTimelinesFlow() is the overriding function below; the field's own getter keeps another JVM name.
    @get:JvmName("timelinesFlowField")
    val timelinesFlow: Flow4<*> = queryCache.stateFlow { liveTimelines() }

    // Removes a local file; replaced by the platform layer.
    var fileDeleter: (String) -> Unit = {}

    /**
     * A row that does not decode fails the !! here instead of being skipped.
     */
    fun decodeMoments(rows: List<EntityRow>): List<Moment> =
        rows.map { LocalStore.decode(EntityType.MOMENT, it)!! as Moment }

    /**
     * Rows of the given type whose parent is parentId, paired with the type so purge can
     * hard-delete each with the right table.
     */
    fun childRefs(type: EntityType, parentId: String): List<Pair<EntityType, String>> =
        timelineQueries()
            .selectByParent(type.name, parentId)
            .executeAsList()
            .map { type to (it as EntityRow).id }

    // Rows that are soft-deleted but not purged yet.
    fun trashedRows(type: EntityType): List<EntityRow> =
        timelineQueries()
            .selectByType(type.name)
            .executeAsList()
            .map { it as EntityRow }
            .filter { it.deletedAt != null }

    /**
     * The count query returns a Long; it is narrowed to Int for the callers.
     */
    fun momentCount(timelineId: String): Int =
        timelineQueries()
            .countLiveMoments(timelineId)
            .executeAsOne()
            .let { (it as Long).toInt() }

    /**
     * Updates only when the caller supplies the previous version and the row is still stored; any
     * other case inserts a fresh row.
     */
    override fun mergeTimelines(timeline: Timeline, previous: Timeline?): Timeline {

        val timelineId = timeline.id

        val existing = db.get<Timeline>(EntityType.TIMELINE, timelineId)

        // A previous value with no stored row (for example after a purge) falls through to the
        // insert below.
        if (previous != null && existing != null) {

            writeStore.update(EntityType.TIMELINE, previous, timeline)

            return db.get<Timeline>(EntityType.TIMELINE, timelineId)!!
        }

        // The stored createdAt wins, then the incoming one if positive, then server time, so a
        // createdAt of 0 means unset.
        val createdAt =
            existing?.createdAt ?: timeline.createdAt.takeIf { it > 0 } ?: clock.getServerTime()

        writeStore.insert(
            EntityType.TIMELINE,
            timeline.copy(createdAt = createdAt),
        )

        // Reread so the caller gets what writeStore stored, not the object passed in.
        return db.get<Timeline>(EntityType.TIMELINE, timelineId)!!
    }

    /**
     * The pending set is read once per recompute and shared by all moments of the timeline.
     */
    fun observeMoments(timelineId: String): Flow4<*> =
        queryCache.cached("moments:$timelineId") {
            val pending = pendingIds()
            liveMoments(timelineId).map { momentItem(it, pending) }
        }

    /**
     * A null order becomes JsonPrimitive(null), which kotlinx serialization turns into JSON null
     * for the field.
     */
    fun setMomentOrder(timelineId: String, order: SortOrder?) {
        writeStore.patch(
            EntityType.TIMELINE,
            timelineId,
            mapOf("momentOrder" to JsonPrimitive(order?.name)),
            false,
        )
    }

    /**
     * Live moments flagged as milestones, in the order db.hash returns them.
     */
    fun highlightedMoments(timelineId: String): List<Moment> =
        liveMoments(timelineId).filter { it.isMilestone }

    /**
     * Soft delete: the row stays and appears in the trash until restoreById clears deletedAt or
     * purge removes it.
     */
    override fun deleteMoment(momentId: String) {
        writeStore.patch(
            EntityType.MOMENT,
            momentId,
            mapOf("deletedAt" to JsonPrimitive(clock.getServerTime())),
            false,
        )
    }

    /**
     * Each phase's position in the list becomes its manualOrder; for example [b, a] with a at 0
     * and b at 1 patches both, while an unchanged order patches nothing.
     */
    override fun reorderPhases(timelineId: String, phaseIds: List<String>) {
        phaseIds.forEachIndexed { index, phaseId ->
            val phase = db.get<Phase>(EntityType.PHASE, phaseId)
            // A phase that is not stored still gets a patch, left to writeStore to handle.
            if (phase == null || phase.manualOrder != index) {
                writeStore.patch(
                    EntityType.PHASE,
                    phaseId,
                    mapOf("manualOrder" to JsonPrimitive(index)),
                    false,
                )
            }
        }
    }

    fun timelineSummaries(): Flow4<*> = summariesFlow

    fun observeArchived(): Flow4<*> = archivedFlow

    /**
     * Time-based on the device clock, not on the server clock used for the timestamps.
     */
    override fun newId(): String = Ids.timeBased(System.currentTimeMillis())

    /**
     * The store's own change flow, passed through as is.
     */
    fun changes(): kotlinx.coroutines.flow.StateFlow<*> = db.changes

    /**
     * Live phases of the timeline in ascending manualOrder, the order reorderPhases and addPhase
     * assign.
     */
    fun observePhases(timelineId: String): Flow4<*> =
        queryCache.cached("phases:$timelineId") {
            db.hash<Phase>(EntityType.PHASE, timelineId)
                .filter { it.deletedAt == null }
                .sortedBy { it.manualOrder }
        }

    /**
     * No deletedAt filter here, so a trashed timeline still yields a summary; getMediaFlow is the
     * one that hides it.
     */
    fun observeTimeline(timelineId: String): Flow4<*> =
        queryCache.cached("timeline:$timelineId") {
            db.get<Timeline>(EntityType.TIMELINE, timelineId)?.let { summarize(it) }
        }

    fun addRecentSearch(query: String) {

        // Whitespace around the query is dropped, and a blank query stores nothing.
        val token = query.trim()

        if (token.isEmpty()) {
            return
        }

        // Works from the flow's current value, so duplicates are removed against what the cache
        // last read.
        @Suppress("UNCHECKED_CAST")
        val previous = (recentSearchesFlow.value as Iterable<String>).filter { it != token }

        // The newest search goes first and the list keeps at most 8; for example a ninth new term
        // drops the oldest, while repeating an existing term only moves it to the front.
        val updated = (listOf(token) + previous).take(8)

        db.setJson(
            "ui.recent_searches",
            ListSerializer(String.serializer()),
            updated,
        )

        // Commits here since db.setJson writes outside writeStore.
        db.commit()
    }

    /**
     * Soft delete of the phase alone; its moments are not touched.
     */
    override fun deletePhase(phaseId: String) {
        writeStore.patch(
            EntityType.PHASE,
            phaseId,
            mapOf("deletedAt" to JsonPrimitive(clock.getServerTime())),
            false,
        )
    }

    /**
     * Changes only the pinned flag; setArchived also writes it.
     */
    fun setPinned(timelineId: String, pinned: Boolean) {
        writeStore.patch(
            EntityType.TIMELINE,
            timelineId,
            mapOf("pinned" to JsonPrimitive(pinned)),
            false,
        )
    }

    /**
     * A missing version does nothing; only title and body are copied back onto the moment, with
     * the flag set to true unlike the other patches.
     */
    fun restoreVersion(momentId: String, versionId: String) {

        val version = db.get<MomentVersion>(EntityType.MOMENT_VERSION, versionId) ?: return

        writeStore.patch(
            EntityType.MOMENT,
            momentId,
            mapOf(
                "title" to JsonPrimitive(version.title),
                "body" to JsonPrimitive(version.body),
            ),
            true,
        )
    }

    /**
     * Same update-or-insert rule as mergeTimelines, and either path stamps the parent timeline
     * through touchTimeline.
     */
    fun addPhase(phase: Phase, previous: Phase?): Phase {

        val phaseId = phase.id

        val timelineId = phase.timelineId

        val existing = db.get<Phase>(EntityType.PHASE, phaseId)

        if (previous != null && existing != null) {

            writeStore.update(EntityType.PHASE, previous, phase)

            touchTimeline(timelineId)

            return db.get<Phase>(EntityType.PHASE, phaseId)!!
        }

        // A stored phase keeps its position; a new one goes one past the highest live manualOrder,
        // for example live orders 0, 1 and 4 give 5, and a timeline with no live phase gives 0.
        val order =
            existing?.manualOrder
                ?: db.hash<Phase>(EntityType.PHASE, timelineId)
                    .filter { it.deletedAt == null }
                    .maxOfOrNull { it.manualOrder + 1 } ?: 0

        writeStore.insert(
            EntityType.PHASE,
            phase.copy(manualOrder = order),
        )

        touchTimeline(timelineId)

        return db.get<Phase>(EntityType.PHASE, phaseId)!!
    }

    /**
     * Archiving or unarchiving always also unpins the timeline.
     */
    fun setArchived(timelineId: String, archived: Boolean) {
        writeStore.patch(
            EntityType.TIMELINE,
            timelineId,
            mapOf(
                "archived" to JsonPrimitive(archived),
                "pinned" to JsonPrimitive(false),
            ),
            false,
        )
    }

    /**
     * The media row is inserted only when unknown, detached from any moment and tied to the
     * timeline; an already stored row is left as it is and only referenced.
     */
    fun setCover(timelineId: String, media: Media) {

        val mediaId = media.id

        val existing = db.get<Media>(EntityType.MEDIA, mediaId)

        if (existing == null) {
            writeStore.insert(
                EntityType.MEDIA,
                media.copy(momentId = null, timelineId = timelineId),
            )
        }

        // The cover id is set whether or not the media row was inserted above.
        writeStore.patch(
            EntityType.TIMELINE,
            timelineId,
            mapOf("coverMediaId" to JsonPrimitive(mediaId)),
            false,
        )
    }

    /**
     * A stored row is the base, so its fields win over the passed media except momentId,
     * timelineId and order.
     */
    fun upsertMedia(momentId: String, media: Media, order: Int) {

        val existing = db.get<Media>(EntityType.MEDIA, media.id)

        val base = existing ?: media

        val updated = base.copy(
            momentId = momentId,
            timelineId = null,
            order = order,
        )

        // Nothing changed for media already attached in this position.
        if (existing != null &&
            existing.momentId == updated.momentId &&
            existing.order == updated.order &&
            existing.timelineId == null
        ) {
            return
        }

        // Insert is used for new and already stored media alike.
        writeStore.insert(EntityType.MEDIA, updated)
    }

    /**
     * The query object is reached by casting db.database to TimelineDatabase.
     */
    fun timelineQueries(): TimelineQueries =
        (db.database as TimelineDatabase).timelineQueries

    fun liveMoments(timelineId: String): List<Moment> =
        db.hash<Moment>(EntityType.MOMENT, timelineId).filter { it.deletedAt == null }

    fun liveTimelines(): List<Timeline> =
        db.listAll<Timeline>(EntityType.TIMELINE).filter { it.deletedAt == null }

    /**
     * Status comes first from the upload row, then from a storage key, and defaults to PENDING.
     */
    fun mediaItem(media: Media): MediaItem {

        val upload = timelineQueries().selectUpload(media.id).executeAsOneOrNull() as MeasurementRecord?

        val status =
            if (upload != null) {
                // An upload state string that is not a MediaStatus name reads as PENDING instead
                // of throwing.
                runCatching { MediaStatus.valueOf(upload.state) }.getOrDefault(MediaStatus.PENDING)
            } else if (media.storageKey != null) {
                MediaStatus.UPLOADED
            } else {
                MediaStatus.PENDING
            }

        val progress =
            if (status == MediaStatus.UPLOADED) {
                // Uploaded media always shows full progress, whatever the upload row records.
                1.0f
            } else if (upload != null) {
                upload.progress.toFloat()
            } else {
                0.0f
            }

        return MediaItem(
            media,
            status,
            progress,
            upload?.attempts?.toInt() ?: 0,
        )
    }

    /**
     * Builds a moment's list item from its live media in position order, its version count and its
     * pending flag.
     */
    fun momentItem(moment: Moment, pendingIds: Set<String>): MomentItem {

        val momentId = moment.id

        val media = db.listByMoment<Media>(EntityType.MEDIA, momentId)
            .filter { it.deletedAt == null }
            .sortedWith(compareBy { it.order })
            .map { mediaItem(it) }

        // Counts every version row of the moment, with no deletedAt filter.
        val versionCount = timelineQueries()
            .selectByParent("MOMENT_VERSION", momentId)
            .executeAsList()
            .size

        // A moment also shows as pending when only its timeline has unsynced changes.
        val pending = momentId in pendingIds || moment.timelineId in pendingIds

        return MomentItem(moment, media, versionCount, pending)
    }

    fun trash(): Flow4<*> = trashFlow

    fun timelines(): Flow4<*> = timelinesFlow

    // Ids of entities with local changes not yet synced.
    fun pendingIds(): Set<String> =
        timelineQueries()
            .selectPendingChanges()
            .executeAsList()
            .map { (it as SyncRecord).entityId }
            .toSet()

    /**
     * Holding syncCycle keeps a sync cycle from running while the rows are being removed; the
     * server is asked first, so if that request throws nothing local is deleted.
     */
    suspend fun purge(item: ListItem2) = syncCycle.withLock {

        val type = when (item.kind) {
            EntryKind.TIMELINE -> EntityType.TIMELINE
            EntryKind.PHASE -> EntityType.PHASE
            EntryKind.MOMENT -> EntityType.MOMENT
        }

        // A missing row skips the server call, and the local deletes below still run for its id.
        val row = db.getRaw(type, item.id)

        // Only entities known to the server need a remote purge.
        if (row?.serverVersion != null) {
            apiClient.postRequest(
                "/trash/purge",
                TrashPurgeRequest.serializer(),
                TrashPurgeRequest(type, item.id),
                TrashPurgeResponse.serializer(),
            )
        }

        // Paths are gathered inside the transaction but files are deleted only after it ends.
        val localPaths = ArrayList<String>()

        db.transaction {
            // A timeline takes its phases, moments and covers along here (those in 回收站 too): none is left for a later
            // pull to remove (a timeline the server never had gets no pull for them at all).
            val wholeTimeline = type == EntityType.TIMELINE
            // Phases and moments selected by the timeline's id, including trashed ones.
            val contents = if (!wholeTimeline) emptyList()
                else listOf(EntityType.PHASE, EntityType.MOMENT).flatMap { t -> timelineQueries().selectByType(t.name, item.id).executeAsList().map { t to (it as EntityRow).id } }
            // Media rows tied to the timeline itself, which is how setCover stores covers.
            val covers = if (!wholeTimeline) emptyList()
                else timelineQueries().selectByType(EntityType.MEDIA.name, item.id).executeAsList().map { EntityType.MEDIA to (it as EntityRow).id }
            // Media, reminder and version rows whose parent is the purged item (or one of its moments), and those covers, are hard-deleted
            // with it in one transaction, their upload rows too. File paths are collected first, while the rows still exist.
            for ((childType, childId) in (contents.map { it.second } + item.id).flatMap { childRefs(EntityType.MEDIA, it) + childRefs(EntityType.REMINDER, it) + childRefs(EntityType.MOMENT_VERSION, it) } + covers) {
                (timelineQueries().selectUpload(childId).executeAsOneOrNull() as MeasurementRecord?)
                    ?.let { localPaths += listOfNotNull(it.localPath, it.thumbPath, it.posterPath) }
                // The upload row goes with each child, after its file paths were read.
                timelineQueries().deleteUpload(childId)
                db.hardDelete(childType, childId)
            }
            // Phases and moments are removed after their children, and the item itself last.
            for ((childType, childId) in contents) db.hardDelete(childType, childId)
            db.hardDelete(type, item.id)
        }

        for (path in localPaths) {
            // Each failure is swallowed so the remaining files are still tried and the commit
            // still runs.
            try {
                fileDeleter(path)
            } catch (error: Throwable) {
                // A missing local file does not block the purge.
            }
        }

        // One commit after the transaction and the file deletions.
        db.commit()
    }

    fun clearRecentSearches() {
        // Storing null removes the list; recentSearchesFlow then falls back to an empty list when
        // getJson finds no value.
        db.setString("ui.recent_searches", null)
        db.commit()
    }

    fun observeMoment(momentId: String): Flow4<*> =
        queryCache.cached("moment:$momentId") {
            // Like observeTimeline, a trashed moment still yields an item here.
            db.get<Moment>(EntityType.MOMENT, momentId)?.let { momentItem(it, pendingIds()) }
        }

    fun restore(item: ListItem2) {
        restoreById(item.id)
    }

    /**
     * Types are tried in the order moment, timeline, phase; the first soft-deleted row with this
     * id is restored and the rest are not checked, and nothing happens when none is deleted.
     */
    fun restoreById(id: String) {
        for (type in listOf(EntityType.MOMENT, EntityType.TIMELINE, EntityType.PHASE)) {
            // A live row with the same id is skipped, so only a deleted one is restored.
            if (db.getRaw(type, id)?.deletedAt != null) {
                writeStore.patch(
                    type,
                    id,
                    mapOf("deletedAt" to JsonNull),
                    false,
                )
                return
            }
        }
    }

    fun summarize(timeline: Timeline): TimelineSummary {

        val moments = liveMoments(timeline.id)

        // A cover that is missing or deleted counts as none.
        var cover: Media? = timeline.coverMediaId
            ?.let { db.get<Media>(EntityType.MEDIA, it) }
            ?.takeIf { it.deletedAt == null }

        // Without a usable cover, take the first media of the latest moment that has any.
        if (cover == null) {
            // MOMENT_ORDER reversed puts the latest moment first, and the loop stops at the first
            // one with live media.
            for (moment in moments.sortedWith(FuzzyDates.MOMENT_ORDER).asReversed()) {
                // The moment's live media with the lowest position is its cover.
                cover = db.listByMoment<Media>(EntityType.MEDIA, moment.id)
                    .filter { it.deletedAt == null }
                    .minByOrNull { it.order }
                if (cover != null) {
                    break
                }
            }
        }

        // Counts only live phases, like the moment count from liveMoments.
        val phaseCount = db.hash<Phase>(EntityType.PHASE, timeline.id).count { it.deletedAt == null }

        return TimelineSummary(
            timeline,
            moments.size,
            phaseCount,
            cover?.let { mediaItem(it) },
        )
    }

    /**
     * Bumps the timeline's updatedAt through db.mergeFields rather than writeStore; a missing
     * timeline or field map does nothing.
     */
    fun touchTimeline(timelineId: String) {

        val timeline = db.get<Timeline>(EntityType.TIMELINE, timelineId) ?: return

        val existingFields = db.fields(EntityType.TIMELINE, timelineId) ?: return

        // The larger value is kept so updatedAt never moves back; for example stored 1000 and
        // server time 900 keep 1000.
        val nextUpdatedAt = JsonPrimitive(
            maxOf(
                timeline.updatedAt,
                clock.getServerTime(),
            ),
        )

        // The stored fields are copied and only updatedAt is replaced.
        db.mergeFields(
            EntityType.TIMELINE,
            JsonObject((existingFields as Map<String, SerializableText>) + ("updatedAt" to nextUpdatedAt)),
            "\u0000keep",
        )
    }

    fun recentSearches(): Flow4<*> = recentSearchesFlow

    /**
     * The count query returns a Long, narrowed to Int.
     */
    fun liveTimelineCount(): Int =
        timelineQueries()
            .liveTimelineCount()
            .executeAsOne()
            .let { (it as Long).toInt() }

    /**
     * For each timeline, finds the moments on the nearest earlier day and the nearest day from the
     * date on, plus the phases that contain the date.
     */
    fun neighborsAt(timelineIds: List<String>, date: FuzzyDate): List<TimelinePoint> {

        val start = FuzzyDates.startKey(date)

        val end = FuzzyDates.endKey(date)

        return timelineIds.map { timelineId ->

            val before = decodeMoments(
                timelineQueries().selectMomentsBefore(timelineId, start).executeAsList() as List<EntityRow>,
            )

            // The first returned row sets the day, so the query's row order decides which day
            // counts as nearest.
            val beforeDay = before.firstOrNull()?.let { FuzzyDates.startKey(it.time) }

            // Among the moments on that day, the last by MOMENT_ORDER is the one just before the
            // date.
            val previous = before
                .filter { FuzzyDates.startKey(it.time) == beforeDay }
                .maxWithOrNull(FuzzyDates.MOMENT_ORDER)

            val after = decodeMoments(
                timelineQueries().selectMomentsFrom(timelineId, start).executeAsList() as List<EntityRow>,
            )

            val afterDay = after.firstOrNull()?.let { FuzzyDates.startKey(it.time) }

            // Among the moments on the first day from the start key, the earliest by MOMENT_ORDER
            // is taken.
            val next = after
                .filter { FuzzyDates.startKey(it.time) == afterDay }
                .minWithOrNull(FuzzyDates.MOMENT_ORDER)

            // Phases up to the date's end key are narrowed by DateUtils.containsDate and ordered
            // by manualOrder.
            val phases = timelineQueries()
                .selectPhasesUntil(timelineId, end)
                .executeAsList()
                .map { LocalStore.decode(EntityType.PHASE, it as EntityRow)!! as Phase }
                .filter { DateUtils.containsDate(date, it.start, it.end) }
                .sortedWith(compareBy { it.manualOrder })

            TimelinePoint(timelineId, phases, previous, next)
        }
    }

    fun pendingChanges(): Flow4<*> = pendingFlow

    /**
     * Validates the media count, writes the moment, reconciles its media against the caller's
     * earlier list, stamps the timeline, records it as last used, commits and returns the stored
     * moment.
     */
    fun saveMoment(
        moment: Moment,
        media: List<Media>,
        previous: Moment?,
        previousMedia: List<Media>?,
    ): Moment {

        val momentId = moment.id

        val existing = db.get<Moment>(EntityType.MOMENT, momentId)

        // The caller's earlier media list counts only when the moment is already stored.
        val oldMedia = if (existing != null) previousMedia else null

        val newKeys = media.map { it.id }.toSet()

        // Example: stored live media a, b, c, earlier list a, b, new list b, d: a was removed, c
        // was added elsewhere and stays, so the total is b, c, d, which is 3.
        val totalMedia =
            if (oldMedia == null) {
                newKeys.size
            } else {
                val oldKeys = oldMedia.map { it.id }.toSet()

                val kept = db.listByMoment<Media>(EntityType.MEDIA, momentId)
                    .filter { it.deletedAt == null }
                    .map { it.id }
                    .filterNot { it in oldKeys && it !in newKeys }

                (kept + newKeys).toSet().size
            }

        val failures = buildList<String> {
            // More than 9 fails; exactly 9 passes.
            if (totalMedia > 9) {
                add("每个时刻最多 9 张照片或视频")
            }
        }

        // The check throws before any write, so a rejected save changes nothing.
        failures.firstOrNull()?.let { throw AppException(it) }

        // Same createdAt rule as for timelines: stored, then positive incoming, then server time.
        val createdAt =
            existing?.createdAt ?: moment.createdAt.takeIf { it > 0 } ?: clock.getServerTime()

        // A stored moment keeps its source whatever the caller passes.
        val source = existing?.source ?: moment.source

        val saved = moment.copy(
            source = source,
            createdAt = createdAt,
        )

        val timelineId = saved.timelineId

        val savedId = saved.id

        if (previous != null && existing != null) {
            writeStore.update(EntityType.MOMENT, previous, saved)
        } else {
            writeStore.insert(EntityType.MOMENT, saved)
        }

        // Media are reconciled against the earlier list only when one is given and the moment was
        // already stored.
        if (previousMedia != null && existing != null) {

            val oldIds = previousMedia.map { it.id }

            val newIds = media.map { it.id }

            val current = db.listByMoment<Media>(EntityType.MEDIA, savedId)
                .filter { it.deletedAt == null }

            // Only media that were in the earlier list and are gone from the new one are
            // soft-deleted; media added elsewhere are kept.
            current
                .filter { it.id in oldIds && it.id !in newIds }
                .forEach { removed ->
                    writeStore.patch(
                        EntityType.MEDIA,
                        removed.id,
                        mapOf("deletedAt" to JsonPrimitive(clock.getServerTime())),
                        false,
                    )
                }

            // Kept ids in their new order are compared with the same ids in their old order.
            val retained = newIds.filter { it in oldIds }

            val retainedInOldOrder = oldIds.filter { it in retained }

            // Example: earlier a, b, c and new c, a, d give c, a against a, c, so all media are
            // renumbered c 0, a 1, d 2, then the others.
            if (retained != retainedInOldOrder) {

                // The order changed: renumber everything, unrelated media last.
                val others = current
                    .filter { it.id !in oldIds && it.id !in newIds }
                    .sortedWith(compareBy { it.order })

                media.forEachIndexed { index, item ->
                    upsertMedia(savedId, item, index)
                }

                // Media outside both lists follow the new list, in their former relative order.
                others.forEachIndexed { index, item ->
                    upsertMedia(savedId, item, media.size + index)
                }
            } else {

                // Same order: append only the new media after the highest kept position.
                var order = (current
                    .filter { it.id in newIds || it.id !in oldIds }
                    .maxOfOrNull { it.order } ?: -1) + 1

                // Only media not in the earlier list are placed here, so kept media keep their
                // positions.
                for (item in media.filter { it.id !in oldIds }) {
                    upsertMedia(savedId, item, order)
                    order++
                }
            }
        } else {

            // Without an earlier list every live media not in the new list is soft-deleted and the
            // list is numbered from 0.
            val keys = media.map { it.id }.toSet()

            db.listByMoment<Media>(EntityType.MEDIA, savedId)
                .filter { it.id !in keys && it.deletedAt == null }
                .forEach { removed ->
                    writeStore.patch(
                        EntityType.MEDIA,
                        removed.id,
                        mapOf("deletedAt" to JsonPrimitive(clock.getServerTime())),
                        false,
                    )
                }

            media.forEachIndexed { index, item ->
                upsertMedia(savedId, item, index)
            }
        }

        touchTimeline(timelineId)

        // Read back by lastUsedFlow as the last used timeline.
        db.setString("ui.last_used_timeline", timelineId)

        db.commit()

        // Reread so the result has what writeStore stored.
        return db.get<Moment>(EntityType.MOMENT, savedId)!!
    }

    fun observeVersions(momentId: String): Flow4<*> =
        queryCache.cached("versions:$momentId") {
            // All version rows of the moment, decoded in query order with no filtering.
            timelineQueries()
                .selectByParent("MOMENT_VERSION", momentId)
                .executeAsList()
                .map { LocalStore.decode(EntityType.MOMENT_VERSION, it as EntityRow)!! as MomentVersion }
        }

    fun search(query: String): List<SearchHit> {

        val token = query.trim()

        if (token.isEmpty()) {
            return emptyList()
        }

        // Lowercased for the SQL pattern; the exact matching below uses the trimmed token with
        // ignoreCase.
        val lower = token.lowercase(Locale.ROOT)

        // Escape LIKE wildcards in the user input.
        val pattern = "%" + lower
            .replace("\\", "\\\\")
            .replace("%", "\\%")
            .replace("_", "\\_") + "%"

        // Only live timelines are looked up, so moments of a trashed timeline give no hit.
        val timelines = liveTimelines().associateBy { it.id }

        val hits = ArrayList<SearchHit>()

        for (row in timelineQueries().searchMoments(pattern).executeAsList()) {

            val moment = LocalStore.decode(EntityType.MOMENT, row as EntityRow)!! as Moment


            val body = moment.body

            val location = moment.location

            val title = moment.title

            val timeline = timelines[moment.timelineId]

            var hit: SearchHit? = null

            if (timeline != null) {
                // Title wins over body, and body over location, so each moment gives at most one
                // hit.
                if (title.contains(token, ignoreCase = true)) {
                    hit = SearchHit(moment, timeline, SearchField.TITLE, title)
                } else if (body.contains(token, ignoreCase = true)) {
                    val index = body.indexOf(token, 0, ignoreCase = true)
                    // The snippet keeps up to 12 characters before the match and 24 after it. For
                    // example, a match at 30 of length 4 gives characters 18 to 58, capped at the
                    // body length, with an ellipsis because the start is clipped. A cut inside a
                    // surrogate pair (an emoji) moves out by one so the pair stays whole.
                    var from = (index - 12).coerceAtLeast(0)
                    // Stepping back one character keeps the whole pair when the start falls on its
                    // second half.
                    if (from > 0 && body[from].isLowSurrogate()) from--
                    val prefix = if (from > 0) "\u2026" else ""
                    var to = (token.length + index + 24).coerceAtMost(body.length)
                    // Stepping forward keeps the pair whole at the end too.
                    if (to < body.length && body[to].isLowSurrogate()) to++
                    hit = SearchHit(moment, timeline, SearchField.BODY, prefix + body.substring(from, to))
                } else if (location != null) {
                    val name = location.name
                    if (name != null && name.contains(token, ignoreCase = true)) {
                        hit = SearchHit(moment, timeline, SearchField.LOCATION, name)
                    }
                }
            }

            if (hit != null) {
                hits.add(hit)
            }
        }

        // Hits group by the order of the SearchField values, then by MOMENT_ORDER within a field.
        return hits.sortedWith(
            compareBy<SearchHit> { it.field }.thenBy(FuzzyDates.MOMENT_ORDER) { it.moment },
        )
    }

    /**
     * An existing upload row is reset to PENDING with zero counters and progress; the commit and
     * the sync engine enqueue happen whether or not a row was found.
     */
    fun retryUpload(mediaId: String) {

        if (timelineQueries().selectUpload(mediaId).executeAsOneOrNull() != null) {
            timelineQueries().updateUpload("PENDING", 0L, 0L, null, 0.0, mediaId)
        }

        db.commit()

        syncEngine.enqueue(mediaId)
    }

    /**
     * Only the timeline row is stamped; its phases and moments keep their own deletedAt.
     */
    override fun deleteTimeline(timelineId: String) {
        writeStore.patch(
            EntityType.TIMELINE,
            timelineId,
            mapOf("deletedAt" to JsonPrimitive(clock.getServerTime())),
            false,
        )
    }

    // The timeline repository's Java names (see TimelineRepository) for the members above.
    val lastUsedFlow: Flow4<*> = queryCache.stateFlow {
        // A stored id that sync has since re-saved under another id is followed to that id.
        db.readString("ui.last_used_timeline")?.let { SyncIdStore(db).resolveResavedId(EntityType.TIMELINE, it) ?: it }
    }

    /**
     * The summaries of home's timelines followed by the archived ones home leaves out, each once.
     */
    override fun getUserFlow(): Flow4<*> = allSummariesFlow
    override fun getTimelinesFlow(): Flow4<*> = timelines()
    /**
     * Returns the pending-change id set.
     */
    override fun getSettingsFlow(): Flow4<*> = pendingChanges()
    override fun getEventsFlow(): Flow4<*> = lastUsedFlow
    /**
     * Returns the trash entries.
     */
    override fun getMediaListFlow(): Flow4<*> = trash()
    override fun getLatestFlow(): kotlinx.coroutines.flow.StateFlow<*> = changes()
    override fun getTitleFlow(momentId: String): Flow4<*> = observeVersions(momentId)
    override fun getPhasesFlow(timelineId: String): Flow4<*> = observePhases(timelineId)
    override fun getStateFlow(momentId: String): Flow4<*> = observeMoment(momentId)
    override fun getMediaFlow(timelineId: String): Flow4<*> =
        // A timeline in 回收站 reads as none: its page tells it was deleted.
        queryCache.cached("timeline-row:$timelineId") { db.get<Timeline>(EntityType.TIMELINE, timelineId)?.takeIf { it.deletedAt == null } }
    override fun getMomentsFlow(timelineId: String): Flow4<*> = observeMoments(timelineId)
    override fun getMomentIds(query: String): List<*> = search(query)
    override fun buildPhase(moment: Moment, media: ArrayList<*>, previous: Moment?, previousMedia: ArrayList<*>?): Any =
        saveMoment(moment, media as List<Media>, previous, previousMedia as List<Media>?)
    /**
     * Each call returns a new time-based id.
     */
    override fun getCurrentTimelineId(): String = newId()
    /**
     * Returns the live timeline count, the same value as countTimelines.
     */
    override fun getSchemaVersion(): Int = liveTimelineCount()
    override fun countTimelines(): Int = liveTimelineCount()
    override fun countMoments(timelineId: String): Int = momentCount(timelineId)
    /**
     * Starts purge with the caller's continuation, returning either its result or the suspension
     * marker.
     */
    override fun loadTimeline(item: ListItem2, continuation: Continuation): Any? =
        (suspend { purge(item) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    override fun selectTimeline(query: String) = addRecentSearch(query)
    override fun closeTimeline(phaseId: String) = deletePhase(phaseId)
    override fun clearMedia(mediaId: String) = retryUpload(mediaId)
    /**
     * Restores the version, then returns the project's own Unit instance.
     */
    override fun createTimeline(momentId: String, versionId: String): unnamed.Unit {
        restoreVersion(momentId, versionId)
        return unnamed.Unit.INSTANCE
    }
    override fun setLocked(timelineId: String, locked: Boolean) = setPinned(timelineId, locked)
    /**
     * Passes published through as the archived flag, which also unpins.
     */
    override fun setPublished(timelineId: String, published: Boolean) = setArchived(timelineId, published)
    override fun addMedia(timelineId: String, media: Media) = setCover(timelineId, media)
    override fun replaceMoments(timelineId: String, phaseIds: ArrayList<*>) = reorderPhases(timelineId, phaseIds as List<String>)
    /**
     * Restores the trash entry; worker is not used.
     */
    override fun addPhase(item: ListItem2, worker: CoroutineWorker): unnamed.Unit {
        restore(item)
        return unnamed.Unit.INSTANCE
    }
    override fun updateMoments(timelineId: String, order: SortOrder?) = setMomentOrder(timelineId, order)
    /**
     * Clears the stored recent searches.
     */
    override fun refresh() = clearRecentSearches()
    override fun mergePhases(phase: Phase, previous: Phase?): Any = addPhase(phase, previous)
    /**
     * Restores whichever soft-deleted moment, timeline or phase has this id.
     */
    override fun getTimeline(timelineId: String): unnamed.Unit {
        restoreById(timelineId)
        return unnamed.Unit.INSTANCE
    }
}
