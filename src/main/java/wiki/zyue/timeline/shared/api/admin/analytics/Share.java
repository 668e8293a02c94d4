/*
 * Holds a label with an int users count and an int percent, and serializes it through the nested
 * $serializer. deserialize reads the three elements by index in any order and marks each one in a
 * bit mask. It hands the mask to the constructor, which throws unless all three were seen, so
 * there are no defaults. serialize writes all three elements in index order. Element indices,
 * switch cases, mask bits and childSerializers all follow the descriptor built in the static
 * block.
 */
package wiki.zyue.timeline.shared.api.admin.analytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerialChecks;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

/**
 * 占比条目。
 */
@WithSerializer
public final class Share {
    public static final Companion Companion = new Companion();
    public final String label;
    public final int users;
    public final int percent;

    /**
     * Parameters come as mask, users, percent, label, not in field order. Bits 0, 1 and 2 stand
     * for label, users and percent. A mask of 6 lacks label, so 6 & 7 differs from 7 and
     * construction fails.
     */
    public Share(int $seen1,
                 int users,
                 int percent,
                 String label) {
        // 三个字段均必需。
        if (7 != ($seen1 & 7)) {
            // Passes the seen mask and the required mask 7 with the descriptor to report the
            // missing elements.
            SerialChecks.throwMissingFields($seen1, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.label = label;
        this.users = users;
        this.percent = percent;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof Share)) return false;
        Share that = (Share) other;
        if (! Objects2.areEqual(label, that.label)) return false;
        if (users != that.users) return false;
        // Compares every field that hashCode uses, so both must change together.
        if (percent != that.percent) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Calls label.hashCode() directly, so an instance with a null label throws here.
        return Integer.hashCode(percent) + Utils.combineHash(users, label.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        return Utils.appendAndGet(new StringBuilder("Share(label=")
            .append(label)
            .append(", users=")
            .append(users)
            .append(", percent="), percent, ")");
    }


    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The count 3 must match the addElement calls, whose order sets label to 0, users to 1
            // and percent to 2.
            RecordDescriptor $serialDesc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.analytics.Share", INSTANCE, 3);
            $serialDesc.addElement("label", false);
            $serialDesc.addElement("users", false);
            // All three elements are flagged required, matching the constructor's mask of 7.
            $serialDesc.addElement("percent", false);
            descriptor = $serialDesc;
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Share) value);
        }
        private  $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One string and two int serializers, in element index order.
            return new KSerializer<?>[]{StringSerializer.INSTANCE,IntSerializer.INSTANCE,IntSerializer.INSTANCE};
        }

        @Override
        public Share deserialize(Decoder decoder) {
            // Throws NullPointerException here for a null decoder, before the structure is opened.
            decoder.getClass();
            SerialDescriptor descriptor_ = getDescriptor();
            CompositeDecoder thisDecoder = decoder.beginStructure(descriptor_);
            int seen = 0;
            String label = null;
            int users = 0;
            // Starting values only. A required element that never arrives makes the constructor
            // throw rather than keep these values.
            int percent = 0;
            boolean loop = true;
            while (loop) {
                int position = thisDecoder.decodeElementIndex(descriptor_);
                switch (position) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        label = thisDecoder.decodeStringElement(descriptor_, 0);
                        seen |= 1;
                        break;
                    case 1:
                        users = thisDecoder.decodeIntElement(descriptor_, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // percent is read as a plain int, and the code places no limit on its
                        // range.
                        percent = thisDecoder.decodeIntElement(descriptor_, 2);
                        seen |= 4;
                        break;
                    default:
                        // Indices beyond 2 abort decoding.
                        ErrorReporter.throwUnknownIndex(position);
                        return null;
                }
            }

            thisDecoder.endStructure(descriptor_);
            // users and percent are both int, so swapping them here would still compile. They must
            // follow the constructor order.
            return new Share(seen, users, percent, label);
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Share value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor_ = getDescriptor();
            CompositeElementEncoder thisEncoder = encoder.beginStructure(descriptor_);
            String label = value.label;
            int percent = value.percent;
            // There are no optional elements, so all three are written every time.
            thisEncoder.encodeStringElement(descriptor_, 0, label);
            thisEncoder.encodeIntElement(1, value.users, descriptor_);
            thisEncoder.encodeIntElement(2, percent, descriptor_);
            thisEncoder.endStructure(descriptor_);
        }
    }

    public static final class Companion {

        public final KSerializer<Share> serializer() {
            // Returns the shared singleton on every call.
            return $serializer.INSTANCE;
        }
    }

}
