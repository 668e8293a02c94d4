/*
 * A required label and a long count, held immutably with value-based equals, hashCode and
 * toString, plus a serializer mapping them to descriptor elements 0 (label) and 1 (count).
 * Decoding reads elements in any order and records bit 0 for label and bit 1 for count. The
 * constructor refuses the result unless both bits are set. Encoding always writes both elements.
 */
package wiki.zyue.timeline.shared.api.admin.errors;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

// 一个计数桶:label 及其计数 count
@WithSerializer
public final class Bucket {
    public final String label;
    public final long count;

    /**
     * Parameters come as (mask, count, label), the reverse of the field and element order;
     * deserialize passes them in this order, and any other caller must too.
     */
    public Bucket(int seenMask, long count, String label) {
        // label 与 count 都是必填
        if (3 != (seenMask & 3)) {
            // With only count decoded the mask is 0b10 = 2, and 2 & 3 = 2 differs from 3, so this
            // runs; higher bits are ignored. If the helper returns, throw null raises a
            // NullPointerException, so construction still stops.
            StateFactory.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.label = label;
        this.count = count;
    }

    @Override
    public int hashCode() {
        // The label hash is multiplied by 31 and Long.hashCode(count) is added; a count of 5 adds
        // 5.
        return label.hashCode() * 31 + Long.hashCode(count);
    }

    @Override
    public java.lang.String toString() {
        return "Bucket(label=" + label + ", count=" + count + ")";
    }

    @Override
    public boolean equals(Object other) {
        // count is boxed to Long for Objects.equals, which compares the numeric values.
        return this == other || other instanceof Bucket o
                && java.util.Objects.equals(this.label, o.label)
                && java.util.Objects.equals(this.count, o.count);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<Bucket> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer<Bucket> {
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() { }

        private static final SerialDescriptor descriptor;
        
        static {
            RecordDescriptor serialDesc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.errors.Bucket", INSTANCE, 2);
            serialDesc.addElement("label", false);
            serialDesc.addElement("count", false);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer<?>[] { StringSerializer.INSTANCE, LongSerializer.INSTANCE, };
        }
        
        @Override
        public Bucket deserialize(Decoder decoder) {
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            String label = null;
            // count starts at 0 so the local is definitely assigned; if element 1 never arrives
            // its bit stays clear and the constructor fails, so this 0 is never kept.
            long count = 0L;
            int currentMask = 0;
            boolean end = false;
            while (!end) {
                int index = dec.decodeElementIndex(descriptor);
                switch (index) {
                    case 0 -> { label = dec.decodeStringElement(descriptor, 0); currentMask |= 0b1; }
                    case 1 -> { count = dec.decodeLongElement(descriptor, 1); currentMask |= 0b10; }
                    case -1 -> end = true;
                    default -> {
                        // An index other than 0, 1 or -1 goes to reportUnknownIndex; if that
                        // returns, the method returns null without calling endStructure.
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                    }
                }
            }
            dec.endStructure(descriptor);
            return new Bucket(currentMask, count, label);
        }

        @Override
        public void serialize(Encoder encoder, Bucket value) {
            CompositeElementEncoder enc = encoder.beginStructure(descriptor);
            enc.encodeStringElement(descriptor, 0, value.label);
            enc.encodeLongElement(descriptor, 1, value.count);
            enc.endStructure(descriptor);
        }

        @Override public KSerializer<?>[] typeParametersSerializers() { return Objects2.EMPTY_SERIALIZERS; }
        @Override public SerialDescriptor getDescriptor() { return descriptor; }
    }
}
