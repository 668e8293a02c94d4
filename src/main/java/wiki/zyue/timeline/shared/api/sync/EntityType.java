/*
 * Defines the seven entity kinds as an enum that is serialized by constant name, with its
 * serializer built lazily from the serial name and values().
 */
package wiki.zyue.timeline.shared.api.sync;

import unnamed.EnumSerializer;
import unnamed.LazyHolder;
import unnamed.LazyThreadSafetyMode;
import unnamed.StateFactory;
import unnamed.WithSerializer;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.api.sync.EntityType".
 */
@WithSerializer
public enum EntityType {
    TIMELINE,
    PHASE,
    MOMENT,
    MEDIA,
    REMINDER,
    USER_SETTINGS,
    MOMENT_VERSION;

    public static final EntityType$Companion Companion = new EntityType$Companion();
    /**
     * The delegate builds the EnumSerializer on first use, from the serial name and the constants
     * in declaration order.
     */
    public static final LazyHolder serializer$delegate = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.api.sync.EntityType", values()));
}
