/*
 * Carries a list of URLs as a response body, together with its kotlinx.serialization serializer.
 * The record has one element, urls, whose list serializer is created lazily in slot 0 and reused
 * by childSerializers, deserialize and serialize. Decoding records whether urls appeared, and the
 * constructor refuses the object when it did not. Unlike equals, the hash computation tolerates a
 * null list.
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
public final class ShareMediaUrlsResponse {
    public static final Companion Companion = new Companion();
    // Lazily created serializer for the urls list.
    public static final LazyValue[] serializers;
    public final List urls;

    static {
        // The provider is wrapped so the list serializer is created on first use. Slot 0 matches
        // element index 0.
        SerializerProvider4 provider = new SerializerProvider4(11);
        serializers = new LazyValue[]{StateFactory.lazy(LazyMode.PUBLICATION, provider)};
    }

    // Used by the serializer; the urls field is required.
    public ShareMediaUrlsResponse(int seen, List urls) {
        // Bit 0 of seen must be set. An empty structure leaves seen at 0, and 0 & 1 = 0 fails the
        // check.
        if (1 != (seen & 1)) {
            StateFactory.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            // If the reporting call returns, throw null raises a NullPointerException, so no
            // instance without urls is produced.
            throw null;
        }
        this.urls = urls;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShareMediaUrlsResponse)) return false;
        // Equality depends only on urls, compared through CollectionUtils2.areEqual.
        return CollectionUtils2.areEqual(this.urls, ((ShareMediaUrlsResponse) other).urls);
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0; otherwise the list's own hash is used.
        return this.urls == null ? 0 : this.urls.hashCode();
    }

    @Override
    public final String toString() {
        return ResourceUtils.surround("ShareMediaUrlsResponse(urls=", ")", this.urls);
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // One element, urls, which addElement places at index 0.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.share.ShareMediaUrlsResponse", INSTANCE, 1);
            recordDescriptor.addElement("urls", false);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ShareMediaUrlsResponse) value);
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
            // The single entry forces the lazy list serializer through getValue().
            return new KSerializer[]{(KSerializer) ShareMediaUrlsResponse.serializers[0].getValue()};
        }

        @Override
        public final ShareMediaUrlsResponse deserialize(Decoder decoder) {
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            LazyValue[] serializers = ShareMediaUrlsResponse.serializers;
            boolean getLoop = true;
            int index = 0;
            List list1 = null;
            while (getLoop) {
                // -1 ends the structure; any other index besides 0 is reported as unknown.
                int decodeIndex = composite.decodeElementIndex(descriptor);
                switch (decodeIndex) {
                    case 0:
                        // The list decoded so far is passed in as the previous value, and the
                        // result is cast back to List.
                        list1 = (List) composite.decodeNullableSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), list1);
                        // Setting index to 1 is the same as ORing bit 0, since this is the only
                        // element. A repeated urls element replaces list1.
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
            // The structure is closed before the constructor checks the bitmask.
            composite.endStructure(descriptor);
            return new ShareMediaUrlsResponse(index, list1);
        }

        public final void serialize(Encoder encoder, ShareMediaUrlsResponse value) {
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            // urls is always written, through the same lazy serializer used for decoding.
            output.encodeNullableSerializableElement(descriptor, 0, (KSerializer) ShareMediaUrlsResponse.serializers[0].getValue(), value.urls);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
