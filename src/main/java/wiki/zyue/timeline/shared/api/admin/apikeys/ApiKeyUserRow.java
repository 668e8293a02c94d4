/*
 * Holds one user's API key usage for the admin page and converts it to and from serialized form
 * through the nested $serializer singleton. Decoding walks element indices and records each field
 * it reads as a bit in a mask. It hands that mask to the constructor, which rejects a record
 * lacking any field other than nickname and leaves nickname null when it is absent. Encoding
 * writes the fields in descriptor order and leaves out a null nickname unless the encoder asks for
 * defaults, so a decoded copy comes back equal. equals, hashCode and toString all cover the same
 * nine fields.
 */
package wiki.zyue.timeline.shared.api.admin.apikeys;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.DoubleSerializer;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

/** 用户维度 API Key 用量 */
@WithSerializer
public final class ApiKeyUserRow {
    /**
     * Static entry point whose serializer() hands back the shared $serializer instance rather than
     * building a new one.
     */
    public static final Companion Companion = new Companion();
    public final String userId;
    public final String nickname;
    public final String memberLabel;
    public final int activeKeys;
    public final int totalKeys;
    public final long todayCalls;
    public final long weekCalls;
    public final double errorRate;
    public final long rateLimited;

    /**
     * seenFields is the bit mask built by deserialize: bit i is set when descriptor element i was
     * read, from bit 0 for userId up to bit 8 for rateLimited.
     */
    public ApiKeyUserRow(int seenFields, String userId, String nickname, String memberLabel,
                           int activeKeys, int totalKeys, long todayCalls, long weekCalls,
                           double errorRate, long rateLimited) {
        // 除 nickname（第 2 位）外的字段都必须出现
        if (509 != (seenFields & 0x1fd)) {
            // 0x1fd (509) has every bit from 0 to 8 set except bit 1. For example, a payload
            // lacking memberLabel yields 0x1fb, which masks to 0x1f9, so it lands here.
            StateFactory.throwMissingFields(seenFields, 509, $serializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns; throwing null raises a NullPointerException, so
            // no object is built with a required field missing.
            throw null;
        }
        this.userId = userId;
        // Bit 1 marks nickname; when it is clear the passed value is ignored and the field is
        // null, matching the optional flag set for nickname in the descriptor.
        if ((seenFields & 2) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }
        this.memberLabel = memberLabel;
        this.activeKeys = activeKeys;
        this.totalKeys = totalKeys;
        this.todayCalls = todayCalls;
        this.weekCalls = weekCalls;
        this.errorRate = errorRate;
        this.rateLimited = rateLimited;
    }

    @Override
    public final String toString() {
        // The text lists every field in declaration order, ending with rateLimited and a closing
        // parenthesis; the Utils and ResourceUtils helpers append the label and value pairs.
        StringBuilder builder = ResourceUtils.builderOf("ApiKeyUserRow(userId=", this.userId, ", nickname=", this.nickname, ", memberLabel=");
        builder.append(this.memberLabel);
        builder.append(", activeKeys=");
        builder.append(this.activeKeys);
        builder.append(", totalKeys=");
        builder.append(this.totalKeys);
        builder.append(", todayCalls=");
        builder.append(this.todayCalls);
        Utils.appendLong(builder, ", weekCalls=", this.weekCalls, ", errorRate=");
        return ResourceUtils.finishWithLong(builder.append(this.errorRate), this.rateLimited, ", rateLimited=", ")");
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so it stays consistent with
        // equals, which compares the same nine fields.
        int result = this.userId.hashCode() * 31;
        // nickname is the only nullable field and contributes 0 when null.
        String nickname = this.nickname;
        int withMemberLabel = Utils.addStringHash((result + (nickname == null ? 0 : nickname.hashCode())) * 31, 31, this.memberLabel);
        int withActiveKeys = Utils.addIntHash(this.activeKeys, withMemberLabel, 31);
        int withWeekCalls = Utils.addLongHash(Utils.addLongHash(Utils.addIntHash(this.totalKeys, withActiveKeys, 31), 31, this.todayCalls), 31, this.weekCalls);
        // Double.hashCode agrees with the Double.compare test in equals: NaN hashes alike, and 0.0
        // and -0.0 count as different in both.
        int withErrorRate = (Double.hashCode(this.errorRate) + withWeekCalls) * 31;
        return Long.hashCode(this.rateLimited) + withErrorRate;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiKeyUserRow)) {
            return false;
        }
        ApiKeyUserRow apiKeyUserRow = (ApiKeyUserRow)object;
        if (!Objects2.areEqual(this.userId, apiKeyUserRow.userId)) {
            return false;
        }
        if (!Objects2.areEqual(this.nickname, apiKeyUserRow.nickname)) {
            return false;
        }
        if (!Objects2.areEqual(this.memberLabel, apiKeyUserRow.memberLabel)) {
            return false;
        }
        if (this.activeKeys != apiKeyUserRow.activeKeys) {
            return false;
        }
        if (this.totalKeys != apiKeyUserRow.totalKeys) {
            return false;
        }
        if (this.todayCalls != apiKeyUserRow.todayCalls) {
            return false;
        }
        if (this.weekCalls != apiKeyUserRow.weekCalls) {
            return false;
        }
        // Double.compare rather than == makes NaN equal to itself and keeps equals consistent with
        // hashCode.
        if (Double.compare(this.errorRate, apiKeyUserRow.errorRate) != 0) {
            return false;
        }
        return this.rateLimited == apiKeyUserRow.rateLimited;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer
    implements ObjectSerializer {
        /**
         * Single stateless instance, reused by Companion.serializer and by the constructor's
         * missing-field check.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order here fixes the indices used by childSerializers, deserialize and
            // serialize. The second addElement argument is true only for nickname, the one field
            // the constructor defaults.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.apikeys.ApiKeyUserRow", INSTANCE, 9);
            recordDescriptor.addElement("userId", false);
            recordDescriptor.addElement("nickname", true);
            recordDescriptor.addElement("memberLabel", false);
            recordDescriptor.addElement("activeKeys", false);
            recordDescriptor.addElement("totalKeys", false);
            recordDescriptor.addElement("todayCalls", false);
            recordDescriptor.addElement("weekCalls", false);
            recordDescriptor.addElement("errorRate", false);
            recordDescriptor.addElement("rateLimited", false);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers holding an untyped value; the cast throws ClassCastException for
            // any other type.
            serialize(encoder, (ApiKeyUserRow) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions mirror the descriptor indices; only nickname is wrapped as nullable.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, ComposeUtils2.nullable(stringSerializer), stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, DoubleSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final ApiKeyUserRow deserialize(Decoder decoder) {
            // getClass() serves as a null check on decoder, throwing NullPointerException before
            // any decoding starts.
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // n collects one bit per element read. Unread primitives keep these zero defaults, but
            // the constructor rejects the result unless bit 1 is the only bit missing.
            int n = 0;
            int activeKeys = 0;
            int totalKeys = 0;
            String userId = null;
            String nickname = null;
            String memberLabel = null;
            long todayCalls = 0L;
            long weekCalls = 0L;
            long rateLimited = 0L;
            double errorRate = 0.0;
            int reading = 1;
            while (reading != 0) {
                // -1 ends the structure; indices 0 to 8 follow descriptor order and may arrive in
                // any order the format supplies.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1: {
                        reading = 0;
                        break;
                    }
                    case 0: {
                        userId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        n |= 1;
                        break;
                    }
                    case 1: {
                        // The current nickname is passed back in, so a repeated key is decoded
                        // with the earlier value available to the decoder.
                        nickname = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, nickname);
                        n |= 2;
                        break;
                    }
                    case 2: {
                        memberLabel = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        n |= 4;
                        break;
                    }
                    case 3: {
                        activeKeys = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                        n |= 8;
                        break;
                    }
                    case 4: {
                        totalKeys = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                        n |= 0x10;
                        break;
                    }
                    case 5: {
                        todayCalls = compositeDecoder.decodeLongElement(serialDescriptor, 5);
                        n |= 0x20;
                        break;
                    }
                    case 6: {
                        weekCalls = compositeDecoder.decodeLongElement(serialDescriptor, 6);
                        n |= 0x40;
                        break;
                    }
                    case 7: {
                        errorRate = compositeDecoder.decodeDoubleElement(serialDescriptor, 7);
                        n |= 0x80;
                        break;
                    }
                    case 8: {
                        rateLimited = compositeDecoder.decodeLongElement(serialDescriptor, 8);
                        n |= 0x100;
                        break;
                    }
                    default: {
                        // Any index outside 0 to 8 is reported as an error.
                        ErrorReporter.throwUnknownIndex(index);
                        return null;
                    }
                }
            }
            // The structure is closed first; only then does the constructor validate the mask.
            compositeDecoder.endStructure(serialDescriptor);
            return new ApiKeyUserRow(n, userId, nickname, memberLabel, activeKeys, totalKeys, todayCalls, weekCalls, errorRate, rateLimited);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ApiKeyUserRow apiKeyUserRow) {
            // Both getClass calls act as null checks, one on the encoder and one on the row.
            encoder.getClass();
            apiKeyUserRow.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            String string = apiKeyUserRow.userId;
            String string2 = apiKeyUserRow.nickname;
            compositeEncoder.encodeStringElement(serialDescriptor, 0, string);
            // A null nickname is skipped unless the encoder asks for defaults. Decoding then sees
            // bit 1 clear and restores null, so the round trip loses nothing.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || string2 != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, string2);
            }
            compositeEncoder.encodeStringElement(serialDescriptor, 2, apiKeyUserRow.memberLabel);
            // encodeIntElement takes its arguments as index, value, then descriptor, unlike the
            // other encode calls here.
            compositeEncoder.encodeIntElement(3, apiKeyUserRow.activeKeys, serialDescriptor);
            compositeEncoder.encodeIntElement(4, apiKeyUserRow.totalKeys, serialDescriptor);
            compositeEncoder.encodeLongElement(serialDescriptor, 5, apiKeyUserRow.todayCalls);
            compositeEncoder.encodeLongElement(serialDescriptor, 6, apiKeyUserRow.weekCalls);
            compositeEncoder.encodeDoubleElement(serialDescriptor, 7, apiKeyUserRow.errorRate);
            compositeEncoder.encodeLongElement(serialDescriptor, 8, apiKeyUserRow.rateLimited);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty serializer array is returned.
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
