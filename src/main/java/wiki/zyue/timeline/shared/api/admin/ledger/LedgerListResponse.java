/*
 * Carries a rows list, a nullable nextCursor string, a total and a reconcileIssues count, with the
 * serializer for that four-element structure. rows (element 0) and total (element 2) are required.
 * nextCursor (1) becomes null and reconcileIssues (3) becomes 0 when absent. Deserialization
 * records each element it sees as bit 1 << index, and the constructor applies those defaults.
 * Serialization writes the required elements every time and skips a null cursor or a zero count
 * unless the encoder asks for defaults.
 */
package wiki.zyue.timeline.shared.api.admin.ledger;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LongSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.GeneratedSerializer;
import unnamed.ErrorReporter;
import unnamed.SerializerMarker;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerFactory;
import unnamed.StateFactory;
import unnamed.ComposeUtils2;
import unnamed.ResourceUtils;
import unnamed.Utils;
import unnamed.StringSerializer;
import unnamed.WithSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;

@WithSerializer
public final class LedgerListResponse {
    public static final Companion Companion = new Companion();
    /** Lazily created element serializers, by element index; null where a built-in one is used. */
    public static final LazyValue[] serializers;
    /**
     * Raw List; how its elements are read and written is decided by the lazy serializer in
     * serializers[0], not by this declaration.
     */
    public final List rows;
    public final String nextCursor;
    public final long total;
    /**
     * 0 when the element was absent. Because the serializer leaves out a 0, an absent count and a
     * zero count look the same after decoding.
     */
    public final long reconcileIssues;

    static {
        SerializerFactory factory = new SerializerFactory(2);
        // Only element 0 needs a lazily built serializer; the other three use the built-in String
        // and Long serializers.
        serializers = new LazyValue[]{StateFactory.lazy(LazyMode.PUBLICATION, factory), null, null, null};
    }

    /** Deserialization constructor; {@code seen} flags which elements were present. */
    public LedgerListResponse(int seen, List rows, String nextCursor, long total, long reconcileIssues) {
        // 5 = 1 + 4, the bits for rows (0) and total (2). For example, seen = 0b1011 (rows, cursor
        // and reconcileIssues but no total) gives 0b0001 = 1, which is not 5, so construction
        // fails.
        if (5 != (seen & 5)) {
            StateFactory.throwMissingFields(seen, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.rows = rows;
        // nextCursor falls back to null and reconcileIssues to 0L when bits 2 and 8 are clear. The
        // early return keeps the final field from being assigned a second time below.
        if ((seen & 2) == 0) {
            this.nextCursor = null;
        } else {
            this.nextCursor = nextCursor;
        }
        this.total = total;
        if ((seen & 8) == 0) {
            this.reconcileIssues = 0L;
            return;
        }
        this.reconcileIssues = reconcileIssues;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LedgerListResponse)) {
            return false;
        }
        LedgerListResponse response = (LedgerListResponse) o;
        if (!Objects2.areEqual(rows, response.rows)) {
            return false;
        }
        if (!Objects2.areEqual(nextCursor, response.nextCursor)) {
            return false;
        }
        if (total != response.total) {
            return false;
        }
        return reconcileIssues == response.reconcileIssues;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based scheme as the other records here: the rows hash, then nextCursor
        // (0 when null), then total through Utils.hashLong, and Long.hashCode of reconcileIssues
        // added last.
        int result = rows.hashCode() * 31;
        String nextCursor = this.nextCursor;
        int withTotal = Utils.hashLong((result + (nextCursor == null ? 0 : nextCursor.hashCode())) * 31, 31, total);
        return Long.hashCode(reconcileIssues) + withTotal;
    }

    @Override
    public final String toString() {
        // The builder already holds the first three fields. ResourceUtils.appendLast is given the
        // reconcileIssues value with its label and closing text to finish the string.
        return ResourceUtils.appendLast(new StringBuilder("LedgerListResponse(rows=").append(rows).append(", nextCursor=")
                .append(nextCursor).append(", total=").append(total), reconcileIssues, ", reconcileIssues=", ")");
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Descriptor order: rows from the lazy table, a nullable String for the cursor, and
            // plain Longs for the two counts.
            return new KSerializer[]{
                    (KSerializer) LedgerListResponse.serializers[0].getValue(),
                    ComposeUtils2.nullable(StringSerializer.INSTANCE),
                    LongSerializer.INSTANCE,
                    LongSerializer.INSTANCE
            };
        }

        @Override
        public final LedgerListResponse deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            LazyValue[] serializers = LedgerListResponse.serializers;
            boolean reading = true;
            int seen = 0;
            List rows = null;
            String nextCursor = null;
            long total = 0L;
            // Starts at 0, and the constructor ignores it anyway when bit 8 stays clear.
            long reconcileIssues = 0L;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        rows = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), rows);
                        seen |= 1;
                        break;
                    case 1:
                        // An explicit null cursor still sets bit 2 and leaves the same null as an
                        // absent one.
                        nextCursor = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, nextCursor);
                        seen |= 2;
                        break;
                    case 2:
                        total = input.decodeLongElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        reconcileIssues = input.decodeLongElement(descriptor, 3);
                        seen |= 8;
                        break;
                    default:
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }

            // Closed before construction, so the required-field check runs only after the whole
            // structure has been read.
            input.endStructure(descriptor);
            return new LedgerListResponse(seen, rows, nextCursor, total, reconcileIssues);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (LedgerListResponse) value);
        }

        public final void serialize(Encoder encoder, LedgerListResponse value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(desc);
            // Fields are read into locals up front, but the elements are still written in index
            // order 0 to 3.
            KSerializer rowsSerializer = (KSerializer) LedgerListResponse.serializers[0].getValue();
            List rows = value.rows;
            long reconcileIssues = value.reconcileIssues;
            String nextCursor = value.nextCursor;
            output.encodeSerializableElement(desc, 0, rowsSerializer, rows);
            // Defaults (a null cursor, a zero reconcileIssues) are skipped unless
            // shouldEncodeElementDefault is true. rows and total are written unconditionally.
            if (output.shouldEncodeElementDefault(desc) || nextCursor != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, nextCursor);
            }

            output.encodeLongElement(desc, 2, value.total);
            if (output.shouldEncodeElementDefault(desc) || reconcileIssues != 0L) {
                output.encodeLongElement(desc, 3, reconcileIssues);
            }

            output.endStructure(desc);
        }

        static {
            // The element order sets the indices and bits used above, and the two true flags match
            // the bits the constructor may find clear.
            RecordDescriptor record = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.ledger.LedgerListResponse", INSTANCE, 4);
            record.addElement("rows", false);
            record.addElement("nextCursor", true);
            record.addElement("total", false);
            record.addElement("reconcileIssues", true);
            descriptor = record;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
