/*
 * Holds one theme record with a required spec and two optional fields, preview and sort, and
 * converts it to and from a serialized form through the nested $serializer. Decoding accepts
 * elements in any order, ORs one bit per element into a mask, and passes that mask to the
 * four-argument constructor. The constructor rejects a record without spec and fills an absent
 * preview or sort with false or 0. Encoding always passes spec to the encoder, and passes preview
 * and sort only when they differ from those defaults or when composite.z(descriptor) is true.
 * Companion.serializer() and $serializer.INSTANCE return the same singleton.
 */
package wiki.zyue.timeline.shared.api.config;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ErrorReporter;
import unnamed.SerializableText;
import unnamed.IndexedElementDecoder;
import unnamed.ShortCompositeEncoder;
import unnamed.ShortGeneratedSerializer;
import unnamed.GeneratedSerializerTag;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.GeneratedSerialDescriptor;
import unnamed.RuntimeShortcuts;
import unnamed.IntSerializerRef;
import unnamed.SerializableClassTag;
import unnamed.JsonElementSerializerRef;
import unnamed.xr;

@SerializableClassTag
public final class ThemeEntry {
    public static final Companion Companion = new Companion();
    /**
     * Element 0 and the only required element; it is read and written with
     * JsonElementSerializerRef.a, and deserialize casts that result to SerializableText.
     */
    public final SerializableText spec;
    public final boolean preview;
    public final int sort;

    // Used by the serializer: bit n of seen is set when element n was read.
    public ThemeEntry(int seen, SerializableText spec, boolean preview, int sort) {
        // Bit 0 is the spec bit: when it is clear, W is called and the constructor never
        // completes, so seen=6 (preview and sort read, spec missing) builds no object.
        if ((seen & 0x00000001) != 1) {
            RuntimeShortcuts.W(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.spec = spec;
            // These are the same defaults serialize leaves out, so an omitted field decodes back
            // to its value: seen=1 yields preview=false and sort=0 whatever arguments were passed.
            if ((seen & 0x00000002) == 0) {
                this.preview = false;
            } else {
                this.preview = preview;
            }
            if ((seen & 0x00000004) == 0) {
                this.sort = 0;
            } else {
                this.sort = sort;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThemeEntry)) {
            return false;
        } else {
            ThemeEntry entry = (ThemeEntry) other;
            if (!KotlinIntrinsicsHelpers.h(this.spec, entry.spec)) {
                return false;
            } else if (this.preview != entry.preview) {
                return false;
            } else {
                return this.sort == entry.sort;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: with spec hash h, preview=true and sort=2, this gives (h*31+1231)*31+2, since
        // Boolean.hashCode(true) is 1231 (false is 1237).
        int result = this.spec.hashCode() * 31;
        result = (result + Boolean.hashCode(this.preview)) * 31;
        return result + Integer.hashCode(this.sort);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ThemeEntry(spec=").append(this.spec).append(", preview=").append(this.preview)
                .append(", sort=").append(this.sort).append(")").toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ThemeEntry.$serializer.INSTANCE;
        }
    }

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ThemeEntry) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array order must match the descriptor indices: 0 spec, 1 preview, 2 sort.
            return new KSerializer[]{JsonElementSerializerRef.a, xr.a, IntSerializerRef.a};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return KotlinIntrinsicsHelpers.l;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ThemeEntry deserialize(Decoder decoder) {
            // Calling getClass fails fast with a NullPointerException when decoder is null.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            IndexedElementDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            // Bit n is set when element n is read; the constructor uses it to tell a missing field
            // from one that carries its default value.
            int bitMask = 0;
            SerializableText spec = null;
            boolean preview = false;
            int sort = 0;
            while (reading) {
                int elementIndex = composite.m(descriptor);
                switch (elementIndex) {
                    // An index of -1 ends the loop; any other index is handled once per
                    // appearance, so elements may come in any order.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The spec read so far is passed back in along with its serializer; bit 0
                        // stays set if element 0 appears again.
                        spec = (SerializableText) composite.u(descriptor, 0, JsonElementSerializerRef.a, spec);
                        bitMask |= 1;
                        break;
                    case 1:
                        preview = composite.f(descriptor, 1);
                        bitMask |= 2;
                        break;
                    case 2:
                        sort = composite.y(descriptor, 2);
                        bitMask |= 4;
                        break;
                    default:
                        // Any index outside -1..2 goes to ErrorReporter, and no ThemeEntry is
                        // returned.
                        ErrorReporter.reportInvalidIndex(elementIndex);
                        return null;
                }
            }
            composite.b(descriptor);
            // The mask constructor, not this method, applies the defaults and the required-spec
            // check.
            return new ThemeEntry(bitMask, spec, preview, sort);
        }

        public final void serialize(Encoder encoder, ThemeEntry value) {
            encoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            ShortCompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.h(descriptor, 0, JsonElementSerializerRef.a, value.spec);
            // Defaults are written only when the format asks for them.
            if (composite.z(descriptor) || value.preview) {
                composite.A(descriptor, 1, value.preview);
            }
            // Unlike A, p takes the element index first and the descriptor last; sort=3 is always
            // written, while sort=0 is written only when z(descriptor) is true.
            if (composite.z(descriptor) || value.sort != 0) {
                composite.p(2, value.sort, descriptor);
            }
            composite.b(descriptor);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count of 3 and the order of the l calls fix the indices used by the switch, the
            // mask bits and childSerializers.
            GeneratedSerialDescriptor elements = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.config.ThemeEntry", instance, 3);
            // spec is the only element added with false; the two added with true are the ones the
            // constructor defaults.
            elements.l("spec", false);
            elements.l("preview", true);
            elements.l("sort", true);
            descriptor = elements;
        }
    }
}
