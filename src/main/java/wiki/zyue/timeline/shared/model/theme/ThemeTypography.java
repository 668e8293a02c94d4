/*
 * Describes the fonts and type scale of a theme, where every value is optional. Absent values
 * default to NOTO_SANS_SC for both fonts and a new TypeScale. Font elements use serializers kept
 * in a static array of lazy values, while scale uses TypeScale's own serializer.
 * $serializer.deserialize records present elements as bits for the bitmask constructor, which
 * fills in the rest, and serialize omits values equal to those defaults unless the encoder asks
 * for them. ThemeSpec builds its default typography through the int constructor and compares
 * against it when deciding whether to write this element.
 */
package wiki.zyue.timeline.shared.model.theme;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.FontId;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.ValueSerializerFactory;
import unnamed.WithSerializer;

@WithSerializer
public final class ThemeTypography {
    public static final Companion Companion = new Companion();
    // Lazily created serializers for headingFont and bodyFont; scale has none here.
    public static final LazyValue[] serializers;
    public final FontId headingFont;
    public final FontId bodyFont;
    public final TypeScale scale;

    static {
        // The array holds one lazy entry per font element at positions 0 and 1 and null at
        // position 2. All readers index it by element position and call getValue only on entries 0
        // and 1, so entry 2 is never dereferenced.
        ValueSerializerFactory headingFactory = new ValueSerializerFactory(22);
        LazyMode mode = LazyMode.PUBLICATION;
        serializers = new LazyValue[]{StateFactory.lazy(mode, headingFactory), StateFactory.lazy(mode, new ValueSerializerFactory(23)), null};
    }

    /**
     * defaultMarker is never read, so every call, including ThemeSpec's new ThemeTypography(7),
     * yields NOTO_SANS_SC for both fonts and a new TypeScale. These are the same values the
     * bitmask constructor uses for absent elements.
     */
    public ThemeTypography(int defaultMarker) {
        FontId family = FontId.NOTO_SANS_SC;
        TypeScale typeScale = new TypeScale();
        this.headingFont = family;
        this.bodyFont = this.headingFont;
        this.scale = typeScale;
    }

    // Used by the deserializer: each bit of seenFields marks a property that was present in the input.
    public ThemeTypography(
            int seenFields,
            FontId headingFont,
            FontId bodyFont,
            TypeScale scale) {
        // No element is required, so there is no missing-field check; bits 1, 2 and 4 mark
        // headingFont, bodyFont and scale. Example: seenFields 2 keeps the decoded bodyFont and
        // defaults headingFont to NOTO_SANS_SC and scale to a new TypeScale.
        this.headingFont = (seenFields & 1) == 0 ? FontId.NOTO_SANS_SC : headingFont;
        if ((seenFields & 2) == 0) {
            this.bodyFont = FontId.NOTO_SANS_SC;
        } else {
            this.bodyFont = bodyFont;
        }
        if ((seenFields & 4) == 0) {
            this.scale = new TypeScale();
            return;
        }
        this.scale = scale;
    }

    /**
     * Compares fonts by reference with != and scale through Objects2.areEqual; serialize uses the
     * same reference test against NOTO_SANS_SC.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ThemeTypography)) {
            return false;
        }

        ThemeTypography that = (ThemeTypography) o;

        if (headingFont != that.headingFont) {
            return false;
        }

        if (bodyFont != that.bodyFont) {
            return false;
        }

        if (!Objects2.areEqual(scale, that.scale)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        // Renders as ThemeTypography(headingFont=…, bodyFont=…, scale=…), with each part produced
        // by its own toString.
        return "ThemeTypography(" + "headingFont=" + headingFont + ", " + ("bodyFont=" + bodyFont + ", ") + "scale=" + scale + ")";
    }

    /**
     * Hashes the three fields that equals compares, folding each in as result * 31 + its hash.
     */
    @Override
    public int hashCode() {
        // A null field contributes 0.
        int result = headingFont == null ? 0 : headingFont.hashCode();
        result = result * 31 + (bodyFont == null ? 0 : bodyFont.hashCode());
        result = result * 31 + (scale == null ? 0 : scale.hashCode());
        return result;
    }

    public static final class Companion {
        /**
         * Returns the same $serializer singleton; unlike ThemeSpec's Companion, this is an
         * instance method with a raw KSerializer return type.
         */
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // All three elements are added with true, matching the constructor's lack of required
            // fields. Element order gives headingFont index 0, bodyFont index 1 and scale index 2.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.model.theme.ThemeTypography", serializer, 3);
            recordDescriptor.addElement("headingFont", true);
            recordDescriptor.addElement("bodyFont", true);
            recordDescriptor.addElement("scale", true);
            descriptor = recordDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] lazySerializers = ThemeTypography.serializers;
            // Calling getValue here obtains both font serializers, and the returned list follows
            // element order.
            return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue(), TypeScale.$serializer.INSTANCE};
        }

        @Override
        public final ThemeTypography deserialize(Decoder decoder) {
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            LazyValue[] lazySerializers = ThemeTypography.serializers;
            FontId headingFont = null;
            FontId bodyFont = null;
            TypeScale typeScale = null;
            int index = 0;
            boolean decodeSequentially = true;

            while (decodeSequentially) {
                // The nested ifs act as a switch on the element index. -1 ends the loop; 0, 1 and
                // 2 each decode one element and set bit 1, 2 or 4. Any other index is reported and
                // makes deserialize return null before endStructure. A repeated element overwrites
                // the earlier value, and the previous value is passed back to the decoder.
                int elementIndex = composite.decodeElementIndex(descriptor);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            if (elementIndex != 2) {
                                ErrorReporter.reportUnknown(elementIndex);
                                return null;
                            }

                            typeScale = (TypeScale) composite.decodeNullableSerializableElement(descriptor, 2, TypeScale.$serializer.INSTANCE, typeScale);
                            index |= 4;
                        } else {
                            bodyFont = (FontId) composite.decodeNullableSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), bodyFont);
                            index |= 2;
                        }
                    } else {
                        headingFont = (FontId) composite.decodeNullableSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), headingFont);
                        index |= 1;
                    }
                } else {
                    decodeSequentially = false;
                }
            }

            composite.endStructure(descriptor);
            // Example: an empty structure leaves index at 0, so all three values come from the
            // constructor defaults.
            return new ThemeTypography(index, headingFont, bodyFont, typeScale);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            this.serialize(encoder, (ThemeTypography) o);
        }

        public final void serialize(Encoder encoder, ThemeTypography themeTypography) {
            TypeScale typeScale = themeTypography.scale;
            FontId bodyFont = themeTypography.bodyFont;
            FontId headingFont = themeTypography.headingFont;

            CompositeElementEncoder beginStructure = encoder.beginStructure(descriptor);
            LazyValue[] lazySerializers = ThemeTypography.serializers;
            // headingFont is compared to NOTO_SANS_SC by reference. When they match and the
            // encoder does not ask for defaults, the element is left out and decodes back to the
            // same constant.
            if (beginStructure.shouldEncodeElementDefault(descriptor) || headingFont != FontId.NOTO_SANS_SC) {
                KSerializer headingSerializer = (KSerializer) lazySerializers[0].getValue();
                beginStructure.encodeNullableSerializableElement(descriptor, 0, headingSerializer, headingFont);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || bodyFont != FontId.NOTO_SANS_SC) {
                KSerializer bodySerializer = (KSerializer) lazySerializers[1].getValue();
                beginStructure.encodeNullableSerializableElement(descriptor, 1, bodySerializer, bodyFont);
            }
            // A scale equal to new TypeScale() is skipped, so an all-default typography encodes as
            // an empty structure.
            if (beginStructure.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(typeScale, new TypeScale())) {
                beginStructure.encodeNullableSerializableElement(descriptor, 2, TypeScale.$serializer.INSTANCE, typeScale);
            }
            beginStructure.endStructure(descriptor);
        }
    }
}
