/*
 * Holds a font description (family, weight, url) in final fields and converts it to and from a
 * serialized structure. The nested serializer describes three required elements in a fixed index
 * order. serialize writes them in that order. deserialize accepts elements in whatever order the
 * decoder reports them and records each index it reads as a bit, then passes that bit set to the
 * constructor. The constructor rejects the result unless all three bits are set, so a decoded font
 * has every field assigned. equals, hashCode and toString cover the same three fields.
 */
package wiki.zyue.timeline.shared.api.share;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.Objects2;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringBuilderKt;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class SharedFont {
    public static final Companion Companion = new Companion();
    public final String        family;
    public final int           weight;
    public final String        url;

    /**
     * Singleton serializer: the Companion hands out this INSTANCE, and the constructor asks it for
     * the descriptor when it reports a missing field.
     */
    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * Declared before the static block, so it is already set when the block passes it to the
         * RecordDescriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below; its element indices 0, 1 and 2 are the indices
         * every encode and decode call uses, and the bit positions of the seen-mask.
         */
        private static final SerialDescriptor               descriptor;

        static {
            RecordDescriptor serialDescriptor =
                    new RecordDescriptor("wiki.zyue.timeline.shared.api.share.SharedFont", INSTANCE, 3);
            // The false flag marks the element as not optional, which matches the constructor's
            // requirement for all three.
            serialDescriptor.addElement("family", false);
            serialDescriptor.addElement("weight", false);
            serialDescriptor.addElement("url", false);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SharedFont) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor's element indices: string, int, string.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE,
                                     StringSerializer.INSTANCE};
        }

        @Override
        public final SharedFont deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // A field the input never supplies stays null or 0 and keeps its bit clear, and the
            // constructor then rejects it.
            String str2 = null;
            String str3 = null;
            int integer = 0;

            // i is the seen-mask: bit n is set when element n is decoded, so reading only family
            // and weight gives 1 | 2 = 3.
            int i = 0;
            boolean z = true;

            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // An index of -1 stops the loop; any element not seen by then keeps its bit
                    // clear.
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i    |= 1;
                        break;
                    case 1:
                        integer = beginStructure.decodeIntElement(serialDescriptor, 1);
                        i      |= 2;
                        break;
                    case 2:
                        str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                        i    |= 4;
                        break;
                    default:
                        // An index outside 0..2 is reported, and the method returns null instead
                        // of a font.
                        ErrorReporter.reportUnknown(decodeElementIndex);
                        return null;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new SharedFont(i, integer, str2, str3);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SharedFont sharedFont) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, sharedFont.family);
            // Unlike the string calls, this one takes the index and value before the descriptor.
            beginStructure.encodeIntElement(1, sharedFont.weight, serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 2, sharedFont.url);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.emptySerializers;
        }
    }

    /**
     * Takes the seen-mask from deserialize first, then weight, family and url in that order.
     */
    public SharedFont(int i, int i2, String str2, String str3) {
        // every field is required: all three bits must be set
        if (7!=(i & 7)) {
            StateFactory.throwMissingField(i, 7, $serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingField returns; throwing null then raises a
            // NullPointerException, so construction never completes with a missing field.
            throw null;
        }
        this.family = str2;
        this.weight = i2;
        this.url    = str3;
    }


    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }


    @Override
    public final boolean equals(Object obj) {
        if (this==obj) return true;
        if (!(obj instanceof SharedFont)) return false;
        SharedFont sharedFont = (SharedFont) obj;
        if (!Objects2.equal(this.family, sharedFont.family)) return false;
        if (this.weight!=sharedFont.weight) return false;
        if (!Objects2.equal(this.url, sharedFont.url)) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, over the same fields equals
        // compares; keep both in step when adding a field.
        int i = this.family.hashCode()*31;
        int i2 = Utils.hashInt(this.weight, i, 31);
        return this.url.hashCode() + i2;
    }


    @Override
    public final String toString() {
        return StringBuilderKt.appendAndFinish(new StringBuilder("SharedFont(family=").append(this.family)
                                  .append(", weight=")
                                  .append(this.weight)
                                  .append(", url="), this.url, ")");
    }
}
