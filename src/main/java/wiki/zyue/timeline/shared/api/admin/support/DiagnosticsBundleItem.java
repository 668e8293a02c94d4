/*
 * Describes one diagnostics bundle by id, number, source, creation time and size in bytes as an
 * immutable value, with a kotlinx.serialization serializer for it. deserialize reads the five
 * elements in whatever order the decoder yields, sets one bit per element in seen and passes the
 * mask to the six-argument constructor. That constructor requires the first four elements and
 * defaults sizeBytes to 0. serialize always writes the four required elements, but writes
 * sizeBytes only when it is non-zero or the format asks for defaults, so a zero size round-trips
 * through omission. DiagnosticsBundleRef carries the same first four elements without sizeBytes.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DiagnosticsSource;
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
 * Serializable DiagnosticsBundleItem. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0xF.
 */
@WithSerializer
public final class DiagnosticsBundleItem {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String number;
    public final DiagnosticsSource source;
    public final long createdAt;
    /**
     * 0 doubles as the default, so an item decoded without sizeBytes and one that carried an
     * explicit 0 compare equal.
     */
    public final long sizeBytes;

    public DiagnosticsBundleItem(String id, String number, DiagnosticsSource source, long createdAt, long sizeBytes) {
        this.id = id;
        this.number = number;
        this.source = source;
        this.createdAt = createdAt;
        this.sizeBytes = sizeBytes;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public DiagnosticsBundleItem(int seen, String id, String number, DiagnosticsSource source, long createdAt, long sizeBytes) {
        // 15 = 0xF covers bits 0 to 3 (id, number, source, createdAt). Example: seen = 0x1B (id,
        // number, createdAt, sizeBytes) gives 0x1B & 15 = 0xB, which is not 15 because the source
        // bit 0x4 is missing, so the missing-fields path runs.
        if (15 != (seen & 15)) {
            MissingFields.throwMissingFields(seen, 15, $serializer.INSTANCE.getDescriptor());
            // Stops construction here even if the call above returns.
            throw null;
        }
        this.id = id;
        this.number = number;
        this.source = source;
        this.createdAt = createdAt;
        // sizeBytes is the only optional element; when its bit is clear the argument is ignored
        // and 0 is stored.
        this.sizeBytes = (seen & 0x10) == 0 ? 0L : sizeBytes;
    }

    @Override
    public final String toString() {
        return "DiagnosticsBundleItem(" + "id=" + this.id + ", number=" + this.number + ", source=" + this.source + ", createdAt=" + this.createdAt + ", sizeBytes=" + this.sizeBytes + ")";
    }

    @Override
    public final int hashCode() {
        int result = java.util.Objects.hashCode(this.id);
        result = result * 31 + java.util.Objects.hashCode(this.number);
        result = result * 31 + java.util.Objects.hashCode(this.source);
        // Long.hashCode folds the upper and lower 32 bits of the long into an int before it is
        // mixed in with multiplier 31.
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + Long.hashCode(this.sizeBytes);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DiagnosticsBundleItem)) {
            return false;
        }
        DiagnosticsBundleItem other = (DiagnosticsBundleItem) object;
        return Objects2.areEqual(this.id, other.id)
                && Objects2.areEqual(this.number, other.number)
                && Objects2.areEqual(this.source, other.source)
                && this.createdAt == other.createdAt
                && this.sizeBytes == other.sizeBytes;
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
            // The array index of each serializer equals its element index: two strings, the
            // DiagnosticsSource serializer, then two longs. Only serializers[2] is looked up by
            // position; the primitive elements use typed element calls.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, DiagnosticsSource.Companion.serializer(), LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final DiagnosticsBundleItem deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            int seen = 0;
            String id = null;
            String number = null;
            DiagnosticsSource source = null;
            // The primitive locals start at 0, so an absent sizeBytes already carries its default
            // value. An absent createdAt never reaches an object, because the mask check rejects
            // it.
            long createdAt = 0L;
            long sizeBytes = 0L;
            while (true) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        composite.endStructure(serialDescriptor);
                        return new DiagnosticsBundleItem(seen, id, number, source, createdAt, sizeBytes);
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        number = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 0x2;
                        break;
                    case 2:
                        // source is read through its own serializer, with the current value passed
                        // as the previous value.
                        source = (DiagnosticsSource) composite.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], source);
                        seen |= 0x4;
                        break;
                    case 3:
                        createdAt = composite.decodeLongElement(serialDescriptor, 3);
                        seen |= 0x8;
                        break;
                    case 4:
                        sizeBytes = composite.decodeLongElement(serialDescriptor, 4);
                        seen |= 0x10;
                        break;
                    default:
                        // Any index other than -1 through 4 is reported as unknown; the null
                        // return is reached only if that report does not throw.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            DiagnosticsBundleItem value = (DiagnosticsBundleItem) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            composite.encodeStringElement(serialDescriptor, 0, value.id);
            composite.encodeStringElement(serialDescriptor, 1, value.number);
            composite.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], value.source);
            composite.encodeLongElement(serialDescriptor, 3, value.createdAt);
            // A non-zero size is always written; a zero size is written only when the format
            // encodes defaults.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.sizeBytes != 0L) {
                composite.encodeLongElement(serialDescriptor, 4, value.sizeBytes);
            }
            composite.endStructure(serialDescriptor);
        }

        static {
            INSTANCE = new $serializer();
            // Five elements in field order. Only sizeBytes is flagged optional, which matches the
            // 0x10 bit left out of the required mask 15.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.DiagnosticsBundleItem", INSTANCE, 5);
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("number", false);
            recordDescriptor.addElement("source", false);
            recordDescriptor.addElement("createdAt", false);
            recordDescriptor.addElement("sizeBytes", true);
            descriptor = recordDescriptor;
        }
    }
}
