/*
 * Holds a device description (name, platform, app version and an optional install id) and converts
 * it to and from kotlinx.serialization formats. Callers build it with the two-argument
 * constructor, which fills platform and app version from fixed constants. Decoding runs
 * $serializer.deserialize, which records each arrived element as a bit in a mask and passes that
 * mask to the five-argument constructor for the required-field check. Element indexes 0 to 3, mask
 * bits 1, 2, 4 and 8, the descriptor order and the childSerializers order all line up, so
 * reordering one means reordering all.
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
public final class DeviceInfo {

    public static final Companion Companion = new Companion();
    public final String name;
    public final String platform;
    public final String appVersion;
    public final String installId;

    public DeviceInfo(String name,
                      String installId) {
        super();
        this.name = name;
        // Platform and app version are not parameters, so every instance built this way carries
        // the same two constant strings; only the mask constructor sets other values.
        this.platform = "android";
        this.appVersion = "2026.11.29.2.release";
        this.installId = installId;
    }

    // Used by the serializer; seenMask has one bit per decoded element
    public DeviceInfo(int seenMask, String name, String platform, String appVersion, String installId) {
        // Bits 1, 2 and 4 mark name, platform and appVersion, all required, and masking with 7
        // ignores installId's bit. For example a mask of 13 (8+4+1) gives 13 & 7 = 5, so platform
        // is reported missing. If the reporting call returns instead of throwing, throw null still
        // ends the path with a NullPointerException.
        if (7 != (seenMask & 7)) {
            MissingFields.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.platform = platform;
        this.appVersion = appVersion;
        // Bit 8 is installId; when it was not decoded the field becomes null, which is also what
        // serialize leaves out for a null value.
        if ((seenMask & 8) == 0) {
            this.installId = null;
            return;
        }
        this.installId = installId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceInfo)) return false;
        DeviceInfo o = (DeviceInfo) other;
        if (!Objects2.equal(name, o.name)) return false;
        if (!Objects2.equal(platform, o.platform)) return false;
        if (!Objects2.equal(appVersion, o.appVersion)) return false;
        if (!Objects2.equal(installId, o.installId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Chains name, platform and appVersion with factor 31 through HashCodes.combine, then adds
        // installId's hash, or 0 when it is null; installId is the only field checked for null
        // here.
        int hash = HashCodes.combine(HashCodes.combine(name.hashCode() * 31, 31, platform), 31, appVersion);
        return hash + (installId == null ? 0 : installId.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeviceInfo(");
        builder.append("name=").append(name).append(", ");
        builder.append("platform=").append(platform).append(", ");
        builder.append("appVersion=").append(appVersion).append(", ");
        builder.append("installId=").append(installId);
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
            // The 4 is the element count, and the boolean on each addElement marks that element
            // optional; only installId is optional, which is why the mask constructor checks just
            // the lower three bits.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.auth.DeviceInfo", INSTANCE, 4);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("platform", false);
            serialDescriptor.addElement("appVersion", false);
            serialDescriptor.addElement("installId", true);
            descriptor = serialDescriptor;
        }

        @Override
        public DeviceInfo deserialize(Decoder decoder) {
            // getClass() dereferences decoder, so a null decoder fails with NullPointerException
            // before any structure is opened.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String name = null;
            String platform = null;
            String appVersion = null;
            String installId = null;
            int flag_0 = 0;
            boolean loop_0 = true;
            while (loop_0) {
                // Elements may come in any order or be absent; -1 ends the loop, and each case
                // sets its own bit so the constructor can tell what never arrived.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        loop_0 = false;
                        break;
                    case 0:
                        name = compositeDecoder.decodeStringElement(descriptor, 0);
                        flag_0 |= 1;
                        break;
                    case 1:
                        platform = compositeDecoder.decodeStringElement(descriptor, 1);
                        flag_0 |= 2;
                        break;
                    case 2:
                        appVersion = compositeDecoder.decodeStringElement(descriptor, 2);
                        flag_0 |= 4;
                        break;
                    case 3:
                        // installId goes through the nullable string serializer, so an explicit
                        // null in the input still sets bit 8 and leaves the field null.
                        installId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, installId);
                        flag_0 |= 8;
                        break;
                    default:
                        // An index outside 0 to 3 is passed to ErrorReporter and the method
                        // returns null without calling endStructure.
                        ErrorReporter.reportError(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new DeviceInfo(flag_0, name, platform, appVersion, installId);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DeviceInfo) obj);
        }

        public void serialize(Encoder encoder, DeviceInfo obj) {
            encoder.getClass();
            DeviceInfo value = (DeviceInfo) obj;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            String name = value.name;
            String installId = value.installId;
            compositeEncoder.encodeStringElement(descriptor, 0, name);
            compositeEncoder.encodeStringElement(descriptor, 1, value.platform);
            compositeEncoder.encodeStringElement(descriptor, 2, value.appVersion);
            // installId is written only when it is non-null or the format asks for default-valued
            // elements; when it is left out, decoding yields null through the mask constructor.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || installId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, installId);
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
            // The fourth entry wraps the string serializer as nullable to match how installId is
            // decoded and encoded; the first three share the plain one.
            kSerializer = SerializerUtils.makeNullable(touchedStringSerializer);
            return new KSerializer[] { serializer, serializer, serializer, kSerializer };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {

        /**
         * Returns the shared $serializer singleton, the same instance whose descriptor the mask
         * constructor uses in its error report.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
