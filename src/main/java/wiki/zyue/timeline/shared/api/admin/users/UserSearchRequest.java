/*
 * Carries the filters and paging position of an admin user search, with a serializer for a
 * seven-element structure in which every element may be absent. Decoding collects elements in any
 * order, marks each in a bit mask and passes the mask to the constructor, which substitutes an
 * empty query, null filters and cursor, and offset 0 for unmarked elements. Since nothing is
 * required, an input with no elements yields a request holding only defaults. Encoding omits any
 * element that holds its default unless the encoder asks for defaults, so a round trip gives back
 * equal values. Serializers for role, member, status and registered come from the shared lazy
 * slots 1 to 4.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.LazyMode;
import unnamed.ObjectSerializer;
import unnamed.ErrorReporter;
import unnamed.SerializerMarker;
import unnamed.RecordDescriptor;
import unnamed.StateFactory;
import unnamed.ComposeUtils2;
import unnamed.Objects2;
import unnamed.IntSerializer;
import unnamed.LazyValue;
import unnamed.RegisteredFilter;
import unnamed.SerializerProvider2;
import unnamed.UserRole;
import wiki.zyue.timeline.shared.model.UserStatus;
import unnamed.WithSerializer;
import unnamed.MemberFilter;
import unnamed.StringSerializer;

@WithSerializer
public final class UserSearchRequest {
    public static final Companion Companion = new Companion();

    // Lazily created serializers of the enum-valued properties, by property index.
    public static final LazyValue[] serializers;

    /**
     * 搜索关键字，默认为空字符串。
     */
    public final String query;

    /**
     * （可选）按角色过滤。
     */
    public final UserRole role;

    /**
     * （可选）按会员过滤。
     */
    public final MemberFilter member;

    /**
     * （可选）按账户状态过滤。
     */
    public final UserStatus status;

    /**
     * （可选）按注册时间过滤。
     */
    public final RegisteredFilter registered;

    /**
     * （可选）分页游标。
     */
    public final String cursor;

    /**
     * 分页偏移，默认为 0。
     */
    public final int offset;

    // Bits of seen mark which properties were decoded; absent ones take their defaults.
    public UserSearchRequest(int seen, String query, UserRole role, MemberFilter member, UserStatus status, RegisteredFilter registered, String cursor, int offset) {
        // Bit 0x1 is query; an absent query becomes the empty string rather than null, the same
        // value serialize compares against when deciding to omit it.
        this.query = (seen & 1) == 0 ? "" : query;
        // Bits 2, 4, 8, 16 and 32 in turn cover role, member, status, registered and cursor, and
        // each unmarked one is set to null.
        if ((seen & 2) == 0) {
            this.role = null;
        } else {
            this.role = role;
        }
        if ((seen & 4) == 0) {
            this.member = null;
        } else {
            this.member = member;
        }
        if ((seen & 8) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 16) == 0) {
            this.registered = null;
        } else {
            this.registered = registered;
        }
        if ((seen & 32) == 0) {
            this.cursor = null;
        } else {
            this.cursor = cursor;
        }
        // Bit 64 covers offset; for example a mask of 96 (32 | 64) keeps the given cursor and
        // offset while query becomes the empty string and the four filters null.
        if ((seen & 64) == 0) {
            this.offset = 0;
        } else {
            this.offset = offset;
        }
    }

    @Override
    public final String toString() {
        // The label q is the serial name of query.
        return "UserSearchRequest(q=" + this.query + ", role=" + this.role + ", member=" + this.member + ", status=" + this.status + ", registered=" + this.registered + ", cursor=" + this.cursor + ", offset=" + this.offset + ")";
    }

    @Override
    public final int hashCode() {
        // Same factor-31 combination over all seven fields, with each null field counted as 0 and
        // offset hashed through Integer.hashCode.
        int hashCode = ((this.query.hashCode() * 31) + (this.role == null ? 0 : this.role.hashCode())) * 31;
        return ((((((((hashCode + (this.member == null ? 0 : this.member.hashCode())) * 31) + (this.status == null ? 0 : this.status.hashCode())) * 31) + (this.registered == null ? 0 : this.registered.hashCode())) * 31) + (this.cursor != null ? this.cursor.hashCode() : 0)) * 31) + Integer.hashCode(this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSearchRequest)) {
            return false;
        }
        UserSearchRequest userSearchRequest = (UserSearchRequest) obj;
        // role, member, status and registered are compared by identity, query and cursor through
        // Objects2.areEqual.
        if (Objects2.areEqual(this.query, userSearchRequest.query) && this.role == userSearchRequest.role && this.member == userSearchRequest.member && this.status == userSearchRequest.status && this.registered == userSearchRequest.registered && Objects2.areEqual(this.cursor, userSearchRequest.cursor) && this.offset == userSearchRequest.offset) {
            return true;
        }
        return false;
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // All seven addElement calls pass true, in line with the constructor defaulting every
            // property; their order fixes indices 0 to 6, and query is written under the name q.
            RecordDescriptor serialDescriptorImpl = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.users.UserSearchRequest", serializer, 7);
            serialDescriptorImpl.addElement("q", true);
            serialDescriptorImpl.addElement("role", true);
            serialDescriptorImpl.addElement("member", true);
            serialDescriptorImpl.addElement("status", true);
            serialDescriptorImpl.addElement("registered", true);
            serialDescriptorImpl.addElement("cursor", true);
            serialDescriptorImpl.addElement("offset", true);
            descriptor = serialDescriptorImpl;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (UserSearchRequest) obj);
        }

        public final void serialize(Encoder encoder, UserSearchRequest obj) {
            SerialDescriptor serialDesc = descriptor;
            CompositeElementEncoder output = encoder.beginStructure(serialDesc);
            // Slots 1 to 4 are read here; slots 0, 5 and 6 are null and never read, since query,
            // cursor and offset use fixed serializer instances.
            LazyValue[] serializerArr = serializers;
            // Each element below is written only when it differs from its constructor default or
            // defaults are requested; for example a request whose only non-default is offset = 20
            // writes just element 6 when defaults are off.
            if (output.shouldEncodeDefaults(serialDesc) || !Objects2.areEqual(obj.query, "")) {
                output.encodeStringElement(serialDesc, 0, obj.query);
            }
            if (output.shouldEncodeDefaults(serialDesc) || obj.role != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, (KSerializer) serializerArr[1].getValue(), obj.role);
            }
            if (output.shouldEncodeDefaults(serialDesc) || obj.member != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, (KSerializer) serializerArr[2].getValue(), obj.member);
            }
            if (output.shouldEncodeDefaults(serialDesc) || obj.status != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, (KSerializer) serializerArr[3].getValue(), obj.status);
            }
            if (output.shouldEncodeDefaults(serialDesc) || obj.registered != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, (KSerializer) serializerArr[4].getValue(), obj.registered);
            }
            if (output.shouldEncodeDefaults(serialDesc) || obj.cursor != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, obj.cursor);
            }
            if (output.shouldEncodeDefaults(serialDesc) || obj.offset != 0) {
                // Unlike the other element calls, encodeIntElement takes the index first, then the
                // value, with the descriptor last.
                output.encodeIntElement(6, obj.offset, serialDesc);
            }
            output.endStructure(serialDesc);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final UserSearchRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder decoded = decoder.beginStructure(serialDesc);
            LazyValue[] serializerArr = serializers;
            boolean reading = true;
            // res gathers one bit per element index read; offset starts as primitive 0, and the
            // constructor uses the decoded value only when bit 64 is set.
            int res = 0;
            int offset = 0;
            String query = null;
            UserRole role = null;
            MemberFilter member = null;
            UserStatus status = null;
            RegisteredFilter registered = null;
            String cursor = null;
            while (reading) {
                // Elements arrive in decoder order; -1 ends the loop and a repeated index
                // overwrites the earlier value.
                int index = decoded.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        query = decoded.decodeStringElement(serialDesc, 0);
                        res |= 1;
                        break;
                    case 1:
                        // An explicit null still sets the bit, but the constructor maps both an
                        // explicit null and an absent element to null, so the two end up alike.
                        role = (UserRole) decoded.decodeNullableSerializableElement(serialDesc, 1, (KSerializer) serializerArr[1].getValue(), role);
                        res |= 2;
                        break;
                    case 2:
                        member = (MemberFilter) decoded.decodeNullableSerializableElement(serialDesc, 2, (KSerializer) serializerArr[2].getValue(), member);
                        res |= 4;
                        break;
                    case 3:
                        status = (UserStatus) decoded.decodeNullableSerializableElement(serialDesc, 3, (KSerializer) serializerArr[3].getValue(), status);
                        res |= 8;
                        break;
                    case 4:
                        registered = (RegisteredFilter) decoded.decodeNullableSerializableElement(serialDesc, 4, (KSerializer) serializerArr[4].getValue(), registered);
                        res |= 16;
                        break;
                    case 5:
                        cursor = (String) decoded.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, cursor);
                        res |= 32;
                        break;
                    case 6:
                        offset = decoded.decodeIntElement(serialDesc, 6);
                        res |= 64;
                        break;
                    default:
                        // Any index other than -1 to 6 goes to ErrorReporter.throwUnknownIndex.
                        ErrorReporter.throwUnknownIndex(index);
                        return null;
                }
            }
            decoded.endStructure(serialDesc);
            // With every element optional there is no mask check, so any subset of elements builds
            // a request.
            return new UserSearchRequest(res, query, role, member, status, registered, cursor, offset);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] serializerArr = serializers;
            // Listed in descriptor order; the four filter serializers and the cursor's string
            // serializer are made nullable to match their nullable fields, while query and offset
            // keep plain serializers.
            return new KSerializer[]{StringSerializer.INSTANCE, ComposeUtils2.makeNullable((KSerializer) serializerArr[1].getValue()), ComposeUtils2.makeNullable((KSerializer) serializerArr[2].getValue()), ComposeUtils2.makeNullable((KSerializer) serializerArr[3].getValue()), ComposeUtils2.makeNullable((KSerializer) serializerArr[4].getValue()), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE};
        }
    }

    /**
     * Gives callers the single $serializer instance through serializer().
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        LazyMode publication = LazyMode.PUBLICATION;
        // Slots 1 to 4 hold the role, member, status and registered serializers; slots 0, 5 and 6
        // stay null.
        serializers = new LazyValue[]{null, StateFactory.lazy(publication, new SerializerProvider2(2)), StateFactory.lazy(publication, new SerializerProvider2(3)), StateFactory.lazy(publication, new SerializerProvider2(4)), StateFactory.lazy(publication, new SerializerProvider2(5)), null, null};
    }
}
