/*
 * Holds a search result as four strings: three are required, and detail is optional with a null
 * default. It serializes through the nested $serializer. Decoding collects elements in any order
 * into locals, sets one seen bit per element, and hands the mask to the mask-taking constructor,
 * which fails unless kind, id and label were all present. Encoding always writes the three
 * required strings, but writes detail only when it is non-null or shouldEncodeElementDefault
 * returns true. Companion.serializer returns the shared INSTANCE, whose descriptor is fixed in the
 * static block.
 */
package wiki.zyue.timeline.shared.api.admin.requestlogs;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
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
 * Serializable GlobalSearchHit. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x7.
 */
@WithSerializer
public final class GlobalSearchHit {
    public static final Companion Companion = new Companion();
    public final String kind;
    public final String id;
    public final String label;
    public final String detail;

    /**
     * Stores the values as given. Here detail may be null, the same value the serializer path
     * assigns when detail is absent.
     */
    public GlobalSearchHit(String kind, String id, String label, String detail) {
        this.kind = kind;
        this.id = id;
        this.label = label;
        this.detail = detail;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public GlobalSearchHit(int seen, String kind, String id, String label, String detail) {
        // kind, id and label occupy bits 0x1, 0x2 and 0x4. If kind, id and detail are read, seen =
        // 0xB and 0xB & 7 = 3, which is not 7, so construction fails because label is missing.
        if (7 != (seen & 7)) {
            MissingFields.throwMissingFields(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Should throwMissingFields return, throw null raises a NullPointerException, so the
            // constructor never completes with a required field unread.
            throw null;
        }
        this.kind = kind;
        this.id = id;
        this.label = label;
        // detail's bit 0x8 lies outside the required mask. When that bit is unset, detail falls
        // back to null, matching the nullable serializer at index 3.
        this.detail = (seen & 0x8) == 0 ? null : detail;
    }

    @Override
    public final String toString() {
        return "GlobalSearchHit(" + "kind=" + this.kind + ", id=" + this.id + ", label=" + this.label + ", detail=" + this.detail + ")";
    }

    @Override
    public final int hashCode() {
        // All four fields feed the hash in order with the 31 multiplier, and a null detail adds 0.
        // These are the same fields equals compares.
        int result = java.util.Objects.hashCode(this.kind);
        result = result * 31 + java.util.Objects.hashCode(this.id);
        result = result * 31 + java.util.Objects.hashCode(this.label);
        result = result * 31 + java.util.Objects.hashCode(this.detail);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GlobalSearchHit)) {
            return false;
        }
        GlobalSearchHit other = (GlobalSearchHit) object;
        return Objects2.areEqual(this.kind, other.kind)
                && Objects2.areEqual(this.id, other.id)
                && Objects2.areEqual(this.label, other.label)
                && Objects2.areEqual(this.detail, other.detail);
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
            // Only index 3 is wrapped by ComposeUtils2.makeNullable, matching the one field
            // allowed to be null. The detail branches of deserialize and serialize read this slot
            // by index.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final GlobalSearchHit deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            int seen = 0;
            // The locals start as null. For kind, id and label that null never reaches an object,
            // because the mask check rejects any of them left unread.
            String kind = null;
            String id = null;
            String label = null;
            String detail = null;
            while (true) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        composite.endStructure(serialDescriptor);
                        return new GlobalSearchHit(seen, kind, id, label, detail);
                    case 0:
                        kind = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        id = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 0x2;
                        break;
                    case 2:
                        label = composite.decodeStringElement(serialDescriptor, 2);
                        seen |= 0x4;
                        break;
                    case 3:
                        // The previous local value is passed in, and bit 0x8 is set whatever comes
                        // back, so a decoded null is kept as null.
                        detail = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], detail);
                        seen |= 0x8;
                        break;
                    default:
                        // Unknown indices go to ErrorReporter.unknownIndex; if that call returns,
                        // deserialize returns null.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            GlobalSearchHit value = (GlobalSearchHit) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // The three required strings are written unconditionally in index order, since none
            // has a default.
            composite.encodeStringElement(serialDescriptor, 0, value.kind);
            composite.encodeStringElement(serialDescriptor, 1, value.id);
            composite.encodeStringElement(serialDescriptor, 2, value.label);
            // detail is skipped when it is null, unless shouldEncodeElementDefault returns true.
            // Because the constructor restores null for an absent detail, reading the output back
            // yields an equal hit.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.detail != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], value.detail);
            }
            composite.endStructure(serialDescriptor);
        }

        static {
            // INSTANCE is assigned before the descriptor, which receives it as an argument.
            INSTANCE = new $serializer();
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.requestlogs.GlobalSearchHit", INSTANCE, 4);
            // The three required elements are added with false and detail alone with true, in line
            // with the required mask 0x7.
            recordDescriptor.addElement("kind", false);
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("label", false);
            recordDescriptor.addElement("detail", true);
            descriptor = recordDescriptor;
        }
    }
}
