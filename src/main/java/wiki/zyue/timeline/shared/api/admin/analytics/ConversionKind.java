/*
 * Describes one conversion category by key, display label and two counters, and round-trips it
 * through a kotlinx.serialization encoder via the nested $serializer. Decoding gathers the four
 * elements into locals while marking a seen bit per element. The constructor then rejects the
 * result unless all four bits are set. Every element serializer is a fixed singleton, so there is
 * no lazy serializer array in this type.
 */
package wiki.zyue.timeline.shared.api.admin.analytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CollectionUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class ConversionKind {
    public static final Companion Companion = new Companion();

    public final String kind;
    public final String label;
    public final int hitUsers;
    public final int redeemed;

    /**
     * The parameter order differs from the element order: the ints come before the strings, while
     * bits 0 to 3 stand for kind, label, hitUsers and redeemed. seen must hold all four bits, 15;
     * for example, seen 11 (missing hitUsers) masks to 11 and triggers the missing-field report.
     */
    public ConversionKind(int seen, int hitUsers, int redeemed, String kind, String label) {
        if (15 != (seen & 0xf)) {
            StateFactory.throwMissingFields(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.label = label;
        this.hitUsers = hitUsers;
        this.redeemed = redeemed;
    }

    /**
     * Compares kind, label, hitUsers and redeemed in that order and stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConversionKind)) return false;
        ConversionKind that = (ConversionKind) o;
        if (!CollectionUtils2.equal(this.kind, that.kind)) return false;
        if (!CollectionUtils2.equal(this.label, that.label)) return false;
        if (this.hitUsers != that.hitUsers) return false;
        return this.redeemed == that.redeemed;
    }

    /**
     * kind's hash is scaled by 31, then label and hitUsers are folded in with multiplier 31, and
     * redeemed's hash is added last. kind is called directly, as decodeStringElement supplies the
     * string for element 0.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(redeemed)
                + Utils.combineIntHash(hitUsers,
                Utils.combineStringHash(this.kind.hashCode() * 31, 31, this.label),
                31);
    }

    @Override
    public final String toString() {
        return "ConversionKind(kind=" + kind + ", label=" + label + ", hitUsers=" + hitUsers + ", redeemed=" + redeemed + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ConversionKind) o);
        }

        private $serializer() {}

        /**
         * Reads the two strings with decodeStringElement and the two counters with
         * decodeIntElement, in whatever order the decoder reports them. An unknown index goes to
         * ErrorReporter.unknownIndex, and null is returned if that call returns.
         */
        @Override
        public final ConversionKind deserialize(Decoder decoder) {
            int index;
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);

            boolean reading = true;
            int hitUsers = 0, redeemed = 0, seen = 0;
            String kind = null, label = null;

            while (reading) {
                switch (index = beginStructure.decodeElementIndex(serialDescriptor)) {
                    case 0 -> {
                        kind = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    }
                    case 1 -> {
                        label = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    }
                    case 2 -> {
                        hitUsers = beginStructure.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                    }
                    case 3 -> {
                        redeemed = beginStructure.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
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
            // The structure is closed before the constructor's mask check, and the arguments
            // follow the constructor's int-first order, not the element order.
            beginStructure.endStructure(serialDescriptor);
            return new ConversionKind(seen, hitUsers, redeemed, kind, label);
        }

        /**
         * Writes all four elements in index order with no defaults check, since none is optional.
         * The int writer takes index and value before the descriptor, while the string writer
         * takes the descriptor first.
         */
        public final void serialize(Encoder encoder, ConversionKind conversionKind) {
            encoder.getClass();
            conversionKind.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, conversionKind.kind);
            beginStructure.encodeStringElement(serialDescriptor, 1, conversionKind.label);
            beginStructure.encodeIntElement(2, conversionKind.hitUsers, serialDescriptor);
            beginStructure.encodeIntElement(3, conversionKind.redeemed, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element in index order, two strings then two ints, matching the
            // descriptor and the encode and decode calls.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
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
            // Four elements named in index order, each added with a false flag, in line with the
            // constructor's requirement of mask 15.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.analytics.ConversionKind", $serializer, 4);
            recordDescriptor.add("kind", false);
            recordDescriptor.add("label", false);
            recordDescriptor.add("hitUsers", false);
            recordDescriptor.add("redeemed", false);
            descriptor = recordDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ConversionKind.$serializer.INSTANCE;
        }
    }
}
