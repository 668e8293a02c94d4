/*
 * Keeps disposable entries by key in a LifecycleFilter and disposes them. disposeAll marks every
 * stored DisposeEntry as disposed, but removes and disposes only those whose refCount is zero or
 * less; entries still referenced stay in the cache with the flag set. removeAndDispose removes one
 * key and disposes its entry.
 */
package unnamed;

public final class EntryDisposer extends MapBase {
    public final LifecycleFilter cache;

    public EntryDisposer() {
        long[] tags = EmptyGroups.EMPTY_METADATA;
        this.cache = new LifecycleFilter();
    }

    @Override
    public final void disposeAll() {
        LifecycleFilter tag = this.cache;
        LifecycleFilter dmt;

        // The walk runs over a copy of cache, so removeAndDispose can delete from cache without
        // changing the arrays being read.
        if (tag.isEmpty()) {
            dmt = EmptyGroups.EMPTY_MAP;
            dmt.getClass();
        } else {
            dmt = new LifecycleFilter(tag.size);
            dmt.putAll(tag);
        }

        Object[] dispIt = dmt.values;
        long[] metaIt = dmt.metadata;
        int ii = metaIt.length - 2;

        // Walk the copy's metadata words; a byte below 0x80 marks an occupied slot.
        if (ii >= 0) {
            int it = 0;

            while (true) {
                long m = metaIt[it];
                if ((~m << 7 & m & -9187201950435737472L) != -9187201950435737472L) {
                    // nn is 8 for every word but the last and 7 for the last. For it below ii,
                    // ~(it - ii) is non-negative and shifts to 0; at it == ii, ~0 is -1 and shifts
                    // to 1.
                    int nn = 8 - (~(it - ii) >>> 31);

                    for (int je = 0; je < nn; je++) {
                        if ((m & 255) < 128) {
                            DisposeEntry entry = (DisposeEntry) dispIt[(it << 3) + je];
                            entry.disposed = true;
                            if (entry.refCount <= 0) {
                                this.removeAndDispose(entry.key);
                            }
                        }

                        m >>= 8;
                    }

                    if (nn != 8) {
                        break;
                    }
                }

                if (it == ii) {
                    break;
                }

                ++it;
            }
        }

    }

    /**
     * Does nothing when the key is absent; otherwise the entry leaves the cache before its
     * disposable runs.
     */
    public final void removeAndDispose(Object mapKey) {
        DisposeEntry ctrl = (DisposeEntry) this.cache.remove(mapKey);

        if (ctrl != null) {
            ctrl.disposable.dispose();
        }
    }
}
