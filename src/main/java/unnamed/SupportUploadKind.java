/*
 * Two upload kinds, screenshot and diagnostics, serialized by constant name through an
 * EnumSerializer built on first use.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.support.SupportUploadKind$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.support.SupportUploadKind".
 */
@WithSerializer
public enum SupportUploadKind {
    SCREENSHOT,
    DIAGNOSTICS;

    public static final SupportUploadKind$Companion Companion = new SupportUploadKind$Companion();
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but only one result is
     * kept.
     */
    public static final LazyHolder serializerDelegate = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.support.SupportUploadKind", values()));
}
