/*
 * Four date precisions, from YEAR down to MINUTE. They are serialized by constant name as
 * DatePrecision, so renaming a constant changes the stored text.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.DatePrecision$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.DatePrecision".
 */
@WithSerializer
public enum DateUnit {
    YEAR,
    MONTH,
    DAY,
    MINUTE;

    public static final DatePrecision$Companion Companion = new DatePrecision$Companion();
    public static final LazyHolder serializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.DatePrecision", values()));
}
