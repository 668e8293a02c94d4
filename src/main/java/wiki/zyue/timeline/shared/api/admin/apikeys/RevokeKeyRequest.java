/*
 * Carries the request body for revoking an API key, a single reason string, and serializes it
 * through the nested $serializer. An absent reason decodes to the empty string, and serialize
 * leaves out an empty reason unless the encoder asks for defaults, so the two directions agree.
 * equals and hashCode depend only on reason.
 */
package wiki.zyue.timeline.shared.api.admin.apikeys;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/** 撤销 API Key 的请求体 */
@WithSerializer
public final class RevokeKeyRequest {
    public static final Companion Companion = new Companion();
    /** 撤销原因（缺省为空字符串） */
    public final String reason;

    /**
     * Bit 0 of seenFields marks reason. There is no required field and so no missing-field check:
     * any mask is accepted, and only bit 0 is consulted.
     */
    public RevokeKeyRequest(int seenFields, String str) {
        if ((seenFields & 1) == 0) {
            this.reason = "";
            return;
        }
        this.reason = str;
    }

    @Override
    public final String toString() {
        return ResourceUtils.concat("RevokeKeyRequest(reason=", this.reason, ")");
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on reason directly, relying on it being non-null; the constructor's
        // empty-string default covers the absent case.
        return this.reason.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RevokeKeyRequest)) {
            return false;
        }
        RevokeKeyRequest revokeKeyRequest = (RevokeKeyRequest)object;
        return Objects2.areEqual(this.reason, revokeKeyRequest.reason);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer
    implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.apikeys.RevokeKeyRequest", INSTANCE, 1);
            // true marks reason as optional, matching the empty-string default in the constructor.
            recordDescriptor.addElement("reason", true);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RevokeKeyRequest) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A single string element at index 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final RevokeKeyRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String reason = null;
            int n = 0;
            int n2 = 1;
            while (n2 != 0) {
                int n3 = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (n3) {
                    case 0: {
                        reason = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        // Only one element exists, so the mask is set outright to 1 instead of
                        // or-ing in a bit.
                        n = 1;
                        break;
                    }
                    case -1: {
                        n2 = 0;
                        break;
                    }
                    default: {
                        // Any index other than 0 is reported as an error.
                        ErrorReporter.throwUnknownIndex(n3);
                        return null;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // n is 0 when reason never appeared, so the constructor supplies the empty string.
            return new RevokeKeyRequest(n, reason);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RevokeKeyRequest revokeKeyRequest) {
            encoder.getClass();
            revokeKeyRequest.getClass();
            String string = revokeKeyRequest.reason;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The comparison is against the same empty string the constructor uses as its default,
            // so omitting it loses nothing on decode.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(string, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, string);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty serializer array is returned.
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
