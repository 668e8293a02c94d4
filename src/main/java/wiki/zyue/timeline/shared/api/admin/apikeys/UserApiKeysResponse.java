/*
 * Carries a user id, a keys list, two optional integer limits, a disabled flag and a trend list,
 * and serializes them with the nested $serializer. The two list fields use serializers kept in the
 * shared listSerializers array and created lazily on first use; the other fields use fixed
 * serializers. Decoding fills locals in any order and records each field in a bit mask. The
 * constructor enforces the required fields and turns absent optional ones into null. When
 * encoding, a null limit is left out unless the encoder asks for defaults.
 */
package wiki.zyue.timeline.shared.api.admin.apikeys;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanFieldSerializer;
import unnamed.CompositeElementDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.IntFieldSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerRegistry;
import unnamed.StateFactory;
import unnamed.StringFieldSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class UserApiKeysResponse {
    public static final Companion Companion = new Companion();

    // lazily built serializers for the list fields, indexed by element position
    public static final LazyValue[] listSerializers;
    static {
        final SerializerRegistry serializerRegistry0 = new SerializerRegistry(9);
        final LazyMode mode = LazyMode.PUBLICATION;

        // Only slots 1 (keys) and 5 (trend) are filled. Every reader indexes just those two, so
        // the null slots are never dereferenced. Moving a list field in the descriptor means
        // moving its entry here.
        listSerializers = new LazyValue[] {
            null,
            StateFactory.lazy(mode, serializerRegistry0),
            null,
            null,
            null,
            StateFactory.lazy(mode, new SerializerRegistry(10))
        };
    }

    /**
     * Example: a payload without dailyLimit yields seen = 1|2|4|16|32 = 55, and 55 & 51 = 51, so
     * it passes. A payload without apiKeysDisabled yields 47, and 47 & 51 = 35, so it fails.
     */
    public UserApiKeysResponse(final int seen, final String userId, final List keys, final Integer maxApiKeys, final Integer dailyLimit, final boolean apiKeysDisabled, final List trend) {
        // maxApiKeys (bit 2) and dailyLimit (bit 3) are optional, the rest is required
        if (51 != (seen & 51)) {
            StateFactory.throwMissingFields(seen, 51, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.userId = userId;
        this.keys = keys;
        // An absent optional field becomes null whatever argument was passed, so null is the
        // default for both limits.
        if ((seen & 4) == 0) {
            this.maxApiKeys = null;
        } else {
            this.maxApiKeys = maxApiKeys;
        }
        if ((seen & 8) == 0) {
            this.dailyLimit = null;
        } else {
            this.dailyLimit = dailyLimit;
        }
        this.apiKeysDisabled = apiKeysDisabled;
        this.trend = trend;
    }

    public final String userId;
    public final List keys;
    public final Integer maxApiKeys;
    public final Integer dailyLimit;
    public final boolean apiKeysDisabled;
    public final List trend;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserApiKeysResponse)) {
            return false;
        }
        final UserApiKeysResponse castedOther = (UserApiKeysResponse) other;
        if (!Objects2.areEqual(userId, castedOther.userId)) {
            return false;
        }
        if (!Objects2.areEqual(keys, castedOther.keys)) {
            return false;
        }
        if (!Objects2.areEqual(maxApiKeys, castedOther.maxApiKeys)) {
            return false;
        }
        if (!Objects2.areEqual(dailyLimit, castedOther.dailyLimit)) {
            return false;
        }
        if (apiKeysDisabled != castedOther.apiKeysDisabled) {
            return false;
        }
        if (!Objects2.areEqual(trend, castedOther.trend)) {
            return false;
        }

        return true;
    }
    @Override
    public final int hashCode() {
        // userId and trend are dereferenced directly, so either being null throws, while the
        // optional limits contribute 0 when null. equals covers the same six fields.
        int hash = Utils.combineHashObject(userId.hashCode() * 31, 31, keys);
        hash = (hash + (this.maxApiKeys == null ? 0 : this.maxApiKeys.hashCode())) * 31;
        hash = Utils.combineHashBoolean((hash + (this.dailyLimit != null ? this.dailyLimit.hashCode() : 0)) * 31, 31, apiKeysDisabled);

        return trend.hashCode() + hash;
    }
    @Override
    public final String toString() {
        // Plain concatenation, so a missing limit prints as null and the lists print through their
        // own toString.
        return "UserApiKeysResponse(userId=" + userId + ", keys=" + keys + ", maxApiKeys=" + maxApiKeys + ", dailyLimit=" + dailyLimit
                + ", apiKeysDisabled=" + apiKeysDisabled + ", trend=" + trend + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * Declared before the static block so the descriptor below is built with this instance and
         * not null.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;
        static {
            // maxApiKeys and dailyLimit are flagged true, matching bits 4 and 8, which mask 51
            // leaves out. The other four elements are required.
            final RecordDescriptor descriptor0 = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.apikeys.UserApiKeysResponse", INSTANCE, 6);
            descriptor0.addElement("userId", false);
            descriptor0.addElement("keys", false);
            descriptor0.addElement("maxApiKeys", true);
            descriptor0.addElement("dailyLimit", true);
            descriptor0.addElement("apiKeysDisabled", false);
            descriptor0.addElement("trend", false);

            descriptor = descriptor0;
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (UserApiKeysResponse) value);
        }

        private $serializer() {
        }

        public final void serialize(final Encoder encoder, final UserApiKeysResponse serializable) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeElementEncoder compositeEncoder = encoder.beginStructure(descriptor);
            final LazyValue[] listSerializers = UserApiKeysResponse.listSerializers;
            final String userId = serializable.userId;
            final Integer dailyLimit = serializable.dailyLimit;
            final Integer maxApiKeys = serializable.maxApiKeys;
            compositeEncoder.encodeStringElement(descriptor, 0, userId);
            // Resolves the lazily held list serializer from slot 1 before writing keys.
            compositeEncoder.encodeSerializableElement(descriptor, 1, (KSerializer) listSerializers[1].getValue(), serializable.keys);
            // A null limit is skipped unless the encoder asks for defaults. Decoding then leaves
            // its bit clear and the constructor restores null, so a null value round-trips.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || maxApiKeys != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, IntFieldSerializer.INSTANCE, maxApiKeys);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor) || dailyLimit != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, IntFieldSerializer.INSTANCE, dailyLimit);
            }
            // apiKeysDisabled and trend are always written, since the constructor requires their
            // bits.
            compositeEncoder.encodeBooleanElement(descriptor, 4, serializable.apiKeysDisabled);
            compositeEncoder.encodeSerializableElement(descriptor, 5, (KSerializer) listSerializers[5].getValue(), serializable.trend);

            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final UserApiKeysResponse deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeElementDecoder compositeDecoder = decoder.beginStructure(descriptor);
            final LazyValue[] listSerializers = UserApiKeysResponse.listSerializers;
            // These are placeholders. Required fields that never arrive are rejected by the
            // constructor, and optional ones are set to null there.
            String userId = null;
            List keys = null;
            Integer maxApiKeys = null;
            Integer dailyLimit = null;
            boolean apiKeysDisabled = false;
            List trend = null;
            int seen = 0;
            fields0: for (;;) {
                final int i = compositeDecoder.decodeElementIndex(descriptor);

                switch (i) {
                    case 0:
                        userId = compositeDecoder.decodeStringElement(descriptor, i);
                        seen |= 1;
                        break;

                    case 1:
                        // The current local is passed in as the element's previous value.
                        keys = (List) compositeDecoder.decodeSerializableElement(descriptor, i, (KSerializer) listSerializers[1].getValue(), keys);
                        seen |= 2;
                        break;

                    case 2:
                        // Uses the nullable element call, so the result is held as an Integer that
                        // may be null; the bit still records that the element was present.
                        maxApiKeys = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, i, IntFieldSerializer.INSTANCE, maxApiKeys);
                        seen |= 4;
                        break;

                    case 3:
                        dailyLimit = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, i, IntFieldSerializer.INSTANCE, dailyLimit);
                        seen |= 8;
                        break;

                    case 4:
                        apiKeysDisabled = compositeDecoder.decodeBooleanElement(descriptor, i);
                        seen |= 16;
                        break;

                    case 5:
                        trend = (List) compositeDecoder.decodeSerializableElement(descriptor, i, (KSerializer) listSerializers[5].getValue(), trend);
                        seen |= 32;
                        break;

                    case -1:
                        break fields0;

                    // An index outside 0 to 5 is reported as unknown; -1 above ends the loop.
                    default:
                        ErrorReporter.throwUnknownField(i);
                        return null;
                }
            }

            compositeDecoder.endStructure(descriptor);

            // The mask goes along with the values so the constructor can check the required fields
            // and set absent limits to null.
            return new UserApiKeysResponse(seen, userId, keys, maxApiKeys, dailyLimit, apiKeysDisabled, trend);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there is nothing to supply.
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot i must match descriptor element i. The limits are wrapped as nullable, as they
            // are written and read, and reading slots 1 and 5 forces their lazy serializers to be
            // created.
            final LazyValue[] listSerializers = UserApiKeysResponse.listSerializers;
            final KSerializer[] serializers = new KSerializer[6];
            serializers[0] = StringFieldSerializer.INSTANCE;
            serializers[1] = (KSerializer) listSerializers[1].getValue();
            serializers[2] = ComposeUtils2.makeNullable(IntFieldSerializer.INSTANCE);
            serializers[3] = ComposeUtils2.makeNullable(IntFieldSerializer.INSTANCE);
            serializers[4] = BooleanFieldSerializer.INSTANCE;
            serializers[5] = (KSerializer) listSerializers[5].getValue();

            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton that the descriptor was built with.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
