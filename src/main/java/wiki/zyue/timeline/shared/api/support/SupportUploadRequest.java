/*
 * Describes an upload through four fields, kind, content type, size and a sha256 string, all
 * required. The $serializer writes every element with no condition, and deserialize sets one seen
 * bit for each element it reads. From those bits the five-argument constructor rejects input
 * lacking any element through MissingFields.throwMissingFields. kind goes through the serializer
 * from SupportUploadKind's Companion, while the other three use the string and long element calls.
 */
package wiki.zyue.timeline.shared.api.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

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
import unnamed.SupportUploadKind;
import unnamed.WithSerializer;

/**
 * Serializable SupportUploadRequest. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0xF.
 */
@WithSerializer
public final class SupportUploadRequest {
    public static final Companion Companion = new Companion();

    /**
     * A static accessor on the class; Companion.serializer() returns the same singleton.
     */
    public static KSerializer<SupportUploadRequest> serializer() {
        return $serializer.INSTANCE;
    }
    public final SupportUploadKind kind;
    public final String contentType;
    public final long size;
    public final String sha256;

    public SupportUploadRequest(SupportUploadKind kind, String contentType, long size, String sha256) {
        this.kind = kind;
        this.contentType = contentType;
        this.size = size;
        this.sha256 = sha256;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public SupportUploadRequest(int seen, SupportUploadKind kind, String contentType, long size, String sha256) {
        // Mask 15 (0xF) covers bits 0 to 3, so all four elements must have been read. Example:
        // input lacking sha256 gives seen 0x7, and 0x7 & 15 = 7, not 15, so the missing-field path
        // runs.
        if (15 != (seen & 15)) {
            MissingFields.throwMissingFields(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // No defaults apply, so every field is taken as decoded, since the check above has already
        // required each bit.
        this.kind = kind;
        this.contentType = contentType;
        this.size = size;
        this.sha256 = sha256;
    }

    @Override
    public final String toString() {
        return "SupportUploadRequest(" + "kind=" + this.kind + ", contentType=" + this.contentType + ", size=" + this.size + ", sha256=" + this.sha256 + ")";
    }

    @Override
    public final int hashCode() {
        int result = java.util.Objects.hashCode(this.kind);
        result = result * 31 + java.util.Objects.hashCode(this.contentType);
        // Combines the four fields in declaration order with multiplier 31, hashing the long size
        // through Long.hashCode.
        result = result * 31 + Long.hashCode(this.size);
        result = result * 31 + java.util.Objects.hashCode(this.sha256);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SupportUploadRequest)) {
            return false;
        }
        SupportUploadRequest other = (SupportUploadRequest) object;
        return Objects2.areEqual(this.kind, other.kind)
                && Objects2.areEqual(this.contentType, other.contentType)
                && this.size == other.size
                && Objects2.areEqual(this.sha256, other.sha256);
    }

    public static final class Companion {
        public static KSerializer<SupportUploadRequest> serializer() {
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
            // Slot 0 comes from SupportUploadKind's Companion and is the only slot deserialize and
            // serialize read; the string and long slots line up with indices 1 to 3.
            return new KSerializer[]{SupportUploadKind.Companion.serializer(), StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final SupportUploadRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            int seen = 0;
            SupportUploadKind kind = null;
            String contentType = null;
            // size starts at 0L as a placeholder; no object is built unless bit 2 is set, so this
            // value never reaches a constructed request.
            long size = 0L;
            String sha256 = null;
            while (true) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        composite.endStructure(serialDescriptor);
                        return new SupportUploadRequest(seen, kind, contentType, size, sha256);
                    case 0:
                        // kind is decoded through the nullable path with the current kind as the
                        // previous value, and sets bit 0 whatever it yields.
                        kind = (SupportUploadKind) composite.decodeNullableSerializableElement(serialDescriptor, 0, serializers[0], kind);
                        seen |= 0x1;
                        break;
                    case 1:
                        contentType = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 0x2;
                        break;
                    case 2:
                        size = composite.decodeLongElement(serialDescriptor, 2);
                        seen |= 0x4;
                        break;
                    case 3:
                        sha256 = composite.decodeStringElement(serialDescriptor, 3);
                        seen |= 0x8;
                        break;
                    default:
                        // An index beyond 3 goes to ErrorReporter.unknownIndex; if that returns,
                        // deserialize returns null.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            SupportUploadRequest value = (SupportUploadRequest) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // All four elements are written in index order with no default check, because none has
            // a default to restore on decode.
            composite.encodeNullableSerializableElement(serialDescriptor, 0, serializers[0], value.kind);
            composite.encodeStringElement(serialDescriptor, 1, value.contentType);
            composite.encodeLongElement(serialDescriptor, 2, value.size);
            composite.encodeStringElement(serialDescriptor, 3, value.sha256);
            composite.endStructure(serialDescriptor);
        }

        static {
            INSTANCE = new $serializer();
            // INSTANCE is assigned first because the descriptor is built with it; 4 is the element
            // count.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.support.SupportUploadRequest", INSTANCE, 4);
            // Every element is flagged false, matching required mask 0xF.
            recordDescriptor.addElement("kind", false);
            recordDescriptor.addElement("contentType", false);
            recordDescriptor.addElement("size", false);
            recordDescriptor.addElement("sha256", false);
            descriptor = recordDescriptor;
        }
    }
}
