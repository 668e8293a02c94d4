/*
 * Three outcomes of a sync operation: applied, merged or rejected. The serializer is created
 * lazily in publication mode on first access.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.sync.OpStatus$Companion;

@WithSerializer
public enum SyncResult {
    APPLIED,
    MERGED,
    REJECTED;

    public static final OpStatus$Companion Companion = new OpStatus$Companion();
    public static final LazyRef $cachedSerializer$delegate;

    static {
        SyncSerializerInit init = new SyncSerializerInit(2);
        $cachedSerializer$delegate = StateFactory.lazy(LazyMode.PUBLICATION, init);
    }
}
