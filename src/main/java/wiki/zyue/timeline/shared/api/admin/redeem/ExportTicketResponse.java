/*
 * Holds the reply to an export request: a download URL, an expiry time and a row count, plus a
 * serializer that maps these three fields to element indices 0, 1 and 2. Decoding reads the
 * elements in whatever order the decoder yields them and records each one in a bit mask. The
 * constructor then rejects any object that is missing a field. Encoding always writes all three
 * elements in index order. The descriptor is built once in the serializer's static block and is
 * shared by both directions and by the constructor's error path.
 */
package wiki.zyue.timeline.shared.api.admin.redeem;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.IntSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class ExportTicketResponse {
    /**
     * Singleton holder that lets callers obtain the serializer without naming the nested class.
     */
    public static final Companion Companion = new Companion();

    public final String downloadUrl;
    public final long expiresAt;

    /** 本批可导明码行数。 */
    public final int count;

    // Every field is required: each bit of seen marks one decoded field.
    public ExportTicketResponse(int seen, int count, long expiresAt, String downloadUrl) {
        // Example: if only downloadUrl and count were decoded, seen is 1|4 = 5, and 5 & 7 = 5 is
        // not 7, so construction stops here; the throw null after the report call keeps the
        // assignments unreachable even if that call returns.
        if (7 != (seen & 7)) {
            StateFactory.throwMissingFields(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.downloadUrl = downloadUrl;
        this.expiresAt = expiresAt;
        this.count = count;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExportTicketResponse)) return false;

        ExportTicketResponse that = (ExportTicketResponse)o;
        // downloadUrl is compared through Objects2.equal and the two primitives directly; the same
        // three fields feed hashCode, so equal objects hash alike.
        if (!Objects2.equal(this.downloadUrl, that.downloadUrl)) return false;
        if (this.expiresAt != that.expiresAt) return false;
        return this.count == that.count;
    }

    @Override
    public final int hashCode() {
        // downloadUrl is dereferenced without a null check, so hashing assumes the field is
        // non-null.
        int hash = Utils.hashLong(this.downloadUrl.hashCode() * 31, 31, this.expiresAt);
        return Integer.hashCode(this.count) + hash;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = Utils.newBuilder(this.expiresAt,
                "ExportTicketResponse(downloadUrl=",
                this.downloadUrl,
                ", expiresAt=");
        sb.append(", count=");
        sb.append(this.count);
        sb.append(")");
        return sb.toString();
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The order of these elements fixes the index each field uses in childSerializers,
            // deserialize and serialize, and the bit it sets in seen: downloadUrl is 0 (bit 1),
            // expiresAt is 1 (bit 2) and count is 2 (bit 4); reordering them alone would route
            // values to the wrong fields.
            RecordDescriptor serialClassDesc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.redeem.ExportTicketResponse", instance, 3);
            serialClassDesc.addElement("downloadUrl", false);
            serialClassDesc.addElement("expiresAt", false);
            serialClassDesc.addElement("count", false);
            descriptor = serialClassDesc;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method; a value of any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (ExportTicketResponse) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions must follow the element indices: string, then long, then int.
            KSerializer[] arr = new KSerializer[3];
            arr[0] = StringSerializer.INSTANCE;
            arr[1] = LongSerializer.INSTANCE;
            arr[2] = IntSerializer.INSTANCE;
            return arr;
        }

        @Override
        public final ExportTicketResponse deserialize(Decoder decoder) {
            // Calling getClass on decoder makes a null argument fail with NullPointerException
            // before any structure is opened.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);

            String downloadUrl = null;
            long expiresAt = 0L;
            int count = 0;

            int seen = 0;
            boolean loop = true;
            while (loop) {
                // The decoder chooses the order and -1 ends the loop; a field that arrives twice
                // keeps its last value, and its bit stays set.
                int idx = beginStructure.decodeElementIndex(descriptor);
                switch (idx) {
                    case 2 -> {
                        count = beginStructure.decodeIntElement(descriptor, 2);
                        seen |= 4;
                    }
                    case 1 -> {
                        expiresAt = beginStructure.decodeLongElement(descriptor, 1);
                        seen |= 2;
                    }
                    case 0 -> {
                        downloadUrl = beginStructure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                    case -1 -> loop = false;
                    default -> {
                        // Any index outside 0 to 2 is reported; the return after it is reached
                        // only if the report returns.
                        ErrorReporter.throwUnknownIndex(idx);
                        return null;
                    }
                }
            }

            beginStructure.endStructure(descriptor);
            // endStructure runs before the constructor, so a missing-field error is raised only
            // after the whole structure has been consumed.
            return new ExportTicketResponse(seen, count, expiresAt, downloadUrl);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ExportTicketResponse value) {
            ExportTicketResponse self = value;
            // Both getClass calls reject a null encoder or value before anything is written.
            encoder.getClass();
            self.getClass();

            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder beginStructure = encoder.beginStructure(descriptor);
            beginStructure.encodeStringElement(descriptor, 0, self.downloadUrl);
            beginStructure.encodeLongElement(descriptor, 1, self.expiresAt);
            // All three elements are written unconditionally, so the output always holds every
            // field the constructor requires.
            beginStructure.encodeIntElement(2, self.count, descriptor);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are none to report.
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
