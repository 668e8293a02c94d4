/*
 * Carries an SMS verification request of phone, code and an optional next string, and converts it
 * through the nested $serializer. Decoding collects elements into locals with one mask bit each.
 * The constructor requires bits 1 and 2 and sets next to null whenever bit 4 is absent. Encoding
 * always writes phone and code, and it skips a null next unless the encoder asks for defaults, so
 * a null next comes back as null either way. equals and hashCode accept a null next.
 */
package wiki.zyue.timeline.shared.api.admin.auth;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class AdminSmsVerifyRequest {

    /**
     * Required element 0. hashCode dereferences it directly, so it must not be null.
     */
    public final String phone;

    public final String code;

    /**
     * Optional element 2 and the only field allowed to be null. hashCode maps null to 0.
     */
    public final String next;

    public static final Companion Companion = new Companion();

    // Used by the generated serializer; phone and code are required, next is optional.
    public AdminSmsVerifyRequest(int seenMask, String phone, String code, String next) {
        // Only the low two bits are checked. A mask of 3 or 7 passes, while 5 (phone and next
        // without code) gives 5 & 3 = 1 and fails.
        if (3 != (seenMask & 3)) {
            ErrorReporter.throwMissingFields(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // Reached only if the reporter returns normally. Throwing null then aborts with a
            // NullPointerException.
            throw null;
        }
        this.phone = phone;
        this.code = code;
        // An absent next falls back to null. The early return keeps the final field assigned
        // exactly once on each path.
        if ((seenMask & 4) == 0) {
            this.next = null;
            return;
        }
        this.next = next;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdminSmsVerifyRequest)) {
            return false;
        } else {
            AdminSmsVerifyRequest that = (AdminSmsVerifyRequest)other;
            // Stops at the first field that differs. areEqual handles a null next on either side.
            return !Objects2.areEqual(this.phone, that.phone) ? false : (!Objects2.areEqual(this.code, that.code) ? false : Objects2.areEqual(this.next, that.next));
        }
    }

    @Override
    public final int hashCode() {
        // phone's hash times 31 is combined with code by Utils.hashStep, then next adds 0 when
        // null. Only phone is dereferenced directly here.
        int result = Utils.hashStep(this.phone.hashCode() * 31, 31, this.code);
        String next = this.next;
        return result + (next == null ? 0 : next.hashCode());
    }

    @Override
    public final String toString() {
        // Builds the text in two helper calls, the second appending next, which may print as null,
        // and the closing parenthesis.
        return ResourceUtils.closeBuilder(ResourceUtils.startBuilder("AdminSmsVerifyRequest(phone=", this.phone, ", code=", this.code, ", next="), this.next, ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.auth.AdminSmsVerifyRequest", INSTANCE, 3);
            recordDescriptor.addElement("phone", false);
            recordDescriptor.addElement("code", false);
            // The true flag marks next as optional, matching mask bit 4, which the constructor
            // does not require.
            recordDescriptor.addElement("next", true);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AdminSmsVerifyRequest) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // next uses a nullable wrapper around the string serializer, so an explicit null can
            // be read and written.
            return new KSerializer[]{stringSerializer, stringSerializer, ComposeUtils2.nullable(stringSerializer)};
        }

        @Override
        public final AdminSmsVerifyRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seenMask = 0;
            String phone = null;
            String code = null;
            String next = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                // Decoded through the nullable string serializer with the previous
                                // next passed in. An explicit null still sets bit 4, and the
                                // constructor then keeps that null.
                                next = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, next);
                                seenMask |= 4;
                                continue;
                            }
                            // Indices other than 0, 1, 2 and -1 are rejected.
                            StateFactory.throwUnknownField(index);
                            return null;
                        }
                        code = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    phone = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = false;
            }
            input.endStructure(descriptor);
            return new AdminSmsVerifyRequest(seenMask, phone, code, next);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AdminSmsVerifyRequest request) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            String phone = request.phone;
            String next = request.next;
            // phone and code are written with no null test because both are required elements.
            output.encodeStringElement(descriptor, 0, phone);
            output.encodeStringElement(descriptor, 1, request.code);
            // The optional field is skipped when null unless defaults are encoded.
            if (output.shouldEncodeDefaults(descriptor) || next != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, next);
            }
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
