/*
 * Carries one required int, purgedRows, and converts it to and from a structured encoding through
 * the nested $serializer singleton. Decoding reads element indices until the decoder reports -1
 * and records which elements arrived in a bit mask. It then hands that mask to the constructor,
 * which rejects the object if bit 0 is unset. Encoding writes the single element at index 0
 * between beginStructure and endStructure. The static serializer() and Companion.serializer() both
 * return the same INSTANCE, whose descriptor is built once in the static initializer.
 */
package wiki.zyue.timeline.shared.api.sync;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.WithSerializer;

@WithSerializer
public final class TrashPurgeResponse {
    public static final Companion Companion = new Companion();

    public static KSerializer<TrashPurgeResponse> serializer() {
        return $serializer.INSTANCE;
    }
    public final int purgedRows;

    /**
     * In seenMask, bit i is set when element i was decoded. With one element, the only accepted
     * value after masking is 1; an empty input gives mask 0 and fails.
     */
    public TrashPurgeResponse(int seenMask, int purgedRows) {
        // every property is required; a missing one fails here
        if (1 != (seenMask & 1)) {
            StateFactory.throwMissingFields(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throw null then raises NullPointerException,
            // so the constructor never completes with an unset field.
            throw null;
        }
        this.purgedRows = purgedRows;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrashPurgeResponse)) {
            return false;
        }
        return this.purgedRows == ((TrashPurgeResponse) other).purgedRows;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.purgedRows);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TrashPurgeResponse(purgedRows=");
        stringBuilder.append(this.purgedRows);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Each position in this array matches the element index registered in the static
            // block.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public final TrashPurgeResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            boolean shouldContinue = true;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int bitOffset = 0;
            int purgedRows = 0;
            while (shouldContinue) {
                // Indices follow the descriptor order, so 0 means purgedRows; a repeated 0
                // overwrites the earlier value.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    shouldContinue = false;
                } else if (index == 0) {
                    // Plain assignment is enough here because only one bit exists.
                    bitOffset = 1;
                    purgedRows = input.decodeIntElement(descriptor, 0);
                } else {
                    // Any index other than -1 and 0 is reported, and no object is returned.
                    ErrorReporter.unknownIndex(index);
                    return null;
                }
            }
            // The structure is closed only after the loop ends normally, and before the
            // constructor checks the mask.
            input.endStructure(descriptor);
            return new TrashPurgeResponse(bitOffset, purgedRows);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TrashPurgeResponse) value);
        }

        public final void serialize(Encoder encoder, TrashPurgeResponse value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            // This int call takes the index first and the descriptor last, unlike the decode side.
            output.encodeIntElement(0, value.purgedRows, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count 1 and the single addElement below define index 0. The element is added
            // with false, and the constructor treats it as required.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.sync.TrashPurgeResponse", instance, 1);
            recordDescriptor.addElement("purgedRows", false);
            descriptor = recordDescriptor;
        }
    }

    public static final class Companion {
        public static KSerializer<TrashPurgeResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
