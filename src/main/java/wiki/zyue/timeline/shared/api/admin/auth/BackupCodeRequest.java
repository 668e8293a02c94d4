/*
 * Holds a required string `code` and an optional nullable string `next`, and converts them to and
 * from a kotlinx.serialization format through the nested serializer. The decoding loop records the
 * elements it saw as bits of a mask, and the public constructor checks that mask: without code it
 * raises a missing-field error, and without next it stores null. Encoding always writes code but
 * writes next only when it is non-null or the format asks for defaults. The single serializer
 * instance is reached through Companion.serializer().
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
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class BackupCodeRequest {

    public static final Companion Companion = new Companion();

    public final String code;

    public final String next;

    // Bit i of seen0 is set when element i was present in the decoded input.
    public BackupCodeRequest(
            final int seen0,
            final String code,
            final String next
    ) {
        // field[0] required, field[1] nullable
        if ((1 & seen0) == 0) {
            // A clear bit 0 means code never arrived; the descriptor is passed so the error can
            // name the missing element.
            StateFactory.throwMissingField(seen0, 1, $serializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException if the helper returns, so the final code
            // field can never be left unset.
            throw null;
        } else {
            this.code = code;
        }
        if ((seen0 & 2) == 0) {
            // An absent next is stored as null; that is also the value encoding treats as the
            // default.
            this.next = null;
        } else {
            this.next = next;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BackupCodeRequest)) return false;
        final BackupCodeRequest that = (BackupCodeRequest) o;
        if (!Objects2.areEqual(this.code, that.code)) return false;
        if (!Objects2.areEqual(this.next, that.next)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is code's hash times 31 plus next's hash, with a null next counting as 0.
        int result = code.hashCode() * 31;
        result = result + (next == null ? 0 : next.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return Utils.concat("BackupCodeRequest(code=", code, ", next=", next, ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor(
                    "wiki.zyue.timeline.shared.api.admin.auth.BackupCodeRequest", INSTANCE, 2);
            // Element 0, code, is passed false and element 1, next, is passed true; the
            // constructor requires the first and lets the second default to null.
            recordDescriptor.addElement("code", false);
            recordDescriptor.addElement("next", true);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BackupCodeRequest) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The same string serializer is used for both elements, wrapped to accept null for
            // next.
            return new KSerializer[]{stringSerializer, ComposeUtils2.nullable(stringSerializer)};
        }

        @Override
        public final BackupCodeRequest deserialize(Decoder decoder) {
            final SerialDescriptor desc = descriptor;
            final CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            String code = null;
            String next = null;
            while (reading) {
                final int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Element 0 is read as a plain string and bit value 1 is set.
                    code = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // Element 1 may hold null; a repeated occurrence replaces the value read
                    // before it.
                    next = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, next);
                    seen |= 2;
                } else {
                    // An index outside 0..1 is reported as an unknown field.
                    ErrorReporter.throwUnknownField(index);
                    return null;
                }
            }
            input.endStructure(desc);
            // Example: input holding only code yields seen = 1, so next ends up null; input
            // holding only next yields seen = 2 and the constructor raises the missing-field
            // error.
            return new BackupCodeRequest(seen, code, next);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, BackupCodeRequest value) {
            final SerialDescriptor desc = descriptor;
            final CompositeElementEncoder output = encoder.beginStructure(desc);
            final String code = value.code;
            final String next = value.next;
            // Code is written unconditionally because it has no default.
            output.encodeStringElement(desc, 0, code);
            // A null next is skipped unless the format asks for defaults, which keeps the output
            // minimal and still decodes back to null.
            if (output.shouldEncodeElementDefault(desc) || next != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, next);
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
