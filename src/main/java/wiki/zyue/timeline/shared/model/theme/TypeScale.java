/*
 * Holds six font sizes as an immutable value and converts it to and from the kotlinx.serialization
 * format. Serialization omits a size that equals its default unless the encoder asks for defaults.
 * Deserialization marks each element index it reads in a bit mask and hands the mask to the
 * seven-argument constructor. That constructor keeps decoded sizes for set bits and restores the
 * defaults 34, 24, 18, 15, 13 and 12 for clear ones. Every element is a float, so FloatSerializer
 * covers all of them and no per-field serializer cache is kept.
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
import unnamed.GeneratedSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.WithSerializer;

/**
 * 排版级别（语义化的字号梯度）。
 */
@WithSerializer
public final class TypeScale {
    public static final Companion Companion = new Companion();
    /**
     * Display 级字号。
     */
    public final float display;
    /**
     * Headline 级字号。
     */
    public final float headline;
    /**
     * Title 级字号。
     */
    public final float title;
    /**
     * Body：正文字号。
     */
    public final float body;
    /**
     * Label 级字号。
     */
    public final float label;
    /**
     * Caption 级字号。
     */
    public final float caption;
    /**
     * 默认排版梯度。
     */
    public TypeScale() {
        // These are the same values the masked constructor uses for mask 0 and that serialize
        // skips. So encoding this instance without defaults writes no elements between
        // beginStructure and endStructure.
        this.display = 34.0f;
        this.headline = 24.0f;
        this.title = 18.0f;
        this.body = 15.0f;
        this.label = 13.0f;
        this.caption = 12.0f;
    }
    /**
     * mask 的每一位表示对应参数是否给出，未给出的参数取默认值。
     *
     * @param mask 已给出参数的位标记
     * @param display Display 级别字号
     * @param headline Headline 级别字号
     * @param title Title 级别字号
     * @param body Body 级别字号
     * @param label Label 级别字号
     * @param caption Caption 级别字号
     */
    public TypeScale(
        int mask,
        float display,
        float headline,
        float title,
        float body,
        float label,
        float caption
    ) {
        // Bit n stands for element n, and a clear bit ignores the argument. For example, mask 0x09
        // keeps display and body from the arguments and sets headline 24, title 18, label 13 and
        // caption 12.
        this.display = (mask & 1) == 0 ? 34.0f : display;
        this.headline = (mask & 2) == 0 ? 24.0f : headline;
        this.title = (mask & 4) == 0 ? 18.0f : title;
        this.body = (mask & 8) == 0 ? 15.0f : body;
        this.label = (mask & 0x10) == 0 ? 13.0f : label;
        this.caption = (mask & 0x20) == 0 ? 12.0f : caption;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        TypeScale that = (TypeScale) other;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches
        // Float.hashCode below.
        if (Float.compare(this.display, that.display) != 0) return false;
        if (Float.compare(this.headline, that.headline) != 0) return false;
        if (Float.compare(this.title, that.title) != 0) return false;
        if (Float.compare(this.body, that.body) != 0) return false;
        if (Float.compare(this.label, that.label) != 0) return false;
        return Float.compare(this.caption, that.caption) == 0;
    }
    @Override
    public final int hashCode() {
        // Combines, with multiplier 31, the six sizes in the order equals checks them.
        int h = Float.hashCode(this.display);
        h = 31 * h + Float.hashCode(this.headline);
        h = 31 * h + Float.hashCode(this.title);
        h = 31 * h + Float.hashCode(this.body);
        h = 31 * h + Float.hashCode(this.label);
        h = 31 * h + Float.hashCode(this.caption);
        return h;
    }
    @Override
    public final String toString() {
        return "TypeScale(display=" + display + ", headline=" + headline + ", title=" + title +
            ", body=" + body + ", label=" + label + ", caption=" + caption + ")";
    }
    /**
     * 可序列化辅助类型。
     */
    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * A shared instance with no per-call state; Companion.serializer returns it.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        private $serializer() {
        }
        
        static {
            // Elements are added in field order, so indices 0–5 used when encoding and decoding
            // refer to display through caption.
            RecordDescriptor record = new RecordDescriptor("wiki.zyue.timeline.shared.model.theme.TypeScale", INSTANCE, 6);
            record.addElement("display", true);
            record.addElement("headline", true);
            record.addElement("title", true);
            record.addElement("body", true);
            record.addElement("label", true);
            record.addElement("caption", true);
            descriptor = record;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TypeScale value) {
            // Each size is written only when defaults are requested or it differs from its
            // default. For example, body 16.0 is written as element 3, and body 15.0 is skipped.
            CompositeElementEncoder struct = encoder.beginStructure(descriptor);
            boolean writeAll = struct.shouldEncodeElementDefault(descriptor) ||
                Float.compare(value.display, 34.0f) != 0;
            if (writeAll) {
                struct.encodeFloatElement(descriptor, 0, value.display);
            }
            writeAll = struct.shouldEncodeElementDefault(descriptor) ||
                Float.compare(value.headline, 24.0f) != 0;
            if (writeAll) {
                struct.encodeFloatElement(descriptor, 1, value.headline);
            }
            writeAll = struct.shouldEncodeElementDefault(descriptor) ||
                Float.compare(value.title, 18.0f) != 0;
            if (writeAll) {
                struct.encodeFloatElement(descriptor, 2, value.title);
            }
            writeAll = struct.shouldEncodeElementDefault(descriptor) ||
                Float.compare(value.body, 15.0f) != 0;
            if (writeAll) {
                struct.encodeFloatElement(descriptor, 3, value.body);
            }
            writeAll = struct.shouldEncodeElementDefault(descriptor) ||
                Float.compare(value.label, 13.0f) != 0;
            if (writeAll) {
                struct.encodeFloatElement(descriptor, 4, value.label);
            }
            writeAll = struct.shouldEncodeElementDefault(descriptor) ||
                Float.compare(value.caption, 12.0f) != 0;
            if (writeAll) {
                struct.encodeFloatElement(descriptor, 5, value.caption);
            }
            // Closes the structure opened by beginStructure, after the last element write.
            struct.endStructure(descriptor);
        }

        @Override
        public final TypeScale deserialize(Decoder decoder) {
            // The zero locals only reach the result when their bit in seen stays clear, and then
            // the constructor swaps them for defaults.
            CompositeDecoder struct = decoder.beginStructure(descriptor);
            int index = 0;
            float display = 0.0f;
    
            float headline = 0.0f;
    
            float title = 0.0f;
    
            float body = 0.0f;
    
            float label = 0.0f;
            float caption = 0.0f;
            // Gets one bit per element index read, using the constructor's mask layout.
            int seen = 0;
    
            boolean loop = true;
            while (loop) {
                // Elements may come in any order, and the loop stops when the decoder returns -1.
                // A repeated element overwrites the earlier value.
                index = struct.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        // 所有元素已读完
                        loop = false;
                        break;
                    case 0:
                        display = struct.decodeFloatElement(descriptor, 0);
                        seen |= 1 << 0;
                        break;
                    case 1:
                        headline = struct.decodeFloatElement(descriptor, 1);
                        seen |= 1 << 1;
                        break;
                    case 2:
                        title = struct.decodeFloatElement(descriptor, 2);
                        seen |= 1 << 2;
                        break;
                    case 3:
                        body = struct.decodeFloatElement(descriptor, 3);
                        seen |= 1 << 3;
                        break;
                    case 4:
                        label = struct.decodeFloatElement(descriptor, 4);
                        seen |= 1 << 4;
                        break;
                    case 5:
                        caption = struct.decodeFloatElement(descriptor, 5);
                        seen |= 1 << 5;
                        break;
                    default:
                        // Any index outside -1..5 is passed to ErrorReporter.reportInvalidIndex.
                        ErrorReporter.reportInvalidIndex(index);
                        return null;
                }
            }
            struct.endStructure(descriptor);
            // Example: input with display 40 and caption 11 gives seen 0x21. Headline, title, body
            // and label then come back as 24, 18, 15 and 13.
            return new TypeScale(seen, display, headline, title, body, label, caption);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One float serializer per element, in descriptor order.
            return new KSerializer[]{
                FloatSerializer.INSTANCE,
                FloatSerializer.INSTANCE,
                FloatSerializer.INSTANCE,
                FloatSerializer.INSTANCE,
                FloatSerializer.INSTANCE,
                FloatSerializer.INSTANCE
            };
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            // An untyped bridge for the interface; a non-TypeScale argument throws
            // ClassCastException.
            serialize(encoder, (TypeScale) object);
        }
    }
    public static final class Companion {

        public final KSerializer<TypeScale> serializer() {
            // Returns the single $serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
