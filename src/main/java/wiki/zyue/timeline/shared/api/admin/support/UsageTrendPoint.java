/*
 * Holds a day string and two long values, and converts them to and from a structured format
 * through the nested serializer. $serializer.deserialize reads the three elements in any order,
 * setting one mask bit per element. The constructor refuses the point unless all three bits are
 * set. serialize writes day, avgForegroundSeconds and medianForegroundSeconds in index order.
 * Companion.serializer returns the shared serializer instance, and equals, hashCode and toString
 * cover the same three fields.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class UsageTrendPoint {
    public static final Companion Companion = new Companion();
    public final long avgForegroundSeconds;
    public final String day;
    public final long medianForegroundSeconds;

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * INSTANCE is declared before the static block, so it is already set when the block hands
         * it to RecordDescriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The addElement order assigns the indices day 0, avgForegroundSeconds 1,
            // medianForegroundSeconds 2, which are the numbers deserialize branches on and
            // serialize writes with. Every element is marked false because the constructor
            // supplies no default.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.UsageTrendPoint", INSTANCE, 3);
            recordDescriptor.addElement("day", false);
            recordDescriptor.addElement("avgForegroundSeconds", false);
            recordDescriptor.addElement("medianForegroundSeconds", false);
            descriptor = recordDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions match the descriptor indices: the string serializer first, then two
            // long serializers.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final UsageTrendPoint deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // A complete read sets bits 1, 2 and 4, giving a mask of 7.
            int mask = 0;
            String day = null;
            long avgForegroundSeconds = 0L;
            long medianForegroundSeconds = 0L;
            boolean reading = true;
            while (reading) {
                // An index of -1 signals the end of the elements. A repeated index overwrites the
                // earlier value without error.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    day = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    avgForegroundSeconds = input.decodeLongElement(serialDescriptor, 1);
                    mask |= 2;
                } else {
                    if (index != 2) {
                        // Indices other than 0 to 2 go to the unknown-field reporter; null is
                        // returned only if that call comes back.
                        ErrorReporter.throwUnknownField(index);
                        return null;
                    }
                    medianForegroundSeconds = input.decodeLongElement(serialDescriptor, 2);
                    mask |= 4;
                }
            }
            input.endStructure(serialDescriptor);
            // Constructor arguments are ordered mask, the two longs, then day, unlike the field
            // order. The two longs share a type, so the compiler would not catch a swap.
            return new UsageTrendPoint(mask, avgForegroundSeconds, medianForegroundSeconds, day);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UsageTrendPoint) value);
        }

        public final void serialize(Encoder encoder, UsageTrendPoint usageTrendPoint) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder output = encoder.beginStructure(serialDescriptor);
            // All three elements are always written, in index order.
            output.encodeStringElement(serialDescriptor, 0, usageTrendPoint.day);
            output.encodeLongElement(serialDescriptor, 1, usageTrendPoint.avgForegroundSeconds);
            output.encodeLongElement(serialDescriptor, 2, usageTrendPoint.medianForegroundSeconds);
            output.endStructure(serialDescriptor);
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

    public UsageTrendPoint(int mask, long avgForegroundSeconds, long medianForegroundSeconds, String day) {
        // Each bit of mask marks a field read from the input; all three fields are required.
        if (7 != (mask & 7)) {
            // Example: if the input lacks medianForegroundSeconds, mask is 3, and 3 & 7 is 3, so
            // the missing fields are reported. The throw null stops construction should that call
            // return.
            StateFactory.throwMissingFields(mask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.day = day;
        this.avgForegroundSeconds = avgForegroundSeconds;
        this.medianForegroundSeconds = medianForegroundSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsageTrendPoint)) {
            return false;
        }
        UsageTrendPoint usageTrendPoint = (UsageTrendPoint) other;
        // day is compared with Objects2.areEqual and the two longs with ==.
        if (!Objects2.areEqual(this.day, usageTrendPoint.day) || this.avgForegroundSeconds != usageTrendPoint.avgForegroundSeconds || this.medianForegroundSeconds != usageTrendPoint.medianForegroundSeconds) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // day and then avgForegroundSeconds are combined with a factor of 31, and
        // medianForegroundSeconds is added last. These are the same three fields equals uses, so
        // equal points hash the same.
        int hash = Utils.hashLong(this.day.hashCode() * 31, 31, this.avgForegroundSeconds);
        return Long.hashCode(this.medianForegroundSeconds) + hash;
    }

    @Override
    public final String toString() {
        // Labels travel beside the values they introduce, so renaming a field means updating its
        // label here.
        return ResourceUtils.finishWithLongField(Utils.beginToString(this.avgForegroundSeconds, "UsageTrendPoint(day=", this.day, ", avgForegroundSeconds="), this.medianForegroundSeconds, ", medianForegroundSeconds=", ")");
    }
}
