/*
 * Tags a diagnostics submission with where it came from. The serializer encodes each constant by
 * its name, so renaming one changes the serialized value.
 */
package unnamed;

import wiki.zyue.timeline.shared.model.support.DiagnosticsSource$Companion;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.support.DiagnosticsSource".
 */
@WithSerializer
public enum DiagnosticsSource {
    USER,
    /**
     * DiagnosticsUploadLoader sends this for a staff request and USER otherwise.
     */
    ADMIN_REQUEST,
    AUTO;

    public static final DiagnosticsSource$Companion Companion = new DiagnosticsSource$Companion();
    public static final LazyHolder serializerDelegate = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.support.DiagnosticsSource", values()));
}
