/*
 * Holds a required string `code` and a nullable string `next` that defaults to null, converted to
 * and from a kotlinx.serialization format through the nested serializer. The serializer's decode
 * loop collects the elements and a presence bit mask, and the public constructor enforces that
 * code was present and defaults next to null. Encoding writes code every time and writes next only
 * when it is set or the format asks for defaults. Equality, hashing and toString cover both
 * fields.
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
public final class TotpCodeRequest {

    public static final Companion Companion = new Companion();

    public final String code;

    public final String next;

    // Bit i of seen0 is set when element i was present in the decoded input.
    public TotpCodeRequest(
            final int seen0,
            final String code,
            final String next
    ) {
        // field[0] required, field[1] nullable
        if ((1 & seen0) == 0) {
            // A clear bit 0 aborts construction with a missing-field error built from the
            // descriptor.
            StateFactory.throwMissingField(seen0, 1, $serializer.INSTANCE.getDescriptor());
            // throw null guarantees the constructor ends abruptly here even if the helper returns.
            throw null;
        } else {
            this.code = code;
        }
        if ((seen0 & 2) == 0) {
            // Absent next is stored as null rather than taken from the argument.
            this.next = null;
        } else {
            this.next = next;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TotpCodeRequest)) return false;
        final TotpCodeRequest that = (TotpCodeRequest) o;
        if (!Objects2.areEqual(this.code, that.code)) return false;
        if (!Objects2.areEqual(this.next, that.next)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash: code's hash times 31, then next's hash added, with null
        // adding 0.
        int result = code.hashCode() * 31;
        result = result + (next == null ? 0 : next.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return Utils.concat("TotpCodeRequest(code=", code, ", next=", next, ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor(
                    "wiki.zyue.timeline.shared.api.admin.auth.TotpCodeRequest", INSTANCE, 2);
            // Index 0 is code, passed false; index 1 is next, passed true. The decoding and
            // encoding code both use these indices.
            recordDescriptor.addElement("code", false);
            recordDescriptor.addElement("next", true);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TotpCodeRequest) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Element serializers are in index order; the second is the nullable form of the same
            // string serializer.
            return new KSerializer[]{stringSerializer, ComposeUtils2.nullable(stringSerializer)};
        }

        @Override
        public final TotpCodeRequest deserialize(Decoder decoder) {
            final SerialDescriptor desc = descriptor;
            final CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            String code = null;
            String next = null;
            while (reading) {
                // The decoder chooses the element order; -1 ends the loop.
                final int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    code = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // Next may decode to an explicit null, which still sets bit value 2 and so is
                    // stored as null.
                    next = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, next);
                    seen |= 2;
                } else {
                    // An unexpected index is reported as an unknown field instead of being
                    // skipped.
                    ErrorReporter.throwUnknownField(index);
                    return null;
                }
            }
            input.endStructure(desc);
            // Example: seen = 3 keeps both decoded values; seen = 1 keeps code and sets next to
            // null.
            return new TotpCodeRequest(seen, code, next);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TotpCodeRequest value) {
            final SerialDescriptor desc = descriptor;
            final CompositeElementEncoder output = encoder.beginStructure(desc);
            final String code = value.code;
            final String next = value.next;
            // Code is written first and always, since it has no default to fall back on.
            output.encodeStringElement(desc, 0, code);
            // Null next is the default, so it is written only when the format asks for defaults.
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
