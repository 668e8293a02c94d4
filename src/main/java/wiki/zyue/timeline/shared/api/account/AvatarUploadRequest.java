/*
 * Describes an avatar JPEG before upload: MIME type, byte size, width, height and thumbnail byte
 * size. The four-argument constructor fixes mime to image/jpeg, while decoding goes through a mask
 * constructor that needs all five fields. The serializer writes every field in element order 0 to
 * 4. It reads the fields back in the order the decoder yields them, setting one mask bit per
 * field.
 */
package wiki.zyue.timeline.shared.api.account;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeElementDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntElementSerializer;
import unnamed.LongElementSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringElementSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class AvatarUploadRequest {

    public static final Companion Companion = new Companion();
    public final long bytes;
    public final int height;
    /**
     * Always image/jpeg when built with the four-argument constructor; a decoded value keeps
     * whatever the input carried.
     */
    public final String mime;
    public final long thumbBytes;
    public final int width;

    /**
     * @param bytes      jpeg 字节数
     * @param width      jpeg 宽（像素）
     * @param height     jpeg 高（像素）
     * @param thumbBytes 缩略图字节数
     */
    public AvatarUploadRequest(int width, int height, long bytes, long thumbBytes) {
        // Argument order here is width, height, bytes, thumbBytes, which differs from the field
        // and element order mime, bytes, width, height, thumbBytes; swapped arguments of the same
        // type would compile silently.
        this.mime = "image/jpeg";
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.thumbBytes = thumbBytes;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 stand for mime, bytes, width, height and thumbBytes, and all five are
     * required (31). Example: input without thumbBytes yields mask 15, and since 15 & 31 is not 31
     * it goes to throwMissingFields.
     */
    public AvatarUploadRequest(int mask, String mime, long bytes, int width, int height, long thumbBytes) {
        if (31 != (mask & 31)) {
            StateFactory.throwMissingFields(mask, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mime = mime;
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.thumbBytes = thumbBytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarUploadRequest)) {
            return false;
        }
        AvatarUploadRequest avatarUploadRequest = (AvatarUploadRequest) obj;
        // All five fields take part, mime compared by value.
        return Objects2.areEqual(this.mime, avatarUploadRequest.mime) && this.bytes == avatarUploadRequest.bytes && this.width == avatarUploadRequest.width && this.height == avatarUploadRequest.height && this.thumbBytes == avatarUploadRequest.thumbBytes;
    }

    public final int hashCode() {
        // Folds the fields with factor 31 through the Utils helpers in the order mime, bytes,
        // width, height, then adds thumbBytes last.
        return Long.hashCode(this.thumbBytes) + Utils.hashInt(this.height, Utils.hashInt(this.width, Utils.hashLong(this.mime.hashCode() * 31, 31, this.bytes), 31), 31);
    }

    public final String toString() {
        StringBuilder builder = Utils.startWithLong(this.bytes, "AvatarUploadRequest(mime=", this.mime, ", bytes=");
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        return ResourceUtils.endWithLong(builder, this.thumbBytes, ", thumbBytes=", ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Five elements, none optional, so each must be present in the input.
            RecordDescriptor descriptor2 = new RecordDescriptor("wiki.zyue.timeline.shared.api.account.AvatarUploadRequest", instance, 5);
            descriptor2.addElement("mime", false);
            descriptor2.addElement("bytes", false);
            descriptor2.addElement("width", false);
            descriptor2.addElement("height", false);
            descriptor2.addElement("thumbBytes", false);
            descriptor = descriptor2;
        }

        private $serializer() {
        }

        public final KSerializer[] childSerializers() {
            // Order must match the descriptor indices: string, long, int, int, long.
            return new KSerializer[]{StringElementSerializer.INSTANCE, LongElementSerializer.INSTANCE, IntElementSerializer.INSTANCE, IntElementSerializer.INSTANCE, LongElementSerializer.INSTANCE};
        }

        public final AvatarUploadRequest deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int mask = 0;
            // These starting values are placeholders; the mask check rejects the object if any
            // field went unread.
            int height = 0;
            int width = 0;
            String mime = null;
            long bytes = 0;
            long thumbBytes = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    mime = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    bytes = composite.decodeLongElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    width = composite.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                } else if (index == 3) {
                    height = composite.decodeIntElement(serialDescriptor, 3);
                    mask |= 8;
                } else if (index == 4) {
                    thumbBytes = composite.decodeLongElement(serialDescriptor, 4);
                    mask |= 16;
                } else {
                    // Any index outside 0 to 4 is handed to ErrorReporter.unknownField.
                    ErrorReporter.unknownField(index);
                    return null;
                }
            }
            composite.endStructure(serialDescriptor);
            return new AvatarUploadRequest(mask, mime, bytes, width, height, thumbBytes);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AvatarUploadRequest) obj);
        }

        public final void serialize(Encoder encoder, AvatarUploadRequest avatarUploadRequest) {
            encoder.getClass();
            avatarUploadRequest.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, avatarUploadRequest.mime);
            composite.encodeLongElement(serialDescriptor, 1, avatarUploadRequest.bytes);
            // This int encoder takes the index and value before the descriptor, unlike the string
            // and long calls around it.
            composite.encodeIntElement(2, avatarUploadRequest.width, serialDescriptor);
            composite.encodeIntElement(3, avatarUploadRequest.height, serialDescriptor);
            composite.encodeLongElement(serialDescriptor, 4, avatarUploadRequest.thumbBytes);
            composite.endStructure(serialDescriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
