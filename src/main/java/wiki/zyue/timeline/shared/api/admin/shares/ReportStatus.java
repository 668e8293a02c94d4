/*
 * Four report states, with a companion object and a value from a SerializerProvider that
 * StateFactory.lazy creates on first use in PUBLICATION mode.
 */
package wiki.zyue.timeline.shared.api.admin.shares;

import unnamed.LazyValue;
import unnamed.SerializerProvider;
import unnamed.StateFactory;
import unnamed.ThreadSafetyMode;
import unnamed.WithSerializer;

@WithSerializer
public enum ReportStatus {
    OPEN,
    DISABLED,
    DISMISSED,
    LINK_INVALID;

    public static final ReportStatus$Companion Companion = new ReportStatus$Companion();

    public static final LazyValue publication = StateFactory.lazy(ThreadSafetyMode.PUBLICATION, new SerializerProvider(28));
}
