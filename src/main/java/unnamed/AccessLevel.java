package unnamed;

import wiki.zyue.timeline.shared.model.TokenPermission$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.TokenPermission".
 */
@WithSerializer
public enum AccessLevel {
    READ_ONLY,
    READ_WRITE;

    public static final TokenPermission$Companion Companion = new TokenPermission$Companion();
    public static final LazyHolder lazy = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.TokenPermission", values()));
}
