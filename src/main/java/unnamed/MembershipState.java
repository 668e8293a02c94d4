/*
 * Three membership states for the admin users API: none, active or expired. The serializer is
 * built on first access and then shared.
 */
package unnamed;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.api.admin.users.MembershipState".
 */
@WithSerializer
public enum MembershipState {
    NONE,
    ACTIVE,
    EXPIRED;

    public static final LazyHolder serializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.api.admin.users.MembershipState", values()));
}
