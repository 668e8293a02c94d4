/*
 * Describes the result of looking up one code. A masked code and a found flag are always present;
 * optional identity, status, batch, redeemer and timestamp details follow, plus a list of other
 * attempts. The nested $serializer maps these to ten indexed elements. Decoding gathers a bitmask
 * of the indices seen, and the constructor requires only the first two, filling the rest with null
 * or an empty list. Encoding mirrors this by leaving out each optional element that holds its
 * default, unless the encoder asks for defaults. Serializers for the status and list elements come
 * from the lazily filled $childSerializers array, which both directions share.
 */
package wiki.zyue.timeline.shared.api.admin.redeem;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import wiki.zyue.timeline.shared.api.admin.redeem.CodeStatus;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.ProviderDispatch;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class CodeLookupResponse {
    public static final Companion Companion = new Companion();
    /**
     * Holds a lazy serializer for each index. Only slots 3 (status) and 9 (otherAttempts) are
     * filled, because the other elements use serializer singletons referenced directly. The length
     * of 10 matches the element count, so indices line up.
     */
    public static final Lazy[] $childSerializers;
    public final String codeId;
    public final String codeMasked;
    public final RedeemBatchRow batch;
    public final boolean found;
    /**
     * A raw List; its element type is fixed only by the serializer in $childSerializers[9].
     */
    public final List otherAttempts;
    public final Long redeemedAt;
    public final String redeemedByNickname;
    public final String redeemedByPhoneMasked;
    public final String redeemedByUserId;
    public final CodeStatus status;

    static {
        // Both lazy slots use PUBLICATION mode and are built from separate ProviderDispatch
        // instances. childSerializers, deserialize and serialize read them through getValue.
        ProviderDispatch provider = new ProviderDispatch(10);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new Lazy[]{null, null, null, StateFactory.lazy(mode, provider), null, null, null, null, null, StateFactory.lazy(mode, new ProviderDispatch(11))};
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * Declared before the static block so the descriptor receives a non-null INSTANCE.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Serial order differs from field order. codeMasked and found, at indices 0 and 1, are
            // flagged false, and they are the two the constructor requires. Indices 2 to 9 are
            // flagged true and get defaults. These positions drive every switch case and encode
            // call below.
            RecordDescriptor descriptorBuilder = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.redeem.CodeLookupResponse", INSTANCE, 10);
            descriptorBuilder.addElement("codeMasked", false);
            descriptorBuilder.addElement("found", false);
            descriptorBuilder.addElement("codeId", true);
            descriptorBuilder.addElement("status", true);
            descriptorBuilder.addElement("batch", true);
            descriptorBuilder.addElement("redeemedByUserId", true);
            descriptorBuilder.addElement("redeemedByNickname", true);
            descriptorBuilder.addElement("redeemedByPhoneMasked", true);
            descriptorBuilder.addElement("redeemedAt", true);
            descriptorBuilder.addElement("otherAttempts", true);
            descriptor = descriptorBuilder;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (CodeLookupResponse) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Nullable wrappers cover indices 2 to 8, matching the nullable fields; index 9 stays
         * non-nullable, matching the decodeSerializableElement call for otherAttempts.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = CodeLookupResponse.$childSerializers;
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable((KSerializer) lazyArr[3].getValue()), ComposeUtils2.makeNullable(RedeemBatchRow.$serializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(LongSerializer.INSTANCE), (KSerializer) lazyArr[9].getValue()};
        }

        /**
         * Each element read sets bit 1 << index in seen, from 1 for codeMasked up to 512 for
         * otherAttempts. The current local is passed back as the previous value. Example: input
         * holding codeMasked, found and status gives seen = 1 + 2 + 8 = 11.
         */
        @Override
        public final CodeLookupResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = CodeLookupResponse.$childSerializers;
            boolean reading = true;
            List otherAttempts = null;
            // Locals start at null, false or 0 and matter only where seen marks them as read; the
            // constructor replaces the unread ones.
            Long redeemedAt = null;
            int seen = 0;
            String redeemedByPhoneMasked = null;
            String redeemedByNickname = null;
            String redeemedByUserId = null;
            RedeemBatchRow batch = null;
            CodeStatus status = null;
            String codeMasked = null;
            boolean found = false;
            String codeId = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        codeMasked = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        found = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        codeId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, codeId);
                        seen |= 4;
                        break;
                    case 3:
                        // status is decoded with the serializer from slot 3, the same one
                        // childSerializers wraps as nullable.
                        status = (CodeStatus) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), status);
                        seen |= 8;
                        break;
                    case 4:
                        batch = (RedeemBatchRow) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, RedeemBatchRow.$serializer.INSTANCE, batch);
                        seen |= 16;
                        break;
                    case 5:
                        redeemedByUserId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, redeemedByUserId);
                        seen |= 32;
                        break;
                    case 6:
                        redeemedByNickname = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, redeemedByNickname);
                        seen |= 64;
                        break;
                    case 7:
                        redeemedByPhoneMasked = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, redeemedByPhoneMasked);
                        seen |= 128;
                        break;
                    case 8:
                        redeemedAt = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, redeemedAt);
                        seen |= 256;
                        break;
                    case 9:
                        otherAttempts = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 9, (KSerializer) lazyArr[9].getValue(), otherAttempts);
                        seen |= 512;
                        break;
                    // An index outside 0 to 9 goes to ErrorReporter.reportUnknownIndex, and no
                    // response is built.
                    default:
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new CodeLookupResponse(seen, codeMasked, found, codeId, status, batch, redeemedByUserId, redeemedByNickname, redeemedByPhoneMasked, redeemedAt, otherAttempts);
        }

        /**
         * codeMasked and found are written every time. Each optional element is written only when
         * it differs from the constructor's default, or when the encoder requests defaults, so a
         * decoder that finds it missing rebuilds the same value.
         */
        public final void serialize(Encoder encoder, CodeLookupResponse value) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeElementEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = CodeLookupResponse.$childSerializers;
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.codeMasked);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 1, value.found);
            // codeId's default is null, so any non-null codeId is written.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.codeId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.codeId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.status != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), value.status);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.batch != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, RedeemBatchRow.$serializer.INSTANCE, value.batch);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.redeemedByUserId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.redeemedByUserId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.redeemedByNickname != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.redeemedByNickname);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.redeemedByPhoneMasked != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.redeemedByPhoneMasked);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || value.redeemedAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, value.redeemedAt);
            }
            // otherAttempts is skipped when it equals EmptyList.INSTANCE, the constructor's
            // default, rather than when it is null.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.otherAttempts, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 9, (KSerializer) lazyArr[9].getValue(), value.otherAttempts);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    /**
     * The check 3 == (seen0 & 3) requires bits 1 and 2. With seen0 = 11 it passes: status is set,
     * the other optional fields become null and otherAttempts becomes an empty list. With seen0 =
     * 1 it fails, and throwMissingField receives the mask, the required 3 and the descriptor.
     */
    public CodeLookupResponse(int seen0, String codeMasked, boolean found, String codeId, CodeStatus status, RedeemBatchRow batch, String redeemedByUserId, String redeemedByNickname, String redeemedByPhoneMasked, Long redeemedAt, List otherAttempts) {
        if (3 == (seen0 & 3)) {
            this.codeMasked = codeMasked;
            this.found = found;
            if ((seen0 & 4) == 0) {
                this.codeId = null;
            } else {
                this.codeId = codeId;
            }
            if ((seen0 & 8) == 0) {
                this.status = null;
            } else {
                this.status = status;
            }
            if ((seen0 & 16) == 0) {
                this.batch = null;
            } else {
                this.batch = batch;
            }
            if ((seen0 & 32) == 0) {
                this.redeemedByUserId = null;
            } else {
                this.redeemedByUserId = redeemedByUserId;
            }
            if ((seen0 & 64) == 0) {
                this.redeemedByNickname = null;
            } else {
                this.redeemedByNickname = redeemedByNickname;
            }
            if ((seen0 & 128) == 0) {
                this.redeemedByPhoneMasked = null;
            } else {
                this.redeemedByPhoneMasked = redeemedByPhoneMasked;
            }
            if ((seen0 & 256) == 0) {
                this.redeemedAt = null;
            } else {
                this.redeemedAt = redeemedAt;
            }
            if ((seen0 & 512) == 0) {
                // An absent otherAttempts becomes EmptyList.INSTANCE rather than null, which
                // hashCode's direct otherAttempts.hashCode() call relies on.
                this.otherAttempts = EmptyList.INSTANCE;
                return;
            } else {
                this.otherAttempts = otherAttempts;
                return;
            }
        }
        StateFactory.throwMissingField(seen0, 3, $serializer.INSTANCE.getDescriptor());
        // If throwMissingField returns, throw null raises NullPointerException, so no response is
        // built without both required fields.
        throw null;
    }

    /**
     * Compares all ten fields; status uses ==, while the others go through Objects2.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeLookupResponse)) {
            return false;
        }
        CodeLookupResponse codeLookupResponse = (CodeLookupResponse) other;
        return Objects2.areEqual(this.codeMasked, codeLookupResponse.codeMasked) && this.found == codeLookupResponse.found && Objects2.areEqual(this.codeId, codeLookupResponse.codeId) && this.status == codeLookupResponse.status && Objects2.areEqual(this.batch, codeLookupResponse.batch) && Objects2.areEqual(this.redeemedByUserId, codeLookupResponse.redeemedByUserId) && Objects2.areEqual(this.redeemedByNickname, codeLookupResponse.redeemedByNickname) && Objects2.areEqual(this.redeemedByPhoneMasked, codeLookupResponse.redeemedByPhoneMasked) && Objects2.areEqual(this.redeemedAt, codeLookupResponse.redeemedAt) && Objects2.areEqual(this.otherAttempts, codeLookupResponse.otherAttempts);
    }

    /**
     * Starts from codeMasked and found. For each nullable field it adds that field's hash, or 0
     * for null, and multiplies by 31. otherAttempts is added last, without a multiply. It uses the
     * same ten fields as equals, so equal responses hash alike.
     */
    @Override
    public final int hashCode() {
        int result = Utils.combineBooleanHash(this.codeMasked.hashCode() * 31, 31, this.found);
        result = (result + (this.codeId == null ? 0 : this.codeId.hashCode())) * 31;
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        result = (result + (this.batch == null ? 0 : this.batch.hashCode())) * 31;
        result = (result + (this.redeemedByUserId == null ? 0 : this.redeemedByUserId.hashCode())) * 31;
        result = (result + (this.redeemedByNickname == null ? 0 : this.redeemedByNickname.hashCode())) * 31;
        result = (result + (this.redeemedByPhoneMasked == null ? 0 : this.redeemedByPhoneMasked.hashCode())) * 31;
        result = (result + (this.redeemedAt != null ? this.redeemedAt.hashCode() : 0)) * 31;
        return this.otherAttempts.hashCode() + result;
    }

    /**
     * Appends every field with its name in serial order; null fields print as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CodeLookupResponse(codeMasked=").append(this.codeMasked);
        sb.append(", found=").append(this.found);
        sb.append(", codeId=").append(this.codeId);
        sb.append(", status=").append(this.status);
        sb.append(", batch=").append(this.batch);
        sb.append(", redeemedByUserId=").append(this.redeemedByUserId);
        sb.append(", redeemedByNickname=").append(this.redeemedByNickname);
        sb.append(", redeemedByPhoneMasked=").append(this.redeemedByPhoneMasked);
        sb.append(", redeemedAt=").append(this.redeemedAt);
        sb.append(", otherAttempts=");
        sb.append(this.otherAttempts).append(')');
        return sb.toString();
    }

    /**
     * Static accessor for the shared serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
