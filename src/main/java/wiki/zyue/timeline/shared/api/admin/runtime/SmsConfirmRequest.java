/*
 * Holds a challengeId, a code and an idempotencyKey, each of which may be missing or null. The
 * nested $serializer reads and writes the three as nullable strings at indices 0, 1 and 2;
 * deserialize marks each element it meets in the seen bitmask, and the constructor keeps a field
 * only when its bit is set, leaving the others null. serialize skips a null field unless the
 * encoder asks for defaults, and a skipped field comes back null on decoding. toString passes code
 * through ComposeUtils3.maskSecret and leaves idempotencyKey out.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.Utils2;
import unnamed.ComposeUtils3;
import unnamed.WithSerializer;

@WithSerializer
public final class SmsConfirmRequest {
    public static final Companion Companion = new Companion();
    public final String challengeId;
    public final String code;
    public final String idempotencyKey;

    // seen holds one bit per field read by the serializer; missing fields stay null.
    public SmsConfirmRequest(int seen, String challengeId, String code, String idempotencyKey) {
        // With seen = 5 (bits 1 and 4), challengeId and idempotencyKey are kept and code becomes
        // null whatever argument was passed; unlike the result types, no combination of bits is
        // rejected.
        if ((seen & 1) == 0) {
            this.challengeId = null;
        } else {
            this.challengeId = challengeId;
        }
        if ((seen & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen & 4) == 0) {
            this.idempotencyKey = null;
        } else {
            this.idempotencyKey = idempotencyKey;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmsConfirmRequest)) {
            return false;
        }
        SmsConfirmRequest smsConfirmRequest = (SmsConfirmRequest) obj;
        // Each field goes through Objects2.equal, so null fields take part in the comparison;
        // hashCode covers the same fields and maps a null to 0.
        if (!Objects2.equal(this.challengeId, smsConfirmRequest.challengeId)) {
            return false;
        }
        if (!Objects2.equal(this.code, smsConfirmRequest.code)) {
            return false;
        }
        if (!Objects2.equal(this.idempotencyKey, smsConfirmRequest.idempotencyKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String challengeId = this.challengeId;
        int i = 0;
        // Each field's hash, 0 for null, is added and the sum multiplied by 31 before the next
        // field; for example, challengeId "a" (hash 97) with the others null gives (97 * 31 + 0) *
        // 31 + 0 = 93217, and all null gives 0.
        int hashCode = (challengeId == null ? 0 : challengeId.hashCode()) * 31;
        String code = this.code;
        int hashCode2 = (hashCode + (code == null ? 0 : code.hashCode())) * 31;
        String str = this.idempotencyKey;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // code is passed through ComposeUtils3.maskSecret instead of being appended directly, and
        // idempotencyKey is not part of the text.
        return Utils.concat("SmsConfirmRequest(challengeId=", this.challengeId, ", code=", ComposeUtils3.maskSecret(this.code), ")");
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

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 3 matches the three addElement calls, whose order sets indices 0, 1 and 2.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.SmsConfirmRequest", serializer, 3);
            // Each element passes true, in line with a constructor that accepts any missing field.
            recordDescriptor.addElement("challengeId", true);
            recordDescriptor.addElement("code", true);
            recordDescriptor.addElement("idempotencyKey", true);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SmsConfirmRequest) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            // All three entries are nullable strings, matching the
            // decodeNullableSerializableElement calls in deserialize and the
            // encodeNullableSerializableElement calls in serialize.
            return new KSerializer[]{Utils2.makeNullable(string), Utils2.makeNullable(string), Utils2.makeNullable(string)};
        }

        @Override
        public final SmsConfirmRequest deserialize(Decoder decoder) {
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            String challengeId = null;
            String code = null;
            String idempotencyKey = null;
            while (reading) {
                // -1 ends the loop; until then indices may come in any order.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The value read so far is passed as the last argument; a repeated index
                        // replaces it and sets the same bit again.
                        challengeId = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, challengeId);
                        seen |= 1;
                    } else if (index == 1) {
                        code = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, code);
                        seen |= 2;
                    } else if (index == 2) {
                        idempotencyKey = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, idempotencyKey);
                        seen |= 4;
                    } else {
                        // Indices other than 0 to 2 go to ErrorReporter.unknownIndex, after which
                        // deserialize returns null without calling endStructure.
                        ErrorReporter.unknownIndex(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
            composite.endStructure(descriptor);
            // Locals whose index never arrived are still null and their bits are clear, so the
            // constructor leaves those fields null.
            return new SmsConfirmRequest(seen, challengeId, code, idempotencyKey);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SmsConfirmRequest smsConfirmRequest) {
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            // A null field is left out unless shouldEncodeElementDefault says defaults must be
            // written; when it is left out, deserialize sees no element and keeps that field null,
            // so the decoded value is the same either way.
            if (composite.shouldEncodeElementDefault(descriptor) || smsConfirmRequest.challengeId != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, smsConfirmRequest.challengeId);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || smsConfirmRequest.code != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, smsConfirmRequest.code);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || smsConfirmRequest.idempotencyKey != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, smsConfirmRequest.idempotencyKey);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
