/*
 * Carries support status: a count of unread replies, the latest unread entry and any pending
 * diagnostics request, each optional on the wire. The $serializer leaves out a zero count and null
 * objects unless defaults are requested. Deserialize fills a seen mask that the four-argument
 * constructor uses to restore 0 or null for anything absent. The two nested objects are encoded
 * and decoded by their own serializers, so PendingDiagnosticsRequest's required id and expiresAt
 * still apply inside pendingRequest.
 */
package wiki.zyue.timeline.shared.api.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.WithSerializer;

/**
 * Serializable SupportStatusResponse. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x0.
 */
@WithSerializer
public final class SupportStatusResponse {
    public static final Companion Companion = new Companion();
    public final int unreadReplies;
    public final LatestUnread latestUnread;
    public final PendingDiagnosticsRequest pendingRequest;

    public SupportStatusResponse(int unreadReplies, LatestUnread latestUnread, PendingDiagnosticsRequest pendingRequest) {
        this.unreadReplies = unreadReplies;
        this.latestUnread = latestUnread;
        this.pendingRequest = pendingRequest;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public SupportStatusResponse(int seen, int unreadReplies, LatestUnread latestUnread, PendingDiagnosticsRequest pendingRequest) {
        // The required mask is 0, so even an empty object with seen 0 passes and becomes (0, null,
        // null).
        if (0 != (seen & 0)) {
            MissingFields.throwMissingFields(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: input holding only unreadReplies 3 gives seen 0x1, so the result has 3 replies
        // with latestUnread and pendingRequest null.
        this.unreadReplies = (seen & 0x1) == 0 ? 0 : unreadReplies;
        this.latestUnread = (seen & 0x2) == 0 ? null : latestUnread;
        this.pendingRequest = (seen & 0x4) == 0 ? null : pendingRequest;
    }

    @Override
    public final String toString() {
        return "SupportStatusResponse(" + "unreadReplies=" + this.unreadReplies + ", latestUnread=" + this.latestUnread + ", pendingRequest=" + this.pendingRequest + ")";
    }

    @Override
    public final int hashCode() {
        // Starts from the integer hash of the count, then folds in each nested object's own
        // hashCode with multiplier 31; null objects add 0.
        int result = Integer.hashCode(this.unreadReplies);
        result = result * 31 + java.util.Objects.hashCode(this.latestUnread);
        result = result * 31 + java.util.Objects.hashCode(this.pendingRequest);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SupportStatusResponse)) {
            return false;
        }
        SupportStatusResponse other = (SupportStatusResponse) object;
        return this.unreadReplies == other.unreadReplies
                && Objects2.areEqual(this.latestUnread, other.latestUnread)
                && Objects2.areEqual(this.pendingRequest, other.pendingRequest);
    }

    /**
     * A static entry point that reaches the same singleton through the Companion instance.
     */
    public static KSerializer<SupportStatusResponse> serializer() {
        return Companion.serializer();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slots 1 and 2 hold the nested types' own serializers passed through
            // ComposeUtils2.makeNullable; slot order matches the element indices used in
            // deserialize and serialize.
            return new KSerializer[]{IntSerializer.INSTANCE, ComposeUtils2.makeNullable(LatestUnread.$serializer.INSTANCE), ComposeUtils2.makeNullable(PendingDiagnosticsRequest.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final SupportStatusResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            int seen = 0;
            // The count starts at 0 and the objects at null; these are only placeholders, because
            // the constructor chooses defaults from the seen bits.
            int unreadReplies = 0;
            LatestUnread latestUnread = null;
            PendingDiagnosticsRequest pendingRequest = null;
            while (true) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        composite.endStructure(serialDescriptor);
                        return new SupportStatusResponse(seen, unreadReplies, latestUnread, pendingRequest);
                    case 0:
                        unreadReplies = composite.decodeIntElement(serialDescriptor, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        latestUnread = (LatestUnread) composite.decodeNullableSerializableElement(serialDescriptor, 1, serializers[1], latestUnread);
                        seen |= 0x2;
                        break;
                    case 2:
                        // The nested request decodes through PendingDiagnosticsRequest's
                        // serializer, so a pendingRequest lacking id or expiresAt reaches that
                        // type's missing-field check, even though pendingRequest itself is
                        // optional.
                        pendingRequest = (PendingDiagnosticsRequest) composite.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], pendingRequest);
                        seen |= 0x4;
                        break;
                    default:
                        // An index beyond 2 goes to ErrorReporter.unknownIndex; if that returns,
                        // null is returned.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            SupportStatusResponse value = (SupportStatusResponse) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // A count of 0 is left out unless defaults are requested, and decoding puts 0 back
            // from the clear bit, so the round trip keeps the value.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.unreadReplies != 0) {
                composite.encodeIntElement(0, value.unreadReplies, serialDescriptor);
            }
            // Null nested objects are skipped on the same terms, so a zero count with no unread
            // entry and no pending request encodes as an empty structure by default.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.latestUnread != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, serializers[1], value.latestUnread);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.pendingRequest != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], value.pendingRequest);
            }
            composite.endStructure(serialDescriptor);
        }

        static {
            INSTANCE = new $serializer();
            // INSTANCE is assigned first because the descriptor is built with it; all three
            // elements are flagged optional, consistent with mask 0x0.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.support.SupportStatusResponse", INSTANCE, 3);
            recordDescriptor.addElement("unreadReplies", true);
            recordDescriptor.addElement("latestUnread", true);
            recordDescriptor.addElement("pendingRequest", true);
            descriptor = recordDescriptor;
        }
    }
}
