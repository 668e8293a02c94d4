package unnamed

import java.time.Clock
import java.util.function.Consumer
import kotlin.Unit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import wiki.zyue.timeline.client.data.sync.ResavedId
import wiki.zyue.timeline.client.data.sync.SyncIdStore
import wiki.zyue.timeline.shared.api.sync.EntityType
import wiki.zyue.timeline.shared.api.sync.FieldChange
import wiki.zyue.timeline.shared.api.sync.OpResult
import wiki.zyue.timeline.shared.api.sync.SyncOp
import wiki.zyue.timeline.shared.api.sync.SyncPullResponse
import wiki.zyue.timeline.shared.api.sync.SyncPushRequest
import wiki.zyue.timeline.shared.api.sync.SyncPushResponse

/**
 * The sync engine: pushes the ops queued in pending_op to /sync/push and pulls /sync/pull from the
 * stored cursor, for the signed-in account. One cycle runs at a time.
 */
class SuspendWorker(
    @JvmField val api: ApiClient,
    /** The local store: the cursor and id bookkeeping live in its kv table. */
    @JvmField val settings: LocalStore,
    @JvmField val serverClock: ServerClock,
    /** The sync store: writes through it are queued for the server. */
    @JvmField val syncStore: LocalStore,
    /** The signed-in user's id, null when signed out. */
    @JvmField val accountId: () -> String?,
) {
    @JvmField val clock: Clock = Clock.systemUTC()
    @JvmField val idStore = SyncIdStore(settings)
    @JvmField val entityStore = EntityStore(settings)
    @JvmField val entityWriter = EntityStore(syncStore)
    @JvmField val applier = RemoteApplier(this, settings, idStore)
    @JvmField val syncTrigger = SyncTrigger()
    @JvmField val statusFlow: MutableStateFlow<SyncStatus> = MutableStateFlow.of(SyncStatus(true, false, null, 0, null, 0, 0))
    /** The server's refusal that ended the last cycle (null once one succeeds): home tells its request id. */
    @JvmField val failure: MutableStateFlow<Exception?> = MutableStateFlow.of(null)
    /** Told the id of each media a pull removed, so its cached files can go. */
    @JvmField var sink: Consumer<String> = Consumer { }
    /** Run after each cycle that reached the server. */
    @JvmField var syncCallback: (suspend () -> Unit)? = null
    /** Told when remote changes were written here. */
    @JvmField var changeListener: SyncEngine? = null

    /** Held for each cycle: 回收站's 彻底删除 holds it too, so a create on its way has its answer (its server version) first. */
    @JvmField val cycle = Mutex()
    private var lastSyncedAt: Long? = null
    // The account lastSyncedAt was for: another account's sign-in clears this phone's data, so its first sync here is yet to come.
    private var lastSyncedAccount: String? = null

    fun queries(): TimelineQueries = settings.queries()

    /** One sync cycle, as the retry monitor asks for it. */
    suspend fun connect(force: Boolean): ConnectionState = perform(force)

    /** Pushes, then pulls; the result tells the retry monitor whether to back off. */
    suspend fun perform(reason: Any?): ConnectionState {
        val result = cycle.withLock { runCycle() }
        // Outside the lock, so the callback may ask for another cycle.
        if (result == ConnectionState.SYNCED) {
            syncCallback?.invoke()
        }
        return result
    }

    private suspend fun runCycle(): ConnectionState {
        if (accountId() == null) return ConnectionState.IDLE
        statusFlow.value = status(syncing = true)
        val result = try {
            // Ops held back for a passing reason are sent again on every cycle, and so are those held back with a refused
            // parent (PARENT_UNSYNCABLE): once the parent's refusal is lifted (a renewal) they go after it, else CallableTask holds them again.
            queries().clearBlockedReasons(BlockReasons.TRANSIENT.toList() + "PARENT_UNSYNCABLE")
            // A phone that may only look (DEVICE_NOT_CURRENT) keeps its changes queued and still pulls.
            val pushed = try { process() } catch (e: NetworkException) { if (e.code() != "DEVICE_NOT_CURRENT") throw e; false }
            val pulled = resume(null)
            TimelineTask(8, this).provideValue()
            lastSyncedAt = clock.millis()
            lastSyncedAccount = accountId()
            if (pushed || pulled) changeListener?.emit(Unit)
            failure.value = null
            // The run log tells each cycle's outcome (P53's note: 同步成功还是失败、错误码).
            Analytics.report(AnalyticsEvent.SYNC_DONE)
            ConnectionState.SYNCED
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetworkException2) {
            Analytics.logger.log(LogLevel.WARNING, AnalyticsEvent.SYNC_FAILED, "code" to StrValue("NETWORK"))
            ConnectionState.OFFLINE
        } catch (e: Exception) {
            if (e is NetworkException) failure.value = e
            // Its code as the summary's sync error gives it: the server's error code, else the HTTP status.
            val code = if (e is NetworkException) e.code() ?: e.statusCode.toString() else e.javaClass.simpleName
            Analytics.logger.log(LogLevel.WARNING, AnalyticsEvent.SYNC_FAILED, "code" to StrValue(code))
            ConnectionState.FAILED
        }
        statusFlow.value = status(online = result != ConnectionState.OFFLINE, syncing = false)
        return result
    }

    /** Pushes the pushable ops in batches; true when a result changed local state. */
    suspend fun process(): Boolean {
        var changed = false
        while (true) {
            val records = SqlQueryStatement(queries(), PUSH_BATCH, object : UnaryFunction<Any?, Any?> {
                override fun invoke(p: Any?): Any? = RowMapper2(19).invoke(p)
            }, 1).executeAsList() as List<SyncRecord>
            if (records.isEmpty()) break
            val opById = LinkedHashMap<String, SyncOp>()
            for (record in records) {
                val changes = JsonFields.json.decode(record.changes, ChangeSerializers.changes) as Map<*, *>
                opById[record.opId] = SyncOp(record.opId, EntityType.valueOf(record.entity), record.entityId, changes)
            }
            val response = api.postRequest("sync/push", SyncPushRequest.serializer(),
                SyncPushRequest(ArrayList(opById.values)), SyncPushResponse.serializer())
            noteServerTime(response.serverTime)
            val batchChanged = BooleanHolder()
            settings.transaction(CallableTask(response, opById, this, batchChanged, 12))
            changed = changed || batchChanged.value
            // Ops the server answered nothing for stay queued for the next cycle.
            if (records.size < PUSH_BATCH || !batchChanged.value) break
        }
        refresh()
        return changed
    }

    /** Pulls every page after the stored cursor; true when changes came. */
    suspend fun resume(unused: Any?): Boolean {
        var any = false
        while (true) {
            val since = settings.getString("sync.cursor")?.toLongOrNull() ?: 0L
            val response = api.getRequest("sync/pull?since=$since&limit=$PULL_PAGE",
                SyncPullResponse.serializer())
            noteServerTime(response.serverTime)
            settings.transaction(ActionDispatcher2(24, this, response))
            settings.notifyChanged()
            if (response.changes.isNotEmpty()) any = true
            if (!response.hasMore) break
        }
        refresh()
        return any
    }

    /** Re-reads the pending and blocked counts into statusFlow; a cycle under way stays syncing. */
    fun refresh() {
        statusFlow.value = status()
    }

    /** Removes an entity here only: its row, its dirty marks, its ops, and a media's files. */
    fun dropEntity(type: EntityType, id: String) {
        settings.hardDelete(type, id)
        if (type == EntityType.MEDIA) {
            TimelineUtils.deleteTimelineFiles(settings, id)
            sink.accept(id)
        }
    }

    /**
     * Saves a live local entity the server purged again under a new id, so it is sent as new, and
     * records the move. Null when there is no live entity to save.
     */
    fun resolveId(type: EntityType, id: String): String? {
        val entity = entityStore.get(type, id) ?: return null
        if (JsonFields.getLong(entity, "deletedAt") != null) return null
        val newId = java.util.UUID.randomUUID().toString()
        val fields = LinkedHashMap<Any?, Any?>(entity)
        fields["id"] = JsonValues.ofString(newId)
        fields.remove("serverVersion")
        syncStore.put(type, Json.Default.decode(Json.Default.encode(JsonElementSerializer.INSTANCE, UpdateValues(fields)), LocalStore.serializer(type)))
        // A photo keeps its file here, queued to go up again under its new id (dropEntity then finds no file of the old id).
        (queries().selectUpload(id).executeAsOneOrNull() as MeasurementRecord?)?.let {
            queries().replaceUpload(newId, it.localPath, it.thumbPath, it.posterPath)
            queries().deleteUpload(id)
        }
        dropEntity(type, id)
        val resaved = LinkedHashMap<Any?, Any?>(idStore.getResavedIds())
        resaved[SyncIdStore.tombstoneKey(type, id)] = ResavedId(newId, clock.millis())
        settings.putString("sync.resaved_ids", JsonFields.json.encode(idStore.mapSerializer, resaved))
        return newId
    }

    /** The fields whose values no longer agree with the parents the entity points at. */
    fun repairFields(type: EntityType, entity: UpdateValues): Map<String, Any?> {
        val repairs = LinkedHashMap<String, Any?>()
        // A media that has a timeline (a moment's photo has none: the first commit's upsertMedia clears it) follows its
        // moment's; a moment repointed to another timeline lets go of its old one's phase.
        val parentField = when (type) {
            EntityType.MOMENT -> "phaseId"
            EntityType.MEDIA -> "momentId"
            else -> return repairs
        }
        val parentId = JsonFields.getString(entity, parentField) ?: return repairs
        val parentType = if (type == EntityType.MOMENT) EntityType.PHASE else EntityType.MOMENT
        // A parent saved again here under a new id (resolveId) is followed to it.
        val resavedId = idStore.resolveResavedId(parentType, parentId)?.also { repairs[parentField] = JsonValues.ofString(it) }
        val parent = entityStore.get(parentType, resavedId ?: parentId) ?: return repairs
        val timelineId = parent["timelineId"]
        if (timelineId != null && timelineId != entity["timelineId"]) {
            if (type == EntityType.MOMENT) repairs["phaseId"] = JsonNullValue.INSTANCE else if (JsonFields.getString(entity, "timelineId") != null) repairs["timelineId"] = timelineId
        }
        return repairs
    }

    private fun noteServerTime(serverTime: Long) {
        val offset = serverTime - System.currentTimeMillis()
        serverClock.clockOffset = offset
        settings.putString("sync.clock_offset", offset.toString())
    }

    private fun status(online: Boolean = statusFlow.value.online, syncing: Boolean = statusFlow.value.syncing): SyncStatus {
        val driver = queries().driver
        val pending = QueryDefinition(-1, arrayOf("pending_op"), driver, "Timeline.sq", "pendingCount",
            "SELECT count(*) FROM pending_op", RowMapper(4)).executeAsOne() as Long
        // Only changes the server refused for good: those blocked for a passing reason go again next cycle.
        val blocked = PendingBlockedQuery(queries(), BlockReasons.TRANSIENT.toList(),
            OneArgFunction<Any?, Any?> { RowMapper(4).invoke(it) }, 0).executeAsOne() as Long
        val failedUploads = queries().selectSyncStates().executeAsList().count { (it as SyncStateRow).status == MediaStatus.FAILED.name }
        return SyncStatus(online, syncing, null, pending.toInt(), lastSyncedAt.takeIf { lastSyncedAccount == accountId() }, failedUploads, blocked.toInt())
    }

    companion object {
        const val PUSH_BATCH = 200L
        const val PULL_PAGE = 500

        /** The entities this one points at, by the reference fields it holds. */
        @JvmStatic
        fun parentRefs(type: EntityType, entity: UpdateValues): ArrayList<ParentRef> {
            val refs = ArrayList<ParentRef>()
            for (field in ParentFields.NAMES) {
                val id = JsonFields.getString(entity, field) ?: continue
                // A phase or moment counts only its nearest parent besides its timeline.
                if (type == EntityType.MEDIA && field == "timelineId") continue
                referencedType(entity, field)?.let { refs.add(ParentRef(it, id)) }
            }
            return refs
        }

        /** The type of entity a reference field points at; a reminder's target says by targetType. */
        @JvmStatic
        fun referencedType(entity: UpdateValues, field: String): EntityType? = when (field) {
            "timelineId" -> EntityType.TIMELINE
            "phaseId" -> EntityType.PHASE
            "momentId" -> EntityType.MOMENT
            "targetId" -> if (JsonFields.getString(entity, "targetType") == "MOMENT") EntityType.MOMENT else EntityType.TIMELINE
            else -> null
        }

        /** The op cannot be repaired here: it stays queued, blocked with the server's reason. */
        @JvmStatic
        fun reportFailure(worker: SuspendWorker, result: OpResult, op: SyncOp) {
            worker.queries().markBlocked(result.code ?: "INTERNAL", result.message, op.opId)
        }
    }
}

/** A request for a sync cycle soon; SyncCoordinator hands it to the retry monitor. */
class SyncTrigger {
    @JvmField val requests: Channel<Unit> = Channel(Channel.CONFLATED)

    fun fire() {
        requests.trySend(Unit)
    }
}
