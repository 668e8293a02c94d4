/*
 * Builds and drives a tree of TrackedNode records hanging from a root DispatchList. recordItems
 * walks a chain of ModifierNode2 items for one id, reusing matching records along the existing
 * path and appending new ones where the path diverges, and can offer per-id hit lists to the
 * top-level records. applyChanges runs a batch through the root and then two dispatch passes over
 * the top-level records. While those passes run, isApplying turns removeItem and flushDeferred
 * into recorded requests that are replayed once both passes are done.
 */
package unnamed;

import java.util.List;

public final class InvalidationTracker {
    public final EditorState scope;
    public final ItemList pendingRemovals;
    public final DispatchList records;
    /**
     * Scratch table from an id to the ItemList of records touched for it; filled only when
     * recordItems is called with z true, and emptied at the end of every recordItems call.
     */
    public final LongKeyTable keyedRecords;
    /**
     * True only during the dispatch passes of applyChanges; the three pending flags below record
     * work requested in that window.
     */
    public boolean isApplying;
    public boolean hasPendingUpdates;
    public boolean hasPendingInvalidation;
    public boolean hasPendingRemovals;

    public InvalidationTracker(EditorState scope) {
        this.scope = scope;
        this.pendingRemovals = new ItemList();
        this.records = new DispatchList();
        this.keyedRecords = new LongKeyTable(10);
    }

    /**
     * For each attached item in list order, l is added to the ids of that item's record under the
     * current parent, and that record becomes the parent for the next item, so the list is treated
     * as an outer-to-inner chain. Items whose attached flag is false are skipped and leave the
     * parent unchanged.
     */
    public final void recordItems(long l, List list, boolean z) {
        int size = list.size();
        DispatchList records;
        DispatchList xg = records = this.records;
        // i stays 1 while every item so far matched an existing child; after the first miss it is
        // 0 and all later items get fresh records, because a fresh record has no children to
        // search.
        int i = 1;
        int i1 = 0;
        LongKeyTable keyed;
        while (true) {
            keyed = this.keyedRecords;
            if (i1 >= size) {
                break;
            }
            ModifierNode2 o = (ModifierNode2) list.get(i1);
            if (o.attached) {
                o.removalTask = new BackgroundTask(0, this, o);
                TrackedNode lg;
                l2: {
                    if (i != 0) {
                        Listeners a = records.children;
                        Object[] f = a.content;
                        int h1 = a.size;
                        int i2 = 0;
                        Object o1;
                        while (true) {
                            if (i2 >= h1) {
                                o1 = null;
                                break;
                            }
                            o1 = f[i2];
                            if (((TrackedNode) o1).node.equals(o)) {
                                break;
                            }
                            i2++;
                        }
                        lg = (TrackedNode) o1;
                        if (lg != null) {
                            lg.reused = true;
                            lg.ids.add(l);
                            if (z) {
                                Object o2 = keyed.get(l);
                                if (o2 == null) {
                                    o2 = new ItemList();
                                    keyed.put(l, o2);
                                }
                                ((ItemList) o2).add(lg);
                            }
                            break l2;
                        }
                        i = 0;
                    }
                    lg = new TrackedNode(o);
                    lg.ids.add(l);
                    if (z) {
                        Object o1 = keyed.get(l);
                        if (o1 == null) {
                            o1 = new ItemList();
                            keyed.put(l, o1);
                        }
                        ((ItemList) o1).add(lg);
                    }
                    records.children.add(lg);
                }
                // Descends so the next attached item is matched against this record's children.
                // Example: for items A, B, C where A already has child B but B has no child C, A
                // and B are reused and marked, the search for C misses, and a new C is added under
                // B.
                records = lg;
            }
            i1++;
        }
        if (z) {
            // Runs after the whole chain is recorded, and each occupied entry is offered to every
            // top-level child of the root (xg), not only to the records along the path.
            long[] b = keyed.keys;
            Object[] c = keyed.values;
            long[] a = keyed.metadata;
            int i2 = a.length - 2;
            if (i2 >= 0) {
                int i3 = 0;
                // walks the occupied slots, eight metadata bytes per group
                while (true) {
                    long l1 = a[i3];
                    if ((~(l1 << 7) & l1 & 0x8080808080808080L) != -9187201950435737472L) {
                        // i4 is 8 for every group before the last and 7 for the last, because ~(i3
                        // - i2) is negative only when i3 equals i2. Example: with a metadata array
                        // of length 3, i2 is 1, so group 0 scans 8 bytes and group 1 scans 7; slot
                        // index is group times eight plus byte position.
                        int i4 = 8 - (~(i3 - i2) >>> 31);
                        for (int i5 = 0; i5 < i4; i5++) {
                            if ((0xffL & l1) < 128L) {
                                int i6 = (i3 << 3) + i5;
                                long l2 = b[i6];
                                ItemList ld = (ItemList) c[i6];
                                Listeners a1 = xg.children;
                                Object[] f = a1.content;
                                int h1 = a1.size;
                                for (int i7 = 0; i7 < h1; i7++) {
                                    ((TrackedNode) f[i7]).updateHits(l2, ld);
                                }
                            }
                            l1 >>= 8;
                        }
                        if (i4 != 8) {
                            break;
                        }
                    }
                    if (i3 == i2) {
                        break;
                    }
                    i3++;
                }
            }
        }
        keyed.clear();
    }

    /**
     * Returns false without dispatching when the root's handleAll rejects the batch. Otherwise
     * every top-level record gets dispatchMain, then in a second pass dispatchFinal, and the
     * result is true when any call in either pass returned true.
     */
    public final boolean applyChanges(PointerBatch xj, boolean z) {
        DispatchList g = this.records;
        Listeners a = g.children;
        if (!g.handleAll((LongSparseMap) xj.changes, this.scope, xj, z)) {
            return false;
        }
        boolean z1 = true;
        this.isApplying = true;
        Object[] f = a.content;
        int h = a.size;
        int i = 0;
        for (int i1 = 0; i1 < h; i1++) {
            // The dispatch call comes first in the condition, so it runs for every record even
            // after i has become 1; i acts as a sticky or of the results.
            if (!((TrackedNode) f[i1]).dispatchMain(xj, z) && i == 0) {
                i = 0;
            } else {
                i = 1;
            }
        }
        Object[] f1 = a.content;
        int h1 = a.size;
        int i1 = 0;
        for (int i2 = 0; i2 < h1; i2++) {
            if (!((TrackedNode) f1[i2]).dispatchFinal(xj) && i1 == 0) {
                i1 = 0;
            } else {
                i1 = 1;
            }
        }
        g.pruneEmpty(xj);
        if (i1 == 0 && i == 0) {
            z1 = false;
        }
        // Cleared before the replay below so removeItem and flushDeferred act at once instead of
        // queuing again.
        this.isApplying = false;
        if (this.hasPendingRemovals) {
            this.hasPendingRemovals = false;
            ItemList f2 = this.pendingRemovals;
            int b = f2.size;
            for (int i2 = 0; i2 < b; i2++) {
                removeItem((ModifierNode2) f2.get(i2));
            }
            f2.clear();
        }
        if (this.hasPendingUpdates) {
            this.hasPendingUpdates = false;
            flushDeferred();
        }
        if (this.hasPendingInvalidation) {
            this.hasPendingInvalidation = false;
            g.children.clear();
        }
        return z1;
    }

    /**
     * Outside a dispatch it cancels each top-level record and empties the root's children unless
     * hasPendingInvalidation is set; during a dispatch it only sets hasPendingUpdates, and
     * applyChanges calls it again afterwards.
     */
    public final void flushDeferred() {
        if (this.isApplying) {
            this.hasPendingUpdates = true;
            return;
        }
        DispatchList g = this.records;
        Listeners a = g.children;
        Object[] f = a.content;
        int h = a.size;
        for (int i = 0; i < h; i++) {
            ((TrackedNode) f[i]).cancel();
        }
        if (this.hasPendingInvalidation) {
            this.hasPendingInvalidation = true;
            return;
        }
        g.children.clear();
    }

    /**
     * Depth-first search from the root with the root's pool as a stack: each record whose node
     * equals o is unlinked and cancelled and its subtree is not visited, while other records are
     * pushed for searching. During a dispatch o is only queued.
     */
    public final void removeItem(ModifierNode2 o) {
        if (this.isApplying) {
            this.hasPendingRemovals = true;
            this.pendingRemovals.add(o);
            return;
        }
        DispatchList g = this.records;
        ItemList b = g.pool;
        b.clear();
        b.add(g);
        while (b.isNotEmpty()) {
            DispatchList xg = (DispatchList) b.removeAt(b.size - 1);
            int i = 0;
            while (true) {
                Listeners a = xg.children;
                if (i >= a.size) {
                    break;
                }
                TrackedNode lg = (TrackedNode) a.content[i];
                if (lg.node.equals(o)) {
                    xg.children.remove(lg);
                    lg.cancel();
                    // i is not advanced after a removal, so the same index is read again against
                    // the shortened children list.
                    continue;
                }
                b.add(lg);
                i++;
            }
        }
    }
}
