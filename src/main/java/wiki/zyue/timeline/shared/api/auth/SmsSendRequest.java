/*
 * Wraps a phone number string as a serializable request body. Callers use the one-argument
 * constructor. Decoding runs $serializer.deserialize, which sets bit 1 when the phone element
 * arrives and hands the mask to the two-argument constructor, which rejects input without it. The
 * serializer can be reached through the class's own static serializer() or through Companion; both
 * return the same singleton.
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
import unnamed.MissingFields;
import unnamed.Objects2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class SmsSendRequest {

    public static final Companion Companion = new Companion();

    /**
     * Static accessor on the class itself, typed as KSerializer<SmsSendRequest>, returning the
     * same instance as Companion.serializer().
     */
    public static KSerializer<SmsSendRequest> serializer() {
        return $serializer.INSTANCE;
    }
    public final String phone;

    public SmsSendRequest(String phone) {
        super();
        this.phone = phone;
    }

    // Used by the serializer; seenMask has one bit per decoded element
    public SmsSendRequest(int seenMask, String phone) {
        // Only bit 1 is defined. Input lacking phone leaves the mask at 0, and 0 & 1 = 0 fails the
        // check, so the missing-field report is raised with this class's descriptor.
        if (1 != (seenMask & 1)) {
            MissingFields.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.phone = phone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SmsSendRequest)) return false;
        SmsSendRequest o = (SmsSendRequest) other;
        if (!Objects2.equal(phone, o.phone)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only phone, consistent with equals; a null phone makes this throw
        // NullPointerException.
        return phone.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SmsSendRequest(");
        builder.append("phone=").append(phone);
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
            // One required element; the false flag means it has no default and must appear in
            // every decode.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.auth.SmsSendRequest", INSTANCE, 1);
            serialDescriptor.addElement("phone", false);
            descriptor = serialDescriptor;
        }

        @Override
        public SmsSendRequest deserialize(Decoder decoder) {
            // Dereferences decoder so a null argument fails before any structure is opened.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String phone = null;
            int flag_0 = 0;
            boolean loop_0 = true;
            while (loop_0) {
                // -1 ends the loop; index 0 reads phone, and any other index is reported and
                // returns null without endStructure.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        loop_0 = false;
                        break;
                    case 0:
                        phone = compositeDecoder.decodeStringElement(descriptor, 0);
                        // This bit is the only evidence the constructor has that phone was
                        // present.
                        flag_0 |= 1;
                        break;
                    default:
                        ErrorReporter.reportError(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new SmsSendRequest(flag_0, phone);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; a non-SmsSendRequest argument throws
            // ClassCastException.
            serialize(encoder, (SmsSendRequest) obj);
        }

        public void serialize(Encoder encoder, SmsSendRequest obj) {
            encoder.getClass();
            SmsSendRequest value = (SmsSendRequest) obj;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // phone is always written, since a required element is never skipped.
            compositeEncoder.encodeStringElement(descriptor, 0, value.phone);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // One plain string serializer, in descriptor order.
            return new KSerializer[] { StringSerializer.INSTANCE };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {

        /**
         * Returns the same singleton as the class's static serializer().
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
