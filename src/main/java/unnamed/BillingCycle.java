/*
 * Monthly or yearly billing, serialized by constant name through a lazily held EnumSerializer that
 * the nested companion hands out.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.BillingCycle".
 */
@WithSerializer
public enum BillingCycle {
    MONTHLY,
    YEARLY;

    public static final Companion Companion = new Companion();
    public static final LazyHolder serializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.BillingCycle", values()));

    public static final class Companion {
        /**
         * Reads the shared lazy holder on each call and casts its value to KSerializer.
         */
        public final KSerializer serializer() {
            return (KSerializer) serializer.getValue();
        }
    }
}
