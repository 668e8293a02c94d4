/*
 * Holds one step as a label, a user count and a nullable Integer rate, and serializes it through
 * the nested $serializer. Decoding reads elements by index and sets one mask bit per element seen.
 * The constructor requires label and users and leaves rate null when it was never read. rate goes
 * through a nullable wrapper around the int serializer in both directions, so an explicit null and
 * an absent element both end up as null. Encoding writes rate only when it is non-null or the
 * encoder asks for defaults.
 */
package wiki.zyue.timeline.shared.api.admin.analytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuildersUtils;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerialChecks;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

/**
 * 漏斗的一步。{@code rate} 可为 null。
 */
@WithSerializer
public final class FunnelStep {
    public static final Companion Companion = new Companion();

    public final String label;
    public final int users;
    public final Integer rate;

    /**
     * Parameters here follow field order: mask, label, users, rate. Bits 0 to 2 stand for label,
     * users and rate. A mask of 3 builds a step with rate null even if a rate is passed.
     */
    public FunnelStep(int $seen1, String label, int users, Integer rate) {
        // $seen1 的每一位表示对应字段是否已解码；label 与 users 必需。
        if (3 != ($seen1 & 3)) {
            SerialChecks.throwMissingFields($seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.label = label;
        this.users = users;
        // Bit 2 clear means rate was not decoded, so the argument is discarded.
        if (($seen1 & 4) == 0) {
            this.rate = null;
        } else {
            this.rate = rate;
        }
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof FunnelStep)) return false;
        FunnelStep that = (FunnelStep) other;
        if (! Objects2.areEqual(label, that.label)) return false;
        if (users != that.users) return false;
        // rate is a boxed Integer that may be null, so it goes through Objects2.areEqual rather
        // than ==.
        if (! Objects2.areEqual(rate, that.rate)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null rate contributes 0 to the hash. label and users are combined first.
        return (rate == null ? 0 : rate.hashCode()) + Utils.combineHash(users, label.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        // String concatenation prints a null rate as rate=null.
        return "FunnelStep(label=" + label + ", users=" + users + ", rate=" + rate + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor $serialDesc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.analytics.FunnelStep", INSTANCE, 3);
            $serialDesc.addElement("label", false);
            $serialDesc.addElement("users", false);
            // true marks rate as optional, matching the null default in the constructor.
            $serialDesc.addElement("rate", true);
            descriptor = $serialDesc;
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FunnelStep) value);
        }
        private  $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 2 uses the nullable int serializer, in step with the calls in deserialize and
            // serialize.
            KSerializer localTmpProvider = BuildersUtils.makeNullable(IntSerializer.INSTANCE);
            return new KSerializer<?>[]{StringSerializer.INSTANCE,IntSerializer.INSTANCE,localTmpProvider};
        }

        @Override
        public FunnelStep deserialize(Decoder decoder) {
            // Throws NullPointerException early for a null decoder.
            decoder.getClass();
            SerialDescriptor descriptor_ = getDescriptor();
            CompositeDecoder thisDecoder = decoder.beginStructure(descriptor_);
            int seen = 0;
            String label = null;
            int users = 0;
            // rate starts as null, the same value the constructor falls back to.
            Integer rate = null;
            boolean loop = true;
            while (loop) {
                int position = thisDecoder.decodeElementIndex(descriptor_);
                switch (position) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        label = thisDecoder.decodeStringElement(descriptor_, 0);
                        seen |= 1;
                        break;
                    case 1:
                        users = thisDecoder.decodeIntElement(descriptor_, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The nullable serializer lets the input carry an explicit null. Bit 2 is
                        // still set in that case, and the constructor keeps the null. The current
                        // rate is passed in as the last argument.
                        rate = (Integer) thisDecoder.decodeSerializableElement(descriptor_, 2, BuildersUtils.makeNullable(IntSerializer.INSTANCE), rate);
                        seen |= 4;
                        break;
                    default:
                        // Any index other than 0..2 aborts decoding.
                        ErrorReporter.throwUnknownIndex(position);
                        return null;
                }
            }

            thisDecoder.endStructure(descriptor_);
            // Arguments follow the constructor's field order.
            return new FunnelStep(seen, label, users, rate);
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, FunnelStep value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor_ = getDescriptor();
            CompositeElementEncoder thisEncoder = encoder.beginStructure(descriptor_);
            String label = value.label;
            Integer rate = value.rate;
            thisEncoder.encodeStringElement(descriptor_, 0, label);
            thisEncoder.encodeIntElement(1, value.users, descriptor_);
            // A null rate is left out unless defaults are requested. In that case the nullable
            // serializer writes the null itself.
            if (thisEncoder.shouldEncodeElementDefault(descriptor_)||rate!=null) {
                thisEncoder.encodeSerializableElement(descriptor_, 2, BuildersUtils.makeNullable(IntSerializer.INSTANCE), rate);
            }

            thisEncoder.endStructure(descriptor_);
        }
    }

    public static final class Companion {

        public final KSerializer<FunnelStep> serializer() {
            return $serializer.INSTANCE;
        }
    }

}
