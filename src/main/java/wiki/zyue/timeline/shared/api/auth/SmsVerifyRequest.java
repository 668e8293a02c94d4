/*
 * Bundles a phone number, a verification code, a nested DeviceInfo and a legal version string into
 * a serializable request. The three-argument constructor fills legalVersion from a fixed constant.
 * Decoding runs $serializer.deserialize, which hands element 2 to DeviceInfo.$serializer and
 * records bits 1, 2, 4 and 8 for the mask constructor. Serialization likewise passes the device to
 * DeviceInfo's serializer, so the nested object follows its own rules, including its optional
 * installId. Element indexes, mask bits, descriptor order and childSerializers order must stay
 * aligned.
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
import unnamed.HashCodes;
import unnamed.MissingFields;
import unnamed.Objects2;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerUtils;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class SmsVerifyRequest {

    public static final Companion Companion = new Companion();

    public static KSerializer<SmsVerifyRequest> serializer() {
        return $serializer.INSTANCE;
    }
    public final String phone;
    public final String code;
    public final DeviceInfo device;
    public final String legalVersion;

    public SmsVerifyRequest(String phone,
                            String code,
                            DeviceInfo device) {
        super();
        this.phone = phone;
        this.code = code;
        this.device = device;
        // legalVersion is not a parameter, so every locally built instance carries the same
        // constant, while decoded instances keep whatever value arrived, or null.
        this.legalVersion = "2026-12-01/2026-12-01";
    }

    // Used by the serializer; seenMask has one bit per decoded element
    public SmsVerifyRequest(int seenMask, String phone, String code, DeviceInfo device, String legalVersion) {
        // phone, code and device (bits 1, 2 and 4) are required, and legalVersion's bit 8 is
        // masked out. For example, phone, code and legalVersion decoded gives 1 + 2 + 8 = 11, and
        // 11 & 7 = 3 ≠ 7, so device is reported missing.
        if (7 != (seenMask & 7)) {
            MissingFields.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.phone = phone;
        this.code = code;
        this.device = device;
        // Without bit 8, legalVersion becomes null rather than the constructor constant, so a
        // decoded request that lacked it is not equal to a locally built one.
        if ((seenMask & 8) == 0) {
            this.legalVersion = null;
            return;
        }
        this.legalVersion = legalVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SmsVerifyRequest)) return false;
        SmsVerifyRequest o = (SmsVerifyRequest) other;
        if (!Objects2.equal(phone, o.phone)) return false;
        if (!Objects2.equal(code, o.code)) return false;
        // Relies on DeviceInfo.equals, which compares all four device fields, including its
        // constant platform and app version.
        if (!Objects2.equal(device, o.device)) return false;
        if (!Objects2.equal(legalVersion, o.legalVersion)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds phone and code through HashCodes.combine with factor 31, adds the device's hash
        // and multiplies by 31, then adds legalVersion's hash, or 0 when it is null; only
        // legalVersion is checked for null.
        int hash = HashCodes.combine(phone.hashCode() * 31, 31, code);
        int result = (device.hashCode() + hash) * 31;
        return result + (legalVersion == null ? 0 : legalVersion.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SmsVerifyRequest(");
        builder.append("phone=").append(phone).append(", ");
        builder.append("code=").append(code).append(", ");
        builder.append("device=").append(device).append(", ");
        builder.append("legalVersion=").append(legalVersion);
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
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.auth.SmsVerifyRequest", INSTANCE, 4);
            serialDescriptor.addElement("phone", false);
            serialDescriptor.addElement("code", false);
            serialDescriptor.addElement("device", false);
            // Only legalVersion is optional, matching the mask constructor's check on the lower
            // three bits.
            serialDescriptor.addElement("legalVersion", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SmsVerifyRequest deserialize(Decoder decoder) {
            // Dereferences decoder so a null argument fails before beginStructure.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String phone = null;
            String code = null;
            DeviceInfo device = null;
            String legalVersion = null;
            int flag_0 = 0;
            boolean loop_0 = true;
            while (loop_0) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        loop_0 = false;
                        break;
                    case 0:
                        phone = compositeDecoder.decodeStringElement(descriptor, 0);
                        flag_0 |= 1;
                        break;
                    case 1:
                        code = compositeDecoder.decodeStringElement(descriptor, 1);
                        flag_0 |= 2;
                        break;
                    case 2:
                        // The nested device is decoded by DeviceInfo's own serializer, which
                        // applies its own required-field check; the current local value is passed
                        // as the previous one.
                        device = (DeviceInfo) compositeDecoder.decodeSerializableElement(descriptor, 2, DeviceInfo.$serializer.INSTANCE, device);
                        flag_0 |= 4;
                        break;
                    case 3:
                        // Decoded as a nullable string, so an explicit null still sets bit 8 and
                        // leaves the field null.
                        legalVersion = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, legalVersion);
                        flag_0 |= 8;
                        break;
                    default:
                        // An index outside 0 to 3 is reported and the method returns null without
                        // endStructure.
                        ErrorReporter.reportError(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new SmsVerifyRequest(flag_0, phone, code, device, legalVersion);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SmsVerifyRequest) obj);
        }

        public void serialize(Encoder encoder, SmsVerifyRequest obj) {
            encoder.getClass();
            SmsVerifyRequest value = (SmsVerifyRequest) obj;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            String phone = value.phone;
            String legalVersion = value.legalVersion;
            compositeEncoder.encodeStringElement(descriptor, 0, phone);
            compositeEncoder.encodeStringElement(descriptor, 1, value.code);
            // The device goes through the non-nullable path, with DeviceInfo's serializer writing
            // its nested fields.
            compositeEncoder.encodeSerializableElement(descriptor, 2, DeviceInfo.$serializer.INSTANCE, value.device);
            // legalVersion is left out when it is null unless the format encodes defaults;
            // decoding such output gives null through the mask constructor.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || legalVersion != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, legalVersion);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer serializer = StringSerializer.INSTANCE;
            KSerializer kSerializer;
            StringSerializer touchedStringSerializer = serializer;
            kSerializer = SerializerUtils.makeNullable(touchedStringSerializer);
            // Element 2 uses DeviceInfo's serializer and element 3 a nullable string wrapper; the
            // order must match the descriptor.
            return new KSerializer[] { serializer, serializer, DeviceInfo.$serializer.INSTANCE, kSerializer };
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
