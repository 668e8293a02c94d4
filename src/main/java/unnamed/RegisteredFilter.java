/*
 * Chooses how recently a user must have registered: ANY, or within a DAY, WEEK or MONTH. It is
 * serialized by constant name.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.admin.users.RegisteredWithin$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.api.admin.users.RegisteredWithin".
 */
@WithSerializer
public enum RegisteredFilter {
    ANY,
    DAY,
    WEEK,
    MONTH;

    public static final RegisteredWithin$Companion Companion = new RegisteredWithin$Companion();
    /**
     * The enum serializer is created once, the first time this field is read.
     */
    public static final LazyHolder serializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.api.admin.users.RegisteredWithin", values()));
}
