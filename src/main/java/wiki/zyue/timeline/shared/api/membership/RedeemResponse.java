/*
 * Describes the outcome of redeeming a code: a day count, a long memberUntil value, a code tail
 * string and two plan tiers, tier and tierAfter. The nested $serializer writes the five elements
 * in the order days, memberUntil, codeTail, tier, tierAfter, which differs from the order the
 * fields are declared in. It skips a tier equal to PlanTier.STANDARD unless the encoder asks for
 * defaults. Reading loops over element indexes, sets one mask bit per element (1, 2, 4, 8, 16) and
 * hands the mask to the six-argument constructor. That constructor requires the low three bits and
 * puts STANDARD in place of any tier whose bit is clear, so a default that was written and one
 * that was left out read back the same.
 */
package wiki.zyue.timeline.shared.api.membership;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LazyMode;
import unnamed.LazySerializer;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.ObjectSerializer;
import unnamed.PlanTier;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.TierSerializerFactory;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class RedeemResponse {
    public static final Companion Companion = new Companion();

    public static KSerializer<RedeemResponse> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Indexed by element position: slots 0 to 2 are null because days, memberUntil and codeTail
     * use IntSerializer, LongSerializer and StringSerializer directly, while slots 3 and 4 serve
     * tier and tierAfter.
     */
    public static final LazySerializer[] serializers = new LazySerializer[]{null, null, null, StateFactory.lazy(LazyMode.PUBLICATION, new TierSerializerFactory(11)), StateFactory.lazy(LazyMode.PUBLICATION, new TierSerializerFactory(12))};
    /**
     * Element 0, required (mask bit 0x1).
     */
    public final int days;

    /**
     * Element 3; becomes PlanTier.STANDARD when absent from the input (mask bit 0x8 clear).
     */
    public final PlanTier tier;

    /**
     * Element 4; becomes PlanTier.STANDARD when absent from the input (mask bit 0x10 clear).
     */
    public final PlanTier tierAfter;
    /**
     * Element 1, required (mask bit 0x2).
     */
    public final long memberUntil;

    /**
     * Element 2, required (mask bit 0x4).
     */
    public final String codeTail;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedeemResponse)) {
            return false;
        }
        RedeemResponse redeemResponse = (RedeemResponse) obj;
        // Compares the same five fields that hashCode mixes, in descriptor order; the tiers are
        // compared by identity with ==.
        if (this.days != redeemResponse.days) {
            return false;
        }
        if (this.memberUntil != redeemResponse.memberUntil) {
            return false;
        }
        if (!Objects2.equal(this.codeTail, redeemResponse.codeTail)) {
            return false;
        }
        if (this.tier != redeemResponse.tier) {
            return false;
        }
        return this.tierAfter == redeemResponse.tierAfter;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in descriptor order with multiplier 31: days, memberUntil, codeTail,
        // then tier and tierAfter. Any field added to equals must also be folded in here.
        return (Utils.hashWithString(Utils.hashWithLong(Integer.hashCode(this.days) * 31, 31, this.memberUntil), 31, this.codeTail) + this.tier.hashCode()) * 31 + this.tierAfter.hashCode();
    }

    @Override
    public final String toString() {
        return "RedeemResponse(days=" + this.days + ", memberUntil=" + this.memberUntil + ", codeTail=" + this.codeTail + ", tier=" + this.tier + ", tierAfter=" + this.tierAfter + ")";
    }

    public static final class Companion {
        public static KSerializer<RedeemResponse> serializer() {
            return RedeemResponse.$serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer<RedeemResponse> {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Five elements, where each addElement position (0 for days up to 4 for tierAfter) is
            // the index used in serialize, deserialize and the serializers array. Only tier and
            // tierAfter are added with true, and these are the two that the constructor can fill
            // with a default.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.membership.RedeemResponse", INSTANCE, 5);
            recordDescriptor.addElement("days", false);
            recordDescriptor.addElement("memberUntil", false);
            recordDescriptor.addElement("codeTail", false);
            recordDescriptor.addElement("tier", true);
            recordDescriptor.addElement("tierAfter", true);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            LazySerializer[] lazySerializerArr = serializers;
            // The order must follow descriptor indexes 0 to 4, with the tier serializers taken
            // from slots 3 and 4.
            return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazySerializerArr[3].getValue(), (KSerializer) lazySerializerArr[4].getValue()};
        }

        public final void serialize(Encoder encoder, RedeemResponse value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder compositeElementEncoderBeginStructure = encoder.beginStructure(descriptor);
            LazySerializer[] lazySerializerArr = serializers;
            // Required elements 0 to 2 are always written, whatever the encoder's default setting.
            compositeElementEncoderBeginStructure.encodeIntElement(
                    0,
                    value.days,
                    descriptor);

            compositeElementEncoderBeginStructure.encodeLongElement(
                    descriptor,
                    1,
                    value.memberUntil);

            compositeElementEncoderBeginStructure.encodeStringElement(
                    descriptor,
                    2,
                    value.codeTail);

            // Tiers equal to the default are only written when defaults are encoded
            if (compositeElementEncoderBeginStructure.shouldEncodeElementDefault(descriptor) || value.tier != PlanTier.STANDARD) {
                compositeElementEncoderBeginStructure.encodeNullableSerializableElement(
                        descriptor,
                        3,
                        (KSerializer) lazySerializerArr[3].getValue(),
                        value.tier);
            }
            // The same rule applies to tierAfter: when tierAfter is STANDARD and defaults are not
            // requested, nothing is written for index 4, and reading restores STANDARD.
            if (compositeElementEncoderBeginStructure.shouldEncodeElementDefault(descriptor) || value.tierAfter != PlanTier.STANDARD) {
                compositeElementEncoderBeginStructure.encodeNullableSerializableElement(
                        descriptor,
                        4,
                        (KSerializer) lazySerializerArr[4].getValue(),
                        value.tierAfter);
            }
            compositeElementEncoderBeginStructure.endStructure(descriptor);
        }

        @Override
        public final RedeemResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
            // planl and plan2 stay null unless their elements are read; their mask bits then stay
            // clear, so the constructor uses STANDARD instead.
            PlanTier planl = null;
            PlanTier plan2 = null;

            LazySerializer[] lazySerializerArr = serializers;

            boolean z = true;
            // Mask of elements read: bits 1, 2, 4, 8 and 16 for indexes 0 to 4.
            int i3 = 0;
            int iDecodeIntElement2 = 0;
            long jDecodeLongElement3 = 0;
            String strDecodeStringElement3 = null;


            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
                // -1 ends the loop; any index outside -1 to 4 reaches ErrorReporter.unknownIndex
                // in the last branch, and null is returned.
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex == 0) {
                    iDecodeIntElement2 = compositeDecoderBeginStructure.decodeIntElement(
                            descriptor,
                            0);

                    i3 |= 1;
                } else if (iDecodeElementIndex == 1) {
                    jDecodeLongElement3 = compositeDecoderBeginStructure.decodeLongElement(
                            descriptor,
                            1);

                    i3 |= 2;
                } else if (iDecodeElementIndex == 2) {
                    strDecodeStringElement3 = (String) compositeDecoderBeginStructure.decodeStringElement(
                            descriptor,
                            2);

                    i3 |= 4;
                } else if (iDecodeElementIndex == 3) {
                    planl = (PlanTier) compositeDecoderBeginStructure.decodeSerializableElement(
                            descriptor,
                            3,
                            (KSerializer) lazySerializerArr[3].getValue(),
                            planl);

                    i3 |= 8;
                } else {
                    if (iDecodeElementIndex != 4) {
                        ErrorReporter.unknownIndex(iDecodeElementIndex);
                        return null;
                    }
                    plan2 = (PlanTier) compositeDecoderBeginStructure.decodeSerializableElement(
                            descriptor,
                            4,
                            (KSerializer) lazySerializerArr[4].getValue(),
                            plan2);

                    i3 |= 16;
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor);
            // Input with only days, memberUntil and codeTail gives mask 7, so both tiers become
            // STANDARD; if tier is also present the mask is 15, and tier keeps the decoded value.
            return new RedeemResponse(i3, iDecodeIntElement2, jDecodeLongElement3, strDecodeStringElement3, planl, plan2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY;
        }
    }

    /**
     * mask & 0x7 must be 7, meaning days, memberUntil and codeTail were all read; for example,
     * mask 5 (days and codeTail only) goes to StateFactory.missingField with the required bits
     * 0x7.
     */
    public RedeemResponse(int mask, int days, long memberUntil, String codeTail, PlanTier plan, PlanTier plan2) {
        if (7 != (mask & 0x7)) {
            StateFactory.missingField(mask, 0x7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.days = days;
        this.memberUntil = memberUntil;
        this.codeTail = codeTail;
        // Bit 0x8 records whether tier was read; when it is clear, plan is ignored and STANDARD is
        // used.
        if ((mask & 0x8) == 0) {
            this.tier = PlanTier.STANDARD;
        } else {
            this.tier = plan;
        }
        // Likewise, bit 0x10 decides between the decoded plan2 and STANDARD for tierAfter.
        if ((mask & 0x10) == 0) {
            this.tierAfter = PlanTier.STANDARD;
        } else {
            this.tierAfter = plan2;
        }
    }

}
