/*
 * Records usage for one day: a required day string, plus foreground seconds, background seconds
 * and a session count that default to 0. The nested $serializer declares day as required and the
 * other three as optional. Its deserialize collects whatever elements arrive and tracks them in a
 * bitmask, and the mask-aware constructor rejects input that lacks day and zeros any missing
 * counter. Its serialize always writes day and skips zero counters unless the output asks for
 * defaults, and zeros still survive a round trip. Companion.serializer returns the one $serializer
 * instance.
 */
package wiki.zyue.timeline.shared.model.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeElementDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.DataClassSupport;
import unnamed.ErrorReporter;
import unnamed.GeneratedClassSerializer;
import unnamed.IntValueSerializer;
import unnamed.LongValueSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializationChecks;
import unnamed.SerializerMarker;
import unnamed.StringValueSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class UsageDay {
    public static final Companion Companion = new Companion();
    /**
     * No range checks exist on the counters; negative values are stored as given.
     */
    public final long backgroundSeconds;
    public final String day;
    public final long foregroundSeconds;
    public final int sessions;

    // Bit n of i is set when element n was present in the decoded input; "day" is required
    public UsageDay(int i, String day, long foregroundSeconds, long backgroundSeconds, int sessions) {
        // Bit 0 stands for day. When it is clear, throwMissingFields gets the seen mask, the
        // required mask 1 and the descriptor, and the throw that follows stops construction in any
        // case, so day is never left unset. For example, i = 9 (1 | 8) keeps day and sessions and
        // zeroes both second counts, while i = 8 fails.
        if (1 != (i & 1)) {
            SerializationChecks.throwMissingFields(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.day = day;
        // A missing optional counter gets 0, which is the same value serialize leaves out when it
        // skips zeros.
        if ((i & 2) == 0) {
            this.foregroundSeconds = 0L;
        } else {
            this.foregroundSeconds = foregroundSeconds;
        }
        if ((i & 4) == 0) {
            this.backgroundSeconds = 0L;
        } else {
            this.backgroundSeconds = backgroundSeconds;
        }
        if ((i & 8) == 0) {
            this.sessions = 0;
        } else {
            this.sessions = sessions;
        }
    }

    /**
     * Parameters run sessions, foregroundSeconds, backgroundSeconds, day, which differs from the
     * field and descriptor order, so callers must follow this order. day is not checked here, but
     * hashCode calls day.hashCode, so day must be non-null for hashing.
     */
    public UsageDay(int sessions, long foregroundSeconds, long backgroundSeconds, String day) {
        this.day = day;
        this.foregroundSeconds = foregroundSeconds;
        this.backgroundSeconds = backgroundSeconds;
        this.sessions = sessions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageDay)) {
            return false;
        }
        UsageDay usageDay = (UsageDay) obj;
        // day is compared with Objects2.areEqual and the three counters with ==, which are the
        // same four values hashCode uses.
        return Objects2.areEqual(this.day, usageDay.day) && this.foregroundSeconds == usageDay.foregroundSeconds && this.backgroundSeconds == usageDay.backgroundSeconds && this.sessions == usageDay.sessions;
    }

    @Override
    public final int hashCode() {
        // Starts from day's hash times 31, folds in foregroundSeconds and then backgroundSeconds
        // through DataClassSupport.mixLong with multiplier 31, and finally adds the hash of
        // sessions without another multiply.
        return Integer.hashCode(this.sessions) + DataClassSupport.mixLong(DataClassSupport.mixLong(this.day.hashCode() * 31, 31, this.foregroundSeconds), 31, this.backgroundSeconds);
    }

    @Override
    public final String toString() {
        String day = this.day;
        long foregroundSeconds = this.foregroundSeconds;
        long backgroundSeconds = this.backgroundSeconds;
        int sessions = this.sessions;
        // Prints the fields in declaration order, with the counters as plain decimal numbers.
        StringBuilder sb = new StringBuilder("UsageDay(day=");
        sb.append(day);
        sb.append(", foregroundSeconds=");
        sb.append(foregroundSeconds);
        sb.append(", backgroundSeconds=");
        sb.append(backgroundSeconds);
        sb.append(", sessions=");
        sb.append(sessions);
        sb.append(")");
        return sb.toString();
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedClassSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Four elements in the order day, foregroundSeconds, backgroundSeconds, sessions.
            // false marks day as required and true marks the rest optional. These indices 0 to 3
            // must stay in step with childSerializers, the switch in deserialize and the indices
            // used in serialize.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.model.support.UsageDay", INSTANCE, 4);
            recordDescriptor.addElement("day", false);
            recordDescriptor.addElement("foregroundSeconds", true);
            recordDescriptor.addElement("backgroundSeconds", true);
            recordDescriptor.addElement("sessions", true);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (UsageDay) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[4];
            serializers[0] = StringValueSerializer.INSTANCE;
            // Both second counters use LongValueSerializer. Array position equals element index,
            // so slot 3 for sessions holds the int serializer.
            serializers[2] = serializers[1] = LongValueSerializer.INSTANCE;
            serializers[3] = IntValueSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final UsageDay deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementDecoder input = decoder.beginStructure(descriptor);
            // seen collects bit n for element n. The constructor replaces the start value of any
            // element that did not arrive, so these start values never reach the object.
            int seen = 0;
            int sessions = 0;
            String day = null;
            long foregroundSeconds = 0L;
            long backgroundSeconds = 0L;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order, and a repeated element overwrites the earlier
                // value.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        day = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        foregroundSeconds = input.decodeLongElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        backgroundSeconds = input.decodeLongElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        sessions = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        break;
                    default:
                        // Indices beyond 3 are handed to ErrorReporter.throwUnknownField, and no
                        // UsageDay is returned.
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            // If day never arrived, bit 0 is clear and the constructor raises the missing-field
            // error here, after endStructure has run.
            return new UsageDay(seen, day, foregroundSeconds, backgroundSeconds, sessions);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UsageDay usageDay) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            // day is always written, with no default check, because it is the required element.
            output.encodeStringElement(descriptor, 0, usageDay.day);
            // Zero values are written only when defaults must be encoded
            if (output.shouldEncodeElementDefault(descriptor) || usageDay.foregroundSeconds != 0L) {
                output.encodeLongElement(descriptor, 1, usageDay.foregroundSeconds);
            }
            if (output.shouldEncodeElementDefault(descriptor) || usageDay.backgroundSeconds != 0L) {
                output.encodeLongElement(descriptor, 2, usageDay.backgroundSeconds);
            }
            if (output.shouldEncodeElementDefault(descriptor) || usageDay.sessions != 0) {
                // encodeIntElement takes index, value and descriptor in that order, unlike the
                // long and string calls above.
                output.encodeIntElement(3, usageDay.sessions, descriptor);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // UsageDay has no type parameters, so the array of type-argument serializers is empty.
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one shared $serializer, whose descriptor is built once in its static
            // block.
            return $serializer.INSTANCE;
        }
    }
}
