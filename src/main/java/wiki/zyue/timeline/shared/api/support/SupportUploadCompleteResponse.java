/*
 * Holds one required string, uploadId, together with its kotlinx.serialization serializer. The
 * $serializer always writes uploadId. Deserialize records it as bit 0 of a seen mask, and the
 * two-argument constructor checks that bit, so input without uploadId reaches
 * MissingFields.throwMissingFields and no object is built. The class-level serializer() and
 * Companion.serializer() are both static and return the same singleton.
 */
package wiki.zyue.timeline.shared.api.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * Serializable SupportUploadCompleteResponse. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x1.
 */
@WithSerializer
public final class SupportUploadCompleteResponse {
    public static final Companion Companion = new Companion();

    /**
     * A static accessor on the class itself that returns the same singleton as
     * Companion.serializer().
     */
    public static KSerializer<SupportUploadCompleteResponse> serializer() {
        return $serializer.INSTANCE;
    }
    public final String uploadId;

    public SupportUploadCompleteResponse(String uploadId) {
        this.uploadId = uploadId;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public SupportUploadCompleteResponse(int seen, String uploadId) {
        // Mask 1 is bit 0, uploadId. Example: an empty input gives seen 0, and 0 & 1 = 0, not 1,
        // so the missing-field path is taken.
        if (1 != (seen & 1)) {
            MissingFields.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uploadId = uploadId;
    }

    @Override
    public final String toString() {
        return "SupportUploadCompleteResponse(" + "uploadId=" + this.uploadId + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is just that of uploadId, or 0 when it is null, consistent with equals
        // comparing only that field.
        int result = java.util.Objects.hashCode(this.uploadId);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SupportUploadCompleteResponse)) {
            return false;
        }
        SupportUploadCompleteResponse other = (SupportUploadCompleteResponse) object;
        return Objects2.areEqual(this.uploadId, other.uploadId);
    }

    public static final class Companion {
        public static KSerializer<SupportUploadCompleteResponse> serializer() {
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
            // A single slot holds the plain string serializer for element 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final SupportUploadCompleteResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            int seen = 0;
            String uploadId = null;
            while (true) {
                // Elements arrive in decoder order until -1; a repeated uploadId overwrites the
                // earlier one and bit 0 stays set.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        composite.endStructure(serialDescriptor);
                        return new SupportUploadCompleteResponse(seen, uploadId);
                    case 0:
                        uploadId = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x1;
                        break;
                    default:
                        // Any index other than 0 goes to ErrorReporter.unknownIndex; if that
                        // returns, deserialize returns null.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            SupportUploadCompleteResponse value = (SupportUploadCompleteResponse) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // uploadId is written with no default check, because it is required and has no default
            // to restore on decode.
            composite.encodeStringElement(serialDescriptor, 0, value.uploadId);
            composite.endStructure(serialDescriptor);
        }

        static {
            // INSTANCE is set before the descriptor because the descriptor refers to it; the
            // single element is flagged false, matching required mask 0x1.
            INSTANCE = new $serializer();
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.support.SupportUploadCompleteResponse", INSTANCE, 1);
            recordDescriptor.addElement("uploadId", false);
            descriptor = recordDescriptor;
        }
    }
}
