/*
 * Models a user's membership snapshot as a kotlinx.serialization type with eight elements, encoded
 * and decoded by the nested $serializer. deserialize collects elements into locals and records
 * which indexes arrived in a bitmask. The constructor checks that mask against the three required
 * elements and uses it to default the five optional ones. serialize writes the required elements
 * every time and drops optional ones equal to their defaults, unless the encoder wants defaults.
 * The static serializers array lazily supplies serializers for state, tier and plan at their
 * element indexes, while lastChange uses LedgerBrief's own serializer singleton.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BillingCycle;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Deprecated;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.MembershipState;
import unnamed.Objects2;
import unnamed.PlanTier;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Serializable;
import unnamed.SerializerProvider;
import unnamed.SerializerUtils;
import unnamed.Utils;
import unnamed.Utils2;

/**
 * 会员快照。
 */
@Serializable
public final class MembershipSummary {
    /**
     * Entry point for callers: Companion.serializer() returns the $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    /** 各字段的延迟创建的序列化器；不需要的字段为 null */
    public static final Lazy[] serializers;

    /** 当前会员到期时间；可为 null。 */
    public final Long memberUntil;

    /** 会员状态。 */
    public final MembershipState state;

    /** 档位；默认 FREE。 */
    public final PlanTier tier;

    /** 计费周期；可为 null。 */
    public final BillingCycle plan;

    /** 标准补签天数；默认 0。 */
    public final int standardReserveDays;

    /** 剩余可用天数。 */
    public final long remainingDays;

    /** 累计补签天数。 */
    public final long totalDaysGranted;

    /** 最近一次变动；可为 null。 */
    public final LedgerBrief lastChange;

    /** seen1 为已解码字段的位掩码；缺失的可选字段取默认值。 */
    public MembershipSummary(int seen1, Long memberUntil, MembershipState state, PlanTier tier, BillingCycle plan, int standardReserveDays, long remainingDays, long totalDaysGranted, LedgerBrief lastChange) {
        // 0x62 is 2|32|64, the bits for state (index 1), remainingDays (5) and totalDaysGranted
        // (6). Example: a payload that omits totalDaysGranted but has memberUntil, state and
        // remainingDays gives seen1 = 0x23. Then 0x23 & 0x62 = 0x22 = 34, not 98, so the
        // missing-field exception is thrown.
        if (98 != (seen1 & 0x62)) {
            Utils2.throwMissingFieldException(seen1, 98, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 is memberUntil at index 0. When it is absent the field is null, the same value
        // serialize leaves out.
        if ((seen1 & 1) == 0) {
            this.memberUntil = (Long) null;
        } else {
            this.memberUntil = memberUntil;
        }
        // state is required, and the mask check above guarantees it was decoded.
        this.state = state;
        if ((seen1 & 4) == 0) {
            this.tier = PlanTier.FREE;
        } else {
            this.tier = tier;
        }
        if ((seen1 & 8) == 0) {
            this.plan = (BillingCycle) null;
        } else {
            this.plan = plan;
        }
        // Bit 16 is standardReserveDays at index 4. When it is absent the field is 0, the same
        // default serialize skips.
        if ((seen1 & 16) == 0) {
            this.standardReserveDays = 0;
        } else {
            this.standardReserveDays = standardReserveDays;
        }
        // remainingDays and totalDaysGranted are required longs with no default, so they are taken
        // exactly as decoded.
        this.remainingDays = remainingDays;
        this.totalDaysGranted = totalDaysGranted;
        // Bit 128 is lastChange at index 7, the highest bit in the mask.
        if ((seen1 & 128) == 0) {
            this.lastChange = (LedgerBrief) null;
        } else {
            this.lastChange = lastChange;
        }
    }

    /**
     * Links this descriptor to the constructor. Element indexes fixed in the static block must
     * match the switch cases in deserialize, the encode indexes in serialize and the slots of the
     * serializers array.
     */
    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final MembershipSummary.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Registers eight elements, with true marking the optional ones. Indexes 0 to 7 here
            // determine the seen-mask bits used by the constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.users.MembershipSummary", INSTANCE, 8);
            pluginDescriptor.addElement("memberUntil", true);
            pluginDescriptor.addElement("state", false);
            pluginDescriptor.addElement("tier", true);
            pluginDescriptor.addElement("plan", true);
            pluginDescriptor.addElement("standardReserveDays", true);
            pluginDescriptor.addElement("remainingDays", false);
            pluginDescriptor.addElement("totalDaysGranted", false);
            pluginDescriptor.addElement("lastChange", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MembershipSummary) value);
        }

        private $serializer() {
        }

        /**
         * Index order matters here. state and tier come from lazy slots 1 and 2, and plan comes
         * from slot 3 wrapped as nullable. lastChange uses LedgerBrief's serializer, also wrapped
         * as nullable.
         */
        @Override
        public KSerializer[] childSerializers() {
            Lazy[] serializers = MembershipSummary.serializers;
            KSerializer[] kSerializerArr = new KSerializer[]{SerializerUtils.nullable(LongSerializer.INSTANCE), (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(), SerializerUtils.nullable((KSerializer) serializers[3].getValue()), IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, SerializerUtils.nullable(LedgerBrief.$serializer.INSTANCE)};
            return kSerializerArr;
        }

        @Override
        public MembershipSummary deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Lazy[] serializers = MembershipSummary.serializers;
            // These starting values never reach the result for a missing element. A missing
            // optional element is replaced by its default in the constructor, and a missing
            // required one makes the constructor throw.
            int seen0 = 0;
            int standardReserveDays = 0;
            Long memberUntil = null;
            MembershipState state = null;
            PlanTier tier = null;
            BillingCycle plan = null;
            long remainingDays = 0L;
            long totalDaysGranted = 0L;
            boolean decoding = true;
            LedgerBrief lastChange = null;
            // The loop runs until decodeElementIndex returns -1, and each index ORs in its own
            // bit, 1 << index.
            while (decoding) {
                int iDecodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        memberUntil = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, memberUntil);
                        seen0 |= 1;
                        break;
                    case 1:
                        state = (MembershipState) beginStructure.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), state);
                        seen0 |= 2;
                        break;
                    case 2:
                        // tier uses the non-null decode call, while plan below uses the nullable
                        // one, matching the nullable wrapper that childSerializers gives index 3.
                        tier = (PlanTier) beginStructure.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), tier);
                        seen0 |= 4;
                        break;
                    case 3:
                        plan = (BillingCycle) beginStructure.decodeNullableSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), plan);
                        seen0 |= 8;
                        break;
                    case 4:
                        standardReserveDays = beginStructure.decodeIntElement(descriptor, 4);
                        seen0 |= 16;
                        break;
                    case 5:
                        remainingDays = beginStructure.decodeLongElement(descriptor, 5);
                        seen0 |= 32;
                        break;
                    case 6:
                        totalDaysGranted = beginStructure.decodeLongElement(descriptor, 6);
                        seen0 |= 64;
                        break;
                    case 7:
                        // lastChange is decoded as a nested LedgerBrief structure through that
                        // type's own serializer, and an explicit null is accepted.
                        lastChange = (LedgerBrief) beginStructure.decodeNullableSerializableElement(descriptor, 7, LedgerBrief.$serializer.INSTANCE, lastChange);
                        seen0 |= 128;
                        break;
                    default:
                        // An index outside 0..7 is reported as an unknown field.
                        ErrorReporter.throwUnknownField(iDecodeElementIndex);
                        return null;
                }
            }
            beginStructure.endStructure(descriptor);
            return new MembershipSummary(seen0, memberUntil, state, tier, plan, standardReserveDays, remainingDays, totalDaysGranted, lastChange);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes state, remainingDays and totalDaysGranted unconditionally. Optional elements are
         * written only when the encoder asks for defaults or the value differs from its default.
         * memberUntil, plan and lastChange count as non-default when non-null, tier when not FREE,
         * and standardReserveDays when not 0. Example: a summary with standardReserveDays = 0 and
         * tier = FREE emits neither, and deserialize restores both through the constructor
         * defaults.
         */
        public void serialize(Encoder encoder, MembershipSummary membershipSummary) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            Lazy[] serializers = MembershipSummary.serializers;
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || membershipSummary.memberUntil != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, membershipSummary.memberUntil);
            }
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 1, (KSerializer) serializers[1].getValue(), membershipSummary.state);
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || membershipSummary.tier != PlanTier.FREE) {
                compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 2, (KSerializer) serializers[2].getValue(), membershipSummary.tier);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || membershipSummary.plan != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 3, (KSerializer) serializers[3].getValue(), membershipSummary.plan);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || membershipSummary.standardReserveDays != 0) {
                compositeEncoderBeginStructure.encodeIntElement(4, membershipSummary.standardReserveDays, descriptor2);
            }
            compositeEncoderBeginStructure.encodeLongElement(descriptor2, 5, membershipSummary.remainingDays);
            compositeEncoderBeginStructure.encodeLongElement(descriptor2, 6, membershipSummary.totalDaysGranted);
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2) || membershipSummary.lastChange != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 7, LedgerBrief.$serializer.INSTANCE, membershipSummary.lastChange);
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
            return MembershipSummary.$serializer.INSTANCE;
        }
    }

    static {
        // With PUBLICATION mode, each lazy may run its provider more than once under concurrent
        // first access, but every caller receives a single kept value.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        SerializerProvider serializerProvider = new SerializerProvider(12);
        SerializerProvider serializerProvider2 = new SerializerProvider(13);
        SerializerProvider serializerProvider3 = new SerializerProvider(14);
        // Slots 1, 2 and 3 match the state, tier and plan element indexes. Every other slot is
        // null and never read, because those elements use fixed serializers.
        Lazy[] lazyArr = {null, Utils2.lazy(lazyMode, serializerProvider), Utils2.lazy(lazyMode, serializerProvider2), Utils2.lazy(lazyMode, serializerProvider3), null, null, null, null};
        serializers = lazyArr;
    }

    /**
     * state, tier and plan are enum-typed and compared by reference. memberUntil and lastChange go
     * through Objects2.areEqual so that nulls compare equal, and lastChange equality depends on
     * LedgerBrief.equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MembershipSummary)) {
            return false;
        }
        MembershipSummary membershipSummary = (MembershipSummary) other;
        if (!Objects2.areEqual(this.memberUntil, membershipSummary.memberUntil) || this.state != membershipSummary.state || this.tier != membershipSummary.tier || this.plan != membershipSummary.plan || this.standardReserveDays != membershipSummary.standardReserveDays || this.remainingDays != membershipSummary.remainingDays || this.totalDaysGranted != membershipSummary.totalDaysGranted) {
            return false;
        }
        return Objects2.areEqual(this.lastChange, membershipSummary.lastChange);
    }

    /**
     * Starts from memberUntil (0 when null), then folds in state, tier and plan (0 when null) with
     * multiplier 31. Next come standardReserveDays and the two long counters through the Utils
     * helpers, and lastChange's hash (0 when null) is added last.
     */
    @Override
    public int hashCode() {
        Long l = this.memberUntil;
        int iHashCode = (((l == null ? 0 : l.hashCode()) * 31) + this.state.hashCode()) * 31;
        int iHashCode2 = (((iHashCode + this.tier.hashCode()) * 31) + (this.plan == null ? 0 : this.plan.hashCode())) * 31;
        int combineHash = Utils.combineLongHash(Utils.combineLongHash(Utils.combineHash(this.standardReserveDays, iHashCode2, 31), 31, this.remainingDays), 31, this.totalDaysGranted);
        LedgerBrief ledgerBrief = this.lastChange;
        return combineHash + (ledgerBrief != null ? ledgerBrief.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MembershipSummary(memberUntil=" + this.memberUntil + ", state=" + this.state + ", tier=" + this.tier + ", plan=" + this.plan + ", standardReserveDays=" + this.standardReserveDays + ", remainingDays=" + this.remainingDays + ", totalDaysGranted=" + this.totalDaysGranted + ", lastChange=" + this.lastChange + ")";
    }
}
