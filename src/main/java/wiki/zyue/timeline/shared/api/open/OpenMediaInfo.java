/*
 * Describes one media item by id, type, width, height and an uploaded flag, and converts it to and
 * from a structured encoding through the nested $serializer. All five elements are required:
 * decoding sets one mask bit per element, and the constructor rejects any mask that lacks one of
 * the five bits. The type element uses a serializer taken from a lazily created holder in
 * lazySerializers. childSerializers, deserialize and serialize all read that holder at index 1.
 * Encoding writes all five elements in index order, and Companion.serializer returns the shared
 * serializer.
 */
package wiki.zyue.timeline.shared.api.open;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LazyMode;
import unnamed.LazySerializer;
import unnamed.MediaType;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerProvider;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class OpenMediaInfo {
    public static final Companion Companion = new Companion();
    // Serializers created on first use; only the "type" property needs one.
    public static final LazySerializer[] lazySerializers;
    public final MediaType type;
    public final String id;
    public final boolean uploaded;
    public final int width;
    public final int height;

    static {
        // Only slot 1 is filled, matching the element index of type. The other slots stay null and
        // are never read.
        SerializerProvider provider = new SerializerProvider(3);
        lazySerializers = new LazySerializer[]{null, StateFactory.lazy(LazyMode.PUBLICATION, provider), null, null, null};
    }

    // Used by the serializer; seen holds one bit per property that was decoded.
    public OpenMediaInfo(int seen, String id, MediaType type, int width, int height, boolean uploaded) {
        // Every bit from 1 to 16 must be set. For example, if height never arrived the mask is
        // 1+2+4+16 = 23, and 23 & 31 gives 23, not 31, so throwMissingField receives 23 and 31.
        // The throw null stops the constructor if that call returns.
        if (31 != (seen & 31)) {
            StateFactory.throwMissingField(seen, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.type = type;
        this.width = width;
        this.height = height;
        this.uploaded = uploaded;
    }

    public String toString() {
        return "OpenMediaInfo(id=" + this.id + ", type=" + this.type + ", width=" + this.width + ", height=" + this.height + ", uploaded=" + this.uploaded + ")";
    }

    @Override
    public int hashCode() {
        // id and type are hashed directly. width and height add their int values, and uploaded
        // adds 1231 or 1237; before each addition the running result is multiplied by 31.
        int result = this.id.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.width;
        result = result * 31 + this.height;
        result = result * 31 + Boolean.hashCode(this.uploaded);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenMediaInfo)) {
            return false;
        }
        final OpenMediaInfo openMediaInfo = (OpenMediaInfo)other;
        // type is compared by reference, while id goes through Objects2.equal.
        return Objects2.equal(this.id, openMediaInfo.id) && this.type == openMediaInfo.type && this.width == openMediaInfo.width && this.height == openMediaInfo.height && this.uploaded == openMediaInfo.uploaded;
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {

            KSerializer[] r = new KSerializer[5];
            r[0] = StringSerializer.INSTANCE;
            // The type serializer comes from the lazy holder in slot 1, the same source that
            // deserialize and serialize use.
            r[1] = (KSerializer) lazySerializers[1].getValue();
            r[2] = IntSerializer.INSTANCE;
            r[3] = IntSerializer.INSTANCE;
            r[4] = BooleanSerializer.INSTANCE;
            return (KSerializer<?>[]) r;
        }

        @Override
        public OpenMediaInfo deserialize(Decoder decoder) {

            int index;
            int seen1;
            // width, height and uploaded start at 0 and false. These starting values never reach
            // an object, because the constructor accepts only a mask with all five bits set.
            int width = 0;
            int height = 0;
            String id = null;

            boolean uploaded = false;
            MediaType type = null;
            seen1 = 0;
            CompositeDecoder c = decoder.beginStructure(descriptor);
            boolean loopBreak = true;
            while (loopBreak) {
                index = c.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        loopBreak = false;
                        break;
                    }
                    case 2: {
                        width = c.decodeIntElement(descriptor, 2);
                        seen1 |= 4;
                        break;
                    }
                    case 3: {
                        height = c.decodeIntElement(descriptor, 3);
                        seen1 |= 8;
                        break;
                    }
                    case 0: {
                        id = c.decodeStringElement(descriptor, 0);
                        seen1 |= 1;
                        break;
                    }
                    case 4: {
                        uploaded = c.decodeBooleanElement(descriptor, 4);
                        seen1 |= 16;
                        break;
                    }
                    case 1: {
                        // The previous type is passed in, and it is null unless type was already
                        // decoded in this structure.
                        type = (MediaType)c.decodeSerializableElement(descriptor, 1, (KSerializer)lazySerializers[1].getValue(), type);
                        seen1 |= 2;
                        break;
                    }
                    // Indices other than -1 and 0 to 4 go to reportUnknownIndex. If that call
                    // returns, null is returned without calling endStructure.
                    default: {
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                    }
                }
            }
            c.endStructure(descriptor);
            return new OpenMediaInfo(seen1, id, type, width, height, uploaded);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (OpenMediaInfo) o);
        }

        public final void serialize(Encoder encoder, OpenMediaInfo openMediaInfo) {
            final CompositeElementEncoder c = encoder.beginStructure(descriptor);
            // The local refers to the array that the outer class built in its static block, and it
            // is read only at slot 1 for the type serializer.
            final LazySerializer[] lazySerializers = OpenMediaInfo.lazySerializers;
            c.encodeStringElement(descriptor, 0, openMediaInfo.id);
            c.encodeSerializableElement(descriptor, 1, (KSerializer)lazySerializers[1].getValue(), openMediaInfo.type);
            // The int writes take the index first and the descriptor last, unlike the other
            // element calls.
            c.encodeIntElement(2, openMediaInfo.width, descriptor);
            c.encodeIntElement(3, openMediaInfo.height, descriptor);
            c.encodeBooleanElement(descriptor, 4, openMediaInfo.uploaded);
            c.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        static {
            final RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.open.OpenMediaInfo", INSTANCE, 5);
            // Every flag is false, matching the constructor's demand for all five bits. Names are
            // added in the same index order that the decode switch, the encode calls and
            // childSerializers use.
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("type", false);
            recordDescriptor.addElement("width", false);
            recordDescriptor.addElement("height", false);
            recordDescriptor.addElement("uploaded", false);
            descriptor = recordDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return OpenMediaInfo.$serializer.INSTANCE;
        }
    }
}
