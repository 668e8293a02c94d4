/*
 * Holds one user account as an immutable value and converts it to and from the
 * kotlinx.serialization format. The nested $serializer builds a 16-element descriptor. Its element
 * order fixes the element indices and the bit positions (bit = 1 << index) used everywhere else.
 * serialize always writes the four required fields, and writes the others only when they differ
 * from their defaults or the encoder asks for defaults. deserialize accepts elements in any order,
 * records each one in a seenFields mask and passes that mask to the decoding constructor, which
 * rejects missing required fields and fills in defaults. The enum-typed elements take their
 * serializers from the shared lazy $childSerializers array.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BillingCycle;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.PlanTier;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerRegistry;
import unnamed.SerializerUtils;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.UserRole;
import unnamed.WithSerializer;

@WithSerializer
public final class User {
    public static final Companion Companion = new Companion();
    /**
     * Has one slot per element index, and only slots 7, 8, 12 and 13 (role, status, memberTier,
     * memberPlan) are filled. Every reader indexes it by element index, so its length and
     * positions must follow the descriptor.
     */
    public static final LazyValue[] $childSerializers;
    public final String id;
    public final String phone;
    public final String nickname;
    public final String avatarMediaId;
    public final FuzzyDate birthDate;
    public final long createdAt;
    public final Long memberUntil;
    public final UserRole role;
    public final UserStatus status;
    public final Long bannedUntil;
    public final String banReason;
    public final Long deletionScheduledAt;
    public final PlanTier memberTier;
    public final BillingCycle memberPlan;
    public final String primaryDeviceId;
    public final Long lastDeviceTransferAt;

    static {
        SerializerRegistry roleSerializer = new SerializerRegistry(5);
        LazyMode mode = LazyMode.PUBLICATION;
        // Each filled slot builds its serializer on the first getValue() call rather than at class
        // load. The other 12 slots stay null because their serializers are fixed singletons that
        // are referenced directly.
        $childSerializers = new LazyValue[]{null, null, null, null, null, null, null, StateFactory.createLazy(mode, roleSerializer), StateFactory.createLazy(mode, new SerializerRegistry(6)), null, null, null, StateFactory.createLazy(mode, new SerializerRegistry(7)), StateFactory.createLazy(mode, new SerializerRegistry(8)), null, null};
    }

    /**
     * Stores every argument exactly as given, with no checks and no defaults. The defaults
     * constructor and copy$default both end up here.
     */
    public User(String id, String phone, String nickname, String avatarMediaId, FuzzyDate birthdayDate, long createdAt, Long memberUntil, UserRole role, UserStatus status, Long bannedUntil, String banReason, Long deletionScheduledAt, PlanTier memberTier, BillingCycle memberPlan, String primaryDeviceId, Long lastDeviceTransferAt) {
        this.id = id;
        this.phone = phone;
        this.nickname = nickname;
        this.avatarMediaId = avatarMediaId;
        this.birthDate = birthdayDate;
        this.createdAt = createdAt;
        this.memberUntil = memberUntil;
        this.role = role;
        this.status = status;
        this.bannedUntil = bannedUntil;
        this.banReason = banReason;
        this.deletionScheduledAt = deletionScheduledAt;
        this.memberTier = memberTier;
        this.memberPlan = memberPlan;
        this.primaryDeviceId = primaryDeviceId;
        this.lastDeviceTransferAt = lastDeviceTransferAt;
    }

    // Set bits in defaults replace the matching argument with its default value.
    public User(String id, String phone, String nickname, FuzzyDate birthDate, long createdAt, Long memberUntil, PlanTier memberTier, BillingCycle memberPlan, int defaults) {
        // Fields with no parameter take fixed values: avatarMediaId, bannedUntil, banReason,
        // deletionScheduledAt and lastDeviceTransferAt are null, role is USER and status is
        // ACTIVE. primaryDeviceId works the other way round: with bit 16384 clear it gets
        // "dev-this", and with the bit set it gets null. Example: defaults = 80 (16 | 64) nulls
        // birthDate and memberUntil, keeps memberTier and memberPlan from the arguments, and sets
        // primaryDeviceId to "dev-this".
        this(id, phone, nickname, null, (defaults & 16) != 0 ? null : birthDate, createdAt, (defaults & 64) != 0 ? null : memberUntil, UserRole.USER, UserStatus.ACTIVE, null, null, null, (defaults & 4096) != 0 ? null : memberTier, (defaults & 8192) != 0 ? null : memberPlan, (defaults & 16384) == 0 ? "dev-this" : null, null);
    }

    // Used when decoding; seenFields marks which fields were present, id, phone, nickname and createdAt are required.
    public User(int seenFields, String id, String phone, String nickname, String avatarMediaId, FuzzyDate birthDate, long createdAt, Long memberUntil, UserRole role, UserStatus status, Long bannedUntil, String banReason, Long deletionScheduledAt, PlanTier memberTier, BillingCycle memberPlan, String primaryDeviceId, Long lastDeviceTransferAt) {
        // 39 is 1|2|4|32, the bits of elements 0, 1, 2 and 5. For example, seenFields 7 (createdAt
        // absent) gives 7 & 39 = 7, so decoding fails before any field is assigned.
        if (39 != (seenFields & 39)) {
            StateFactory.throwMissingFields(seenFields, 39, $serializer.INSTANCE.getDescriptor());
            // If throwMissingFields ever returned, throw null would still stop construction with a
            // NullPointerException, so no final field is left unassigned.
            throw null;
        }
        this.id = id;
        this.phone = phone;
        this.nickname = nickname;
        // Absent optional elements get the same defaults that serialize skips: null for the
        // nullable fields, and USER and ACTIVE for role and status. A skipped element therefore
        // comes back as the value it had.
        this.avatarMediaId = (seenFields & 8) == 0 ? null : avatarMediaId;
        this.birthDate = (seenFields & 16) == 0 ? null : birthDate;
        this.createdAt = createdAt;
        this.memberUntil = (seenFields & 64) == 0 ? null : memberUntil;
        // An absent role or status falls back to USER or ACTIVE rather than null, and hashCode
        // depends on this because it dereferences both fields.
        this.role = (seenFields & 128) == 0 ? UserRole.USER : role;
        this.status = (seenFields & 256) == 0 ? UserStatus.ACTIVE : status;
        this.bannedUntil = (seenFields & 512) == 0 ? null : bannedUntil;
        this.banReason = (seenFields & 1024) == 0 ? null : banReason;
        this.deletionScheduledAt = (seenFields & 2048) == 0 ? null : deletionScheduledAt;
        this.memberTier = (seenFields & 4096) == 0 ? null : memberTier;
        this.memberPlan = (seenFields & 8192) == 0 ? null : memberPlan;
        this.primaryDeviceId = (seenFields & 16384) == 0 ? null : primaryDeviceId;
        this.lastDeviceTransferAt = (seenFields & 32768) == 0 ? null : lastDeviceTransferAt;
    }

    // Set bits in mask keep the user's current value instead of the argument; banReason is kept or cleared.
    public static User copy$default(User user, String nickname, FuzzyDate birthDate, Long memberUntil, UserRole role, UserStatus status, Long bannedUntil, Long deletionScheduledAt, PlanTier memberTier, BillingCycle memberPlan, String primaryDeviceId, Long lastDeviceTransferAt, int mask) {
        // id, phone, avatarMediaId and createdAt have no parameter and are always carried over.
        // Example: mask = 65279 (all 16 bits except 256) keeps every other field, so only the
        // status argument is used and the rest are ignored.
        String id = user.id;
        String phone = user.phone;
        if ((mask & 4) != 0) {
            nickname = user.nickname;
        }
        String avatarMediaId = user.avatarMediaId;
        if ((mask & 16) != 0) {
            birthDate = user.birthDate;
        }
        long createdAt = user.createdAt;
        if ((mask & 64) != 0) {
            memberUntil = user.memberUntil;
        }
        if ((mask & 128) != 0) {
            role = user.role;
        }
        if ((mask & 256) != 0) {
            status = user.status;
        }
        if ((mask & 512) != 0) {
            bannedUntil = user.bannedUntil;
        }
        // banReason has no parameter, so without bit 1024 it is dropped rather than replaced. A
        // call that changes role or status without setting 1024 therefore also clears the reason.
        String banReason = (mask & 1024) != 0 ? user.banReason : null;
        if ((mask & 2048) != 0) {
            deletionScheduledAt = user.deletionScheduledAt;
        }
        if ((mask & 4096) != 0) {
            memberTier = user.memberTier;
        }
        if ((mask & 8192) != 0) {
            memberPlan = user.memberPlan;
        }
        if ((mask & 16384) != 0) {
            primaryDeviceId = user.primaryDeviceId;
        }
        if ((mask & 32768) != 0) {
            lastDeviceTransferAt = user.lastDeviceTransferAt;
        }
        // Builds a new instance and leaves the passed-in user as it was.
        return new User(id, phone, nickname, avatarMediaId, birthDate, createdAt, memberUntil, role, status, bannedUntil, banReason, deletionScheduledAt, memberTier, memberPlan, primaryDeviceId, lastDeviceTransferAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof User)) {
            return false;
        }
        User user = (User) other;
        // Compares all 16 fields, the same set that hashCode mixes, so equal users hash alike.
        // Enum fields are compared by identity further down.
        if (!Objects2.areEqual(this.id, user.id) || !Objects2.areEqual(this.phone, user.phone) || !Objects2.areEqual(this.nickname, user.nickname) || !Objects2.areEqual(this.avatarMediaId, user.avatarMediaId) || !Objects2.areEqual(this.birthDate, user.birthDate)) {
            return false;
        }
        return this.createdAt == user.createdAt && Objects2.areEqual(this.memberUntil, user.memberUntil) && this.role == user.role && this.status == user.status && Objects2.areEqual(this.bannedUntil, user.bannedUntil) && Objects2.areEqual(this.banReason, user.banReason) && Objects2.areEqual(this.deletionScheduledAt, user.deletionScheduledAt) && this.memberTier == user.memberTier && this.memberPlan == user.memberPlan && Objects2.areEqual(this.primaryDeviceId, user.primaryDeviceId) && Objects2.areEqual(this.lastDeviceTransferAt, user.lastDeviceTransferAt);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold over the fields in declaration order. Nullable fields
        // add 0 when null, while id, phone, nickname, role and status are hashed directly and must
        // be non-null. Example: id "a" and phone "b" give 97 * 31 + 98 = 3105 before the next
        // multiply.
        int upToAvatar = ((((((this.id.hashCode() * 31) + this.phone.hashCode()) * 31) + this.nickname.hashCode()) * 31) + (this.avatarMediaId == null ? 0 : this.avatarMediaId.hashCode())) * 31;
        FuzzyDate birthDate = this.birthDate;
        int upToBirthDate = (upToAvatar + (birthDate == null ? 0 : birthDate.hashCode())) * 31;
        long createdAt = this.createdAt;
        // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)).
        int upToCreatedAt = (upToBirthDate + Long.hashCode(createdAt)) * 31;
        Long memberUntil = this.memberUntil;
        int upToStatus = (((((upToCreatedAt + (memberUntil == null ? 0 : memberUntil.hashCode())) * 31) + this.role.hashCode()) * 31) + this.status.hashCode()) * 31;
        Long bannedUntil = this.bannedUntil;
        int upToBannedUntil = (upToStatus + (bannedUntil == null ? 0 : bannedUntil.hashCode())) * 31;
        String banReason = this.banReason;
        int upToBanReason = (upToBannedUntil + (banReason == null ? 0 : banReason.hashCode())) * 31;
        Long deletionScheduledAt = this.deletionScheduledAt;
        int upToDeletion = (upToBanReason + (deletionScheduledAt == null ? 0 : deletionScheduledAt.hashCode())) * 31;
        PlanTier memberTier = this.memberTier;
        int upToTier = (upToDeletion + (memberTier == null ? 0 : memberTier.hashCode())) * 31;
        BillingCycle memberPlan = this.memberPlan;
        int upToPlan = (upToTier + (memberPlan == null ? 0 : memberPlan.hashCode())) * 31;
        String primaryDeviceId = this.primaryDeviceId;
        int upToDevice = (upToPlan + (primaryDeviceId == null ? 0 : primaryDeviceId.hashCode())) * 31;
        Long lastDeviceTransferAt = this.lastDeviceTransferAt;
        return upToDevice + (lastDeviceTransferAt != null ? lastDeviceTransferAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, and null fields appear as the text null.
        return "User(id=" + this.id + ", phone=" + this.phone + ", nickname=" + this.nickname + ", avatarMediaId=" + this.avatarMediaId + ", birthDate=" + this.birthDate + ", createdAt=" + this.createdAt + ", memberUntil=" + this.memberUntil + ", role=" + this.role + ", status=" + this.status + ", bannedUntil=" + this.bannedUntil + ", banReason=" + this.banReason + ", deletionScheduledAt=" + this.deletionScheduledAt + ", memberTier=" + this.memberTier + ", memberPlan=" + this.memberPlan + ", primaryDeviceId=" + this.primaryDeviceId + ", lastDeviceTransferAt=" + this.lastDeviceTransferAt + ')';
    }

    /**
     * A singleton whose descriptor is built once in the static block below. serialize, deserialize
     * and the decoding constructor's error path all share that descriptor.
     */
    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 16 must equal the number of addElement calls, and each call's position is
            // the element index used in serialize, deserialize and the seenFields bits. The flag
            // is false for exactly elements 0, 1, 2 and 5, the same four that make up the required
            // mask 39.
            RecordDescriptor builder = new RecordDescriptor("wiki.zyue.timeline.shared.model.User", INSTANCE, 16);
            builder.addElement("id", false);
            builder.addElement("phone", false);
            builder.addElement("nickname", false);
            builder.addElement("avatarMediaId", true);
            builder.addElement("birthDate", true);
            builder.addElement("createdAt", false);
            builder.addElement("memberUntil", true);
            builder.addElement("role", true);
            builder.addElement("status", true);
            builder.addElement("bannedUntil", true);
            builder.addElement("banReason", true);
            builder.addElement("deletionScheduledAt", true);
            builder.addElement("memberTier", true);
            builder.addElement("memberPlan", true);
            builder.addElement("primaryDeviceId", true);
            builder.addElement("lastDeviceTransferAt", true);
            descriptor = builder;
        }

        private $serializer() {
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
        public final KSerializer[] childSerializers() {
            LazyValue[] serializers = User.$childSerializers;
            // Has one entry per element index, in descriptor order. Nullable fields are wrapped
            // with makeNullable, while id, phone, nickname, createdAt, role and status are not.
            // The four enum serializers come from the lazy slots, so the first call here forces
            // them.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, SerializerUtils.makeNullable(StringSerializer.INSTANCE), SerializerUtils.makeNullable(FuzzyDate.$serializer.INSTANCE), LongSerializer.INSTANCE, SerializerUtils.makeNullable(LongSerializer.INSTANCE), (KSerializer) serializers[7].getValue(), (KSerializer) serializers[8].getValue(), SerializerUtils.makeNullable(LongSerializer.INSTANCE), SerializerUtils.makeNullable(StringSerializer.INSTANCE), SerializerUtils.makeNullable(LongSerializer.INSTANCE), SerializerUtils.makeNullable((KSerializer) serializers[12].getValue()), SerializerUtils.makeNullable((KSerializer) serializers[13].getValue()), SerializerUtils.makeNullable(StringSerializer.INSTANCE), SerializerUtils.makeNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (User) obj);
        }

        public final void serialize(Encoder encoder, User value) {
            SerialDescriptor serialDesc = getDescriptor();
            // Elements are written by index between beginStructure and endStructure, and those two
            // calls must stay paired.
            CompositeElementEncoder output = encoder.beginStructure(serialDesc);
            LazyValue[] serializers = User.$childSerializers;
            // Required elements 0, 1, 2 and 5 are written unconditionally.
            output.encodeStringElement(serialDesc, 0, value.id);
            output.encodeStringElement(serialDesc, 1, value.phone);
            output.encodeStringElement(serialDesc, 2, value.nickname);
            String avatarMediaId = value.avatarMediaId;
            // Each optional element is skipped when it holds its default (null here), unless the
            // encoder asks for defaults; decoding then restores the skipped value. Example: a user
            // with role USER, status ACTIVE and every nullable field null writes only four
            // elements.
            if (output.shouldEncodeElementDefault(serialDesc) || avatarMediaId != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, avatarMediaId);
            }
            FuzzyDate birthDate = value.birthDate;
            if (output.shouldEncodeElementDefault(serialDesc) || birthDate != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, FuzzyDate.$serializer.INSTANCE, birthDate);
            }
            output.encodeLongElement(serialDesc, 5, value.createdAt);
            Long memberUntil = value.memberUntil;
            if (output.shouldEncodeElementDefault(serialDesc) || memberUntil != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, memberUntil);
            }
            UserRole role = value.role;
            // role's default is USER rather than null, so the test compares against that constant.
            // The value is written with the non-nullable lazy serializer.
            if (output.shouldEncodeElementDefault(serialDesc) || role != UserRole.USER) {
                output.encodeSerializableElement(serialDesc, 7, (KSerializer) serializers[7].getValue(), role);
            }
            UserStatus status = value.status;
            if (output.shouldEncodeElementDefault(serialDesc) || status != UserStatus.ACTIVE) {
                output.encodeSerializableElement(serialDesc, 8, (KSerializer) serializers[8].getValue(), status);
            }
            Long bannedUntil = value.bannedUntil;
            if (output.shouldEncodeElementDefault(serialDesc) || bannedUntil != null) {
                output.encodeNullableSerializableElement(serialDesc, 9, LongSerializer.INSTANCE, bannedUntil);
            }
            String banReason = value.banReason;
            if (output.shouldEncodeElementDefault(serialDesc) || banReason != null) {
                output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, banReason);
            }
            Long deletionScheduledAt = value.deletionScheduledAt;
            if (output.shouldEncodeElementDefault(serialDesc) || deletionScheduledAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 11, LongSerializer.INSTANCE, deletionScheduledAt);
            }
            PlanTier memberTier = value.memberTier;
            if (output.shouldEncodeElementDefault(serialDesc) || memberTier != null) {
                output.encodeNullableSerializableElement(serialDesc, 12, (KSerializer) serializers[12].getValue(), memberTier);
            }
            BillingCycle memberPlan = value.memberPlan;
            if (output.shouldEncodeElementDefault(serialDesc) || memberPlan != null) {
                output.encodeNullableSerializableElement(serialDesc, 13, (KSerializer) serializers[13].getValue(), memberPlan);
            }
            String primaryDeviceId = value.primaryDeviceId;
            if (output.shouldEncodeElementDefault(serialDesc) || primaryDeviceId != null) {
                output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, primaryDeviceId);
            }
            Long lastDeviceTransferAt = value.lastDeviceTransferAt;
            if (output.shouldEncodeElementDefault(serialDesc) || lastDeviceTransferAt != null) {
                output.encodeNullableSerializableElement(serialDesc, 15, LongSerializer.INSTANCE, lastDeviceTransferAt);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public final User deserialize(Decoder decoder) {
            // The locals start at null or 0L as placeholders. Only seenFields, with bit 1 << index
            // per element, records which values actually arrived.
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            LazyValue[] serializers = User.$childSerializers;
            String id = null;
            String phone = null;
            String nickname = null;
            String avatarMediaId = null;
            FuzzyDate birthDate = null;
            long createdAt = 0L;
            Long memberUntil = null;
            UserRole role = null;
            UserStatus status = null;
            Long bannedUntil = null;
            String banReason = null;
            Long deletionScheduledAt = null;
            PlanTier memberTier = null;
            BillingCycle memberPlan = null;
            String primaryDeviceId = null;
            Long lastDeviceTransferAt = null;
            int seenFields = 0;
            boolean reading = true;
            // Elements may arrive in any order, and the loop ends when decodeElementIndex returns
            // -1. A repeated element overwrites the earlier value, and each nullable decode
            // receives the current value as the previous one.
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(serialDesc, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        phone = input.decodeStringElement(serialDesc, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        nickname = input.decodeStringElement(serialDesc, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        avatarMediaId = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, avatarMediaId);
                        seenFields |= 8;
                        break;
                    case 4:
                        birthDate = (FuzzyDate) input.decodeNullableSerializableElement(serialDesc, 4, FuzzyDate.$serializer.INSTANCE, birthDate);
                        seenFields |= 16;
                        break;
                    case 5:
                        createdAt = input.decodeLongElement(serialDesc, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        memberUntil = (Long) input.decodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, memberUntil);
                        seenFields |= 64;
                        break;
                    case 7:
                        role = (UserRole) input.decodeSerializableElement(serialDesc, 7, (KSerializer) serializers[7].getValue(), role);
                        seenFields |= 128;
                        break;
                    case 8:
                        status = (UserStatus) input.decodeSerializableElement(serialDesc, 8, (KSerializer) serializers[8].getValue(), status);
                        seenFields |= 256;
                        break;
                    case 9:
                        bannedUntil = (Long) input.decodeNullableSerializableElement(serialDesc, 9, LongSerializer.INSTANCE, bannedUntil);
                        seenFields |= 512;
                        break;
                    case 10:
                        banReason = (String) input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, banReason);
                        seenFields |= 1024;
                        break;
                    case 11:
                        deletionScheduledAt = (Long) input.decodeNullableSerializableElement(serialDesc, 11, LongSerializer.INSTANCE, deletionScheduledAt);
                        seenFields |= 2048;
                        break;
                    case 12:
                        memberTier = (PlanTier) input.decodeNullableSerializableElement(serialDesc, 12, (KSerializer) serializers[12].getValue(), memberTier);
                        seenFields |= 4096;
                        break;
                    case 13:
                        memberPlan = (BillingCycle) input.decodeNullableSerializableElement(serialDesc, 13, (KSerializer) serializers[13].getValue(), memberPlan);
                        seenFields |= 8192;
                        break;
                    case 14:
                        primaryDeviceId = (String) input.decodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, primaryDeviceId);
                        seenFields |= 16384;
                        break;
                    case 15:
                        lastDeviceTransferAt = (Long) input.decodeNullableSerializableElement(serialDesc, 15, LongSerializer.INSTANCE, lastDeviceTransferAt);
                        seenFields |= 32768;
                        break;
                    default:
                        // Any index outside 0..15 goes to throwUnknownField, and the return null
                        // is reached only if that call returns.
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }
            input.endStructure(serialDesc);
            // Example: the elements id, phone, nickname, createdAt and status give seenFields
            // 1|2|4|32|256 = 295. Since 295 & 39 = 39 the check passes, role becomes USER and the
            // absent nullable fields become null.
            return new User(seenFields, id, phone, nickname, avatarMediaId, birthDate, createdAt, memberUntil, role, status, bannedUntil, banReason, deletionScheduledAt, memberTier, memberPlan, primaryDeviceId, lastDeviceTransferAt);
        }
    }

    /**
     * Gives callers the singleton $serializer as their way to obtain a User serializer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
