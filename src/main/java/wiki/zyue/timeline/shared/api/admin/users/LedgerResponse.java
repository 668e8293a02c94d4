/*
 * Holds one page of ledger rows plus an optional cursor and converts it to and from a serial
 * format through the nested $serializer. Deserialize reads rows (index 0) and nextCursor (index 1)
 * in any order, sets a mask bit for each, and passes both to the constructor. The constructor
 * rejects a missing rows and sets nextCursor to null when it is absent. Serialize always writes
 * rows and writes nextCursor only when non-null unless defaults are requested. The rows serializer
 * comes from one lazy slot shared by all three serializer methods.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerFactory;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class LedgerResponse {

    public final List rows;
    public final String nextCursor;

    // Each bit of mask tells whether the matching field was present; rows is required.
    public LedgerResponse(int mask, String nextCursor, List rows) {
        // For example, input containing only nextCursor gives mask 0b10, and 0b10 & 1 is 0, so the
        // missing rows is reported against required mask 1.
        if (1 != (mask & 1)) {
            StateFactory.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.rows = rows;
        if ((mask & 2) == 0) {
            this.nextCursor = null;
        } else {
            this.nextCursor = nextCursor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the single shared serializer instance.
         */
        public final KSerializer serializer() {
            return LedgerResponse.$serializer.INSTANCE;
        }
    }

    /**
     * Rows and nextCursor are compared with Objects2.areEqual, so two null cursors count as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LedgerResponse)) return false;
        LedgerResponse that = (LedgerResponse) other;
        if (!unnamed.Objects2.areEqual(this.rows, that.rows)) return false;
        return unnamed.Objects2.areEqual(this.nextCursor, that.nextCursor);
    }

    /**
     * Rows is hashed without a null check because it is required. For example, a null cursor gives
     * 31 * rows.hashCode().
     */
    @Override
    public final int hashCode() {
        int result = this.rows.hashCode();
        return 31 * result + (this.nextCursor == null ? 0 : this.nextCursor.hashCode());
    }

    @Override
    public final String toString() {
        return "LedgerResponse(rows=" + this.rows + ", nextCursor=" + this.nextCursor + ")";
    }

    // Only the rows field needs its own lazily created serializer.
    public static final Lazy[] fieldSerializers = new Lazy[]{StateFactory.lazy(LazyMode.PUBLICATION, new SerializerFactory(4)),
            null};


    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        public static final LedgerResponse.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {

            Lazy[] serializers = LedgerResponse.fieldSerializers;
            // Entries follow element indices: rows from lazy slot 0, then a nullable string for
            // the cursor.
            return new KSerializer[]{(KSerializer) serializers[0].getValue(), ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};

        }

        @Override
        public final LedgerResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] serializers = LedgerResponse.fieldSerializers;
            // Rows is held as Object while decoding and cast to List only when the result is
            // built.
            Object $rows = null;
            int $mask0 = 0;
            String $nextCursor = null;
            boolean duplicateCheckOk = true;

            // Loops until the decoder returns -1, setting bit 0 for rows and bit 1 for nextCursor.
            while (duplicateCheckOk) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        duplicateCheckOk = false;
                        break;
                    case 0:
                        // The rows decoded so far are passed as the previous value to the
                        // serializer from slot 0.
                        $rows = composite.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), $rows);
                        $mask0 |= 1;
                        break;
                    case 1:
                        $nextCursor = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, $nextCursor);
                        $mask0 |= 2;
                        break;
                    // Any index other than 0, 1 or -1 ends decoding through ErrorReporter.
                    default:
                        ErrorReporter.throwUnknownFieldException(index);

                        return null;
                }
            }

            composite.endStructure(descriptor);
            // The arguments are reordered to match the constructor: mask, nextCursor, then rows.
            return new LedgerResponse($mask0, $nextCursor, (List) $rows);
        }


        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge from the untyped interface method; a value of another type fails at the cast.
            this.serialize(encoder, (LedgerResponse) value);
        }


        public final void serialize(Encoder encoder, LedgerResponse value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            Lazy[] fieldSerializers = LedgerResponse.fieldSerializers;
            // Rows is always written because decoding requires mask bit 0.
            output.encodeSerializableElement(descriptor, 0, (KSerializer) fieldSerializers[0].getValue(), value.rows);
            // A null cursor is skipped unless defaults are requested, and decoding turns the
            // absent element back into null.
            if (output.shouldEncodeElementDefault(descriptor) || value.nextCursor != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.nextCursor);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }


        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        static {

            // The instance is created before the descriptor that references it. Only nextCursor is
            // flagged optional, matching required mask 1.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.users.LedgerResponse", instance, 2);
            recordDescriptor.addElement("rows", false);

            recordDescriptor.addElement("nextCursor", true);

            descriptor = recordDescriptor;
        }
    }

    /**
     * Shared Companion through which callers obtain the serializer.
     */
    public static final LedgerResponse.Companion Companion = new LedgerResponse.Companion();
}
