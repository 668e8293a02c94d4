/*
 * Describes a ladder of five corner-radius sizes, xs through xl, with defaults 6, 8, 12, 18 and
 * 28, together with its kotlinx.serialization serializer. serialize writes a size only when it
 * differs from its default or the encoder asks for defaults. deserialize records which indices
 * arrived in a bit mask, and the mask-taking constructor fills any missing size with the same
 * default, so omitted values survive a round trip.
 */
package wiki.zyue.timeline.shared.model.theme;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.FloatSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.WithSerializer;

/**
 * 圆角尺寸阶梯。
 */
@WithSerializer
public final class ThemeShapes {
    /**
     * Assigned in the static block near the end of the class; it gives access to the serializer
     * singleton.
     */
    public static final Companion Companion;

    public final float xs;
    public final float sm;
    public final float md;
    public final float lg;
    public final float xl;

    /**
     * Gives every size its default. The same five numbers are repeated in the mask constructor and
     * in serialize, and all three places must change together.
     */
    public ThemeShapes() {
        xs = 6.0F;
        sm = 8.0F;
        md = 12.0F;
        lg = 18.0F;
        xl = 28.0F;
    }

    // Used by the deserializer; a missing bit in seen falls back to the default value.
    public ThemeShapes(int seen, float xs, float sm, float md, float lg, float xl) {
        // Bit 1 << index marks a decoded size. Example: seen 0b00101 keeps the decoded xs and md
        // and sets sm to 8, lg to 18 and xl to 28.
        this.xs = (seen & 1) == 0 ? 6.0F : xs;
        this.sm = (seen & 2) == 0 ? 8.0F : sm;
        this.md = (seen & 4) == 0 ? 12.0F : md;
        this.lg = (seen & 8) == 0 ? 18.0F : lg;
        this.xl = (seen & 0x10) == 0 ? 28.0F : xl;
    }

    @Override
    public final String toString() {
        // Float values print through Float.toString, so the default instance reads
        // ThemeShapes(xs=6.0, sm=8.0, md=12.0, lg=18.0, xl=28.0).
        return ResourceUtils.startFloatBuilder("ThemeShapes(xs=", xs, ", sm=", sm, ", md=").append(md).append(", lg=").append(lg).append(", xl=")
                .append(xl).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Starts from Float.hashCode(xs) * 31 and folds sm, md and lg through
        // ResourceUtils.hashFloat with multiplier 31; xl's hash is added last without a further
        // multiplication.
        int result = Float.hashCode(this.xs) * 31;
        result = ResourceUtils.hashFloat(sm, result, 31);
        result = ResourceUtils.hashFloat(md, result, 31);
        result = ResourceUtils.hashFloat(lg, result, 31);
        return Float.hashCode(xl) + result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, the same
            // way Float.hashCode distinguishes them, so equals and hashCode agree.
            return obj instanceof ThemeShapes && (Float.compare(this.xs, ((ThemeShapes)obj).xs) == 0) && (Float.compare(this.sm, ((ThemeShapes)obj).sm) == 0) && (Float.compare(this.md, ((ThemeShapes)obj).md) == 0) && (Float.compare(this.lg, ((ThemeShapes)obj).lg) == 0) && (Float.compare(this.xl, ((ThemeShapes)obj).xl) == 0);
        } else {
            return true;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
             serialize(encoder, (ThemeShapes)value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] result = new KSerializer[]{FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE};
            return result;
        }

        public final void serialize(Encoder encoder, ThemeShapes value) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Each size is compared with its default using Float.compare. Example: a default
            // instance written by an encoder that skips defaults produces an empty structure.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !(Float.compare(value.xs, 6.0f) == 0)) {
                compositeEncoder.encodeFloatElement(serialDescriptor, 0, value.xs);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !(Float.compare(value.sm, 8.0f) == 0)) {
                compositeEncoder.encodeFloatElement(serialDescriptor, 1, value.sm);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !(Float.compare(value.md, 12.0f) == 0)) {
                compositeEncoder.encodeFloatElement(serialDescriptor, 2, value.md);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !(Float.compare(value.lg, 18.0f) == 0)) {
                compositeEncoder.encodeFloatElement(serialDescriptor, 3, value.lg);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !(Float.compare(value.xl, 28.0f) == 0)) {
                compositeEncoder.encodeFloatElement(serialDescriptor, 4, value.xl);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        private $serializer() {
        }

        @Override
        public final ThemeShapes deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            // A local left at 0 is never used, because its bit stays clear and the constructor
            // puts in the default instead.
            float xs = 0.0F;
            float sm = 0.0F;
            float md = 0.0F;
            float lg = 0.0F;
            float xl = 0.0F;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    xs = compositeDecoder.decodeFloatElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    sm = compositeDecoder.decodeFloatElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    md = compositeDecoder.decodeFloatElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    lg = compositeDecoder.decodeFloatElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    xl = compositeDecoder.decodeFloatElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                default:
                    // Any index outside -1 to 4 goes to ErrorReporter.unknownIndex; if that call
                    // returns, deserialize returns null.
                    ErrorReporter.unknownIndex(index);
                    return null;
                }
            }

            compositeDecoder.endStructure(serialDescriptor);
            return new ThemeShapes(seen, xs, sm, md, lg, xl);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            INSTANCE = new $serializer();
            RecordDescriptor objectDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.model.theme.ThemeShapes", INSTANCE, 5);
            // All five elements are flagged true, matching the constructor's fallback to a default
            // for each one.
            objectDescriptor.addElement("xs", true);
            objectDescriptor.addElement("sm", true);
            objectDescriptor.addElement("md", true);
            objectDescriptor.addElement("lg", true);
            objectDescriptor.addElement("xl", true);
            descriptor = objectDescriptor;
        }
    }

    static {
        // Companion is assigned here, after the nested serializer class is declared.
        Companion = new Companion();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared serializer singleton.
         */
        public final KSerializer<ThemeShapes> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
