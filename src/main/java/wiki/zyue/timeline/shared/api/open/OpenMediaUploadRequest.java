/*
 * Carries the metadata of one media item for an upload request and converts it to and from a
 * kotlinx.serialization structure of eight indexed elements. The nested $serializer writes
 * elements in index order and skips the three optional ones when they are null. It reads elements
 * in whatever order the decoder reports them and records each one in a bit mask. The mask
 * constructor then rejects input that lacks any of the first five elements and sets absent
 * optional ones to null. The static descriptor, which lists the names and optional flags, must
 * stay in the same order as the indexes and mask bits used in both directions.
 */
package wiki.zyue.timeline.shared.api.open;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

import wiki.zyue.timeline.shared.model.FuzzyDate;

@WithSerializer
public final class OpenMediaUploadRequest {

    /**
     * Required elements 0 to 4 map to mask bits 0x01 to 0x10; mime must be non-null for hashCode,
     * which dereferences it directly.
     */
    public final String mime;
    public final long bytes;
    public final int width;
    public final int height;
    public final long thumbBytes;
    /**
     * Optional elements 5 to 7 (bits 0x20, 0x40, 0x80); each is null when its element was not
     * decoded, and null values are not written unless the encoder asks for defaults.
     */
    public final Long posterBytes;
    public final Long durationMs;
    public final FuzzyDate takenAt;

    // Used by the generated serializer; each bit of seenMask marks a decoded field.
    public OpenMediaUploadRequest(int seenMask, String mime, long bytes, int width, int height, long thumbBytes,
                                  Long posterBytes, Long durationMs, FuzzyDate takenAt) {
        // Only the low five bits are tested, so optional bits never affect this check; for
        // example, a mask of 27 (0x1b) lacks bit 0x04 (width), so 27 & 31 = 27 differs from 31 and
        // the missing fields are reported.
        if (31 != (seenMask & 0x1f)) {
            ErrorReporter.throwMissingFields(seenMask, 31, $serializer.INSTANCE.getDescriptor());
            // If throwMissingFields ever returned, this still stops construction, with a
            // NullPointerException.
            throw null;
        }
        this.mime = mime;
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.thumbBytes = thumbBytes;
        // The decoder's local starts as null, but the mask bit decides: an absent element is
        // forced to null even if a non-null value was passed in.
        if ((seenMask & 0x20) == 0) {
            this.posterBytes = null;
        } else {
            this.posterBytes = posterBytes;
        }
        if ((seenMask & 0x40) == 0) {
            this.durationMs = null;
        } else {
            this.durationMs = durationMs;
        }
        if ((seenMask & 0x80) == 0) {
            this.takenAt = null;
        } else {
            this.takenAt = takenAt;
        }
    }

    /**
     * Static entry point through which callers obtain the serializer singleton without naming
     * $serializer.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.NO_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (OpenMediaUploadRequest) object);
        }

        /**
         * Writes one structure: five required elements unconditionally in index order, then each
         * optional element only when needed, then endStructure.
         */
        public final void serialize(Encoder encoder, OpenMediaUploadRequest object) {
            // getClass() on a null reference throws NullPointerException, so these calls reject a
            // null encoder or object before any output begins.
            encoder.getClass();
            object.getClass();
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            // The three nullable fields are read into locals once so that the null test and the
            // value encoded come from the same read.
            String field_mime = object.mime;
            FuzzyDate field_takenAt = object.takenAt;
            Long field_durationMs = object.durationMs;
            Long field_posterBytes = object.posterBytes;
            output.encodeStringElement(descriptor, 0, field_mime);
            output.encodeLongElement(descriptor, 1, object.bytes);
            // The index comes first here, unlike the other element calls that take the descriptor
            // first.
            output.encodeIntElement(2, object.width, descriptor);
            output.encodeIntElement(3, object.height, descriptor);
            output.encodeLongElement(descriptor, 4, object.thumbBytes);
            // A null posterBytes is omitted unless the encoder asks for default values; when it
            // asks, a null is passed to LongSerializer as is.
            if (output.shouldEncodeElementDefault(descriptor) || (field_posterBytes != null)) {
                LongSerializer posterSerializer = LongSerializer.INSTANCE;
                output.encodeSerializableElement(descriptor, 5, posterSerializer, field_posterBytes);
            }

            if (output.shouldEncodeElementDefault(descriptor) || (field_durationMs != null)) {
                LongSerializer durationSerializer = LongSerializer.INSTANCE;
                output.encodeSerializableElement(descriptor, 6, durationSerializer, field_durationMs);
            }

            // takenAt is written through the FuzzyDate serializer singleton, the same one used in
            // deserialize and childSerializers.
            if (output.shouldEncodeElementDefault(descriptor) || (field_takenAt != null)) {
                FuzzyDate.$serializer takenAtSerializer = FuzzyDate.$serializer.INSTANCE;
                output.encodeSerializableElement(descriptor, 7, takenAtSerializer, field_takenAt);
            }

            output.endStructure(descriptor);
        }

        @Override
        public final OpenMediaUploadRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int field_mask = 0;
            String field_mime = null;
            long field_bytes = 0L;
            int field_width = 0;
            int field_height = 0;
            long field_thumbBytes = 0L;
            Long field_posterBytes = null;
            Long field_durationMs = null;
            FuzzyDate field_takenAt = null;
            boolean istrue_decode = true;
            while (istrue_decode) {
                // The decoder picks the order; the loop accepts the elements in any order and ends
                // only when the decoder returns -1.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1: {
                        istrue_decode = false;
                        break;
                    }
                    case 0: {
                        field_mime = input.decodeStringElement(descriptor, 0);
                        field_mask |= 1;
                        break;
                    }
                    case 1: {
                        field_bytes = input.decodeLongElement(descriptor, 1);
                        field_mask |= 2;
                        break;
                    }
                    case 2: {
                        field_width = input.decodeIntElement(descriptor, 2);
                        field_mask |= 4;
                        break;
                    }
                    case 3: {
                        field_height = input.decodeIntElement(descriptor, 3);
                        field_mask |= 8;
                        break;
                    }
                    case 4: {
                        field_thumbBytes = input.decodeLongElement(descriptor, 4);
                        field_mask |= 16;
                        break;
                    }
                    case 5: {
                        LongSerializer posterSerializer = LongSerializer.INSTANCE;
                        // The current local is passed as the previous value, so if index 5 appears
                        // twice the second decode receives what the first produced; bit 0x20 is
                        // set either way.
                        field_posterBytes = (Long)input.decodeSerializableElement(descriptor, 5, posterSerializer, field_posterBytes);
                        field_mask |= 32;
                        break;
                    }
                    case 6: {
                        LongSerializer durationSerializer = LongSerializer.INSTANCE;
                        field_durationMs = (Long)input.decodeSerializableElement(descriptor, 6, durationSerializer, field_durationMs);
                        field_mask |= 64;
                        break;
                    }
                    case 7: {
                        FuzzyDate.$serializer takenAtSerializer = FuzzyDate.$serializer.INSTANCE;
                        field_takenAt = (FuzzyDate)input.decodeSerializableElement(descriptor, 7, takenAtSerializer, field_takenAt);
                        field_mask |= 128;
                        break;
                    }
                    default: {
                        // An index outside 0 to 7 is handed to reportUnknown, and decoding stops
                        // with null instead of building an object.
                        StateFactory.reportUnknown(index);
                        return null;
                    }
                }
            }

            input.endStructure(descriptor);
            // The mask constructor runs the required-field check; for example, input that had only
            // mime and bytes gives mask 3 and is rejected.
            return new OpenMediaUploadRequest(field_mask, field_mime, field_bytes, field_width, field_height, field_thumbBytes, field_posterBytes, field_durationMs, field_takenAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * INSTANCE is assigned before the descriptor is built, because RecordDescriptor receives
         * the same instance as its owner.
         */
        public static final $serializer INSTANCE;
        static private final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element count of 8 must match the number of add calls and the indexes 0 to 7
            // used in serialize and deserialize.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.open.OpenMediaUploadRequest", instance, 8);
            recordDescriptor.add("mime", false);
            recordDescriptor.add("bytes", false);
            recordDescriptor.add("width", false);
            recordDescriptor.add("height", false);
            recordDescriptor.add("thumbBytes", false);
            // The true flags on indexes 5 to 7 match the optional mask bits 0x20 to 0x80 that the
            // constructor does not require.
            recordDescriptor.add("posterBytes", true);
            recordDescriptor.add("durationMs", true);
            recordDescriptor.add("takenAt", true);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer posterBytesSerializer = ComposeUtils2.makeNullable(longSerializer);
            KSerializer durationMsSerializer = ComposeUtils2.makeNullable(longSerializer);
            KSerializer takenAtSerializer = ComposeUtils2.makeNullable(FuzzyDate.$serializer.INSTANCE);
            return new KSerializer[]{stringSerializer, longSerializer, intSerializer, intSerializer, longSerializer, posterBytesSerializer, durationMsSerializer, takenAtSerializer};
        }
    }




    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenMediaUploadRequest)) return false;
        OpenMediaUploadRequest that = (OpenMediaUploadRequest) o;

        if (!Objects2.equal(this.mime, that.mime)) return false;
        if (this.bytes != that.bytes) return false;
        if (this.width != that.width) return false;
        if (this.height != that.height) return false;
        if (this.thumbBytes != that.thumbBytes) return false;
        if (!Objects2.equal(this.posterBytes, that.posterBytes)) return false;
        if (!Objects2.equal(this.durationMs, that.durationMs)) return false;
        if (!Objects2.equal(this.takenAt, that.takenAt)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a factor of 31 per step, using Utils helpers
        // for the long and int fields.
        int bytesHash = Utils.combineHash(this.mime.hashCode() * 31, 31, this.bytes);
        int widthHash = Utils.combineIntHash(this.width, bytesHash, 31);
        int thumbHash = Utils.combineHash(Utils.combineIntHash(this.height, widthHash, 31), 31, this.thumbBytes);
        Long posterBytes = this.posterBytes;
        // Each nullable field adds 0 when null before multiplying by 31; with all three null the
        // result is thumbHash * 31 * 31 + 0, that is thumbHash * 961.
        int posterHash = (thumbHash + (posterBytes == null ? 0 : posterBytes.hashCode())) * 31;
        Long durationMs = this.durationMs;
        int durationHash = (posterHash + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
        FuzzyDate takenAt = this.takenAt;
        return durationHash + (takenAt != null ? takenAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order; StringBuilder prints a null optional field as
        // "null".
        StringBuilder sb = new StringBuilder();
        sb.append("OpenMediaUploadRequest(mime=").append(this.mime)
                .append(", bytes=").append(this.bytes)
                .append(", width=").append(this.width)
                .append(", height=").append(this.height)
                .append(", thumbBytes=").append(this.thumbBytes)
                .append(", posterBytes=").append(this.posterBytes)
                .append(", durationMs=").append(this.durationMs)
                .append(", takenAt=").append(this.takenAt)
                .append(")");
        return sb.toString();
    }
}
