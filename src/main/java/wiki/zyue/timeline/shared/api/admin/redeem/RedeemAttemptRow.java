/*
 * Holds one redeem attempt as an immutable record and converts it to and from a structured format
 * through the nested $serializer. Deserialization reads elements by index in any order and ORs one
 * bit per element into a mask. It hands that mask to the public constructor, which rejects missing
 * required fields and sets absent optional ones to null. Serialization always writes at, userId
 * and result, and writes the five nullable strings only when they are non-null or the encoder asks
 * for defaults, so an omitted string comes back as null. The element indices 0–7 are shared by the
 * descriptor, the serializers array, childSerializers and both the decode switch and the encode
 * sequence, so all of them must stay in step.
 */
package wiki.zyue.timeline.shared.api.admin.redeem;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.RedeemResult;
import unnamed.ResourceUtils;
import unnamed.SerializerInitializer;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class RedeemAttemptRow {
    /**
     * Entry point for getting this class's serializer; it returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializer slots, indexed like the descriptor elements. Only slot 6 (result) is
     * filled, with a serializer built on its first getValue() and then reused; the null slots
     * belong to elements whose serializers are referenced directly.
     */
    public static final Lazy[] serializers = {
            null,
            null,
            null,
            null,
            null,
            null,
            StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(5)),
            null
    };

    public final long at;
    public final String userId;
    public final String nickname;
    public final String codeLast4;
    public final String batchId;
    public final String batchName;
    /**
     * hashCode calls result.hashCode() without a null branch, so it relies on this field being
     * set.
     */
    public final RedeemResult result;
    public final String ipMasked;

    /**
     * Called by deserialize with the mask of decoded elements: bit 1 at, 2 userId, 4 nickname, 8
     * codeLast4, 16 batchId, 32 batchName, 64 result, 128 ipMasked.
     */
    public RedeemAttemptRow(int seen, long at, String userId, String nickname, String codeLast4, String batchId, String batchName, RedeemResult result, String ipMasked) {
        // 67 is 1 + 2 + 64, which covers the required at, userId and result. Example: a payload
        // without result gives seen = 3, and 3 & 67 = 3 != 67, so construction fails; a payload
        // with all eight elements gives 255, and 255 & 67 = 67, so it passes.
        if ((seen & 67) != 67) {
            StateFactory.throwMissingFieldException(seen, 67, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throwing null raises a NullPointerException,
            // so no partly built object is returned.
            throw null;
        }

        this.at = at;
        this.userId = userId;

        // Each optional string is taken only when its bit is set; otherwise the field is null
        // whatever the argument holds.
        if ((seen & 4) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }

        if ((seen & 8) == 0) {
            this.codeLast4 = null;
        } else {
            this.codeLast4 = codeLast4;
        }

        if ((seen & 16) == 0) {
            this.batchId = null;
        } else {
            this.batchId = batchId;
        }

        if ((seen & 32) == 0) {
            this.batchName = null;
        } else {
            this.batchName = batchName;
        }

        this.result = result;

        if ((seen & 128) == 0) {
            this.ipMasked = null;
        } else {
            this.ipMasked = ipMasked;
        }
    }

    /**
     * All eight fields must match. The strings are compared through Objects2.areEqual, and result
     * is compared by reference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RedeemAttemptRow)) {
            return false;
        }

        RedeemAttemptRow redeemAttemptRow = (RedeemAttemptRow) other;
        return at == redeemAttemptRow.at &&
                Objects2.areEqual(userId, redeemAttemptRow.userId) &&
                Objects2.areEqual(nickname, redeemAttemptRow.nickname) &&
                Objects2.areEqual(codeLast4, redeemAttemptRow.codeLast4) &&
                Objects2.areEqual(batchId, redeemAttemptRow.batchId) &&
                Objects2.areEqual(batchName, redeemAttemptRow.batchName) &&
                result == redeemAttemptRow.result &&
                Objects2.areEqual(ipMasked, redeemAttemptRow.ipMasked);
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 before adding each next field. A
     * null optional string adds 0 to the hash.
     */
    @Override
    public final int hashCode() {
        int hash = Long.hashCode(at) * 31;
        hash = Utils.combineHash(hash, 31, userId);

        int nickLength;
        int codeHash;
        int batchIdHash;
        int batchNameHash;
        if (nickname == null) {
            nickLength = 0;
        } else {
            nickLength = nickname.hashCode();
        }

        hash += nickLength;
        hash *= 31;

        if (codeLast4 == null) {
            codeHash = 0;
        } else {
            codeHash = codeLast4.hashCode();
        }

        hash += codeHash;
        hash *= 31;

        if (batchId == null) {
            batchIdHash = 0;
        } else {
            batchIdHash = batchId.hashCode();
        }

        hash += batchIdHash;
        hash *= 31;

        if (batchName == null) {
            batchNameHash = 0;
        } else {
            batchNameHash = batchName.hashCode();
        }

        hash += batchNameHash;
        hash *= 31;
        // result has no null branch here, so a row whose result is null throws at this point.
        hash += result.hashCode();
        hash *= 31;

        int ipHash;
        if (ipMasked == null) {
            ipHash = 0;
        } else {
            ipHash = ipMasked.hashCode();
        }

        return hash + ipHash;
    }

    /**
     * Output has the form RedeemAttemptRow(at=..., userId=..., ...). The four middle fields are
     * appended as two pairs through ResourceUtils.appendFields, and a null ipMasked prints as
     * "null".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RedeemAttemptRow(at=");
        sb.append(at);
        sb.append(", userId=");
        sb.append(userId);
        ResourceUtils.appendFields(sb, ", nickname=", nickname, ", codeLast4=", codeLast4);
        ResourceUtils.appendFields(sb, ", batchId=", batchId, ", batchName=", batchName);
        sb.append(", result=");
        sb.append(result);
        sb.append(", ipMasked=");
        sb.append(ipMasked);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return RedeemAttemptRow.$serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that does the actual encoding and decoding. Its descriptor is built
     * once, in the static block.
     */
    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        /**
         * Untyped bridge that casts the value and forwards it to the typed serialize; a value of
         * any other class fails the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (RedeemAttemptRow) o);
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per element, in index order. The five optional strings are
         * wrapped by ComposeUtils2.makeNullable, matching the nullable decode and encode calls.
         * Slot 6 takes the lazily built serializer from RedeemAttemptRow.serializers.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = RedeemAttemptRow.serializers;
            KSerializer[] result = new KSerializer[8];
            result[0] = LongSerializer.INSTANCE;
            result[1] = StringSerializer.INSTANCE;
            result[2] = ComposeUtils2.makeNullable(StringSerializer.INSTANCE);
            result[3] = ComposeUtils2.makeNullable(StringSerializer.INSTANCE);
            result[4] = ComposeUtils2.makeNullable(StringSerializer.INSTANCE);
            result[5] = ComposeUtils2.makeNullable(StringSerializer.INSTANCE);
            result[6] = (KSerializer) childSerializers[6].getValue();
            result[7] = ComposeUtils2.makeNullable(StringSerializer.INSTANCE);
            return result;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final RedeemAttemptRow deserialize(Decoder decoder) {
            // Dereferencing decoder makes a null argument fail at once with a
            // NullPointerException.
            decoder.getClass();
            SerialDescriptor descA = $serializer.descriptor;
            CompositeDecoder compDecoder = decoder.beginStructure(descA);
            Lazy[] childSerializers = RedeemAttemptRow.serializers;
            boolean loop = true;
            // Each case ORs its element's bit into seen, and the constructor checks this mask
            // against the required bits.
            int seen = 0;
            // Starting values for elements that never arrive. Missing required ones are caught by
            // the constructor, and missing optional strings stay null.
            long at = 0L;
            String userId = null;
            String nickname = null;
            String codeLast4 = null;
            String batchId = null;
            String batchName = null;
            RedeemResult result = null;
            String ipMasked = null;

            while (loop) {
                // The decoder chooses the order, so elements may arrive in any sequence; an index
                // of -1 ends the loop.
                int index = compDecoder.decodeElementIndex(descA);

                switch (index) {
                    case 0:
                        at = compDecoder.decodeLongElement(descA, 0);
                        seen |= 1;
                        break;
                    case 1:
                        userId = compDecoder.decodeStringElement(descA, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The current value is passed as the element's previous value. It only
                        // matters if the same index arrives twice.
                        nickname = (String) compDecoder.decodeNullableSerializableElement(descA, 2, StringSerializer.INSTANCE, nickname);
                        seen |= 4;
                        break;
                    case 3:
                        codeLast4 = (String) compDecoder.decodeNullableSerializableElement(descA, 3, StringSerializer.INSTANCE, codeLast4);
                        seen |= 8;
                        break;
                    case 4:
                        batchId = (String) compDecoder.decodeNullableSerializableElement(descA, 4, StringSerializer.INSTANCE, batchId);
                        seen |= 16;
                        break;
                    case 5:
                        batchName = (String) compDecoder.decodeNullableSerializableElement(descA, 5, StringSerializer.INSTANCE, batchName);
                        seen |= 32;
                        break;
                    case 6:
                        result = (RedeemResult) compDecoder.decodeSerializableElement(descA, 6, (KSerializer) childSerializers[6].getValue(), result);
                        seen |= 64;
                        break;
                    case 7:
                        ipMasked = (String) compDecoder.decodeNullableSerializableElement(descA, 7, StringSerializer.INSTANCE, ipMasked);
                        seen |= 128;
                        break;
                    case -1:
                        loop = false;
                        break;
                    default:
                        // Any index outside 0–7 that is not -1 is reported as an unknown field.
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }

            // The structure is closed before the object is built, so the constructor's
            // missing-field check runs only after this record's input has been consumed.
            compDecoder.endStructure(descA);
            return new RedeemAttemptRow(seen, at, userId, nickname, codeLast4, batchId, batchName, result, ipMasked);
        }

        /**
         * Writes the elements in index order 0–7; at, userId and result are written
         * unconditionally.
         */
        public final void serialize(Encoder encoder, RedeemAttemptRow redeemAttemptRow) {
            encoder.getClass();
            // Dereferencing both arguments makes a null encoder or row fail at once.
            redeemAttemptRow.getClass();
            SerialDescriptor descA = $serializer.descriptor;
            CompositeElementEncoder ce = encoder.beginStructure(descA);
            Lazy[] childSerializers = RedeemAttemptRow.serializers;
            long l5 = redeemAttemptRow.at;
            String s = redeemAttemptRow.userId;
            String s2 = redeemAttemptRow.nickname;
            String s3 = redeemAttemptRow.codeLast4;
            String s4 = redeemAttemptRow.batchId;
            String s5 = redeemAttemptRow.batchName;
            String s8 = redeemAttemptRow.ipMasked;

            ce.encodeLongElement(descA, 0, l5);
            ce.encodeStringElement(descA, 1, s);
            // A null optional string is skipped unless shouldEncodeElementDefault asks for
            // defaults. Because deserialize leaves a missing string as null, skipping loses
            // nothing. Example: a null nickname is omitted and decodes back to null.
            if (ce.shouldEncodeElementDefault(descA) || s2 != null) {
                ce.encodeNullableSerializableElement(descA, 2, StringSerializer.INSTANCE, s2);
            }

            if (ce.shouldEncodeElementDefault(descA) || s3 != null) {
                ce.encodeNullableSerializableElement(descA, 3, StringSerializer.INSTANCE, s3);
            }

            if (ce.shouldEncodeElementDefault(descA) || s4 != null) {
                ce.encodeNullableSerializableElement(descA, 4, StringSerializer.INSTANCE, s4);
            }

            if (ce.shouldEncodeElementDefault(descA) || s5 != null) {
                ce.encodeNullableSerializableElement(descA, 5, StringSerializer.INSTANCE, s5);
            }

            // result is always written, using the same lazy serializer that deserialize uses.
            ce.encodeSerializableElement(descA, 6, (KSerializer) childSerializers[6].getValue(), redeemAttemptRow.result);
            if (ce.shouldEncodeElementDefault(descA) || s8 != null) {
                ce.encodeNullableSerializableElement(descA, 7, StringSerializer.INSTANCE, s8);
            }

            ce.endStructure(descA);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Registers the serial name, this serializer and 8 elements. Each addElement call
            // takes the next index, so this order defines the indices 0–7 used throughout the
            // class.
            RecordDescriptor pluginHelperInterface = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.redeem.RedeemAttemptRow", INSTANCE, 8);
            pluginHelperInterface.addElement("at", false);
            pluginHelperInterface.addElement("userId", false);
            // A true flag marks the element optional. The three false ones (at, userId, result)
            // match the bits 1, 2 and 64 that the constructor requires.
            pluginHelperInterface.addElement("nickname", true);
            pluginHelperInterface.addElement("codeLast4", true);
            pluginHelperInterface.addElement("batchId", true);
            pluginHelperInterface.addElement("batchName", true);
            pluginHelperInterface.addElement("result", false);
            pluginHelperInterface.addElement("ipMasked", true);
            descriptor = pluginHelperInterface;
        }
    }
}
