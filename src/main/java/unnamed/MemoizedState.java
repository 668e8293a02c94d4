/*
 * A snapshot record for a derived state that caches a dependency table and a result marker and
 * decides whether that cached result is still valid. isUpToDate first compares the stored stamp
 * and revision with the reader's. If either differs, it recomputes a dependency hash with
 * computeHash and compares it with depth, and it refreshes stamp and revision when the hash still
 * matches. computeHash walks the open-addressing table in groups of eight control bytes and mixes
 * in each counted dependency's readable record, plus the nested dependencies of derived ones.
 * Shared fields are read under SnapshotStore.lock, and derived-state observers get begin and end
 * calls around the walk.
 */
package unnamed;

public final class MemoizedState extends Snapshot {

    /**
     * Marks that no result is cached yet; while marker is still this object, isUpToDate reports
     * false.
     */
    public static final Object sentinel = new Object();
    /**
     * stamp and revision store the reader's values from the last successful check, so a reader
     * that has not changed skips rehashing.
     */
    public long stamp;
    public int revision;
    /**
     * Holds the dependency hash that the cached result belongs to; isUpToDate compares it with a
     * fresh computeHash value.
     */
    public int depth;
    /**
     * Dependency table: its values array holds the state objects and its hashes array holds a read
     * count for each entry; it starts as the shared empty pool.
     */
    public HashTable table = DefaultPool.EMPTY_POOL;
    public Object marker = sentinel;

    public MemoizedState(long id) {
        super(id);
    }

    /**
     * Copies table, marker and depth but not stamp or revision, so the copy checks against its own
     * stamp and revision on its next isUpToDate.
     */
    @Override
    public final void assign(Snapshot value) {
        MemoizedState other = (MemoizedState) value;
        this.table = other.table;
        this.marker = other.marker;
        this.depth = other.depth;
    }

    @Override
    public final Snapshot create(long id) {
        return new MemoizedState(id);
    }

    public final boolean isUpToDate(DerivedState state, StateReader reader) {
        Object lock = SnapshotStore.lock;
        boolean changed;
        synchronized (lock) {
            // changed is true when either the stamp or the revision differs from the reader's.
            changed = this.stamp != reader.getStamp() || this.revision != reader.getRevision();
        }
        // Example: with a marker set and both stamp and revision equal, the result is true without
        // hashing; if only the revision differs, the table is rehashed and the result is true only
        // when the hash equals depth.
        boolean upToDate = this.marker != sentinel && (!changed || this.depth == this.computeHash(state, reader));
        // Only a successful recheck refreshes stamp and revision, so a mismatch forces a rehash on
        // every later call.
        if (upToDate && changed) {
            synchronized (lock) {
                this.stamp = reader.getStamp();
                this.revision = reader.getRevision();
            }
        }
        return upToDate;
    }

    public final int computeHash(DerivedState state, StateReader reader) {
        HashTable dependencies;
        synchronized (SnapshotStore.lock) {
            // The table reference is taken under the lock, but the walk below runs outside it.
            dependencies = this.table;
        }

        if (dependencies.size == 0) {
            // An empty table gives the seed 7, which is also the starting hash of a full walk.
            return 7;
        }
        int hash = 7;
        Listeners observers = Snapshots.derivedStateObservers();
        Object[] items = observers.content;
        int count = observers.size;
        // Every observer gets begin before the walk and end in the finally block, so the pairs
        // match even if reading a dependency throws.
        for (int index = 0; index < count; index++) {
            ((DerivedStateObserver) items[index]).begin();
        }

        try {
            Object[] values = dependencies.values;
            int[] hashes = dependencies.hashes;
            long[] keys = dependencies.keys;
            // Groups are indexed from 0 to keys.length - 2, one long of eight control bytes each;
            // a table with fewer than two longs is not walked.
            int lastGroup = keys.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slotBits = keys[group];
                    // Skip groups whose slots are all empty or deleted
                    if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != 0x8080808080808080L) {
                        // Scans 8 slots for every group except the last, where ~(group -
                        // lastGroup) >>> 31 is 1 and only 7 are scanned; for example group equal
                        // to lastGroup gives 8 - 1 = 7.
                        int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotsInGroup; slot++) {
                            // A control byte below 128 has its high bit clear, which marks the
                            // slot as full.
                            if ((slotBits & 0xffL) < 128L) {
                                // Entry index is group times 8 plus slot; for example group 2,
                                // slot 3 gives 19.
                                int entry = (group << 3) + slot;
                                Object value = values[entry];
                                int readCount = hashes[entry];
                                StateObject dependency = (StateObject) value;
                                // Only entries whose read count is exactly 1 add to the hash; all
                                // others are skipped.
                                if (readCount == 1) {
                                    Snapshot record;
                                    if (dependency instanceof DerivedState) {
                                        DerivedState derived = (DerivedState) dependency;
                                        // A derived dependency is computed first, so the hash uses
                                        // its current record and the nested table of that record.
                                        MemoizedState derivedRecord = derived.compute((MemoizedState) SnapshotStore.readable(derived.stateObject, reader), reader, false, derived.readObserver);
                                        record = derivedRecord;
                                        HashTable nested = derivedRecord.table;
                                        Object[] nestedValues = nested.values;
                                        long[] nestedKeys = nested.keys;
                                        int nestedLastGroup = nestedKeys.length - 2;
                                        if (nestedLastGroup >= 0) {
                                            int nestedGroup = 0;
                                            while (true) {
                                                long nestedBits = nestedKeys[nestedGroup];
                                                if ((~nestedBits << 7 & nestedBits & 0x8080808080808080L) != 0x8080808080808080L) {
                                                    int nestedSlots = 8 - (~(nestedGroup - nestedLastGroup) >>> 31);
                                                    for (int nestedSlot = 0; nestedSlot < nestedSlots; nestedSlot++) {
                                                        if ((nestedBits & 0xffL) < 128L) {
                                                            // Nested dependencies add only their identity hash,
                                                            // with no record id.
                                                            hash = hash * 31 + System.identityHashCode((StateObject) nestedValues[(nestedGroup << 3) + nestedSlot]);
                                                        }
                                                        nestedBits >>= 8;
                                                    }
                                                    // A group with fewer than 8 slots is the last, so
                                                    // the nested walk stops after it.
                                                    if (nestedSlots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (nestedGroup == nestedLastGroup) {
                                                    break;
                                                }
                                                nestedGroup++;
                                            }
                                        }
                                    } else {
                                        record = SnapshotStore.readable(dependency.getFirstRecord(), reader);
                                    }
                                    // Mixes in the record's identity and its id; for example a
                                    // hash of 7, identity h and id 5 give (7*31 + h)*31 +
                                    // Long.hashCode(5).
                                    hash = (hash * 31 + System.identityHashCode(record)) * 31 + Long.hashCode(record.id);
                                }
                            }
                            // Shifts the next slot's control byte into the low eight bits.
                            slotBits >>= 8;
                        }
                        if (slotsInGroup != 8) {
                            // After the shorter last group the hash is returned at once; the
                            // finally block still calls end on every observer.
                            return hash;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        } finally {
            Object[] endItems = observers.content;
            int endCount = observers.size;
            for (int index = 0; index < endCount; index++) {
                ((DerivedStateObserver) endItems[index]).end();
            }
        }
        return hash;
    }
}
