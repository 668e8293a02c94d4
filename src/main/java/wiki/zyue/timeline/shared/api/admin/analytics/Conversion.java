/*
 * Holds a conversion block of two counters and a list, serialized by the nested $serializer. Its
 * decode loop sets one seen bit per element and passes the mask to a constructor that requires all
 * three elements. The list element's serializer comes from slot 2 of serializers, which serialize,
 * deserialize and childSerializers all read. The counters use IntSerializer directly, so slots 0
 * and 1 stay null.
 */
package wiki.zyue.timeline.shared.api.admin.analytics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CollectionUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.DefaultValueSupplier;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LazySafetyMode;
import unnamed.LazyValue;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class Conversion {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element number: only slot 2, the byKind list, holds a lazily created serializer,
     * and the null slots are never read.
     */
    public static final LazyValue[] serializers = new LazyValue[]{
            null, null,
            StateFactory.createLazy(LazySafetyMode.PUBLICATION, new DefaultValueSupplier(13))};

    public final int hitUsers;
    public final int redeemed;
    public final List byKind;

    /**
     * All three bits (mask 7) are required. For example, a payload lacking redeemed leaves seen at
     * 5, and 5 & 7 is 5, so the missing-field report fires before any field is set.
     */
    public Conversion(int seen, int hitUsers, int redeemed, List byKind) {
        if (7 != (seen & 0x7)) {
            StateFactory.throwMissingFields(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.hitUsers = hitUsers;
        this.redeemed = redeemed;
        this.byKind = byKind;
    }

    /**
     * Compares the two ints first and the list last through CollectionUtils2.equal, returning at
     * the first difference.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Conversion)) {
            return false;
        }
        Conversion conversion = (Conversion) o;

        if (this.hitUsers != conversion.hitUsers) {
            return false;
        }
        if (this.redeemed != conversion.redeemed) {
            return false;
        }
        return CollectionUtils2.equal(this.byKind, conversion.byKind);
    }

    /**
     * hitUsers is scaled by 31 and combined with redeemed before the list hash is added, so all
     * three fields equals compares feed the result.
     */
    @Override
    public final int hashCode() {
        return (this.byKind.hashCode() + Utils.combineIntHash(this.redeemed, Integer.hashCode(this.hitUsers) * 31, 31));
    }

    @Override
    public final String toString() {
        return "Conversion(hitUsers=" + this.hitUsers + ", redeemed=" + this.redeemed + ", byKind=" + this.byKind + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Conversion) o);
        }

        private $serializer() {}

        /**
         * Elements may arrive in any order; each read sets its bit and -1 ends the loop. Any other
         * index goes to ErrorReporter.unknownIndex, after which null is returned if that call does
         * not throw.
         */
        @Override
        public final Conversion deserialize(Decoder decoder) {
            int index;
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            boolean reading = true;
            int hitUsers = 0, redeemed = 0;
            List byKind = null;
            LazyValue[] array = Conversion.serializers;

            while (reading) {
                switch (index = beginStructure.decodeElementIndex(serialDescriptor)) {
                    case 0 -> {
                        hitUsers = beginStructure.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                    }
                    case 1 -> {
                        redeemed = beginStructure.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                    }
                    case 2 -> {
                        // The existing local is passed as the previous value, and the serializer
                        // comes from the lazy slot matching element 2.
                        byKind = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) array[2].getValue(), byKind);
                        seen |= 4;
                    }
                    case -1 -> {
                        reading = false;
                    }
                    default -> {
                        ErrorReporter.unknownIndex(index);
                        return null;
                    }
                }
            }
            // The structure is closed before the constructor checks the mask, so a missing element
            // is reported only once the input has been fully read.
            beginStructure.endStructure(serialDescriptor);
            return new Conversion(seen, hitUsers, redeemed, byKind);
        }

        /**
         * Writes all three elements unconditionally in index order, since none is optional. The
         * int writer takes index and value before the descriptor, while the list writer takes the
         * descriptor first.
         */
        public final void serialize(Encoder encoder, Conversion conversion) {
            encoder.getClass();
            conversion.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            LazyValue[] array = Conversion.serializers;
            beginStructure.encodeIntElement(0, conversion.hitUsers, serialDescriptor);
            beginStructure.encodeIntElement(1, conversion.redeemed, serialDescriptor);
            beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) array[2].getValue(), conversion.byKind);
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * Element serializers in index order, with the list taken from lazy slot 2 just as in
         * serialize and deserialize.
         */
        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] array = Conversion.serializers;
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) array[2].getValue()};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CollectionUtils2.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Serial name plus three elements, each added with a false flag, in line with the mask
            // of 7 that treats every element as required.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.analytics.Conversion", $serializer, 3);
            recordDescriptor.add("hitUsers", false);
            recordDescriptor.add("redeemed", false);
            recordDescriptor.add("byKind", false);
            descriptor = recordDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return Conversion.$serializer.INSTANCE;
        }
    }
}
