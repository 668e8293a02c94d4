/*
 * Holds a ledger search's optional query text, time range and paging cursor, and converts it to
 * and from a serialized form through the nested $serializer singleton. Decoding walks the incoming
 * elements in whatever order the decoder reports them and records each one as a bit in a seen
 * mask. It then passes the mask to the masked constructor, which fills absent elements with their
 * defaults. Encoding writes an element only when it differs from that default, unless the encoder
 * asks for defaults, so an omitted element decodes back to the same value. Both paths read the
 * descriptor built in the static block.
 */
package wiki.zyue.timeline.shared.api.admin.ledger;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.LedgerRange;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * Serializable LedgerSearchRequest. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x0.
 */
@WithSerializer
public final class LedgerSearchRequest {
    public static final Companion Companion = new Companion();
    public final String query;
    public final LedgerRange range;
    public final String cursor;

    public LedgerSearchRequest(String query, LedgerRange range, String cursor) {
        this.query = query;
        this.range = range;
        this.cursor = cursor;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public LedgerSearchRequest(int seen, String query, LedgerRange range, String cursor) {
        // No element is required here (mask 0), so any seen value passes. A request decoded from
        // an empty structure gets query null, range DAYS_30 and cursor null.
        if (0 != (seen & 0)) {
            MissingFields.throwMissingFields(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each field keeps the decoded value only when its bit is set. For example, seen 0x1 keeps
        // the query but sets range to DAYS_30 and cursor to null, whatever arguments were passed
        // for them.
        this.query = (seen & 0x1) == 0 ? null : query;
        this.range = (seen & 0x2) == 0 ? LedgerRange.DAYS_30 : range;
        this.cursor = (seen & 0x4) == 0 ? null : cursor;
    }

    @Override
    public final String toString() {
        return "LedgerSearchRequest(" + "query=" + this.query + ", range=" + this.range + ", cursor=" + this.cursor + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes by multiplying by 31, with null counting as 0. With
        // query and cursor null, the result is the range's hash times 31.
        int result = java.util.Objects.hashCode(this.query);
        result = result * 31 + java.util.Objects.hashCode(this.range);
        result = result * 31 + java.util.Objects.hashCode(this.cursor);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LedgerSearchRequest)) {
            return false;
        }
        LedgerSearchRequest other = (LedgerSearchRequest) object;
        // Two requests are equal only when query, range and cursor all match, and a null equals
        // only a null.
        return Objects2.areEqual(this.query, other.query)
                && Objects2.areEqual(this.range, other.range)
                && Objects2.areEqual(this.cursor, other.cursor);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one shared serializer instance.
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Lists the serializers in element order 0 to 2, and the query and cursor serializers
            // accept null. The array is rebuilt on every call, and deserialize and serialize each
            // call this once.
            return new KSerializer[]{ComposeUtils2.makeNullable(StringSerializer.INSTANCE), LedgerRange.Companion.serializer(), ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final LedgerSearchRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            int seen = 0;
            String query = null;
            LedgerRange range = null;
            String cursor = null;
            // Reads element indexes until the decoder returns -1, which ends the structure and
            // builds the request from whatever was seen. An element that arrives twice is decoded
            // again with its current value passed in, and its bit is set again.
            while (true) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        composite.endStructure(serialDescriptor);
                        return new LedgerSearchRequest(seen, query, range, cursor);
                    case 0:
                        query = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, serializers[0], query);
                        seen |= 0x1;
                        break;
                    case 1:
                        range = (LedgerRange) composite.decodeNullableSerializableElement(serialDescriptor, 1, serializers[1], range);
                        seen |= 0x2;
                        break;
                    case 2:
                        cursor = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], cursor);
                        seen |= 0x4;
                        break;
                    // Any index outside 0 to 2 goes to ErrorReporter.unknownIndex.
                    default:
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            LedgerSearchRequest value = (LedgerSearchRequest) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // An element is written when the encoder wants defaults or when it differs from the
            // default that the masked constructor would fill in. So query null, range DAYS_30 and
            // cursor null are left out and restored on decode.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.query != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, serializers[0], value.query);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.range, LedgerRange.DAYS_30)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, serializers[1], value.range);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.cursor != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], value.cursor);
            }
            composite.endStructure(serialDescriptor);
        }

        static {
            // INSTANCE is assigned first because the descriptor is built holding a reference to
            // it. Swapping these steps would give the descriptor a null serializer.
            INSTANCE = new $serializer();
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.ledger.LedgerSearchRequest", INSTANCE, 3);
            // All three elements are marked optional, which matches the required mask of 0 in the
            // masked constructor. The order of these calls fixes the element indexes that both
            // deserialize and serialize use.
            recordDescriptor.addElement("query", true);
            recordDescriptor.addElement("range", true);
            recordDescriptor.addElement("cursor", true);
            descriptor = recordDescriptor;
        }
    }
}
