/*
 * Carries one user's record of eleven elements: identifier and nickname, role, status, timestamps,
 * membership and two counts. It converts the record to and from an encoded structure through the
 * nested $serializer. Only userId and createdAt are required: deserialize tracks every decoded
 * element in a bit mask, and the mask constructor rejects input lacking either of them, then fills
 * defaults for the rest. serialize skips an optional element that holds its default unless the
 * encoder asks for defaults, so decoding the output yields equal values.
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
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.PlanTier;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.UserRole;
import unnamed.WithSerializer;
import wiki.zyue.timeline.shared.model.UserStatus;

/**
 * Serializable UserDetailResponse. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x21.
 */
@WithSerializer
public final class UserDetailResponse {
    public static final Companion Companion = new Companion();
    /**
     * Element 0, bit 0x1; required, and written unconditionally as a plain string.
     */
    public final String userId;
    public final String nickname;
    public final String phoneMasked;
    /**
     * Element 3, bit 0x8; defaults to UserRole.USER when absent, and serialize omits it while it
     * equals USER.
     */
    public final UserRole role;
    /**
     * Element 4, bit 0x10; defaults to UserStatus.ACTIVE and is omitted from the output while
     * ACTIVE.
     */
    public final UserStatus status;
    /**
     * Element 5, bit 0x20; a required primitive, so it has no null case and is always encoded.
     */
    public final long createdAt;
    /**
     * Elements 6 to 8 (bits 0x40, 0x80 and 0x100) are nullable and default to null when absent.
     */
    public final Long lastActiveAt;
    public final PlanTier memberTier;
    public final Long memberUntil;
    /**
     * Elements 9 and 10 (bits 0x200 and 0x400) default to 0 and are skipped on output while 0.
     */
    public final int timelineCount;
    public final int momentCount;

    /**
     * Takes every value as given, with no defaults and no null checks.
     */
    public UserDetailResponse(String userId, String nickname, String phoneMasked, UserRole role, UserStatus status, long createdAt, Long lastActiveAt, PlanTier memberTier, Long memberUntil, int timelineCount, int momentCount) {
        this.userId = userId;
        this.nickname = nickname;
        this.phoneMasked = phoneMasked;
        this.role = role;
        this.status = status;
        this.createdAt = createdAt;
        this.lastActiveAt = lastActiveAt;
        this.memberTier = memberTier;
        this.memberUntil = memberUntil;
        this.timelineCount = timelineCount;
        this.momentCount = momentCount;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public UserDetailResponse(int seen, String userId, String nickname, String phoneMasked, UserRole role, UserStatus status, long createdAt, Long lastActiveAt, PlanTier memberTier, Long memberUntil, int timelineCount, int momentCount) {
        // 33 is 0x21, the bits of userId and createdAt. For example, seen = 0x23 passes because
        // 0x23 & 33 = 33. seen = 0x01 (no createdAt) gives 1, so MissingFields is called with both
        // masks and the descriptor.
        if (33 != (seen & 33)) {
            MissingFields.throwMissingFields(seen, 33, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // userId and createdAt are copied without a bit test, because the check above only lets
        // through masks that include both.
        this.userId = userId;
        this.nickname = (seen & 0x2) == 0 ? null : nickname;
        this.phoneMasked = (seen & 0x4) == 0 ? null : phoneMasked;
        // These non-null defaults (USER, ACTIVE, and 0 for the counts) must match the values
        // serialize compares against. Otherwise an omitted element would decode to a different
        // value than was encoded.
        this.role = (seen & 0x8) == 0 ? UserRole.USER : role;
        this.status = (seen & 0x10) == 0 ? UserStatus.ACTIVE : status;
        this.createdAt = createdAt;
        this.lastActiveAt = (seen & 0x40) == 0 ? null : lastActiveAt;
        this.memberTier = (seen & 0x80) == 0 ? null : memberTier;
        this.memberUntil = (seen & 0x100) == 0 ? null : memberUntil;
        this.timelineCount = (seen & 0x200) == 0 ? 0 : timelineCount;
        this.momentCount = (seen & 0x400) == 0 ? 0 : momentCount;
    }

    @Override
    public final String toString() {
        return "UserDetailResponse(" + "userId=" + this.userId + ", nickname=" + this.nickname + ", phoneMasked=" + this.phoneMasked + ", role=" + this.role + ", status=" + this.status + ", createdAt=" + this.createdAt + ", lastActiveAt=" + this.lastActiveAt + ", memberTier=" + this.memberTier + ", memberUntil=" + this.memberUntil + ", timelineCount=" + this.timelineCount + ", momentCount=" + this.momentCount + ")";
    }

    @Override
    public final int hashCode() {
        // Combines all eleven fields in declaration order with multiplier 31. It uses
        // Long.hashCode and Integer.hashCode for the primitives and treats null as 0 for the rest.
        int result = java.util.Objects.hashCode(this.userId);
        result = result * 31 + java.util.Objects.hashCode(this.nickname);
        result = result * 31 + java.util.Objects.hashCode(this.phoneMasked);
        result = result * 31 + java.util.Objects.hashCode(this.role);
        result = result * 31 + java.util.Objects.hashCode(this.status);
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + java.util.Objects.hashCode(this.lastActiveAt);
        result = result * 31 + java.util.Objects.hashCode(this.memberTier);
        result = result * 31 + java.util.Objects.hashCode(this.memberUntil);
        result = result * 31 + Integer.hashCode(this.timelineCount);
        result = result * 31 + Integer.hashCode(this.momentCount);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserDetailResponse)) {
            return false;
        }
        UserDetailResponse other = (UserDetailResponse) object;
        // Compares field by field in declaration order, using == for the primitives and
        // Objects2.areEqual for the rest. The result is false at the first difference.
        return Objects2.areEqual(this.userId, other.userId)
                && Objects2.areEqual(this.nickname, other.nickname)
                && Objects2.areEqual(this.phoneMasked, other.phoneMasked)
                && Objects2.areEqual(this.role, other.role)
                && Objects2.areEqual(this.status, other.status)
                && this.createdAt == other.createdAt
                && Objects2.areEqual(this.lastActiveAt, other.lastActiveAt)
                && Objects2.areEqual(this.memberTier, other.memberTier)
                && Objects2.areEqual(this.memberUntil, other.memberUntil)
                && this.timelineCount == other.timelineCount
                && this.momentCount == other.momentCount;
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
            // Holds one serializer per element in index order, with makeNullable wrapping the
            // nullable ones. Elements 0, 5, 9 and 10 are read and written with the primitive
            // string, long and int calls rather than through this array.
            return new KSerializer[]{StringSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), UserRole.Companion.serializer(), UserStatus.Companion.serializer(), LongSerializer.INSTANCE, ComposeUtils2.makeNullable(LongSerializer.INSTANCE), ComposeUtils2.makeNullable(PlanTier.Companion.serializer()), ComposeUtils2.makeNullable(LongSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final UserDetailResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            // Locals start at null or 0. For optional elements that never arrive, the mask
            // constructor puts in the defaults, so these starting values do not reach the object.
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            int seen = 0;
            String userId = null;
            String nickname = null;
            String phoneMasked = null;
            UserRole role = null;
            UserStatus status = null;
            long createdAt = 0L;
            Long lastActiveAt = null;
            PlanTier memberTier = null;
            Long memberUntil = null;
            int timelineCount = 0;
            int momentCount = 0;
            while (true) {
                // A return of -1 ends the loop. Indices 0 to 10 each decode one element and set
                // bit 1 << index; for example, index 9 sets 0x200.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        composite.endStructure(serialDescriptor);
                        return new UserDetailResponse(seen, userId, nickname, phoneMasked, role, status, createdAt, lastActiveAt, memberTier, memberUntil, timelineCount, momentCount);
                    case 0:
                        // Required and primitive elements are decoded with direct calls. The
                        // nullable path, which takes the previous local value, is used only by the
                        // others.
                        userId = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        nickname = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, serializers[1], nickname);
                        seen |= 0x2;
                        break;
                    case 2:
                        phoneMasked = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], phoneMasked);
                        seen |= 0x4;
                        break;
                    case 3:
                        role = (UserRole) composite.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], role);
                        seen |= 0x8;
                        break;
                    case 4:
                        status = (UserStatus) composite.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], status);
                        seen |= 0x10;
                        break;
                    case 5:
                        createdAt = composite.decodeLongElement(serialDescriptor, 5);
                        seen |= 0x20;
                        break;
                    case 6:
                        lastActiveAt = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 6, serializers[6], lastActiveAt);
                        seen |= 0x40;
                        break;
                    case 7:
                        memberTier = (PlanTier) composite.decodeNullableSerializableElement(serialDescriptor, 7, serializers[7], memberTier);
                        seen |= 0x80;
                        break;
                    case 8:
                        memberUntil = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 8, serializers[8], memberUntil);
                        seen |= 0x100;
                        break;
                    case 9:
                        timelineCount = composite.decodeIntElement(serialDescriptor, 9);
                        seen |= 0x200;
                        break;
                    case 10:
                        momentCount = composite.decodeIntElement(serialDescriptor, 10);
                        seen |= 0x400;
                        break;
                    default:
                        // Indices above 10 are handed to ErrorReporter.unknownIndex.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            UserDetailResponse value = (UserDetailResponse) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // userId and createdAt are written unconditionally as the required elements. Every
            // other element passes through a shouldEncodeElementDefault test.
            composite.encodeStringElement(serialDescriptor, 0, value.userId);
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.nickname != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, serializers[1], value.nickname);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.phoneMasked != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], value.phoneMasked);
            }
            // role and status are compared with their non-null defaults rather than null. A user
            // with role USER and status ACTIVE therefore produces neither element unless defaults
            // are requested.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.role, UserRole.USER)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], value.role);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.status, UserStatus.ACTIVE)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, serializers[4], value.status);
            }
            composite.encodeLongElement(serialDescriptor, 5, value.createdAt);
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.lastActiveAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, serializers[6], value.lastActiveAt);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.memberTier != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, serializers[7], value.memberTier);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.memberUntil != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 8, serializers[8], value.memberUntil);
            }
            // Counts of 0 are dropped the same way, and a decoded record that lacks them gets 0
            // back from the mask constructor.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.timelineCount != 0) {
                composite.encodeIntElement(9, value.timelineCount, serialDescriptor);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.momentCount != 0) {
                composite.encodeIntElement(10, value.momentCount, serialDescriptor);
            }
            composite.endStructure(serialDescriptor);
        }

        static {
            // The singleton is created before the descriptor that references it. The flags are
            // false for userId and createdAt and true elsewhere, which lines up with the required
            // mask 0x21. The name order must stay in step with the field indices and the
            // childSerializers array.
            INSTANCE = new $serializer();
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.users.UserDetailResponse", INSTANCE, 11);
            recordDescriptor.addElement("userId", false);
            recordDescriptor.addElement("nickname", true);
            recordDescriptor.addElement("phoneMasked", true);
            recordDescriptor.addElement("role", true);
            recordDescriptor.addElement("status", true);
            recordDescriptor.addElement("createdAt", false);
            recordDescriptor.addElement("lastActiveAt", true);
            recordDescriptor.addElement("memberTier", true);
            recordDescriptor.addElement("memberUntil", true);
            recordDescriptor.addElement("timelineCount", true);
            recordDescriptor.addElement("momentCount", true);
            descriptor = recordDescriptor;
        }
    }
}
