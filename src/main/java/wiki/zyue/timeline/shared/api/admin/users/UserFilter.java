/*
 * Holds five optional values: a text query, three choice values and a cursor string. It converts
 * them to and from an encoded structure through the nested $serializer. No element is required:
 * deserialize records each element it meets in a bit mask, and the mask constructor replaces every
 * unseen element with its default. An empty structure therefore decodes to query null, kind
 * SearchKind.ALL, member MemberFilter.ALL, registered RegisteredFilter.ANY and cursor null.
 * serialize leaves out any element equal to its default unless the encoder asks for defaults.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.MemberFilter;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.RegisteredFilter;
import unnamed.SearchKind;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * Serializable UserFilter. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x0.
 */
@WithSerializer
public final class UserFilter {
    public static final Companion Companion = new Companion();
    /**
     * Element 0, bit 0x1; nullable, and null when absent.
     */
    public final String query;
    /**
     * Elements 1 to 3 (bits 0x2, 0x4 and 0x8) have the non-null defaults ALL, ALL and ANY.
     * serialize compares against these when deciding whether to write each element.
     */
    public final SearchKind kind;
    public final MemberFilter member;
    public final RegisteredFilter registered;
    /**
     * Element 4, bit 0x10; nullable, and null when absent.
     */
    public final String cursor;

    /**
     * Keeps each argument unchanged; defaults are applied only by the mask constructor.
     */
    public UserFilter(String query, SearchKind kind, MemberFilter member, RegisteredFilter registered, String cursor) {
        this.query = query;
        this.kind = kind;
        this.member = member;
        this.registered = registered;
        this.cursor = cursor;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public UserFilter(int seen, String query, SearchKind kind, MemberFilter member, RegisteredFilter registered, String cursor) {
        if (0 != (seen & 0)) {
            MissingFields.throwMissingFields(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Worked case: seen = 0x5 keeps query and member, and sets kind to ALL, registered to ANY
        // and cursor to null.
        this.query = (seen & 0x1) == 0 ? null : query;
        this.kind = (seen & 0x2) == 0 ? SearchKind.ALL : kind;
        this.member = (seen & 0x4) == 0 ? MemberFilter.ALL : member;
        this.registered = (seen & 0x8) == 0 ? RegisteredFilter.ANY : registered;
        this.cursor = (seen & 0x10) == 0 ? null : cursor;
    }

    @Override
    public final String toString() {
        return "UserFilter(" + "query=" + this.query + ", kind=" + this.kind + ", member=" + this.member + ", registered=" + this.registered + ", cursor=" + this.cursor + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the five field hashes in declaration order with multiplier 31, treating null as
        // 0.
        int result = java.util.Objects.hashCode(this.query);
        result = result * 31 + java.util.Objects.hashCode(this.kind);
        result = result * 31 + java.util.Objects.hashCode(this.member);
        result = result * 31 + java.util.Objects.hashCode(this.registered);
        result = result * 31 + java.util.Objects.hashCode(this.cursor);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserFilter)) {
            return false;
        }
        UserFilter other = (UserFilter) object;
        // Uses the same five fields as hashCode, compared in order, and returns false at the first
        // difference.
        return Objects2.areEqual(this.query, other.query)
                && Objects2.areEqual(this.kind, other.kind)
                && Objects2.areEqual(this.member, other.member)
                && Objects2.areEqual(this.registered, other.registered)
                && Objects2.areEqual(this.cursor, other.cursor);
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
            // Element order matches the descriptor. The two string entries are made nullable, and
            // the three choice serializers come from each type's Companion.
            return new KSerializer[]{ComposeUtils2.makeNullable(StringSerializer.INSTANCE), SearchKind.Companion.serializer(), MemberFilter.Companion.serializer(), RegisteredFilter.Companion.serializer(), ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final UserFilter deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            // Reads elements in the order the decoder reports them until it returns -1, OR-ing 1
            // << index into seen for each. It then builds the result through the mask constructor.
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            int seen = 0;
            String query = null;
            SearchKind kind = null;
            MemberFilter member = null;
            RegisteredFilter registered = null;
            String cursor = null;
            while (true) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        composite.endStructure(serialDescriptor);
                        return new UserFilter(seen, query, kind, member, registered, cursor);
                    case 0:
                        // The current local value is passed in with each decode. A repeated index
                        // replaces the value while its bit stays set.
                        query = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, serializers[0], query);
                        seen |= 0x1;
                        break;
                    case 1:
                        kind = (SearchKind) composite.decodeNullableSerializableElement(serialDescriptor, 1, serializers[1], kind);
                        seen |= 0x2;
                        break;
                    case 2:
                        member = (MemberFilter) composite.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], member);
                        seen |= 0x4;
                        break;
                    case 3:
                        registered = (RegisteredFilter) composite.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], registered);
                        seen |= 0x8;
                        break;
                    case 4:
                        cursor = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], cursor);
                        seen |= 0x10;
                        break;
                    default:
                        // Indices outside 0..4 are handed to ErrorReporter.unknownIndex.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            UserFilter value = (UserFilter) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // Every element is optional, so each one is guarded. With all defaults and no request
            // for defaults, the structure is begun and ended with no elements in between.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.query != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, serializers[0], value.query);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.kind, SearchKind.ALL)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, serializers[1], value.kind);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.member, MemberFilter.ALL)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], value.member);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.registered, RegisteredFilter.ANY)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], value.registered);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.cursor != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, serializers[4], value.cursor);
            }
            composite.endStructure(serialDescriptor);
        }

        static {
            // INSTANCE exists before the descriptor is built around it. All five elements are
            // flagged true, consistent with a required mask of 0.
            INSTANCE = new $serializer();
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.users.UserFilter", INSTANCE, 5);
            recordDescriptor.addElement("query", true);
            recordDescriptor.addElement("kind", true);
            recordDescriptor.addElement("member", true);
            recordDescriptor.addElement("registered", true);
            recordDescriptor.addElement("cursor", true);
            descriptor = recordDescriptor;
        }
    }
}
