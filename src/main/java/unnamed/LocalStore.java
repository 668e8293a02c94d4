package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import wiki.zyue.timeline.client.data.db.TimelineDatabase;
import wiki.zyue.timeline.shared.api.sync.EntityType;
import wiki.zyue.timeline.shared.model.Media;
import wiki.zyue.timeline.shared.model.Moment;
import wiki.zyue.timeline.shared.model.MomentVersion;
import wiki.zyue.timeline.shared.model.Phase;
import wiki.zyue.timeline.shared.model.Reminder;
import wiki.zyue.timeline.shared.model.Timeline;
import wiki.zyue.timeline.shared.model.UserSettings;

/**
 * The app's local store over the database: entities as JSON rows of the entity table, with the
 * index columns the queries filter on, and settings as JSON values of the kv table. Every write
 * bumps changes, which observers re-read on. Built over another store it is the sync store: it
 * reads and writes through that store.
 */
public final class LocalStore {
    public final CachedDatabase driver;
    public final TimelineDatabase database;
    public final LocalStore local;
    public final ServerClock clock;
    public final Object onWrite;
    /** The stamp of the last edit queued here. */
    private final java.util.concurrent.atomic.AtomicLong lastEditedAt = new java.util.concurrent.atomic.AtomicLong();
    /** A counter, raised by each write. */
    public final MutableStateFlow changes;
    /** Json.Default that also writes the fields still at their defaults. */
    static final Json WITH_DEFAULTS = new Json(Json.Default, builder -> {
        ((kotlinx.serialization.json.JsonBuilder) builder).encodeDefaults = true;
        return Unit.INSTANCE;
    });

    public LocalStore(CachedDatabase driver, TimelineDatabase database) {
        this.driver = driver;
        this.database = database;
        this.local = null;
        this.clock = null;
        this.onWrite = null;
        this.changes = MutableStateFlow.of(0L);
    }

    /** The sync store over local; flags is unused here. */
    public LocalStore(LocalStore local, ServerClock clock, Object onWrite, int flags) {
        this.driver = local.driver;
        this.database = local.database;
        this.local = local;
        this.clock = clock;
        this.onWrite = onWrite;
        this.changes = local.changes;
    }

    /** The export store: a view of local; platform is where the exports' files live. */
    public LocalStore(AppPlatform platform, LocalStore local, ServerClock clock) {
        this(local, clock, null, 0);
    }

    /** Runs body in one database transaction and gives its value. */
    public Object transaction(ValueProvider body) {
        return database.getSupportQueries().transactionWithResult(false, transaction -> body.provideValue());
    }

    public TimelineQueries queries() {
        return database.getTimelineQueries();
    }

    public String getString(String key) {
        return (String) new KeyQuery(queries(), key, new RowMapper(3)).executeAsOneOrNull();
    }

    /** A null value removes the key. */
    public void putString(String key, String value) {
        if (value == null) {
            driver.prepare(null, "DELETE FROM kv WHERE key = ?", new StringBinder(key, 0));
        } else {
            queries().upsertKv(key, value);
        }
        notifyChanged();
    }

    public <T> T read(String key, KSerializer<T> serializer) {
        String raw = getString(key);
        return raw == null ? null : (T) Json.Default.decode(raw, serializer);
    }

    public void write(String key, KSerializer serializer, Object value) {
        putString(key, value == null ? null : Json.Default.encode(serializer, value));
    }

    public EntityRow getRaw(EntityType type, String id) {
        return (EntityRow) new TimelineQuery(queries(), type.name(), id, new RowMapper(25), '\0').executeAsOneOrNull();
    }

    /** The stored entity, or null when there is none. */
    public <T> T get(EntityType type, String id) {
        EntityRow row = getRaw(type, id);
        return row == null ? null : (T) decode(type, row);
    }

    /** Every stored entity of a type, deleted ones included. */
    public <T> java.util.List<T> getAll(EntityType type) {
        return decodeAll(type, new EntitiesByTypeQuery(queries(), type.name(), new RowMapper(25)).executeAsList());
    }

    /** The entities of a type whose parent is parentId (the media of a moment, say). */
    public <T> java.util.List<T> listByMoment(EntityType type, String parentId) {
        return decodeAll(type, queries().selectByParent(type.name(), parentId).executeAsList());
    }

    /** The entities of a type whose parent is parentId, deleted ones included. */
    public java.util.ArrayList select(EntityType type, String parentId) {
        return new java.util.ArrayList(listByMoment(type, parentId));
    }

    /** Sync store: writes the entity and queues it whole for the server. */
    public void insert(EntityType type, Object value) {
        put(type, value);
    }

    public void upsert(EntityType type, Object value) {
        insert(type, value);
    }

    /**
     * Sync store: writes and queues the fields of value that differ from previous, the values the
     * caller started from (null for a new entity); the stored entity keeps its other fields, so a
     * field a pull changed since is not put back.
     */
    public void update(EntityType type, Object previous, Object value) {
        if (local == null || previous == null) {
            insert(type, value);
            return;
        }
        java.util.Map before = (java.util.Map) Json.Default.decode(WITH_DEFAULTS.encode(serializer(type), previous), JsonElementSerializer.INSTANCE);
        java.util.LinkedHashMap changed = new java.util.LinkedHashMap((java.util.Map) Json.Default.decode(WITH_DEFAULTS.encode(serializer(type), value), JsonElementSerializer.INSTANCE));
        String id = JsonFields.getString(new UpdateValues(changed), "id");
        changed.entrySet().removeIf(e -> ((java.util.Map.Entry) e).getValue().equals(before.get(((java.util.Map.Entry) e).getKey())));
        patch(type, id, changed, false);
    }

    /**
     * Sync store: sets the given fields of the stored entity and queues only those fields. An
     * entity that is not stored is left alone.
     */
    public void patch(EntityType type, String id, java.util.Map fields, boolean flags) {
        EntityRow row = getRaw(type, id);
        if (row == null) {
            return;
        }
        java.util.LinkedHashMap merged = new java.util.LinkedHashMap((java.util.Map) Json.Default.decode(row.data, JsonElementSerializer.INSTANCE));
        merged.putAll(fields);
        Object value = Json.Default.decode(Json.Default.encode(JsonElementSerializer.INSTANCE, new UpdateValues(merged)), serializer(type));
        if (local == null) {
            put(type, value);
            return;
        }
        // Marked dirty before the row is written, so a pull in between can't put the server's old values back.
        enqueue(type, id, Json.Default.encode(JsonElementSerializer.INSTANCE, new UpdateValues(fields)));
        local.put(type, value);
    }

    /** Queues one change of an entity for the server, in the pending_op outbox. */
    void enqueue(EntityType type, String id, String changes) {
        enqueue(type, id, changes, null);
    }

    /**
     * Queues the fields of the JSON object fields (those that differ from previous, when given)
     * as one op, each stamped with the server time of the edit, and marks them dirty.
     */
    void enqueue(EntityType type, String id, String fields, String previous) {
        java.util.Map values = (java.util.Map) Json.Default.decode(fields, JsonElementSerializer.INSTANCE);
        java.util.Map before = previous == null ? java.util.Collections.emptyMap() : (java.util.Map) Json.Default.decode(previous, JsonElementSerializer.INSTANCE);
        long now = clock != null ? clock.getServerTime() : System.currentTimeMillis();
        // Each edit here is stamped after the one before, even when a slow answer has moved the server time back since:
        // the server keeps a field's latest stamp, so a later edit stamped earlier would be dropped there.
        long editedAt = lastEditedAt.updateAndGet(last -> Math.max(now, last + 1));
        EntityRow row = getRaw(type, id);
        Long baseVersion = row == null ? null : row.serverVersion;
        java.util.LinkedHashMap changes = new java.util.LinkedHashMap();
        for (Object o : values.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) o;
            String field = (String) e.getKey();
            if (field.equals("id") || field.equals("updatedAt") || field.equals("serverVersion") || previous != null && e.getValue().equals(before.get(field))) {
                continue;
            }
            changes.put(field, new wiki.zyue.timeline.shared.api.sync.FieldChange((SerializableText) e.getValue(), editedAt, baseVersion, false));
            driver.prepare(null, "INSERT OR REPLACE INTO dirty_field (type, id, field, edited_at, base_version) VALUES (?, ?, ?, ?, ?)", statement -> {
                StatementBinder b = (StatementBinder) statement;
                b.bindString(0, type.name());
                b.bindString(1, id);
                b.bindString(2, field);
                b.bindLong(3, editedAt);
                b.bindLong(4, baseVersion);
                return Unit.INSTANCE;
            });
        }
        if (changes.isEmpty()) {
            return;
        }
        String[] args = {java.util.UUID.randomUUID().toString(), type.name(), id, Json.Default.encode(ChangeSerializers.changes, changes)};
        driver.prepare(null, "INSERT INTO pending_op (op_id, entity, entity_id, changes) VALUES (?, ?, ?, ?)", statement -> {
            for (int i = 0; i < args.length; i++) {
                ((StatementBinder) statement).bindString(i, args[i]);
            }
            return Unit.INSTANCE;
        });
        // Tells the sync side there is something to send.
        if (onWrite != null) {
            ((kotlin.jvm.functions.Function0) onWrite).invoke();
        }
    }

    /** The entities of a type in a timeline, deleted ones included, by sort key. */
    public <T> java.util.List<T> hash(EntityType type, String timelineId) {
        return decodeAll(type, queries().selectByType(type.name(), timelineId).executeAsList());
    }

    public <T> java.util.List<T> listAll(EntityType type) {
        return getAll(type);
    }

    /** The stored entity's JSON fields, or null when there is none. */
    public java.util.Map fields(EntityType type, String id) {
        EntityRow row = getRaw(type, id);
        return row == null ? null : (java.util.Map) Json.Default.decode(row.data, JsonElementSerializer.INSTANCE);
    }

    /**
     * Writes the entity that the JSON fields describe, here only: nothing is queued for sync.
     * deletedWith is not stored on this store.
     */
    public void mergeFields(EntityType type, java.util.Map fields, String deletedWith) {
        // Read in the app's JSON format (JsonFields.json), as the first commit reads the server's data: a field this app
        // doesn't know (a place's address from the open API, say) is left out, not a pull that fails for good.
        Object value = JsonFields.json.decode(Json.Default.encode(JsonElementSerializer.INSTANCE, new UpdateValues(fields)), serializer(type));
        (local != null ? local : this).put(type, value);
    }

    public <T> T getJson(String key, KSerializer<T> serializer) {
        return read(key, serializer);
    }

    public void setJson(String key, KSerializer serializer, Object value) {
        write(key, serializer, value);
    }

    public String readString(String key) {
        return getString(key);
    }

    public void setString(String key, String value) {
        putString(key, value);
    }

    public void writeString(String key, String value) {
        putString(key, value);
    }

    /** (type, id) pairs of the entities of type whose parent is parentId, deleted ones included. */
    public static java.util.ArrayList findEntityRefs(LocalStore store, EntityType type, String parentId) {
        java.util.List rows = store.queries().selectByParent(type.name(), parentId).executeAsList();
        java.util.ArrayList refs = new java.util.ArrayList(rows.size());
        for (Object row : rows) {
            refs.add(new FieldPair(type, ((EntityRow) row).id));
        }
        return refs;
    }

    /** Removes the entity row itself with its dirty marks and its changes still queued; nothing is queued for sync. */
    public void hardDelete(EntityType type, String id) {
        queries().deleteByType(type.name(), id);
        queries().deleteSettings(type.name(), id);
        for (Object op : queries().selectDirtyFields(type.name(), id).executeAsList()) {
            queries().deleteDirtyField(((SyncRecord) op).opId);
        }
        notifyChanged();
    }

    static <T> java.util.List<T> decodeAll(EntityType type, java.util.List rows) {
        java.util.ArrayList<T> values = new java.util.ArrayList<>(rows.size());
        for (Object row : rows) {
            values.add((T) decode(type, (EntityRow) row));
        }
        return values;
    }

    public static Object decode(EntityType type, EntityRow row) {
        return Json.Default.decode(row.data, serializer(type));
    }

    /**
     * Writes value as the entity of its type and id, replacing what was stored; the sync store
     * also queues it for the server. Returns the id.
     */
    public String put(EntityType type, Object value) {
        String id;
        String timelineId = null;
        String parentId = null;
        Long sortKey = null;
        String searchText = null;
        long updatedAt;
        Long serverVersion = null;
        Long deletedAt = null;
        switch (type) {
            case TIMELINE: {
                Timeline t = (Timeline) value;
                id = t.id;
                timelineId = t.id;
                sortKey = (long) t.manualOrder;
                searchText = text(t.title, t.description);
                updatedAt = t.updatedAt;
                serverVersion = t.serverVersion;
                deletedAt = t.deletedAt;
                break;
            }
            case PHASE: {
                Phase p = (Phase) value;
                id = p.id;
                timelineId = p.timelineId;
                parentId = p.timelineId;
                sortKey = FuzzyDates.startKey(p.start);
                searchText = text(p.title, p.description);
                updatedAt = p.updatedAt;
                serverVersion = p.serverVersion;
                deletedAt = p.deletedAt;
                break;
            }
            case MOMENT: {
                Moment m = (Moment) value;
                id = m.id;
                timelineId = m.timelineId;
                parentId = m.phaseId;
                sortKey = FuzzyDates.startKey(m.time);
                searchText = text(m.title, m.body, m.location == null ? null : m.location.name);
                updatedAt = m.updatedAt;
                serverVersion = m.serverVersion;
                deletedAt = m.deletedAt;
                break;
            }
            case MEDIA: {
                Media m = (Media) value;
                id = m.id;
                timelineId = m.timelineId;
                parentId = m.momentId;
                sortKey = (long) m.position;
                updatedAt = m.updatedAt;
                serverVersion = m.serverVersion;
                deletedAt = m.deletedAt;
                break;
            }
            case REMINDER: {
                Reminder r = (Reminder) value;
                id = r.id;
                parentId = r.targetId;
                updatedAt = r.updatedAt;
                serverVersion = r.serverVersion;
                deletedAt = r.deletedAt;
                break;
            }
            case USER_SETTINGS: {
                UserSettings s = (UserSettings) value;
                id = s.id;
                updatedAt = s.updatedAt;
                serverVersion = s.serverVersion;
                deletedAt = s.deletedAt;
                break;
            }
            default: {
                MomentVersion v = (MomentVersion) value;
                id = v.id;
                parentId = v.momentId;
                sortKey = v.replacedAt;
                updatedAt = v.replacedAt;
                break;
            }
        }
        String data = Json.Default.encode(serializer(type), value);
        EntityRow previous = local != null ? getRaw(type, id) : null;
        EntityRow row = new EntityRow(type.name(), id, timelineId, parentId, sortKey, deletedAt, null, serverVersion, updatedAt, searchText, data);
        driver.prepare(null, "INSERT OR REPLACE INTO entity (type, id, timeline_id, parent_id, sort_key, deleted_at, deleted_with, server_version, updated_at, search_text, data) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new EntityBinder(row));
        if (local != null) {
            // An update compares encodings with defaults, so a field put back to its default is queued too.
            enqueue(type, id, previous == null ? data : WITH_DEFAULTS.encode(serializer(type), value), previous == null ? null : WITH_DEFAULTS.encode(serializer(type), decode(type, previous)));
        }
        notifyChanged();
        return id;
    }

    /** Tells observers of changes that the store was written. */
    public void notifyChanged() {
        changes.setValue((Long) changes.getValue() + 1);
    }

    /** UploadProgress's name for notifyChanged. */
    public void refresh() {
        notifyChanged();
    }

    /** Writes are committed as they are made; commit only tells observers. */
    public void commit() {
        notifyChanged();
    }

    static String text(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(part);
            }
        }
        return sb.length() == 0 ? null : sb.toString().toLowerCase(java.util.Locale.ROOT);
    }

    public static KSerializer serializer(EntityType type) {
        switch (type) {
            case TIMELINE:
                return Timeline.Companion.serializer();
            case PHASE:
                return Phase.Companion.serializer();
            case MOMENT:
                return Moment.Companion.serializer();
            case MEDIA:
                return Media.Companion.serializer();
            case REMINDER:
                return Reminder.Companion.serializer();
            case USER_SETTINGS:
                return UserSettings.Companion.serializer();
            default:
                return MomentVersion.Companion.serializer();
        }
    }

    /** Binds the eleven entity columns in table order. */
    static final class EntityBinder implements Function1 {
        final EntityRow row;

        EntityBinder(EntityRow row) {
            this.row = row;
        }

        @Override
        public Object invoke(Object statement) {
            StatementBinder b = (StatementBinder) statement;
            b.bindString(0, row.type);
            b.bindString(1, row.id);
            b.bindString(2, row.timelineId);
            b.bindString(3, row.parentId);
            b.bindLong(4, row.sortKey);
            b.bindLong(5, row.deletedAt);
            b.bindString(6, row.deletedWith);
            b.bindLong(7, row.serverVersion);
            b.bindLong(8, row.updatedAt);
            b.bindString(9, row.searchText);
            b.bindString(10, row.data);
            return Unit.INSTANCE;
        }
    }
}
