/*
 * Carries the reason text for voiding a whole batch and serializes it through the nested
 * $serializer with one optional element. A missing reason decodes to the empty string. Encoding
 * leaves out an empty reason unless the format asks for defaults, so on the wire "" and an absent
 * reason mean the same thing.
 */
package wiki.zyue.timeline.shared.api.admin.redeem;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeElementDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringCodec;
import unnamed.WithSerializer;

/**
 * 作废批次的请求体
 */
@WithSerializer
public final class VoidBatchRequest {
    public final String reason;

    /**
     * No element is required, so there is no missing-field check; bit 0 only chooses between the
     * decoded reason and the "" default.
     */
    public VoidBatchRequest(int seen, String reason) {
        if ((seen & 1) == 0) {
            // The early return keeps the default from being overwritten by the null argument.
            this.reason = "";
            return;
        }
        this.reason = reason;
    }

    @Override
    public final String toString() {
        return "VoidBatchRequest(reason=" + this.reason + ")";
    }

    @Override
    public final int hashCode() {
        // Hashes only the reason, matching equals.
        return this.reason.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoidBatchRequest)) {
            return false;
        }
        VoidBatchRequest voidBatchRequest = (VoidBatchRequest) other;
        return Objects2.areEqual(this.reason, voidBatchRequest.reason);
    }

    public static final Companion Companion = new Companion();

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (VoidBatchRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        static {
            RecordDescriptor generated = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.redeem.VoidBatchRequest", INSTANCE, 1);
            // true marks reason as optional, which pairs with the "" default in the constructor.
            generated.addElement("reason", true);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringCodec.INSTANCE};
        }

        @Override
        public final VoidBatchRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            // Remains null unless element 0 is read; the constructor then substitutes "".
            String reason = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        reason = input.decodeStringElement(descriptor, 0);
                        // With a single element, seen is either 0 or 1.
                        seen = 1;
                        break;
                    default:
                        // Any index other than 0 goes to ErrorReporter; no request is built.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            return new VoidBatchRequest(seen, reason);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VoidBatchRequest voidBatchRequest) {
            String reason = voidBatchRequest.reason;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(serialDescriptor);
            // Example: with defaults off, reason "" is skipped, and decoding then sees seen 0 and
            // restores ""; any non-empty reason is always written.
            if (output.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(reason, "")) {
                output.encodeStringElement(serialDescriptor, 0, reason);
            }
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
