/*
 * Membership tiers are serialized by constant name, so renaming a constant changes their stored or
 * sent form.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.MembershipTier$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.MembershipTier".
 */
@WithSerializer
public enum PlanTier {
    FREE,
    STANDARD,
    PREMIUM;

    public static final MembershipTier$Companion Companion = new MembershipTier$Companion();
    /**
     * In PUBLICATION mode, racing threads may each build the serializer, but only one result is
     * kept.
     */
    public static final LazyHolder serializerLazy = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.MembershipTier", values()));
}
