/*
 * Carries the reason text for voiding a single redeem code and serializes it through the nested
 * $serializer with one optional element. An absent reason decodes to "". An empty reason is
 * omitted on encoding unless the format requests defaults, so the two are equivalent on the wire.
 * Its shape and rules mirror the batch-void request.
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
 * 作废单条兑换码的请求体
 */
@WithSerializer
public final class VoidCodeRequest {
    public final String reason;

    /**
     * Nothing is required here; bit 0 of seen only decides whether the decoded reason or the ""
     * default is kept.
     */
    public VoidCodeRequest(int seen, String reason) {
        if ((seen & 1) == 0) {
            // Returning early keeps the default rather than the unused null argument.
            this.reason = "";
            return;
        }
        this.reason = reason;
    }

    @Override
    public final String toString() {
        return "VoidCodeRequest(reason=" + this.reason + ")";
    }

    @Override
    public final int hashCode() {
        // Hash of the reason alone, consistent with equals.
        return this.reason.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoidCodeRequest)) {
            return false;
        }
        VoidCodeRequest voidCodeRequest = (VoidCodeRequest) other;
        return Objects2.areEqual(this.reason, voidCodeRequest.reason);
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
            serialize(encoder, (VoidCodeRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        static {
            RecordDescriptor generated = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.redeem.VoidCodeRequest", INSTANCE, 1);
            // Optional element, which matches the constructor's "" default when it is absent.
            generated.addElement("reason", true);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringCodec.INSTANCE};
        }

        @Override
        public final VoidCodeRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            // Null until element 0 is decoded; an absent element is replaced by "" in the
            // constructor.
            String reason = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        reason = input.decodeStringElement(descriptor, 0);
                        // seen can only be 0 or 1 because there is one element.
                        seen = 1;
                        break;
                    default:
                        // Indices other than 0 go to ErrorReporter and no request is returned.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
            input.endStructure(descriptor);
            return new VoidCodeRequest(seen, reason);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VoidCodeRequest voidCodeRequest) {
            String reason = voidCodeRequest.reason;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(serialDescriptor);
            // Example: reason "" with defaults off writes nothing, and reading that back gives
            // seen 0 and reason "" again; a non-empty reason is always encoded.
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
