/*
 * Carries a single optional reason string as a kotlinx.serialization type. Because its only
 * element is optional, the constructor does no required-field check and never fails when reason is
 * missing; it substitutes the default instead. serialize leaves reason out when it equals that
 * default, unless the encoder asks for defaults. deserialize then restores the default, so the
 * constructor and serialize must agree on it.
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
import unnamed.StringUtils;

/** 携带操作原因的请求体。 */
@Serializable
public final class ReasonRequest {
    public static final Companion Companion = new Companion();
    /** 操作原因；缺省为空字符串 */
    public final String reason;

    /** seen1 为已解码字段的位掩码；缺失时 reason 取空字符串。 */
    public ReasonRequest(int seen1, String reason) {
        // Bit 1 marks the reason element at index 0, and no other bit is consulted.
        if ((1 & seen1) == 0) {
            this.reason = "";
        } else {
            this.reason = reason;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final ReasonRequest.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.users.ReasonRequest", INSTANCE, 1);
            // true marks reason as optional, which is why the constructor has no missing-field
            // mask.
            pluginDescriptor.addElement("reason", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ReasonRequest) value);
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = new KSerializer[]{StringSerializer.INSTANCE};
            return kSerializerArr;
        }

        @Override
        public ReasonRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean decoding = true;
            int seen0 = 0;
            String str = null;
            while (decoding) {
                int iDecodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (iDecodeElementIndex == -1) {
                    decoding = false;
                } else {
                    // Any index other than 0 is reported as an unknown field.
                    if (iDecodeElementIndex != 0) {
                        ErrorReporter.throwUnknownField(iDecodeElementIndex);
                        return null;
                    }
                    str = beginStructure.decodeStringElement(descriptor, 0);
                    // A plain assignment is enough instead of an OR, since index 0 supplies the
                    // only bit.
                    seen0 = 1;
                }
            }
            beginStructure.endStructure(descriptor);
            return new ReasonRequest(seen0, str);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ReasonRequest reasonRequest) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            // Objects2.areEqual compares by value, not identity, to decide whether reason matches
            // the default. A request holding the default reason encodes as an empty structure
            // unless defaults are requested.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || !Objects2.areEqual(reasonRequest.reason, "")) {
                compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, reasonRequest.reason);
            }
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ReasonRequest.$serializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReasonRequest)) {
            return false;
        }
        // Only reason takes part in equality.
        return Objects2.areEqual(this.reason, ((ReasonRequest) other).reason);
    }

    @Override
    public int hashCode() {
        // Just the reason hash, which stays consistent with equals comparing only reason.
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return StringUtils.concat("ReasonRequest(reason=", this.reason, ")");
    }
}
