/*
 * Holds one day's activity counts for a single platform (active and new users and devices) and
 * converts it to and from a structured form through the nested $serializer. On read, deserialize
 * sets one bit in seenFields for each element it decodes and then hands all values to the
 * constructor. The constructor refuses the row unless all six bits are set. On write, all six
 * elements are emitted in index order 0 to 5. That index order must stay the same in
 * childSerializers, the decode switch, the bit positions and the descriptor's static block.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import java.util.Objects;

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
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

// 单日某平台的活跃与新增（用户/设备）统计
@WithSerializer
public final class ActivityDailyRow {
    public static final Companion Companion = new Companion();
    public final String day;
    public final String platform;
    public final int activeUsers;
    public final int activeDevices;
    public final int newUsers;
    public final int newDevices;

    /**
     * Takes the bitmask first, then the six values in element order; bit i stands for element i,
     * so 63 (binary 111111) means every element was read. Example: a record without newDevices
     * arrives with seenFields 31, 31 & 0x3f is 31, not 63, so construction ends in an exception
     * and no row is made.
     */
    public ActivityDailyRow(int seenFields, String day, String platform, int activeUsers, int activeDevices, int newUsers, int newDevices) {
        // seenFields 为已读取字段的位掩码，全部字段均为必填
        if (63 != (seenFields & 0x3f)) {
            // Reports the missing elements against the shared descriptor; the throw on the next
            // line keeps the constructor from returning with fields unset even if this call
            // returns.
            StateFactory.throwMissingFields(seenFields, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.day = day;
        this.platform = platform;
        this.activeUsers = activeUsers;
        this.activeDevices = activeDevices;
        this.newUsers = newUsers;
        this.newDevices = newDevices;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActivityDailyRow)) return false;
        ActivityDailyRow that = (ActivityDailyRow) other;
        if (!Objects.equals(day, that.day)) return false;
        if (!Objects.equals(platform, that.platform)) return false;
        if (activeUsers != that.activeUsers) return false;
        if (activeDevices != that.activeDevices) return false;
        if (newUsers != that.newUsers) return false;
        return newDevices == that.newDevices;
    }

    @Override
    public int hashCode() {
        // Hashes day and platform first, then the four counts, in the same order equals compares
        // them, multiplying by 31 at each step so the position of every field affects the result.
        int hash = day.hashCode();
        hash = 31 * hash + platform.hashCode();
        hash = 31 * hash + activeUsers;
        hash = 31 * hash + activeDevices;
        hash = 31 * hash + newUsers;
        hash = 31 * hash + newDevices;
        return hash;
    }

    @Override
    public String toString() {
        return "ActivityDailyRow(day=" + day + ", platform=" + platform + ", activeUsers="
                + activeUsers + ", activeDevices=" + activeDevices + ", newUsers=" + newUsers
                + ", newDevices=" + newDevices + ")";
    }

    /**
     * Gives callers the one shared serializer instance; no new serializer is created per call.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * Must be declared before the static block below, because Java runs static initializers in
         * text order and the descriptor is built with this instance.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slot i holds the serializer for element i: two strings (day, platform) then four
            // ints, in descriptor order.
            KSerializer[] serializers = new KSerializer[6];
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            KSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[2] = intSerializer;
            serializers[3] = intSerializer;
            serializers[4] = intSerializer;
            serializers[5] = intSerializer;
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ActivityDailyRow deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;

            CompositeDecoder input = decoder.a(desc);

            String day = null;
            int seenFields = 0;
            String platform = null;
            int activeUsers = 0;
            int activeDevices = 0;
            int newUsers = 0;
            int newDevices = 0;
            // Locals start at null or 0 and count only for elements whose bit ends up in
            // seenFields, which the constructor checks.
            boolean reading = true;

            while (reading) {
                // Elements may arrive in any order and -1 marks the end; each index sets bit 1 <<
                // index, so reading day then newUsers gives seenFields 1 | 16 = 17. A repeated
                // index overwrites the earlier value and leaves the bit as it was.
                int index = input.decodeElementIndex(desc);

                switch (index) {
                    case -1 -> reading = false;
                    case 0 -> {
                        day = input.decodeStringElement(desc, 0);
                        seenFields |= 1;
                    }
                    case 1 -> {
                        platform = input.decodeStringElement(desc, 1);
                        seenFields |= 2;
                    }
                    case 2 -> {
                        activeUsers = input.decodeIntElement(desc, 2);
                        seenFields |= 4;
                    }
                    case 3 -> {
                        activeDevices = input.decodeIntElement(desc, 3);
                        seenFields |= 8;
                    }
                    case 4 -> {
                        newUsers = input.decodeIntElement(desc, 4);
                        seenFields |= 16;
                    }
                    case 5 -> {
                        newDevices = input.decodeIntElement(desc, 5);
                        seenFields |= 32;
                    }
                    // Any other index is reported through ErrorReporter and no row is built.
                    default -> {
                        ErrorReporter.throwUnknownIndex(index);
                        return null;
                    }
                }
            }

            // Runs before the constructor, so a missing-element failure happens only after the
            // whole structure was read.
            input.endStructure(desc);

            return new ActivityDailyRow(seenFields, day, platform, activeUsers, activeDevices, newUsers, newDevices);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; a value of another class fails at the cast.
            serialize(encoder, (ActivityDailyRow) value);
        }

        public void serialize(Encoder encoder, ActivityDailyRow value) {
            SerialDescriptor desc = descriptor;
            // No mask on this path: every element is written, zero counts included, in index
            // order.
            CompositeElementEncoder output = encoder.a(desc);

            output.encodeStringElement(desc, 0, value.day);
            output.encodeStringElement(desc, 1, value.platform);
            output.encodeIntElement(2, value.activeUsers, desc);
            output.encodeIntElement(3, value.activeDevices, desc);
            output.encodeIntElement(4, value.newUsers, desc);
            output.encodeIntElement(5, value.newDevices, desc);
            output.endStructure(desc);
        }

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.ActivityDailyRow", INSTANCE, 6);
            // Every element is flagged false, matching the constructor's demand for all six bits.
            recordDescriptor.addElement("day", false);
            recordDescriptor.addElement("platform", false);
            recordDescriptor.addElement("activeUsers", false);
            recordDescriptor.addElement("activeDevices", false);
            recordDescriptor.addElement("newUsers", false);
            recordDescriptor.addElement("newDevices", false);
            descriptor = recordDescriptor;
        }
    }
}
