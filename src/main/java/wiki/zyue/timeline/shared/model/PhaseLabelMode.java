/*
 * Declares two label modes and keeps a lazily built enum serializer, made from the constant array
 * and the fully qualified name.
 */
package wiki.zyue.timeline.shared.model;

import unnamed.EnumSerializer;
import unnamed.LazyHolder;
import unnamed.LazyThreadSafetyMode;
import unnamed.StateFactory;
import unnamed.WithSerializer;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.PhaseLabelMode".
 */
@WithSerializer
public enum PhaseLabelMode {
    /**
     * values() hands the constants to the serializer in this order, so reordering them changes
     * that array.
     */
    FULL,
    COLLAPSED;

    public static final PhaseLabelMode$Companion Companion = new PhaseLabelMode$Companion();
    public static final LazyHolder lazyDefault = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.PhaseLabelMode", values()));
}
