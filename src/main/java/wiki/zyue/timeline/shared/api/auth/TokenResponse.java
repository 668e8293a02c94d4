/*
 * Holds the result of an authentication exchange: user and device ids, an access token with its
 * expiry, a refresh token, and optional values for a new-user flag, device access, member tier and
 * billing plan. The nested $serializer writes these nine fields in a fixed index order and reads
 * them back in any order. While reading, it records which indexes arrived in a bit mask, and the
 * constructor checks that mask before it assigns any field. The static serializers array supplies
 * the element serializers for indexes 7 and 8, which childSerializers, serialize and deserialize
 * all share.
 */
package wiki.zyue.timeline.shared.api.auth;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.BillingCycle;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.IconRegistry;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.PlanTier;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringBuilderKt;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

import wiki.zyue.timeline.shared.api.account.DeviceAccessInfo;

@WithSerializer
public final class TokenResponse {
    public static final Companion Companion = new Companion();

    /**
     * Returns the single shared serializer instance; Companion.serializer returns the same object.
     */
    public static KSerializer<TokenResponse> serializer() {
        return $serializer.INSTANCE;
    }
    // Lazily created serializers, indexed by field; only memberTier and memberPlan need one
    public static final Lazy[] serializers;
    public final String userId;
    public final String deviceId;
    public final String accessToken;
    public final long accessTokenExpiresAt;
    public final String refreshToken;
    public final boolean newUser;
    public final DeviceAccessInfo deviceAccess;
    public final PlanTier memberTier;
    public final BillingCycle memberPlan;

    static {
        // Only indexes 7 and 8 hold entries; the other seven slots are null, so any code that
        // reads this array must stay at 7 or 8, as every caller in this file does.
        IconRegistry memberTierSerializer = new IconRegistry(19);
        LazyMode mode = LazyMode.PUBLICATION;
        serializers = new Lazy[]{null, null, null, null, null, null, null, ErrorReporter.lazy(mode, memberTierSerializer), ErrorReporter.lazy(mode, new IconRegistry(20))};
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * INSTANCE is initialised before the static block below, because static initialisers run
         * in textual order, so the descriptor is handed a non-null serializer reference.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of these adds defines the indexes 0 to 8 that serialize, deserialize and
            // the seen bit mask use, so reordering them would shift every index. The boolean marks
            // whether an element is optional: the first five are required and the last four
            // optional, which matches the mask 31 in the constructor.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.auth.TokenResponse", INSTANCE, 9);
            recordDescriptor.add("userId", false);
            recordDescriptor.add("deviceId", false);
            recordDescriptor.add("accessToken", false);
            recordDescriptor.add("accessTokenExpiresAt", false);
            recordDescriptor.add("refreshToken", false);
            recordDescriptor.add("newUser", true);
            recordDescriptor.add("deviceAccess", true);
            recordDescriptor.add("memberTier", true);
            recordDescriptor.add("memberPlan", true);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Gives one serializer per element in descriptor order; the three object-typed
            // optional elements are wrapped with makeNullable because they may be null.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, ComposeUtils2.makeNullable(DeviceAccessInfo.$serializer.INSTANCE), ComposeUtils2.makeNullable((KSerializer) TokenResponse.serializers[7].getValue()), ComposeUtils2.makeNullable((KSerializer) TokenResponse.serializers[8].getValue())};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TokenResponse) obj);
        }

        /**
         * Required elements 0 to 4 are always written. An optional element is written only when
         * the encoder asks for defaults or its value differs from its default of false or null.
         * For example, a response with newUser false and all three objects null writes just five
         * elements unless defaults are requested.
         */
        public final void serialize(Encoder encoder, TokenResponse value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, value.userId);
            beginStructure.encodeStringElement(serialDescriptor, 1, value.deviceId);
            beginStructure.encodeStringElement(serialDescriptor, 2, value.accessToken);
            beginStructure.encodeLongElement(serialDescriptor, 3, value.accessTokenExpiresAt);
            beginStructure.encodeStringElement(serialDescriptor, 4, value.refreshToken);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.newUser) {
                beginStructure.encodeBooleanElement(serialDescriptor, 5, value.newUser);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.deviceAccess != null) {
                beginStructure.encodeSerializableElement(serialDescriptor, 6, DeviceAccessInfo.$serializer.INSTANCE, value.deviceAccess);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.memberTier != null) {
                beginStructure.encodeSerializableElement(serialDescriptor, 7, (KSerializer) TokenResponse.serializers[7].getValue(), value.memberTier);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.memberPlan != null) {
                beginStructure.encodeSerializableElement(serialDescriptor, 8, (KSerializer) TokenResponse.serializers[8].getValue(), value.memberPlan);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final TokenResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Read once into a local so the loop below uses the same array for indexes 7 and 8.
            Lazy[] lazySerializers = TokenResponse.serializers;
            // Bit i is set when element i is decoded: 1, 2, 4, 8 and 16 for the required elements,
            // then 32, 64, 128 and 256 for the optional ones.
            int seen = 0;
            String userId = null;
            String deviceId = null;
            String accessToken = null;
            long expiresAt = 0L;
            String refreshToken = null;
            boolean newUser = false;
            DeviceAccessInfo deviceAccess = null;
            PlanTier memberTier = null;
            BillingCycle memberPlan = null;
            boolean running = true;
            while (running) {
                // The decoder may return indexes in any order, and -1 ends the loop. A repeated
                // index overwrites the local, and OR-ing its bit again leaves the mask unchanged.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        userId = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        deviceId = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        accessToken = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        expiresAt = beginStructure.decodeLongElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        refreshToken = beginStructure.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        newUser = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        // The local's current value is passed back to the decoder as the previous
                        // value for this element; indexes 7 and 8 do the same.
                        deviceAccess = (DeviceAccessInfo) beginStructure.decodeSerializableElement(serialDescriptor, 6, DeviceAccessInfo.$serializer.INSTANCE, deviceAccess);
                        seen |= 64;
                        break;
                    case 7:
                        memberTier = (PlanTier) beginStructure.decodeSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializers[7].getValue(), memberTier);
                        seen |= 128;
                        break;
                    case 8:
                        memberPlan = (BillingCycle) beginStructure.decodeSerializableElement(serialDescriptor, 8, (KSerializer) lazySerializers[8].getValue(), memberPlan);
                        seen |= 256;
                        break;
                    default:
                        // Any index outside 0 to 8 goes to throwUnknownField; the return after it
                        // keeps the method from building a partial object if that call returns.
                        StateFactory.throwUnknownField(index);
                        return null;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // This loop does not reject a missing required element; the constructor does.
            return new TokenResponse(seen, userId, deviceId, accessToken, expiresAt, refreshToken, newUser, deviceAccess, memberTier, memberPlan);
        }
    }

    // seenFields has one bit set for each field that was read; the first five are required
    public TokenResponse(int seenFields, String userId, String deviceId, String accessToken, long accessTokenExpiresAt, String refreshToken, boolean newUser, DeviceAccessInfo deviceAccess, PlanTier memberTier, BillingCycle memberPlan) {
        // Worked example: when all required elements are read, seen is at least 31 and 31 & 31 is
        // 31, so the check passes. Without refreshToken (bit 16), seen & 31 is 15, and the
        // missing-field report runs with the expected mask 31 and the descriptor that names each
        // element.
        if (31 != (seenFields & 31)) {
            ErrorReporter.throwMissingField(seenFields, 31, $serializer.INSTANCE.getDescriptor());
            // This line is reached only if the report call returns, so the branch still never
            // falls through to the assignments.
            throw null;
        }
        this.userId = userId;
        this.deviceId = deviceId;
        this.accessToken = accessToken;
        this.accessTokenExpiresAt = accessTokenExpiresAt;
        this.refreshToken = refreshToken;
        // An optional field whose bit is clear gets its default even if a non-default argument was
        // passed, so a direct caller must set the bit to keep a value. For example, seenFields 31
        // with newUser true still yields false.
        if ((seenFields & 32) == 0) {
            this.newUser = false;
        } else {
            this.newUser = newUser;
        }
        if ((seenFields & 64) == 0) {
            this.deviceAccess = null;
        } else {
            this.deviceAccess = deviceAccess;
        }
        if ((seenFields & 128) == 0) {
            this.memberTier = null;
        } else {
            this.memberTier = memberTier;
        }
        if ((seenFields & 256) == 0) {
            this.memberPlan = null;
        } else {
            this.memberPlan = memberPlan;
        }
    }

    public static final class Companion {
        public final KSerializer<TokenResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenResponse)) {
            return false;
        }
        TokenResponse tokenResponse = (TokenResponse) obj;
        // All nine fields take part. memberTier and memberPlan are compared by identity with !=,
        // while the other object fields go through Objects2.areEqual.
        if (!Objects2.areEqual(this.userId, tokenResponse.userId) || !Objects2.areEqual(this.deviceId, tokenResponse.deviceId) || !Objects2.areEqual(this.accessToken, tokenResponse.accessToken) || this.accessTokenExpiresAt != tokenResponse.accessTokenExpiresAt || !Objects2.areEqual(this.refreshToken, tokenResponse.refreshToken) || this.newUser != tokenResponse.newUser || !Objects2.areEqual(this.deviceAccess, tokenResponse.deviceAccess) || this.memberTier != tokenResponse.memberTier || this.memberPlan != tokenResponse.memberPlan) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31, starting from the hash of
        // userId, so userId must be non-null here or this throws NullPointerException.
        int iHashCode = Utils.mixBooleanHash(Utils.mixStringHash(Utils.mixLongHash(Utils.mixStringHash(Utils.mixStringHash(this.userId.hashCode() * 31, 31, this.deviceId), 31, this.accessToken), 31, this.accessTokenExpiresAt), 31, this.refreshToken), 31, this.newUser);
        DeviceAccessInfo deviceAccessInfo = this.deviceAccess;
        // A null optional object contributes 0, which keeps the hash consistent with equals, since
        // equals treats two nulls as equal.
        int iHashCode2 = (iHashCode + (deviceAccessInfo == null ? 0 : deviceAccessInfo.hashCode())) * 31;
        PlanTier planTier = this.memberTier;
        int iHashCode3 = (iHashCode2 + (planTier == null ? 0 : planTier.hashCode())) * 31;
        BillingCycle billingCycle = this.memberPlan;
        return iHashCode3 + (billingCycle != null ? billingCycle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the text piece by piece through StringBuilderKt helpers. The accessToken and
        // accessTokenExpiresAt parts go through appendWithLong, and the remaining fields follow in
        // declaration order.
        StringBuilder builder = StringBuilderKt.startBuilder("TokenResponse(userId=", this.userId, ", deviceId=", this.deviceId, ", accessToken=");
        StringBuilderKt.appendWithLong(builder, this.accessTokenExpiresAt, this.accessToken, ", accessTokenExpiresAt=");
        return builder.append(", refreshToken=").append(this.refreshToken).append(", newUser=").append(this.newUser).append(", deviceAccess=").append(this.deviceAccess).append(", memberTier=").append(this.memberTier).append(", memberPlan=").append(this.memberPlan).append(")").toString();
    }
}
