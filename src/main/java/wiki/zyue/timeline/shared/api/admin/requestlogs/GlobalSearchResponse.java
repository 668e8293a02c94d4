/*
 * Holds a search query string and its list of GlobalSearchHit entries as an immutable value, with
 * a kotlinx.serialization serializer that reads and writes it. The nested $serializer walks the
 * two elements by index and records which ones arrived in a bit mask. It hands that mask to the
 * three-argument constructor, which rejects a missing query and uses EmptyList.INSTANCE when hits
 * is absent. Writing mirrors this: query is always written, and hits only when it differs from
 * that empty list or the format asks for defaults. An omitted hits list therefore decodes back to
 * the same default.
 */
package wiki.zyue.timeline.shared.api.admin.requestlogs;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CollectionSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * Serializable GlobalSearchResponse. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x1.
 */
@WithSerializer
public final class GlobalSearchResponse {
    public static final Companion Companion = new Companion();
    public final String query;
    /**
     * Raw List type; childSerializers decodes and encodes its elements through GlobalSearchHit's
     * serializer.
     */
    public final List hits;

    public GlobalSearchResponse(String query, List hits) {
        this.query = query;
        this.hits = hits;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public GlobalSearchResponse(int seen, String query, List hits) {
        // Bit 0 is query. For example, seen = 0x2 (only hits read) gives 0x2 & 1 = 0, so the
        // missing-fields path runs; seen = 0x1 or 0x3 passes.
        if (1 != (seen & 1)) {
            MissingFields.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            // If throwMissingFields returned, this throw would still stop construction before any
            // field is assigned.
            throw null;
        }
        this.query = query;
        // A clear 0x2 bit means hits never appeared in the input, so the shared empty list is
        // stored instead of the null that deserialize started with.
        this.hits = (seen & 0x2) == 0 ? EmptyList.INSTANCE : hits;
    }

    @Override
    public final String toString() {
        return "GlobalSearchResponse(" + "query=" + this.query + ", hits=" + this.hits + ")";
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode maps a null field to 0, so an instance with null fields still hashes
        // without error.
        int result = java.util.Objects.hashCode(this.query);
        result = result * 31 + java.util.Objects.hashCode(this.hits);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GlobalSearchResponse)) {
            return false;
        }
        GlobalSearchResponse other = (GlobalSearchResponse) object;
        return Objects2.areEqual(this.query, other.query)
                && Objects2.areEqual(this.hits, other.hits);
    }

    public static final class Companion {
        public final KSerializer serializer() {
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
            // Index 1 wraps GlobalSearchHit's serializer in a CollectionSerializer, and both
            // deserialize and serialize fetch it as serializers[1], so the array order must match
            // the descriptor's element order.
            return new KSerializer[]{StringSerializer.INSTANCE, new CollectionSerializer(GlobalSearchHit.$serializer.INSTANCE, 0)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final GlobalSearchResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            int seen = 0;
            String query = null;
            List hits = null;
            // Elements may arrive in any order; the loop asks the decoder for the next index until
            // it reports -1 for end of structure.
            while (true) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        composite.endStructure(serialDescriptor);
                        return new GlobalSearchResponse(seen, query, hits);
                    case 0:
                        query = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        // The hits already held is passed as the previous value, so a repeated
                        // hits element is decoded with the earlier result available.
                        hits = (List) composite.decodeNullableSerializableElement(serialDescriptor, 1, serializers[1], hits);
                        seen |= 0x2;
                        break;
                    default:
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            GlobalSearchResponse value = (GlobalSearchResponse) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            composite.encodeStringElement(serialDescriptor, 0, value.query);
            // hits is skipped only when it equals EmptyList.INSTANCE and the format does not ask
            // for defaults; on decode the clear 0x2 bit restores that same list, so equality
            // survives the round trip.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.hits, EmptyList.INSTANCE)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, serializers[1], value.hits);
            }
            composite.endStructure(serialDescriptor);
        }

        static {
            INSTANCE = new $serializer();
            // The element count 2 and the order of addElement calls fix the indexes 0 and 1 used
            // in both switch and encode calls; the boolean marks an element optional.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.requestlogs.GlobalSearchResponse", INSTANCE, 2);
            recordDescriptor.addElement("query", false);
            recordDescriptor.addElement("hits", true);
            descriptor = recordDescriptor;
        }
    }
}
