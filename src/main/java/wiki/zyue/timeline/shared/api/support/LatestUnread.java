/*
 * Names the latest unread feedback item by its id and number, with a serializer that requires
 * both. Decoding reads the two string elements in any order and marks each in a seen mask. It
 * passes the mask to the serializer constructor, which rejects input lacking either element.
 * Encoding always writes both.
 */
package wiki.zyue.timeline.shared.api.support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * Serializable LatestUnread. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x3.
 */
@WithSerializer
public final class LatestUnread {
    public static final Companion Companion = new Companion();
    public final String feedbackId;
    public final String number;

    public LatestUnread(String feedbackId, String number) {
        this.feedbackId = feedbackId;
        this.number = number;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public LatestUnread(int seen, String feedbackId, String number) {
        // Mask 3 covers bit 0 for feedbackId and bit 1 for number. Example: input with only
        // feedbackId gives seen 1, and 1 & 3 is 1, which is not 3, so throwMissingFields reports
        // number as missing.
        if (3 != (seen & 3)) {
            MissingFields.throwMissingFields(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Both elements are required and have no defaults, so they are assigned as decoded.
        this.feedbackId = feedbackId;
        this.number = number;
    }

    @Override
    public final String toString() {
        return "LatestUnread(" + "feedbackId=" + this.feedbackId + ", number=" + this.number + ")";
    }

    @Override
    public final int hashCode() {
        // Combines both fields with multiplier 31, matching the fields equals compares.
        int result = java.util.Objects.hashCode(this.feedbackId);
        result = result * 31 + java.util.Objects.hashCode(this.number);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LatestUnread)) {
            return false;
        }
        LatestUnread other = (LatestUnread) object;
        return Objects2.areEqual(this.feedbackId, other.feedbackId)
                && Objects2.areEqual(this.number, other.number);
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

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 is feedbackId and index 1 is number; this order must match the descriptor
            // and the deserialize switch.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final LatestUnread deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            int seen = 0;
            String feedbackId = null;
            String number = null;
            while (true) {
                // The loop runs until -1; a repeated element overwrites the earlier value, and the
                // seen bit stays set.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        composite.endStructure(serialDescriptor);
                        return new LatestUnread(seen, feedbackId, number);
                    case 0:
                        feedbackId = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        number = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 0x2;
                        break;
                    default:
                        // Any index past 1 is reported, and the null return is reached only if the
                        // reporter returns.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            LatestUnread value = (LatestUnread) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // Both elements are written every time because neither has a default to omit.
            composite.encodeStringElement(serialDescriptor, 0, value.feedbackId);
            composite.encodeStringElement(serialDescriptor, 1, value.number);
            composite.endStructure(serialDescriptor);
        }

        static {
            INSTANCE = new $serializer();
            // Two elements, each marked required with false, which matches the mask of 3 checked
            // in the constructor.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.support.LatestUnread", INSTANCE, 2);
            recordDescriptor.addElement("feedbackId", false);
            recordDescriptor.addElement("number", false);
            descriptor = recordDescriptor;
        }
    }
}
