package unnamed;

import wiki.zyue.timeline.shared.model.analytics.NonFatalKind$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.analytics.NonFatalKind".
 */
@WithSerializer
public enum NonFatalKind {
    EXCEPTION,
    HTTP,
    DATABASE;

    public static final NonFatalKind$Companion Companion = new NonFatalKind$Companion();
    public static final LazyHolder serializerDelegate = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.analytics.NonFatalKind", values()));
}
