/*
 * Holds the fields of a profile update in which every element is optional. nickname, birthDate,
 * avatarMediaId and analyticsOptIn default to null, and the two clear flags default to false. The
 * nested $serializer decodes elements in any order into locals and sets one bit of seen per
 * element read. It hands that mask to the serializer constructor, which fills in defaults for the
 * unset bits. Encoding skips each field that holds its default unless the encoder asks for
 * defaults, so decoding restores the same object from the shorter form. The second public
 * constructor instead builds instances from code using a mask of defaulted arguments.
 */
package wiki.zyue.timeline.shared.api.account;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

import wiki.zyue.timeline.shared.model.FuzzyDate;

@WithSerializer
public final class UpdateProfileRequest {
    public static final Companion Companion = new Companion();

    /**
     * Gives static access to the same singleton that the Companion returns.
     */
    public static KSerializer<UpdateProfileRequest> serializer() {
        return $serializer.INSTANCE;
    }

    public final String nickname;

    public final FuzzyDate birthDate;

    /**
     * Kept separate from birthDate: the code encodes and decodes the two independently and never
     * derives one from the other.
     */
    public final boolean clearBirthDate;

    public final String avatarMediaId;

    public final boolean clearAvatar;

    /**
     * A boxed Boolean, so null (not sent) stays distinct from false in equals, hashCode and
     * encoding.
     */
    public final Boolean analyticsOptIn;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public UpdateProfileRequest(int seen, String nickname, FuzzyDate birthDate, boolean clearBirthDate, String avatarMediaId, boolean clearAvatar, Boolean analyticsOptIn) {
        // The bits map to element indexes 0 to 5 as 1, 2, 4, 8, 16 and 32. For input holding only
        // nickname and clearAvatar, seen is 1 | 16 = 17, so birthDate, avatarMediaId and
        // analyticsOptIn become null and clearBirthDate becomes false.
        if ((seen & 1) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }
        if ((seen & 2) == 0) {
            this.birthDate = null;
        } else {
            this.birthDate = birthDate;
        }
        if ((seen & 4) == 0) {
            this.clearBirthDate = false;
        } else {
            this.clearBirthDate = clearBirthDate;
        }
        if ((seen & 8) == 0) {
            this.avatarMediaId = null;
        } else {
            this.avatarMediaId = avatarMediaId;
        }
        if ((seen & 16) == 0) {
            this.clearAvatar = false;
        } else {
            this.clearAvatar = clearAvatar;
        }
        if ((seen & 32) == 0) {
            this.analyticsOptIn = null;
        } else {
            this.analyticsOptIn = analyticsOptIn;
        }
    }

    @Override
    public final String toString() {
        return "UpdateProfileRequest(nickname=" + this.nickname + ", birthDate=" + this.birthDate + ", clearBirthDate=" + this.clearBirthDate + ", avatarMediaId=" + this.avatarMediaId + ", clearAvatar=" + this.clearAvatar + ", analyticsOptIn=" + this.analyticsOptIn + ')';
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash in
        // declaration order. Null references add 0, and the flags use Boolean.hashCode.
        return ((((((((((this.nickname == null ? 0 : this.nickname.hashCode()) * 31) + (this.birthDate == null ? 0 : this.birthDate.hashCode())) * 31) + Boolean.hashCode(this.clearBirthDate)) * 31) + (this.avatarMediaId == null ? 0 : this.avatarMediaId.hashCode())) * 31) + Boolean.hashCode(this.clearAvatar)) * 31) + (this.analyticsOptIn == null ? 0 : this.analyticsOptIn.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateProfileRequest)) {
            return false;
        }
        UpdateProfileRequest request = (UpdateProfileRequest) o;
        if (!Objects2.areEqual(this.nickname, request.nickname)) {return false;}
        if (!Objects2.areEqual(this.birthDate, request.birthDate)) {return false;}
        // The primitive flags are compared with != because they cannot be null.
        if (this.clearBirthDate != request.clearBirthDate) {return false;}
        if (!Objects2.areEqual(this.avatarMediaId, request.avatarMediaId)) {return false;}
        if (this.clearAvatar != request.clearAvatar) {return false;}
        if (!Objects2.areEqual(this.analyticsOptIn, request.analyticsOptIn)) {return false;}
        return true;
    }

    public static final class Companion {

        public static KSerializer<UpdateProfileRequest> serializer() {
            return UpdateProfileRequest.$serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final UpdateProfileRequest.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            this.serialize(encoder, (UpdateProfileRequest) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow element indexes 0 to 5. The two boolean flags use the plain
            // serializer because they are never null, while analyticsOptIn uses a nullable boolean
            // serializer.
            return new KSerializer[]{ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(FuzzyDate.$serializer.INSTANCE), BooleanSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, ComposeUtils2.makeNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final UpdateProfileRequest deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            String nickname = null;
            FuzzyDate birthDate = null;
            boolean clearBirthDate = false;
            String avatarMediaId = null;
            boolean clearAvatar = false;
            Boolean analyticsOptIn = null;

            decoding:
            while (true) {
                // Elements may arrive in any order or not at all. -1 ends the loop, and any index
                // outside 0 to 5 is passed to the error reporter.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        break decoding;
                    case 0:
                        nickname = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, nickname);
                        seen |= 1;
                        break;
                    case 1:
                        birthDate = (FuzzyDate) input.decodeNullableSerializableElement(desc, 1, FuzzyDate.$serializer.INSTANCE, birthDate);
                        seen |= 2;
                        break;
                    case 2:
                        // Primitive elements are read directly, with no previous value, so a
                        // repeated key simply replaces the earlier one.
                        clearBirthDate = input.decodeBooleanElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        avatarMediaId = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, avatarMediaId);
                        seen |= 8;
                        break;
                    case 4:
                        clearAvatar = input.decodeBooleanElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        analyticsOptIn = (Boolean) input.decodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, analyticsOptIn);
                        seen |= 32;
                        break;
                    default:
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }

            input.endStructure(desc);
            // There are no required elements here, so the constructor never rejects the mask; an
            // empty input yields a request with every field at its default.
            return new UpdateProfileRequest(seen, nickname, birthDate, clearBirthDate, avatarMediaId, clearAvatar, analyticsOptIn);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, UpdateProfileRequest request) {
            SerialDescriptor desc = descriptor;
            CompositeElementEncoder output = encoder.beginStructure(desc);
            String nickname = request.nickname;
            FuzzyDate birthDate = request.birthDate;
            boolean clearBirthDate = request.clearBirthDate;
            String avatarMediaId = request.avatarMediaId;
            boolean clearAvatar = request.clearAvatar;
            Boolean analyticsOptIn = request.analyticsOptIn;
            // Each guard drops an element that equals its default. With defaults off, a request
            // with only nickname set is written as that single element.
            if (output.shouldEncodeElementDefault(desc) || nickname != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, nickname);
            }

            if (output.shouldEncodeElementDefault(desc) || birthDate != null) {
                output.encodeNullableSerializableElement(desc, 1, FuzzyDate.$serializer.INSTANCE, birthDate);
            }

            // For the flags the default is false, so only a true value is written when defaults
            // are off.
            if (output.shouldEncodeElementDefault(desc) || clearBirthDate) {
                output.encodeBooleanElement(desc, 2, clearBirthDate);
            }

            if (output.shouldEncodeElementDefault(desc) || avatarMediaId != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, avatarMediaId);
            }

            if (output.shouldEncodeElementDefault(desc) || clearAvatar) {
                output.encodeBooleanElement(desc, 4, clearAvatar);
            }

            if (output.shouldEncodeElementDefault(desc) || analyticsOptIn != null) {
                output.encodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, analyticsOptIn);
            }

            output.endStructure(desc);
        }

        static {
            UpdateProfileRequest.$serializer serializer = new UpdateProfileRequest.$serializer();
            INSTANCE = serializer;
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.account.UpdateProfileRequest", INSTANCE, 6);
            // Every element is marked optional, which matches the serializer constructor having no
            // missing-field check.
            recordDescriptor.addElement("nickname", true);
            recordDescriptor.addElement("birthDate", true);
            recordDescriptor.addElement("clearBirthDate", true);
            recordDescriptor.addElement("avatarMediaId", true);
            recordDescriptor.addElement("clearAvatar", true);
            recordDescriptor.addElement("analyticsOptIn", true);
            descriptor = recordDescriptor;
        }
    }

    // Each set bit of mask replaces the matching argument by its default; clearAvatar always starts out false.
    public UpdateProfileRequest(String nickname, FuzzyDate birthDate, boolean clearBirthDate, String avatarMediaId, Boolean analyticsOptIn, int mask) {
        // Bits 1, 2, 4, 8 and 32 line up with the indexes of nickname, birthDate, clearBirthDate,
        // avatarMediaId and analyticsOptIn. For mask 9, nickname and avatarMediaId are set to null
        // and the other arguments are kept.
        if ((mask & 1) != 0) {
            nickname = null;
        }
        if ((mask & 2) != 0) {
            birthDate = null;
        }
        if ((mask & 4) != 0) {
            clearBirthDate = false;
        }
        if ((mask & 8) != 0) {
            avatarMediaId = null;
        }
        if ((mask & 32) != 0) {
            analyticsOptIn = null;
        }
        this.nickname = nickname;
        this.birthDate = birthDate;
        this.clearBirthDate = clearBirthDate;
        this.avatarMediaId = avatarMediaId;
        this.clearAvatar = false;
        this.analyticsOptIn = analyticsOptIn;
    }
}
