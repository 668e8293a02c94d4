/*
 * Pairs a media identifier string with a DraftHolder variant and serializes the pair as a
 * two-element structure. The variant's serializer is built lazily and kept in slot 1 of the
 * serializers array, matching its element index. mediaId uses the string serializer directly.
 * Decoding collects both elements in any order, marks each one in a two-bit mask, and hands the
 * mask to the constructor, which requires both bits.
 */
package wiki.zyue.timeline.shared.api.share;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CollectionUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.DraftHolder;
import unnamed.ErrorReporter;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerProvider4;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class ShareMediaItem {
    public static final Companion Companion = new Companion();
    // Lazily created element serializers; only the variant slot needs one.
    public static final LazyValue[] serializers;
    public final String mediaId;
    public final DraftHolder variant;

    static {
        // Slot 0 stays null because mediaId is encoded with StringSerializer. Slot 1 wraps the
        // provider, so the variant serializer is created on its first getValue() call.
        SerializerProvider4 provider = new SerializerProvider4(9);
        serializers = new LazyValue[]{null, StateFactory.lazy(LazyMode.PUBLICATION, provider)};
    }

    // Used by the serializer; both fields are required.
    public ShareMediaItem(int seen, String mediaId, DraftHolder variant) {
        // Mask 3 covers bit 0 for mediaId and bit 1 for variant. If only mediaId arrived, seen is
        // 1, 1 & 3 = 1, and the check fails.
        if (3 != (seen & 3)) {
            StateFactory.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            // If the reporting call returns, throw null raises a NullPointerException, so no
            // instance with a missing element is produced.
            throw null;
        }
        this.mediaId = mediaId;
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShareMediaItem)) return false;
        // mediaId goes through CollectionUtils2.areEqual, while variant on the next line is
        // compared by identity.
        if (!CollectionUtils2.areEqual(this.mediaId, ((ShareMediaItem) other).mediaId)) return false;
        return this.variant == ((ShareMediaItem) other).variant;
    }

    @Override
    public final int hashCode() {
        // The hash is mediaId.hashCode() * 31 + variant.hashCode(). Both fields are dereferenced
        // directly, so both must be non-null here.
        int result = this.mediaId.hashCode();
        return result * 31 + this.variant.hashCode();
    }

    @Override
    public final String toString() {
        return "ShareMediaItem(mediaId=" + this.mediaId + ", variant=" + this.variant + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Indices follow the order of the addElement calls: mediaId 0, variant 1. The switch
            // cases and bit values rely on this order.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.share.ShareMediaItem", INSTANCE, 2);
            recordDescriptor.addElement("mediaId", false);
            recordDescriptor.addElement("variant", false);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ShareMediaItem) value);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CollectionUtils2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] serializers = ShareMediaItem.serializers;
            // The order must match the indices: the string serializer first, then the lazily
            // resolved variant serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue()};
        }

        @Override
        public final ShareMediaItem deserialize(Decoder decoder) {
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            LazyValue[] serializers = ShareMediaItem.serializers;
            boolean getLoop = true;
            int index = 0;
            String mediaId1 = null;
            DraftHolder variant1 = null;
            while (getLoop) {
                // -1 signals the end of the structure, and any index other than 0 or 1 is reported
                // as unknown.
                int decodeIndex = composite.decodeElementIndex(descriptor);
                switch (decodeIndex) {
                    case 0:
                        mediaId1 = composite.decodeStringElement(descriptor, 0);
                        index |= 1;
                        break;

                    case 1:
                        // The variant decoded so far, null the first time, is passed in as the
                        // previous value. A second variant element replaces it, and ORing the same
                        // bit again changes nothing.
                        variant1 = (DraftHolder) composite.decodeNullableSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), variant1);
                        index |= 2;
                        break;

                    case -1:
                        getLoop = false;
                        break;

                    default:
                        ErrorReporter.throwUnknownIndex(decodeIndex);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            // The structure is closed first, then the constructor checks that both bits are
            // present.
            return new ShareMediaItem(index, mediaId1, variant1);
        }

        public final void serialize(Encoder encoder, ShareMediaItem value) {
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            LazyValue[] serializers = ShareMediaItem.serializers;
            // mediaId is written as a plain string element and variant through its lazy
            // serializer. Both are always written, in index order.
            output.encodeStringElement(descriptor, 0, value.mediaId);
            output.encodeNullableSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), value.variant);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton that the constructor's error path asks for its descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
