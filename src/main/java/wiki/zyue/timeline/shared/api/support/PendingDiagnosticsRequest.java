/*
 * Holds a diagnostics request record: its own id, an optional feedback id and an expiry time as a
 * long, with a kotlinx.serialization serializer for it. On encode, $serializer.serialize always
 * writes id and expiresAt, and writes feedbackId only when it is non-null or the encoder asks for
 * defaults. On decode, deserialize reads elements in whatever order the decoder yields and marks
 * each one as a bit in a seen mask. It then passes the mask and the values to the four-argument
 * constructor, which rejects a missing id or expiresAt and nulls an absent feedbackId. The static
 * block builds the descriptor and singleton once, and both directions share them.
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
import unnamed.LongSerializer;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * Serializable PendingDiagnosticsRequest: the request's own id, the feedback it is about (if any), and when it expires.
 * Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x5.
 */
@WithSerializer
public final class PendingDiagnosticsRequest {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String feedbackId;
    public final long expiresAt;

    public PendingDiagnosticsRequest(String id, String feedbackId, long expiresAt) {
        this.id = id;
        this.feedbackId = feedbackId;
        this.expiresAt = expiresAt;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public PendingDiagnosticsRequest(int seen, String id, String feedbackId, long expiresAt) {
        // Required mask 5 is bits 0 and 2, id and expiresAt. Example: input with only id and
        // feedbackId gives seen 0x3, and 0x3 & 5 = 1, not 5, so MissingFields.throwMissingFields
        // is called with the descriptor.
        if (5 != (seen & 5)) {
            MissingFields.throwMissingFields(seen, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Bit 1 clear means feedbackId never arrived, so it becomes null; seen 0x5 gives a request
        // with no feedback.
        this.feedbackId = (seen & 0x2) == 0 ? null : feedbackId;
        this.expiresAt = expiresAt;
    }

    /**
     * Uses a new random UUID string as the id and no feedback, so two calls with the same
     * expiresAt give unequal objects.
     */
    public PendingDiagnosticsRequest(long expiresAt) {
        this(java.util.UUID.randomUUID().toString(), null, expiresAt);
    }

    @Override
    public final String toString() {
        return "PendingDiagnosticsRequest(" + "id=" + this.id + ", feedbackId=" + this.feedbackId + ", expiresAt=" + this.expiresAt + ")";
    }

    @Override
    public final int hashCode() {
        // Folds in all three fields with multiplier 31, consistent with equals; null fields
        // contribute 0.
        int result = java.util.Objects.hashCode(this.id);
        result = result * 31 + java.util.Objects.hashCode(this.feedbackId);
        result = result * 31 + Long.hashCode(this.expiresAt);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PendingDiagnosticsRequest)) {
            return false;
        }
        PendingDiagnosticsRequest other = (PendingDiagnosticsRequest) object;
        return Objects2.areEqual(this.id, other.id) && Objects2.areEqual(this.feedbackId, other.feedbackId)
                && this.expiresAt == other.expiresAt;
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
            // Index i of this array serves element i, and the array is built anew on each call;
            // slot 1 is the nullable string serializer used for feedbackId.
            return new KSerializer[]{StringSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final PendingDiagnosticsRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            int seen = 0;
            String id = null;
            String feedbackId = null;
            long expiresAt = 0L;
            while (true) {
                // Elements come in any order the decoder chooses, and -1 ends the structure; a
                // repeated element overwrites the earlier value and leaves its bit set.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        composite.endStructure(serialDescriptor);
                        return new PendingDiagnosticsRequest(seen, id, feedbackId, expiresAt);
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        // The current feedbackId is passed as the previous value; a decoded null
                        // still sets bit 1, so an explicit null and a missing field both end as
                        // null.
                        feedbackId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, serializers[1], feedbackId);
                        seen |= 0x2;
                        break;
                    case 2:
                        expiresAt = composite.decodeLongElement(serialDescriptor, 2);
                        seen |= 0x4;
                        break;
                    default:
                        // An index outside 0..2 goes to ErrorReporter.unknownIndex; if that
                        // returns, deserialize yields null.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            PendingDiagnosticsRequest value = (PendingDiagnosticsRequest) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            composite.encodeStringElement(serialDescriptor, 0, value.id);
            // feedbackId is skipped when null unless the encoder asks for defaults; decoding
            // restores null from the clear bit, so a round trip gives an equal object.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.feedbackId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, serializers[1], value.feedbackId);
            }
            composite.encodeLongElement(serialDescriptor, 2, value.expiresAt);
            composite.endStructure(serialDescriptor);
        }

        static {
            INSTANCE = new $serializer();
            // INSTANCE is assigned first because the descriptor is built with it; the name is the
            // full class name and 3 is the element count.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.support.PendingDiagnosticsRequest", INSTANCE, 3);
            // The boolean flags match the required mask: false for id and expiresAt, true only for
            // feedbackId.
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("feedbackId", true);
            recordDescriptor.addElement("expiresAt", false);
            descriptor = recordDescriptor;
        }
    }
}
