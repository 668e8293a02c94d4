/*
 * Holds a nullable `etag` string and a list of themes, together with a kotlinx serializer in which
 * both elements are optional. The list's element serializer sits lazily in slot 1 of the shared
 * `serializers` array, which `childSerializers`, `deserialize` and `serialize` all read. On
 * writing, a null `etag` and a `themes` value equal to the shared empty list are left out unless
 * the encoder asks for defaults. On reading, the `seen` constructor puts back null and the shared
 * empty list for whichever element was absent, so an empty structure decodes to a valid object.
 */
package wiki.zyue.timeline.client.data.theme;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.ElementSerializerFactory;
import unnamed.WithSerializer;

@WithSerializer
public final class ThemeCache {
    public final String etag;
    public final List themes;

    /**
     * Only `themes` is checked against null; `etag` may be null.
     */
    public ThemeCache(String etag, List themes) {
        themes.getClass();
        this.etag = etag;
        this.themes = themes;
    }

    public static final Companion Companion = new Companion();


    /**
     * Returns the same singleton as `Companion.serializer()`.
     */
    public static KSerializer<ThemeCache> serializer() {

        return $serializer.INSTANCE;

    }

    public static final class Companion {
        public static KSerializer<ThemeCache> serializer() {
            return ThemeCache.$serializer.INSTANCE;
        }
    }


    /**
     * Indexed by element number: slot 0 is null because `etag` uses the String serializer
     * directly, and slot 1 creates the themes serializer on its first `getValue()` and reuses it
     * after that.
     */
    public static final Lazy[] serializers = {null, StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new ElementSerializerFactory(12))};

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            RecordDescriptor serialDescriptorImpl = new RecordDescriptor(
                    "wiki.zyue.timeline.client.data.theme.ThemeCache", INSTANCE, 2);
            // Both flags are true, so both elements are optional and a structure with neither
            // still decodes.
            serialDescriptorImpl.addElement("etag", true);
            serialDescriptorImpl.addElement("themes", true);
            descriptor = serialDescriptorImpl;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = serializers;
            // `etag` is wrapped as nullable so that an explicit null value is accepted for element
            // 0.
            return new KSerializer[]{ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
                    (KSerializer) lazyArr[1].getValue()};
        }


        @Override
        public final ThemeCache deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            Lazy[] lazyArr = serializers;
            String etag = null;
            List themes = null;
            int bitMask = 0;
            boolean elemReading = true;
            while (elemReading) {
                int elemIndex = composite.decodeElementIndex(serialDesc);
                switch (elemIndex) {
                    case -1: {
                        elemReading = false;
                        break;
                    }
                    case 0: {
                        // The value decoded so far is passed along as the previous value, and a
                        // later duplicate of the element replaces it.
                        etag = (String) composite.decodeNullableSerializableElement(serialDesc,
                                0, StringSerializer.INSTANCE, etag);
                        bitMask |= 0b01;
                        break;
                    }
                    case 1: {
                        themes = (List) composite.decodeSerializableElement(serialDesc,
                                1, (KSerializer) lazyArr[1].getValue(), themes);
                        bitMask |= 0b10;
                        break;
                    }
                    default: {
                        ErrorReporter.throwUnknownFieldException(elemIndex);
                        return null;
                    }
                }
            }
            composite.endStructure(serialDesc);
            // Input holding only `etag` gives bitMask 1, so `themes` becomes the shared empty
            // list. An empty structure gives 0, so `etag` is null and `themes` is empty.
            return new ThemeCache(bitMask, etag, themes);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }


        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ThemeCache) obj);
        }

        public final void serialize(Encoder encoder, ThemeCache obj) {
            encoder.getClass();
            obj.getClass();
            List themesVal = obj.themes;
            String etagVal = obj.etag;
            SerialDescriptor serialDesc = descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(serialDesc);
            Lazy[] lazyArr = serializers;
            // A null `etag` is skipped unless defaults are requested; it decodes back to null
            // because its bit stays clear.
            if (composite.shouldEncodeElementDefault(serialDesc) || etagVal != null) {
                composite.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, etagVal);
            }
            // `themes` is written only when it differs from the shared empty list, which is also
            // what decoding puts in when the element is absent.
            if (composite.shouldEncodeElementDefault(serialDesc) || !Objects2.areEqual(themesVal, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDesc, 1, (KSerializer) lazyArr[1].getValue(), themesVal);
            }
            composite.endStructure(serialDesc);
        }
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeCache)) {
            return false;
        }
        ThemeCache otherval = (ThemeCache) other;
        if (!Objects2.areEqual(this.etag, otherval.etag)) {
            return false;
        }
        if (!Objects2.areEqual(this.themes, otherval.themes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines 31 times the hash of `etag` (0 when null) with the hash of `themes`.
        return this.themes.hashCode() + (this.etag == null ? 0 : this.etag.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "ThemeCache(etag=" + etag + ", themes=" + themes + ")";
    }


    // Used by the serializer; bits of `seen` mark which fields were read.
    public ThemeCache(int seen, String etag, List list) {
        // There is no required-field check here, because every element is optional and even a
        // `seen` of 0 is accepted.
        if ((seen & 1) == 0) {
            this.etag = null;
        } else {
            this.etag = etag;
        }
        if ((seen & 2) == 0) {
            // The shared empty list is used instead of null, so `themes` is non-null after
            // decoding even when the element was absent.
            this.themes = EmptyList.INSTANCE;
        } else {
            this.themes = list;
        }
    }
}
