/*
 * Holds a mediaId string and an uploads list, with the serializer that carries them. The static
 * serializers array has one slot per descriptor index. Slot 0 stays null because mediaId uses the
 * fixed StringSerializerRef.a. Slot 1 holds the list serializer, which deserialize, serialize and
 * childSerializers all read through getValue. Decoding fills locals and sets bit 0 for mediaId and
 * bit 1 for uploads, and the constructor accepts a mask only when both bits are set.
 */
package wiki.zyue.timeline.shared.api.media;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.IconRegistry;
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
import unnamed.StringSerializerRef;

@SerializableClassTag
public final class UploadUrlResponse {
    public static final Companion Companion = new Companion();
    public static final LazySerializerRef[] serializers;

    public final String mediaId;
    public final List uploads;

    static {
        IconRegistry iconRegistry = new IconRegistry(29);
        serializers = new LazySerializerRef[]{null, RuntimeShortcuts.H(LazyThreadSafetyMode.PUBLICATION, iconRegistry)};
    }

    /**
     * Example: reading only mediaId yields mask 1, and 1 & 3 = 1 differs from 3, so the input is
     * rejected; reading both yields 3 and passes.
     */
    public UploadUrlResponse(int seenMask, String mediaId, List uploads) {
        // Fails when "mediaId" or "uploads" was not decoded
        if (3 != (seenMask & 3)) {
            // The throw null after W stops construction if W returns.
            RuntimeShortcuts.W(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mediaId = mediaId;
        this.uploads = uploads;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof UploadUrlResponse) && KotlinIntrinsicsHelpers.h(mediaId, ((UploadUrlResponse) obj).mediaId) && KotlinIntrinsicsHelpers.h(uploads, ((UploadUrlResponse) obj).uploads));
    }

    @Override
    public final int hashCode() {
        // Example: a mediaId hash of 2 and an uploads hash of 5 give 2 * 31 + 5 = 67; a null field
        // would throw here.
        return (mediaId.hashCode() * 31) + uploads.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as "UploadUrlResponse(mediaId=m1, uploads=", followed by the list's
        // own toString and a closing parenthesis.
        return "UploadUrlResponse(mediaId=" + mediaId + ", uploads=" + uploads + ')';
    }

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedSerialDescriptor pluginDescriptor = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.media.UploadUrlResponse", INSTANCE, 2);
            pluginDescriptor.l("mediaId", false);
            pluginDescriptor.l("uploads", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UploadUrlResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazySerializerRef[] lazySerializers = UploadUrlResponse.serializers;
            // Index 0 uses the fixed string serializer and index 1 the lazily held list serializer
            // from slot 1.
            return new KSerializer[]{StringSerializerRef.a, (KSerializer) lazySerializers[1].getValue()};
        }

        @Override
        public final UploadUrlResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            IndexedElementDecoder beginStructure = decoder.a(serialDescriptor);
            LazySerializerRef[] lazySerializers = UploadUrlResponse.serializers;

            int seenMask = 0;
            boolean reading = true;
            String str = null;
            List list = null;
            while (reading) {
                int decodeElementIndex = beginStructure.m(serialDescriptor);
                // Any index except -1 is processed, so elements may arrive in any order; -1 ends
                // the loop.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        str = beginStructure.i(serialDescriptor, 0);
                        seenMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        // The earlier list is passed back in and the result is assigned over it.
                        list = (List) beginStructure.u(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), list);
                        seenMask |= 2;
                    } else {
                        // An index other than 0 or 1 goes to SerializerErrorHelpers.e, and null is
                        // returned if that call returns.
                        SerializerErrorHelpers.e(decodeElementIndex);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
            // b is called on the descriptor before construction, so it runs even when the
            // constructor then rejects a missing field.
            beginStructure.b(serialDescriptor);
            return new UploadUrlResponse(seenMask, str, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UploadUrlResponse value) {
            SerialDescriptor serialDescriptor = descriptor;
            ShortCompositeEncoder beginStructure = encoder.a(serialDescriptor);
            LazySerializerRef[] lazySerializers = UploadUrlResponse.serializers;
            beginStructure.C(serialDescriptor, 0, value.mediaId);
            // Both fields are required, so each is written unconditionally, with mediaId first at
            // index 0.
            beginStructure.h(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), value.uploads);
            beginStructure.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return KotlinIntrinsicsHelpers.l;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
