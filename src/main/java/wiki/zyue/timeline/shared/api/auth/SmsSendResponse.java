/*
 * Carries an expiry value as a long and a resend delay in seconds as an int, decoded from and
 * encoded to kotlinx.serialization formats. The only constructor takes the seen-element mask, so
 * instances here come from $serializer.deserialize, which collects both values along with bits 1
 * and 2 before constructing. Constructor parameters run resendAfterSeconds then expiresAt, the
 * reverse of the descriptor's element order, and deserialize passes them in that constructor
 * order. Both elements are required and always written.
 */
package wiki.zyue.timeline.shared.api.auth;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.MissingFields;
import unnamed.Objects2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializerMarker;
import unnamed.WithSerializer;

@WithSerializer
public final class SmsSendResponse {

    public static final Companion Companion = new Companion();

    public static KSerializer<SmsSendResponse> serializer() {
        return $serializer.INSTANCE;
    }
    public final long expiresAt;
    public final int resendAfterSeconds;

    // Used by the serializer; seenMask has one bit per decoded element
    public SmsSendResponse(int seenMask,
                           int resendAfterSeconds,
                           long expiresAt) {
        // Both elements are required, and mask 3 means both were seen. If only expiresAt was
        // decoded the mask is 1, 1 & 3 = 1 ≠ 3, and resendAfterSeconds is reported missing.
        if (3 != (seenMask & 3)) {
            MissingFields.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Parameters arrive as resendAfterSeconds and then expiresAt, opposite to the element
        // order, so each is assigned by name rather than position.
        this.expiresAt = expiresAt;
        this.resendAfterSeconds = resendAfterSeconds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SmsSendResponse)) return false;
        SmsSendResponse o = (SmsSendResponse) other;
        if (!(expiresAt == o.expiresAt)) return false;
        if (!(resendAfterSeconds == o.resendAfterSeconds)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies expiresAt's hash by 31 and adds the resend delay's hash. For example
        // expiresAt 1 and resendAfterSeconds 60 give 1 * 31 + 60 = 91.
        int hash = Long.hashCode(expiresAt) * 31;
        return Integer.hashCode(resendAfterSeconds) + hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SmsSendResponse(");
        builder.append("expiresAt=").append(expiresAt).append(", ");
        builder.append("resendAfterSeconds=").append(resendAfterSeconds);
        builder.append(")");
        return builder.toString();
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.auth.SmsSendResponse", INSTANCE, 2);
            serialDescriptor.addElement("expiresAt", false);
            serialDescriptor.addElement("resendAfterSeconds", false);
            descriptor = serialDescriptor;
        }

        @Override
        public SmsSendResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // The primitive locals start at 0, but those zeros never reach an instance because the
            // mask check rejects a missing element.
            long expiresAt = 0L;
            int resendAfterSeconds = 0;
            int flag_0 = 0;
            boolean loop_0 = true;
            while (loop_0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        loop_0 = false;
                        break;
                    case 0:
                        // expiresAt is read as a long at index 0 and resendAfterSeconds as an int
                        // at index 1, matching LongSerializer and IntSerializer in
                        // childSerializers.
                        expiresAt = compositeDecoder.decodeLongElement(descriptor, 0);
                        flag_0 |= 1;
                        break;
                    case 1:
                        resendAfterSeconds = compositeDecoder.decodeIntElement(descriptor, 1);
                        flag_0 |= 2;
                        break;
                    default:
                        // An unknown index is reported and the method returns null without closing
                        // the structure.
                        ErrorReporter.reportError(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Arguments follow the constructor's order, resend delay before expiry, not the
            // element order.
            return new SmsSendResponse(flag_0, resendAfterSeconds, expiresAt);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts and delegates; an object of another type throws ClassCastException.
            serialize(encoder, (SmsSendResponse) obj);
        }

        public void serialize(Encoder encoder, SmsSendResponse obj) {
            encoder.getClass();
            SmsSendResponse value = (SmsSendResponse) obj;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Both elements are written unconditionally since neither has a default.
            compositeEncoder.encodeLongElement(descriptor, 0, value.expiresAt);
            compositeEncoder.encodeIntElement(1, value.resendAfterSeconds, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Long then int, in the same order as the descriptor's elements.
            return new KSerializer[] { LongSerializer.INSTANCE, IntSerializer.INSTANCE };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {

        /**
         * Companion's accessor is static here, and the class also has its own static serializer();
         * both return the same singleton.
         */
        public static KSerializer<SmsSendResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
