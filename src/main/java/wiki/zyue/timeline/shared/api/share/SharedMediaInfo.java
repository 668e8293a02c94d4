/*
 * Holds media metadata in final fields: an id, a MediaType, width and height, plus an optional
 * thumbhash, durationMs and thumbUrl. It also carries its own serializer. Elements 0 to 3 are
 * required, and elements 4 to 6 are optional with a null default. serialize skips an optional
 * element that is null unless the encoder asks for defaults. deserialize records each element it
 * reads as a bit in a mask, and the constructor uses that mask to reject missing required fields
 * and to null out absent optional ones. The MediaType serializer sits in a shared static array
 * indexed by element, which childSerializers, deserialize and serialize all read.
 */
package wiki.zyue.timeline.shared.api.share;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.MediaType;
import unnamed.Objects2;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerProvider4;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class SharedMediaInfo {
    public static final  Companion      Companion = new Companion();
    /**
     * Indexed by element position: only slot 1, the type element, holds a Lazy, and every other
     * slot is null, so getValue is called only on index 1.
     */
    public static final  Lazy[]         serializers;
    public final         Long           durationMs;
    public final         int            height;
    public final         String          id;
    public final         MediaType type;
    public final         String          thumbUrl;
    public final         String          thumbhash;
    public final         int            width;

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * The element order set here fixes indices 0..6 for the encode and decode calls, and mask
         * bits 1 << index, from 1 up to 64.
         */
        private static final SerialDescriptor                                   descriptor;

        static {
            RecordDescriptor serialDescriptor =
                    new RecordDescriptor("wiki.zyue.timeline.shared.api.share.SharedMediaInfo", INSTANCE, 7);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("width", false);
            serialDescriptor.addElement("height", false);
            // true marks the three trailing elements optional; they are exactly the ones the
            // constructor sets to null when their bit is absent.
            serialDescriptor.addElement("thumbhash", true);
            serialDescriptor.addElement("durationMs", true);
            serialDescriptor.addElement("thumbUrl", true);
            descriptor = serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SharedMediaInfo) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = SharedMediaInfo.serializers;
            // Order mirrors the descriptor; the three optional elements use nullable wrappers
            // because null is their default.
            return new KSerializer[]{StringSerializer.INSTANCE,
                                     (KSerializer) lazyArr[1].getValue(),
                                     IntSerializer.INSTANCE,
                                     IntSerializer.INSTANCE,
                                     ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
                                     ComposeUtils2.makeNullable(LongSerializer.INSTANCE),
                                     ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SharedMediaInfo deserialize(Decoder decoder) {
            SerialDescriptor  serialDescriptor  = descriptor;
            CompositeDecoder beginStructure    = decoder.beginStructure(serialDescriptor);
            Lazy[]     lazyArr    = SharedMediaInfo.serializers;
            // Each local keeps the latest decoded value of one element; the serializable and
            // nullable decodes also receive it back as the previous value.
            MediaType type       = null;
            String         obj2       = null;
            Long            obj3       = null;
            String         obj4       = null;
            String          str2       = null;
            int             i2         = 0;
            int             i3         = 0;
            // i0 is the seen-mask: element n sets bit 1 << n, so id, type, width and height alone
            // give 1+2+4+8 = 15.
            int             i0          = 0;
            boolean         z          = true;

            while (z) {
                int    idx = beginStructure.decodeElementIndex(serialDescriptor);

                switch (idx) {
                    // An index of -1 stops the loop; any element not seen by then keeps its bit
                    // clear.
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i0     |= 1;
                        break;
                    case 1:
                        type   = (MediaType) beginStructure.decodeSerializableElement(serialDescriptor,
                                                                                  1,
                                                                                  (KSerializer) lazyArr[1].getValue(),
                                                                                  type);
                        i0    |= 2;
                        break;
                    case 2:
                        i2 = beginStructure.decodeIntElement(serialDescriptor, 2);
                        i0 |= 4;
                        break;
                    case 3:
                        i3 = beginStructure.decodeIntElement(serialDescriptor, 3);
                        i0 |= 8;
                        break;
                    case 4:
                        obj2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor,
                                                                                  4,
                                                                                  StringSerializer.INSTANCE,
                                                                                  obj2);
                        i0  |= 16;
                        break;
                    case 5:
                        obj3 = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor,
                                                                                  5,
                                                                                  LongSerializer.INSTANCE,
                                                                                  obj3);
                        i0  |= 32;
                        break;
                    case 6:
                        obj4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor,
                                                                                  6,
                                                                                  StringSerializer.INSTANCE,
                                                                                  obj4);
                        i0  |= 64;
                        break;
                    default:
                        // An index beyond 6 is reported, and null is returned instead of an
                        // instance.
                        ErrorReporter.reportUnknown(idx);
                        return null;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Passes the mask, then the values in descriptor order: id, type, width, height,
            // thumbhash, durationMs, thumbUrl.
            return new SharedMediaInfo(i0, str2, type, i2, i3, obj2, obj3, obj4);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SharedMediaInfo mediaInfo) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = SharedMediaInfo.serializers;
            String id = mediaInfo.id;
            String thumbUrl = mediaInfo.thumbUrl;
            Long durationMs = mediaInfo.durationMs;
            String thumbhash = mediaInfo.thumbhash;
            beginStructure.encodeStringElement(serialDescriptor, 0, id);
            beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), mediaInfo.type);
            // The int encoder takes the index and value before the descriptor, unlike the string
            // and serializable calls.
            beginStructure.encodeIntElement(2, mediaInfo.width, serialDescriptor);
            beginStructure.encodeIntElement(3, mediaInfo.height, serialDescriptor);
            // optional fields are written only when set or when defaults are to be encoded
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || thumbhash != null) {
                // Round trip: a null skipped here leaves bit 16 clear on decode, and the
                // constructor restores null, so the value is preserved; elements 5 and 6 work the
                // same way with bits 32 and 64.
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, thumbhash);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || durationMs != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, durationMs);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || thumbUrl != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, thumbUrl);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.emptySerializers;
        }
    }

    static {
        // serializer of the type field, created lazily
        SerializerProvider4 function0                       = new SerializerProvider4(21);
        // Slot 1 lines up with element 1 (type); the six null slots belong to elements whose
        // serializers are referenced directly.
        serializers = new Lazy[]{null,
                         StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, function0),
                         null,
                         null,
                         null,
                         null,
                         null};
    }

    /**
     * Takes the seen-mask from deserialize, followed by the values in descriptor order; an
     * optional value whose bit is clear is ignored.
     */
    public SharedMediaInfo(int i, String str, MediaType type, int i2, int i3, String str2, Long l, String str3) {
        // id, type, width and height are required
        if (15!=(i & 15)) {
            // Example: input with id, type and height but no width gives a mask of 1+2+8 = 11; 11
            // & 15 = 11, which is not 15, so this call is made.
            StateFactory.throwMissingField(i, 15, $serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingField returns; throwing null then raises a
            // NullPointerException.
            throw null;
        }
        this.id    = str;
        this.type = type;
        this.width     = i2;
        this.height    = i3;
        // Bits 16, 32 and 64 decide the optional fields: a clear bit yields null even when a
        // non-null argument was passed, so a mask of exactly 15 leaves all three null.
        if ((i & 16)==0) {
            this.thumbhash = null;
        } else
            this.thumbhash = str2;
        if ((i & 32)==0) {
            this.durationMs = null;
        } else
            this.durationMs = l;
        if ((i & 64)==0) {
            this.thumbUrl = null;
        } else
            this.thumbUrl = str3;
    }


    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }


    @Override
    public final boolean equals(Object obj) {
        if (this==obj) return true;
        if (!(obj instanceof SharedMediaInfo)) return false;
        SharedMediaInfo mediaInfo = (SharedMediaInfo) obj;
        if (!Objects2.equal(this.id, mediaInfo.id)) return false;
        // type is compared by reference, while the string and Long fields go through
        // Objects2.equal.
        if (this.type!=mediaInfo.type) return false;
        if (this.width!=mediaInfo.width) return false;
        if (this.height!=mediaInfo.height) return false;
        if (!Objects2.equal(this.thumbhash, mediaInfo.thumbhash)) return false;
        if (!Objects2.equal(this.durationMs, mediaInfo.durationMs)) return false;
        if (!Objects2.equal(this.thumbUrl, mediaInfo.thumbUrl)) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        // Combines the fields in the order equals checks them, with multiplier 31; nullable fields
        // add 0 when null, while id and type are dereferenced directly.
        int  i          = this.id.hashCode()*31;
        int       i2         = (this.type.hashCode() + i)*31;
        int       i3         = Utils.hashInt(this.width, i2, 31);
        int       i4         = Utils.hashInt(this.height, i3, 31);
        int  hashCode    = (i4 + ((this.thumbhash!=null) ? this.thumbhash.hashCode() : 0))*31;
        int h = (this.durationMs!=null) ? this.durationMs.hashCode() : 0;
        int       i6        = (hashCode + h)*31;
        int str = (this.thumbUrl!=null) ? this.thumbUrl.hashCode() : 0;
        return (i6) + str;
    }


    @Override
    public final String toString() {
        return "SharedMediaInfo(id=" + this.id + ", type=" + this.type + ", width=" + this.width + ", height=" + this.height + ", thumbhash=" + this.thumbhash + ", durationMs=" + this.durationMs + ", thumbUrl=" + this.thumbUrl + ")";
    }
}
