/*
 * Holds one planned alarm as an immutable value with field-by-field equality, and serializes it
 * through a hand-written kotlinx serializer. serialize writes the ten fields at indices 0 to 9.
 * deserialize reads them back in any order, tracks which indices arrived in a bitmask and refuses
 * a record that lacks any field. The descriptor, childSerializers and the element calls must list
 * the fields in the same order.
 */
package wiki.zyue.timeline.client.data.notify;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * One alarm of the reminder plan: key is "reminderId@year-month-day", fireAt the epoch millis it
 * fires at, title and body the notification text. The plan is stored as JSON.
 */
@WithSerializer
public final class PlannedReminder {
    /**
     * Companion.serializer() hands out the single $serializer instance.
     */
    public static final Companion Companion = new Companion();

    public final String key;
    public final String reminderId;
    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;
    /**
     * Epoch milliseconds, compared exactly in equals, so a shift of one millisecond makes a
     * different plan.
     */
    public final long fireAt;
    public final String title;
    public final String body;

    public PlannedReminder(String key, String reminderId, int year, int month, int day, int hour, int minute, long fireAt, String title, String body) {
        this.key = key;
        this.reminderId = reminderId;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.fireAt = fireAt;
        this.title = title;
        this.body = body;
    }

    /** A value, as the model classes: the planner applies a plan only when it differs from the last one. */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlannedReminder)) {
            return false;
        }
        PlannedReminder other = (PlannedReminder) object;
        // The strings are compared by calling equals on this object's fields, so this object's
        // key, reminderId, title and body must be non-null, or equals throws.
        return key.equals(other.key) && reminderId.equals(other.reminderId) && year == other.year && month == other.month
                && day == other.day && hour == other.hour && minute == other.minute && fireAt == other.fireAt
                && title.equals(other.title) && body.equals(other.body);
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten fields that equals compares, so equal plans get equal hash codes.
        return java.util.Objects.hash(key, reminderId, year, month, day, hour, minute, fireAt, title, body);
    }

    public static final class Companion {
        public KSerializer<PlannedReminder> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * Stateless, so one instance serves every call. It is initialized before the static block
         * below builds the descriptor that refers to it.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            PlannedReminder self = (PlannedReminder) value;
            SerialDescriptor desc = getDescriptor();
            // Each element is written at the index the descriptor gave its name, so these indices
            // must match the name list in the static block.
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, self.key);
            output.encodeStringElement(desc, 1, self.reminderId);
            output.encodeIntElement(desc, 2, self.year);
            output.encodeIntElement(desc, 3, self.month);
            output.encodeIntElement(desc, 4, self.day);
            output.encodeIntElement(desc, 5, self.hour);
            output.encodeIntElement(desc, 6, self.minute);
            output.encodeLongElement(desc, 7, self.fireAt);
            output.encodeStringElement(desc, 8, self.title);
            output.encodeStringElement(desc, 9, self.body);
            output.endStructure(desc);
        }

        @Override
        public final PlannedReminder deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String key = null, reminderId = null, title = null, body = null;
            int year = 0, month = 0, day = 0, hour = 0, minute = 0;
            long fireAt = 0;
            // Bit i is set once element i has been read, so all ten bits set is 1023 (2^10 − 1).
            // For example, a record without body ends with mask 511, and the check below throws a
            // missing-field error.
            int mask = 0;
            while (true) {
                // -1 is the decoder's end-of-structure signal; the loop ends only there or on an
                // unknown index.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        input.endStructure(desc);
                        // Every field is required.
                        if (mask != 1023) {
                            StateFactory.throwMissingFieldException(mask, 1023, desc);
                        }
                        return new PlannedReminder(key, reminderId, year, month, day, hour, minute, fireAt, title, body);
                    case 0: key = input.decodeStringElement(desc, 0); break;
                    case 1: reminderId = input.decodeStringElement(desc, 1); break;
                    case 2: year = input.decodeIntElement(desc, 2); break;
                    case 3: month = input.decodeIntElement(desc, 3); break;
                    case 4: day = input.decodeIntElement(desc, 4); break;
                    case 5: hour = input.decodeIntElement(desc, 5); break;
                    case 6: minute = input.decodeIntElement(desc, 6); break;
                    case 7: fireAt = input.decodeLongElement(desc, 7); break;
                    case 8: title = input.decodeStringElement(desc, 8); break;
                    case 9: body = input.decodeStringElement(desc, 9); break;
                    default:
                        // An index outside 0 to 9 is reported, and the decode yields null instead
                        // of a record.
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
                // A repeated index overwrites the earlier value and leaves the mask as it was.
                mask |= 1 << index;
            }
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are none to supply.
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<?> s = StringSerializer.INSTANCE;
            KSerializer<?> i = IntSerializer.INSTANCE;
            // One serializer per element in index order: two strings, five ints for the date and
            // time, a long for fireAt, then two strings.
            return new KSerializer[] {s, s, i, i, i, i, i, LongSerializer.INSTANCE, s, s};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            RecordDescriptor rd = new RecordDescriptor("wiki.zyue.timeline.client.data.notify.PlannedReminder", INSTANCE, 10);
            // Names are added in the index order that serialize and deserialize use; the count 10
            // above must equal the number of names.
            for (String name : new String[] {"key", "reminderId", "year", "month", "day", "hour", "minute", "fireAt", "title", "body"}) {
                rd.addElement(name, false);
            }
            descriptor = rd;
        }
    }
}
