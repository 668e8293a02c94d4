/*
 * Carries two values in a serialized response: a required deviceAccess and an optional
 * previousDeviceId. The nested $serializer singleton converts them to and from a structured
 * encoding. Decoding reads elements by index into locals and records which ones arrived in a bit
 * mask. It passes that mask to the public constructor, which rejects input lacking deviceAccess
 * and sets previousDeviceId to null when it is absent. Encoding always writes deviceAccess but
 * writes previousDeviceId only when it is non-null or the encoder asks for defaults, so an encoded
 * null and an omitted field decode to the same object.
 */
package wiki.zyue.timeline.shared.api.account;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class TransferDeviceResponse {
    public static final Companion Companion = new Companion();

    public final DeviceAccessInfo deviceAccess;

    public final String previousDeviceId;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public TransferDeviceResponse(int seen, DeviceAccessInfo deviceAccess, String previousDeviceId) {
        // Bit 1 is deviceAccess. When it is clear (for example, seen is 2 because only
        // previousDeviceId arrived), the missing-field error is raised with the descriptor so the
        // error can refer to the absent element.
        if (1 != (seen & 1)) {
            StateFactory.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceAccess = deviceAccess;
        // Bit 2 is previousDeviceId; an absent value becomes null, the same default that the
        // serializer leaves out when encoding.
        if ((seen & 2) == 0) {
            this.previousDeviceId = null;
        } else {
            this.previousDeviceId = previousDeviceId;
        }
    }

    @Override
    public final String toString() {
        return "TransferDeviceResponse(deviceAccess=" + this.deviceAccess + ", previousDeviceId=" + this.previousDeviceId + ')';
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-based combination; a null previousDeviceId contributes 0, so objects
        // that equals treats as equal also hash equally.
        return (this.deviceAccess.hashCode() * 31) + (this.previousDeviceId == null ? 0 : this.previousDeviceId.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransferDeviceResponse)) {
            return false;
        }
        TransferDeviceResponse response = (TransferDeviceResponse) o;
        if (!Objects2.areEqual(this.deviceAccess, response.deviceAccess)) {return false;}
        if (!Objects2.areEqual(this.previousDeviceId, response.previousDeviceId)) {return false;}
        return true;
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return TransferDeviceResponse.$serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final TransferDeviceResponse.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            this.serialize(encoder, (TransferDeviceResponse) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the descriptor indexes: index 0 uses DeviceAccessInfo's serializer
            // and index 1 a nullable string serializer, which lets a null previousDeviceId be
            // encoded.
            return new KSerializer[]{DeviceAccessInfo.$serializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final TransferDeviceResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            DeviceAccessInfo deviceAccess = null;
            String previousDeviceId = null;

            while (true) {
                // The decoder returns indexes in input order rather than declaration order, and -1
                // once the structure is exhausted. The loop therefore collects fields into locals
                // and builds the object only at the end.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        input.endStructure(desc);
                        // The presence check runs inside the constructor, after the structure is
                        // closed, so a missing deviceAccess surfaces as an exception at this
                        // point.
                        return new TransferDeviceResponse(seen, deviceAccess, previousDeviceId);
                    case 0:
                        // The current local is passed as the previous value, so a repeated key is
                        // decoded again against what was already read.
                        deviceAccess = (DeviceAccessInfo) input.decodeSerializableElement(desc, 0, DeviceAccessInfo.$serializer.INSTANCE, deviceAccess);
                        seen |= 1;
                        break;
                    case 1:
                        previousDeviceId = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, previousDeviceId);
                        seen |= 2;
                        break;
                    default:
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TransferDeviceResponse response) {
            SerialDescriptor desc = descriptor;
            CompositeElementEncoder output = encoder.beginStructure(desc);
            DeviceAccessInfo deviceAccess = response.deviceAccess;
            String previousDeviceId = response.previousDeviceId;
            output.encodeSerializableElement(desc, 0, DeviceAccessInfo.$serializer.INSTANCE, deviceAccess);
            // Leaving out a null previousDeviceId keeps the round trip intact, because decoding
            // turns an absent element back into null.
            if (output.shouldEncodeElementDefault(desc) || previousDeviceId != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, previousDeviceId);
            }

            output.endStructure(desc);
        }

        static {
            TransferDeviceResponse.$serializer serializer = new TransferDeviceResponse.$serializer();
            INSTANCE = serializer;
            // INSTANCE is assigned before the descriptor is built because the descriptor holds a
            // reference to the serializer. The count 2 must match the number of addElement calls
            // below.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.account.TransferDeviceResponse", INSTANCE, 2);
            // The boolean marks whether the element is optional; deviceAccess is required, which
            // matches bit 1 in the constructor check.
            recordDescriptor.addElement("deviceAccess", false);
            recordDescriptor.addElement("previousDeviceId", true);
            descriptor = recordDescriptor;
        }
    }
}
