/*
 * Serializable enum of three usage ranges, today, 7 days and 30 days, with a companion and a
 * serializer descriptor created lazily in publication mode.
 */
package unnamed;

import wiki.zyue.timeline.shared.api.admin.apikeys.UsageRange$Companion;

@WithSerializer
public enum UsageRange {
    TODAY,
    DAYS_7,
    DAYS_30;

    public static final UsageRange$Companion Companion = new UsageRange$Companion();

    public static final Lazy descriptor;

    static {
        SerializerRegistry registry = new SerializerRegistry(2);

        descriptor = StateFactory.createDescriptor(LazyThreadSafetyMode.PUBLICATION, registry);
    }
}
