/*
 * Holds two lists and an optional string, and converts them to and from an encoded structure
 * through the nested $serializer. Decoding reads elements in whatever order the decoder reports
 * them, records each one in a bit mask, and passes the mask to the four-argument constructor,
 * which fills defaults for absent elements. Encoding leaves out elements that equal those defaults
 * unless the encoder asks for defaults, so decoding the output restores the same values.
 * Companion.serializer hands out the single shared serializer instance.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CollectionSerializer;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * Serializable FeedbackListResponse. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x0.
 */
@WithSerializer
public final class FeedbackListResponse {
    /**
     * Shared holder whose serializer method returns $serializer.INSTANCE, the same object every
     * time.
     */
    public static final Companion Companion = new Companion();
    /**
     * Element 0, bit 0x1; decoded with a list serializer over FeedbackListItem and set to
     * EmptyList.INSTANCE when absent from the input.
     */
    public final List items;
    /**
     * Element 1, bit 0x2; a list of DiagnosticsBundleItem, set to EmptyList.INSTANCE when absent.
     */
    public final List bundles;
    /**
     * Element 2, bit 0x4; the only nullable element, and null when absent.
     */
    public final String nextCursor;

    /**
     * Stores the arguments as given. Unlike the mask constructor it applies no defaults, so a null
     * list passed here stays null.
     */
    public FeedbackListResponse(List items, List bundles, String nextCursor) {
        this.items = items;
        this.bundles = bundles;
        this.nextCursor = nextCursor;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public FeedbackListResponse(int seen, List items, List bundles, String nextCursor) {
        if (0 != (seen & 0)) {
            MissingFields.throwMissingFields(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Every element is optional, so only the per-bit defaults apply. For example, seen = 0x4
        // keeps nextCursor and sets both lists to EmptyList.INSTANCE.
        this.items = (seen & 0x1) == 0 ? EmptyList.INSTANCE : items;
        this.bundles = (seen & 0x2) == 0 ? EmptyList.INSTANCE : bundles;
        this.nextCursor = (seen & 0x4) == 0 ? null : nextCursor;
    }

    @Override
    public final String toString() {
        return "FeedbackListResponse(" + "items=" + this.items + ", bundles=" + this.bundles + ", nextCursor=" + this.nextCursor + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the three field hashes in declaration order with multiplier 31. Null fields count
        // as 0, so an instance with all three fields null hashes to 0.
        int result = java.util.Objects.hashCode(this.items);
        result = result * 31 + java.util.Objects.hashCode(this.bundles);
        result = result * 31 + java.util.Objects.hashCode(this.nextCursor);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FeedbackListResponse)) {
            return false;
        }
        FeedbackListResponse other = (FeedbackListResponse) object;
        // Compares the same three fields as hashCode, in declaration order, and stops at the first
        // mismatch.
        return Objects2.areEqual(this.items, other.items)
                && Objects2.areEqual(this.bundles, other.bundles)
                && Objects2.areEqual(this.nextCursor, other.nextCursor);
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
            // Array position equals element index: deserialize and serialize use serializers[i]
            // for element i. This order must therefore follow the addElement order in the static
            // block. Only the nextCursor entry is wrapped with makeNullable.
            return new KSerializer[]{new CollectionSerializer(FeedbackListItem.$serializer.INSTANCE, 0), new CollectionSerializer(DiagnosticsBundleItem.$serializer.INSTANCE, 0), ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final FeedbackListResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            // Loops until the decoder returns -1, which means no more elements. Each index case
            // decodes one element, passing the current local value along, and sets that element's
            // bit. An index that arrives twice overwrites the earlier value while its bit stays
            // set.
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            int seen = 0;
            List items = null;
            List bundles = null;
            String nextCursor = null;
            while (true) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        composite.endStructure(serialDescriptor);
                        return new FeedbackListResponse(seen, items, bundles, nextCursor);
                    case 0:
                        items = (List) composite.decodeNullableSerializableElement(serialDescriptor, 0, serializers[0], items);
                        seen |= 0x1;
                        break;
                    case 1:
                        bundles = (List) composite.decodeNullableSerializableElement(serialDescriptor, 1, serializers[1], bundles);
                        seen |= 0x2;
                        break;
                    case 2:
                        nextCursor = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], nextCursor);
                        seen |= 0x4;
                        break;
                    default:
                        // Any index outside 0..2 is handed to ErrorReporter.unknownIndex rather
                        // than skipped.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            FeedbackListResponse value = (FeedbackListResponse) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // An element equal to its default (an empty list or null) is written only when
            // shouldEncodeElementDefault returns true. Otherwise it is left out, and decoding
            // restores it because its bit stays clear.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.items, EmptyList.INSTANCE)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, serializers[0], value.items);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.bundles, EmptyList.INSTANCE)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, serializers[1], value.bundles);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.nextCursor != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], value.nextCursor);
            }
            composite.endStructure(serialDescriptor);
        }

        static {
            // INSTANCE is assigned first because the descriptor takes it as an argument. The three
            // names are added in element order 0..2, and every flag is true, consistent with a
            // required mask of 0.
            INSTANCE = new $serializer();
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.FeedbackListResponse", INSTANCE, 3);
            recordDescriptor.addElement("items", true);
            recordDescriptor.addElement("bundles", true);
            recordDescriptor.addElement("nextCursor", true);
            descriptor = recordDescriptor;
        }
    }
}
