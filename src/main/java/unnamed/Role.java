/*
 * Lists the admin roles, which are serialized by their constant names.
 */
package unnamed;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.api.admin.me.AdminRole".
 */
@WithSerializer
public enum Role {
    ADMIN,
    OPERATOR,
    SUPPORT;

    /**
     * Built on first use; in publication mode racing threads may each build one, and one is kept.
     */
    public static final LazyHolder serializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.api.admin.me.AdminRole", values()));
}
