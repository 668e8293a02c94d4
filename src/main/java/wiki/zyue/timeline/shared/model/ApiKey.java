/*
 * Holds one API key record as immutable public fields and converts it to and from a structured
 * format through the nested $serializer. Decoding reads elements in whatever order the decoder
 * yields them and records each one as a bit in a mask. It then passes that mask to the seen-taking
 * constructor, which rejects a record that lacks a required element and fills absent optional ones
 * with defaults. Encoding always writes required elements, and writes optional ones only when they
 * differ from those same defaults or the encoder asks for defaults, so an omitted element decodes
 * back to the value it had. The fields, childSerializers, the descriptor and both switch bodies
 * all share one element order.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AccessLevel;
import unnamed.ApiKeyStatus;
import unnamed.BooleanSerializer;
import unnamed.CollectionSerializer;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import java.util.List;

import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.RevokedBy;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * Serializable ApiKey. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0xA7.
 */
@WithSerializer
public final class ApiKey {
    /**
     * Same instance that serializer() on the nested Companion class reaches; it holds no state of
     * its own.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final AccessLevel permission;
    /**
     * Raw List, read and written as a collection of strings (childSerializers index 3); when the
     * element is absent on decode it becomes EmptyList.INSTANCE.
     */
    public final List timelineIds;
    public final boolean includesPrivate;
    public final String prefix;
    /**
     * Defaults to ApiKeyStatus.ACTIVE when absent on decode, and serialize omits it when it equals
     * ACTIVE, so ACTIVE round-trips through an omitted element.
     */
    public final ApiKeyStatus status;
    public final long createdAt;
    /**
     * expiresAt, lastUsedAt and revokedAt are boxed so that null can mean absent; null is both
     * their decode default and the value serialize skips.
     */
    public final Long expiresAt;
    public final Long lastUsedAt;
    /**
     * Plain int with default 0; serialize leaves it out when it is 0.
     */
    public final int todayCalls;
    public final Long revokedAt;
    public final RevokedBy revokedBy;
    public final String revokeReason;

    /**
     * Stores every argument exactly as given, with no defaults or checks, so a null passed for a
     * required reference field is kept.
     */
    public ApiKey(String id, String name, AccessLevel permission, List timelineIds, boolean includesPrivate, String prefix, ApiKeyStatus status, long createdAt, Long expiresAt, Long lastUsedAt, int todayCalls, Long revokedAt, RevokedBy revokedBy, String revokeReason) {
        this.id = id;
        this.name = name;
        this.permission = permission;
        this.timelineIds = timelineIds;
        this.includesPrivate = includesPrivate;
        this.prefix = prefix;
        this.status = status;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.lastUsedAt = lastUsedAt;
        this.todayCalls = todayCalls;
        this.revokedAt = revokedAt;
        this.revokedBy = revokedBy;
        this.revokeReason = revokeReason;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public ApiKey(int seen, String id, String name, AccessLevel permission, List timelineIds, boolean includesPrivate, String prefix, ApiKeyStatus status, long createdAt, Long expiresAt, Long lastUsedAt, int todayCalls, Long revokedAt, RevokedBy revokedBy, String revokeReason) {
        // 167 is 0xA7, which covers bits 0, 1, 2, 5 and 7 (id, name, permission, prefix,
        // createdAt). Example: seen 0x87 (prefix absent) gives 0x87 & 0xA7 = 0x87, which is not
        // 0xA7, so this branch runs. Seen 0xA7 alone passes, and every optional field then takes
        // its default.
        if (167 != (seen & 167)) {
            MissingFields.throwMissingFields(seen, 167, $serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns; throw null then raises
            // NullPointerException, so an object with a missing required element is never built.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.permission = permission;
        // A clear bit means the decoder never produced the element, so the placeholder local is
        // replaced by the declared default. These defaults are the same values serialize skips,
        // which keeps decode(encode(x)) equal to x.
        this.timelineIds = (seen & 0x8) == 0 ? EmptyList.INSTANCE : timelineIds;
        this.includesPrivate = (seen & 0x10) == 0 ? false : includesPrivate;
        this.prefix = prefix;
        this.status = (seen & 0x40) == 0 ? ApiKeyStatus.ACTIVE : status;
        this.createdAt = createdAt;
        this.expiresAt = (seen & 0x100) == 0 ? null : expiresAt;
        this.lastUsedAt = (seen & 0x200) == 0 ? null : lastUsedAt;
        this.todayCalls = (seen & 0x400) == 0 ? 0 : todayCalls;
        this.revokedAt = (seen & 0x800) == 0 ? null : revokedAt;
        this.revokedBy = (seen & 0x1000) == 0 ? null : revokedBy;
        this.revokeReason = (seen & 0x2000) == 0 ? null : revokeReason;
    }

    // Bits of mask select defaults for the marked arguments (bit i is field i). status has no
    // argument: ACTIVE when 0x40 is set, REVOKED otherwise; revokedBy is null when 0x1000 is set
    // and USER otherwise; revokeReason is always null.
    public ApiKey(String id, String name, AccessLevel permission, List timelineIds, boolean includesPrivate, String prefix, long createdAt, Long expiresAt, Long lastUsedAt, int todayCalls, Long revokedAt, int mask) {
        // Worked example: mask 0x1F58 (bits 3, 4, 6, 8, 9, 10, 11, 12) gives an empty list, false,
        // ACTIVE, null times, 0 calls and a null revokedBy. These are the same values the seen
        // constructor uses for absent elements. Mask 0 keeps every argument but still sets status
        // REVOKED and revokedBy USER.
        this(id, name, permission,
                (mask & 0x8) != 0 ? EmptyList.INSTANCE : timelineIds,
                (mask & 0x10) != 0 ? false : includesPrivate,
                prefix,
                (mask & 0x40) != 0 ? ApiKeyStatus.ACTIVE : ApiKeyStatus.REVOKED,
                createdAt,
                (mask & 0x100) != 0 ? null : expiresAt,
                (mask & 0x200) != 0 ? null : lastUsedAt,
                (mask & 0x400) != 0 ? 0 : todayCalls,
                (mask & 0x800) != 0 ? null : revokedAt,
                (mask & 0x1000) != 0 ? null : RevokedBy.USER,
                null);
    }

    @Override
    public final String toString() {
        // Lists all fourteen fields in declaration order; null references print as "null" through
        // string concatenation.
        return "ApiKey(" + "id=" + this.id + ", name=" + this.name + ", permission=" + this.permission + ", timelineIds=" + this.timelineIds + ", includesPrivate=" + this.includesPrivate + ", prefix=" + this.prefix + ", status=" + this.status + ", createdAt=" + this.createdAt + ", expiresAt=" + this.expiresAt + ", lastUsedAt=" + this.lastUsedAt + ", todayCalls=" + this.todayCalls + ", revokedAt=" + this.revokedAt + ", revokedBy=" + this.revokedBy + ", revokeReason=" + this.revokeReason + ")";
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash and folds in each later field as result * 31 + hash, in
        // declaration order. Objects.hashCode gives 0 for a null reference. It covers the same
        // fourteen fields as equals, so equal keys hash equally; a new field has to be added to
        // both.
        int result = java.util.Objects.hashCode(this.id);
        result = result * 31 + java.util.Objects.hashCode(this.name);
        result = result * 31 + java.util.Objects.hashCode(this.permission);
        result = result * 31 + java.util.Objects.hashCode(this.timelineIds);
        result = result * 31 + Boolean.hashCode(this.includesPrivate);
        result = result * 31 + java.util.Objects.hashCode(this.prefix);
        result = result * 31 + java.util.Objects.hashCode(this.status);
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + java.util.Objects.hashCode(this.expiresAt);
        result = result * 31 + java.util.Objects.hashCode(this.lastUsedAt);
        result = result * 31 + Integer.hashCode(this.todayCalls);
        result = result * 31 + java.util.Objects.hashCode(this.revokedAt);
        result = result * 31 + java.util.Objects.hashCode(this.revokedBy);
        result = result * 31 + java.util.Objects.hashCode(this.revokeReason);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiKey)) {
            return false;
        }
        ApiKey other = (ApiKey) object;
        // Primitives (includesPrivate, createdAt, todayCalls) are compared with ==, and every
        // other field through Objects2.areEqual. The chain stops at the first field that differs.
        return Objects2.areEqual(this.id, other.id)
                && Objects2.areEqual(this.name, other.name)
                && Objects2.areEqual(this.permission, other.permission)
                && Objects2.areEqual(this.timelineIds, other.timelineIds)
                && this.includesPrivate == other.includesPrivate
                && Objects2.areEqual(this.prefix, other.prefix)
                && Objects2.areEqual(this.status, other.status)
                && this.createdAt == other.createdAt
                && Objects2.areEqual(this.expiresAt, other.expiresAt)
                && Objects2.areEqual(this.lastUsedAt, other.lastUsedAt)
                && this.todayCalls == other.todayCalls
                && Objects2.areEqual(this.revokedAt, other.revokedAt)
                && Objects2.areEqual(this.revokedBy, other.revokedBy)
                && Objects2.areEqual(this.revokeReason, other.revokeReason);
    }

    /**
     * Gives callers the single $serializer instance; a new one is never created here.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * Both statics are assigned once, in the static block at the end of this class.
         */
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
            // Element serializers in descriptor index order. deserialize and serialize index this
            // array by element number, so reordering entries or descriptor elements breaks both.
            // The four boxed Long and nullable reference fields are wrapped with makeNullable. A
            // new array is built on every call.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, AccessLevel.Companion.serializer(), new CollectionSerializer(StringSerializer.INSTANCE, 0), BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, ApiKeyStatus.Companion.serializer(), LongSerializer.INSTANCE, ComposeUtils2.makeNullable(LongSerializer.INSTANCE), ComposeUtils2.makeNullable(LongSerializer.INSTANCE), IntSerializer.INSTANCE, ComposeUtils2.makeNullable(LongSerializer.INSTANCE), ComposeUtils2.makeNullable(RevokedBy.Companion.serializer()), ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // ApiKey has no type parameters, so the shared empty array is returned.
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final ApiKey deserialize(Decoder decoder) {
            // Reads elements until the decoder signals the end, then builds through the seen
            // constructor. Required-field checking and defaulting therefore happen only after the
            // whole structure has been consumed.
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // Each decoded element ORs in its bit 1 << index. If an element appears twice, the
            // local is simply overwritten and the same bit is set again.
            int seen = 0;
            // These initial values are placeholders. The seen constructor replaces any optional
            // one whose bit is clear and throws when a required bit is clear, so none of them
            // reaches the object unread.
            String id = null;
            String name = null;
            AccessLevel permission = null;
            List timelineIds = null;
            boolean includesPrivate = false;
            String prefix = null;
            ApiKeyStatus status = null;
            long createdAt = 0L;
            Long expiresAt = null;
            Long lastUsedAt = null;
            int todayCalls = 0;
            Long revokedAt = null;
            RevokedBy revokedBy = null;
            String revokeReason = null;
            while (true) {
                // Returns the next element index, or -1 when the structure is finished.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        composite.endStructure(serialDescriptor);
                        // endStructure runs before construction. A record with missing required
                        // elements is fully read and closed before the constructor rejects it.
                        return new ApiKey(seen, id, name, permission, timelineIds, includesPrivate, prefix, status, createdAt, expiresAt, lastUsedAt, todayCalls, revokedAt, revokedBy, revokeReason);
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        name = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 0x2;
                        break;
                    case 2:
                        // The current local is passed as the previous value. The bit is set
                        // whatever value comes back, including null.
                        permission = (AccessLevel) composite.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], permission);
                        seen |= 0x4;
                        break;
                    case 3:
                        timelineIds = (List) composite.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], timelineIds);
                        seen |= 0x8;
                        break;
                    case 4:
                        includesPrivate = composite.decodeBooleanElement(serialDescriptor, 4);
                        seen |= 0x10;
                        break;
                    case 5:
                        prefix = composite.decodeStringElement(serialDescriptor, 5);
                        seen |= 0x20;
                        break;
                    case 6:
                        status = (ApiKeyStatus) composite.decodeNullableSerializableElement(serialDescriptor, 6, serializers[6], status);
                        seen |= 0x40;
                        break;
                    case 7:
                        createdAt = composite.decodeLongElement(serialDescriptor, 7);
                        seen |= 0x80;
                        break;
                    case 8:
                        expiresAt = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 8, serializers[8], expiresAt);
                        seen |= 0x100;
                        break;
                    case 9:
                        lastUsedAt = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 9, serializers[9], lastUsedAt);
                        seen |= 0x200;
                        break;
                    case 10:
                        todayCalls = composite.decodeIntElement(serialDescriptor, 10);
                        seen |= 0x400;
                        break;
                    case 11:
                        revokedAt = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 11, serializers[11], revokedAt);
                        seen |= 0x800;
                        break;
                    case 12:
                        revokedBy = (RevokedBy) composite.decodeNullableSerializableElement(serialDescriptor, 12, serializers[12], revokedBy);
                        seen |= 0x1000;
                        break;
                    case 13:
                        revokeReason = (String) composite.decodeNullableSerializableElement(serialDescriptor, 13, serializers[13], revokeReason);
                        seen |= 0x2000;
                        break;
                    default:
                        // Any index outside 0..13 goes to ErrorReporter.unknownIndex; the return
                        // null follows that call.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            // The value is cast to ApiKey, so passing any other type throws ClassCastException
            // here, before anything is written.
            ApiKey value = (ApiKey) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // Required elements (indexes 0, 1, 2, 5, 7) are written unconditionally, in index
            // order.
            composite.encodeStringElement(serialDescriptor, 0, value.id);
            composite.encodeStringElement(serialDescriptor, 1, value.name);
            composite.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], value.permission);
            // An optional element is written if the encoder wants defaults or the value differs
            // from its default. Example: with defaults off, a key with timelineIds empty,
            // includesPrivate false and status ACTIVE writes none of elements 3, 4 and 6.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.timelineIds, EmptyList.INSTANCE)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], value.timelineIds);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.includesPrivate != false) {
                composite.encodeBooleanElement(serialDescriptor, 4, value.includesPrivate);
            }
            composite.encodeStringElement(serialDescriptor, 5, value.prefix);
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.status, ApiKeyStatus.ACTIVE)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, serializers[6], value.status);
            }
            composite.encodeLongElement(serialDescriptor, 7, value.createdAt);
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.expiresAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 8, serializers[8], value.expiresAt);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.lastUsedAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 9, serializers[9], value.lastUsedAt);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.todayCalls != 0) {
                composite.encodeIntElement(10, value.todayCalls, serialDescriptor);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.revokedAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 11, serializers[11], value.revokedAt);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.revokedBy != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 12, serializers[12], value.revokedBy);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.revokeReason != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 13, serializers[13], value.revokeReason);
            }
            // Closes the structure opened by beginStructure; each write above goes between the two
            // calls.
            composite.endStructure(serialDescriptor);
        }

        static {
            // INSTANCE is assigned first because the descriptor is built with a reference to it.
            // getDescriptor returns null until the last line of this block.
            INSTANCE = new $serializer();
            // 14 is the element count, and it must match the addElement calls below and the
            // childSerializers array.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.model.ApiKey", INSTANCE, 14);
            // The second argument is true for exactly the elements outside the 0xA7 required mask,
            // which keeps the descriptor consistent with the seen constructor.
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("name", false);
            recordDescriptor.addElement("permission", false);
            recordDescriptor.addElement("timelineIds", true);
            recordDescriptor.addElement("includesPrivate", true);
            recordDescriptor.addElement("prefix", false);
            recordDescriptor.addElement("status", true);
            recordDescriptor.addElement("createdAt", false);
            recordDescriptor.addElement("expiresAt", true);
            recordDescriptor.addElement("lastUsedAt", true);
            recordDescriptor.addElement("todayCalls", true);
            recordDescriptor.addElement("revokedAt", true);
            recordDescriptor.addElement("revokedBy", true);
            recordDescriptor.addElement("revokeReason", true);
            descriptor = recordDescriptor;
        }
    }
}
