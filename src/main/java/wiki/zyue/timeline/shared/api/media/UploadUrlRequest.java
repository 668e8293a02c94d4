/*
 * Carries mediaId, mediaBytes, mimeType, thumbnailBytes and an optional posterBytes, with the
 * serializer that moves them. Field names and wire names differ: mediaBytes travels as "bytes",
 * mimeType as "mime" and thumbnailBytes as "thumbBytes". The descriptor strings set these names,
 * so renaming a field does not change the wire format. deserialize collects elements into locals
 * and marks each index it reads in a bit mask. It then hands everything to the mask constructor,
 * which demands the first four bits and defaults posterBytes to null when bit 4 is clear.
 */
package wiki.zyue.timeline.shared.api.media;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Utils;
import unnamed.LongSerializerRef;
import unnamed.IndexedElementDecoder;
import unnamed.ShortCompositeEncoder;
import unnamed.ShortGeneratedSerializer;
import unnamed.SerializerErrorHelpers;
import unnamed.GeneratedSerializerTag;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.GeneratedSerialDescriptor;
import unnamed.RuntimeShortcuts;
import unnamed.i6;
import unnamed.SerializableClassTag;
import unnamed.StringSerializerRef;

@SerializableClassTag
public final class UploadUrlRequest {
    public static final Companion Companion = new Companion();

    public final String mediaId;

    /**
     * Sent under the wire name "bytes", which toString also uses as its label.
     */
    public final long mediaBytes;

    public final String mimeType;
    public final long thumbnailBytes;

    /**
     * Boxed so it can be null. It is null when the input lacked posterBytes, and hashCode counts
     * null as 0.
     */
    public final Long posterBytes;

    /**
     * Builds a request from caller values without any presence check; posterBytes may be null
     * here.
     */
    public UploadUrlRequest(String mediaId, long mediaBytes, String mimeType, long thumbnailBytes, Long posterBytes) {
        this.mediaId = mediaId;
        this.mediaBytes = mediaBytes;
        this.mimeType = mimeType;
        this.thumbnailBytes = thumbnailBytes;
        this.posterBytes = posterBytes;
    }

    /**
     * Bits follow descriptor indices: 1 mediaId, 2 bytes, 4 mime, 8 thumbBytes, 16 posterBytes.
     * Example: mask 23 (binary 10111) gives 23 & 15 = 7, not 15, so input missing thumbBytes is
     * rejected even though posterBytes was read.
     */
    public UploadUrlRequest(int seenMask, String mediaId, long mediaBytes, String mimeType, long thumbnailBytes, Long posterBytes) {
        // Fails when one of the first four required fields was not decoded
        if (15 != (seenMask & 0xf)) {
            // After W, throw null stops construction if W returns, so no object with unread
            // required fields is built.
            RuntimeShortcuts.W(seenMask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mediaId = mediaId;
        this.mediaBytes = mediaBytes;
        this.mimeType = mimeType;
        this.thumbnailBytes = thumbnailBytes;
        // With mask 15 the poster bit is clear and posterBytes becomes null; with mask 31 the
        // decoded value is kept.
        if ((seenMask & 0x10) == 0) {
            this.posterBytes = null;
            return;
        }
        this.posterBytes = posterBytes;
    }

    @Override
    public final String toString() {
        return Utils.builderWithLong(this.mediaBytes, "UploadUrlRequest(mediaId=", this.mediaId, ", bytes=").append(", mime=").append(this.mimeType).append(", thumbBytes=")
                .append(this.thumbnailBytes).append(", posterBytes=").append(this.posterBytes).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and the poster size is added
        // last without a further multiply.
        int result = Utils.hashLong(Utils.combineHashObject(Utils.hashLong(this.mediaId.hashCode() * 31, 31, this.mediaBytes), 31, this.mimeType), 31, this.thumbnailBytes);
        Long posterBytes = this.posterBytes;
        return result + (posterBytes == null ? 0 : posterBytes.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        // Longs are compared with ==, while strings and the boxed poster size go through
        // KotlinIntrinsicsHelpers.h. All five fields must agree, in step with hashCode.
        return this == obj || ((obj instanceof UploadUrlRequest) && KotlinIntrinsicsHelpers.h(this.mediaId, ((UploadUrlRequest) obj).mediaId) && this.mediaBytes == ((UploadUrlRequest) obj).mediaBytes && KotlinIntrinsicsHelpers.h(this.mimeType, ((UploadUrlRequest) obj).mimeType) && this.thumbnailBytes == ((UploadUrlRequest) obj).thumbnailBytes && KotlinIntrinsicsHelpers.h(this.posterBytes, ((UploadUrlRequest) obj).posterBytes));
    }

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedSerialDescriptor pluginDescriptor = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.media.UploadUrlRequest", INSTANCE, 5);
            pluginDescriptor.l("mediaId", false);
            pluginDescriptor.l("bytes", false);
            pluginDescriptor.l("mime", false);
            pluginDescriptor.l("thumbBytes", false);
            pluginDescriptor.l("posterBytes", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UploadUrlRequest) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            LongSerializerRef longSerializer = LongSerializerRef.a;
            // Slot 4 gets i6.E0 applied to the long serializer, unlike the bytes and thumbBytes
            // slots, which take it as is.
            KSerializer nullableLongSerializer = i6.E0(longSerializer);
            return new KSerializer[]{StringSerializerRef.a, longSerializer, StringSerializerRef.a, longSerializer, nullableLongSerializer};
        }

        @Override
        public final UploadUrlRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            IndexedElementDecoder beginStructure = decoder.a(serialDescriptor);
            boolean reading = true;
            int seenMask = 0;
            String mediaId = null;
            String mimeType = null;
            Long posterBytes = null;
            // The long locals start at 0; that value is never kept, since a missing bit 2 or 8
            // makes the constructor reject the input.
            long mediaBytes = 0L;
            long thumbnailBytes = 0L;
            while (reading) {
                int decodeElementIndex = beginStructure.m(serialDescriptor);
                if (decodeElementIndex == 0) {
                    mediaId = beginStructure.i(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    mediaBytes = beginStructure.n(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    mimeType = beginStructure.i(serialDescriptor, 2);
                    seenMask |= 4;
                } else if (decodeElementIndex == 3) {
                    thumbnailBytes = beginStructure.n(serialDescriptor, 3);
                    seenMask |= 8;
                } else if (decodeElementIndex == 4) {
                    // The current posterBytes goes back in as the previous value, and the same
                    // LongSerializerRef.a is used when writing index 4.
                    posterBytes = (Long) beginStructure.q(serialDescriptor, 4, LongSerializerRef.a, posterBytes);
                    seenMask |= 16;
                } else if (decodeElementIndex != -1) {
                    // Indices outside 0 to 4, other than -1, go to SerializerErrorHelpers.e, and
                    // the method returns null if that call returns.
                    SerializerErrorHelpers.e(decodeElementIndex);
                    return null;
                } else {
                    reading = false;
                }
            }
            beginStructure.b(serialDescriptor);
            return new UploadUrlRequest(seenMask, mediaId, mediaBytes, mimeType, thumbnailBytes, posterBytes);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UploadUrlRequest uploadUrlRequest) {
            SerialDescriptor serialDescriptor = descriptor;
            ShortCompositeEncoder beginStructure = encoder.a(serialDescriptor);
            // The four required fields are written each time, in descriptor order 0 to 3.
            beginStructure.C(serialDescriptor, 0, uploadUrlRequest.mediaId);
            beginStructure.y(serialDescriptor, 1, uploadUrlRequest.mediaBytes);
            beginStructure.C(serialDescriptor, 2, uploadUrlRequest.mimeType);
            beginStructure.y(serialDescriptor, 3, uploadUrlRequest.thumbnailBytes);
            // The optional poster size is only written when present or when defaults are requested
            if (beginStructure.z(serialDescriptor) || uploadUrlRequest.posterBytes != null) {
                // Written with the same LongSerializerRef.a long serializer used when reading, so null and
                // numbers round-trip.
                beginStructure.D(serialDescriptor, 4, LongSerializerRef.a, uploadUrlRequest.posterBytes);
            }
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
