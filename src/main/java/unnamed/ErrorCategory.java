/*
 * Enumerates error kinds, serialized by an EnumSerializer that is built lazily under the serial
 * name given in the static block.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.analytics.NonFatalKind$Companion;

@WithSerializer
public enum ErrorCategory {
    SYNC, UPLOAD, LOCAL_DB, EXPORT, MEDIA_DECODE, NOTIFICATION, THEME_PARSE, CONFIG_PARSE, OTHER, UPDATE;

    public static final NonFatalKind$Companion Companion = new NonFatalKind$Companion();
    public static final Lazy cachedSerializer;

    static {
        ValueProvider reporterInit = () -> new EnumSerializer("wiki.zyue.timeline.shared.model.analytics.NonFatalKind", values());
        // In PUBLICATION mode, concurrent first readers may each build a serializer, but only one
        // value is kept.
        cachedSerializer = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, reporterInit);
    }
}
