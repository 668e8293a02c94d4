/*
 * Wraps a CleanerTarget, forwarding every getter to it, and adds table housekeeping in clean,
 * where kind selects one of two modes. In kind 0 it stores maxEntries as the table's
 * post-lookahead index, runs next.clean, and then scans the slot-handle map. It removes each entry
 * whose key is missing from slotIds or sits at or past that index, tombstones the key's slotIds
 * entry and calls onComplete when the eviction policy contains the key, and finally releases the
 * table from currentIndex. Any other kind stores maxEntries as currentIndex, runs next.clean, and
 * releases only when the root has no lookahead root.
 */
package unnamed;

import java.util.Map;

public final class DelegatingCleaner implements CleanerTarget {
    public final int kind;
    public final CacheTable table;
    public final int maxEntries;
    public final CleanerTarget next;
    public final CleanerTarget target;

    public DelegatingCleaner(CleanerTarget target, CacheTable table, int maxEntries, CleanerTarget next, int kind) {
        this.kind = kind;
        this.table = table;
        this.maxEntries = maxEntries;
        this.next = next;
        this.target = target;
    }

    /**
     * Both branches of this and the other getters forward to target; kind changes behaviour only
     * in clean.
     */
    @Override
    public final int size() {
        switch (this.kind) {
            case 0: {
                return this.target.size();
            }
            default: {
                return this.target.size();
            }
        }
    }

    @Override
    public final int getCapacity() {
        switch (this.kind) {
            case 0: {
                return this.target.getCapacity();
            }
            default: {
                return this.target.getCapacity();
            }
        }
    }

    @Override
    public final Map getLastTypedValue() {
        switch (this.kind) {
            case 0: {
                return this.target.getLastTypedValue();
            }
            default: {
                return this.target.getLastTypedValue();
            }
        }
    }

    @Override
    public final void clean() {
        int kind = this.kind;
        CleanerTarget next = this.next;
        int maxEntries = this.maxEntries;
        CacheTable table = this.table;
        switch (kind) {
            case 0: {
                // The bound is assigned before next.clean runs, so any read of postLookaheadIndex
                // inside next already sees maxEntries.
                table.postLookaheadIndex = maxEntries;
                next.clean();
                Listeners slotIds = table.slotIds;
                SlotMap handles = table.slotHandles;
                long[] metadata = handles.metadata;
                // Each metadata long holds eight one-byte slot controls, and a byte below 128 (top
                // bit clear) marks an occupied slot; lastGroup is the index of the last group
                // scanned.
                int lastGroup = metadata.length - 2;
                // Walk every occupied slot and drop the ones past the active range
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // A group is skipped when every one of its eight bytes has the top bit set
                        // and the lowest bit clear. None of those bytes can be occupied, so there
                        // is nothing to scan.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 for groups before lastGroup and 7 for lastGroup itself. For
                            // example, with lastGroup 3 and group 2, ~(-1)>>>31 is 0, giving 8;
                            // with group 3, ~0>>>31 is 1, giving 7.
                            int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                if ((0xffL & word) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = handles.keys[index];
                                    Callbacks callbacks = (Callbacks) handles.values[index];
                                    int position = slotIds.indexOf(key);
                                    // An entry is dropped when its key is unknown (position -1) or
                                    // lies at or beyond the bound. For example, with bound 5, a
                                    // key at position 7 is removed and a key at position 2 is
                                    // kept.
                                    if (position < 0 || position >= table.postLookaheadIndex) {
                                        if (position >= 0) {
                                            // The slotIds entry is overwritten with the tombstone
                                            // rather than removed, so the positions of later keys
                                            // do not shift.
                                            Object tombstone = PaintFactory.TOMBSTONE;
                                            Object[] entries = slotIds.content;
                                            Object previous = entries[position];
                                            entries[position] = tombstone;
                                        }
                                        if (table.evictionPolicy.contains(key)) {
                                            callbacks.onComplete();
                                        }
                                        // word is a local copy read before the slot loop, so
                                        // removing the value here does not disturb the control
                                        // bytes still being scanned.
                                        handles.removeValueAt(index);
                                    }
                                }
                                word >>= 8;
                            }
                            // Only the shorter last group gives fewer than 8, so the scan stops
                            // after it.
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // After stale handles are gone, the table is released from its current index
                // onward.
                table.releaseFrom(table.currentIndex);
                return;
            }
            default: {
                // currentIndex is set before next.clean runs, so next works against the new index.
                table.currentIndex = maxEntries;
                next.clean();
                // Release happens only when there is no lookahead root; otherwise the table is
                // left as next.clean leaves it.
                if (table.root.lookaheadRoot == null) {
                    table.releaseFrom(table.currentIndex);
                }
                return;
            }
        }
    }

    @Override
    public final CleanerCallback getCleanup() {
        switch (this.kind) {
            case 0: {
                return this.target.getCleanup();
            }
            default: {
                return this.target.getCleanup();
            }
        }
    }

    @Override
    public final ValueMapper getSource() {
        switch (this.kind) {
            case 0: {
                return this.target.getSource();
            }
            default: {
                return this.target.getSource();
            }
        }
    }

    @Override
    public final ValueMapper getTransform() {
        switch (this.kind) {
            case 0: {
                return this.target.getTransform();
            }
            default: {
                return this.target.getTransform();
            }
        }
    }
}
