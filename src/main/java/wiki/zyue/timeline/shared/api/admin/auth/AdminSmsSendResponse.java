/*
 * Carries one int, resendAfterSeconds, and converts it through the nested $serializer. Decoding
 * reads the int as element 0 and sets mask bit 1. The constructor fails if that bit is missing, so
 * an absent element never turns into a silent zero. Encoding always writes the int, and equals,
 * hashCode and toString all work on that one value.
 */
package wiki.zyue.timeline.shared.api.admin.auth;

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
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class AdminSmsSendResponse {

    /**
     * Required element 0. No range check is applied, so any int, zero or negative included, is
     * stored exactly as decoded.
     */
    public final int resendAfterSeconds;

    public static final Companion Companion = new Companion();

    // Used by the generated serializer; the mask tells which fields were present.
    public AdminSmsSendResponse(int seenMask, int resendAfterSeconds) {
        // The full mask is 1. A mask of 0 means the element was absent, and construction stops.
        if (1 != (seenMask & 1)) {
            ErrorReporter.throwMissingFields(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.resendAfterSeconds = resendAfterSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Compares the primitive values with ==, since the field is an int.
            return !(other instanceof AdminSmsSendResponse) ? false : this.resendAfterSeconds == ((AdminSmsSendResponse)other).resendAfterSeconds;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so a value of 30 hashes to 30.
        return Integer.hashCode(this.resendAfterSeconds);
    }

    @Override
    public final String toString() {
        // Formats the int between the prefix and the closing parenthesis.
        return Utils.wrapInt(this.resendAfterSeconds, "AdminSmsSendResponse(resendAfterSeconds=", ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // One element, so the element count is 1 and resendAfterSeconds takes index 0.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.auth.AdminSmsSendResponse", INSTANCE, 1);
            recordDescriptor.addElement("resendAfterSeconds", false);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AdminSmsSendResponse) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // IntSerializer covers the single int element.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public final AdminSmsSendResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenMask = 0;
            // The initial 0 is never kept without a read. If element 0 is absent, the mask stays 0
            // and the constructor rejects it.
            int resendAfterSeconds = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        resendAfterSeconds = input.decodeIntElement(descriptor, 0);
                        // Assignment is enough since bit 1 is the only bit in use. A second
                        // element 0 overwrites the first.
                        seenMask = 1;
                        continue;
                    }
                    // Any index other than 0 or -1 is rejected.
                    StateFactory.throwUnknownField(index);
                    return null;
                }
                reading = false;
            }
            input.endStructure(descriptor);
            return new AdminSmsSendResponse(seenMask, resendAfterSeconds);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AdminSmsSendResponse response) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            // This encoder takes the index first and the descriptor last, unlike the string
            // element encoders.
            output.encodeIntElement(0, response.resendAfterSeconds, descriptor);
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
