/*
 * Models a response made of a list of ThemeEntry values and a list of strings, and moves it to and
 * from a serialized form through the nested $serializer. The static serializers array holds both
 * list serializers, each made from a supplier through RuntimeShortcuts.H with PUBLICATION mode.
 * childSerializers, deserialize and serialize all read the serializers from that array by element
 * index. Decoding sets one mask bit per element seen; the three-argument constructor refuses a
 * missing themes and substitutes EmptyListHolder.f for a missing offline. Encoding skips offline
 * when it equals that default, unless z(descriptor) is true.
 */
package wiki.zyue.timeline.shared.api.config;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ErrorReporter;
import unnamed.SerializerSupplier;
import unnamed.IndexedElementDecoder;
import unnamed.ShortCompositeEncoder;
import kotlin.LazyThreadSafetyMode;
import unnamed.ShortGeneratedSerializer;
import unnamed.GeneratedSerializerTag;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.EmptyListHolder;
import unnamed.GeneratedSerialDescriptor;
import unnamed.RuntimeShortcuts;
import unnamed.LazySerializerRef;
import unnamed.SerializableClassTag;

/**
 * Two list elements: themes (index 0, required) and offline (1, defaults to EmptyListHolder.f). The
 * descriptor, the lazies array, the decode switch and the mask bits all share this order.
 */
@SerializableClassTag
public final class ThemesResponse {
    /**
     * Element 0, read through serializers[0], whose element serializer is
     * ThemeEntry.$serializer.INSTANCE.
     */
    public final List themes;
    /**
     * Element 1; when absent from the input it holds EmptyListHolder.f, the same value serialize
     * compares against before leaving it out.
     */
    public final List offline;
    public static final Companion Companion = new Companion();

    /**
     * Returns the same singleton as Companion.serializer().
     */
    public static KSerializer<ThemesResponse> serializer() {
        return $serializer.INSTANCE;
    }
    // Lazily created serializers for the two list elements.
    public static final LazySerializerRef[] serializers;

    static {
        // A list of ThemeEntry, and a list of theme ids.
        unnamed.ValueProvider themesSerializer = () -> new unnamed.CollectionSerializer(ThemeEntry.$serializer.INSTANCE, 0);
        // PUBLICATION is the kotlin.LazyThreadSafetyMode that lets several threads run an
        // initializer while only one resulting value is published; both entries receive it.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Slot 0 serves themes and slot 1 serves offline, so the array indices equal the
        // descriptor indices.
        serializers = new LazySerializerRef[]{RuntimeShortcuts.H(mode, themesSerializer),
                RuntimeShortcuts.H(mode, (unnamed.ValueProvider) () -> new unnamed.CollectionSerializer(unnamed.StringSerializer.INSTANCE, 0))};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThemesResponse)) {
            return false;
        } else {
            ThemesResponse response = (ThemesResponse) other;
            if (!KotlinIntrinsicsHelpers.h(this.themes, response.themes)) {
                return false;
            } else {
                return KotlinIntrinsicsHelpers.h(this.offline, response.offline);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: themes hashing to 7 and offline hashing to 1 give 7*31+1 = 218.
        return this.themes.hashCode() * 31 + this.offline.hashCode();
    }

    @Override
    public final String toString() {
        return "ThemesResponse(themes=" + this.themes + ", offline=" + this.offline + ")";
    }

    // Used by the serializer: bit n of seen is set when element n was read.
    public ThemesResponse(int seen, List themes, List offline) {
        // Bit 0 is the themes bit; with seen=2 (only offline read), W is called and the
        // constructor never completes.
        if ((seen & 1) != 1) {
            RuntimeShortcuts.W(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.themes = themes;
        // With mask 1 (only themes read), offline is EmptyListHolder.f regardless of the argument.
        if ((seen & 2) == 0) {
            this.offline = EmptyListHolder.f;
        } else {
            this.offline = offline;
        }

    }

    public static final class Companion {
        public static KSerializer<ThemesResponse> serializer() {
            return ThemesResponse.$serializer.INSTANCE;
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
            serialize(encoder, (ThemesResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializerRef[] lazies = ThemesResponse.serializers;
            // Each getValue is called when the array is built, so both list serializers are
            // obtained through their lazies here.
            return new KSerializer[]{(KSerializer) lazies[0].getValue(), (KSerializer) lazies[1].getValue()};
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
        public final ThemesResponse deserialize(Decoder decoder) {
            // Calling getClass fails fast with a NullPointerException when decoder is null.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            IndexedElementDecoder composite = decoder.beginStructure(descriptor);
            // The lazies are fetched per element below, so only serializers for elements actually
            // present are requested during decoding.
            LazySerializerRef[] lazies = ThemesResponse.serializers;
            boolean reading = true;
            int bitMask = 0;
            List themes = null;
            List offline = null;
            while (reading) {
                int elementIndex = composite.m(descriptor);
                switch (elementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The list read so far is passed back in; bit 0 stays set if element 0
                        // appears more than once.
                        themes = (List) composite.u(descriptor, 0, (KSerializer) lazies[0].getValue(), themes);
                        bitMask |= 1;
                        break;
                    case 1:
                        offline = (List) composite.u(descriptor, 1, (KSerializer) lazies[1].getValue(), offline);
                        bitMask |= 2;
                        break;
                    default:
                        // Any index other than -1, 0 or 1 goes to ErrorReporter, and no
                        // ThemesResponse is returned.
                        ErrorReporter.reportInvalidIndex(elementIndex);
                        return null;
                }
            }
            composite.b(descriptor);
            // The constructor turns a mask without bit 1 into the EmptyListHolder.f default and
            // rejects a mask without bit 0.
            return new ThemesResponse(bitMask, themes, offline);
        }

        public final void serialize(Encoder encoder, ThemesResponse value) {
            encoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            ShortCompositeEncoder composite = encoder.beginStructure(descriptor);
            LazySerializerRef[] lazies = ThemesResponse.serializers;
            KSerializer themesSerializer = (KSerializer) lazies[0].getValue();
            // themes is required, so it is passed on every call with no default check.
            composite.h(descriptor, 0, themesSerializer, value.themes);
            // The empty default is written only when the format asks for it.
            if (composite.z(descriptor) || !KotlinIntrinsicsHelpers.h(value.offline, EmptyListHolder.f)) {
                composite.h(descriptor, 1, (KSerializer) lazies[1].getValue(), value.offline);
            }
            composite.b(descriptor);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count of 2 and the order of the l calls fix indices 0 and 1 shared with the
            // lazies, the switch and the mask.
            GeneratedSerialDescriptor elements = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.config.ThemesResponse", instance, 2);
            elements.l("themes", false);
            // offline is the only element added with true, matching the one field the constructor
            // defaults.
            elements.l("offline", true);
            descriptor = elements;
        }
    }
}
