/*
 * Converts a single API key entry (an ApiKey, a status string, an optional daily limit and an
 * expired flag) to and from a structured format. $serializer.deserialize reads elements in any
 * order and records each one it sees as a bit in a mask. It then hands that mask to the
 * mask-taking constructor, which rejects input that lacks a required field and fills defaults for
 * the optional ones that are absent. Serialization always writes the two required elements. It
 * writes the optional ones only when they differ from those defaults or the encoder asks for
 * defaults.
 */
package wiki.zyue.timeline.shared.api.apikeys;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanCodec;
import unnamed.ComposeUtils2;
import unnamed.CompositeElementDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedClassSerializer;
import unnamed.GeneratedMarker;
import unnamed.IntCodec;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringCodec;
import unnamed.Utils;

import wiki.zyue.timeline.shared.model.ApiKey;

@SerializerMarker
public final class ApiKeyItem {
    /**
     * Shared entry point for obtaining the serializer; it returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final ApiKey key;
    public final String statusText;
    public final Integer dailyLimit;
    public final boolean expired;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Bits of seenMask follow descriptor element order: 1 key, 2 statusText, 4 dailyLimit, 8
     * expired. For example, seenMask 7 keeps key, statusText and dailyLimit and sets expired to
     * false. seenMask 5 fails the required check because bit 2 is clear.
     */
    public ApiKeyItem(int seenMask, ApiKey key, String statusText, Integer dailyLimit, boolean expired) {
        // key and statusText are required
        if (3 != (seenMask & 3)) {
            // The report gets the mask, the required pattern 3 and the descriptor so it can tell
            // which elements are absent. The throw after it keeps construction from completing if
            // the report returns.
            StateFactory.reportMissingFields(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.statusText = statusText;
        // An absent dailyLimit becomes null, which is the same condition under which serialize
        // omits it.
        if ((seenMask & 4) == 0) {
            this.dailyLimit = null;
        } else {
            this.dailyLimit = dailyLimit;
        }
        // An absent expired becomes false. Serialize omits expired exactly when it is false, so a
        // round trip keeps the value.
        if ((seenMask & 8) == 0) {
            this.expired = false;
        } else {
            this.expired = expired;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ApiKeyItem)) {
                return false;
            }
            ApiKeyItem apiKeyItem = (ApiKeyItem) obj;
            // Fields are compared in declaration order, and hashCode uses the same four fields, so
            // objects equal here are built from the same inputs to the hash.
            if (!Objects2.areEqual(this.key, apiKeyItem.key) || !Objects2.areEqual(this.statusText, apiKeyItem.statusText) || !Objects2.areEqual(this.dailyLimit, apiKeyItem.dailyLimit) || this.expired != apiKeyItem.expired) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds key, then statusText, then dailyLimit (0 when null), then expired,
        // multiplying by 31 between steps.
        int hash = Utils.hashWithString(this.key.hashCode() * 31, 31, this.statusText);
        Integer limit = this.dailyLimit;
        return Boolean.hashCode(this.expired) + ((hash + (limit == null ? 0 : limit.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ApiKeyItem(key=" + this.key + ", statusText=" + this.statusText + ", dailyLimit=" + this.dailyLimit + ", expired=" + this.expired + ')';
    }

    @GeneratedMarker
    public static final class $serializer implements GeneratedClassSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element names and order here fix the indexes 0 to 3 that deserialize, serialize,
            // childSerializers and the constructor's mask bits all rely on. The true flag marks
            // the two elements that may be absent.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.apikeys.ApiKeyItem", INSTANCE, 4);
            recordDescriptor.addElement("key", false);
            recordDescriptor.addElement("statusText", false);
            recordDescriptor.addElement("dailyLimit", true);
            recordDescriptor.addElement("expired", true);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ApiKeyItem) value);
        }

        @Override
        public final ApiKeyItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementDecoder input = decoder.a(descriptor);
            boolean reading = true;
            int seenMask = 0;
            boolean expired = false;
            ApiKey apiKey = null;
            String statusText = null;
            Integer dailyLimit = null;
            while (reading) {
                // Elements may arrive in any order, and -1 ends the loop. Each recognised index
                // sets its own bit, so the constructor can tell an absent element from one present
                // with a default-looking value.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    apiKey = (ApiKey) input.decodeSerializableElement(descriptor, 0, ApiKey.$serializer.INSTANCE, apiKey);
                    seenMask |= 1;
                } else if (index == 1) {
                    statusText = input.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    dailyLimit = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntCodec.INSTANCE, dailyLimit);
                    seenMask |= 4;
                } else if (index == 3) {
                    expired = input.decodeBooleanElement(descriptor, 3);
                    seenMask |= 8;
                } else {
                    // Any index outside 0 to 3 goes to ErrorReporter.unknownIndex, and
                    // deserialization returns null from this point.
                    ErrorReporter.unknownIndex(index);
                    return null;
                }
            }
            // The structure is closed before construction, so a missing-field failure is raised
            // only after the input for this object has been read.
            input.endStructure(descriptor);
            return new ApiKeyItem(seenMask, apiKey, statusText, dailyLimit, expired);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor; dailyLimit is wrapped as nullable because it
            // may hold null.
            KSerializer dailyLimitSerializer = ComposeUtils2.makeNullable(IntCodec.INSTANCE);
            return new KSerializer[]{ApiKey.$serializer.INSTANCE, StringCodec.INSTANCE, dailyLimitSerializer, BooleanCodec.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ApiKeyItem apiKeyItem) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.a(descriptor);
            ApiKey.$serializer keySerializer = ApiKey.$serializer.INSTANCE;
            ApiKey key = apiKeyItem.key;
            boolean expired = apiKeyItem.expired;
            Integer dailyLimit = apiKeyItem.dailyLimit;
            output.encodeSerializableElement(descriptor, 0, keySerializer, key);
            output.encodeStringElement(descriptor, 1, apiKeyItem.statusText);
            // Optional elements are written when the encoder asks for defaults or when the value
            // differs from the constructor's default, which is null for dailyLimit and false for
            // expired.
            if (output.shouldEncodeElementDefault(descriptor) || dailyLimit != null) {
                output.encodeNullableSerializableElement(descriptor, 2, IntCodec.INSTANCE, dailyLimit);
            }
            if (output.shouldEncodeElementDefault(descriptor) || expired) {
                output.encodeBooleanElement(descriptor, 3, expired);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
