/*
 * Names one media item by mediaId and a MediaSource variant, both required, and converts it to and
 * from a structured encoding through the nested $serializer. Encoding writes mediaId and then
 * variant, using the lazily created serializer in slot 1 of the shared array for the variant.
 * Decoding reads the two elements in any order and sets bit 1 or bit 2 as each arrives. It passes
 * the mask to the bitmask constructor, which fails unless both bits are present. The two-argument
 * constructor builds instances directly, without a mask.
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
import unnamed.MediaSource;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerFactory;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class MediaUrlRequestItem {

    public static final MediaUrlRequestItem.Companion Companion = new MediaUrlRequestItem.Companion();
    /**
     * Slot 1 (variant) holds a lazily created serializer. Slot 0 is null because mediaId uses the
     * built-in string serializer.
     */
    public static final Lazy[] serializers = new Lazy[]{null, StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(27))};

    public final String mediaId;
    public final MediaSource variant;

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        public static final MediaUrlRequestItem.$serializer INSTANCE = new MediaUrlRequestItem.$serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MediaUrlRequestItem) value);
        }

        @Override
        public final MediaUrlRequestItem deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] lazies = serializers;
            // Bit 1 marks mediaId and bit 2 marks variant.
            int seen = 0;
            String mediaId = null;
            MediaSource variant = null;


            // Each case ORs its bit in directly, so the -1 case leaves the mask untouched. A
            // repeated element overwrites the earlier value.
            for (boolean running = true; running; ) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        mediaId = input.decodeStringElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current variant is passed as the previous value for a repeated
                        // element.
                        variant = (MediaSource) input.decodeSerializableElement(desc, 1, (kotlinx.serialization.KSerializer) lazies[1].getValue(), variant);
                        seen |= 2;
                        break;
                    // An unknown index is reported and null is returned, without endStructure.
                    default:
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }

            input.endStructure(desc);
            return new MediaUrlRequestItem(seen, mediaId, variant);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MediaUrlRequestItem value) {
            encoder.getClass();
            // A null encoder or value throws NullPointerException before anything is written.
            value.getClass();
            SerialDescriptor desc = descriptor;
            CompositeElementEncoder output = encoder.beginStructure(desc);
            Lazy[] lazies = serializers;
            output.encodeStringElement(desc, 0, value.mediaId);
            // Both elements are always written; neither has a default to skip.
            output.encodeSerializableElement(desc, 1, (kotlinx.serialization.KSerializer) lazies[1].getValue(), value.variant);
            output.endStructure(desc);
        }

        static {
            // Two required elements. Their add order fixes mediaId at index 0 and variant at index
            // 1.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.media.MediaUrlRequestItem", INSTANCE, 2);
            recordDescriptor.addElement("mediaId", false);
            recordDescriptor.addElement("variant", false);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazies = serializers;
            return new KSerializer[]{StringSerializer.INSTANCE, (kotlinx.serialization.KSerializer) lazies[1].getValue()};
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
        } else if (!(other instanceof MediaUrlRequestItem)) {
            result = false;
        } else {
            MediaUrlRequestItem item = (MediaUrlRequestItem) other;
            if (!Objects2.equals(this.mediaId, item.mediaId)) {
                result = false;
            } else if (this.variant != item.variant) {
                result = false;
            } else {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int result = this.mediaId.hashCode();
        // mediaId's hash times 31, plus variant's hash. Both fields must be non-null when this
        // runs.
        return result * 31 + this.variant.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaUrlRequestItem(mediaId=" + this.mediaId + ", variant=" + this.variant + ")";
    }

    // Used by the serializer; seen is the bitmask of decoded properties
    public MediaUrlRequestItem(int seen, String mediaId, MediaSource variant) {
        // For example, seen = 2 (variant only) gives 2 & 3 = 2, so the missing mediaId is reported
        // through the descriptor.
        if (3 != (seen & 3)) {
            StateFactory.throwMissingFieldException(seen, 3, MediaUrlRequestItem.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.mediaId = mediaId;
            this.variant = variant;
        }
    }

    public MediaUrlRequestItem(String mediaId, MediaSource variant) {
        // Only variant is null-checked here; mediaId is stored as given.
        variant.getClass();

        this.mediaId = mediaId;
        this.variant = variant;
    }

}
