/*
 * Three client error kinds, serialized by constant name. ENTRIES wraps values() in declaration
 * order, and the enum serializer is created only on first access of serializerDelegate, so
 * reordering constants changes both.
 */
package wiki.zyue.timeline.shared.model.analytics;

import unnamed.EnumEntryList;
import unnamed.EnumSerializer;
import unnamed.LazyHolder;
import unnamed.LazyThreadSafetyMode;
import unnamed.StateFactory;
import unnamed.WithSerializer;

/**
 * Serialized by constant name under "wiki.zyue.timeline.shared.model.analytics.ClientErrorKind".
 */
@WithSerializer
public enum ClientErrorKind {
    CRASH,
    ANR,
    NATIVE_CRASH;

    public static final ClientErrorKind$Companion Companion = new ClientErrorKind$Companion();
    public static final EnumEntryList ENTRIES = new EnumEntryList(values());
    public static final LazyHolder serializerDelegate = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("wiki.zyue.timeline.shared.model.analytics.ClientErrorKind", values()));
}
