/*
 * Pairs a user id with a phone string as a kotlinx.serialization type with two required elements.
 * $serializer.deserialize reads userId at index 0 and phone at index 1 and sets bits 1 and 2 in a
 * seen mask. The constructor rejects any mask that lacks either bit. serialize writes both strings
 * in index order every time.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.Objects2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.StringSerializer;
import unnamed.Utils2;

@Serializable
public final class PhoneRevealResponse {
    public static final Companion Companion = new Companion();
    /**
     * Declared before userId, yet the wire order follows the descriptor, with userId at 0 and
     * phone at 1. Reordering these fields therefore does not change the encoded form.
     */
    public final String phone;
    public final String userId;

    /** seen1 为已解码字段的位掩码；两个字段都必须存在。 */
    public PhoneRevealResponse(int seen1, String userId, String phone) {
        // Mask 3 covers bits 1 and 2. Example: a payload with only userId gives seen1 = 1, and 1 &
        // 3 = 1, so the missing-field exception is raised with the descriptor.
        if (3 != (seen1 & 3)) {
            Utils2.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.phone = phone;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final PhoneRevealResponse.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Both elements are registered with false, meaning neither is optional; this is why
            // the constructor demands both bits.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.users.PhoneRevealResponse", INSTANCE, 2);
            pluginDescriptor.addElement("userId", false);
            pluginDescriptor.addElement("phone", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PhoneRevealResponse) value);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
            return kSerializerArr;
        }

        @Override
        public PhoneRevealResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean decoding = true;
            int seen0 = 0;
            String userId = null;
            String phone = null;
            while (decoding) {
                int iDecodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // Uses an if-chain instead of a switch: -1 ends the loop, 0 reads userId, 1 reads
                // phone, and any other index is reported as an unknown field.
                if (iDecodeElementIndex == -1) {
                    decoding = false;
                } else if (iDecodeElementIndex == 0) {
                    userId = beginStructure.decodeStringElement(descriptor, 0);
                    seen0 |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        ErrorReporter.throwUnknownField(iDecodeElementIndex);
                        return null;
                    }
                    phone = beginStructure.decodeStringElement(descriptor, 1);
                    seen0 |= 2;
                }
            }
            beginStructure.endStructure(descriptor);
            return new PhoneRevealResponse(seen0, userId, phone);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * There are no defaults to skip, so both elements are written on every call.
         */
        public void serialize(Encoder encoder, PhoneRevealResponse phoneRevealResponse) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, phoneRevealResponse.userId);
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 1, phoneRevealResponse.phone);
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return PhoneRevealResponse.$serializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneRevealResponse)) {
            return false;
        }
        PhoneRevealResponse phoneRevealResponse = (PhoneRevealResponse) other;
        return Objects2.areEqual(this.userId, phoneRevealResponse.userId) && Objects2.areEqual(this.phone, phoneRevealResponse.phone);
    }

    /**
     * The hash is userId's hash times 31 plus phone's hash, using the same two fields that equals
     * compares.
     */
    @Override
    public int hashCode() {
        return (this.userId.hashCode() * 31) + this.phone.hashCode();
    }

    /**
     * Prints both fields as stored, so the phone value appears in full in the string.
     */
    @Override
    public String toString() {
        return "PhoneRevealResponse(userId=" + this.userId + ", phone=" + this.phone + ")";
    }
}
