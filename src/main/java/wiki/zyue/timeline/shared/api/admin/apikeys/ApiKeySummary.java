/*
 * Holds the counts and rates for the API keys and converts them to and from an indexed record of
 * ten elements, numbered 0 to 9. The decoder loop collects elements in any order, tracks which
 * were seen in a bit mask, and passes it to the constructor. The constructor fails if any of the
 * eight required elements is missing and fills defaults for top429Prefix (null) and top429Share
 * (0). The encoder writes elements in index order and leaves out those two optional elements while
 * they hold their defaults, unless the encoder asks for defaults. equals and hashCode cover all
 * ten fields.
 */
package wiki.zyue.timeline.shared.api.admin.apikeys;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.DataClassUtils;
import unnamed.DoubleSerializer;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringBuilderUtils;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class ApiKeySummary {
    /**
     * Static entry point whose serializer() returns the shared $serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final long todaySuccess;
    public final long todayRateLimited;
    // 可空，缺省为 null
    public final String top429Prefix;
    // 缺省为 0
    public final int top429Share;
    /**
     * Compared with Double.compare in equals, so NaN equals NaN and 0.0 differs from -0.0.
     */
    public final double todayErrorRate;
    public final long activeKeys;
    public final long suspendedKeys;
    public final long revokedKeys;
    public final long usersUsingApi;
    public final long memberCount;

    // 反序列化构造器：seen1 的每一位表示对应字段是否已读取，缺少必需字段时抛出异常
    public ApiKeySummary(int seen1, long todaySuccess, long todayRateLimited, String top429Prefix, int top429Share, double todayErrorRate, long activeKeys, long suspendedKeys, long revokedKeys, long usersUsingApi, long memberCount) {
        // The mask 1011 has bits 0, 1 and 4–9 set, so it requires every element except
        // top429Prefix (bit 2, value 4) and top429Share (bit 3, value 8). For example, seen1 =
        // 1019 (1011 plus 8) passes, while 1010 (todaySuccess missing) fails.
        if ((1011 & seen1) != 1011) {
            StateFactory.throwMissingFieldException(seen1, 1011, $serializer.INSTANCE.getDescriptor());
            // The helper is expected to throw; this statement only ends the branch for the
            // compiler.
            throw null;
        } else {
            this.todaySuccess = todaySuccess;
            this.todayRateLimited = todayRateLimited;
            // When bit 4 (element 2) is clear, the argument is ignored and the field is set to
            // null.
            if ((seen1 & 4) == 0) {
                this.top429Prefix = null;
            } else {
                this.top429Prefix = top429Prefix;
            }

            // When bit 8 (element 3) is clear, the field is set to 0, whatever the decoder passed.
            if ((seen1 & 8) == 0) {
                this.top429Share = 0;
            } else {
                this.top429Share = top429Share;
            }

            this.todayErrorRate = todayErrorRate;
            this.activeKeys = activeKeys;
            this.suspendedKeys = suspendedKeys;
            this.revokedKeys = revokedKeys;
            this.usersUsingApi = usersUsingApi;
            this.memberCount = memberCount;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiKeySummary)) {
            return false;
        }
        ApiKeySummary summary = (ApiKeySummary) o;
        if (todaySuccess != summary.todaySuccess) {
            return false;
        }
        if (todayRateLimited != summary.todayRateLimited) {
            return false;
        }
        if (!Objects2.areEqual(top429Prefix, summary.top429Prefix)) {
            return false;
        }
        if (top429Share != summary.top429Share) {
            return false;
        }
        // Double.compare is used instead of != so that equals agrees with Double.hashCode in
        // hashCode.
        if (Double.compare(todayErrorRate, summary.todayErrorRate) != 0) {
            return false;
        }
        if (activeKeys != summary.activeKeys) {
            return false;
        }
        if (suspendedKeys != summary.suspendedKeys) {
            return false;
        }
        if (revokedKeys != summary.revokedKeys) {
            return false;
        }
        if (usersUsingApi != summary.usersUsingApi) {
            return false;
        }
        // memberCount is the last field, so its result is returned directly.
        return memberCount == summary.memberCount;
    }

    @Override
    public final int hashCode() {
        // Folds fields with multiplier 31 in declaration order, starting from
        // Long.hashCode(todaySuccess) * 31.
        int result = DataClassUtils.hashLong(Long.hashCode(this.todaySuccess) * 31, 31, this.todayRateLimited);
        String top429Prefix = this.top429Prefix;
        // A null top429Prefix contributes 0 before the multiplication by 31.
        int withPrefix = (result + (top429Prefix == null ? 0 : top429Prefix.hashCode())) * 31;
        int withShare = DataClassUtils.hashInt(top429Share, withPrefix, 31);
        int withCounts = DataClassUtils.hashLong(DataClassUtils.hashLong(DataClassUtils.hashLong(DataClassUtils.hashLong((Double.hashCode(todayErrorRate) + withShare) * 31, 31, activeKeys), 31, suspendedKeys), 31, revokedKeys), 31, this.usersUsingApi);
        // The final field is added without a further multiplication.
        return Long.hashCode(memberCount) + withCounts;
    }

    @Override
    public final String toString() {
        // Builds "ApiKeySummary(todaySuccess=…, …)" with fields in declaration order, ending with
        // memberCount and ")".
        StringBuilder builder = DataClassUtils.builderWithLong("ApiKeySummary(todaySuccess=", todaySuccess, ", todayRateLimited=");
        DataClassUtils.appendLongAndString(builder, todayRateLimited, ", top429Prefix=", top429Prefix);
        builder.append(", top429Share=");
        builder.append(top429Share);
        builder.append(", todayErrorRate=");
        builder.append(todayErrorRate);
        DataClassUtils.appendLong(builder, ", activeKeys=", activeKeys, ", suspendedKeys=");
        builder.append(suspendedKeys);
        DataClassUtils.appendLong(builder, ", revokedKeys=", revokedKeys, ", usersUsingApi=");
        return StringBuilderUtils.appendLongAndBuild(builder.append(usersUsingApi), memberCount, ", memberCount=", ")");
    }

    /**
     * Stateless serializer singleton that holds the shared ten-element descriptor.
     */
    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; other types fail the cast with
            // ClassCastException.
            serialize(encoder, (ApiKeySummary) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Positions must match descriptor indices 0–9; only position 2 is wrapped as nullable,
            // while position 3 stays a plain int serializer because its default is 0, not null.
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ApiKeySummary has no type parameters, so the shared empty array is returned.
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final ApiKeySummary deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Defaults for elements that are never read; the constructor decides through the mask
            // whether their absence is allowed.
            long todaySuccess = 0L;
            long todayRateLimited = 0L;
            String top429Prefix = null;
            int top429Share = 0;
            double todayErrorRate = 0.0D;
            long activeKeys = 0L;
            long suspendedKeys = 0L;
            long revokedKeys = 0L;
            long usersUsingApi = 0L;
            // Bit i records that element i was read; it becomes the constructor's seen1.
            int seen2 = 0;
            long memberCount = 0L;
            boolean endOfLoop = true;

            while (true) {
                while (endOfLoop) {
                    int index = composite.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 ends the structure; the outer loop then closes it and returns.
                        case -1:
                            endOfLoop = false;
                            break;
                        case 0:
                            todaySuccess = composite.decodeLongElement(descriptor, 0);
                            seen2 |= 1;
                            break;
                        case 1:
                            todayRateLimited = composite.decodeLongElement(descriptor, 1);
                            seen2 |= 2;
                            break;
                        case 2:
                            // The earlier value is passed back in, so a repeated key hands it to
                            // the decoder before it is replaced.
                            top429Prefix = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, top429Prefix);
                            seen2 |= 4;
                            break;
                        case 3:
                            top429Share = composite.decodeIntElement(descriptor, 3);
                            seen2 |= 8;
                            break;
                        case 4:
                            todayErrorRate = composite.decodeDoubleElement(descriptor, 4);
                            seen2 |= 16;
                            break;
                        case 5:
                            activeKeys = composite.decodeLongElement(descriptor, 5);
                            seen2 |= 32;
                            break;
                        case 6:
                            suspendedKeys = composite.decodeLongElement(descriptor, 6);
                            seen2 |= 64;
                            break;
                        case 7:
                            revokedKeys = composite.decodeLongElement(descriptor, 7);
                            seen2 |= 128;
                            break;
                        case 8:
                            usersUsingApi = composite.decodeLongElement(descriptor, 8);
                            seen2 |= 256;
                            break;
                        case 9:
                            memberCount = composite.decodeLongElement(descriptor, 9);
                            seen2 |= 512;
                            break;
                        default:
                            // Any index outside 0–9 fails here; the return is only reached if the
                            // reporter returns.
                            ErrorReporter.throwUnknownField(index);
                            return null;
                    }
                }

                composite.endStructure(descriptor);
                // The mask decides whether the zero and null placeholders stand or trigger a
                // missing-field failure.
                return new ApiKeySummary(seen2, todaySuccess, todayRateLimited, top429Prefix, top429Share, todayErrorRate, activeKeys, suspendedKeys, revokedKeys, usersUsingApi, memberCount);
            }
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ApiKeySummary value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeLongElement(descriptor, 0, value.todaySuccess);
            composite.encodeLongElement(descriptor, 1, value.todayRateLimited);
            // A null prefix is left out unless defaults are requested; decoding the omission
            // restores null.
            if (composite.shouldEncodeElementDefault(descriptor) || value.top429Prefix != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.top429Prefix);
            }

            // A share of 0 is left out unless defaults are requested. Decoding then leaves bit 8
            // clear, and the constructor restores 0, so the round trip keeps the value.
            if (composite.shouldEncodeElementDefault(descriptor) || value.top429Share != 0) {
                composite.encodeIntElement(3, value.top429Share, descriptor);
            }

            composite.encodeDoubleElement(descriptor, 4, value.todayErrorRate);
            composite.encodeLongElement(descriptor, 5, value.activeKeys);
            composite.encodeLongElement(descriptor, 6, value.suspendedKeys);
            composite.encodeLongElement(descriptor, 7, value.revokedKeys);
            composite.encodeLongElement(descriptor, 8, value.usersUsingApi);
            // memberCount, element 9, is always written.
            composite.encodeLongElement(descriptor, 9, value.memberCount);
            composite.endStructure(descriptor);
        }

        static {
            // Serial name plus ten elements. Only top429Prefix and top429Share are flagged
            // optional, matching bits 2 and 3 being clear in the constructor's mask.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.apikeys.ApiKeySummary", INSTANCE, 10);
            recordDescriptor.addElement("todaySuccess", false);
            recordDescriptor.addElement("todayRateLimited", false);
            recordDescriptor.addElement("top429Prefix", true);
            recordDescriptor.addElement("top429Share", true);
            recordDescriptor.addElement("todayErrorRate", false);
            recordDescriptor.addElement("activeKeys", false);
            recordDescriptor.addElement("suspendedKeys", false);
            recordDescriptor.addElement("revokedKeys", false);
            recordDescriptor.addElement("usersUsingApi", false);
            recordDescriptor.addElement("memberCount", false);
            // Assigned only after every element is added, so getDescriptor never sees a partial
            // descriptor.
            descriptor = recordDescriptor;
        }
    }

    /**
     * Static holder whose serializer() exposes the singleton to callers.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
