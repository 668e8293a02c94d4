/*
 * Describes one logged SMS send attempt: a long timestamp, masked phone and IP, purpose, result
 * and an optional reason. It comes with a kotlinx.serialization serializer. The nested $serializer
 * decodes elements by index, sets one bit of seen per element read, and passes the locals to the
 * bitmask constructor. That constructor requires four fields and turns absent ipMasked or reason
 * into null. When encoding, those two nullable fields are omitted unless they are non-null or the
 * encoder asks for defaults, so a record written without them decodes back to null for both.
 */
package wiki.zyue.timeline.shared.api.admin.security;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class SmsLogRow {
    public static final Companion Companion = new Companion();
    public final long at;
    public final String ipMasked;
    public final String phoneMasked;
    public final String purpose;
    public final String reason;
    public final String result;

    // seen: bitmask of the fields read by the serializer; ipMasked and reason are optional
    public SmsLogRow(
        int seen,
        long at,
        String phoneMasked,
        String purpose,
        String ipMasked,
        String result,
        String reason
    ) {
        // Required bits are 1 for at, 2 for phoneMasked, 4 for purpose and 16 for result, summing
        // to 23 = 0x17. Bits 8 and 32 belong to the optional ipMasked and reason and are left out
        // of the mask, so their absence never triggers throwMissingFields.
        if (23 != (seen & 0x17)) {
            MissingFields.throwMissingFields(seen, 23, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.at = at;
        this.phoneMasked = phoneMasked;
        this.purpose = purpose;
        // An absent optional field becomes null whatever the argument holds. For example, seen 23
        // yields null for both ipMasked and reason, while seen 63 keeps both arguments.
        if ((seen & 8) == 0) {
            this.ipMasked = null;
        } else {
            this.ipMasked = ipMasked;
        }
        this.result = result;
        if ((seen & 0x20) == 0) {
            this.reason = null;
            return;
        }
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmsLogRow)) {
            return false;
        }
        SmsLogRow that = (SmsLogRow) other;
        // at is a primitive long and is compared with !=, and the strings go through
        // Objects2.equal, which lets the nullable ipMasked and reason match when both are null.
        if (this.at != that.at) {
            return false;
        }
        if (!Objects2.equal(this.phoneMasked, that.phoneMasked)) {
            return false;
        }
        if (!Objects2.equal(this.purpose, that.purpose)) {
            return false;
        }
        if (!Objects2.equal(this.ipMasked, that.ipMasked)) {
            return false;
        }
        if (!Objects2.equal(this.result, that.result)) {
            return false;
        }
        if (!Objects2.equal(this.reason, that.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit at into an int. The nullable ipMasked and reason add 0
        // when null, while the other strings have hashCode called directly.
        int result = Long.hashCode(at);
        result = 31 * result + phoneMasked.hashCode();
        result = 31 * result + purpose.hashCode();
        result = 31 * result + (ipMasked == null ? 0 : ipMasked.hashCode());
        // this.result names the field, since the local accumulator is also called result.
        result = 31 * result + this.result.hashCode();
        result = 31 * result + (reason == null ? 0 : reason.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "SmsLogRow(at=" + at + ", phoneMasked=" + phoneMasked + ", purpose=" + purpose + ", ipMasked=" + ipMasked + ", result=" + result + ", reason=" + reason + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order mirrors the descriptor: a long, two strings, a nullable string at index 3,
            // a string, and a nullable string at index 5 for the optional fields.
            return new KSerializer[] {
                LongSerializer.INSTANCE,
                stringSerializer,
                stringSerializer,
                ComposeUtils2.makeNullable(stringSerializer),
                stringSerializer,
                ComposeUtils2.makeNullable(stringSerializer)
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final SmsLogRow deserialize(Decoder decoder) {
            // getClass() on a null decoder throws NullPointerException before the structure is
            // opened.
            decoder.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            long at = 0;
            String phoneMasked = null;
            String purpose = null;
            String ipMasked = null;
            String result = null;
            String reason = null;
            boolean running = true;
            // The loop runs until decodeElementIndex returns -1; elements may come in any order,
            // and a repeated index overwrites the earlier value.
            while (running) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        at = composite.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        phoneMasked = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        purpose = composite.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The bit is set before the nullable decode, and the current ipMasked is
                        // passed in as the previous value of the element.
                        seen |= 8;
                        ipMasked = (String) composite.decodeSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, ipMasked);
                        break;
                    case 4:
                        result = composite.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        seen |= 32;
                        reason = (String) composite.decodeSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, reason);
                        break;
                    default:
                        // An index outside 0..5 goes to throwUnknownIndex; the return null only
                        // ends the method should the reporter return.
                        ErrorReporter.throwUnknownIndex(index);
                        return null;
                }
            }
            // The structure is closed before the constructor checks seen, so missing required
            // fields are reported after all input is consumed.
            composite.endStructure(serialDescriptor);
            return new SmsLogRow(seen, at, phoneMasked, purpose, ipMasked, result, reason);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface method to the typed one; a value of another type fails
            // the cast.
            serialize(encoder, (SmsLogRow) obj);
        }

        public final void serialize(Encoder encoder, SmsLogRow value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(serialDescriptor);
            long at = value.at;
            String reason = value.reason;
            String ipMasked = value.ipMasked;
            composite.encodeLongElement(serialDescriptor, 0, at);
            composite.encodeStringElement(serialDescriptor, 1, value.phoneMasked);
            composite.encodeStringElement(serialDescriptor, 2, value.purpose);
            // ipMasked is written only when the encoder asks for defaults or the value is
            // non-null. When it is skipped, index 3 never reaches the decoder, bit 8 stays clear
            // and the constructor restores null.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || ipMasked != null) {
                composite.encodeSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, ipMasked);
            }
            composite.encodeStringElement(serialDescriptor, 4, value.result);
            // The same rule as for ipMasked applies to reason at index 5 and bit 32.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || reason != null) {
                composite.encodeSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, reason);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor(
                "wiki.zyue.timeline.shared.api.admin.security.SmsLogRow",
                INSTANCE,
                6
            );
            // Element positions fix the indices 0 to 5 used in both directions. The true flag is
            // set on exactly ipMasked and reason, the two fields the constructor treats as
            // optional.
            recordDescriptor.addElement("at", false);
            recordDescriptor.addElement("phoneMasked", false);
            recordDescriptor.addElement("purpose", false);
            recordDescriptor.addElement("ipMasked", true);
            recordDescriptor.addElement("result", false);
            recordDescriptor.addElement("reason", true);
            descriptor = recordDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
