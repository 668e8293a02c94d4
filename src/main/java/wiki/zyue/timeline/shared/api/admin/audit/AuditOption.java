/*
 * Holds an audit option as a pair of strings, value and label, and converts it to and from a
 * structured format through the nested $serializer. Decoding reads elements by index into locals,
 * records each one in a bit mask, and hands the mask to the constructor, which refuses to build
 * the object unless both bits are set. Encoding writes both fields, index 0 then index 1.
 * Companion.serializer hands out the single serializer instance.
 */
package wiki.zyue.timeline.shared.api.admin.audit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class AuditOption {

    public final String value;

    /**
     * Element 1, required like value. hashCode calls hashCode on both fields directly, so neither
     * may be null there.
     */
    public final String label;

    public static final Companion Companion = new Companion();

    // Used by the generated serializer; the mask tells which fields were present.
    public AuditOption(int seenMask, String value, String label) {
        // Bit 1 marks value and bit 2 marks label, so 3 means both were seen. A mask of 1, for
        // example, gives 1 & 3 = 1 and fails. Any higher bits are dropped by the & 3.
        if (3 != (seenMask & 3)) {
            ErrorReporter.throwMissingFields(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // Reached only if the reporter returns instead of throwing. Throwing null then raises
            // a NullPointerException, so construction still stops.
            throw null;
        }
        this.value = value;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuditOption)) {
            return false;
        } else {
            AuditOption that = (AuditOption)other;
            // Compares value first and checks label only when the values match.
            return !Objects2.areEqual(this.value, that.value) ? false : Objects2.areEqual(this.label, that.label);
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes base 31: a value hash of 1 and a label hash of 2 give 1 * 31 + 2
        // = 33.
        return this.value.hashCode() * 31 + this.label.hashCode();
    }

    @Override
    public final String toString() {
        return Utils.concat("AuditOption(value=", this.value, ", label=", this.label, ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The descriptor carries the record's full name and its element count of 2. The order
            // of the elements added here fixes the indices 0 and 1 that serialize and deserialize
            // use.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.audit.AuditOption", INSTANCE, 2);
            // The false flag marks the element as not optional, matching the constructor's mask
            // check.
            recordDescriptor.addElement("value", false);
            recordDescriptor.addElement("label", false);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload. A value of any other
            // type fails the cast with a ClassCastException.
            serialize(encoder, (AuditOption) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both elements are strings, so both slots share the one string serializer.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final AuditOption deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenMask = 0;
            String value = null;
            String label = null;
            // Loops until decodeElementIndex returns -1. Elements may arrive in any order, and a
            // repeated index overwrites the earlier local.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            label = input.decodeStringElement(descriptor, 1);
                            seenMask |= 2;
                            continue;
                        }
                        // Any index other than 0, 1 or -1 is rejected here. The return null is
                        // reached only if this call does not throw.
                        StateFactory.throwUnknownField(index);
                        return null;
                    }
                    value = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = false;
            }
            input.endStructure(descriptor);
            return new AuditOption(seenMask, value, label);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AuditOption option) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            // Writes the elements in descriptor order with no presence check, so both fields are
            // always emitted.
            output.encodeStringElement(descriptor, 0, option.value);
            output.encodeStringElement(descriptor, 1, option.label);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
