package unnamed;

import java.util.Map;

import wiki.zyue.timeline.shared.api.sync.EntityType;

/**
 * The sync engine's view of stored entities as their JSON fields. Over the local store it writes
 * here only; over the sync store, update also queues the fields for the server.
 */
public final class EntityStore {
    public final LocalStore store;

    public EntityStore(LocalStore store) {
        this.store = store;
    }

    public final UpdateValues get(EntityType type, String id) {
        Map fields = store.fields(type, id);
        return fields == null ? null : fields instanceof UpdateValues ? (UpdateValues) fields : new UpdateValues(fields);
    }

    public final EntityRow getRow(EntityType type, String id) {
        return store.getRaw(type, id);
    }

    /** Writes the entity the fields describe, without queueing it. */
    public final void put(EntityType type, UpdateValues fields, String deletedWith) {
        store.mergeFields(type, fields, deletedWith);
    }

    /** Sets the given fields of the stored entity (queued on the sync store). */
    public final void update(EntityType type, String id, Map fields, boolean flags) {
        store.patch(type, id, fields, flags);
    }
}
