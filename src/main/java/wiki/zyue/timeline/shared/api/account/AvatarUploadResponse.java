/*
 * Response to an avatar upload: an avatar id plus a list of uploads, both required. The list's
 * serializer sits in a static array of lazy values indexed by element position. Slot 0 is empty
 * because avatarId uses the plain string serializer. childSerializers, deserialize and serialize
 * all fetch slot 1 from that array. Decoding sets bit 1 for avatarId and bit 2 for uploads, and
 * the mask constructor demands both (3).
 */
package wiki.zyue.timeline.shared.api.account;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeElementDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerProviders;
import unnamed.StateFactory;
import unnamed.StringElementSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class AvatarUploadResponse {

    public static final Companion Companion = new Companion();
    /**
     * One slot per element: null where the element's serializer is fixed, and a lazy value where
     * it has to be built; slot 1 is resolved on the first getValue().
     */
    public static final LazyValue[] serializers;
    public final String avatarId;
    public final List uploads;

    static {
        SerializerProviders provider = new SerializerProviders(14);
        // The list serializer comes from a SerializerProviders instance and is wrapped by
        // StateFactory.lazyWithMode, so nothing is built during class initialization.
        serializers = new LazyValue[]{null, StateFactory.lazyWithMode(LazyMode.PUBLICATION, provider)};
    }

    public AvatarUploadResponse(int mask, String avatarId, List uploads) {
        // Example: a body with avatarId but no uploads gives mask 1, and since 1 & 3 is not 3 it
        // is rejected.
        if (3 != (mask & 3)) {
            StateFactory.throwMissingFields(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.avatarId = avatarId;
        this.uploads = uploads;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarUploadResponse)) {
            return false;
        }
        AvatarUploadResponse avatarUploadResponse = (AvatarUploadResponse) obj;
        return Objects2.areEqual(this.avatarId, avatarUploadResponse.avatarId) && Objects2.areEqual(this.uploads, avatarUploadResponse.uploads);
    }

    public final int hashCode() {
        // avatarId hash times 31 plus the list hash; by the List contract the list hash depends on
        // its elements in order.
        return this.uploads.hashCode() + (this.avatarId.hashCode() * 31);
    }

    public final String toString() {
        return "AvatarUploadResponse(avatarId=" + this.avatarId + ", uploads=" + this.uploads + ")";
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
            RecordDescriptor descriptor2 = new RecordDescriptor("wiki.zyue.timeline.shared.api.account.AvatarUploadResponse", instance, 2);
            descriptor2.addElement("avatarId", false);
            descriptor2.addElement("uploads", false);
            descriptor = descriptor2;
        }

        private $serializer() {
        }

        public final KSerializer[] childSerializers() {
            // Reads the same lazy slot that decoding and encoding use, so all three paths agree on
            // the list serializer.
            return new KSerializer[]{StringElementSerializer.INSTANCE, (KSerializer) AvatarUploadResponse.serializers[1].getValue()};
        }

        public final AvatarUploadResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementDecoder composite = decoder.beginStructure(serialDescriptor);
            LazyValue[] lazySerializers = AvatarUploadResponse.serializers;
            List list = null;
            boolean reading = true;
            int mask = 0;
            String avatarId = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    avatarId = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // The list decoded so far is passed in as the previous value for the element.
                    list = (List) composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), list);
                    mask |= 2;
                } else {
                    // Any index other than 0 or 1 is handed to ErrorReporter.unknownField.
                    ErrorReporter.unknownField(index);
                    return null;
                }
            }
            composite.endStructure(serialDescriptor);
            return new AvatarUploadResponse(mask, avatarId, list);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AvatarUploadResponse) obj);
        }

        public final void serialize(Encoder encoder, AvatarUploadResponse avatarUploadResponse) {
            encoder.getClass();
            avatarUploadResponse.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(serialDescriptor);
            LazyValue[] lazySerializers = AvatarUploadResponse.serializers;
            composite.encodeStringElement(serialDescriptor, 0, avatarUploadResponse.avatarId);
            // uploads is always written, as the decoder requires it.
            composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), avatarUploadResponse.uploads);
            composite.endStructure(serialDescriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
