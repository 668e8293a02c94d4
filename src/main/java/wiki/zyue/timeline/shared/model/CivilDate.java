/*
 * Represents a calendar date as plain year, month and day integers, ordered by comparing year,
 * then month, then day. The nested $serializer singleton writes and reads the three values as
 * required elements named year, month and day. While decoding it sets a seen bit per element and
 * passes the mask to a constructor that refuses incomplete input. The three-argument constructor
 * is for direct use and skips that check. Neither constructor checks ranges, so a month of 13 or a
 * day of 0 is stored as given.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CivilDayProperty;
import unnamed.CivilMonthProperty;
import unnamed.CivilYearProperty;
import unnamed.CompareUtils;
import unnamed.CompositeElementDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedClassSerializer;
import unnamed.IntValueSerializer;
import unnamed.Objects2;
import unnamed.PropertyGetter;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class CivilDate implements Comparable<CivilDate> {

    public static final Companion Companion = new Companion();

    public final int year;
    public final int month;
    public final int day;

    /**
     * The deserializer calls this constructor, with bits 1, 2 and 4 standing for year, month and
     * day. A payload carrying only year and day yields seen0 = 5 and is rejected.
     */
    public CivilDate(int seen0, int year, int month, int day) {
        // All three fields are required; throwMissingFields never returns
        if(7 != (seen0 & 7)) {
            StateFactory.throwMissingFields(seen0, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * This direct constructor takes no mask, so it accepts every combination of values.
     */
    public CivilDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final int compareTo(CivilDate date) {
        // A null argument fails here with NullPointerException.
        date.getClass();
        // Compare by year, then month, then day
        PropertyGetter[] properties = {CivilYearProperty.YEAR, CivilMonthProperty.MONTH, CivilDayProperty.DAY};
        // The first property that differs decides the sign. For example, with equal years, month 3
        // against month 2 returns a positive result and day is never read. Equal dates run all
        // three rounds and return 0, which agrees with equals.
        for(int index = 0; index < 3; index++) {
            PropertyGetter property = properties[index];
            // Both values are passed through a Comparable cast, so each getter must return a
            // Comparable for the comparison to run.
            int compareResult = CompareUtils.compareValues((Comparable) property.get(this), (Comparable) property.get(date));
            if(compareResult != 0) return compareResult;
        }
        return 0;
    }


    /**
     * Equality uses the same three fields as compareTo, so equals returns true exactly when
     * compareTo returns 0.
     */
    @Override
    public final boolean equals(Object obj) {
        if(this == obj) return true;
        else if(!(obj instanceof CivilDate)) return false;
        else if(this.year != ((CivilDate) obj).year) return false;
        else if(this.month != ((CivilDate) obj).month) return false;
        else return this.day == ((CivilDate) obj).day;
    }


    @Override
    public final int hashCode() {
        // Combines all three fields that equals compares, multiplying by 31 between them, so equal
        // dates hash equally.
        return Utils.combineIntHash(this.month, Integer.hashCode(this.year) * 31, 31) + Integer.hashCode(this.day);
    }


    @Override
    public final String toString() {
        // The labels here are the field names, which are also the serial names.
        return Utils.appendAndGet(Utils.newIntsBuilder(this.year, this.month, "CivilDate(year=", ", month=", ", day="), this.day, ")");
    }


    @SerializerMarker
    public static final class $serializer implements GeneratedClassSerializer {
        public static final $serializer INSTANCE;
        @Override
        public final KSerializer[] childSerializers() {
            IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, intSerializer};
        }
        @Override
        public final CivilDate deserialize(Decoder decoder) {
            // A value of 0 is only a placeholder. If an element is missing, its seen bit stays
            // clear and the constructor throws instead of keeping the 0.
            int year = 0;
            int month = 0;
            int day = 0;
            boolean prevDecodeSuccess = true;
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementDecoder decoderWrapper = decoder.beginStructure(descriptor);
            int seen0 = 0;
            // Elements are accepted in any order until decodeElementIndex returns -1, and an index
            // outside 0 to 2 goes to ErrorReporter.throwUnknownField.
            while(prevDecodeSuccess) {
                int decodedElementIdx = decoderWrapper.decodeElementIndex(descriptor);
                if(decodedElementIdx != -1) {
                    if(decodedElementIdx != 0) {
                        if(decodedElementIdx != 1) {
                            if(decodedElementIdx == 2) {
                                day = decoderWrapper.decodeIntElement(descriptor, 2);
                                seen0 |= 4;
                            }
                            else {
                                ErrorReporter.throwUnknownField(decodedElementIdx);
                                return null;
                            }
                        }
                        else {
                            month = decoderWrapper.decodeIntElement(descriptor, 1);
                            seen0 |= 2;
                        }
                    }
                    else {
                        year = decoderWrapper.decodeIntElement(descriptor, 0);
                        seen0 |= 1;
                    }
                }
                else prevDecodeSuccess = false;
            }
            decoderWrapper.endStructure(descriptor);
            return new CivilDate(seen0, year, month, day);
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public final KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
        public final void serialize(Encoder encoder, CivilDate obj) {
            encoder.getClass();
            obj.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder encoderWrapper = encoder.beginStructure(descriptor);
            // All three elements are written on every call, since none is registered as optional.
            encoderWrapper.encodeIntElement(0, obj.year, descriptor);
            encoderWrapper.encodeIntElement(1, obj.month, descriptor);
            encoderWrapper.encodeIntElement(2, obj.day, descriptor);
            encoderWrapper.endStructure(descriptor);
        }

        private $serializer() {}

        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE must exist before the descriptor, which takes the serializer as an
            // argument. The count 3 matches the three addElement calls.
            $serializer INSTANCE_1 = new $serializer();
            INSTANCE = INSTANCE_1;
            RecordDescriptor it = new RecordDescriptor("wiki.zyue.timeline.shared.model.CivilDate", INSTANCE_1, 3);
            it.addElement("year", false);
            it.addElement("month", false);
            it.addElement("day", false);
            descriptor = it;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CivilDate) obj);
        }
    }
    

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
