/*
 * A single ValueProvider whose kind picks a serialization value. The enum kinds return a
 * Companion.serializer(). The list kinds wrap an element $serializer in a new
 * ElementListSerializer. Kind 2 builds a String-to-Long key-value serializer, kind 3 returns
 * Boolean.TRUE, kind 24 builds a NamedEnumSerializer, and any other kind gives a list of strings.
 * The list, map and named-enum kinds create a new object on each call.
 */
package unnamed;

import wiki.zyue.timeline.client.data.diag.ExitWatch$State;
import wiki.zyue.timeline.shared.api.admin.errors.ErrorsPageResponse;
import wiki.zyue.timeline.shared.api.admin.support.DiagnosticsBundleItem;
import wiki.zyue.timeline.shared.api.admin.support.DiagnosticsBundleRef;
import wiki.zyue.timeline.shared.api.admin.support.DiagnosticsRequestRow;
import wiki.zyue.timeline.shared.api.admin.support.FeedbackAdminDetail;
import wiki.zyue.timeline.shared.api.admin.support.FeedbackAdminMessage;
import wiki.zyue.timeline.shared.api.admin.support.FeedbackAdminNote;
import wiki.zyue.timeline.shared.api.admin.support.FeedbackListItem;
import wiki.zyue.timeline.shared.api.admin.support.FeedbackListResponse;
import wiki.zyue.timeline.shared.api.admin.support.FeedbackRelatedError;
import wiki.zyue.timeline.shared.api.admin.support.FeedbackScreenshotRef;
import wiki.zyue.timeline.shared.api.admin.support.FeedbackStatusChange;
import wiki.zyue.timeline.shared.api.admin.support.FeedbackStatusRequest;
import wiki.zyue.timeline.shared.api.admin.support.ServerExceptionGroup;
import wiki.zyue.timeline.shared.api.events.EventBatch;
import wiki.zyue.timeline.shared.api.events.WireEvent;
import wiki.zyue.timeline.shared.api.support.FeedbackDetail;
import wiki.zyue.timeline.shared.api.support.FeedbackMessage;
import wiki.zyue.timeline.shared.api.support.FeedbackMessageResponse;
import wiki.zyue.timeline.shared.api.support.FeedbackSubmitRequest;

public final class SerializerSupplier implements ValueProvider {
    /**
     * Fixed at construction. Any value not listed below, including negatives, falls to the default
     * string-list case.
     */
    public final int kind;

    public SerializerSupplier(final int i) {
        this.kind = i;
    }

    @Override
    public final Object provideValue() {
        switch (this.kind) {
            // Kinds 22, 19 and 13 all return the MessageAuthor serializer; only the companion read
            // before it differs.
            case 22: {
                final FeedbackMessage.Companion companion = FeedbackMessage.Companion;
                return MessageAuthor.Companion.serializer();
            }
            // Kinds 5, 23, 18, 15, 27, 25 and 26 all return the StatusEnum companion serializer.
            case 5: {
                final FeedbackAdminDetail.Companion companion2 = FeedbackAdminDetail.Companion;
                return StatusEnum.Companion.serializer();
            }
            case 24: {
                // values() returns a fresh array in declaration order. That array becomes the
                // named serializer's entries, so reordering the enum changes what it holds.
                final StatusEnum[] values = StatusEnum.values();
                return new NamedEnumSerializer("wiki.zyue.timeline.shared.model.support.FeedbackStatus", values);
            }
            case 23: {
                final FeedbackMessageResponse.Companion companion4 = FeedbackMessageResponse.Companion;
                return StatusEnum.Companion.serializer();
            }
            case 18: {
                final FeedbackListItem.Companion companion5 = FeedbackListItem.Companion;
                return StatusEnum.Companion.serializer();
            }
            case 20: {
                final FeedbackListResponse.Companion companion6 = FeedbackListResponse.Companion;
                // Kinds 20 and 21 both sit under FeedbackListResponse but serialize different
                // element types: list items here, diagnostics bundle items next.
                return new ElementListSerializer(FeedbackListItem.$serializer.INSTANCE, 0);
            }
            case 21: {
                final FeedbackListResponse.Companion companion7 = FeedbackListResponse.Companion;
                return new ElementListSerializer(DiagnosticsBundleItem.$serializer.INSTANCE, 0);
            }
            // Kinds 17, 28, 14 and 4 all return the CategoryEnum serializer.
            case 17: {
                final FeedbackListItem.Companion companion8 = FeedbackListItem.Companion;
                return CategoryEnum.Companion.serializer();
            }
            case 19: {
                final FeedbackListItem.Companion companion9 = FeedbackListItem.Companion;
                return MessageAuthor.Companion.serializer();
            }
            case 16: {
                final FeedbackDetail.Companion companion11 = FeedbackDetail.Companion;
                // Kind 16 serializes a list of FeedbackMessage elements.
                return new ElementListSerializer(FeedbackMessage.$serializer.INSTANCE, 0);
            }
            case 0: {
                final ErrorsPageResponse.Companion companion12 = ErrorsPageResponse.Companion;
                // Kind 0 serializes a list of ServerExceptionGroup elements.
                return new ElementListSerializer(ServerExceptionGroup.$serializer.INSTANCE, 0);
            }
            case 6: {
                final FeedbackAdminDetail.Companion companion13 = FeedbackAdminDetail.Companion;
                // Kinds 6 through 12, except 11's neighbours handled elsewhere, each wrap a
                // different element type under FeedbackAdminDetail.
                return new ElementListSerializer(FeedbackScreenshotRef.$serializer.INSTANCE, 0);
            }
            case 7: {
                final FeedbackAdminDetail.Companion companion14 = FeedbackAdminDetail.Companion;
                return new ElementListSerializer(DiagnosticsBundleRef.$serializer.INSTANCE, 0);
            }
            case 28: {
                final FeedbackSubmitRequest.Companion companion15 = FeedbackSubmitRequest.Companion;
                return CategoryEnum.Companion.serializer();
            }
            case 13: {
                final FeedbackAdminMessage.Companion companion17 = FeedbackAdminMessage.Companion;
                return MessageAuthor.Companion.serializer();
            }
            case 14: {
                final FeedbackDetail.Companion companion19 = FeedbackDetail.Companion;
                return CategoryEnum.Companion.serializer();
            }
            case 15: {
                final FeedbackDetail.Companion companion20 = FeedbackDetail.Companion;
                return StatusEnum.Companion.serializer();
            }
            case 27: {
                final FeedbackStatusRequest.Companion companion21 = FeedbackStatusRequest.Companion;
                return StatusEnum.Companion.serializer();
            }
            case 11: {
                final FeedbackAdminDetail.Companion companion22 = FeedbackAdminDetail.Companion;
                return new ElementListSerializer(FeedbackStatusChange.$serializer.INSTANCE, 0);
            }
            case 1: {
                final EventBatch.Companion companion23 = EventBatch.Companion;
                // Kind 1 serializes a list of WireEvent elements.
                return new ElementListSerializer(WireEvent.$serializer.INSTANCE, 0);
            }
            case 2: {
                final ExitWatch$State.Companion companion24 = ExitWatch$State.Companion;
                // Kind 2 maps string keys to long values.
                return new KeyValueSerializer(StringValueSerializer.INSTANCE, LongValueSerializer.INSTANCE, 1);
            }
            case 3: {
                // Kind 3 yields a plain Boolean, not a serializer, so a caller must not cast this
                // result to a serializer type.
                return Boolean.TRUE;
            }
            case 4: {
                final FeedbackAdminDetail.Companion companion25 = FeedbackAdminDetail.Companion;
                return CategoryEnum.Companion.serializer();
            }
            case 25: {
                final FeedbackStatusChange.Companion companion26 = FeedbackStatusChange.Companion;
                return StatusEnum.Companion.serializer();
            }
            case 26: {
                final FeedbackStatusChange.Companion companion27 = FeedbackStatusChange.Companion;
                return StatusEnum.Companion.serializer();
            }
            case 8: {
                final FeedbackAdminDetail.Companion companion28 = FeedbackAdminDetail.Companion;
                return new ElementListSerializer(FeedbackAdminMessage.$serializer.INSTANCE, 0);
            }
            case 9: {
                final FeedbackAdminDetail.Companion companion29 = FeedbackAdminDetail.Companion;
                return new ElementListSerializer(FeedbackAdminNote.$serializer.INSTANCE, 0);
            }
            case 10: {
                final FeedbackAdminDetail.Companion companion30 = FeedbackAdminDetail.Companion;
                return new ElementListSerializer(DiagnosticsRequestRow.$serializer.INSTANCE, 0);
            }
            case 12: {
                final FeedbackAdminDetail.Companion companion31 = FeedbackAdminDetail.Companion;
                return new ElementListSerializer(FeedbackRelatedError.$serializer.INSTANCE, 0);
            }
            default: {
                // The fallback serializes a list of plain strings.
                final FeedbackSubmitRequest.Companion companion16 = FeedbackSubmitRequest.Companion;
                return new ElementListSerializer(StringValueSerializer.INSTANCE, 0);
            }
        }
    }
}
