/*
 * Holds a pair of required strings, id and label, with a serializer for a two-element structure.
 * Unlike the other records here, it has no optional elements and no lazy serializer table. Both
 * elements use the built-in String serializer, decoding needs both bits in the mask, and encoding
 * writes both every time, id first.
 */
package wiki.zyue.timeline.shared.api.admin.ledger;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.GeneratedSerializer;
import unnamed.ErrorReporter;
import unnamed.SerializerMarker;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.StateFactory;
import unnamed.Utils;
import unnamed.WithSerializer;
import unnamed.StringSerializer;

@WithSerializer
public final class LedgerOption {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String label;

    /** Deserialization constructor; {@code seen} flags which elements were present. */
    public LedgerOption(int seen, String id, String label) {
        // 3 covers bits 0 and 1, so both id and label must be present. For example, seen = 1
        // (label missing) gives 1 & 3 = 1 and fails. The throw after the helper keeps construction
        // from completing if it returns.
        if (3 != (seen & 3)) {
            StateFactory.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LedgerOption)) {
            return false;
        }
        LedgerOption option = (LedgerOption) o;
        if (!Objects2.areEqual(id, option.id)) {
            return false;
        }
        if (!Objects2.areEqual(label, option.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id's hash times 31 plus label's hash, following the same scheme as the other records.
        int result = id.hashCode() * 31;
        return label.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Utils.concat is given the five pieces in order, so the text names both fields with their
        // values.
        return Utils.concat("LedgerOption(id=", id, ", label=", label, ")");
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both elements are non-nullable strings, listed in descriptor order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final LedgerOption deserialize(Decoder decoder) {
            // getClass() fails with a NullPointerException on a null decoder before any structure
            // is opened.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            String id = null;
            String label = null;

            // Elements may come in either order; a repeated one is read again and its local is
            // overwritten with the new string.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        label = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        // Indices other than 0 and 1 go to ErrorReporter; the return null only
                        // matters if that call comes back.
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }

            input.endStructure(descriptor);
            return new LedgerOption(seen, id, label);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (LedgerOption) value);
        }

        public final void serialize(Encoder encoder, LedgerOption value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(desc);
            // No default checks: both required strings are written every time.
            output.encodeStringElement(desc, 0, value.id);
            output.encodeStringElement(desc, 1, value.label);
            output.endStructure(desc);
        }

        static {
            // Both flags are false, matching the constructor's mask of 3.
            RecordDescriptor record = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.ledger.LedgerOption", INSTANCE, 2);
            record.addElement("id", false);
            record.addElement("label", false);
            descriptor = record;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
