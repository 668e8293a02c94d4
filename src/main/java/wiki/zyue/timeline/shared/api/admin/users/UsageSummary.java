/*
 * Holds a set of usage counts (timelines, moments, images, videos, three byte totals, share links
 * and API keys) and converts them to and from a structured format through the nested $serializer
 * singleton. Serializing writes eleven elements in a fixed index order. Deserializing reads
 * elements in whatever order the decoder yields, records each index as a bit in seenFields and
 * passes that mask to the constructor. The constructor rejects the record unless every element
 * except timelineLimit was seen. Each element's index, its bit 1 << index, the descriptor's
 * addElement order and the childSerializers array must stay aligned, and Companion.serializer
 * hands out the same singleton.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class UsageSummary {
    public static final Companion Companion = new Companion();
    public final int timelines;

    /**
     * Nullable, and the only optional element: it is null whenever the decoded input leaves it
     * out.
     */
    public final Integer timelineLimit;
    public final int moments;
    public final int images;
    public final int videos;
    public final long imageBytes;
    public final long videoBytes;
    public final long trashBytes;
    public final int shareLinksActive;
    public final int shareLinksDisabled;
    public final int apiKeys;

    // Used by the serializer; each bit of seenFields marks the element with that index as present.
    public UsageSummary(final int seenFields, final int timelines,
                        final Integer timelineLimit, final int moments,
                        final int images, final int videos, final long imageBytes,
                        final long videoBytes, final long trashBytes,
                        final int shareLinksActive, final int shareLinksDisabled,
                        final int apiKeys) {
        // 2045 is binary 11111111101, which is bits 0 through 10 except bit 1, so every element
        // except timelineLimit is required. For example, a mask of 2045 or 2047 passes, while 2044
        // (timelines, bit 0, missing) fails.
        if (2045 != (seenFields & 2045)) {
            // Reports the absent required bits against the descriptor's element names; the throw
            // null after it ensures the constructor never completes on this path, so the final
            // fields stay unassigned.
            StateFactory.throwMissingFields(seenFields, 2045, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.timelines = timelines;
            // If bit 1 is unset, timelineLimit was never read, so the argument is ignored and the
            // field becomes null.
            if ((seenFields & 2) == 0) {
                this.timelineLimit = null;
            } else {
                this.timelineLimit = timelineLimit;
            }

            this.moments = moments;
            this.images = images;
            this.videos = videos;
            this.imageBytes = imageBytes;
            this.videoBytes = videoBytes;
            this.trashBytes = trashBytes;
            this.shareLinksActive = shareLinksActive;
            this.shareLinksDisabled = shareLinksDisabled;
            this.apiKeys = apiKeys;
        }
    }

    @Override
    public final String toString() {
        // Prints all eleven fields in declaration order; a null timelineLimit appears as the text
        // null, as StringBuilder.append does with a null object.
        StringBuilder builder = (new StringBuilder()).append("UsageSummary(timelines=").append(this.timelines).append(", timelineLimit=").append(this.timelineLimit).append(", moments=");
        builder.append(this.moments).append(", images=").append(this.images).append(", videos=")
                .append(this.videos).append(", imageBytes=").append(this.imageBytes).append(", videoBytes=")
                .append(this.videoBytes).append(", trashBytes=").append(this.trashBytes)
                .append(", shareLinksActive=").append(this.shareLinksActive).append(", shareLinksDisabled=")
                .append(this.shareLinksDisabled).append(", apiKeys=").append(this.apiKeys).append(")");
        final String result = builder.toString();
        return result;
    }

    @Override
    public final int hashCode() {
        // Folds every field that equals compares into one 31-based chain, so equal summaries hash
        // alike; a null timelineLimit contributes 0.
        int intHash = Integer.hashCode(this.timelines);
        int result = (intHash * 31 + (this.timelineLimit == null ? 0 : this.timelineLimit.hashCode())) * 31;
        intHash = Utils.combineHash(this.moments, result, 31);
        intHash = Utils.combineHash(this.images, intHash, 31);
        intHash = Utils.combineHash(this.videos, intHash, 31);
        // The three long byte totals go through the overload that takes the running value first
        // and the long field last.
        result = Utils.combineHash(intHash, 31, this.imageBytes);
        result = Utils.combineHash(result, 31, this.videoBytes);
        result = Utils.combineHash(result, 31, this.trashBytes);
        result = Utils.combineHash(this.shareLinksActive, result, 31);
        result = Utils.combineHash(this.shareLinksDisabled, result, 31);
        // The last field is added without a further multiply by 31.
        result += Integer.hashCode(this.apiKeys);
        return result;
    }

    @Override
    public final boolean equals(final Object other) {
        // The same reference is equal at once. Otherwise the other object must be a UsageSummary
        // whose eleven fields all match, with the nullable timelineLimit compared through
        // Objects2.equals and the rest compared with ==.
        if (this != other) {
            if (other instanceof UsageSummary) {
                if (this.timelines == ((UsageSummary) other).timelines && Objects2.equals(this.timelineLimit, ((UsageSummary) other).timelineLimit) && this.moments == ((UsageSummary) other).moments && this.images == ((UsageSummary) other).images && this.videos == ((UsageSummary) other).videos && this.imageBytes == ((UsageSummary) other).imageBytes && this.videoBytes == ((UsageSummary) other).videoBytes && this.trashBytes == ((UsageSummary) other).trashBytes && this.shareLinksActive == ((UsageSummary) other).shareLinksActive && this.shareLinksDisabled == ((UsageSummary) other).shareLinksDisabled && this.apiKeys == ((UsageSummary) other).apiKeys) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            // Bridge for callers holding an untyped value; anything that is not a UsageSummary
            // fails the cast with ClassCastException.
            serialize(encoder, (UsageSummary) value);
        }

        /**
         * Private, so INSTANCE, built in the static block, is the only instance.
         */
        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            final IntSerializer intSerializer = IntSerializer.INSTANCE;
            final KSerializer nullableIntSerializer = ComposeUtils2.makeNullable(intSerializer);
            final LongSerializer longSerializer = LongSerializer.INSTANCE;
            // One serializer per element index 0 to 10, in descriptor order; only index 1 is
            // nullable, and indices 5 to 7, the byte totals, use the long serializer.
            final KSerializer[] serializers = new KSerializer[]{intSerializer, nullableIntSerializer, intSerializer, intSerializer, intSerializer, longSerializer, longSerializer, longSerializer, intSerializer, intSerializer, intSerializer};
            return serializers;
        }

        @Override
        public final UsageSummary deserialize(final Decoder decoder) {
            final SerialDescriptor serialDescriptor = descriptor;
            final CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            // Locals start at null or 0 and keep those values only for elements the input never
            // supplies; the constructor then decides from seenFields whether that is allowed.
            Integer timelineLimit = null;
            int seenFields = 0;
            int videos = 0;
            int timelines = 0;
            int moments = 0;
            int images = 0;
            int shareLinksActive = 0;
            int shareLinksDisabled = 0;
            int apiKeys = 0;
            long imageBytes = 0;
            long trashBytes = 0;
            long videoBytes = 0;
            while (reading) {
                // The decoder may yield elements in any order. A value of -1 ends the loop, and
                // each index sets its own bit, 1 << index, in seenFields.
                final int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        timelines = composite.decodeIntElement(serialDescriptor, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        // The current timelineLimit is passed along and the result may be null; an
                        // explicit null still sets the value 2 (bit 1), so it counts as seen.
                        timelineLimit = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, timelineLimit);
                        seenFields |= 2;
                        continue;
                    case 2:
                        moments = composite.decodeIntElement(serialDescriptor, 2);
                        seenFields |= 4;
                        continue;
                    case 3:
                        images = composite.decodeIntElement(serialDescriptor, 3);
                        seenFields |= 8;
                        continue;
                    case 4:
                        videos = composite.decodeIntElement(serialDescriptor, 4);
                        seenFields |= 16;
                        continue;
                    case 5:
                        imageBytes = composite.decodeLongElement(serialDescriptor, 5);
                        seenFields |= 32;
                        continue;
                    case 6:
                        videoBytes = composite.decodeLongElement(serialDescriptor, 6);
                        seenFields |= 64;
                        continue;
                    case 7:
                        trashBytes = composite.decodeLongElement(serialDescriptor, 7);
                        seenFields |= 128;
                        continue;
                    case 8:
                        shareLinksActive = composite.decodeIntElement(serialDescriptor, 8);
                        seenFields |= 256;
                        continue;
                    case 9:
                        shareLinksDisabled = composite.decodeIntElement(serialDescriptor, 9);
                        seenFields |= 512;
                        continue;
                    case 10:
                        apiKeys = composite.decodeIntElement(serialDescriptor, 10);
                        seenFields |= 1024;
                        continue;
                    default:
                        // Any index outside 0 to 10 is handed to ErrorReporter.unknownIndex.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }

            // The structure is closed before the constructor checks for missing fields.
            composite.endStructure(serialDescriptor);
            return new UsageSummary(seenFields, timelines, timelineLimit, moments, images, videos, imageBytes, videoBytes, trashBytes, shareLinksActive, shareLinksDisabled, apiKeys);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(final Encoder encoder, final UsageSummary summary) {
            final SerialDescriptor serialDescriptor = descriptor;
            final CompositeElementEncoder composite = encoder.beginStructure(serialDescriptor);
            final int timelines = summary.timelines;
            final Integer timelineLimit = summary.timelineLimit;
            composite.encodeIntElement(0, timelines, serialDescriptor);
            // A null timelineLimit is left out unless the encoder asks for defaults. On decoding,
            // its missing bit makes the field null again, so the round trip keeps the value.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || timelineLimit != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, timelineLimit);
            }

            composite.encodeIntElement(2, summary.moments, serialDescriptor);
            composite.encodeIntElement(3, summary.images, serialDescriptor);
            composite.encodeIntElement(4, summary.videos, serialDescriptor);
            // Unlike the int calls, the long calls take the descriptor before the index.
            composite.encodeLongElement(serialDescriptor, 5, summary.imageBytes);
            composite.encodeLongElement(serialDescriptor, 6, summary.videoBytes);
            composite.encodeLongElement(serialDescriptor, 7, summary.trashBytes);
            composite.encodeIntElement(8, summary.shareLinksActive, serialDescriptor);
            composite.encodeIntElement(9, summary.shareLinksDisabled, serialDescriptor);
            composite.encodeIntElement(10, summary.apiKeys, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // UsageSummary has no type parameters, so there are no parameter serializers.
            return Objects2.EMPTY_SERIALIZERS;
        }

        static {
            final $serializer instance = new $serializer();
            INSTANCE = instance;
            // Names the descriptor with the fully qualified class name and declares 11 elements.
            // The addElement calls fix each element's index by their order, and the true flag
            // appears only on timelineLimit, matching the bit left out of the 2045 mask.
            final RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.users.UsageSummary", instance, 11);
            recordDescriptor.addElement("timelines", false);
            recordDescriptor.addElement("timelineLimit", true);
            recordDescriptor.addElement("moments", false);
            recordDescriptor.addElement("images", false);
            recordDescriptor.addElement("videos", false);
            recordDescriptor.addElement("imageBytes", false);
            recordDescriptor.addElement("videoBytes", false);
            recordDescriptor.addElement("trashBytes", false);
            recordDescriptor.addElement("shareLinksActive", false);
            recordDescriptor.addElement("shareLinksDisabled", false);
            recordDescriptor.addElement("apiKeys", false);
            descriptor = recordDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared singleton rather than building a new serializer.
         */
        public final KSerializer serializer() {
            return UsageSummary.$serializer.INSTANCE;
        }
    }
}
