/*
 * Converts a pair of an ApiKey and a secret string to and from a structured format with two
 * required elements. $serializer.deserialize reads the elements in any order into a bit mask and
 * passes it to the only constructor, which rejects input lacking either element. Serialization
 * writes both elements unconditionally, since neither has a default to fall back on.
 */
package wiki.zyue.timeline.shared.api.apikeys;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeElementDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedClassSerializer;
import unnamed.GeneratedMarker;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringCodec;

import wiki.zyue.timeline.shared.model.ApiKey;

@SerializerMarker
public final class CreateApiKeyResponse {
    public static final Companion Companion = new Companion();

    /**
     * Returns the same single $serializer instance as Companion.serializer.
     */
    public static KSerializer<CreateApiKeyResponse> serializer() {
        return $serializer.INSTANCE;
    }
    public final ApiKey key;
    public final String secret;

    public static final class Companion {
        public static KSerializer<CreateApiKeyResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Mask bits: 1 key, 2 secret. Any mask without both bits, such as 1 when only key arrived, is
     * reported as missing fields.
     */
    public CreateApiKeyResponse(int seenMask, ApiKey key, String secret) {
        // both fields are required
        if (3 != (seenMask & 3)) {
            // The report gets the mask, the required pattern 3 and the descriptor. The throw after
            // it keeps construction from completing if the report returns.
            StateFactory.reportMissingFields(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.secret = secret;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CreateApiKeyResponse)) {
                return false;
            }
            CreateApiKeyResponse createApiKeyResponse = (CreateApiKeyResponse) obj;
            // Both fields go through Objects2.areEqual, the same two fields that hashCode
            // combines.
            if (!Objects2.areEqual(this.key, createApiKeyResponse.key) || !Objects2.areEqual(this.secret, createApiKeyResponse.secret)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the key hash plus the secret hash. For example, key hash 2 and
        // secret hash 5 give 67.
        return this.secret.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CreateApiKeyResponse(key=" + this.key + ", secret=" + this.secret + ')';
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedClassSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two elements, neither optional, fixing index 0 for key and index 1 for secret.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.apikeys.CreateApiKeyResponse", INSTANCE, 2);
            recordDescriptor.addElement("key", false);
            recordDescriptor.addElement("secret", false);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreateApiKeyResponse) value);
        }

        @Override
        public final CreateApiKeyResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementDecoder input = decoder.a(descriptor);
            boolean reading = true;
            int seenMask = 0;
            ApiKey apiKey = null;
            String secret = null;
            while (reading) {
                // -1 ends the loop; elements may come in either order, and each sets its own mask
                // bit.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    apiKey = (ApiKey) input.decodeSerializableElement(descriptor, 0, ApiKey.$serializer.INSTANCE, apiKey);
                    seenMask |= 1;
                } else if (index == 1) {
                    secret = input.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                } else {
                    // Any index other than 0 or 1 goes to ErrorReporter.unknownIndex, and
                    // deserialization returns null from this point.
                    ErrorReporter.unknownIndex(index);
                    return null;
                }
            }
            // The structure is closed before construction, so a missing element is reported only
            // after this object's input has been read.
            input.endStructure(descriptor);
            return new CreateApiKeyResponse(seenMask, apiKey, secret);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor: key at index 0, secret at index 1.
            return new KSerializer[]{ApiKey.$serializer.INSTANCE, StringCodec.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CreateApiKeyResponse createApiKeyResponse) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.a(descriptor);
            // Both elements are written every time with no default check, because the constructor
            // has no defaults to restore.
            output.encodeSerializableElement(descriptor, 0, ApiKey.$serializer.INSTANCE, createApiKeyResponse.key);
            output.encodeStringElement(descriptor, 1, createApiKeyResponse.secret);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
