/*
 * Wraps a single required long `validUntil` and converts it to and from a kotlinx.serialization
 * format through the nested serializer. The decoder loop reads element 0 whenever the input
 * reports it and passes a one-bit presence mask to the public constructor, which raises a
 * missing-field error when the bit is clear. Encoding always writes the long, because the element
 * has no default. Equality and hashing depend only on the long value.
 */
package wiki.zyue.timeline.shared.api.admin.auth;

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
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class StepUpResponse {

    public static final Companion Companion = new Companion();

    /**
     * Required element 0; there is no default, so decoded input must contain it.
     */
    public final long validUntil;

    // Bit 0 of seen0 is set when validUntil was present in the decoded input.
    public StepUpResponse(
            final int seen0,
            final long validUntil
    ) {
        // field[0] required
        if ((1 & seen0) == 0) {
            // When bit 0 is clear the value was never read, so the 0L the decoder started with is
            // never stored.
            StateFactory.throwMissingField(seen0, 1, $serializer.INSTANCE.getDescriptor());
            // If the helper returns, throw null still ends construction with a
            // NullPointerException.
            throw null;
        } else {
            this.validUntil = validUntil;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StepUpResponse)) return false;
        StepUpResponse that = (StepUpResponse) o;
        // Two instances are equal exactly when their longs are equal.
        return validUntil == that.validUntil;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, which agrees with the equality
        // above.
        return Long.hashCode(validUntil);
    }

    @Override
    public final String toString() {
        return Utils.concatLong("StepUpResponse(validUntil=", validUntil, ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor(
                    "wiki.zyue.timeline.shared.api.admin.auth.StepUpResponse", INSTANCE, 1);
            // The element is passed false, matching the constructor's rule that it must be
            // present.
            recordDescriptor.addElement("validUntil", false);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StepUpResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The single element is a long.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public final StepUpResponse deserialize(Decoder decoder) {
            final SerialDescriptor desc = descriptor;
            final CompositeDecoder input = decoder.beginStructure(desc);
            // Starts at 0L only as a placeholder; the seen mask, not this value, decides whether
            // the constructor accepts it.
            long validUntil = 0L;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                final int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    validUntil = input.decodeLongElement(desc, 0);
                    // With only one element, setting the mask to 1 is the same as setting bit 0.
                    seen = 1;
                } else {
                    ErrorReporter.throwUnknownField(index);
                    return null;
                }
            }
            input.endStructure(desc);
            // Example: an empty object gives seen = 0 and a missing-field error; input holding
            // only validUntil gives seen = 1 and that value.
            return new StepUpResponse(seen, validUntil);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StepUpResponse value) {
            final SerialDescriptor desc = descriptor;
            final CompositeElementEncoder output = encoder.beginStructure(desc);
            // Written unconditionally because the element is required.
            output.encodeLongElement(desc, 0, value.validUntil);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
