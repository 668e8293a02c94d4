/*
 * Holds an admin-facing summary of one diagnostics bundle as an immutable value and converts it to
 * and from a nine-element kotlinx.serialization structure. Companion.serializer() returns the
 * nested $serializer, which writes fields by element index and, on decode, gathers values plus a
 * bitmask of the indices seen before calling the mask-taking constructor. That constructor
 * requires indices 0 to 4 and turns every optional element that did not arrive into null. The
 * source element's serializer comes from the static serializers array, and the nested summary uses
 * the serializer of DiagnosticsSummary.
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
import unnamed.SerializerFactory2;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.DiagnosticsSource;
import unnamed.Utils;
import unnamed.WithSerializer;

import wiki.zyue.timeline.shared.model.support.DiagnosticsSummary;

/** 管理员：诊断包摘要。 */
@WithSerializer
public final class DiagnosticsSummaryView {
    /**
     * Required elements 0 to 4 run from bundleId through userId; source is the only one encoded
     * through the lazily held serializer at index 2.
     */
    public final String bundleId;
    public final String number;
    public final DiagnosticsSource source;
    public final long createdAt;
    public final String userId;
    /**
     * This field and the three below are the optional elements 5 to 8, set to null whenever absent
     * from the input.
     */
    public final String feedbackId;
    public final String feedbackNumber;
    public final Long size;
    /**
     * A nested object encoded with DiagnosticsSummary's own serializer rather than one from the
     * serializers array.
     */
    public final DiagnosticsSummary summary;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        private static final SerialDescriptor descriptor;
        /**
         * Declared before the static block, so INSTANCE already exists when it is handed to the
         * descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();

        static {
            // Declares nine elements in index order, with elements 5 to 8 flagged optional; the
            // names are the wire names.
            final RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.DiagnosticsSummaryView", INSTANCE, 9);
            recordDescriptor.addElement("bundleId", false);
            recordDescriptor.addElement("number", false);
            recordDescriptor.addElement("source", false);
            recordDescriptor.addElement("createdAt", false);
            recordDescriptor.addElement("userId", false);
            recordDescriptor.addElement("feedbackId", true);
            recordDescriptor.addElement("feedbackNumber", true);
            recordDescriptor.addElement("size", true);
            recordDescriptor.addElement("summary", true);
            descriptor = recordDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge that casts and delegates; an argument of the wrong type fails with
            // ClassCastException.
            serialize(encoder, (DiagnosticsSummaryView) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        /**
         * getClass() throws NullPointerException for a null encoder or view before anything is
         * written, and elements go out under the indices the descriptor assigns.
         */
        public final void serialize(final Encoder encoder, final DiagnosticsSummaryView diagnosticsSummaryView) {
            encoder.getClass();
            diagnosticsSummaryView.getClass();
            final SerialDescriptor serialDescriptor = descriptor;
            final CompositeElementEncoder composite = encoder.beginStructure(serialDescriptor);
            final LazyValue[] serializers = DiagnosticsSummaryView.serializers;
            final String bundleId = diagnosticsSummaryView.bundleId;
            final DiagnosticsSummary summary = diagnosticsSummaryView.summary;
            final Long size = diagnosticsSummaryView.size;
            final String feedbackNumber = diagnosticsSummaryView.feedbackNumber;
            final String feedbackId = diagnosticsSummaryView.feedbackId;
            // Elements 0 to 4 are always written because the descriptor marks them required.
            composite.encodeStringElement(serialDescriptor, 0, bundleId);
            composite.encodeStringElement(serialDescriptor, 1, diagnosticsSummaryView.number);
            // Uses the same serializers[2] entry that deserialize and childSerializers use for the
            // source element.
            composite.encodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), diagnosticsSummaryView.source);
            composite.encodeLongElement(serialDescriptor, 3, diagnosticsSummaryView.createdAt);
            composite.encodeStringElement(serialDescriptor, 4, diagnosticsSummaryView.userId);
            // An optional element is omitted when null unless the encoder asks for defaults; for
            // example, a view with no feedbackId writes no element 5, and decoding leaves bit 0x20
            // clear so the field comes back null.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || feedbackId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, feedbackId);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || feedbackNumber != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, feedbackNumber);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || size != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, size);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || summary != null) {
                // The summary is written with DiagnosticsSummary.$serializer, so its nested layout
                // comes from that class.
                composite.encodeNullableSerializableElement(serialDescriptor, 8, DiagnosticsSummary.$serializer.INSTANCE, summary);
            }
            // Closes the structure opened by beginStructure.
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final DiagnosticsSummaryView deserialize(final Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor serialDescriptor = descriptor;
            final CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            final LazyValue[] serializers = DiagnosticsSummaryView.serializers;
            boolean decoding = true;
            // Bitmask of decoded elements, from bit 0x1 for bundleId to bit 0x100 for summary.
            int seen = 0;
            long createdAt = 0L;
            String bundleId = null;
            String number = null;
            DiagnosticsSource summarySource = null;
            String userId = null;
            String feedbackId = null;
            String feedbackNumber = null;
            Long size = null;
            DiagnosticsSummary summary = null;
            while (decoding) {
                final int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1: {
                        decoding = false;
                        continue;
                    }
                    case 0: {
                        bundleId = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x1;
                        continue;
                    }
                    case 1: {
                        number = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 0x2;
                        continue;
                    }
                    case 2: {
                        // The current local is passed as the previous value, so a repeated source
                        // element is decoded with the earlier result available.
                        summarySource = (DiagnosticsSource) composite.decodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), summarySource);
                        seen |= 0x4;
                        continue;
                    }
                    case 3: {
                        createdAt = composite.decodeLongElement(serialDescriptor, 3);
                        seen |= 0x8;
                        continue;
                    }
                    case 4: {
                        userId = composite.decodeStringElement(serialDescriptor, 4);
                        seen |= 0x10;
                        continue;
                    }
                    case 5: {
                        feedbackId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, feedbackId);
                        seen |= 0x20;
                        continue;
                    }
                    case 6: {
                        feedbackNumber = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, feedbackNumber);
                        seen |= 0x40;
                        continue;
                    }
                    case 7: {
                        size = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, size);
                        seen |= 0x80;
                        continue;
                    }
                    case 8: {
                        // The previously decoded summary, if any, is handed to the nested
                        // serializer as the previous value.
                        summary = (DiagnosticsSummary) composite.decodeNullableSerializableElement(serialDescriptor, 8, DiagnosticsSummary.$serializer.INSTANCE, summary);
                        seen |= 0x100;
                        continue;
                    }
                    // An index outside 0 to 8 is reported, and null is returned without closing
                    // the structure.
                    default: {
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                    }
                }
            }
            composite.endStructure(serialDescriptor);
            // Example: a payload with the five required fields and size gives seen = 0x1F | 0x80 =
            // 0x9F, so size is kept and feedbackId, feedbackNumber and summary become null.
            return new DiagnosticsSummaryView(seen, bundleId, number, summarySource, createdAt, userId, feedbackId, feedbackNumber, size, summary);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public KSerializer[] childSerializers() {
            final LazyValue[] serializers = DiagnosticsSummaryView.serializers;
            return new KSerializer[] {
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    (KSerializer) serializers[2].getValue(),
                    LongSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
                    ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
                    ComposeUtils2.makeNullable(LongSerializer.INSTANCE),
                    ComposeUtils2.makeNullable(DiagnosticsSummary.$serializer.INSTANCE)
            };
        }
    }

    /**
     * Slots are aligned with element indices; only index 2 (source) holds a lazily built
     * serializer, while the other slots are null because those elements use fixed singletons.
     */
    public static final LazyValue[] serializers = new LazyValue[]{
                null,
                null,
                StateFactory.lazy(LazyMode.PUBLICATION, new SerializerFactory2(11)),
                null,
                null,
                null,
                null,
                null,
                null
            };

    /**
     * The constructor used by deserialize; value arguments whose mask bit is clear are ignored.
     */
    public DiagnosticsSummaryView(int seen, String bundleId, String number, DiagnosticsSource source, long createdAt, String userId, String feedbackId, String feedbackNumber, Long size, DiagnosticsSummary summary) {
        // 31 is 0x1F, bits 0 to 4; for example, a seen of 0x0F lacks 0x10 (userId), so
        // construction fails.
        if ((31 & seen) != 31) {
            StateFactory.throwMissingField(seen, 31, $serializer.INSTANCE.getDescriptor());
            // If throwMissingField returns, throw null raises a NullPointerException, so no view
            // is built without its required fields.
            throw null;
        }
        this.bundleId = bundleId;
        this.number = number;
        this.source = source;
        this.createdAt = createdAt;
        this.userId = userId;
        // A clear bit yields null whatever argument was passed, so a missing optional element
        // always reads back as null.
        if ((seen & 0x20) == 0) {
            this.feedbackId = null;
        }
        else {
            this.feedbackId = feedbackId;
        }
        if ((seen & 0x40) == 0) {
            this.feedbackNumber = null;
        }
        else {
            this.feedbackNumber = feedbackNumber;
        }
        if ((seen & 0x80) == 0) {
            this.size = null;
        }
        else {
            this.size = size;
        }
        if ((seen & 0x100) == 0) {
            this.summary = null;
        }
        else {
            this.summary = summary;
        }
    }

    /**
     * Compares every field: createdAt with !=, source by reference, and the rest through
     * Objects2.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DiagnosticsSummaryView)) return false;
        DiagnosticsSummaryView diagnosticsSummaryView = (DiagnosticsSummaryView) other;
        if (!Objects2.areEqual(bundleId, diagnosticsSummaryView.bundleId)) return false;
        if (!Objects2.areEqual(number, diagnosticsSummaryView.number)) return false;
        if (source != diagnosticsSummaryView.source) return false;
        if (createdAt != diagnosticsSummaryView.createdAt) return false;
        if (!Objects2.areEqual(userId, diagnosticsSummaryView.userId)) return false;
        if (!Objects2.areEqual(feedbackId, diagnosticsSummaryView.feedbackId)) return false;
        if (!Objects2.areEqual(feedbackNumber, diagnosticsSummaryView.feedbackNumber)) return false;
        if (!Objects2.areEqual(size, diagnosticsSummaryView.size)) return false;
        if (!Objects2.areEqual(summary, diagnosticsSummaryView.summary)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The required fields are dereferenced directly, while each nullable field contributes 0
        // when null; the value is multiplied by 31 between fields, covering the same fields as
        // equals.
        int result = Utils.combineStringHash(bundleId.hashCode() * 31, 31, number);
        result = Utils.combineStringHash(Utils.combineLongHash((source.hashCode() + result) * 31, 31, createdAt), 31, userId);
        result = (result + (feedbackId == null ? 0 : feedbackId.hashCode())) * 31;
        result = (result + (feedbackNumber == null ? 0 : feedbackNumber.hashCode())) * 31;
        result = (result + (size == null ? 0 : size.hashCode())) * 31;
        return result + (summary == null ? 0 : summary.hashCode());
    }

    @Override
    public String toString() {
        // Produces DiagnosticsSummaryView(bundleId=..., number=..., ...) with every field in
        // declaration order.
        final StringBuilder result = BuilderUtils.startBuilder("DiagnosticsSummaryView(bundleId=", bundleId, ", number=", number, ", source=");
        result.append(source);
        result.append(", createdAt=");
        result.append(createdAt);
        BuilderUtils.appendFields(result, ", userId=", userId, ", feedbackId=", feedbackId);
        result.append(", feedbackNumber=");
        result.append(feedbackNumber);
        result.append(", size=");
        result.append(size);
        result.append(", summary=");
        result.append(summary);
        result.append(")");
        return result.toString();
    }
}
