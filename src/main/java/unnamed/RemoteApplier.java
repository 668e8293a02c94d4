package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.Json;

import wiki.zyue.timeline.client.data.sync.SyncIdStore;
import wiki.zyue.timeline.shared.api.sync.EntityType;

/** Writes the server's rows into the local store, keeping the fields edited here and not yet sent. */
public final class RemoteApplier {
    public final LocalStore database;
    public final SyncIdStore tombstoneStore;
    /** Told the id of each media whose row a pull removed. */
    public final DispatchFunction2 mediaCallback;

    public RemoteApplier(SuspendWorker worker, LocalStore database, SyncIdStore tombstoneStore) {
        this.database = database;
        this.tombstoneStore = tombstoneStore;
        this.mediaCallback = new DispatchFunction2(16, worker);
    }

    public final void apply(EntityType type, UpdateValues row, String id) {
        EntityRow local = database.getRaw(type, id);
        Long version = JsonFields.getLong(row, "serverVersion");
        // A row older than the one stored is stale and left out.
        if (local != null && local.serverVersion != null && version != null && local.serverVersion > version) {
            return;
        }
        LinkedHashMap merged = new LinkedHashMap(row);
        List<String> dirty = local != null ? dirtyFields(type, id) : List.of();
        if (!dirty.isEmpty()) {
            // Fields still dirty here win over the server's value until they are pushed; read with
            // defaults, so a dirty field put back to its default wins too.
            Map localFields = (Map) Json.Default.decode(LocalStore.WITH_DEFAULTS.encode(LocalStore.serializer(type), LocalStore.decode(type, local)), JsonElementSerializer.INSTANCE);
            for (String field : dirty) {
                if (localFields.containsKey(field)) {
                    merged.put(field, localFields.get(field));
                }
            }
        }
        database.mergeFields(type, new UpdateValues(merged), null);
    }

    /** Whether an entity that belongs to this one still has changes waiting to be pushed. */
    public final boolean hasPending(EntityType type, String id) {
        for (EntityType child : EntityType.values()) {
            if (hasPendingOps(database.queries().selectByParent(child.name(), id).executeAsList())
                    || type == EntityType.TIMELINE && hasPendingOps(database.queries().selectByType(child.name(), id).executeAsList())) {
                return true;
            }
        }
        // A moment's photos and reminders carry no timeline: they are found through the timeline's moments.
        if (type == EntityType.TIMELINE) {
            for (Object row : database.queries().selectByType(EntityType.MOMENT.name(), id).executeAsList()) {
                if (hasPending(EntityType.MOMENT, ((EntityRow) row).id)) return true;
            }
        }
        return false;
    }

    private boolean hasPendingOps(List rows) {
        for (Object o : rows) {
            EntityRow row = (EntityRow) o;
            if (!database.queries().selectDirtyFields(row.type, row.id).executeAsList().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private List<String> dirtyFields(EntityType type, String id) {
        return new BaseQuery((kotlin.jvm.functions.Function1) cursor -> ((CursorReader) cursor).getNullableString(0)) {
            @Override
            public QueryResult execute(Function1 mapper) {
                return database.driver.prepareAndRun(null, "SELECT field FROM dirty_field WHERE type = ? AND id = ?", mapper, 2, new PairBinder(4, type.name(), id));
            }
        }.executeAsList();
    }
}
