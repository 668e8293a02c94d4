/*
 * Holds one page of user list items, a total count and an optional cursor, together with its own
 * serializer, which is reached through Companion.serializer(). Decoding reads elements in whatever
 * order the decoder reports them and records each one in a seen bit mask. It then hands the mask
 * to the four-argument constructor, which puts a default in place of any element not seen.
 * Encoding leaves out elements that still hold their default unless the encoder asks for defaults.
 * All three elements are optional, so an empty object decodes to an empty list, total 0 and a null
 * cursor.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CollectionSerializer;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * Serializable UserListResponse. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x0.
 */
@WithSerializer
public final class UserListResponse {
    public static final Companion Companion = new Companion();
    /**
     * Raw list whose elements are serialized with UserListItem's serializer, as set at index 0 of
     * childSerializers.
     */
    public final List items;
    public final long total;
    public final String nextCursor;

    public UserListResponse(List items, long total, String nextCursor) {
        this.items = items;
        this.total = total;
        this.nextCursor = nextCursor;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public UserListResponse(int seen, List items, long total, String nextCursor) {
        // The required mask here is 0, so seen & 0 is always 0 and this branch cannot throw; every
        // element instead falls back to a default below.
        if (0 != (seen & 0)) {
            MissingFields.throwMissingFields(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: input carrying only total gives seen 0x2, so items becomes EmptyList.INSTANCE
        // and nextCursor null, while total keeps its decoded value.
        this.items = (seen & 0x1) == 0 ? EmptyList.INSTANCE : items;
        this.total = (seen & 0x2) == 0 ? 0L : total;
        this.nextCursor = (seen & 0x4) == 0 ? null : nextCursor;
    }

    @Override
    public final String toString() {
        return "UserListResponse(" + "items=" + this.items + ", total=" + this.total + ", nextCursor=" + this.nextCursor + ")";
    }

    @Override
    public final int hashCode() {
        int result = java.util.Objects.hashCode(this.items);
        result = result * 31 + Long.hashCode(this.total);
        result = result * 31 + java.util.Objects.hashCode(this.nextCursor);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserListResponse)) {
            return false;
        }
        UserListResponse other = (UserListResponse) object;
        return Objects2.areEqual(this.items, other.items)
                && this.total == other.total
                && Objects2.areEqual(this.nextCursor, other.nextCursor);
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
            // The order must match the element indices in the descriptor and the switch in
            // deserialize: 0 is a list of UserListItem, 1 a long, 2 a nullable string, so a null
            // cursor can be both written and read.
            return new KSerializer[]{new CollectionSerializer(UserListItem.$serializer.INSTANCE, 0), LongSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final UserListResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            int seen = 0;
            List items = null;
            long total = 0L;
            String nextCursor = null;
            while (true) {
                // The loop runs until decodeElementIndex returns -1; elements may arrive in any
                // order, and a repeated one simply overwrites the earlier value.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        composite.endStructure(serialDescriptor);
                        return new UserListResponse(seen, items, total, nextCursor);
                    case 0:
                        // The current items value is passed in as the previous value for this
                        // element.
                        items = (List) composite.decodeNullableSerializableElement(serialDescriptor, 0, serializers[0], items);
                        seen |= 0x1;
                        break;
                    case 1:
                        total = composite.decodeLongElement(serialDescriptor, 1);
                        seen |= 0x2;
                        break;
                    case 2:
                        nextCursor = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], nextCursor);
                        seen |= 0x4;
                        break;
                    default:
                        // Any index past 2 is reported, and the null return is reached only if the
                        // reporter returns.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            UserListResponse value = (UserListResponse) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // Each optional element is written only when the encoder wants defaults or the value
            // differs from the default the constructor uses, and these defaults must stay in step
            // so a skipped element round-trips unchanged. Example: total 0 with default encoding
            // off is omitted and decodes back to 0.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.items, EmptyList.INSTANCE)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, serializers[0], value.items);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.total != 0L) {
                composite.encodeLongElement(serialDescriptor, 1, value.total);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.nextCursor != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], value.nextCursor);
            }
            composite.endStructure(serialDescriptor);
        }

        static {
            INSTANCE = new $serializer();
            // The descriptor takes the serial name, this serializer and an element count of 3; the
            // true passed to each addElement marks that element optional, matching the required
            // mask of 0.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.users.UserListResponse", INSTANCE, 3);
            recordDescriptor.addElement("items", true);
            recordDescriptor.addElement("total", true);
            recordDescriptor.addElement("nextCursor", true);
            descriptor = recordDescriptor;
        }
    }
}
