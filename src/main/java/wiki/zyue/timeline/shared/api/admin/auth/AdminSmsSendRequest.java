/*
 * Wraps one phone string for a request and converts it through the nested $serializer. The decoder
 * loop stores the phone and sets mask bit 1, and the constructor rejects a mask without that bit.
 * The encoder writes the phone as element 0 with no presence check, and Companion.serializer
 * returns the shared serializer.
 */
package wiki.zyue.timeline.shared.api.admin.auth;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class AdminSmsSendRequest {

    /**
     * Required element 0. hashCode dereferences it directly, so it must not be null.
     */
    public final String phone;

    public static final Companion Companion = new Companion();

    // Used by the generated serializer; the mask tells which fields were present.
    public AdminSmsSendRequest(int seenMask, String phone) {
        // With one field the full mask is 1. Input with no phone element leaves the mask at 0 and
        // fails.
        if (1 != (seenMask & 1)) {
            ErrorReporter.throwMissingFields(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            // Reached only if the reporter returns normally. Throwing null still aborts with a
            // NullPointerException.
            throw null;
        }
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // An object of any other type returns false before the phone strings are compared with
            // areEqual.
            return !(other instanceof AdminSmsSendRequest) ? false : Objects2.areEqual(this.phone, ((AdminSmsSendRequest)other).phone);
        }
    }

    @Override
    public final int hashCode() {
        return this.phone.hashCode();
    }

    @Override
    public final String toString() {
        // Produces the text by placing the phone between the prefix and the closing parenthesis.
        return ResourceUtils.wrap("AdminSmsSendRequest(phone=", this.phone, ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.auth.AdminSmsSendRequest", INSTANCE, 1);
            recordDescriptor.addElement("phone", false);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AdminSmsSendRequest) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // A single string serializer for the single phone element.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final AdminSmsSendRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenMask = 0;
            String phone = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        phone = input.decodeStringElement(descriptor, 0);
                        // Plain assignment is enough here because bit 1 is the only bit in use. A
                        // repeated phone element replaces the earlier one.
                        seenMask = 1;
                        continue;
                    }
                    // Every index except 0 and -1 is rejected.
                    StateFactory.throwUnknownField(index);
                    return null;
                }
                reading = false;
            }
            // The input is closed before the constructor checks the mask, so a missing phone fails
            // only after the structure has been fully read.
            input.endStructure(descriptor);
            return new AdminSmsSendRequest(seenMask, phone);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AdminSmsSendRequest request) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            // The phone is written unconditionally, since the element is required.
            output.encodeStringElement(descriptor, 0, request.phone);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
