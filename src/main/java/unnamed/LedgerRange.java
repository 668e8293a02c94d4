/*
 * Three serializable ledger ranges. Their serializer is built on first use from
 * SerializerFactory(3) and cached; in publication mode racing threads may each build one, but only
 * one value is kept.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.admin.ledger.LedgerRange$Companion;

@WithSerializer
public enum LedgerRange {
    DAYS_7,
    DAYS_30,
    ALL;

    public static final LedgerRange$Companion Companion = new LedgerRange$Companion();
    public static final LazyValue serializer;

    static {
        SerializerFactory serializerFactory = new SerializerFactory(3);
        LazyMode mode = LazyMode.PUBLICATION;
        serializer = StateFactory.lazy(mode, serializerFactory);
    }
}
