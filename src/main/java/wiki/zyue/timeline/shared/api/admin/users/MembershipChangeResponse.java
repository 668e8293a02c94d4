/*
 * Holds the result of an admin change to a user's membership days, as a kotlinx.serialization type
 * with seven elements. $serializer.deserialize reads elements in whatever order the decoder gives
 * them. It sets one bit per element index in a mask and passes that mask to the eight-argument
 * constructor. The constructor rejects input that lacks a required element and fills each missing
 * optional one with its default. serialize does the reverse: it leaves out optional fields that
 * still hold their defaults, unless the encoder asks for defaults. The static serializers array
 * supplies lazily obtained PlanTier serializers at the same indexes the descriptor uses.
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
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.PlanTier;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SerializerProvider;
import unnamed.SerializerUtils;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.Utils2;

/**
 * Admin 修改会员天数后的反馈，包含变更前后的会员到期日与档位。
 */
@Serializable
public final class MembershipChangeResponse {
    /**
     * Shared entry point: Companion.serializer() hands out the $serializer singleton, so callers
     * never build a serializer themselves.
     */
    public static final Companion Companion = new Companion();
    /** 各字段的延迟创建的序列化器；不需要的字段为 null */
    public static final Lazy[] serializers;
    /** 用户 userId */
    public final String userId;
    /** 天数变化 */
    public final int days;
    /** 变更前到期时间 */
    public final Long memberUntilBefore;
    /** 变更后到期时间 */
    public final Long memberUntilAfter;
    /** 变更前档位 */
    public final PlanTier tierBefore;
    /** 变更后档位 */
    public final PlanTier tierAfter;
    /** 一句话说明 */
    public final String message;

    /** seen1 为已解码字段的位掩码；缺失的可选字段取默认值。 */
    public MembershipChangeResponse(int seen1, String userId, int days, Long memberUntilBefore, Long memberUntilAfter, PlanTier tierBefore, PlanTier tierAfter, String message) {
        // 0x43 is 1|2|64, the bits for userId (index 0), days (index 1) and message (index 6),
        // which are the three elements the descriptor registers as non-optional. Example: a
        // payload with userId and days but no message gives seen1 = 3, and 3 & 0x43 = 3, not 67,
        // so the missing-field exception is raised with the descriptor.
        if (67 != (seen1 & 0x43)) {
            Utils2.throwMissingFieldException(seen1, 67, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Required fields are copied straight through, because the mask check above guarantees the
        // decoder produced them.
        this.userId = userId;
        this.days = days;
        // Bit 4 marks index 2. When it is absent the before-date stays null, which is also the
        // value serialize treats as the default and leaves out.
        if ((seen1 & 4) == 0) {
            this.memberUntilBefore = (Long) null;
        } else {
            this.memberUntilBefore = memberUntilBefore;
        }
        if ((seen1 & 8) == 0) {
            this.memberUntilAfter = (Long) null;
        } else {
            this.memberUntilAfter = memberUntilAfter;
        }
        // Missing tiers default to PlanTier.FREE, the same value serialize compares against. A
        // FREE tier therefore round-trips by being left out of the output and restored here.
        if ((seen1 & 16) == 0) {
            this.tierBefore = PlanTier.FREE;
        } else {
            this.tierBefore = tierBefore;
        }
        if ((seen1 & 32) == 0) {
            this.tierAfter = PlanTier.FREE;
        } else {
            this.tierAfter = tierAfter;
        }
        this.message = message;
    }

    /**
     * Links the descriptor to the constructor. deserialize builds the seen mask and serialize
     * writes elements by index, so both must keep the index order declared in the static block
     * below.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final MembershipChangeResponse.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Registers seven elements, and the boolean marks the optional ones. The index each
            // addElement call receives (0 through 6) is the index used by every decode and encode
            // call, and it is also the bit position in the seen mask.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.users.MembershipChangeResponse", INSTANCE, 7);
            pluginDescriptor.addElement("userId", false);
            pluginDescriptor.addElement("days", false);
            pluginDescriptor.addElement("memberUntilBefore", true);
            pluginDescriptor.addElement("memberUntilAfter", true);
            pluginDescriptor.addElement("tierBefore", true);
            pluginDescriptor.addElement("tierAfter", true);
            pluginDescriptor.addElement("message", false);
            descriptor = pluginDescriptor;
        }

        /**
         * Untyped entry from the generic serializer interface. It casts and delegates, so a value
         * of another type fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MembershipChangeResponse) value);
        }

        private $serializer() {
        }

        /**
         * Returns the element serializers in index order. The nullable Long wrappers match the two
         * optional dates, and slots 4 and 5 make the lazy PlanTier serializers get created.
         */
        @Override
        public KSerializer[] childSerializers() {
            Lazy[] serializers = MembershipChangeResponse.serializers;
            KSerializer[] kSerializerArr = new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, SerializerUtils.nullable(LongSerializer.INSTANCE), SerializerUtils.nullable(LongSerializer.INSTANCE), (KSerializer) serializers[4].getValue(), (KSerializer) serializers[5].getValue(), StringSerializer.INSTANCE};
            return kSerializerArr;
        }

        @Override
        public MembershipChangeResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Lazy[] serializers = MembershipChangeResponse.serializers;
            boolean decoding = true;
            int seen0 = 0;
            int days = 0;
            String userId = null;
            Long memberUntilBefore = null;
            Long memberUntilAfter = null;
            PlanTier tierBefore = null;
            PlanTier tierAfter = null;
            String message = null;
            // The loop ends when decodeElementIndex returns -1. Each known index decodes its
            // element and ORs in bit 1 << index, so an element that appears twice is decoded again
            // while its bit simply stays set.
            while (decoding) {
                int iDecodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        userId = beginStructure.decodeStringElement(descriptor, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        days = beginStructure.decodeIntElement(descriptor, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        // The current local is passed as the previous value, so the decoder gets
                        // it if this element shows up more than once.
                        memberUntilBefore = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, memberUntilBefore);
                        seen0 |= 4;
                        break;
                    case 3:
                        memberUntilAfter = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, memberUntilAfter);
                        seen0 |= 8;
                        break;
                    case 4:
                        tierBefore = (PlanTier) beginStructure.decodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), tierBefore);
                        seen0 |= 16;
                        break;
                    case 5:
                        tierAfter = (PlanTier) beginStructure.decodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), tierAfter);
                        seen0 |= 32;
                        break;
                    case 6:
                        message = beginStructure.decodeStringElement(descriptor, 6);
                        seen0 |= 64;
                        break;
                    default:
                        // Any index outside 0..6 is reported as an unknown field, and the return
                        // after it ends the method on that path.
                        ErrorReporter.throwUnknownField(iDecodeElementIndex);
                        return null;
                }
            }
            // endStructure runs after the loop has consumed the whole structure. Only then does
            // the constructor check the mask, so a missing-field failure comes after all input is
            // read.
            beginStructure.endStructure(descriptor);
            return new MembershipChangeResponse(seen0, userId, days, memberUntilBefore, memberUntilAfter, tierBefore, tierAfter, message);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Required elements 0, 1 and 6 are always written. Each optional element is written only
         * when shouldEncodeElementDefault says so or its value differs from its default, which is
         * null for the dates and FREE for the tiers. Example: tierBefore = FREE and tierAfter set
         * to any other tier writes index 5 but not index 4, unless the encoder wants defaults.
         */
        public void serialize(Encoder encoder, MembershipChangeResponse membershipChangeResponse) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            Lazy[] serializers = MembershipChangeResponse.serializers;
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, membershipChangeResponse.userId);
            compositeEncoderBeginStructure.encodeIntElement(1, membershipChangeResponse.days, descriptor2);
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || membershipChangeResponse.memberUntilBefore != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, membershipChangeResponse.memberUntilBefore);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || membershipChangeResponse.memberUntilAfter != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 3, LongSerializer.INSTANCE, membershipChangeResponse.memberUntilAfter);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || membershipChangeResponse.tierBefore != PlanTier.FREE) {
                compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 4, (KSerializer) serializers[4].getValue(), membershipChangeResponse.tierBefore);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || membershipChangeResponse.tierAfter != PlanTier.FREE) {
                compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 5, (KSerializer) serializers[5].getValue(), membershipChangeResponse.tierAfter);
            }
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 6, membershipChangeResponse.message);
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        /**
         * The type has no type parameters, so this returns the shared empty array.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Static holder reached through the Companion field; it returns the one $serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return MembershipChangeResponse.$serializer.INSTANCE;
        }
    }

    static {
        // PUBLICATION mode lets concurrent first reads each run the provider, but only one result
        // is kept and returned to every caller.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        SerializerProvider serializerProvider = new SerializerProvider(8);
        // Slots line up with element indexes. Only slots 4 and 5, the PlanTier fields, hold a lazy
        // serializer. The null slots belong to elements served by fixed serializers and are never
        // read.
        Lazy[] lazyArr = {null, null, null, null, Utils2.lazy(lazyMode, serializerProvider), Utils2.lazy(lazyMode, new SerializerProvider(9)), null};
        serializers = lazyArr;
    }

    /**
     * Compares every field. Tiers are compared by reference, which for enum constants amounts to
     * equality, and the Long dates go through Objects2.areEqual so that two nulls match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MembershipChangeResponse)) {
            return false;
        }
        MembershipChangeResponse membershipChangeResponse = (MembershipChangeResponse) other;
        if (!Objects2.areEqual(this.userId, membershipChangeResponse.userId)) {
            return false;
        }
        if (this.days != membershipChangeResponse.days) {
            return false;
        }
        if (!Objects2.areEqual(this.memberUntilBefore, membershipChangeResponse.memberUntilBefore) || !Objects2.areEqual(this.memberUntilAfter, membershipChangeResponse.memberUntilAfter) || this.tierBefore != membershipChangeResponse.tierBefore || this.tierAfter != membershipChangeResponse.tierAfter) {
            return false;
        }
        return Objects2.areEqual(this.message, membershipChangeResponse.message);
    }

    /**
     * Combines fields in declaration order with multiplier 31. userId and days come first through
     * Utils.combineHash, then each date (0 when null), both tiers and message, so objects that are
     * equal by equals get equal hashes.
     */
    @Override
    public int hashCode() {
        int iHashCode = Utils.combineHash(this.days, this.userId.hashCode() * 31, 31);
        Long l = this.memberUntilBefore;
        int iHashCode2 = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.memberUntilAfter;
        return ((((((iHashCode2 + (l2 != null ? l2.hashCode() : 0)) * 31) + this.tierBefore.hashCode()) * 31) + this.tierAfter.hashCode()) * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "MembershipChangeResponse(userId=" + this.userId + ", days=" + this.days + ", memberUntilBefore=" + this.memberUntilBefore + ", memberUntilAfter=" + this.memberUntilAfter + ", tierBefore=" + this.tierBefore + ", tierAfter=" + this.tierAfter + ", message=" + this.message + ")";
    }
}
