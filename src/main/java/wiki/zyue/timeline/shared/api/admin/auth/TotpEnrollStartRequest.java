/*
 * Wraps a single nullable string `next` and converts it to and from a kotlinx.serialization format
 * through the nested serializer. No element is required: an empty object decodes to next = null,
 * and a null next is left out of the output unless the format asks for defaults. The decoder loop
 * passes a one-bit presence mask to the public constructor, which chooses between the decoded
 * value and null. Equality, hashing and toString depend only on next.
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
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class TotpEnrollStartRequest {

    public static final Companion Companion = new Companion();

    public final String next;

    // Bit 0 of seen0 is set when next was present in the decoded input.
    public TotpEnrollStartRequest(
            final int seen0,
            final String next
    ) {
        // field[0] nullable
        if ((seen0 & 1) == 0) {
            // Without bit 0 the argument is ignored and null is stored.
            this.next = null;
        } else {
            this.next = next;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TotpEnrollStartRequest)) return false;
        final TotpEnrollStartRequest that = (TotpEnrollStartRequest) o;
        if (!Objects2.areEqual(this.next, that.next)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null next hashes to 0; otherwise the string's own hash is returned.
        if (next == null) return 0;
        return next.hashCode();
    }

    @Override
    public final String toString() {
        return ResourceUtils.enclose("TotpEnrollStartRequest(next=", next, ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor(
                    "wiki.zyue.timeline.shared.api.admin.auth.TotpEnrollStartRequest", INSTANCE, 1);
            // The element is passed true, matching the null default the constructor supplies.
            recordDescriptor.addElement("next", true);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TotpEnrollStartRequest) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The only element serializer is the nullable string serializer.
            return new KSerializer[]{ComposeUtils2.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final TotpEnrollStartRequest deserialize(Decoder decoder) {
            final SerialDescriptor desc = descriptor;
            final CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            String next = null;
            while (reading) {
                final int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // An explicit null is read the same way as a string value and ends up stored
                    // as null.
                    next = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, next);
                    // Assigning 1 sets bit 0; there is no other element to keep.
                    seen = 1;
                } else {
                    ErrorReporter.throwUnknownField(index);
                    return null;
                }
            }
            input.endStructure(desc);
            // Example: an empty object gives seen = 0 and next = null; input containing next gives
            // seen = 1 and that value.
            return new TotpEnrollStartRequest(seen, next);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TotpEnrollStartRequest value) {
            final String next = value.next;
            final SerialDescriptor desc = descriptor;
            final CompositeElementEncoder output = encoder.beginStructure(desc);
            // When next is null and defaults are not requested nothing is written, and an empty
            // object decodes back to null.
            if (output.shouldEncodeElementDefault(desc) || next != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, next);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
