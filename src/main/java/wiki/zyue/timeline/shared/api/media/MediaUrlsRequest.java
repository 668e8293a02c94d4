/*
 * Holds one list, items, with the kotlinx.serialization serializer that moves it to and from an
 * encoded structure. The nested $serializer reads elements in a loop keyed by descriptor index and
 * sets bit 0 of a mask when index 0 arrives. It then passes the mask and the list to the
 * two-argument constructor, which refuses to build an object when that bit is clear. Reading,
 * writing and childSerializers all take the list serializer from slot 0 of the static serializers
 * array, which the static initializer fills before any of them can touch it.
 */
package wiki.zyue.timeline.shared.api.media;

import java.util.ArrayList;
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

@SerializableClassTag
public final class MediaUrlsRequest {
    public static final Companion Companion = new Companion();

    public static KSerializer<MediaUrlsRequest> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Indexed like the descriptor: slot 0 serves items and is read through getValue wherever the
     * list serializer is needed.
     */
    public static final LazySerializerRef[] serializers;

    /**
     * hashCode calls items.hashCode() directly, so a null list here makes hashCode throw.
     */
    public final List items;

    static {
        SerializerFactory serializerProvider = new SerializerFactory(28);
        serializers = new LazySerializerRef[]{RuntimeShortcuts.H(LazyThreadSafetyMode.PUBLICATION, serializerProvider)};
    }

    /**
     * Builds a request from caller data with no presence check; deserialize uses the mask
     * constructor instead.
     */
    public MediaUrlsRequest(ArrayList items) { this.items = items; }

    /**
     * seenMask carries one bit per descriptor index, and bit 0 means items was read. A mask of 1
     * passes and a mask of 0 does not.
     */
    public MediaUrlsRequest(int seenMask, List items) {
        // Fails when the required "items" field was not decoded
        if (1 != (seenMask & 1)) {
            // The throw null after this call stops the constructor from finishing if W returns, so
            // no object with an unread items is built.
            RuntimeShortcuts.W(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality uses items alone, matching hashCode, so requests with equal lists are equal and
        // hash alike.
        return this == obj || ((obj instanceof MediaUrlsRequest) && KotlinIntrinsicsHelpers.h(items, ((MediaUrlsRequest) obj).items));
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.wrap("MediaUrlsRequest(items=", ")", items);
    }

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedSerialDescriptor pluginDescriptor = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.media.MediaUrlsRequest", INSTANCE, 1);
            pluginDescriptor.l("items", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MediaUrlsRequest) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) MediaUrlsRequest.serializers[0].getValue()};
        }

        @Override
        public final MediaUrlsRequest deserialize(Decoder decoder) {
            boolean reading = true;
            int seenMask = 0;
            SerialDescriptor serialDescriptor = descriptor;
            IndexedElementDecoder beginStructure = decoder.a(serialDescriptor);
            LazySerializerRef[] lazySerializers = MediaUrlsRequest.serializers;
            List list = null;
            while (reading) {
                // The loop ends when the index is -1; until then elements may come in any order.
                int decodeElementIndex = beginStructure.m(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    // Any index other than 0 or -1 goes to SerializerErrorHelpers.e, and the
                    // method returns null if that call returns.
                    SerializerErrorHelpers.e(decodeElementIndex);
                    return null;
                } else {
                    list = (List) beginStructure.u(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), list);
                    seenMask = 1;
                }
            }
            beginStructure.b(serialDescriptor);
            // Input with no items entry leaves seenMask at 0, so the constructor rejects it.
            return new MediaUrlsRequest(seenMask, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MediaUrlsRequest value) {
            SerialDescriptor serialDescriptor = descriptor;
            ShortCompositeEncoder beginStructure = encoder.a(serialDescriptor);
            beginStructure.h(serialDescriptor, 0, (KSerializer) MediaUrlsRequest.serializers[0].getValue(), value.items);
            beginStructure.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return KotlinIntrinsicsHelpers.l;
        }
    }

    public static final class Companion {
        public static KSerializer<MediaUrlsRequest> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
