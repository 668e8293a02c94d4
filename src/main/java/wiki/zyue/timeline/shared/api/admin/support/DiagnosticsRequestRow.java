/*
 * Holds one admin-facing diagnostics request row as an immutable value and converts it to and from
 * a ten-element kotlinx.serialization structure. The nested $serializer, reached through
 * Companion.serializer(), writes the fields by element index. When decoding, it collects the
 * values together with a bitmask of the indices that arrived, then passes both to the mask-taking
 * constructor. That constructor rejects the row unless indices 0 to 4 are present, and it sets
 * each optional field that was absent to null. The static serializers array supplies the
 * serializer for the status element, and the descriptor built in the static block fixes the
 * element names, order and optionality that both directions rely on.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BuilderUtils;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.ObjectSerializer;
import unnamed.RecordDescriptor;
import unnamed.DiagnosticsRequestStatus;
import unnamed.SerializerFactory2;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

/** 管理员：诊断请求行。 */
@WithSerializer
public final class DiagnosticsRequestRow {
    /**
     * Serialized as element 0 under the name "id", not "rowId", and toString also prints it as
     * "id=".
     */
    public final String rowId;
    /**
     * Encoded and decoded through the serializer held in serializers[1] rather than a fixed
     * singleton.
     */
    public final DiagnosticsRequestStatus status;
    public final String reason;
    /**
     * Required primitive timestamps with no null state; a row can only be built once their mask
     * bits confirm they were decoded.
     */
    public final long createdAt;
    public final long expiresAt;

    /**
     * This field and the four strings below are the optional elements 5 to 9; each is null
     * whenever its element was absent from the input.
     */
    public final Long respondedAt;

    public final String feedbackNumber;
    public final String bundleId;
    public final String bundleNumber;
    public final String adminName;

    /**
     * Entry point that callers use to obtain the shared serializer instance.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * Initialized before the static block that passes INSTANCE into the descriptor, because
         * Java runs static initializers in textual order.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The two getClass() calls throw NullPointerException for a null encoder or row before
         * anything is written, and elements are written with the same indices the descriptor
         * assigns.
         */
        public final void serialize(final Encoder encoder, final DiagnosticsRequestRow diagnosticsRequestRow) {
            encoder.getClass();
            diagnosticsRequestRow.getClass();
            final SerialDescriptor serialDescriptor = descriptor;
            final CompositeElementEncoder composite = encoder.beginStructure(serialDescriptor);
            final LazyValue[] serializers = DiagnosticsRequestRow.serializers;
            final String rowId = diagnosticsRequestRow.rowId;
            final String adminName = diagnosticsRequestRow.adminName;
            final String bundleNumber = diagnosticsRequestRow.bundleNumber;
            final String bundleId = diagnosticsRequestRow.bundleId;
            final String feedbackNumber = diagnosticsRequestRow.feedbackNumber;
            final Long respondedAt = diagnosticsRequestRow.respondedAt;
            // Elements 0 to 4 are required, so they are written unconditionally.
            composite.encodeStringElement(serialDescriptor, 0, rowId);
            // Uses the same lazily held serializer that deserialize and childSerializers use for
            // index 1.
            composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), diagnosticsRequestRow.status);
            composite.encodeStringElement(serialDescriptor, 2, diagnosticsRequestRow.reason);
            composite.encodeLongElement(serialDescriptor, 3, diagnosticsRequestRow.createdAt);
            composite.encodeLongElement(serialDescriptor, 4, diagnosticsRequestRow.expiresAt);
            // An optional element is skipped when it is null and the encoder does not ask for
            // defaults; for example, a null respondedAt then leaves element 5 out, and decoding
            // leaves bit 0x20 clear so the constructor restores null.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || respondedAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, respondedAt);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || feedbackNumber != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, feedbackNumber);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || bundleId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, bundleId);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || bundleNumber != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, bundleNumber);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || adminName != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, adminName);
            }
            // Closes the structure opened by beginStructure; the encoder expects each begin to be
            // paired with an end.
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final DiagnosticsRequestRow deserialize(final Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor serialDescriptor = descriptor;
            final CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            final LazyValue[] serializers = DiagnosticsRequestRow.serializers;
            boolean decoding = true;
            // Bitmask of decoded elements: bit 0x1 is index 0 and bit 0x200 is index 9.
            int seen = 0;
            String id = null;
            DiagnosticsRequestStatus status = null;
            String reason = null;
            // Placeholder zeros are never used for a row on their own, because the constructor
            // rejects a missing createdAt or expiresAt through the mask.
            long createdAt = 0L;
            long expiresAt = 0L;
            Long respondedAt = null;
            String feedbackNumber = null;
            String bundleId = null;
            String bundleNumber = null;
            String adminName = null;
            while (decoding) {
                // The value -1 signals that no more elements remain, which ends the loop.
                final int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1: {
                        decoding = false;
                        continue;
                    }
                    case 0: {
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x1;
                        continue;
                    }
                    case 1: {
                        // The current local is passed as the previous value, so if the same index
                        // appears twice, the second decode receives the first result.
                        status = (DiagnosticsRequestStatus) composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), status);
                        seen |= 0x2;
                        continue;
                    }
                    case 2: {
                        reason = composite.decodeStringElement(serialDescriptor, 2);
                        seen |= 0x4;
                        continue;
                    }
                    case 3: {
                        createdAt = composite.decodeLongElement(serialDescriptor, 3);
                        seen |= 0x8;
                        continue;
                    }
                    case 4: {
                        expiresAt = composite.decodeLongElement(serialDescriptor, 4);
                        seen |= 0x10;
                        continue;
                    }
                    case 5: {
                        respondedAt = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, respondedAt);
                        seen |= 0x20;
                        continue;
                    }
                    case 6: {
                        feedbackNumber = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, feedbackNumber);
                        seen |= 0x40;
                        continue;
                    }
                    case 7: {
                        bundleId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, bundleId);
                        seen |= 0x80;
                        continue;
                    }
                    case 8: {
                        bundleNumber = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, bundleNumber);
                        seen |= 0x100;
                        continue;
                    }
                    case 9: {
                        adminName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, adminName);
                        seen |= 0x200;
                        continue;
                    }
                    // Any index outside 0 to 9 is reported, and null is returned without closing
                    // the structure or building a row.
                    default: {
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                    }
                }
            }
            composite.endStructure(serialDescriptor);
            // Example: input with all five required fields plus adminName gives seen = 0x1F |
            // 0x200 = 0x21F, so the constructor keeps adminName and nulls the other four optional
            // fields.
            return new DiagnosticsRequestRow(seen, id, status, reason, createdAt, expiresAt, respondedAt, feedbackNumber, bundleId, bundleNumber, adminName);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            final LazyValue[] serializers = DiagnosticsRequestRow.serializers;
            return new KSerializer[] {
                    StringSerializer.INSTANCE,
                    (KSerializer) serializers[1].getValue(),
                    StringSerializer.INSTANCE,
                    LongSerializer.INSTANCE,
                    LongSerializer.INSTANCE,
                    ComposeUtils2.makeNullable(LongSerializer.INSTANCE),
                    ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
                    ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
                    ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
                    ComposeUtils2.makeNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public void serialize(Encoder encoder, Object seen) {
            serialize(encoder, (DiagnosticsRequestRow) seen);
        }

        static {
            // Declares ten elements in index order; the boolean marks elements 5 to 9 as optional,
            // and these names are the wire names, so "id" here maps to rowId.
            final RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.DiagnosticsRequestRow", INSTANCE, 10);
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("status", false);
            recordDescriptor.addElement("reason", false);
            recordDescriptor.addElement("createdAt", false);
            recordDescriptor.addElement("expiresAt", false);
            recordDescriptor.addElement("respondedAt", true);
            recordDescriptor.addElement("feedbackNumber", true);
            recordDescriptor.addElement("bundleId", true);
            recordDescriptor.addElement("bundleNumber", true);
            recordDescriptor.addElement("adminName", true);
            descriptor = recordDescriptor;
        }
    }

    /**
     * Slots line up with element indices; only index 1 (status) holds a lazily built serializer,
     * while the other elements use fixed singletons directly and leave their slot null.
     */
    public static final LazyValue[] serializers = new LazyValue[]{
            null,
            StateFactory.lazy(LazyMode.PUBLICATION, new SerializerFactory2(5)),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
    };

    /**
     * The constructor used by deserialize: seen records which elements were decoded, and the value
     * arguments for unset bits are ignored.
     */
    public DiagnosticsRequestRow(int seen, String id, DiagnosticsRequestStatus status, String reason, long createdAt, long expiresAt, Long respondedAt, String feedbackNumber, String bundleId, String bundleNumber, String adminName) {
        // 0x1F covers bits 0 to 4, the required elements; for example, a seen of 0x17 lacks 0x8
        // (createdAt) and fails the check.
        if ((0x1F & seen) != 0x1F) {
            StateFactory.throwMissingField(seen, 31, $serializer.INSTANCE.getDescriptor());
            // If throwMissingField returns instead of throwing, throw null raises a
            // NullPointerException, so construction never continues with missing required fields.
            throw null;
        }
        this.rowId = id;
        this.status = status;
        this.reason = reason;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        // A clear bit forces null even if a non-null argument was passed, so absence in the input
        // always yields null.
        if ((seen & 0x20) == 0) {
            this.respondedAt = null;
        }
        else {
            this.respondedAt = respondedAt;
        }
        if ((seen & 0x40) == 0) {
            this.feedbackNumber = null;
        }
        else {
            this.feedbackNumber = feedbackNumber;
        }
        if ((seen & 0x80) == 0) {
            this.bundleId = null;
        }
        else {
            this.bundleId = bundleId;
        }
        if ((seen & 0x100) == 0) {
            this.bundleNumber = null;
        }
        else {
            this.bundleNumber = bundleNumber;
        }
        if ((seen & 0x200) == 0) {
            this.adminName = null;
        }
        else {
            this.adminName = adminName;
        }
    }
    /**
     * Compares every field: the primitive timestamps with !=, status by reference, and all others
     * through Objects2.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DiagnosticsRequestRow)) return false;
        DiagnosticsRequestRow diagnosticsRequestRow = (DiagnosticsRequestRow) other;
        if (!Objects2.areEqual(rowId, diagnosticsRequestRow.rowId)) return false;
        if (status != diagnosticsRequestRow.status) return false;
        if (!Objects2.areEqual(reason, diagnosticsRequestRow.reason)) return false;
        if (createdAt != diagnosticsRequestRow.createdAt) return false;
        if (expiresAt != diagnosticsRequestRow.expiresAt) return false;
        if (!Objects2.areEqual(respondedAt, diagnosticsRequestRow.respondedAt)) return false;
        if (!Objects2.areEqual(feedbackNumber, diagnosticsRequestRow.feedbackNumber)) return false;
        if (!Objects2.areEqual(bundleId, diagnosticsRequestRow.bundleId)) return false;
        if (!Objects2.areEqual(bundleNumber, diagnosticsRequestRow.bundleNumber)) return false;
        if (!Objects2.areEqual(adminName, diagnosticsRequestRow.adminName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Required rowId and status are dereferenced directly, while each nullable field adds 0
        // when null; the running value is multiplied by 31 between fields, over the same fields
        // equals compares.
        int result = rowId.hashCode() * 31;
        result = Utils.combineLongHash(Utils.combineLongHash(Utils.combineStringHash((status.hashCode() + result) * 31, 31, reason), 31, createdAt), 31, expiresAt);
        result = (result + (respondedAt == null ? 0 : respondedAt.hashCode())) * 31;
        result = (result + (feedbackNumber == null ? 0 : feedbackNumber.hashCode())) * 31;
        result = (result + (bundleId == null ? 0 : bundleId.hashCode())) * 31;
        result = (result + (bundleNumber == null ? 0 : bundleNumber.hashCode())) * 31;
        return result + (adminName == null ? 0 : adminName.hashCode());
    }

    @Override
    public String toString() {
        // Produces DiagnosticsRequestRow(id=..., status=..., ...) with fields in declaration
        // order, partly built through the BuilderUtils and Utils helpers.
        StringBuilder result = new StringBuilder();
        result.append("DiagnosticsRequestRow(id=");
        result.append(rowId);
        result.append(", status=");
        result.append(status);
        result.append(", reason=");
        BuilderUtils.appendFieldPair(result, createdAt, reason, ", createdAt=");
        Utils.appendParts(result, ", expiresAt=", expiresAt, ", respondedAt=");
        result.append(respondedAt);
        result.append(", feedbackNumber=");
        result.append(feedbackNumber);
        result.append(", bundleId=");
        BuilderUtils.appendFields(result, bundleId, ", bundleNumber=", bundleNumber, ", adminName=");
        return BuilderUtils.appendAndFinish(result, adminName, ")");
    }
}
