/*
 * Holds one API key's data and converts it to and from an indexed record of seventeen elements,
 * numbered 0 to 16 in field order. Decoding reads elements in whatever order the decoder yields
 * them and sets one bit per element read. It then passes that mask to the constructor, which fails
 * when any of the thirteen required elements is missing and sets the four optional ones to null
 * when they are absent. Encoding writes elements in index order and skips a null optional element
 * unless the encoder asks for defaults. equals, hashCode and toString all walk the seventeen
 * fields in declaration order.
 */
package wiki.zyue.timeline.shared.api.admin.apikeys;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ApiKeyStatus;
import unnamed.BooleanSerializer;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.DataClassUtils;
import unnamed.DoubleSerializer;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerSupplier;
import unnamed.StateFactory;
import unnamed.StringBuilderUtils;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class ApiKeyRow {
    /**
     * Static entry point whose serializer() returns the shared $serializer instance.
     */
    public static final Companion Companion = new Companion();
    // 只有 status（下标 8）使用延迟创建的序列化器，其余位置为 null
    public static final LazyValue[] $childSerializers;
    public final String id;
    public final String name;
    public final String prefix;
    public final String userId;
    public final String nickname;
    public final String permission;
    public final int timelineCount;
    public final boolean includePrivate;
    public final ApiKeyStatus status;
    public final String statusLabel;
    public final long createdAt;
    /**
     * Nullable: null either when the input omitted element 11 or when it carried an explicit null.
     */
    public final Long lastUsedAt;
    public final long calls;
    /**
     * Nullable: null when element 13 was absent or explicitly null.
     */
    public final Integer dailyLimit;
    public final double errorRate;
    public final long rateLimited;
    /**
     * Nullable: null when element 16 was absent or explicitly null.
     */
    public final String revokedReason;

    static {
        SerializerSupplier statusSerializer = new SerializerSupplier(2);
        // Only slot 8 is filled, because every other element's serializer is named directly in
        // childSerializers, deserialize and serialize; those three methods read slot 8 through
        // getValue().
        $childSerializers = new LazyValue[]{null, null, null, null, null, null, null, null,
                StateFactory.lazy(LazyMode.PUBLICATION, statusSerializer), null, null, null,
                null, null, null, null, null};
    }

    // 反序列化构造器：seen1 的每一位表示对应字段是否已读取，缺少必需字段时抛出异常
    public ApiKeyRow(int seen1, String id, String name, String prefix, String userId, String nickname, String permission, int timelineCount, boolean includePrivate, ApiKeyStatus status, String statusLabel, long createdAt, Long lastUsedAt, long calls, Integer dailyLimit, double errorRate, long rateLimited, String revokedReason) {
        // The mask 55279 has bits 0–3, 5–10, 12, 14 and 15 set, which covers every element except
        // nickname (4), lastUsedAt (11), dailyLimit (13) and revokedReason (16). For example,
        // input without prefix leaves bit 2 (value 4) clear, so the AND yields 55275 and
        // construction fails.
        if ((55279 & seen1) != 55279) {
            StateFactory.throwMissingFieldException(seen1, 55279, $serializer.INSTANCE.getDescriptor());
            // The helper is expected to throw; this statement only ends the branch for the
            // compiler and is reached only if the helper returns.
            throw null;
        } else {
            this.id = id;
            this.name = name;
            this.prefix = prefix;
            this.userId = userId;
            // Bit 16 is element 4. When it is clear, the nickname argument is ignored whatever it
            // holds, and the field becomes null.
            if ((seen1 & 16) == 0) {
                this.nickname = null;
            } else {
                this.nickname = nickname;
            }

            this.permission = permission;
            this.timelineCount = timelineCount;
            this.includePrivate = includePrivate;
            this.status = status;
            this.statusLabel = statusLabel;
            this.createdAt = createdAt;
            // Bit 2048 is element 11; when it is clear, lastUsedAt is null regardless of the
            // argument.
            if ((seen1 & 2048) == 0) {
                this.lastUsedAt = null;
            } else {
                this.lastUsedAt = lastUsedAt;
            }

            this.calls = calls;
            // Bit 8192 is element 13; when it is clear, dailyLimit is null.
            if ((seen1 & 8192) == 0) {
                this.dailyLimit = null;
            } else {
                this.dailyLimit = dailyLimit;
            }

            this.errorRate = errorRate;
            this.rateLimited = rateLimited;
            // Bit 65536 is element 16, the highest bit the mask can carry for seventeen elements.
            if ((seen1 & 65536) == 0) {
                this.revokedReason = null;
            } else {
                this.revokedReason = revokedReason;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut, checked before the field-by-field comparison.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiKeyRow)) {
            return false;
        }
        ApiKeyRow row = (ApiKeyRow) o;
        if (!Objects2.areEqual(id, row.id)) {
            return false;
        }
        if (!Objects2.areEqual(name, row.name)) {
            return false;
        }
        if (!Objects2.areEqual(prefix, row.prefix)) {
            return false;
        }
        if (!Objects2.areEqual(userId, row.userId)) {
            return false;
        }
        if (!Objects2.areEqual(nickname, row.nickname)) {
            return false;
        }
        if (!Objects2.areEqual(permission, row.permission)) {
            return false;
        }
        if (timelineCount != row.timelineCount) {
            return false;
        }
        if (includePrivate != row.includePrivate) {
            return false;
        }
        // status is compared by reference, not through equals.
        if (status != row.status) {
            return false;
        }
        if (!Objects2.areEqual(statusLabel, row.statusLabel)) {
            return false;
        }
        if (createdAt != row.createdAt) {
            return false;
        }
        // Objects2.areEqual is used for every nullable or boxed field, so two nulls compare equal
        // here.
        if (!Objects2.areEqual(lastUsedAt, row.lastUsedAt)) {
            return false;
        }
        if (calls != row.calls) {
            return false;
        }
        if (!Objects2.areEqual(dailyLimit, row.dailyLimit)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode below.
        if (Double.compare(this.errorRate, row.errorRate) != 0) {
            return false;
        }
        if (rateLimited != row.rateLimited) {
            return false;
        }
        if (!Objects2.areEqual(revokedReason, row.revokedReason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields into a running hash with multiplier 31, in the same order equals compares
        // them, starting from id.hashCode() * 31.
        int result = DataClassUtils.hashString(DataClassUtils.hashString(DataClassUtils.hashString(id.hashCode() * 31, 31, this.name), 31, this.prefix), 31, userId);
        String nickname = this.nickname;
        // A null nickname contributes 0 before the next multiplication by 31; lastUsedAt and
        // dailyLimit follow the same rule below.
        int withPermission = DataClassUtils.hashString((result + (nickname == null ? 0 : nickname.hashCode())) * 31, 31, permission);
        int withFlags = DataClassUtils.hashBoolean(DataClassUtils.hashInt(timelineCount, withPermission, 31), 31, includePrivate);
        int withCreatedAt = DataClassUtils.hashLong(DataClassUtils.hashString((this.status.hashCode() + withFlags) * 31, 31, statusLabel), 31, createdAt);
        Long lastUsedAt = this.lastUsedAt;
        int withCalls = DataClassUtils.hashLong((withCreatedAt + (lastUsedAt == null ? 0 : lastUsedAt.hashCode())) * 31, 31, calls);
        Integer dailyLimit = this.dailyLimit;
        // dailyLimit is folded without a helper: it is added, and then the sum is multiplied by 31
        // directly.
        int withLimit = (withCalls + (dailyLimit == null ? 0 : dailyLimit.hashCode())) * 31;
        int withRates = DataClassUtils.hashLong((Double.hashCode(errorRate) + withLimit) * 31, 31, rateLimited);
        String revokedReason = this.revokedReason;
        // The last field is added without a further multiplication; a null revokedReason adds 0.
        return withRates + (revokedReason != null ? revokedReason.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the text "ApiKeyRow(id=…, name=…, …)" with fields in declaration order; nullable
        // values appended through StringBuilder.append print as "null".
        StringBuilder builder = StringBuilderUtils.builderOf("ApiKeyRow(id=", id, ", name=", name, ", prefix=");
        StringBuilderUtils.appendAll(builder, prefix, ", userId=", userId, ", nickname=");
        StringBuilderUtils.appendAll(builder, nickname, ", permission=", permission, ", timelineCount=");
        builder.append(timelineCount);
        builder.append(", includePrivate=");
        builder.append(includePrivate);
        builder.append(", status=");
        builder.append(status);
        builder.append(", statusLabel=");
        builder.append(statusLabel);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", lastUsedAt=");
        builder.append(lastUsedAt);
        DataClassUtils.appendLong(builder, ", calls=", calls, ", dailyLimit=");
        builder.append(dailyLimit);
        builder.append(", errorRate=");
        builder.append(errorRate);
        DataClassUtils.appendLong(builder, ", rateLimited=", rateLimited, ", revokedReason=");
        return StringBuilderUtils.appendAndBuild(builder, revokedReason, ")");
    }

    /**
     * Stateless serializer singleton that holds the record descriptor shared by encode and decode.
     */
    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not an ApiKeyRow fails the
            // cast with ClassCastException.
            serialize(encoder, (ApiKeyRow) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] childSerializers = ApiKeyRow.$childSerializers;
            // Array positions must match descriptor indices 0–16. Positions 4, 11, 13 and 16 are
            // wrapped as nullable, and position 8 takes the lazily held status serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) childSerializers[8].getValue(), StringSerializer.INSTANCE, LongSerializer.INSTANCE, ComposeUtils2.makeNullable(LongSerializer.INSTANCE), LongSerializer.INSTANCE, ComposeUtils2.makeNullable(IntSerializer.INSTANCE), DoubleSerializer.INSTANCE, LongSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ApiKeyRow has no type parameters, so the shared empty array is returned.
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final ApiKeyRow deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            LazyValue[] childSerializers = ApiKeyRow.$childSerializers;
            String id = null;
            String name = null;
            String prefix = null;
            String userId = null;
            String nickname = null;
            String permission = null;
            // Locals start at zero, false or null, so an element that was never read still has a
            // value; the constructor then decides through the mask whether that absence is
            // allowed.
            int timelineCount = 0;
            boolean includePrivate = false;
            ApiKeyStatus status = null;
            String statusLabel = null;
            long createdAt = 0L;
            Long lastUsedAt = null;
            long calls = 0L;
            Integer dailyLimit = null;
            double errorRate = 0.0D;
            long rateLimited = 0L;
            String revokedReason = null;
            // Bit mask of elements read so far, where bit i is element i; it becomes the
            // constructor's seen1.
            int seen2 = 0;
            boolean endOfLoop = true;

            // The outer loop runs once; it exits through the return after the inner loop ends.
            while (true) {
                while (endOfLoop) {
                    // The decoder chooses the order, so elements may arrive in any sequence; each
                    // case sets its own bit.
                    int index = composite.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 marks the end of the structure and stops the inner loop.
                        case -1:
                            endOfLoop = false;
                            break;
                        case 0:
                            id = composite.decodeStringElement(descriptor, 0);
                            seen2 |= 1;
                            break;
                        case 1:
                            name = composite.decodeStringElement(descriptor, 1);
                            seen2 |= 2;
                            break;
                        case 2:
                            prefix = composite.decodeStringElement(descriptor, 2);
                            seen2 |= 4;
                            break;
                        case 3:
                            userId = composite.decodeStringElement(descriptor, 3);
                            seen2 |= 8;
                            break;
                        case 4:
                            // The value read so far is passed back in. When the key repeats, the
                            // decoder receives the earlier value, and its result replaces it.
                            nickname = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, nickname);
                            seen2 |= 16;
                            break;
                        case 5:
                            permission = composite.decodeStringElement(descriptor, 5);
                            seen2 |= 32;
                            break;
                        case 6:
                            timelineCount = composite.decodeIntElement(descriptor, 6);
                            seen2 |= 64;
                            break;
                        case 7:
                            includePrivate = composite.decodeBooleanElement(descriptor, 7);
                            seen2 |= 128;
                            break;
                        case 8:
                            // Uses the same lazily built serializer as serialize, taken from slot
                            // 8.
                            status = (ApiKeyStatus) composite.decodeSerializableElement(descriptor, 8, (KSerializer) childSerializers[8].getValue(), status);
                            seen2 |= 256;
                            break;
                        case 9:
                            statusLabel = composite.decodeStringElement(descriptor, 9);
                            seen2 |= 512;
                            break;
                        case 10:
                            createdAt = composite.decodeLongElement(descriptor, 10);
                            seen2 |= 1024;
                            break;
                        case 11:
                            lastUsedAt = (Long) composite.decodeNullableSerializableElement(descriptor, 11, LongSerializer.INSTANCE, lastUsedAt);
                            seen2 |= 2048;
                            break;
                        case 12:
                            calls = composite.decodeLongElement(descriptor, 12);
                            seen2 |= 4096;
                            break;
                        case 13:
                            dailyLimit = (Integer) composite.decodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, dailyLimit);
                            seen2 |= 8192;
                            break;
                        case 14:
                            errorRate = composite.decodeDoubleElement(descriptor, 14);
                            seen2 |= 16384;
                            break;
                        case 15:
                            rateLimited = composite.decodeLongElement(descriptor, 15);
                            seen2 |= 32768;
                            break;
                        case 16:
                            revokedReason = (String) composite.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, revokedReason);
                            seen2 |= 65536;
                            break;
                        default:
                            // Any index outside 0–16 fails here; the return is only reached if the
                            // reporter returns.
                            ErrorReporter.throwUnknownField(index);
                            return null;
                    }
                }

                // The structure is closed before construction, so a missing-field failure from the
                // constructor comes after all input has been consumed.
                composite.endStructure(descriptor);
                return new ApiKeyRow(seen2, id, name, prefix, userId, nickname, permission, timelineCount, includePrivate, status, statusLabel, createdAt, lastUsedAt, calls, dailyLimit, errorRate, rateLimited, revokedReason);
            }
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ApiKeyRow value) {
            SerialDescriptor descriptor = this.getDescriptor();
            // Elements are written in fixed index order 0–16, which is also the descriptor's
            // order.
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            LazyValue[] childSerializers = ApiKeyRow.$childSerializers;
            composite.encodeStringElement(descriptor, 0, value.id);
            composite.encodeStringElement(descriptor, 1, value.name);
            composite.encodeStringElement(descriptor, 2, value.prefix);
            composite.encodeStringElement(descriptor, 3, value.userId);
            // A null optional element is left out unless the encoder asks for defaults; a non-null
            // one is always written. Decoding an omitted element gives null again, so the round
            // trip keeps the value.
            if (composite.shouldEncodeElementDefault(descriptor) || value.nickname != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.nickname);
            }

            composite.encodeStringElement(descriptor, 5, value.permission);
            composite.encodeIntElement(6, value.timelineCount, descriptor);
            composite.encodeBooleanElement(descriptor, 7, value.includePrivate);
            // status is always written because element 8 is required; a null status is not caught
            // here.
            composite.encodeSerializableElement(descriptor, 8, (KSerializer) childSerializers[8].getValue(), value.status);
            composite.encodeStringElement(descriptor, 9, value.statusLabel);
            composite.encodeLongElement(descriptor, 10, value.createdAt);
            if (composite.shouldEncodeElementDefault(descriptor) || value.lastUsedAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 11, LongSerializer.INSTANCE, value.lastUsedAt);
            }

            composite.encodeLongElement(descriptor, 12, value.calls);
            if (composite.shouldEncodeElementDefault(descriptor) || value.dailyLimit != null) {
                composite.encodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, value.dailyLimit);
            }

            composite.encodeDoubleElement(descriptor, 14, value.errorRate);
            composite.encodeLongElement(descriptor, 15, value.rateLimited);
            // revokedReason is the last element and follows the same rule as nickname.
            if (composite.shouldEncodeElementDefault(descriptor) || value.revokedReason != null) {
                composite.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, value.revokedReason);
            }

            composite.endStructure(descriptor);
        }

        static {
            // Serial name plus seventeen elements. Each addElement's flag marks the element
            // optional, and the true flags (nickname, lastUsedAt, dailyLimit, revokedReason) match
            // the bits missing from the constructor's mask.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.apikeys.ApiKeyRow", INSTANCE, 17);
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("name", false);
            recordDescriptor.addElement("prefix", false);
            recordDescriptor.addElement("userId", false);
            recordDescriptor.addElement("nickname", true);
            recordDescriptor.addElement("permission", false);
            recordDescriptor.addElement("timelineCount", false);
            recordDescriptor.addElement("includePrivate", false);
            recordDescriptor.addElement("status", false);
            recordDescriptor.addElement("statusLabel", false);
            recordDescriptor.addElement("createdAt", false);
            recordDescriptor.addElement("lastUsedAt", true);
            recordDescriptor.addElement("calls", false);
            recordDescriptor.addElement("dailyLimit", true);
            recordDescriptor.addElement("errorRate", false);
            recordDescriptor.addElement("rateLimited", false);
            recordDescriptor.addElement("revokedReason", true);
            // Assigned only after all elements are added, so getDescriptor never exposes a
            // partially built descriptor.
            descriptor = recordDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
