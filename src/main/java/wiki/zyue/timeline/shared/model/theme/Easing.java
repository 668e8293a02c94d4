/*
 * Holds the four control points of a cubic Bézier easing curve as immutable floats and converts
 * them to and from a kotlinx.serialization structure. The nested serializer writes the four values
 * as elements 0 to 3 in a fixed order. It reads them back in any order and records each element
 * seen in a bitmask. The five-argument constructor then rejects the result unless all four bits
 * are set, so every element is required on input. Equality and hashing both go through Float
 * comparison and Float hashing of all four values, which keeps them consistent with each other.
 */
package wiki.zyue.timeline.shared.model.theme;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ErrorReporter;
import unnamed.IndexedElementDecoder;
import unnamed.ShortCompositeEncoder;
import unnamed.ShortGeneratedSerializer;
import unnamed.GeneratedSerializerTag;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.GeneratedSerialDescriptor;
import unnamed.FloatSerializerRef;
import unnamed.RuntimeShortcuts;
import unnamed.SerializableClassTag;

/**
 * Cubic Bézier easing 控制点 (x1, y1, x2, y2)。
 */
@SerializableClassTag
public final class Easing {

    /**
     * Gives static access to the single serializer instance through Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once in the static block at the end of this class. INSTANCE is initialized
         * first because static initializers run in textual order, so the descriptor is built with
         * a non-null owner.
         */
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Holds one float serializer per element, indexed as in the descriptor: x1, y1, x2,
            // y2.
            KSerializer[] childSerializerArray = new KSerializer[4];
            FloatSerializerRef floatSerializer = FloatSerializerRef.a;
            childSerializerArray[0] = floatSerializer;
            childSerializerArray[1] = floatSerializer;
            childSerializerArray[2] = floatSerializer;
            childSerializerArray[3] = floatSerializer;
            return childSerializerArray;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return KotlinIntrinsicsHelpers.l;
        }

        @Override
        public final Easing deserialize(Decoder decoder) {
            // Bit n of i is set once element n has been read, so 1, 2, 4 and 8 mark x1, y1, x2 and
            // y2.
            int i = 0;
            float x1 = 0.0f;
            float y1 = 0.0f;
            float x2 = 0.0f;
            float y2 = 0.0f;
            SerialDescriptor descriptor = Easing.$serializer.INSTANCE.getDescriptor();
            IndexedElementDecoder beginStructure = decoder.a(descriptor);
            boolean complete = true;

                // Elements may arrive in any order, and the loop ends only on index -1. A repeated
                // index overwrites the earlier value while its bit stays set.
                while (complete) {
                    int decodeElementIndex = beginStructure.m(descriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            complete = false;
                            break;
                        case 0:
                            x1 = beginStructure.D(descriptor, 0);
                            i = i | 1;
                            break;
                        case 1:
                            y1 = beginStructure.D(descriptor, 1);
                            i = i | 2;
                            break;
                        case 2:
                            x2 = beginStructure.D(descriptor, 2);
                            i |= 4;
                            break;
                        case 3:
                            y2 = beginStructure.D(descriptor, 3);
                            i |= 8;
                            break;
                        // Any index outside 0 to 3 is handed to ErrorReporter.unknownIndex before
                        // the method returns.
                        default:
                            ErrorReporter.unknownIndex(decodeElementIndex);
                            return null;
                    }
                }

            beginStructure.b(descriptor);
            // The mask goes to the constructor so it can check completeness. For example, an input
            // without y2 gives i = 1|2|4 = 7, which fails the comparison with 15.
            return new Easing(x1, y1, x2, y2, i);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Easing) obj);
        }

        public final void serialize(Encoder encoder, Easing obj) {
            SerialDescriptor descriptor = Easing.$serializer.INSTANCE.getDescriptor();
            ShortCompositeEncoder beginStructure = encoder.a(descriptor);
            // Writes every element in index order, since none of the four has a default to skip.
            beginStructure.k(descriptor, 0, obj.x1);
            beginStructure.k(descriptor, 1, obj.y1);
            beginStructure.k(descriptor, 2, obj.x2);
            beginStructure.k(descriptor, 3, obj.y2);
            beginStructure.b(descriptor);
        }

        static {
            // The element names are listed in the same order as the indexes used by deserialize
            // and serialize, so reordering either side breaks the mapping.
            GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.model.theme.Easing", INSTANCE, 4);
            generatedDescriptor.l("x1", false);
            generatedDescriptor.l("y1", false);
            generatedDescriptor.l("x2", false);
            generatedDescriptor.l("y2", false);
            descriptor = generatedDescriptor;
        }

    }

    /**
     * Stores the values as given with no range check, so control points outside 0 to 1 are
     * accepted.
     */
    public Easing(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Easing)) return false;
        Easing easing = (Easing) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f. This matches
        // Float.hashCode, so equal objects also hash alike.
        if (Float.compare(x1, easing.x1) != 0) return false;
        if (Float.compare(y1, easing.y1) != 0) return false;
        if (Float.compare(x2, easing.x2) != 0) return false;
        if (Float.compare(y2, easing.y2) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four Float hashes with multiplier 31 in field order. For example, with all
        // four values 0.0f every Float.hashCode is 0 and the result is 0.
        return (((Float.hashCode(x1) * 31 + Float.hashCode(y1)) * 31 + Float.hashCode(x2)) * 31 + Float.hashCode(y2));
    }

    @Override
    public final String toString() {
        return "Easing(x1=" + x1 + ", y1=" + y1 + ", x2=" + x2 + ", y2=" + y2 + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() { return Easing.$serializer.INSTANCE; }
    }

    // 反序列化用：i 的每一位标记一个已读到的字段，四个字段均为必填
    public Easing(float x1, float y1, float x2, float y2, int i) {
        // Masking with 15 keeps only the four low bits and ignores any higher ones. If any of the
        // four is clear, the error path runs with the seen mask, the required mask and the
        // descriptor, and construction never completes.
        if (15 != (i & 15)) {
            RuntimeShortcuts.W(i, 15, Easing.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
