/*
 * Holds an immutable theme description of eleven values and converts it to and from a
 * kotlinx.serialization structure. The values are identifiers, two version numbers, light and dark
 * colour sets, and nested typography, shape, timeline and motion settings. The nested $serializer
 * reads elements in any order and records each one it sees as the bit 1 << element index. It
 * passes that mask to the bitmask constructor, which rejects input lacking id, name, light or dark
 * and fills every other absent value with a default. When writing, serialize skips each optional
 * value that equals that same default unless the encoder asks for defaults, so a written spec
 * reads back with the same field values. equals, hashCode and toString cover all eleven fields.
 */
package wiki.zyue.timeline.shared.model.theme;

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

@WithSerializer
public final class ThemeSpec {
    public static final Companion Companion = new Companion();

    /**
     * Returns the shared $serializer singleton, which is created once in that class's static
     * block.
     */
    public static KSerializer<ThemeSpec> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Field order here matches the descriptor's element order and the bit order used by the
     * bitmask constructor: id is element 0 (bit 1) and so on through motion, element 10 (bit
     * 0x400).
     */
    public final String id;
    public final String name;
    public final String description;
    public final int version;
    public final int minAppVersion;
    public final ThemeColors light;
    public final ThemeColors dark;
    public final ThemeTypography typography;
    public final ThemeShapes shapes;
    public final TimelineStyle timeline;
    public final MotionSpec motion;

    public ThemeSpec(
            String id,
            String name,
            String description,
            int version,
            int minAppVersion,
            ThemeColors light,
            ThemeColors dark,
            ThemeTypography typography,
            ThemeShapes shapes,
            TimelineStyle timeline,
            MotionSpec motion) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.version = version;
        this.minAppVersion = minAppVersion;
        this.light = light;
        this.dark = dark;
        this.typography = typography;
        this.shapes = shapes;
        this.timeline = timeline;
        this.motion = motion;
    }

    /**
     * Convenience constructor in which bits of defaultMarker choose between a passed value and a
     * default. Bit 8 set gives version 1 and clear gives 2; bit 0x80 replaces typography with new
     * ThemeTypography(7); bit 0x200 replaces timeline with new TimelineStyle(63). minAppVersion is
     * fixed at 1, and shapes and motion are always fresh defaults. Example: defaultMarker 0x288
     * yields version 1 with default typography and timeline, while 0 yields version 2 and keeps
     * both passed objects.
     */
    public ThemeSpec(
            String id,
            String name,
            String description,
            ThemeColors light,
            ThemeColors dark,
            ThemeTypography typography,
            TimelineStyle timeline,
            int defaultMarker
    ) {
        this(id, name, description, (defaultMarker & 8) != 0 ? 1 : 2, 1, light, dark, (defaultMarker & 0x80) != 0 ? new ThemeTypography(7) : typography, new ThemeShapes(), (defaultMarker & 0x200) != 0 ? new TimelineStyle(63) : timeline, new MotionSpec());
    }

    // Used by the deserializer: each bit of seenFields marks a property that was present in the input.
    public ThemeSpec(
            int seenFields,
            String id,
            String name,
            String description,
            int version,
            int minAppVersion,
            ThemeColors light,
            ThemeColors dark,
            ThemeTypography typography,
            ThemeShapes shapes,
            TimelineStyle timeline,
            MotionSpec motion) {
        // id, name, light and dark are required
        if (99 != (seenFields & 0x63)) {
            // The mask and descriptor are handed to StateFactory.throwMissingFields. Example:
            // seenFields 0x23 (id, name and light, but no dark) gets here because 0x23 & 0x63 is
            // 0x23, not 0x63.
            StateFactory.throwMissingFields(seenFields, 99, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Each optional value below falls back to the same default that $serializer.serialize
        // compares against before omitting it, which keeps round trips stable. Here description
        // becomes the empty string, and version and minAppVersion become 1.
        if ((seenFields & 4) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((seenFields & 8) == 0) {
            this.version = 1;
        } else {
            this.version = version;
        }
        if ((seenFields & 0x10) == 0) {
            this.minAppVersion = 1;
        } else {
            this.minAppVersion = minAppVersion;
        }
        this.light = light;
        this.dark = dark;
        if ((seenFields & 0x80) == 0) {
            // new ThemeTypography(7) never reads its argument and builds the all-default
            // typography.
            this.typography = new ThemeTypography(7);
        } else {
            this.typography = typography;
        }
        if ((seenFields & 0x100) == 0) {
            this.shapes = new ThemeShapes();
        } else {
            this.shapes = shapes;
        }
        if ((seenFields & 0x200) == 0) {
            // TimelineStyle(63) and the no-argument ThemeShapes and MotionSpec constructors supply
            // the remaining defaults, and a new object is built for each instance rather than
            // shared.
            this.timeline = new TimelineStyle(63);
        } else {
            this.timeline = timeline;
        }
        if ((seenFields & 0x400) == 0) {
            this.motion = new MotionSpec();
            return;
        }
        this.motion = motion;
    }

    // Bits in mask select which values are taken over from spec.
    public static ThemeSpec copy$default(ThemeSpec spec, String id, String name, String description, ThemeColors light, ThemeColors dark, int mask) {
        // id and name always come from the arguments, and minAppVersion, typography, shapes,
        // timeline and motion always come from spec. Bit 4 keeps spec.description, bit 8 keeps
        // spec.version (clear resets it to 1), bit 32 keeps spec.light and bit 64 keeps spec.dark.
        // Example: mask 0x60 keeps both colour sets from spec, takes the passed description and
        // sets version to 1.
        String newDescription;
        if ((mask & 4) != 0) {
            newDescription = spec.description;
        } else {
            newDescription = description;
        }
        return new ThemeSpec(id, name, newDescription,
                (mask & 8) != 0 ? spec.version : 1,
                spec.minAppVersion,
                (mask & 32) != 0 ? spec.light : light,
                (mask & 64) != 0 ? spec.dark : dark,
                spec.typography, spec.shapes, spec.timeline, spec.motion);
    }

    /**
     * Compares all eleven fields in declaration order, the two ints by value and the rest through
     * Objects2.areEqual, and returns false at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ThemeSpec)) {
            return false;
        }

        ThemeSpec that = (ThemeSpec) o;

        if (!Objects2.areEqual(id, that.id)) {
            return false;
        }

        if (!Objects2.areEqual(name, that.name)) {
            return false;
        }

        if (!Objects2.areEqual(description, that.description)) {
            return false;
        }
        if (version != that.version) {
            return false;
        }

        if (minAppVersion != that.minAppVersion) {
            return false;
        }

        if (!Objects2.areEqual(light, that.light)) {
            return false;
        }

        if (!Objects2.areEqual(dark, that.dark)) {
            return false;
        }

        if (!Objects2.areEqual(typography, that.typography)) {
            return false;
        }

        if (!Objects2.areEqual(shapes, that.shapes)) {
            return false;
        }

        if (!Objects2.areEqual(timeline, that.timeline)) {
            return false;
        }

        if (!Objects2.areEqual(motion, that.motion)) {
            return false;
        }

        return true;
    }

    /**
     * Produces text of the form ThemeSpec(id=…, name=…, …, motion=…), with each nested object
     * rendered by its own toString.
     */
    @Override
    public String toString() {
        return "ThemeSpec(" + "id=" + id + ", "
                + ("name=" + name + ", ")
                + ("description=" + description + ", ")
                + ("version=" + version + ", ")
                + ("minAppVersion=" + minAppVersion + ", ")
                + ("light=" + light + ", ") + ("dark=" + dark + ", ") + ("typography=" + typography + ", ") + ("shapes=" + shapes + ", ") + (
                "timeline=" + timeline + ", ") + "motion=" + motion + ")";
    }

    @Override
    public int hashCode() {
        // Combines the same eleven fields that equals uses, folding each in as result * 31 + its
        // hash, with the two ints added directly. hashCode is called on every reference field
        // without a null check, so a ThemeSpec with any null object field throws
        // NullPointerException here.
        int result = id.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + description.hashCode();
        result = result * 31 + version;
        result = result * 31 + minAppVersion;
        result = result * 31 + light.hashCode();
        result = result * 31 + dark.hashCode();
        result = result * 31 + typography.hashCode();
        result = result * 31 + shapes.hashCode();
        result = result * 31 + timeline.hashCode();
        result = result * 31 + motion.hashCode();
        return result;
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * Single stateless instance, set in the static block below; both serializer() methods
         * return it.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Declares eleven elements whose order fixes the element indices used in deserialize
            // and serialize. The boolean passed with each name is false exactly for id, name,
            // light and dark, the four fields that the bitmask constructor requires.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.model.theme.ThemeSpec", serializer, 11);
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("name", false);
            recordDescriptor.addElement("description", true);
            recordDescriptor.addElement("version", true);
            recordDescriptor.addElement("minAppVersion", true);
            recordDescriptor.addElement("light", false);
            recordDescriptor.addElement("dark", false);
            recordDescriptor.addElement("typography", true);
            recordDescriptor.addElement("shapes", true);
            recordDescriptor.addElement("timeline", true);
            recordDescriptor.addElement("motion", true);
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
            // Returns one serializer per element in element-index order; light and dark share the
            // ThemeColors serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, ThemeColors.$serializer.INSTANCE, ThemeColors.$serializer.INSTANCE, ThemeTypography.$serializer.INSTANCE, ThemeShapes.$serializer.INSTANCE, TimelineStyle.$serializer.INSTANCE, MotionSpec.$serializer.INSTANCE};
        }

        @Override
        public final ThemeSpec deserialize(Decoder decoder) {
            // Reads elements in whatever order the decoder reports them until it returns -1,
            // storing each value in a local and setting bit 1 << index in the mask. Locals of
            // absent elements stay null or 0 and are replaced by defaults in the bitmask
            // constructor. A repeated element overwrites the earlier value, and for object
            // elements the previous value is passed back to the decoder.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String id = null;
            TimelineStyle timelineStyle = null;
            MotionSpec motionSpec = null;
            int index = 0;
            String name = null;
            String description = null;
            int version = 0;
            int minAppVersion = 0;
            ThemeColors light = null;
            ThemeColors dark = null;
            ThemeTypography themeTypography = null;
            ThemeShapes themeShapes = null;
            boolean decodeSequentially = true;

            while (decodeSequentially) {
                // Example: input with id, name, version, light and dark builds index 1|2|8|32|64 =
                // 107. That mask passes the 0x63 check, and the constructor then defaults
                // description to "", minAppVersion to 1 and all four style objects.
                int elementIndex = composite.decodeElementIndex(ThemeSpec.$serializer.descriptor);
                switch (elementIndex) {
                    case -1:
                        decodeSequentially = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(ThemeSpec.$serializer.descriptor, 0);
                        index |= 1;
                        break;
                    case 1:
                        name = composite.decodeStringElement(ThemeSpec.$serializer.descriptor, 1);
                        index |= 2;
                        break;
                    case 2:
                        description = composite.decodeStringElement(ThemeSpec.$serializer.descriptor, 2);
                        index |= 4;
                        break;
                    case 3:
                        version = composite.decodeIntElement(ThemeSpec.$serializer.descriptor, 3);
                        index |= 8;
                        break;
                    case 4:
                        minAppVersion = composite.decodeIntElement(ThemeSpec.$serializer.descriptor, 4);
                        index |= 16;
                        break;
                    case 5:
                        light = (ThemeColors) composite.decodeNullableSerializableElement(ThemeSpec.$serializer.descriptor, 5, ThemeColors.$serializer.INSTANCE, light);
                        index |= 32;
                        break;
                    case 6:
                        dark = (ThemeColors) composite.decodeNullableSerializableElement(ThemeSpec.$serializer.descriptor, 6, ThemeColors.$serializer.INSTANCE, dark);
                        index |= 64;
                        break;
                    case 7:
                        themeTypography = (ThemeTypography) composite.decodeNullableSerializableElement(ThemeSpec.$serializer.descriptor, 7, ThemeTypography.$serializer.INSTANCE, themeTypography);
                        index |= 128;
                        break;
                    case 8:
                        themeShapes = (ThemeShapes) composite.decodeNullableSerializableElement(ThemeSpec.$serializer.descriptor, 8, ThemeShapes.$serializer.INSTANCE, themeShapes);
                        index |= 256;
                        break;
                    case 9:
                        timelineStyle = (TimelineStyle) composite.decodeNullableSerializableElement(ThemeSpec.$serializer.descriptor, 9, TimelineStyle.$serializer.INSTANCE, timelineStyle);
                        index |= 512;
                        break;
                    case 10:
                        motionSpec = (MotionSpec) composite.decodeNullableSerializableElement(ThemeSpec.$serializer.descriptor, 10, MotionSpec.$serializer.INSTANCE, motionSpec);
                        index |= 1024;
                        break;
                    default:
                        // An index outside 0..10 is passed to ErrorReporter.reportUnknown, and
                        // deserialize then returns null without calling endStructure.
                        ErrorReporter.reportUnknown(elementIndex);
                        return null;
                }
            }

            // endStructure is reached only after -1 ends the loop; the bitmask constructor then
            // checks the required fields and applies defaults.
            composite.endStructure(descriptor);
            return new ThemeSpec(index, id, name, description, version, minAppVersion, light, dark, themeTypography, themeShapes, timelineStyle, motionSpec);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped entry point for the ObjectSerializer interface; a value that is not a
            // ThemeSpec fails the cast with ClassCastException.
            this.serialize(encoder, (ThemeSpec) o);
        }

        public final void serialize(Encoder encoder, ThemeSpec themeSpec) {
            CompositeElementEncoder beginStructure = encoder.beginStructure(descriptor);
            String id = themeSpec.id;
            MotionSpec motionSpec = themeSpec.motion;
            TimelineStyle timelineStyle = themeSpec.timeline;
            ThemeShapes themeShapes = themeSpec.shapes;
            ThemeTypography themeTypography = themeSpec.typography;
            int minAppVersion = themeSpec.minAppVersion;
            int version = themeSpec.version;
            String description = themeSpec.description;
            // id, name, light and dark are written unconditionally, matching the required set that
            // deserialization enforces.
            beginStructure.encodeStringElement(descriptor, 0, id);
            beginStructure.encodeStringElement(descriptor, 1, themeSpec.name);
            // Each optional element is written only if the encoder's shouldEncodeElementDefault
            // returns true or the value differs from the default that the bitmask constructor
            // would restore. For example, a description of "" is left out and decodes back to "".
            if (beginStructure.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(description, "")) {
                beginStructure.encodeStringElement(descriptor, 2, description);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || version != 1) {
                // encodeIntElement takes index, value, descriptor, unlike the descriptor-first
                // argument order of encodeStringElement.
                beginStructure.encodeIntElement(3, version, descriptor);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || minAppVersion != 1) {
                beginStructure.encodeIntElement(4, minAppVersion, descriptor);
            }
            ThemeColors.$serializer colorsSerializer = ThemeColors.$serializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(descriptor, 5, colorsSerializer, themeSpec.light);
            beginStructure.encodeNullableSerializableElement(descriptor, 6, colorsSerializer, themeSpec.dark);
            // Each object default is compared through Objects2.areEqual against a freshly built
            // instance. ThemeTypography.equals compares fonts and scale, so a typography with both
            // fonts NOTO_SANS_SC and a scale equal to new TypeScale() is omitted.
            if (beginStructure.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(themeTypography, new ThemeTypography(7))) {
                beginStructure.encodeNullableSerializableElement(descriptor, 7, ThemeTypography.$serializer.INSTANCE, themeTypography);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(themeShapes, new ThemeShapes())) {
                beginStructure.encodeNullableSerializableElement(descriptor, 8, ThemeShapes.$serializer.INSTANCE, themeShapes);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(timelineStyle, new TimelineStyle(63))) {
                beginStructure.encodeNullableSerializableElement(descriptor, 9, TimelineStyle.$serializer.INSTANCE, timelineStyle);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(motionSpec, new MotionSpec())) {
                beginStructure.encodeNullableSerializableElement(descriptor, 10, MotionSpec.$serializer.INSTANCE, motionSpec);
            }
            beginStructure.endStructure(descriptor);
        }
    }

    /**
     * Gives instance-style access to the same singleton that the static ThemeSpec.serializer()
     * returns.
     */
    public static final class Companion {
        public static KSerializer<ThemeSpec> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
