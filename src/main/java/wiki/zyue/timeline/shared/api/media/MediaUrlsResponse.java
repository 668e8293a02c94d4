/*
 * Decodes and encodes a response that carries one urls list. Its sole constructor takes the seen
 * mask, so code that builds a response directly must pass 1 to get past the presence check.
 * serialize and deserialize both fetch the list serializer from slot 0 of the static serializers
 * array, which is filled on class initialization, and childSerializers returns that same object.
 */
package wiki.zyue.timeline.shared.api.media;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerFactory;
import unnamed.StringUtils;
import unnamed.IndexedElementDecoder;
import unnamed.ShortCompositeEncoder;
import kotlin.LazyThreadSafetyMode;
import unnamed.ShortGeneratedSerializer;
import unnamed.SerializerErrorHelpers;
import unnamed.GeneratedSerializerTag;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.GeneratedSerialDescriptor;
import unnamed.RuntimeShortcuts;
import unnamed.LazySerializerRef;
import unnamed.SerializableClassTag;

/**
 * Response holding one required "urls" list. Its layout mirrors MediaUrlsRequest, but the list
 * serializer comes from SerializerFactory(29) rather than 28.
 */
@SerializableClassTag
public final class MediaUrlsResponse {
    public static final Companion Companion = new Companion();

    public static KSerializer<MediaUrlsResponse> serializer() {
        return $serializer.INSTANCE;
    }
    public static final LazySerializerRef[] serializers;

    /**
     * Set once by the constructor; hashCode dereferences it, so a null list makes hashCode throw.
     */
    public final List urls;

    static {
        SerializerFactory serializerProvider = new SerializerFactory(29);
        serializers = new LazySerializerRef[]{RuntimeShortcuts.H(LazyThreadSafetyMode.PUBLICATION, serializerProvider)};
    }

    /**
     * Example: a decode that saw urls gives mask 1, and 1 & 1 equals the required 1, so the check
     * passes; mask 0 fails it.
     */
    public MediaUrlsResponse(int seenMask, List urls) {
        // Fails when the required "urls" field was not decoded
        if (1 != (seenMask & 1)) {
            // After W, throw null stops construction in case W returns.
            RuntimeShortcuts.W(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.urls = urls;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode both rest on urls alone, so they stay consistent.
        return this == obj || ((obj instanceof MediaUrlsResponse) && KotlinIntrinsicsHelpers.h(urls, ((MediaUrlsResponse) obj).urls));
    }

    @Override
    public final int hashCode() {
        return urls.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.wrap("MediaUrlsResponse(urls=", ")", urls);
    }

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name and the element count is 1,
            // matching the one l call below.
            GeneratedSerialDescriptor pluginDescriptor = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.media.MediaUrlsResponse", INSTANCE, 1);
            pluginDescriptor.l("urls", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the Object-typed interface method to the typed overload; a value of any
            // other type fails the cast with ClassCastException.
            serialize(encoder, (MediaUrlsResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) MediaUrlsResponse.serializers[0].getValue()};
        }

        @Override
        public final MediaUrlsResponse deserialize(Decoder decoder) {
            boolean reading = true;
            int seenMask = 0;
            SerialDescriptor serialDescriptor = descriptor;
            IndexedElementDecoder beginStructure = decoder.a(serialDescriptor);
            LazySerializerRef[] lazySerializers = MediaUrlsResponse.serializers;
            List list = null;
            while (reading) {
                // Elements are accepted in any order until -1 ends the loop.
                int decodeElementIndex = beginStructure.m(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    // An unknown index is handed to SerializerErrorHelpers.e, after which null is
                    // returned if that call comes back.
                    SerializerErrorHelpers.e(decodeElementIndex);
                    return null;
                } else {
                    // A second urls entry is assigned over the first, and seenMask stays 1 either
                    // way.
                    list = (List) beginStructure.u(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), list);
                    seenMask = 1;
                }
            }
            // Reached even when urls was missing, before the constructor rejects the input.
            beginStructure.b(serialDescriptor);
            return new MediaUrlsResponse(seenMask, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MediaUrlsResponse value) {
            SerialDescriptor serialDescriptor = descriptor;
            ShortCompositeEncoder beginStructure = encoder.a(serialDescriptor);
            // urls is required, so this write has no z test, unlike the optional fields in
            // PresignedUpload.
            beginStructure.h(serialDescriptor, 0, (KSerializer) MediaUrlsResponse.serializers[0].getValue(), value.urls);
            beginStructure.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return KotlinIntrinsicsHelpers.l;
        }
    }

    public static final class Companion {
        public static KSerializer<MediaUrlsResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
