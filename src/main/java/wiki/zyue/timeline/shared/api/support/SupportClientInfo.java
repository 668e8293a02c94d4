/*
 * Describes a client through five strings: platform, app version, system version, device model and
 * locale, each optional when decoded. The $serializer leaves out any element still at its default
 * (platform "android", the others null) unless the encoder asks for defaults. Deserialize records
 * each element it reads in a seen mask, and the six-argument constructor uses that mask to put
 * those defaults back. A third constructor builds an android record from two version strings, and
 * bits of a mask choose which of the two to drop. Equality and hashing cover all five fields, so a
 * record comes back from an encode-decode round trip as an equal object.
 */
package wiki.zyue.timeline.shared.api.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * Serializable SupportClientInfo. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x0.
 */
@WithSerializer
public final class SupportClientInfo {
    public static final Companion Companion = new Companion();
    public final String platform;
    public final String appVersion;
    public final String systemVersion;
    public final String deviceModel;
    public final String locale;

    public SupportClientInfo(String platform, String appVersion, String systemVersion, String deviceModel, String locale) {
        this.platform = platform;
        this.appVersion = appVersion;
        this.systemVersion = systemVersion;
        this.deviceModel = deviceModel;
        this.locale = locale;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public SupportClientInfo(int seen, String platform, String appVersion, String systemVersion, String deviceModel, String locale) {
        // No element is required, so the required mask is 0 and any seen value passes on to the
        // defaults below, including 0 for an empty object.
        if (0 != (seen & 0)) {
            MissingFields.throwMissingFields(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 clear restores platform to "android", the value serialize leaves out. Example:
        // input holding only locale gives seen 0x10, so platform becomes "android" and the other
        // three fields null.
        this.platform = (seen & 0x1) == 0 ? "android" : platform;
        this.appVersion = (seen & 0x2) == 0 ? null : appVersion;
        this.systemVersion = (seen & 0x4) == 0 ? null : systemVersion;
        this.deviceModel = (seen & 0x8) == 0 ? null : deviceModel;
        this.locale = (seen & 0x10) == 0 ? null : locale;
    }

    // Bits of mask select defaults: 0x2 no app version, 0x4 no system version; the platform is
    // always android and the device model and locale are left out.
    public SupportClientInfo(int mask, String appVersion, String systemVersion) {
        // Mask 0x6 makes both versions null, mask 0x2 keeps only systemVersion, and mask 0 keeps
        // both arguments; other bits have no effect.
        this("android", (mask & 0x2) != 0 ? null : appVersion, (mask & 0x4) != 0 ? null : systemVersion, null, null);
    }

    @Override
    public final String toString() {
        return "SupportClientInfo(" + "platform=" + this.platform + ", appVersion=" + this.appVersion + ", systemVersion=" + this.systemVersion + ", deviceModel=" + this.deviceModel + ", locale=" + this.locale + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the five fields in declaration order with multiplier 31; null fields contribute
        // 0.
        int result = java.util.Objects.hashCode(this.platform);
        result = result * 31 + java.util.Objects.hashCode(this.appVersion);
        result = result * 31 + java.util.Objects.hashCode(this.systemVersion);
        result = result * 31 + java.util.Objects.hashCode(this.deviceModel);
        result = result * 31 + java.util.Objects.hashCode(this.locale);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SupportClientInfo)) {
            return false;
        }
        SupportClientInfo other = (SupportClientInfo) object;
        return Objects2.areEqual(this.platform, other.platform)
                && Objects2.areEqual(this.appVersion, other.appVersion)
                && Objects2.areEqual(this.systemVersion, other.systemVersion)
                && Objects2.areEqual(this.deviceModel, other.deviceModel)
                && Objects2.areEqual(this.locale, other.locale);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Platform at index 0 uses the plain string serializer, while the other four slots
            // wrap it as nullable, matching the decode calls below.
            return new KSerializer[]{StringSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final SupportClientInfo deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            int seen = 0;
            // Locals start at null as placeholders; for each clear bit the constructor ignores the
            // local and puts in its own default.
            String platform = null;
            String appVersion = null;
            String systemVersion = null;
            String deviceModel = null;
            String locale = null;
            while (true) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        composite.endStructure(serialDescriptor);
                        return new SupportClientInfo(seen, platform, appVersion, systemVersion, deviceModel, locale);
                    case 0:
                        // Platform is read as a plain string, so unlike the other elements it
                        // passes no previous value.
                        platform = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        // Each nullable element passes its current value as the previous value and
                        // sets its bit even when the decoded value is null.
                        appVersion = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, serializers[1], appVersion);
                        seen |= 0x2;
                        break;
                    case 2:
                        systemVersion = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], systemVersion);
                        seen |= 0x4;
                        break;
                    case 3:
                        deviceModel = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], deviceModel);
                        seen |= 0x8;
                        break;
                    case 4:
                        locale = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], locale);
                        seen |= 0x10;
                        break;
                    default:
                        // Any index beyond 4 goes to ErrorReporter.unknownIndex; if that returns,
                        // deserialize returns null.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            SupportClientInfo value = (SupportClientInfo) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // Platform is written only when it differs from "android" or defaults are requested,
            // so a record from the three-argument constructor writes no platform by default.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.platform, "android")) {
                composite.encodeStringElement(serialDescriptor, 0, value.platform);
            }
            // Each nullable element follows the same rule: it is written when non-null or when
            // defaults are requested. Example: appVersion "2.1" with every other field at its
            // default encodes only appVersion, and decoding that gives seen 0x2 and an equal
            // record.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.appVersion != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, serializers[1], value.appVersion);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.systemVersion != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], value.systemVersion);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.deviceModel != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], value.deviceModel);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.locale != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, serializers[4], value.locale);
            }
            composite.endStructure(serialDescriptor);
        }

        static {
            INSTANCE = new $serializer();
            // INSTANCE is assigned before this line because the descriptor holds a reference to
            // it; 5 is the element count.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.support.SupportClientInfo", INSTANCE, 5);
            // All five elements are flagged true, consistent with the required mask 0x0.
            recordDescriptor.addElement("platform", true);
            recordDescriptor.addElement("appVersion", true);
            recordDescriptor.addElement("systemVersion", true);
            recordDescriptor.addElement("deviceModel", true);
            recordDescriptor.addElement("locale", true);
            descriptor = recordDescriptor;
        }
    }
}
