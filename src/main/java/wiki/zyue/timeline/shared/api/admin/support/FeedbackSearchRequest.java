/*
 * Wraps a single search query for feedback, serialized under the element name q, and defaults it
 * to an empty string when absent. The serializer reads the one element and sets the seen1 mask,
 * and the constructor keeps the decoded query or falls back to "". Writing omits an empty query
 * unless defaults are requested, and the reader then restores it as "", so the value survives a
 * round trip.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ClassSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class FeedbackSearchRequest {
    public static final Companion Companion = new Companion();
    public final String query;

    /**
     * Bit 1 of seen1 marks q as present. With bit 1 clear the query argument is ignored, so seen1
     * = 0 yields "" even if a value is passed.
     */
    public FeedbackSearchRequest(final int seen1, final String query) {
        this.query = (seen1 & 1) == 0 ? "" : query;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeedbackSearchRequest)) {
            return false;
        } else {
            final FeedbackSearchRequest that = (FeedbackSearchRequest) other;
            // The single string field decides equality, and hashCode below uses the same field, so
            // the two stay consistent.
            return Objects2.areEqual(this.query, that.query);
        }
    }

    @Override
    public final int hashCode() {
        // query is dereferenced directly, so it must be non-null.
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the wire name q rather than the field name query.
        return "FeedbackSearchRequest(q=" + this.query + ")";
    }

    @SerializerMarker
    public static final class $serializer implements ClassSerializer {
        public static final $serializer INSTANCE = new $serializer();

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            serialize(encoder, (FeedbackSearchRequest) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final FeedbackSearchRequest deserialize(final Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor desc = this.getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            String query = null;
            int seen1 = 0;

            while (reading) {
                final int index = input.decodeElementIndex(desc);
                switch (index) {
                    case 0:
                        query = input.decodeStringElement(desc, 0);
                        // Assigning 1 outright is enough here, because q is the only element and 1
                        // is its only bit.
                        seen1 = 1;
                        break;
                    case -1:
                        reading = false;
                        break;
                    default:
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }

            // Missing q is not an error; the constructor supplies "" when the bit stays clear.
            input.endStructure(desc);
            return new FeedbackSearchRequest(seen1, query);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(final Encoder encoder, final FeedbackSearchRequest value) {
            encoder.getClass();
            value.getClass();
            final SerialDescriptor desc = this.getDescriptor();
            final CompositeElementEncoder output = encoder.beginStructure(desc);
            final String query = value.query;
            // An empty query is left out unless defaults are requested. The reader then gets bit 1
            // clear and restores "", so the round trip keeps the value.
            if (output.shouldEncodeElementDefault(desc) || !Objects2.areEqual(query, "")) {
                output.encodeStringElement(desc, 0, query);
            }

            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        private static final SerialDescriptor descriptor;

        static {
            final RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.FeedbackSearchRequest", INSTANCE, 1);
            // The element is named q, which differs from the Java field name. It is flagged true
            // because the constructor defaults it.
            recordDescriptor.addElement("q", true);
            descriptor = recordDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
