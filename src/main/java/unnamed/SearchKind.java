/*
 * Four search kinds; the serializer below is built from values(), so the order of these constants
 * is the order it is built with.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.admin.users.SearchKind$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.api.admin.users.SearchKind".
 */
@WithSerializer
public enum SearchKind {
    ALL,
    PHONE,
    NICKNAME,
    ID;

    public static final SearchKind$Companion Companion = new SearchKind$Companion();
    /**
     * With PUBLICATION, racing threads may each build a serializer, but only the first one
     * published is kept and used.
     */
    public static final LazyHolder serializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.api.admin.users.SearchKind", values()));
}
