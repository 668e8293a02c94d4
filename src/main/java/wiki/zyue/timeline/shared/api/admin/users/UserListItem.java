/*
 * Holds a seven-element summary of one user and converts it to and from an encoded structure
 * through the nested $serializer. Its elements overlap with UserDetailResponse but sit at
 * different indices: status is element 3 (bit 0x8) here and memberTier is element 4 (bit 0x10).
 * deserialize collects elements into a seen mask, and the mask constructor requires userId and
 * createdAt, then fills defaults for the rest. serialize drops optional elements that equal those
 * defaults unless the encoder asks for defaults.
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
import unnamed.LongSerializer;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.PlanTier;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;
import wiki.zyue.timeline.shared.model.UserStatus;

/**
 * Serializable UserListItem. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x21.
 */
@WithSerializer
public final class UserListItem {
    public static final Companion Companion = new Companion();
    /**
     * Element 0, bit 0x1; required, and always encoded as a plain string.
     */
    public final String userId;
    /**
     * Elements 1 and 2 (bits 0x2 and 0x4) are nullable and null when absent.
     */
    public final String nickname;
    public final String phoneMasked;
    /**
     * Element 3, bit 0x8; defaults to UserStatus.ACTIVE and is left out of the output while
     * ACTIVE.
     */
    public final UserStatus status;
    /**
     * Element 4, bit 0x10; nullable, and null when absent.
     */
    public final PlanTier memberTier;
    /**
     * Element 5, bit 0x20; a required primitive, always encoded.
     */
    public final long createdAt;
    /**
     * Element 6, bit 0x40; nullable, and null when absent.
     */
    public final Long lastActiveAt;

    /**
     * Stores the arguments unchanged, without the defaults the mask constructor applies.
     */
    public UserListItem(String userId, String nickname, String phoneMasked, UserStatus status, PlanTier memberTier, long createdAt, Long lastActiveAt) {
        this.userId = userId;
        this.nickname = nickname;
        this.phoneMasked = phoneMasked;
        this.status = status;
        this.memberTier = memberTier;
        this.createdAt = createdAt;
        this.lastActiveAt = lastActiveAt;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public UserListItem(int seen, String userId, String nickname, String phoneMasked, UserStatus status, PlanTier memberTier, long createdAt, Long lastActiveAt) {
        // 33 = 0x21 covers userId (bit 0) and createdAt (bit 5). seen = 0x61 passes. seen = 0x40
        // gives 0x40 & 33 = 0, so MissingFields is called with both masks.
        if (33 != (seen & 33)) {
            MissingFields.throwMissingFields(seen, 33, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.nickname = (seen & 0x2) == 0 ? null : nickname;
        this.phoneMasked = (seen & 0x4) == 0 ? null : phoneMasked;
        // Status falls back to ACTIVE, the same value serialize compares with, so an omitted
        // status decodes back unchanged.
        this.status = (seen & 0x8) == 0 ? UserStatus.ACTIVE : status;
        this.memberTier = (seen & 0x10) == 0 ? null : memberTier;
        this.createdAt = createdAt;
        this.lastActiveAt = (seen & 0x40) == 0 ? null : lastActiveAt;
    }

    @Override
    public final String toString() {
        return "UserListItem(" + "userId=" + this.userId + ", nickname=" + this.nickname + ", phoneMasked=" + this.phoneMasked + ", status=" + this.status + ", memberTier=" + this.memberTier + ", createdAt=" + this.createdAt + ", lastActiveAt=" + this.lastActiveAt + ")";
    }

    @Override
    public final int hashCode() {
        // Seven-field hash with multiplier 31, using Long.hashCode for createdAt and treating null
        // as 0 for the others.
        int result = java.util.Objects.hashCode(this.userId);
        result = result * 31 + java.util.Objects.hashCode(this.nickname);
        result = result * 31 + java.util.Objects.hashCode(this.phoneMasked);
        result = result * 31 + java.util.Objects.hashCode(this.status);
        result = result * 31 + java.util.Objects.hashCode(this.memberTier);
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + java.util.Objects.hashCode(this.lastActiveAt);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserListItem)) {
            return false;
        }
        UserListItem other = (UserListItem) object;
        // Compares the same seven fields as hashCode, using == for the primitive createdAt.
        return Objects2.areEqual(this.userId, other.userId)
                && Objects2.areEqual(this.nickname, other.nickname)
                && Objects2.areEqual(this.phoneMasked, other.phoneMasked)
                && Objects2.areEqual(this.status, other.status)
                && Objects2.areEqual(this.memberTier, other.memberTier)
                && this.createdAt == other.createdAt
                && Objects2.areEqual(this.lastActiveAt, other.lastActiveAt);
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
            // Array index equals element index. userId and createdAt are coded directly with the
            // string and long calls; the other elements go through these entries.
            return new KSerializer[]{StringSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), UserStatus.Companion.serializer(), ComposeUtils2.makeNullable(PlanTier.Companion.serializer()), LongSerializer.INSTANCE, ComposeUtils2.makeNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final UserListItem deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            int seen = 0;
            String userId = null;
            String nickname = null;
            String phoneMasked = null;
            UserStatus status = null;
            PlanTier memberTier = null;
            long createdAt = 0L;
            Long lastActiveAt = null;
            while (true) {
                // The loop ends on -1. Each case stores one element and sets bit 1 << index; for
                // example, index 6 sets 0x40.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        composite.endStructure(serialDescriptor);
                        return new UserListItem(seen, userId, nickname, phoneMasked, status, memberTier, createdAt, lastActiveAt);
                    case 0:
                        // Required elements use direct primitive decodes. Optional ones go through
                        // decodeNullableSerializableElement together with the prior local value.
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
                        status = (UserStatus) composite.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], status);
                        seen |= 0x8;
                        break;
                    case 4:
                        memberTier = (PlanTier) composite.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], memberTier);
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
                    default:
                        // Indices above 6 are handed to ErrorReporter.unknownIndex.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            UserListItem value = (UserListItem) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // userId and createdAt are written without any check. They stay in element order, with
            // the guarded optional elements around them.
            composite.encodeStringElement(serialDescriptor, 0, value.userId);
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.nickname != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, serializers[1], value.nickname);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.phoneMasked != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], value.phoneMasked);
            }
            // status is skipped while ACTIVE, and memberTier while null, unless
            // shouldEncodeElementDefault returns true.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.status, UserStatus.ACTIVE)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], value.status);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.memberTier != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, serializers[4], value.memberTier);
            }
            composite.encodeLongElement(serialDescriptor, 5, value.createdAt);
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.lastActiveAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, serializers[6], value.lastActiveAt);
            }
            composite.endStructure(serialDescriptor);
        }

        static {
            // The singleton must exist before the descriptor that takes it. The flags are false
            // only for userId and createdAt, matching mask 0x21, and the name order fixes the
            // element indices used above.
            INSTANCE = new $serializer();
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.users.UserListItem", INSTANCE, 7);
            recordDescriptor.addElement("userId", false);
            recordDescriptor.addElement("nickname", true);
            recordDescriptor.addElement("phoneMasked", true);
            recordDescriptor.addElement("status", true);
            recordDescriptor.addElement("memberTier", true);
            recordDescriptor.addElement("createdAt", false);
            recordDescriptor.addElement("lastActiveAt", true);
            descriptor = recordDescriptor;
        }
    }
}
