/*
 * Wraps a single list of items as a response body and supplies the kotlinx.serialization
 * serializer for it. The list's serializer is produced lazily through the shared serializers array
 * and is used by childSerializers, deserialize and serialize alike. Decoding records whether the
 * items element was seen and passes that flag to the constructor. The constructor refuses to build
 * the object without it.
 */
package wiki.zyue.timeline.shared.api.share;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CollectionUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.SerializerProvider4;
import unnamed.StateFactory;
import unnamed.WithSerializer;

@WithSerializer
public final class ShareListResponse {
    public static final Companion Companion = new Companion();

    /**
     * Returns the same singleton that Companion.serializer() returns.
     */
    public static KSerializer<ShareListResponse> serializer() {
        return $serializer.INSTANCE;
    }
    // Lazily created serializer for the items list.
    public static final LazyValue[] serializers;
    public final List items;

    static {
        // Slot 0 holds the lazy list serializer. items is the only element, at index 0, so the
        // array needs just this one slot.
        SerializerProvider4 provider = new SerializerProvider4(8);
        serializers = new LazyValue[]{StateFactory.lazy(LazyMode.PUBLICATION, provider)};
    }

    // Used by the serializer; the items field is required.
    public ShareListResponse(int seen, List items) {
        // Bit 0 of seen must be set. For an empty structure the decode loop ends at once and seen
        // stays 0, so 0 & 1 = 0 fails the check.
        if (1 != (seen & 1)) {
            StateFactory.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            // If the reporting call returns, throw null raises a NullPointerException, so no
            // instance without items is produced.
            throw null;
        }
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShareListResponse)) return false;
        // Equality depends only on items.
        return CollectionUtils2.areEqual(this.items, ((ShareListResponse) other).items);
    }

    @Override
    public final int hashCode() {
        // items is dereferenced directly, so it must be non-null here.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return ResourceUtils.surround("ShareListResponse(items=", ")", this.items);
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // One element, items, which addElement places at index 0.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.share.ShareListResponse", INSTANCE, 1);
            recordDescriptor.addElement("items", false);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ShareListResponse) value);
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
            // The single entry is the lazily built list serializer, forced here by getValue().
            return new KSerializer[]{(KSerializer) ShareListResponse.serializers[0].getValue()};
        }

        @Override
        public final ShareListResponse deserialize(Decoder decoder) {
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            LazyValue[] serializers = ShareListResponse.serializers;
            boolean getLoop = true;
            int index = 0;
            List list1 = null;
            while (getLoop) {
                // -1 ends the structure; any index other than 0 is reported as unknown.
                int decodeIndex = composite.decodeElementIndex(descriptor);
                switch (decodeIndex) {
                    case 0:
                        // The list decoded so far, null at first, is passed in as the previous
                        // value, and the result is cast back to List.
                        list1 = (List) composite.decodeNullableSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), list1);
                        // Assigning 1 instead of ORing gives the same result because only one bit
                        // exists. A repeated items element simply replaces list1.
                        index = 1;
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
            // The constructor rejects the result unless the loop saw items.
            return new ShareListResponse(index, list1);
        }

        public final void serialize(Encoder encoder, ShareListResponse value) {
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            // items is written through the same lazy serializer that decoding uses, and it is
            // always written.
            output.encodeNullableSerializableElement(descriptor, 0, (KSerializer) ShareListResponse.serializers[0].getValue(), value.items);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public static KSerializer<ShareListResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
