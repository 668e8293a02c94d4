/*
 * Pairs an upload id with a DiagnosticsSummary as an immutable value, and reads and writes it
 * through the nested $serializer. deserialize collects both elements and marks each one in a
 * two-bit mask. The mask-taking constructor rejects the input unless both bits are set, while
 * serialize always writes both, uploadId first.
 */
package wiki.zyue.timeline.shared.api.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializableClass;
import unnamed.SerializationSupport;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;

import wiki.zyue.timeline.shared.model.support.DiagnosticsSummary;

@SerializableClass
public final class FeedbackDiagnostics {
    public static final Companion Companion = new Companion();
    public final String uploadId;
    public final DiagnosticsSummary summary;

    /**
     * Stores both arguments with no checks. hashCode calls methods on each of them, so neither may
     * be null there.
     */
    public FeedbackDiagnostics(String uploadId, DiagnosticsSummary summary) {
        super();
        this.uploadId = uploadId;
        this.summary = summary;
    }

    /** Used by the serializer; {@code seen} has a bit for each decoded element, both are required. */
    public FeedbackDiagnostics(int seen, String uploadId, DiagnosticsSummary summary) {
        super();
        // 3 covers bits 0 and 1. Example: input carrying only uploadId leaves seen = 1, and 1 & 3
        // = 1, so the missing-field error is raised.
        if (3 != (seen & 3)) {
            SerializationSupport.throwMissingFieldException(seen, 3, FeedbackDiagnostics.$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.uploadId = uploadId;
            this.summary = summary;
        }
    }

    public String toString() {
        return "FeedbackDiagnostics(uploadId=" + this.uploadId + ", summary=" + this.summary + ")";
    }

    /**
     * Folds uploadId and then summary with the 31 multiplier, over the same two fields equals
     * compares.
     */
    public int hashCode() {
        int result = this.uploadId.hashCode();
        result = result * 31 + this.summary.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeedbackDiagnostics)) {
            return false;
        } else {
            FeedbackDiagnostics diagnostics = (FeedbackDiagnostics) other;
            if (!Objects2.areEqual(this.uploadId, diagnostics.uploadId)) {
                return false;
            } else {
                return Objects2.areEqual(this.summary, diagnostics.summary);
            }
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Both elements are registered as required (false), matching the mask 3 checked in the
            // constructor; their order sets indices 0 and 1.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.support.FeedbackDiagnostics", INSTANCE, 2);
            recordDescriptor.addElement("uploadId", false);
            recordDescriptor.addElement("summary", false);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FeedbackDiagnostics) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 uses the string serializer and index 1 uses DiagnosticsSummary's own
            // serializer instance, the same ones deserialize and serialize pass.
            return new KSerializer[]{StringSerializer.INSTANCE, DiagnosticsSummary.$serializer.INSTANCE};
        }

        @Override
        public final FeedbackDiagnostics deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean reading = true;
            int seen = 0;
            String uploadId = null;
            DiagnosticsSummary summary = null;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                // The nested checks act as a switch: -1 stops reading, 0 reads uploadId, 1 reads
                // summary, and any other index raises the unknown-field error. A repeated index
                // overwrites the earlier value.
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            summary = (DiagnosticsSummary) input.decodeSerializableElement(descriptor, 1,
                                    DiagnosticsSummary.$serializer.INSTANCE, summary);
                            seen |= 2;
                            continue;
                        }
                        ErrorReporter.throwUnknownField(index);
                        return null;
                    }
                    uploadId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = false;
            }
            input.endStructure(descriptor);
            // Missing elements are not detected in the loop; the constructor catches them through
            // seen.
            return new FeedbackDiagnostics(seen, uploadId, summary);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, FeedbackDiagnostics diagnostics) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, diagnostics.uploadId);
            output.encodeSerializableElement(descriptor, 1, DiagnosticsSummary.$serializer.INSTANCE, diagnostics.summary);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the same INSTANCE as $serializer, as an instance method of the shared Companion.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
