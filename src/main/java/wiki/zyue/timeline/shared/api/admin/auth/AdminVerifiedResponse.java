/*
 * Holds a string `next` and a nullable Integer `remainingBackupCodes`, and converts them to and
 * from a kotlinx.serialization format through the nested serializer. Deserialization reads
 * elements in whatever order the decoder reports them, sets one bit per element seen, and passes
 * that mask to the public constructor, which fills absent elements with defaults. Serialization
 * works the other way: an element that still holds its default is left out unless the format asks
 * for defaults. The single serializer instance is reached through Companion.serializer() or
 * $serializer.INSTANCE.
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
import unnamed.IntSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class AdminVerifiedResponse {

    public static final Companion Companion = new Companion();

    /**
     * Becomes "/admin" when the input omits it, and is left out of the output when it equals
     * "/admin" and the format does not ask for defaults.
     */
    public final String next;

    /**
     * Null both when the input omits it and when the input carries an explicit null; null is also
     * its default when encoding.
     */
    public final Integer remainingBackupCodes;

    // Bit i of seen0 is set when element i was present in the decoded input.
    public AdminVerifiedResponse(
            final int seen0,
            final String next,
            final Integer remainingBackupCodes
    ) {
        // Example: seen0 = 2 means only element 1 was read, so bit 1 is clear, next becomes
        // "/admin" and the next argument is ignored.
        this.next = (1 & seen0) == 0 ? ("/admin") : next;
        // Bit value 2 marks element 1; when it is clear the argument is ignored and the field is
        // set to null.
        if ((seen0 & 2) == 0) {
            this.remainingBackupCodes = null;
        } else {
            this.remainingBackupCodes = remainingBackupCodes;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdminVerifiedResponse)) return false;
        final AdminVerifiedResponse that = (AdminVerifiedResponse) o;
        if (!Objects2.areEqual(this.next, that.next)) return false;
        if (!Objects2.areEqual(this.remainingBackupCodes, that.remainingBackupCodes))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is next's hash times 31 plus the count's hash, with a null count adding 0, so
        // objects that are equal under equals hash alike.
        int result = next.hashCode() * 31;
        result = result + (remainingBackupCodes == null ? 0 : remainingBackupCodes.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "AdminVerifiedResponse(next=" + next +
                ", remainingBackupCodes=" + remainingBackupCodes +
                ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Two elements are declared, both passed true, and their order fixes the indices used
            // everywhere below: 0 is next, 1 is remainingBackupCodes.
            RecordDescriptor recordDescriptor = new RecordDescriptor(
                    "wiki.zyue.timeline.shared.api.admin.auth.AdminVerifiedResponse", INSTANCE, 2);
            recordDescriptor.addElement("next", true);
            recordDescriptor.addElement("remainingBackupCodes", true);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge: a value that is not an AdminVerifiedResponse fails with
            // ClassCastException before anything is written.
            serialize(encoder, (AdminVerifiedResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers are listed in element-index order; the count's serializer is wrapped to
            // accept null.
            KSerializer remainingSerializer = ComposeUtils2.nullable(IntSerializer.INSTANCE);
            return new KSerializer[]{StringSerializer.INSTANCE, remainingSerializer};
        }

        @Override
        public final AdminVerifiedResponse deserialize(Decoder decoder) {
            final SerialDescriptor desc = descriptor;
            final CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seen = 0;
            String next = null;
            Integer remainingBackupCodes = null;
            // Loops until the decoder reports -1, which ends the structure; an element index may
            // come back more than once, and the last value read wins.
            while (reading) {
                final int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    next = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The value read so far is passed in as the previous value of the element.
                    remainingBackupCodes = (Integer) input.decodeNullableSerializableElement(
                            desc, 1, IntSerializer.INSTANCE, remainingBackupCodes);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 is reported as an unknown field; the return is
                    // reached only if the reporter returns without throwing.
                    ErrorReporter.throwUnknownField(index);
                    return null;
                }
            }
            // The structure is closed before the object is built, so the decoder is finished with
            // this record even when defaults are filled in.
            input.endStructure(desc);
            return new AdminVerifiedResponse(seen, next, remainingBackupCodes);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AdminVerifiedResponse value) {
            final Integer remainingBackupCodes = value.remainingBackupCodes;
            final String next = value.next;
            final SerialDescriptor desc = descriptor;
            final CompositeElementEncoder output = encoder.beginStructure(desc);
            // Elements holding their default value are written only when the format asks for defaults.
            if (output.shouldEncodeElementDefault(desc) || !Objects2.areEqual(next, "/admin")) {
                // Example: with next = "/admin" and defaults not requested nothing is written
                // here, and decoding later restores "/admin" from the clear bit.
                output.encodeStringElement(desc, 0, next);
            }
            // Null is the default here, so a null count is left out unless the format asks for
            // defaults.
            if (output.shouldEncodeElementDefault(desc) || remainingBackupCodes != null) {
                output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, remainingBackupCodes);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply for them.
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
