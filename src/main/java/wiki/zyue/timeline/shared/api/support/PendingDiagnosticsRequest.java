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
 * Serializable PendingDiagnosticsRequest. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x2.
 */
@WithSerializer
public final class PendingDiagnosticsRequest {
    public static final Companion Companion = new Companion();
    public final String feedbackId;
    public final long expiresAt;

    public PendingDiagnosticsRequest(String feedbackId, long expiresAt) {
        this.feedbackId = feedbackId;
        this.expiresAt = expiresAt;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public PendingDiagnosticsRequest(int seen, String feedbackId, long expiresAt) {
        if (2 != (seen & 2)) {
            MissingFields.throwMissingFields(seen, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.feedbackId = (seen & 0x1) == 0 ? null : feedbackId;
        this.expiresAt = expiresAt;
    }

    public PendingDiagnosticsRequest(long expiresAt) {
        this(null, expiresAt);
    }

    @Override
    public final String toString() {
        return "PendingDiagnosticsRequest(" + "feedbackId=" + this.feedbackId + ", expiresAt=" + this.expiresAt + ")";
    }

    @Override
    public final int hashCode() {
        int result = java.util.Objects.hashCode(this.feedbackId);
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
        return Objects2.areEqual(this.feedbackId, other.feedbackId)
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
            return new KSerializer[]{ComposeUtils2.makeNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE};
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
            String feedbackId = null;
            long expiresAt = 0L;
            while (true) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        composite.endStructure(serialDescriptor);
                        return new PendingDiagnosticsRequest(seen, feedbackId, expiresAt);
                    case 0:
                        feedbackId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, serializers[0], feedbackId);
                        seen |= 0x1;
                        break;
                    case 1:
                        expiresAt = composite.decodeLongElement(serialDescriptor, 1);
                        seen |= 0x2;
                        break;
                    default:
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
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.feedbackId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, serializers[0], value.feedbackId);
            }
            composite.encodeLongElement(serialDescriptor, 1, value.expiresAt);
            composite.endStructure(serialDescriptor);
        }

        static {
            INSTANCE = new $serializer();
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.support.PendingDiagnosticsRequest", INSTANCE, 2);
            recordDescriptor.addElement("feedbackId", true);
            recordDescriptor.addElement("expiresAt", false);
            descriptor = recordDescriptor;
        }
    }
}
