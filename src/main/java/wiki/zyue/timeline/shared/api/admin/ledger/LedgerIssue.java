/*
 * Holds a user's id and optional nickname, a detection time, optional expected and actual plan
 * tiers with their end times, and a detail text, together with the serializer that reads and
 * writes them as an eight-element structure. Decoding goes through $serializer.deserialize. It
 * collects elements in any order, sets bit 1 << index for each one, and passes that mask with the
 * values to the constructor. The constructor rejects input missing a required element and nulls
 * the optional ones that were not seen. Encoding writes elements by index and leaves out null
 * optional values, so on the next read those come back as null. The descriptor built in the
 * serializer's static block fixes the element names and indices that both directions depend on.
 */
package wiki.zyue.timeline.shared.api.admin.ledger;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LongSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.GeneratedSerializer;
import unnamed.ErrorReporter;
import unnamed.SerializerMarker;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerFactory;
import unnamed.StateFactory;
import unnamed.ComposeUtils2;
import unnamed.PlanTier;
import unnamed.ResourceUtils;
import unnamed.Utils;
import unnamed.StringSerializer;
import unnamed.WithSerializer;
import unnamed.SerializerSupplier;
import unnamed.LazyMode;
import unnamed.LazyValue;

@WithSerializer
public final class LedgerIssue {
    public static final Companion Companion = new Companion();
    /** Lazily created element serializers, by element index; null where a built-in one is used. */
    public static final LazyValue[] serializers;
    public final String userId;
    public final String nickname;
    public final long detectedAt;
    /**
     * Null when the element was absent from the input, as are nickname, expectedTier, actualUntil
     * and actualTier.
     */
    public final Long expectedUntil;
    public final PlanTier expectedTier;
    public final Long actualUntil;
    public final PlanTier actualTier;
    /**
     * Required, like userId and detectedAt: decoding fails if it is missing, and hashCode calls
     * its hashCode() directly.
     */
    public final String detail;

    static {
        // Only elements 4 and 6, the two PlanTier values, get lazily built serializers, each made
        // on its first getValue() call. The positions in this array must stay aligned with the
        // descriptor's element order, because childSerializers, deserialize and serialize all
        // index it by element number.
        SerializerSupplier supplier = new SerializerSupplier(29);
        LazyMode mode = LazyMode.PUBLICATION;
        serializers = new LazyValue[]{null, null, null, null, StateFactory.lazy(mode, supplier), null,
                StateFactory.lazy(mode, new SerializerFactory(0)), null};
    }

    /** Deserialization constructor; {@code seen} flags which elements were present. */
    public LedgerIssue(
            int seen,
            String userId,
            String nickname,
            long detectedAt,
            Long expectedUntil,
            PlanTier expectedTier,
            Long actualUntil,
            PlanTier actualTier,
            String detail) {
        // 0x85 is 133 = 1 + 4 + 128, the bits for userId (element 0), detectedAt (2) and detail
        // (7), the three elements the descriptor marks false. For example, seen = 0x7F (detail
        // missing) gives 0x7F & 0x85 = 0x05, which is not 133, so construction fails.
        if (133 != (seen & 0x85)) {
            // Reports the missing fields from the mask and the descriptor. The throw that follows
            // ends this branch with a NullPointerException if the helper returns, so no half-built
            // object is produced.
            StateFactory.throwMissingFields(seen, 133, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        // An optional element keeps its decoded value only when its bit is set; otherwise the
        // parameter is ignored and the field is null, matching the serializer's habit of leaving
        // nulls out.
        if ((seen & 2) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }
        this.detectedAt = detectedAt;
        if ((seen & 8) == 0) {
            this.expectedUntil = null;
        } else {
            this.expectedUntil = expectedUntil;
        }
        if ((seen & 0x10) == 0) {
            this.expectedTier = null;
        } else {
            this.expectedTier = expectedTier;
        }
        if ((seen & 0x20) == 0) {
            this.actualUntil = null;
        } else {
            this.actualUntil = actualUntil;
        }
        if ((seen & 0x40) == 0) {
            this.actualTier = null;
        } else {
            this.actualTier = actualTier;
        }
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares every field. The two PlanTier fields use != instead of Objects2.areEqual, so
        // they match only when they are the same instance or both null.
        if (this == o) {
            return true;
        }
        if (!(o instanceof LedgerIssue)) {
            return false;
        }
        LedgerIssue issue = (LedgerIssue) o;
        if (!Objects2.areEqual(userId, issue.userId)) {
            return false;
        }
        if (!Objects2.areEqual(nickname, issue.nickname)) {
            return false;
        }
        if (detectedAt != issue.detectedAt) {
            return false;
        }
        if (!Objects2.areEqual(expectedUntil, issue.expectedUntil)) {
            return false;
        }
        if (expectedTier != issue.expectedTier) {
            return false;
        }
        if (!Objects2.areEqual(actualUntil, issue.actualUntil)) {
            return false;
        }
        if (actualTier != issue.actualTier) {
            return false;
        }
        if (!Objects2.areEqual(detail, issue.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes fields in declaration order: each step adds the field's hash (0 for a null
        // optional field) and multiplies by 31, and detectedAt is folded in through Utils.hashLong
        // before the optional end times and tiers are added.
        int result = userId.hashCode() * 31;
        String nickname = this.nickname;
        int withDetectedAt = Utils.hashLong((result + (nickname == null ? 0 : nickname.hashCode())) * 31, 31, detectedAt);
        Long expectedUntil = this.expectedUntil;
        int withExpectedUntil = (withDetectedAt + (expectedUntil == null ? 0 : expectedUntil.hashCode())) * 31;
        PlanTier expectedTier = this.expectedTier;
        int withExpectedTier = (withExpectedUntil + (expectedTier == null ? 0 : expectedTier.hashCode())) * 31;
        Long actualUntil = this.actualUntil;
        int withActualUntil = (withExpectedTier + (actualUntil == null ? 0 : actualUntil.hashCode())) * 31;
        PlanTier actualTier = this.actualTier;
        int withActualTier = (withActualUntil + (actualTier != null ? actualTier.hashCode() : 0)) * 31;
        return detail.hashCode() + withActualTier;
    }

    @Override
    public final String toString() {
        // The literal pieces name all eight fields in declaration order inside LedgerIssue(...),
        // each followed by its value.
        return ResourceUtils.builderOf("LedgerIssue(userId=", userId, ", nickname=", nickname, ", detectedAt=")
                .append(detectedAt).append(", expectedUntil=").append(expectedUntil)
                .append(", expectedTier=").append(expectedTier).append(", actualUntil=").append(actualUntil)
                .append(", actualTier=").append(actualTier).append(", detail=").append(detail).append(")").toString();
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared instance; Companion.serializer() returns it and the constructor's
         * missing-field check reads its descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once in the static block below and read by deserialize, serialize and
         * getDescriptor.
         */
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers in descriptor order. The nullable wrappers mark the five
            // optional elements, and the two PlanTier entries are taken from the lazy table at
            // indices 4 and 6, which creates them if needed.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    ComposeUtils2.nullable(StringSerializer.INSTANCE),
                    LongSerializer.INSTANCE,
                    ComposeUtils2.nullable(LongSerializer.INSTANCE),
                    ComposeUtils2.nullable((KSerializer) LedgerIssue.serializers[4].getValue()),
                    ComposeUtils2.nullable(LongSerializer.INSTANCE),
                    ComposeUtils2.nullable((KSerializer) LedgerIssue.serializers[6].getValue()),
                    StringSerializer.INSTANCE
            };
        }

        @Override
        public final LedgerIssue deserialize(Decoder decoder) {
            // getClass() serves as a null check: a null decoder fails with a NullPointerException
            // before any structure is opened.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            LazyValue[] serializers = LedgerIssue.serializers;
            // Locals start as null or 0, so only seen tells whether an element arrived; a
            // detectedAt of 0 still counts as missing unless bit 4 is set.
            String userId = null;
            String nickname = null;
            long detectedAt = 0L;
            Long expectedUntil = null;
            PlanTier expectedTier = null;
            Long actualUntil = null;
            PlanTier actualTier = null;
            String detail = null;
            int seen = 0;
            boolean reading = true;

            // Elements may arrive in any order and each index sets its own bit. A repeated element
            // is decoded again with the value so far passed in as the previous one, and the local
            // takes whatever that call returns.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 from decodeElementIndex means the structure has no more elements.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        userId = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // An explicit null in the input still sets the bit, so a present null and
                        // an absent nickname both leave the field null.
                        nickname = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, nickname);
                        seen |= 2;
                        break;
                    case 2:
                        detectedAt = input.decodeLongElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        expectedUntil = (Long) input.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, expectedUntil);
                        seen |= 8;
                        break;
                    case 4:
                        expectedTier = (PlanTier) input.decodeNullableSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), expectedTier);
                        seen |= 16;
                        break;
                    case 5:
                        actualUntil = (Long) input.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, actualUntil);
                        seen |= 32;
                        break;
                    case 6:
                        actualTier = (PlanTier) input.decodeNullableSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), actualTier);
                        seen |= 64;
                        break;
                    case 7:
                        detail = input.decodeStringElement(descriptor, 7);
                        seen |= 128;
                        break;
                    // An index outside 0 to 7 goes to ErrorReporter; the return null only matters
                    // if that call comes back.
                    default:
                        ErrorReporter.throwUnknownField(index);
                        return null;
                }
            }

            // The structure is closed before construction, so a missing-field failure is raised
            // only after all input has been consumed.
            input.endStructure(descriptor);
            return new LedgerIssue(seen, userId, nickname, detectedAt, expectedUntil, expectedTier, actualUntil, actualTier, detail);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of another type fails with a
            // ClassCastException in the cast.
            this.serialize(encoder, (LedgerIssue) value);
        }

        public final void serialize(Encoder encoder, LedgerIssue value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(desc);
            LazyValue[] serializers = LedgerIssue.serializers;
            String userId = value.userId;
            PlanTier actualTier = value.actualTier;
            Long actualUntil = value.actualUntil;
            PlanTier expectedTier = value.expectedTier;
            Long expectedUntil = value.expectedUntil;
            String nickname = value.nickname;
            output.encodeStringElement(desc, 0, userId);
            // A null optional element is written only when shouldEncodeElementDefault asks for
            // defaults; otherwise it is left out and the reader restores it as null. Elements 0, 2
            // and 7 are written unconditionally.
            if (output.shouldEncodeElementDefault(desc) || nickname != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, nickname);
            }

            output.encodeLongElement(desc, 2, value.detectedAt);
            if (output.shouldEncodeElementDefault(desc) || expectedUntil != null) {
                output.encodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, expectedUntil);
            }

            if (output.shouldEncodeElementDefault(desc) || expectedTier != null) {
                output.encodeNullableSerializableElement(desc, 4, (KSerializer) serializers[4].getValue(), expectedTier);
            }

            if (output.shouldEncodeElementDefault(desc) || actualUntil != null) {
                output.encodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, actualUntil);
            }

            if (output.shouldEncodeElementDefault(desc) || actualTier != null) {
                output.encodeNullableSerializableElement(desc, 6, (KSerializer) serializers[6].getValue(), actualTier);
            }

            output.encodeStringElement(desc, 7, value.detail);
            output.endStructure(desc);
        }

        static {
            // The order of these eight calls fixes the indices and seen bits used by both
            // serialize and deserialize. The second argument is false for exactly userId,
            // detectedAt and detail, the same bits the constructor's 133 mask requires. Reordering
            // or renaming here changes the element names or indices, so every switch case, bit and
            // lazy-table slot has to move with it.
            RecordDescriptor record = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.ledger.LedgerIssue", INSTANCE, 8);
            record.addElement("userId", false);
            record.addElement("nickname", true);
            record.addElement("detectedAt", false);
            record.addElement("expectedUntil", true);
            record.addElement("expectedTier", true);
            record.addElement("actualUntil", true);
            record.addElement("actualTier", true);
            record.addElement("detail", false);
            descriptor = record;
        }
    }

    public static final class Companion {
        /**
         * Entry point for callers that need this class's serializer; it always returns the same
         * $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
