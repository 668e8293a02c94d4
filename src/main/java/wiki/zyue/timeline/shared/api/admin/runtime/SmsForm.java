/*
 * Holds seven values that may each be null: accessKeyId, accessKeySecret, signName, templateLogin,
 * a Long baseRevision, totp and idempotencyKey. The nested $serializer maps them to element
 * indices 0 to 6. deserialize switches on each incoming index, stores the value and sets bit 1 <<
 * index in seen, and the constructor keeps only the fields whose bits are set. serialize writes a
 * field only when it is non-null or the encoder wants defaults. equals and hashCode cover all
 * seven fields, while toString shows five of them and passes the two access key values through
 * ComposeUtils3.maskSecret.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.Utils2;
import unnamed.ComposeUtils3;
import unnamed.WithSerializer;

@WithSerializer
public final class SmsForm {
    public static final Companion Companion = new Companion();
    public final String accessKeyId;
    public final String accessKeySecret;
    public final String signName;
    public final String templateLogin;
    /**
     * baseRevision is a boxed Long so that its absence can be held as null, unlike the primitive
     * long fields in the result types.
     */
    public final Long baseRevision;
    public final String totp;
    public final String idempotencyKey;

    // seen holds one bit per field read by the serializer; missing fields stay null.
    public SmsForm(int seen, String accessKeyId, String accessKeySecret, String signName, String templateLogin, Long baseRevision, String totp, String idempotencyKey) {
        // Bit values follow declaration order: 1 accessKeyId, 2 accessKeySecret, 4 signName, 8
        // templateLogin, 16 baseRevision, 32 totp, 64 idempotencyKey; seen = 17, for example,
        // keeps only accessKeyId and baseRevision.
        if ((seen & 1) == 0) {
            this.accessKeyId = null;
        } else {
            this.accessKeyId = accessKeyId;
        }
        if ((seen & 2) == 0) {
            this.accessKeySecret = null;
        } else {
            this.accessKeySecret = accessKeySecret;
        }
        if ((seen & 4) == 0) {
            this.signName = null;
        } else {
            this.signName = signName;
        }
        if ((seen & 8) == 0) {
            this.templateLogin = null;
        } else {
            this.templateLogin = templateLogin;
        }
        // deserialize starts every local at null, so on that path a cleared bit and a null
        // argument give the same field; the bit changes the outcome only for a caller that passes
        // a value with its bit clear.
        if ((seen & 16) == 0) {
            this.baseRevision = null;
        } else {
            this.baseRevision = baseRevision;
        }
        if ((seen & 32) == 0) {
            this.totp = null;
        } else {
            this.totp = totp;
        }
        if ((seen & 64) == 0) {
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
        if (!(obj instanceof SmsForm)) {
            return false;
        }
        SmsForm smsForm = (SmsForm) obj;
        // Fields are compared in declaration order with Objects2.equal, baseRevision included as a
        // Long object, and the first mismatch returns false.
        if (!Objects2.equal(this.accessKeyId, smsForm.accessKeyId)) {
            return false;
        }
        if (!Objects2.equal(this.accessKeySecret, smsForm.accessKeySecret)) {
            return false;
        }
        if (!Objects2.equal(this.signName, smsForm.signName)) {
            return false;
        }
        if (!Objects2.equal(this.templateLogin, smsForm.templateLogin)) {
            return false;
        }
        if (!Objects2.equal(this.baseRevision, smsForm.baseRevision)) {
            return false;
        }
        if (!Objects2.equal(this.totp, smsForm.totp)) {
            return false;
        }
        if (!Objects2.equal(this.idempotencyKey, smsForm.idempotencyKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String accessKeyId = this.accessKeyId;
        int i = 0;
        // This is the same 31-based chain as in the request type, with 0 for each null;
        // baseRevision uses Long.hashCode, so baseRevision 5 with every other field null gives (5
        // * 31 + 0) * 31 + 0 = 4805.
        int hashCode = (accessKeyId == null ? 0 : accessKeyId.hashCode()) * 31;
        String accessKeySecret = this.accessKeySecret;
        int hashCode2 = (hashCode + (accessKeySecret == null ? 0 : accessKeySecret.hashCode())) * 31;
        String signName = this.signName;
        int hashCode3 = (hashCode2 + (signName == null ? 0 : signName.hashCode())) * 31;
        String templateLogin = this.templateLogin;
        int hashCode4 = (hashCode3 + (templateLogin == null ? 0 : templateLogin.hashCode())) * 31;
        Long baseRevision = this.baseRevision;
        int hashCode5 = (hashCode4 + (baseRevision == null ? 0 : baseRevision.hashCode())) * 31;
        String totp = this.totp;
        int hashCode6 = (hashCode5 + (totp == null ? 0 : totp.hashCode())) * 31;
        String idempotencyKey = this.idempotencyKey;
        if (idempotencyKey != null) {
            i = idempotencyKey.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public final String toString() {
        // Both access key values pass through ComposeUtils3.maskSecret instead of being appended
        // directly; signName and templateLogin go in as they are.
        StringBuilder sb = ResourceUtils.startBuilder("SmsForm(accessKeyId=", ComposeUtils3.maskSecret(this.accessKeyId), ", accessKeySecret=", ComposeUtils3.maskSecret(this.accessKeySecret), ", signName=");
        ResourceUtils.appendPairs(sb, this.signName, ", templateLogin=", this.templateLogin, ", baseRevision=");
        // baseRevision is appended last and the text closes right after, so totp and
        // idempotencyKey never appear in it; a null baseRevision is appended by StringBuilder as
        // the text null.
        sb.append(this.baseRevision);
        sb.append(")");
        return sb.toString();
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
            // The count 7 must match the seven addElement calls, whose order fixes the indices 0
            // to 6 used throughout this serializer.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.SmsForm", serializer, 7);
            // Every element passes true, in line with a constructor that accepts any missing
            // field.
            recordDescriptor.addElement("accessKeyId", true);
            recordDescriptor.addElement("accessKeySecret", true);
            recordDescriptor.addElement("signName", true);
            recordDescriptor.addElement("templateLogin", true);
            recordDescriptor.addElement("baseRevision", true);
            recordDescriptor.addElement("totp", true);
            recordDescriptor.addElement("idempotencyKey", true);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SmsForm) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            // Entries line up with indices 0 to 6: nullable strings everywhere except index 4,
            // which is a nullable Long for baseRevision.
            return new KSerializer[]{Utils2.makeNullable(string), Utils2.makeNullable(string), Utils2.makeNullable(string), Utils2.makeNullable(string), Utils2.makeNullable(LongSerializer.INSTANCE), Utils2.makeNullable(string), Utils2.makeNullable(string)};
        }

        @Override
        public final SmsForm deserialize(Decoder decoder) {
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            String accessKeyId = null;
            String accessKeySecret = null;
            String signName = null;
            String templateLogin = null;
            Long baseRevision = null;
            String totp = null;
            String idempotencyKey = null;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                // -1 ends reading; cases 0 to 6 each store one value and set bit 1 << index, so
                // the bits run 1, 2, 4, 8, 16, 32, 64 and match the constructor's checks.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        accessKeyId = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, accessKeyId);
                        seen |= 1;
                        break;
                    case 1:
                        accessKeySecret = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, accessKeySecret);
                        seen |= 2;
                        break;
                    case 2:
                        signName = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, signName);
                        seen |= 4;
                        break;
                    case 3:
                        templateLogin = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, templateLogin);
                        seen |= 8;
                        break;
                    case 4:
                        // baseRevision is the only element decoded with LongSerializer; as in
                        // every case, the value read so far is passed as the last argument and a
                        // repeated element replaces it.
                        baseRevision = (Long) composite.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, baseRevision);
                        seen |= 16;
                        break;
                    case 5:
                        totp = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, totp);
                        seen |= 32;
                        break;
                    case 6:
                        idempotencyKey = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, idempotencyKey);
                        seen |= 64;
                        break;
                    default:
                        // Any other index goes to ErrorReporter.unknownIndex, and deserialize
                        // returns null without calling endStructure.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
            // endStructure is reached only after -1, and the collected bits then decide which
            // values the constructor keeps.
            composite.endStructure(descriptor);
            return new SmsForm(seen, accessKeyId, accessKeySecret, signName, templateLogin, baseRevision, totp, idempotencyKey);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SmsForm smsForm) {
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            // Each element is written only when it is non-null or shouldEncodeElementDefault says
            // defaults must be written; an all-null form with defaults off produces an empty
            // structure.
            if (composite.shouldEncodeElementDefault(descriptor) || smsForm.accessKeyId != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, smsForm.accessKeyId);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || smsForm.accessKeySecret != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, smsForm.accessKeySecret);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || smsForm.signName != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, smsForm.signName);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || smsForm.templateLogin != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, smsForm.templateLogin);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || smsForm.baseRevision != null) {
                // baseRevision is encoded with LongSerializer at index 4, matching the decoder's
                // case 4 and childSerializers, so a change on one side must be made on the others.
                composite.encodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, smsForm.baseRevision);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || smsForm.totp != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, smsForm.totp);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || smsForm.idempotencyKey != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, smsForm.idempotencyKey);
            }
            // The structure is closed after all seven checks, whatever subset of elements was
            // written.
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
