/*
 * Describes one cached theme: required `id` and `json` strings, plus optional `preview` and
 * `offline` flags and an int `sort`. Its serializer writes the optional elements only when they
 * differ from their defaults (false, false, 0) or when the encoder asks for defaults. On reading,
 * it sets a bit for each field decoded, and the `seen` constructor throws if `id` or `json` is
 * missing and puts back the defaults for any optional field that was absent. Because of this, an
 * omitted default decodes to the same value it was written from. `equals` and `hashCode` cover all
 * five fields.
 */
package wiki.zyue.timeline.client.data.theme;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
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
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class CachedTheme {
    public final String id;
    public final String json;
    public final boolean preview;
    public final boolean offline;
    public final int sort;

    /**
     * `getClass()` makes a null `id` or `json` throw NullPointerException; the flags and `sort`
     * are taken as given, with no range check.
     */
    public CachedTheme(String id, String json, boolean preview, boolean offline, int sort) {
        id.getClass();
        json.getClass();
        this.id = id;
        this.json = json;
        this.preview = preview;
        this.offline = offline;
        this.sort = sort;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return CachedTheme.$serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The names, in order, fix indices 0 to 4. The true flag on `preview`, `offline` and
            // `sort` marks them optional, while `id` and `json` are required.
            RecordDescriptor serialDescriptorImpl = new RecordDescriptor(
                    "wiki.zyue.timeline.client.data.theme.CachedTheme", INSTANCE, 5);
            serialDescriptorImpl.addElement("id", false);
            serialDescriptorImpl.addElement("json", false);
            serialDescriptorImpl.addElement("preview", true);
            serialDescriptorImpl.addElement("offline", true);
            serialDescriptorImpl.addElement("sort", true);
            descriptor = serialDescriptorImpl;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // The order must match the descriptor: String, String, Boolean, Boolean, Int. One
            // Boolean serializer instance serves both flag elements.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, booleanSerializer, booleanSerializer, IntSerializer.INSTANCE};
        }


        @Override
        public final CachedTheme deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDesc);

            String id = null;
            String json = null;
            // These defaults are only placeholders; the `seen` constructor sets the real default
            // whenever a field's bit is unset.
            boolean preview = false;
            boolean offline = false;
            int sort = 0;
            // Bit layout: 1 is id, 2 is json, 4 is preview, 8 is offline and 16 is sort.
            int bitMask = 0;
            boolean elemReading = true;
            while (elemReading) {
                // Elements can come in any order; a repeated index replaces the earlier value, and
                // -1 ends the loop.
                int elemIndex = composite.decodeElementIndex(serialDesc);
                switch (elemIndex) {
                    case -1: {
                        elemReading = false;
                        break;
                    }
                    case 0: {
                        id = composite.decodeStringElement(serialDesc, 0);
                        bitMask |= 0b01;
                        break;
                    }
                    case 1: {
                        json = composite.decodeStringElement(serialDesc, 1);
                        bitMask |= 0b10;
                        break;
                    }
                    case 2: {
                        preview = composite.decodeBooleanElement(serialDesc, 2);
                        bitMask |= 0b100;
                        break;
                    }
                    case 3: {
                        offline = composite.decodeBooleanElement(serialDesc, 3);
                        bitMask |= 0b1000;
                        break;
                    }
                    case 4: {
                        sort = composite.decodeIntElement(serialDesc, 4);
                        bitMask |= 0b10000;
                        break;
                    }
                    default: {
                        // Any index above 4 throws; the `return null` is not reached.
                        ErrorReporter.throwUnknownFieldException(elemIndex);
                        return null;
                    }
                }
            }
            composite.endStructure(serialDesc);
            // Input with id, json and sort=5 gives bitMask 0b10011 (19). Since 19 & 3 is 3 the
            // check passes; bits 4 and 8 are clear, so both flags become false, and bit 16 is set,
            // so `sort` is 5.
            return new CachedTheme(bitMask, id, json, preview, offline, sort);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }


        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CachedTheme) obj);
        }

        public final void serialize(Encoder encoder, CachedTheme obj) {
            encoder.getClass();
            obj.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(serialDesc);

            // The required elements are written unconditionally, in index order.
            composite.encodeStringElement(serialDesc, 0, obj.id);
            composite.encodeStringElement(serialDesc, 1, obj.json);
            // With `preview` false and no request for defaults, element 2 is left out. Decoding
            // then restores false, so the round trip still yields an equal object.
            if (composite.shouldEncodeElementDefault(serialDesc) || obj.preview) {
                boolean previewVal = obj.preview;
                composite.encodeBooleanElement(serialDesc, 2, previewVal);
            }
            if (composite.shouldEncodeElementDefault(serialDesc) || obj.offline) {
                boolean offlineVal = obj.offline;
                composite.encodeBooleanElement(serialDesc, 3, offlineVal);
            }
            // A `sort` of 0 is omitted under the same rule, and 0 is also what the `seen`
            // constructor fills in.
            if (composite.shouldEncodeElementDefault(serialDesc) || obj.sort != 0) {
                int value = obj.sort;
                composite.encodeIntElement(4, value, serialDesc);
            }
            composite.endStructure(serialDesc);
        }
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedTheme)) {
            return false;
        }
        CachedTheme otherval = (CachedTheme) other;
        if (!Objects2.areEqual(this.id, otherval.id)) {
            return false;
        }
        if (!Objects2.areEqual(this.json, otherval.json)) {
            return false;
        }
        if (this.preview != otherval.preview) {
            return false;
        }
        if (this.offline != otherval.offline) {
            return false;
        }
        if (this.sort != otherval.sort) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of `id` times 31 and folds in `json`, `preview`, `offline` and
        // `sort` in declaration order, the same fields that `equals` compares.
        int result = this.id.hashCode();
        result = result * 31;
        result = Utils.combineStringHash(result, 31, json);
        result = Utils.combineHash(result, 31, preview);
        result = Utils.combineHash(result, 31, offline);
        return Integer.hashCode(sort) + result;
    }

    @Override
    public final String toString() {
        return "CachedTheme(id=" + id + ", json=" + json + ", preview=" + preview + ", offline=" + offline + ", sort=" + sort + ")";
    }


    // Used by the serializer; bits of `seen` mark which fields were read.
    public CachedTheme(int seen, String id, String json, boolean preview, boolean offline, int sort) {
        // `seen & 3` must keep both required bits. For example, `seen` of 29 (0b11101) gives 1, so
        // `json` is reported missing and nothing is assigned.
        if (3 != (seen & 3)) {
            StateFactory.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.json = json;
        // Each optional field falls back to the same default the serializer omits, so what is
        // written as absent comes back unchanged.
        if ((seen & 4) == 0) {
            this.preview = false;
        } else {
            this.preview = preview;
        }
        if ((seen & 8) == 0) {
            this.offline = false;
        } else {
            this.offline = offline;
        }
        if ((seen & 16) == 0) {
            this.sort = 0;
        } else {
            this.sort = sort;
        }
    }
}
