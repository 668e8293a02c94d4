/*
 * Carries an admin request with two optional strings, totp and idempotencyKey, together with the
 * serializer that reads and writes it. The nested $serializer builds a two-element descriptor once
 * in its static block and uses it in both directions. deserialize loops over element indices and
 * records each element it reads in a bit field. It passes that bit field to the constructor, which
 * keeps a value only when its bit is set. serialize writes each property only when it is non-null
 * or when the encoder asks for defaults, so a request with both values null encodes as an empty
 * structure.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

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
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class SmsTestRequest {
    public static final Companion Companion = new Companion();
    public final String idempotencyKey;
    public final String totp;

    // Each bit of seenFields tells whether the matching property was present in the input.
    public SmsTestRequest(final int seenFields, final String totp, final String idempotencyKey) {
        // Bit 0 (value 1) stands for totp. When that bit is clear, the passed argument is ignored
        // and the field is null even if a non-null string was given.
        if ((seenFields & 1) == 0) {
            this.totp = null;
        } else {
            this.totp = totp;
        }
        // Bit 1 (value 2) stands for idempotencyKey, matching descriptor index 1.
        if ((seenFields & 2) == 0) {
            this.idempotencyKey = null;
        } else {
            this.idempotencyKey = idempotencyKey;
        }
    }

    @Override
    public String toString() {
        // The result contains no property values, so neither the totp string nor the idempotency
        // key appears wherever this object is printed.
        return "SmsTestRequest()";
    }

    @Override
    public int hashCode() {
        // A null value contributes 0. For example, both values null gives 0 * 31 + 0 = 0.
        int result = (totp != null) ? totp.hashCode() : 0;
        result = result * 31 + ((idempotencyKey != null) ? idempotencyKey.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(final java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof SmsTestRequest)) return false;
        final SmsTestRequest rhs = (SmsTestRequest) other;
        if (!Objects2.equal(this.totp, rhs.totp)) return false;
        if (!Objects2.equal(this.idempotencyKey, rhs.idempotencyKey)) return false;
        return true;
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final SmsTestRequest.$serializer INSTANCE = new SmsTestRequest.$serializer();

        private $serializer() {
        }

        private static final SerialDescriptor descriptor;

        static {;
            // Adding the elements in this order fixes the indices 0 and 1 used by deserialize,
            // serialize and childSerializers. Both are added with true, which matches the
            // constructor treating both as optional.
            RecordDescriptor serialDesc =
                    new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.SmsTestRequest", SmsTestRequest.$serializer.INSTANCE, 2);
            serialDesc.addElement("totp", true);
            serialDesc.addElement("idempotencyKey", true);
            descriptor = serialDesc;
        }

        @Override
        public void serialize(final Encoder encoder, final Object obj) {
            serialize(encoder, (SmsTestRequest) obj);
        }

        @Override
        public SmsTestRequest deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = SmsTestRequest.$serializer.descriptor;
            final CompositeDecoder cp = decoder.beginStructure(descriptor);
            boolean moreElements = true;
            int bitField0 = 0;
            int index = 0;
            java.lang.String field0 = null;
            java.lang.String field1 = null;
            // The loop runs until decodeElementIndex yields -1. For example, input holding only
            // totp leaves bitField0 at 1, so the constructor stores null for idempotencyKey.
            while (moreElements) {
                index = cp.decodeElementIndex(descriptor);
                switch (index) {
                    case 0:
                        // The previous field0 is passed along for the case where the element is
                        // decoded again. The nullable wrapper accepts an explicit null.
                        field0 = (String) cp.decodeSerializableElement(descriptor, 0, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), field0);
                        bitField0 = bitField0 | 0x00000001;
                        break;
                    case 1:
                        field1 = (String) cp.decodeSerializableElement(descriptor, 1, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), field1);
                        bitField0 = bitField0 | 0x00000002;
                        break;
                    case -1:
                        moreElements = false;
                        break;
                    default:
                        // Any index other than 0, 1 or -1 is reported, and the method returns null
                        // without calling endStructure.
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }
            cp.endStructure(descriptor);
            // bitField0 goes first so the constructor can tell an absent element from one decoded
            // as null; both cases end as null here.
            return new SmsTestRequest(bitField0, field0, field1);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{
                    ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
                    ComposeUtils2.makeNullable(StringSerializer.INSTANCE)
            };
        }

        /**
         * beginStructure and endStructure bracket the element writes. An element skipped because
         * it is null leaves its bit clear on decode, and it comes back as null.
         */
        public void serialize(final Encoder encoder, final SmsTestRequest obj) {
            final SmsTestRequest input = obj;
            final SerialDescriptor descriptor = SmsTestRequest.$serializer.descriptor;
            final CompositeElementEncoder cp = encoder.beginStructure(descriptor);
            {
                final String value = input.totp;
                if (cp.shouldEncodeElementDefault(descriptor) || value != null) {
                    cp.encodeSerializableElement(descriptor, 0, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), value);
                }
            }
            {
                final String value = input.idempotencyKey;
                if (cp.shouldEncodeElementDefault(descriptor) || value != null) {
                    cp.encodeSerializableElement(descriptor, 1, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), value);
                }
            }
            cp.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
