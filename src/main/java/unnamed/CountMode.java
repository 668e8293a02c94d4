/*
 * Four relative-count modes; a lazily built enum serializer writes and reads each constant by its
 * name under the RelativeMode serial name.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.RelativeMode$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.RelativeMode".
 */
@WithSerializer
public enum CountMode {
    NONE,
    SINCE,
    AGE,
    DAY_COUNT;

    public static final RelativeMode$Companion Companion = new RelativeMode$Companion();
    /**
     * PUBLICATION mode lets racing threads each build a serializer, but all of them use the first
     * one stored.
     */
    public static final LazyHolder serializer$delegate = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.RelativeMode", values()));
}
