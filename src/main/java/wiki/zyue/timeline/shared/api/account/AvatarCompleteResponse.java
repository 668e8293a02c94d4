/*
 * Response holding one required avatarId string; it is built only through the serializer's mask
 * constructor, as no other constructor exists. Deserializing reads element indices until -1,
 * records bit 1 when avatarId is read and passes the mask on. Input lacking avatarId therefore
 * reaches throwMissingFields. Serializing always writes avatarId as element 0.
 */
package wiki.zyue.timeline.shared.api.account;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeElementDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringElementSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class AvatarCompleteResponse {

    public static final Companion Companion = new Companion();
    public final String avatarId;

    /**
     * Mask 1 means avatarId was decoded; mask 0 triggers the missing-field error.
     */
    public AvatarCompleteResponse(int mask, String avatarId) {
        if (1 != (mask & 1)) {
            StateFactory.throwMissingFields(mask, 1, $serializer.INSTANCE.getDescriptor());
            // throw null raises NullPointerException, so the constructor never returns an object
            // without the field.
            throw null;
        }
        this.avatarId = avatarId;
    }

    /**
     * equals and hashCode depend only on avatarId, so two responses with the same id count as
     * equal in sets and maps.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarCompleteResponse)) {
            return false;
        }
        return Objects2.areEqual(this.avatarId, ((AvatarCompleteResponse) obj).avatarId);
    }

    public final int hashCode() {
        return this.avatarId.hashCode();
    }

    public final String toString() {
        return ResourceUtils.wrap("AvatarCompleteResponse(avatarId=", this.avatarId, ")");
    }

    public static final class Companion {
        /**
         * This is an instance method, unlike the static serializer() on the request types; it
         * returns the same singleton.
         */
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
            // One element, marked not optional.
            RecordDescriptor descriptor2 = new RecordDescriptor("wiki.zyue.timeline.shared.api.account.AvatarCompleteResponse", instance, 1);
            descriptor2.addElement("avatarId", false);
            descriptor = descriptor2;
        }

        private $serializer() {
        }

        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringElementSerializer.INSTANCE};
        }

        public final AvatarCompleteResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementDecoder composite = decoder.beginStructure(serialDescriptor);
            String avatarId = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                // The loop stops when the decoder returns -1; index 0 is the only known element.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    avatarId = composite.decodeStringElement(serialDescriptor, 0);
                    mask = 1;
                } else {
                    // Any other index is handed to ErrorReporter.unknownField.
                    ErrorReporter.unknownField(index);
                    return null;
                }
            }
            composite.endStructure(serialDescriptor);
            return new AvatarCompleteResponse(mask, avatarId);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (AvatarCompleteResponse) obj);
        }

        public final void serialize(Encoder encoder, AvatarCompleteResponse avatarCompleteResponse) {
            encoder.getClass();
            // Null checks on the encoder and the value before writing.
            avatarCompleteResponse.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, avatarCompleteResponse.avatarId);
            composite.endStructure(serialDescriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
