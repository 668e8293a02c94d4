/*
 * Lists the reasons a share can be reported, and at class initialization hands a serializer
 * provider to a lazy holder in publication mode.
 */
package wiki.zyue.timeline.shared.api.share;

import unnamed.Constants;
import unnamed.LazySerializer;
import unnamed.SerializerMode;
import unnamed.SerializerProvider4;
import unnamed.StateFactory;
import unnamed.WithSerializer;

@WithSerializer
public enum ShareReportReason {
    /**
     * The declaration order fixes each constant's ordinal(), so reordering the constants changes
     * those values.
     */
    ILLEGAL,
    PORN,
    PRIVACY,
    FRAUD,
    OTHER;

    public static final ShareReportReason$Companion Companion = new ShareReportReason$Companion();
    public static final LazySerializer serializerLazy;

    static {
        SerializerProvider4 provider = new SerializerProvider4(14);
        SerializerMode mode = SerializerMode.PUBLICATION;
        serializerLazy = StateFactory.lazy(mode, provider);
    }
}
