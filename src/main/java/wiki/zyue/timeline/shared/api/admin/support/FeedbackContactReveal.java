/*
 * Pairs a feedbackId with a contact string and maps the pair to and from a two-element
 * kotlinx.serialization structure. deserialize sets bit 0 or bit 1 as each element arrives, and
 * the constructor requires both bits, so a record missing either field is never constructed.
 * serialize writes both elements in index order every time; with no optional fields, there is no
 * path that skips defaults.
 */
package wiki.zyue.timeline.shared.api.admin.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.DataClassHelpers;
import unnamed.ErrorReporter;
import unnamed.GeneratedMarker;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.RuntimeSupport;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;

@SerializerMarker
public final class FeedbackContactReveal {
    public static final Companion Companion = new Companion();
    public final String feedbackId;
    public final String contact;

    /**
     * seen carries the element bitmask built by deserialize. Example: seen = 3 succeeds; seen = 1
     * gives 1 & 3 = 1, so a missing contact fails.
     */
    public FeedbackContactReveal(final int seen, final String feedbackId, final String contact) {
        // Both fields are required; fail when either was missing.
        if (3 != (seen & 3)) {
            RuntimeSupport.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // throw null keeps construction from continuing if the reporting call returns.
            throw null;
        }
        this.feedbackId = feedbackId;
        this.contact = contact;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedbackContactReveal)) return false;
        if (!Objects2.areEqual(this.feedbackId, ((FeedbackContactReveal) o).feedbackId)) return false;
        if (!Objects2.areEqual(this.contact, ((FeedbackContactReveal) o).contact)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so they must be non-null; feedbackId is weighted by 31
        // before contact is added. For example, hashes 2 and 5 give 2 * 31 + 5 = 67.
        return this.contact.hashCode() + this.feedbackId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return DataClassHelpers.concat("FeedbackContactReveal(feedbackId=", this.feedbackId, ", contact=", this.contact, ")");
    }

    @GeneratedMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element names and their order fix indices 0 and 1, which the bitmask,
            // childSerializers and serialize all use; neither element is optional.
            final RecordDescriptor generated = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.support.FeedbackContactReveal", INSTANCE, 2);
            generated.addElement("feedbackId", false);
            generated.addElement("contact", false);
            descriptor = generated;
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            serialize(encoder, (FeedbackContactReveal) o);
        }

        private $serializer() {}

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The same StringSerializer singleton serves both elements, in index order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final FeedbackContactReveal deserialize(final Decoder decoder) {
            final SerialDescriptor descriptor = FeedbackContactReveal.$serializer.descriptor;
            final CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            // bits starts at 0, so any element that is never read leaves its bit clear for the
            // constructor check.
            int bits = 0;
            String feedbackId = null;
            String contact = null;
            while (reading) {
                final int decodeElementIndex = composite.decodeElementIndex(descriptor);
                // -1 ends the element loop; arrival order does not matter, since each index is
                // handled separately.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    feedbackId = composite.decodeStringElement(descriptor, 0);
                    bits |= 0x1;
                } else if (decodeElementIndex == 1) {
                    contact = composite.decodeStringElement(descriptor, 1);
                    bits |= 0x2;
                } else {
                    // Indices other than 0 and 1 are reported, and the method returns without a
                    // reveal.
                    ErrorReporter.reportUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
            // Closes the structure before building, matching the beginStructure call above.
            composite.endStructure(descriptor);
            return new FeedbackContactReveal(bits, feedbackId, contact);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(final Encoder encoder, final FeedbackContactReveal reveal) {
            final SerialDescriptor descriptor = FeedbackContactReveal.$serializer.descriptor;
            final CompositeElementEncoder composite = encoder.beginStructure(descriptor);

            // Both strings are written unconditionally, so deserializing this output always sets
            // both bits.
            composite.encodeStringElement(descriptor, 0, reveal.feedbackId);
            composite.encodeStringElement(descriptor, 1, reveal.contact);
            composite.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
