/*
 * Holds one day string and a long count as an immutable value, and carries its own serializer that
 * writes and reads the two elements in order. Reads go through $serializer.deserialize, which
 * loops over element indices, records each decoded one in a seen bit mask, and passes that mask to
 * the mask-taking constructor. That constructor rejects the result unless both bits are set.
 * Writes always emit day then value, since neither has a default. Companion.serializer and
 * $serializer.INSTANCE hand out the same serializer object, whose descriptor is built once in its
 * static block.
 */
package wiki.zyue.timeline.shared.api.admin.overview;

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
import unnamed.WithSerializer;

/**
 * Serializable OverviewPoint. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x3.
 */
@WithSerializer
public final class OverviewPoint {
    public static final Companion Companion = new Companion();
    public final String day;
    public final long value;

    public OverviewPoint(String day, long value) {
        this.day = day;
        this.value = value;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public OverviewPoint(int seen, String day, long value) {
        // Both elements are required. A mask of 0x1 (day only) gives 0x1 & 3 = 1, which is not 3,
        // so the mask and the descriptor are passed to MissingFields.throwMissingFields.
        if (3 != (seen & 3)) {
            MissingFields.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            // If throwMissingFields returns instead of throwing, throw null still ends
            // construction with a NullPointerException, so no point with a missing element is
            // built.
            throw null;
        }
        this.day = day;
        this.value = value;
    }

    @Override
    public final String toString() {
        return "OverviewPoint(" + "day=" + this.day + ", value=" + this.value + ")";
    }

    @Override
    public final int hashCode() {
        int result = java.util.Objects.hashCode(this.day);
        // Mixes day's hash with value's hash using the 31 multiplier; a null day counts as 0. With
        // day null and value 5 this gives 0 * 31 + 5 = 5. It uses the same two fields equals
        // compares, so equal points hash alike.
        result = result * 31 + Long.hashCode(this.value);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OverviewPoint)) {
            return false;
        }
        OverviewPoint other = (OverviewPoint) object;
        return Objects2.areEqual(this.day, other.day)
                && this.value == other.value;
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
            // The order must match the element indices 0 and 1 that are registered in the static
            // block.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final OverviewPoint deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // seen starts empty and gains 0x1 for day and 0x2 for value. A repeated element
            // overwrites the earlier local and leaves its bit set.
            int seen = 0;
            String day = null;
            long value = 0L;
            while (true) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // Index -1 ends the loop. The structure is closed before the point is built,
                    // so a missing element surfaces as the constructor's error rather than here.
                    case -1:
                        composite.endStructure(serialDescriptor);
                        return new OverviewPoint(seen, day, value);
                    case 0:
                        day = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        value = composite.decodeLongElement(serialDescriptor, 1);
                        seen |= 0x2;
                        break;
                    default:
                        // Any other index is reported through ErrorReporter.unknownIndex; if that
                        // call returns, deserialize returns null.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            OverviewPoint value = (OverviewPoint) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // Both elements are written unconditionally in index order, because neither has a
            // default to omit.
            composite.encodeStringElement(serialDescriptor, 0, value.day);
            composite.encodeLongElement(serialDescriptor, 1, value.value);
            composite.endStructure(serialDescriptor);
        }

        static {
            // INSTANCE is assigned first because the descriptor constructor is handed it.
            INSTANCE = new $serializer();
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.overview.OverviewPoint", INSTANCE, 2);
            // The false flag is used for both elements, in line with the required mask 0x3 checked
            // by the mask-taking constructor.
            recordDescriptor.addElement("day", false);
            recordDescriptor.addElement("value", false);
            descriptor = recordDescriptor;
        }
    }
}
