/*
 * Reads sync bookkeeping from a `LocalStore`: a JSON list of strings under "sync.held_tombstones"
 * and a JSON map from string keys to `ResavedId` under "sync.resaved_ids". Keys in both take the
 * form "<EntityType name>:<id>", as built by `tombstoneKey`. Both readers return an empty
 * collection when the value is absent or cannot be decoded. `resolveResavedId` follows chains of
 * replacement ids through the map, and `removeHeldTombstone` rewrites the list without one key.
 */
package wiki.zyue.timeline.client.data.sync;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.CollectionJoiner;
import unnamed.CollectionSerializer;
import unnamed.ComposeUtils2;
import unnamed.LocalStore;
import unnamed.EmptyList;
import unnamed.EmptyMap;
import wiki.zyue.timeline.shared.api.sync.EntityType;
import unnamed.Failure;
import unnamed.MapSerializer;
import kotlinx.serialization.json.Json;
import unnamed.StringSerializer;

public final class SyncIdStore {
    public final LocalStore prefs;
    /**
     * Built once in the constructor and reused for every decode and encode of the tombstone list.
     */
    public final CollectionSerializer listSerializer;

    /**
     * String-keyed map with `ResavedId` values, used to decode "sync.resaved_ids".
     */
    public final MapSerializer mapSerializer;

    /**
     * A type whose `name()` is X and an id of "42" give the key "X:42".
     */
    public static String tombstoneKey(EntityType entityType, String entityId) {
        return entityType.name() + ":" + entityId;
    }

    public final List getHeldTombstones() {
        List list;
        String rawJson = this.prefs.getString("sync.held_tombstones");
        if (rawJson != null) {
            Object decoded;
            // Any Throwable from decoding is caught and wrapped in `Failure`, then turned into
            // null below, so malformed JSON yields the empty list rather than an exception.
            try {
                decoded = Json.Default.decode(rawJson, this.listSerializer);
            } catch (Throwable th) {
                decoded = new Failure(th);
            }
            if (decoded instanceof Failure) {
                decoded = null;
            }
            List tombstones = (List) decoded;
            if (tombstones != null) {
                return tombstones;
            }
        }
        list = EmptyList.INSTANCE;
        return list;
    }

    /**
     * Returns null when the key has no entry or the entry's `newId` is null. Otherwise it returns
     * the last id reachable by following entries of the same entity type.
     */
    public final String resolveResavedId(EntityType entityType, String entityId) {
        Map resavedIds;
        entityId.getClass();
        // The map is read once per call, so the whole chain walk uses one snapshot of the stored
        // JSON.
        resavedIds = getResavedIds();
        ResavedId resavedId = (ResavedId) resavedIds.get(tombstoneKey(entityType, entityId));
        if (resavedId != null) {
            String newId = resavedId.newId;
            if (newId != null) {
                String currentId = newId;
                // Follow the chain of re-saved ids, at most 16 hops.
                int i = 0;
                // Given T:a→b and T:b→c, the walk starts at b, finds T:b and moves to c (i=1),
                // finds no T:c and returns c. The cap of 16 hops ends the loop even if the entries
                // form a cycle.
                while (i < 16) {
                    ResavedId next = (ResavedId) resavedIds.get(tombstoneKey(entityType, currentId));
                    if (next == null) {
                        break;
                    }
                    String nextNewId = next.newId;
                    if (nextNewId == null) {
                        break;
                    }
                    i++;
                    currentId = nextNewId;
                }
                return currentId;
            }
        }
        return null;
    }

    public final void removeHeldTombstone(EntityType entityType, String entityId) {
        entityType.getClass();
        entityId.getClass();
        List tombstones = getHeldTombstones();
        String key = tombstoneKey(entityType, entityId);
        // Nothing is written when the key is not held, so an absent key costs only a read.
        if (tombstones.contains(key)) {
            ArrayList updated = CollectionJoiner.minus(tombstones, key);
            String newValue = null;
            // When the last key is removed, null is stored instead of an encoded empty list;
            // `getHeldTombstones` returns an empty list for a null value.
            if (!updated.isEmpty()) {
                newValue = Json.Default.encode(this.listSerializer, updated);
            }
            this.prefs.putString("sync.held_tombstones", newValue);
        }
    }

    /**
     * Uses the same fallback as `getHeldTombstones`: an absent value or any decode failure gives
     * the shared empty map.
     */
    public final Map getResavedIds() {
        Map emptyMap;
        String rawJson = this.prefs.getString("sync.resaved_ids");
        if (rawJson != null) {
            Object decoded;
            try {
                decoded = Json.Default.decode(rawJson, this.mapSerializer);
            } catch (Throwable th) {
                decoded = new Failure(th);
            }
            if (decoded instanceof Failure) {
                decoded = null;
            }
            Map idMap = (Map) decoded;
            if (idMap != null) {
                return idMap;
            }
        }
        emptyMap = EmptyMap.INSTANCE;
        return emptyMap;
    }

    public SyncIdStore(LocalStore prefs) {
        this.prefs = prefs;
        StringSerializer serializer = StringSerializer.INSTANCE;
        // The key serializer is String and the value serializer comes from `ResavedId`'s
        // companion; the same String serializer also serves as the list's element serializer
        // below.
        this.mapSerializer = ComposeUtils2.createPairSerializer(serializer, ResavedId.Companion.serializer());
        this.listSerializer = new CollectionSerializer(serializer, 0);
    }
}
