/*
 * Holds one user as returned by an admin lookup, together with the serializer that writes and
 * reads it as a six-element structure. Decoding runs through $serializer.deserialize, which
 * collects elements in any order into locals, records each one in a bit mask, and hands mask and
 * values to the constructor. The constructor rejects a mask lacking any of the first four bits and
 * fills memberUntil and memberTier with null and FREE when their bits are clear. Encoding leaves
 * those two elements out when they hold exactly those values unless the encoder asks for defaults,
 * so a round trip restores the same object. The shared serializers array supplies the enum
 * serializers at indices 3 and 5.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LongSerializer;
import unnamed.CompositeDecoder;
import unnamed.SerializerRegistry;
import unnamed.CompositeElementEncoder;
import unnamed.LazyMode;
import unnamed.ObjectSerializer;
import unnamed.ErrorReporter;
import unnamed.SerializerMarker;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.StateFactory;
import unnamed.ComposeUtils2;
import unnamed.PlanTier;
import unnamed.LazyValue;
import unnamed.SerializerProvider2;
import wiki.zyue.timeline.shared.model.UserStatus;
import unnamed.WithSerializer;
import unnamed.StringSerializer;

@WithSerializer
public final class UserLookupResponse {
    public static final Companion Companion = new Companion();

    // Lazily created serializers of the enum-valued properties, by property index.
    public static final LazyValue[] serializers;

    /**
     * 用户 ID。
     */
    public final String userId;

    /**
     * 昵称。
     */
    public final String nickname;

    /**
     * 脱敏的手机号。
     */
    public final String phoneMasked;

    /**
     * 当前状态。
     */
    public final UserStatus status;

    /**
     * （可选）会员到期时间。
     */
    public final Long memberUntil;

    /**
     * 会员等级，默认为 FREE。
     */
    public final PlanTier memberTier;

    // Bits of seen mark which properties were decoded; the first four are required.
    public UserLookupResponse(int seen, String id, String nickname, String phoneMasked, UserStatus status, Long memberUntil, PlanTier memberTier) {
        // 15 covers bits 0 to 3, one per required property in descriptor order; for example seen =
        // 55 (0b110111) gives 55 & 15 = 7, so status is reported missing, while seen = 15 passes
        // and both optional fields take their defaults.
        if (15 != (seen & 15)) {
            StateFactory.throwMissingFields(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = id;
        this.nickname = nickname;
        this.phoneMasked = phoneMasked;
        this.status = status;
        // 0x10 is the memberUntil bit and 0x20 the memberTier bit; deserialize sets them only when
        // the element appeared in the input, so an explicit value that equals the default is kept
        // as given.
        if ((seen & 0x10) == 0) {
            this.memberUntil = null;
        } else {
            this.memberUntil = memberUntil;
        }
        if ((seen & 0x20) == 0) {
            this.memberTier = PlanTier.FREE;
        } else {
            this.memberTier = memberTier;
        }
    }

    @Override
    public final String toString() {
        // The label id matches the serial name of userId rather than the field name.
        return "UserLookupResponse(id=" + this.userId + ", nickname=" + this.nickname + ", phoneMasked=" + this.phoneMasked + ", status=" + this.status + ", memberUntil=" + this.memberUntil + ", memberTier=" + this.memberTier + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the six fields in declaration order with factor 31, counting a null memberUntil
        // as 0, so it agrees with equals, which compares the same six fields.
        return (((((((((this.userId.hashCode() * 31) + this.nickname.hashCode()) * 31) + this.phoneMasked.hashCode()) * 31) + this.status.hashCode()) * 31) + (this.memberUntil == null ? 0 : this.memberUntil.hashCode())) * 31) + this.memberTier.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserLookupResponse)) {
            return false;
        }
        UserLookupResponse userLookupResponse = (UserLookupResponse) obj;
        // The enum-typed status and memberTier are compared by identity, the other fields through
        // Objects2.areEqual.
        if (Objects2.areEqual(this.userId, userLookupResponse.userId) && Objects2.areEqual(this.nickname, userLookupResponse.nickname) && Objects2.areEqual(this.phoneMasked, userLookupResponse.phoneMasked) && this.status == userLookupResponse.status && Objects2.areEqual(this.memberUntil, userLookupResponse.memberUntil) && this.memberTier == userLookupResponse.memberTier) {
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
            // The element count 6 and the order of the addElement calls fix the indices 0 to 5
            // used by serialize, deserialize and childSerializers; the true flag is set on exactly
            // the two properties the constructor defaults.
            RecordDescriptor serialDescriptorImpl = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.users.UserLookupResponse", serializer, 6);
            serialDescriptorImpl.addElement("id", false);
            serialDescriptorImpl.addElement("nickname", false);
            serialDescriptorImpl.addElement("phoneMasked", false);
            serialDescriptorImpl.addElement("status", false);
            serialDescriptorImpl.addElement("memberUntil", true);
            serialDescriptorImpl.addElement("memberTier", true);
            descriptor = serialDescriptorImpl;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (UserLookupResponse) obj);
        }

        public final void serialize(Encoder encoder, UserLookupResponse obj) {
            SerialDescriptor serialDesc = descriptor;
            CompositeElementEncoder output = encoder.beginStructure(serialDesc);
            // Only slots 3 and 5 hold lazy values; the string and Long elements use fixed
            // serializer instances instead.
            LazyValue[] serializerArr = serializers;
            output.encodeStringElement(serialDesc, 0, obj.userId);
            output.encodeStringElement(serialDesc, 1, obj.nickname);
            output.encodeStringElement(serialDesc, 2, obj.phoneMasked);
            output.encodeSerializableElement(serialDesc, 3, (KSerializer) serializerArr[3].getValue(), obj.status);
            // Skips memberUntil when it is null unless defaults are requested; an omitted element
            // leaves bit 0x10 clear on decode, which yields null again.
            if (output.shouldEncodeDefaults(serialDesc) || obj.memberUntil != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, obj.memberUntil);
            }
            // Likewise omits a FREE tier, which the constructor restores when bit 0x20 is clear.
            if (output.shouldEncodeDefaults(serialDesc) || obj.memberTier != PlanTier.FREE) {
                output.encodeSerializableElement(serialDesc, 5, (KSerializer) serializerArr[5].getValue(), obj.memberTier);
            }
            output.endStructure(serialDesc);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final UserLookupResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder decoded = decoder.beginStructure(serialDesc);
            LazyValue[] serializerArr = serializers;
            // seen gathers one bit per element index read, which lets the constructor tell an
            // absent element from one that was present.
            int seen = 0;
            boolean reading = true;
            String id = null;
            String nickname = null;
            String phoneMasked = null;
            UserStatus userStatus = null;
            Long memberUntil = null;
            PlanTier planTier = null;
            while (reading) {
                // The decoder chooses the element order; -1 ends the loop, and an index read twice
                // keeps its last value with its bit already set.
                int index = decoded.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = decoded.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        nickname = decoded.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        phoneMasked = decoded.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The value read so far is passed back as the previous value for the
                        // element serializer.
                        userStatus = (UserStatus) decoded.decodeSerializableElement(serialDesc, 3, (KSerializer) serializerArr[3].getValue(), userStatus);
                        seen |= 8;
                        break;
                    case 4:
                        memberUntil = (Long) decoded.decodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, memberUntil);
                        seen |= 16;
                        break;
                    case 5:
                        planTier = (PlanTier) decoded.decodeSerializableElement(serialDesc, 5, (KSerializer) serializerArr[5].getValue(), planTier);
                        seen |= 32;
                        break;
                    default:
                        // Any index other than -1 to 5 goes to ErrorReporter.throwUnknownIndex.
                        ErrorReporter.throwUnknownIndex(index);
                        return null;
                }
            }
            decoded.endStructure(serialDesc);
            // Required elements left unread reach the constructor as null locals and are caught
            // there by its mask check.
            return new UserLookupResponse(seen, id, nickname, phoneMasked, userStatus, memberUntil, planTier);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] serializerArr = serializers;
            // Listed in descriptor order, with the Long serializer made nullable to match element
            // 4 and the enum serializers taken from the shared lazy slots.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializerArr[3].getValue(), ComposeUtils2.makeNullable(LongSerializer.INSTANCE), (KSerializer) serializerArr[5].getValue()};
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
        // Slots are indexed by property position, 3 for status and 5 for memberTier; every other
        // slot stays null and is never read by the serializer methods.
        SerializerRegistry statusSerializer = new SerializerRegistry(29);
        serializers = new LazyValue[]{null, null, null, StateFactory.lazy(LazyMode.PUBLICATION, statusSerializer), null, StateFactory.lazy(LazyMode.PUBLICATION, new SerializerProvider2(0))};
    }
}
