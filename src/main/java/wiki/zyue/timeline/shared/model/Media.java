/*
 * Holds one media record as immutable public fields, converts it to and from a structured format
 * through the nested $serializer, and derives modified records with copy. Decoding collects
 * elements in any order into locals plus a bit mask of the ones seen. It then calls the seen
 * constructor, which rejects records missing a required element and fills absent optional ones
 * with defaults. Encoding always writes required elements, and writes optional ones only when they
 * differ from those defaults or the encoder asks for defaults. The mask constructor and copy both
 * funnel into the plain seventeen-argument constructor, which applies no defaults of its own.
 * Element 8 travels under the serial name "mime", not "mimeType".
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.MediaType;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * Serializable Media. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x411D.
 */
@WithSerializer
public final class Media {
    public static final Companion Companion = new Companion();
    public final String id;
    /**
     * Optional and nullable; null when absent on decode and left out by serialize when null.
     */
    public final String momentId;
    /**
     * Required, yet read and written through a nullable string serializer (childSerializers index
     * 2).
     */
    public final String timelineId;
    public final MediaType type;
    public final String storageKey;
    /**
     * width, height and sizeBytes default to 0 when absent on decode, and serialize skips them
     * when they are 0.
     */
    public final int width;
    public final int height;
    public final long sizeBytes;
    /**
     * Serialized under the element name "mime".
     */
    public final String mimeType;
    public final String caption;
    public final String thumbhash;
    /**
     * Defaults to 0 when absent and is skipped on encode when 0.
     */
    public final int position;
    public final Long durationMs;
    public final String posterKey;
    /**
     * Required. copy keeps media.updatedAt only when mask bit 0x4000 is set.
     */
    public final long updatedAt;
    /**
     * A missing element decodes to null, and serialize skips it when null. The mask constructor
     * instead yields 1 when bit 0x8000 is clear.
     */
    public final Long serverVersion;
    public final Long deletedAt;

    /**
     * Stores every argument exactly as given, with no defaults or checks. copy and the mask
     * constructor both end here.
     */
    public Media(String id, String momentId, String timelineId, MediaType type, String storageKey, int width, int height, long sizeBytes, String mimeType, String caption, String thumbhash, int position, Long durationMs, String posterKey, long updatedAt, Long serverVersion, Long deletedAt) {
        this.id = id;
        this.momentId = momentId;
        this.timelineId = timelineId;
        this.type = type;
        this.storageKey = storageKey;
        this.width = width;
        this.height = height;
        this.sizeBytes = sizeBytes;
        this.mimeType = mimeType;
        this.caption = caption;
        this.thumbhash = thumbhash;
        this.position = position;
        this.durationMs = durationMs;
        this.posterKey = posterKey;
        this.updatedAt = updatedAt;
        this.serverVersion = serverVersion;
        this.deletedAt = deletedAt;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public Media(int seen, String id, String momentId, String timelineId, MediaType type, String storageKey, int width, int height, long sizeBytes, String mimeType, String caption, String thumbhash, int position, Long durationMs, String posterKey, long updatedAt, Long serverVersion, Long deletedAt) {
        // 16669 is 0x411D: bits 0, 2, 3, 4, 8 and 14 (id, timelineId, type, storageKey, mimeType,
        // updatedAt). Example: seen 0x011D (updatedAt absent) gives 0x011D & 0x411D = 0x011D,
        // which is not 0x411D, so this branch runs. The test checks presence only; an element that
        // was decoded as null still has its bit set.
        if (16669 != (seen & 16669)) {
            MissingFields.throwMissingFields(seen, 16669, $serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns; throw null then raises
            // NullPointerException, so no object is built.
            throw null;
        }
        this.id = id;
        // A clear bit means the element never arrived, so the placeholder is replaced by the
        // default. Each default here equals the value serialize omits for that element.
        this.momentId = (seen & 0x2) == 0 ? null : momentId;
        this.timelineId = timelineId;
        this.type = type;
        this.storageKey = storageKey;
        this.width = (seen & 0x20) == 0 ? 0 : width;
        this.height = (seen & 0x40) == 0 ? 0 : height;
        this.sizeBytes = (seen & 0x80) == 0 ? 0L : sizeBytes;
        this.mimeType = mimeType;
        this.caption = (seen & 0x200) == 0 ? null : caption;
        this.thumbhash = (seen & 0x400) == 0 ? null : thumbhash;
        this.position = (seen & 0x800) == 0 ? 0 : position;
        this.durationMs = (seen & 0x1000) == 0 ? null : durationMs;
        this.posterKey = (seen & 0x2000) == 0 ? null : posterKey;
        this.updatedAt = updatedAt;
        this.serverVersion = (seen & 0x8000) == 0 ? null : serverVersion;
        this.deletedAt = (seen & 0x10000) == 0 ? null : deletedAt;
    }

    // Bits of mask select defaults for the marked arguments (bit i is field i). deletedAt is
    // always null; serverVersion is null when 0x8000 is set and 1 otherwise.
    public Media(String id, String momentId, String timelineId, MediaType type, String storageKey, int width, int height, long sizeBytes, String mimeType, String caption, String thumbhash, int position, Long durationMs, String posterKey, long updatedAt, int mask) {
        // Worked example: mask 0xBEE2 (bits 1, 5, 6, 7, 9, 10, 11, 12, 13, 15) gives momentId
        // null, zero sizes and position, null caption, thumbhash, duration and poster, and a null
        // serverVersion. Mask 0x3EE2 gives the same except serverVersion is 1. Bits 0, 2, 3, 4, 8
        // and 14 have no effect because those arguments are always used.
        this(id,
                (mask & 0x2) != 0 ? null : momentId,
                timelineId, type, storageKey,
                (mask & 0x20) != 0 ? 0 : width,
                (mask & 0x40) != 0 ? 0 : height,
                (mask & 0x80) != 0 ? 0L : sizeBytes,
                mimeType,
                (mask & 0x200) != 0 ? null : caption,
                (mask & 0x400) != 0 ? null : thumbhash,
                (mask & 0x800) != 0 ? 0 : position,
                (mask & 0x1000) != 0 ? null : durationMs,
                (mask & 0x2000) != 0 ? null : posterKey,
                updatedAt,
                (mask & 0x8000) != 0 ? null : (Long) 1L,
                null);
    }

    // Copies media; set bits of mask keep the media's own value instead of the argument. Fields
    // without an argument always come from media.
    public static Media copy(Media media, String momentId, String storageKey, long sizeBytes, String mimeType, int position, long updatedAt, int mask) {
        // Example: mask 0x4000 takes momentId, storageKey, sizeBytes, mimeType and position from
        // the arguments but keeps media.updatedAt; mask 0 takes all six arguments. id, timelineId,
        // type, dimensions, caption, thumbhash, durationMs, posterKey, serverVersion and deletedAt
        // always come from media. The result goes through the plain constructor, so no defaults
        // are applied.
        return new Media(media.id,
                (mask & 0x2) != 0 ? media.momentId : momentId,
                media.timelineId, media.type,
                (mask & 0x10) != 0 ? media.storageKey : storageKey,
                media.width, media.height,
                (mask & 0x80) != 0 ? media.sizeBytes : sizeBytes,
                (mask & 0x100) != 0 ? media.mimeType : mimeType,
                media.caption, media.thumbhash,
                (mask & 0x800) != 0 ? media.position : position,
                media.durationMs, media.posterKey,
                (mask & 0x4000) != 0 ? media.updatedAt : updatedAt,
                media.serverVersion, media.deletedAt);
    }

    @Override
    public final String toString() {
        // Lists all seventeen fields in declaration order, using the field name mimeType rather
        // than the serial name.
        return "Media(" + "id=" + this.id + ", momentId=" + this.momentId + ", timelineId=" + this.timelineId + ", type=" + this.type + ", storageKey=" + this.storageKey + ", width=" + this.width + ", height=" + this.height + ", sizeBytes=" + this.sizeBytes + ", mimeType=" + this.mimeType + ", caption=" + this.caption + ", thumbhash=" + this.thumbhash + ", position=" + this.position + ", durationMs=" + this.durationMs + ", posterKey=" + this.posterKey + ", updatedAt=" + this.updatedAt + ", serverVersion=" + this.serverVersion + ", deletedAt=" + this.deletedAt + ")";
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash and folds in each later field as result * 31 + hash, in
        // declaration order. Null references hash to 0 through Objects.hashCode. It covers the
        // same seventeen fields as equals, so both must change together.
        int result = java.util.Objects.hashCode(this.id);
        result = result * 31 + java.util.Objects.hashCode(this.momentId);
        result = result * 31 + java.util.Objects.hashCode(this.timelineId);
        result = result * 31 + java.util.Objects.hashCode(this.type);
        result = result * 31 + java.util.Objects.hashCode(this.storageKey);
        result = result * 31 + Integer.hashCode(this.width);
        result = result * 31 + Integer.hashCode(this.height);
        result = result * 31 + Long.hashCode(this.sizeBytes);
        result = result * 31 + java.util.Objects.hashCode(this.mimeType);
        result = result * 31 + java.util.Objects.hashCode(this.caption);
        result = result * 31 + java.util.Objects.hashCode(this.thumbhash);
        result = result * 31 + Integer.hashCode(this.position);
        result = result * 31 + java.util.Objects.hashCode(this.durationMs);
        result = result * 31 + java.util.Objects.hashCode(this.posterKey);
        result = result * 31 + Long.hashCode(this.updatedAt);
        result = result * 31 + java.util.Objects.hashCode(this.serverVersion);
        result = result * 31 + java.util.Objects.hashCode(this.deletedAt);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Media)) {
            return false;
        }
        Media other = (Media) object;
        // Primitives (width, height, sizeBytes, position, updatedAt) are compared with ==, and the
        // rest through Objects2.areEqual. Two copies that differ only in serverVersion are not
        // equal.
        return Objects2.areEqual(this.id, other.id)
                && Objects2.areEqual(this.momentId, other.momentId)
                && Objects2.areEqual(this.timelineId, other.timelineId)
                && Objects2.areEqual(this.type, other.type)
                && Objects2.areEqual(this.storageKey, other.storageKey)
                && this.width == other.width
                && this.height == other.height
                && this.sizeBytes == other.sizeBytes
                && Objects2.areEqual(this.mimeType, other.mimeType)
                && Objects2.areEqual(this.caption, other.caption)
                && Objects2.areEqual(this.thumbhash, other.thumbhash)
                && this.position == other.position
                && Objects2.areEqual(this.durationMs, other.durationMs)
                && Objects2.areEqual(this.posterKey, other.posterKey)
                && this.updatedAt == other.updatedAt
                && Objects2.areEqual(this.serverVersion, other.serverVersion)
                && Objects2.areEqual(this.deletedAt, other.deletedAt);
    }

    /**
     * Gives callers the single $serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * Both statics are set once, in the static block at the end of this class.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers in descriptor index order, which deserialize and serialize index by
            // element number. The nine string and Long reference fields other than id and mimeType
            // use makeNullable, including the required timelineId and storageKey. A new array is
            // built on every call.
            return new KSerializer[]{StringSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), MediaType.Companion.serializer(), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, ComposeUtils2.makeNullable(LongSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, ComposeUtils2.makeNullable(LongSerializer.INSTANCE), ComposeUtils2.makeNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Media has no type parameters, so the shared empty array is returned.
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final Media deserialize(Decoder decoder) {
            // Reads elements until index -1, then builds through the seen constructor. Required
            // checks and defaults are therefore applied only after endStructure.
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // Each decoded element ORs in bit 1 << index, up to 0x10000 for deletedAt. Repeats
            // overwrite the local and set the same bit again.
            int seen = 0;
            // Placeholders only. The seen constructor replaces optional ones whose bit is clear
            // and throws when a required bit is clear.
            String id = null;
            String momentId = null;
            String timelineId = null;
            MediaType type = null;
            String storageKey = null;
            int width = 0;
            int height = 0;
            long sizeBytes = 0L;
            String mimeType = null;
            String caption = null;
            String thumbhash = null;
            int position = 0;
            Long durationMs = null;
            String posterKey = null;
            long updatedAt = 0L;
            Long serverVersion = null;
            Long deletedAt = null;
            while (true) {
                // Returns the next element index, or -1 when the structure has no more elements.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        composite.endStructure(serialDescriptor);
                        // endStructure runs first, so the missing-field check happens after the
                        // input for this record has been fully consumed.
                        return new Media(seen, id, momentId, timelineId, type, storageKey, width, height, sizeBytes, mimeType, caption, thumbhash, position, durationMs, posterKey, updatedAt, serverVersion, deletedAt);
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        // The current local is passed as the previous value; the bit is set
                        // whatever value is returned.
                        momentId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, serializers[1], momentId);
                        seen |= 0x2;
                        break;
                    case 2:
                        timelineId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], timelineId);
                        seen |= 0x4;
                        break;
                    case 3:
                        type = (MediaType) composite.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], type);
                        seen |= 0x8;
                        break;
                    case 4:
                        storageKey = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], storageKey);
                        seen |= 0x10;
                        break;
                    case 5:
                        width = composite.decodeIntElement(serialDescriptor, 5);
                        seen |= 0x20;
                        break;
                    case 6:
                        height = composite.decodeIntElement(serialDescriptor, 6);
                        seen |= 0x40;
                        break;
                    case 7:
                        sizeBytes = composite.decodeLongElement(serialDescriptor, 7);
                        seen |= 0x80;
                        break;
                    case 8:
                        mimeType = composite.decodeStringElement(serialDescriptor, 8);
                        seen |= 0x100;
                        break;
                    case 9:
                        caption = (String) composite.decodeNullableSerializableElement(serialDescriptor, 9, serializers[9], caption);
                        seen |= 0x200;
                        break;
                    case 10:
                        thumbhash = (String) composite.decodeNullableSerializableElement(serialDescriptor, 10, serializers[10], thumbhash);
                        seen |= 0x400;
                        break;
                    case 11:
                        position = composite.decodeIntElement(serialDescriptor, 11);
                        seen |= 0x800;
                        break;
                    case 12:
                        durationMs = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 12, serializers[12], durationMs);
                        seen |= 0x1000;
                        break;
                    case 13:
                        posterKey = (String) composite.decodeNullableSerializableElement(serialDescriptor, 13, serializers[13], posterKey);
                        seen |= 0x2000;
                        break;
                    case 14:
                        updatedAt = composite.decodeLongElement(serialDescriptor, 14);
                        seen |= 0x4000;
                        break;
                    case 15:
                        serverVersion = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 15, serializers[15], serverVersion);
                        seen |= 0x8000;
                        break;
                    case 16:
                        deletedAt = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 16, serializers[16], deletedAt);
                        seen |= 0x10000;
                        break;
                    default:
                        // Any index outside 0..16 goes to ErrorReporter.unknownIndex; the return
                        // null follows that call.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            // Casting to Media means a value of another type fails here, before beginStructure is
            // called.
            Media value = (Media) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // Required elements 0, 2, 3, 4, 8 and 14 are written unconditionally, even when a
            // reference among them is null.
            composite.encodeStringElement(serialDescriptor, 0, value.id);
            // An optional element is written if the encoder asks for defaults or the value differs
            // from its default. Example: with defaults off, a record with momentId null, width 0
            // and height 0 writes none of elements 1, 5 and 6.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.momentId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, serializers[1], value.momentId);
            }
            composite.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], value.timelineId);
            composite.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], value.type);
            composite.encodeNullableSerializableElement(serialDescriptor, 4, serializers[4], value.storageKey);
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.width != 0) {
                composite.encodeIntElement(5, value.width, serialDescriptor);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.height != 0) {
                composite.encodeIntElement(6, value.height, serialDescriptor);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.sizeBytes != 0L) {
                composite.encodeLongElement(serialDescriptor, 7, value.sizeBytes);
            }
            // Written under the descriptor name "mime" at index 8.
            composite.encodeStringElement(serialDescriptor, 8, value.mimeType);
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.caption != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 9, serializers[9], value.caption);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.thumbhash != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 10, serializers[10], value.thumbhash);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.position != 0) {
                composite.encodeIntElement(11, value.position, serialDescriptor);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.durationMs != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 12, serializers[12], value.durationMs);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.posterKey != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 13, serializers[13], value.posterKey);
            }
            composite.encodeLongElement(serialDescriptor, 14, value.updatedAt);
            // Skipped when null, matching the decode default rather than the mask constructor's 1.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.serverVersion != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 15, serializers[15], value.serverVersion);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.deletedAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 16, serializers[16], value.deletedAt);
            }
            // Closes the structure opened by beginStructure; every element write above falls
            // between the two calls.
            composite.endStructure(serialDescriptor);
        }

        static {
            // INSTANCE is assigned before the descriptor, which is built with a reference to it.
            // getDescriptor returns null until this block finishes.
            INSTANCE = new $serializer();
            // 17 is the element count. It must match the addElement calls and the childSerializers
            // array.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.model.Media", INSTANCE, 17);
            // The second argument is true for exactly the elements outside the 0x411D required
            // mask.
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("momentId", true);
            recordDescriptor.addElement("timelineId", false);
            recordDescriptor.addElement("type", false);
            recordDescriptor.addElement("storageKey", false);
            recordDescriptor.addElement("width", true);
            recordDescriptor.addElement("height", true);
            recordDescriptor.addElement("sizeBytes", true);
            // The serial name "mime" differs from the field name mimeType. Input must use "mime",
            // and toString prints mimeType.
            recordDescriptor.addElement("mime", false);
            recordDescriptor.addElement("caption", true);
            recordDescriptor.addElement("thumbhash", true);
            recordDescriptor.addElement("position", true);
            recordDescriptor.addElement("durationMs", true);
            recordDescriptor.addElement("posterKey", true);
            recordDescriptor.addElement("updatedAt", false);
            recordDescriptor.addElement("serverVersion", true);
            recordDescriptor.addElement("deletedAt", true);
            descriptor = recordDescriptor;
        }
    }
}
