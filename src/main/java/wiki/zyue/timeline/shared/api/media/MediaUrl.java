/*
 * Pairs a media id and a MediaSource variant with a url and an expiresAt value, all four required,
 * and converts the record to and from a structured encoding through the nested $serializer. The
 * variant element is the only one without a fixed built-in serializer. Its serializer sits in slot
 * 1 of the shared serializers array, and serialize, deserialize and childSerializers all resolve
 * it through getValue. Decoding accepts elements in any order and tracks them as bits 1, 2, 4 and
 * 8. The bitmask constructor fails unless all four bits are set.
 */
package wiki.zyue.timeline.shared.api.media;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.MediaSource;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerFactory;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class MediaUrl {

    public static final MediaUrl.Companion Companion = new MediaUrl.Companion();
    /**
     * Slots follow element indices. Only slot 1 (variant) holds a lazily created serializer; the
     * other elements use built-in string and long serializers.
     */
    public static final Lazy[] serializers = new Lazy[]{null, StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(26)), null, null};

    public final String mediaId;
    public final MediaSource variant;
    public final String url;
    public final long expiresAt;

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MediaUrl) value);
        }

        @Override
        public final MediaUrl deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] lazies = serializers;
            // Mask of decoded elements, with one bit per index.
            int seen = 0;
            String mediaId = null;
            MediaSource variant = null;
            String url = null;
            long expiresAt = 0L;


            boolean running;
            int bit = 0;
            // The update ORs in the bit of the case just run; after -1 it repeats the previous
            // bit, which changes nothing. A repeated element overwrites the earlier value, and the
            // current variant is passed along as the previous value.
            for (running = true; running; seen |= bit) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        mediaId = input.decodeStringElement(desc, 0);
                        bit = 1;
                        break;
                    case 1:
                        variant = (MediaSource) input.decodeSerializableElement(desc, 1, (kotlinx.serialization.KSerializer) lazies[1].getValue(), variant);
                        bit = 2;
                        break;
                    case 2:
                        url = input.decodeStringElement(desc, 2);
                        bit = 4;
                        break;
                    case 3:
                        expiresAt = input.decodeLongElement(desc, 3);
                        bit = 8;
                        break;
                    // An unknown index is reported. Null is then returned and the structure is not
                    // ended.
                    default:
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }

            input.endStructure(desc);
            return new MediaUrl(seen, mediaId, variant, url, expiresAt);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MediaUrl value) {
            encoder.getClass();
            // A null encoder or value fails with NullPointerException first.
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeElementEncoder output = encoder.beginStructure(desc);
            Lazy[] lazies = serializers;
            // Every element is required, so all four are written in index order and none is
            // skipped as a default.
            output.encodeStringElement(desc, 0, value.mediaId);
            output.encodeSerializableElement(desc, 1, (kotlinx.serialization.KSerializer) lazies[1].getValue(), value.variant);
            output.encodeStringElement(desc, 2, value.url);
            output.encodeLongElement(desc, 3, value.expiresAt);
            output.endStructure(desc);
        }

        static {
            // Four required elements, added in index order: mediaId 0, variant 1, url 2, expiresAt
            // 3.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.media.MediaUrl", INSTANCE, 4);
            recordDescriptor.addElement("mediaId", false);
            recordDescriptor.addElement("variant", false);
            recordDescriptor.addElement("url", false);
            recordDescriptor.addElement("expiresAt", false);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazies = serializers;
            // Element serializers in index order. Slot 1 is resolved from the lazy array.
            return new KSerializer[]{StringSerializer.INSTANCE, (kotlinx.serialization.KSerializer) lazies[1].getValue(), StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof wiki.zyue.timeline.shared.api.media.MediaUrl)) {
            result = false;
        } else {
            wiki.zyue.timeline.shared.api.media.MediaUrl mediaUrl = (wiki.zyue.timeline.shared.api.media.MediaUrl) other;
            if (!Objects2.equals(this.mediaId, mediaUrl.mediaId)) {
                result = false;
            } else if (this.variant != mediaUrl.variant) {
                result = false;
            } else if (!Objects2.equals(this.url, mediaUrl.url)) {
                result = false;
            } else if (this.expiresAt != mediaUrl.expiresAt) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, multiplying by 31 at each step. expiresAt enters through
        // Long.hashCode.
        int result = this.mediaId.hashCode();
        result = result * 31 + this.variant.hashCode();
        result = Utils.combineHash(result * 31, 31, this.url);
        return result + Long.hashCode(this.expiresAt);
    }

    @Override
    public final String toString() {
        // Labels appear in field order. The helper receives expiresAt, url and the expiresAt
        // label, and the closing parenthesis is appended last.
        StringBuilder builder = new StringBuilder("MediaUrl(mediaId=").append(this.mediaId).append(", variant=").append(this.variant);
        builder.append(", url=");
        ResourceUtils.appendWithLong(builder, this.expiresAt, this.url, ", expiresAt=");
        builder.append(")");
        return builder.toString();
    }

    // Used by the serializer; seen is the bitmask of decoded properties
    public MediaUrl(int seen, String mediaId, MediaSource variant, String url, long expiresAt) {
        // 15 is bits 1|2|4|8, one for each of the four elements. For example, seen = 7 (no
        // expiresAt) gives 7 & 15 = 7, which is not 15, so the missing field is reported.
        if (15 != (seen & 15)) {
            StateFactory.throwMissingFieldException(seen, 15, MediaUrl.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.mediaId = mediaId;
            this.variant = variant;
            this.url = url;
            this.expiresAt = expiresAt;
        }
    }
}
