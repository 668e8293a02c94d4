/*
 * The member states the admin users API filters by, with ALL encoded by name like the rest. Its
 * serializer is built on first use, and MemberStateHolder exposes this same holder.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.admin.users.MemberState$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.api.admin.users.MemberState".
 */
@WithSerializer
public enum MemberFilter {
    ALL,
    FREE,
    MEMBER,
    EXPIRED;

    public static final MemberState$Companion Companion = new MemberState$Companion();
    public static final LazyHolder serializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.api.admin.users.MemberState", values()));
}
