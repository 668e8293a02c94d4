/*
 * Holds one day's metric as a required day string and value plus an optional secondary count, and
 * carries a nested serializer for it. Decoding in $serializer.deserialize reads elements by index
 * in any order and records each one read as a bit in a mask. It then hands the mask to the
 * four-argument constructor, which rejects a missing day or value and falls back to 0 for
 * secondary. Encoding always writes day and value, and writes secondary only when it is non-zero
 * or the encoder asks for defaults. The descriptor built in the static block fixes the element
 * order that decoding, encoding and childSerializers all rely on.
 */
package wiki.zyue.timeline.shared.api.admin.analytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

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
 * 日指标点。
 */
@WithSerializer
public final class DailyPoint {
    /**
     * Static holder through which callers reach the shared serializer singleton.
     */
    public static final Companion Companion = new Companion();
    /** 日期。 */
    public final String day;
    /** 主值。 */
    public final int value;
    /** 次值；缺省为 0。 */
    public final int secondary;

    /**
     * Parameters come in the order mask, value, secondary, day, not in field order. Bit 0 stands
     * for day, bit 1 for value and bit 2 for secondary. For example, a mask of 3 keeps secondary
     * at 0 whatever is passed, while a mask of 1 fails the check below because it lacks value.
     */
    public DailyPoint(int $seen1,
                      int value,
                      int secondary,
                      String day) {
        // $seen1 的每一位表示对应字段是否已解码；day 与 value 必需。
        if (3 != ($seen1 & 3)) {
            // Passes the seen mask, the required mask 3 and the descriptor so the missing elements
            // can be reported.
            SerialChecks.throwMissingFields($seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.day = day;
        this.value = value;
        // When bit 2 is clear the passed secondary is ignored, so an absent element and an
        // explicit 0 give equal objects.
        if (($seen1 & 4) == 0) {
            this.secondary = 0;
        } else {
            this.secondary = secondary;
        }
    }

    /**
     * Compares the same three fields that hashCode mixes, so a new field must be added to both
     * methods.
     */
    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof DailyPoint)) return false;
        DailyPoint that = (DailyPoint) other;
        if (! Objects2.areEqual(day,that.day)) return false;
        if (value != that.value) return false;
        if (secondary != that.secondary) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Calls day.hashCode() directly, so an instance whose day is null throws here.
        return Integer.hashCode(secondary) + Utils.combineHash(value, day.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        return Utils.appendAndGet(new StringBuilder("DailyPoint(day=")
            .append(day)
            .append(", value=")
            .append(value)
            .append(", secondary="), secondary, ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The count 3 must match the addElement calls below. Call order sets the indices: day
            // 0, value 1, secondary 2. These are the numbers the switch in deserialize and the
            // constructor's bits use.
            RecordDescriptor $serialDesc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.analytics.DailyPoint", INSTANCE, 3);
            $serialDesc.addElement("day", false);
            $serialDesc.addElement("value", false);
            // true marks secondary as optional, matching the constructor's default of 0 when bit 2
            // is absent.
            $serialDesc.addElement("secondary", true);
            descriptor = $serialDesc;
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DailyPoint) value);
        }
        private  $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order mirrors the element indices: string for day, int for value, int for secondary.
            return new KSerializer<?>[]{StringSerializer.INSTANCE,IntSerializer.INSTANCE,IntSerializer.INSTANCE};
        }

        @Override
        public DailyPoint deserialize(Decoder decoder) {
            // getClass() fails with NullPointerException on a null decoder before any work starts.
            decoder.getClass();
            SerialDescriptor descriptor_ = getDescriptor();
            CompositeDecoder thisDecoder = decoder.beginStructure(descriptor_);
            // Each decoded element sets bit 1 << index in seen. For a missing optional field the
            // constructor ignores these starting values, and for a missing required field it
            // throws.
            int seen = 0;
            String day = null;
            int value = 0;
            int secondary = 0;
            boolean loop = true;
            while (loop) {
                int position = thisDecoder.decodeElementIndex(descriptor_);
                switch (position) {
                    // -1 means no elements remain and ends the loop.
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        day = thisDecoder.decodeStringElement(descriptor_, 0);
                        seen |= 1;
                        break;
                    case 1:
                        value = thisDecoder.decodeIntElement(descriptor_, 1);
                        seen |= 2;
                        break;
                    case 2:
                        secondary = thisDecoder.decodeIntElement(descriptor_, 2);
                        seen |= 4;
                        break;
                    // Any index outside 0..2 is reported as an error instead of being skipped.
                    default:
                        ErrorReporter.throwUnknownIndex(position);
                        return null;
                }
            }

            thisDecoder.endStructure(descriptor_);
            // Arguments follow the constructor order with value before secondary. Both are int, so
            // swapping them would still compile.
            return new DailyPoint(seen, value, secondary, day);
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, DailyPoint value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor_ = getDescriptor();
            CompositeElementEncoder thisEncoder = encoder.beginStructure(descriptor_);
            String day = value.day;
            int secondary = value.secondary;
            thisEncoder.encodeStringElement(descriptor_, 0, day);
            // Unlike encodeStringElement, encodeIntElement takes the index first and the
            // descriptor last.
            thisEncoder.encodeIntElement(1, value.value, descriptor_);
            // Skips secondary when it equals the constructor default 0, unless the encoder asks
            // for defaults. A decoder then restores 0, so the value survives a round trip.
            if (thisEncoder.shouldEncodeElementDefault(descriptor_)||secondary!=0) {
                thisEncoder.encodeIntElement(2, secondary, descriptor_);
            }

            thisEncoder.endStructure(descriptor_);
        }
    }

    public static final class Companion {

        public final KSerializer<DailyPoint> serializer() {
            return $serializer.INSTANCE;
        }
    }

}
