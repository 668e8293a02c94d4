/*
 * Four membership kinds, with no companion object of their own; the serializer holder is built
 * lazily on first access.
 */
package unnamed;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.MembershipKind".
 */
@WithSerializer
public enum MembershipKind {
    REDEEM,
    PURCHASE,
    GRANT,
    TRIAL;

    public static final LazyHolder serializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.MembershipKind", values()));
}
