/*
 * Models a card of ten elements, including a GroupState, two SecretView values and an optional
 * SmsPending. The nested $serializer handles conversion and hands each nested value to that type's
 * own serializer. The constructor takes a bit mask of the elements that arrived: six are required
 * and a missing one fails through StateFactory, while signName, templateLogin and pending fall
 * back to null and devLogSender falls back to false. Deserialization reads elements in any order
 * and sets 1 << index for each one. Serialization writes the required elements every time and
 * writes the optional ones only when they differ from their fallback or when defaults are
 * requested.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.HashCodes;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class SmsCard {
    public final GroupState state;
    public final SecretView accessKeyId;
    public final SecretView accessKeySecret;
    public final String signName;
    public final String templateLogin;
    public final String endpoint;
    /**
     * Both counters are primitives and required elements, so neither has a fallback value.
     */
    public final long todaySent;
    public final int dailyBudget;
    public final boolean devLogSender;
    public final SmsPending pending;

    public static final SmsCard.Companion Companion = new SmsCard.Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return SmsCard.$serializer.INSTANCE;
        }

    }

    // 0xe7 marks the required elements: state, both keys, endpoint, todaySent and dailyBudget
    public SmsCard(int mask, GroupState state, SecretView accessKeyId, SecretView accessKeySecret, String signName,
            String templateLogin, String endpoint, long todaySent, int dailyBudget, boolean devLogSender,
            SmsPending pending) {
        // Bits 8, 16, 256 and 512 belong to the optional elements and are masked away before the
        // comparison. Mask 0x3ff (all ten) passes, and so does 0xe7 alone, with every optional
        // field at its fallback. 0xc7 lacks 32 (endpoint, index 5) and fails.
        if (231 != (mask & 0xe7)) {
            StateFactory.throwMissingFieldException(mask, 231, $serializer.INSTANCE.getDescriptor());
            // the call above always throws
            throw null;
        }
        this.state = state;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        if ((mask & 8) == 0) {
            this.signName = null;
        } else {
            this.signName = signName;
        }
        if ((mask & 0x10) == 0) {
            this.templateLogin = null;
        } else {
            this.templateLogin = templateLogin;
        }
        this.endpoint = endpoint;
        this.todaySent = todaySent;
        this.dailyBudget = dailyBudget;
        // Falls back to false rather than null because the field is primitive. serialize writes it
        // only when it is true or defaults are requested, so a false value round-trips through
        // this fallback.
        if ((mask & 0x100) == 0) {
            this.devLogSender = false;
        } else {
            this.devLogSender = devLogSender;
        }
        if ((mask & 0x200) == 0) {
            this.pending = null;
        } else {
            this.pending = pending;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all ten fields, using == for the primitives todaySent, dailyBudget and
        // devLogSender and Objects2.equal for the rest.
        if (this == other) {
            return true;
        } else if (!(other instanceof SmsCard)) {
            return false;
        } else {
            SmsCard card = (SmsCard)other;
            if (!Objects2.equal(this.state, card.state)) {
                return false;
            } else if (!Objects2.equal(this.accessKeyId, card.accessKeyId)) {
                return false;
            } else if (!Objects2.equal(this.accessKeySecret, card.accessKeySecret)) {
                return false;
            } else if (!Objects2.equal(this.signName, card.signName)) {
                return false;
            } else if (!Objects2.equal(this.templateLogin, card.templateLogin)) {
                return false;
            } else if (!Objects2.equal(this.endpoint, card.endpoint)) {
                return false;
            } else if (this.todaySent != card.todaySent) {
                return false;
            } else if (this.dailyBudget != card.dailyBudget) {
                return false;
            } else if (this.devLogSender != card.devLogSender) {
                return false;
            } else {
                return Objects2.equal(this.pending, card.pending);
            }
        }
    }

    @Override
    public final int hashCode() {
        // state, accessKeyId and accessKeySecret are dereferenced without a null check, while
        // signName, templateLogin and pending add 0 when null. From endpoint onward, the HashCodes
        // helpers receive the running value and 31 together with each field.
        int withState = this.state.hashCode() * 31;
        int withAccessKeyId = (this.accessKeyId.hashCode() + withState) * 31;
        int withAccessKeySecret = (this.accessKeySecret.hashCode() + withAccessKeyId) * 31;
        String signName = this.signName;
        int withSignName = (withAccessKeySecret + (signName == null ? 0 : signName.hashCode())) * 31;
        String templateLogin = this.templateLogin;
        int withTodaySent = HashCodes.mixLong(HashCodes.mixString((withSignName + (templateLogin == null ? 0 : templateLogin.hashCode())) * 31, 31, this.endpoint), 31, this.todaySent);
        int withDevLogSender = HashCodes.mixBoolean(HashCodes.mixInt(this.dailyBudget, withTodaySent, 31), 31, this.devLogSender);
        SmsPending pending = this.pending;
        return withDevLogSender + (pending == null ? 0 : pending.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field; the nested SecretView, GroupState and SmsPending values appear
        // through their own toString.
        StringBuilder builder = (new StringBuilder("SmsCard(state=")).append(this.state).append(", accessKeyId=").append(this.accessKeyId).append(", accessKeySecret=").append(this.accessKeySecret).append(", signName=").append(this.signName).append(", templateLogin=").append(this.templateLogin).append(", endpoint=").append(this.endpoint).append(", todaySent=").append(this.todaySent).append(", dailyBudget=").append(this.dailyBudget).append(", devLogSender=").append(this.devLogSender).append(", pending=").append(this.pending).append(")");
        return builder.toString();
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * Initialized before the static block at the end runs, so the descriptor built there
         * receives this instance rather than null.
         */
        public static final SmsCard.$serializer INSTANCE = new SmsCard.$serializer();

        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Ten serializers in element order. The nested types use their own $serializer
            // instances. Only signName, templateLogin and pending are wrapped as nullable;
            // devLogSender is optional but not nullable.
            return new KSerializer[]{GroupState.$serializer.INSTANCE, SecretView.$serializer.INSTANCE, SecretView.$serializer.INSTANCE, Utils.makeNullable(StringSerializer.INSTANCE), Utils.makeNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, Utils.makeNullable(SmsPending.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public SmsCard deserialize(Decoder decoder) {
            // These starting values never reach a result. For an optional element whose bit stays
            // clear, the constructor substitutes its own fallback, and a required element whose
            // bit stays clear makes the constructor throw.
            GroupState state = null;
            SecretView accessKeyId = null;
            SecretView accessKeySecret = null;
            String signName = null;
            String templateLogin = null;
            String endpoint = null;
            long todaySent = 0L;
            int dailyBudget = 0;
            boolean devLogSender = false;
            SmsPending pending = null;
            int seen = 0;

            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;

            while(reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Nested and nullable elements pass the previous local as the old value,
                        // so a repeated index hands the decoder the earlier result.
                        state = (GroupState)input.decodeSerializableElement(serialDescriptor, 0, GroupState.$serializer.INSTANCE, state);
                        seen |= 1;
                        break;
                    case 1:
                        accessKeyId = (SecretView)input.decodeSerializableElement(serialDescriptor, 1, SecretView.$serializer.INSTANCE, accessKeyId);
                        seen |= 2;
                        break;
                    case 2:
                        accessKeySecret = (SecretView)input.decodeSerializableElement(serialDescriptor, 2, SecretView.$serializer.INSTANCE, accessKeySecret);
                        seen |= 4;
                        break;
                    case 3:
                        signName = (String)input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, signName);
                        seen |= 8;
                        break;
                    case 4:
                        templateLogin = (String)input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, templateLogin);
                        seen |= 16;
                        break;
                    case 5:
                        // String and primitive elements use dedicated decode calls with no old
                        // value, so a repeated index simply overwrites the local.
                        endpoint = input.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        todaySent = input.decodeLongElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        dailyBudget = input.decodeIntElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        devLogSender = input.decodeBooleanElement(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        pending = (SmsPending)input.decodeNullableSerializableElement(serialDescriptor, 9, SmsPending.$serializer.INSTANCE, pending);
                        seen |= 512;
                        break;
                    default:
                        // Any index other than -1 through 9 goes to
                        // ErrorReporter.reportUnknownIndex; the null return is reached only if
                        // that call returns.
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }

            input.endStructure(serialDescriptor);
            // For example, input carrying every required element plus pending gives seen = 0xe7 |
            // 0x200 = 0x2e7. signName and templateLogin then become null and devLogSender false.
            return new SmsCard(seen, state, accessKeyId, accessKeySecret, signName, templateLogin, endpoint, todaySent, dailyBudget, devLogSender, pending);
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (SmsCard)value);
        }

        /**
         * getClass() throws NullPointerException on a null encoder or card before anything is
         * written. One SecretView serializer is reused for both keys.
         */
        public final void serialize(Encoder encoder, SmsCard self) {
            encoder.getClass();
            self.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeElementEncoder output = encoder.beginStructure(serialDescriptor);
            // The required elements 0, 1, 2 and 5 to 7 are written unconditionally, interleaved in
            // index order with the optional ones.
            output.encodeSerializableElement(serialDescriptor, 0, GroupState.$serializer.INSTANCE, self.state);
            SecretView.$serializer secretSerializer = SecretView.$serializer.INSTANCE;
            output.encodeSerializableElement(serialDescriptor, 1, secretSerializer, self.accessKeyId);
            output.encodeSerializableElement(serialDescriptor, 2, secretSerializer, self.accessKeySecret);
            if (output.shouldEncodeElementDefault(serialDescriptor) || self.signName != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, self.signName);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor) || self.templateLogin != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, self.templateLogin);
            }

            output.encodeStringElement(serialDescriptor, 5, self.endpoint);
            output.encodeLongElement(serialDescriptor, 6, self.todaySent);
            output.encodeIntElement(7, self.dailyBudget, serialDescriptor);
            // When devLogSender is false and defaults are not requested, it is left out. On
            // reading, bit 256 stays clear and the constructor's false fallback restores it.
            if (output.shouldEncodeElementDefault(serialDescriptor) || self.devLogSender) {
                output.encodeBooleanElement(serialDescriptor, 8, self.devLogSender);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor) || self.pending != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 9, SmsPending.$serializer.INSTANCE, self.pending);
            }

            output.endStructure(serialDescriptor);
        }

        static {
            // The order of the addElement calls fixes indexes 0 to 9. The false flags sit on
            // exactly the six bits in 0xe7, so the descriptor and the constructor's required mask
            // agree; keep both in step when adding an element.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.SmsCard", INSTANCE, 10);
            recordDescriptor.addElement("state", false);
            recordDescriptor.addElement("accessKeyId", false);
            recordDescriptor.addElement("accessKeySecret", false);
            recordDescriptor.addElement("signName", true);
            recordDescriptor.addElement("templateLogin", true);
            recordDescriptor.addElement("endpoint", false);
            recordDescriptor.addElement("todaySent", false);
            recordDescriptor.addElement("dailyBudget", false);
            recordDescriptor.addElement("devLogSender", true);
            recordDescriptor.addElement("pending", true);
            descriptor = recordDescriptor;
        }
    }
}
