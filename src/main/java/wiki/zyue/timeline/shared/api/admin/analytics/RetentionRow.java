/*
 * Holds one weekly row: a weekStart string, an int cohort and three nullable Integer values day1,
 * day7 and day30, with a nested $serializer. Decoding loops over element indices 0 to 4 and sets
 * bit 1 << index in a mask for each one. The constructor then throws unless weekStart and cohort
 * were seen, and sets each unseen day value to null. Encoding always writes the two required
 * elements, and writes each day value only when it is non-null or the encoder asks for defaults.
 * The five positions in the descriptor, the switch, the mask bits and childSerializers must stay
 * aligned.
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
 * 某一周的 cohort 留存行。
 * {@code day1/day7/day30} 可为 null。
 */
@WithSerializer
public final class RetentionRow {
    public static final Companion Companion = new Companion();

    public final String weekStart;
    public final int cohort;
    public final Integer day1;
    public final Integer day7;
    public final Integer day30;

    /**
     * Parameters follow field order. Bits map as weekStart 1, cohort 2, day1 4, day7 8, day30
     * 0x10. For example, a mask of 11 (binary 01011) keeps weekStart, cohort and day7, and sets
     * day1 and day30 to null.
     */
    public RetentionRow(int $seen1,
                        String weekStart,
                        int cohort,
                        Integer day1,
                        Integer day7,
                        Integer day30) {
        // $seen1 的每一位表示对应字段是否已解码；weekStart 与 cohort 必需。
        if (3 != ($seen1 & 3)) {
            SerialChecks.throwMissingFields($seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.weekStart = weekStart;
        this.cohort = cohort;
        // Each optional field is checked against its own bit, so any subset of the three can be
        // present.
        if (($seen1 & 4) == 0) {
            this.day1 = null;
        } else {
            this.day1 = day1;
        }
        if (($seen1 & 8) == 0) {
            this.day7 = null;
        } else {
            this.day7 = day7;
        }
        // 0x10 is 16, the bit for index 4.
        if (($seen1 & 0x10) == 0) {
            this.day30 = null;
        } else {
            this.day30 = day30;
        }
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof RetentionRow)) return false;
        RetentionRow that = (RetentionRow) other;
        // All five fields take part, the nullable ones through Objects2.areEqual. These are the
        // same inputs hashCode uses.
        if (! Objects2.areEqual(weekStart, that.weekStart)) return false;
        if (cohort != that.cohort) return false;
        if (! Objects2.areEqual(day1, that.day1)) return false;
        if (! Objects2.areEqual(day7, that.day7)) return false;
        if (! Objects2.areEqual(day30, that.day30)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // weekStart and cohort are combined first. Then each day value is added in turn and the
        // running total multiplied by 31, with null counting as 0. Reordering changes hash values
        // but not equality.
        return ((Utils.combineHash(cohort, weekStart.hashCode() * 31, 31) + (day1 == null ? 0 : day1.hashCode())) * 31
                + (day7 == null ? 0 : day7.hashCode())) * 31 + (day30 == null ? 0 : day30.hashCode());
    }

    @Override
    public String toString() {
        // Null day values print as null through string concatenation.
        return "RetentionRow(weekStart=" + weekStart + ", cohort=" + cohort + ", day1=" + day1 + ", day7=" + day7 + ", day30=" + day30 + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The count 5 must equal the number of addElement calls. Call order gives weekStart
            // index 0 through day30 index 4.
            RecordDescriptor $serialDesc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.analytics.RetentionRow", INSTANCE, 5);
            $serialDesc.addElement("weekStart", false);
            $serialDesc.addElement("cohort", false);
            // The three day elements are optional, matching the constructor's null defaults.
            $serialDesc.addElement("day1", true);
            $serialDesc.addElement("day7", true);
            $serialDesc.addElement("day30", true);
            descriptor = $serialDesc;
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RetentionRow) value);
        }
        private  $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Each of indices 2 to 4 gets its own nullable int serializer. The array order must
            // match the descriptor.
            KSerializer localTmpProvider = BuildersUtils.makeNullable(IntSerializer.INSTANCE);
            KSerializer localTmpProvider2 = BuildersUtils.makeNullable(IntSerializer.INSTANCE);
            KSerializer localTmpProvider3 = BuildersUtils.makeNullable(IntSerializer.INSTANCE);
            return new KSerializer<?>[]{StringSerializer.INSTANCE,IntSerializer.INSTANCE,localTmpProvider,localTmpProvider2,localTmpProvider3};
        }

        @Override
        public RetentionRow deserialize(Decoder decoder) {
            // A null decoder fails here with NullPointerException.
            decoder.getClass();
            SerialDescriptor descriptor_ = getDescriptor();
            CompositeDecoder thisDecoder = decoder.beginStructure(descriptor_);
            int seen = 0;
            String weekStart = null;
            int cohort = 0;
            // The day locals start as null, the constructor's default, and stay so unless their
            // index arrives.
            Integer day1 = null;
            Integer day7 = null;
            Integer day30 = null;
            boolean loop = true;
            while (loop) {
                int position = thisDecoder.decodeElementIndex(descriptor_);
                switch (position) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        weekStart = thisDecoder.decodeStringElement(descriptor_, 0);
                        seen |= 1;
                        break;
                    case 1:
                        cohort = thisDecoder.decodeIntElement(descriptor_, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // An explicit null in the input still sets the bit and gives a null field,
                        // the same result as an absent element.
                        day1 = (Integer) thisDecoder.decodeSerializableElement(descriptor_, 2, BuildersUtils.makeNullable(IntSerializer.INSTANCE), day1);
                        seen |= 4;
                        break;
                    case 3:
                        day7 = (Integer) thisDecoder.decodeSerializableElement(descriptor_, 3, BuildersUtils.makeNullable(IntSerializer.INSTANCE), day7);
                        seen |= 8;
                        break;
                    case 4:
                        day30 = (Integer) thisDecoder.decodeSerializableElement(descriptor_, 4, BuildersUtils.makeNullable(IntSerializer.INSTANCE), day30);
                        // Bit 0x10 marks index 4.
                        seen |= 0x10;
                        break;
                    default:
                        // Indices past 4 abort decoding through the error reporter.
                        ErrorReporter.throwUnknownIndex(position);
                        return null;
                }
            }

            thisDecoder.endStructure(descriptor_);
            // Arguments are in constructor order. day1, day7 and day30 are all Integer, so a
            // mix-up among them would still compile.
            return new RetentionRow(seen, weekStart, cohort, day1, day7, day30);
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, RetentionRow value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor_ = getDescriptor();
            CompositeElementEncoder thisEncoder = encoder.beginStructure(descriptor_);
            String weekStart = value.weekStart;
            Integer day30 = value.day30;
            Integer day7 = value.day7;
            Integer day1 = value.day1;
            thisEncoder.encodeStringElement(descriptor_, 0, weekStart);
            thisEncoder.encodeIntElement(1, value.cohort, descriptor_);
            // Each day value is skipped when null, the default the decoder restores, unless the
            // encoder asks for defaults. In that case a null is written through the nullable
            // serializer.
            if (thisEncoder.shouldEncodeElementDefault(descriptor_)||day1!=null) {
                thisEncoder.encodeSerializableElement(descriptor_, 2, BuildersUtils.makeNullable(IntSerializer.INSTANCE), day1);
            }

            if (thisEncoder.shouldEncodeElementDefault(descriptor_)||day7!=null) {
                thisEncoder.encodeSerializableElement(descriptor_, 3, BuildersUtils.makeNullable(IntSerializer.INSTANCE), day7);
            }

            // day30 goes last at index 4, matching the descriptor.
            if (thisEncoder.shouldEncodeElementDefault(descriptor_)||day30!=null) {
                thisEncoder.encodeSerializableElement(descriptor_, 4, BuildersUtils.makeNullable(IntSerializer.INSTANCE), day30);
            }

            thisEncoder.endStructure(descriptor_);
        }
    }

    public static final class Companion {

        /**
         * Returns the shared singleton on every call.
         */
        public final KSerializer<RetentionRow> serializer() {
            return $serializer.INSTANCE;
        }
    }

}
