/*
 * Describes one timeline with an id, title, description, category, start and optional end dates, a
 * relative counting mode, a moment count and an update timestamp. The nested $serializer maps
 * these to nine elements, writing the id under the name "id" rather than the field name. It
 * decodes the elements in any order and tracks which ones appeared. The constructor checks that
 * record, so every element except end must be present, and an absent end becomes null. Category
 * and relativeMode use lazily created serializers held in $childSerializers, while the strings,
 * dates, int and long use fixed serializer instances.
 */
package wiki.zyue.timeline.shared.api.open;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.CountMode;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ResourceUtils;
import unnamed.SerializerLazy;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.TimelineCategory;
import unnamed.SerializerSource;
import unnamed.Utils;
import unnamed.WithSerializer;

import wiki.zyue.timeline.shared.model.FuzzyDate;

@WithSerializer
public final class OpenTimeline {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only slots 3 (category) and 6 (relativeMode) hold lazy
     * serializers; the rest are null because childSerializers, serialize and deserialize use fixed
     * instances for those elements.
     */
    public static final SerializerLazy[] $childSerializers;
    public final String timelineId;
    public final String title;
    public final String description;
    public final TimelineCategory category;
    public final FuzzyDate start;
    public final FuzzyDate end;
    public final CountMode relativeMode;
    public final int momentCount;
    public final long updatedAt;

    static {
        SerializerSource provider = new SerializerSource(7);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new SerializerLazy[]{null, null, null, StateFactory.lazy(mode, provider), null, null, StateFactory.lazy(mode, new SerializerSource(8)), null, null};
    }

    // seen is the bitmask of the fields present in the decoded input
    public OpenTimeline(int seen, String timelineId, String title, String description, TimelineCategory category, FuzzyDate start, FuzzyDate end, CountMode relativeMode, int momentCount, long updatedAt) {
        // 0x1df is 479, the bits for elements 0 to 4 and 6 to 8; bit 5 (0x20, end) is left out
        // because end is optional. For example, input lacking only momentCount gives seen = 0x17f,
        // and 0x17f & 0x1df = 0x15f, which is not 0x1df, so the missing field is reported.
        if (479 != (seen & 0x1df)) {
            StateFactory.throwMissingFieldException(seen, 479, $serializer.INSTANCE.getDescriptor());
            // Reached only if the report returns, and it then throws a NullPointerException so
            // construction stops.
            throw null;
        }
        this.timelineId = timelineId;
        this.title = title;
        this.description = description;
        this.category = category;
        this.start = start;
        // When end was absent, the value passed in is ignored and the field is null.
        if ((seen & 0x20) == 0) {
            this.end = null;
        } else {
            this.end = end;
        }
        this.relativeMode = relativeMode;
        // momentCount and updatedAt start at 0 in deserialize, but any value reaching here was
        // decoded, since the mask check rejects input lacking either one.
        this.momentCount = momentCount;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenTimeline)) {
            return false;
        }
        OpenTimeline timeline = (OpenTimeline) other;
        if (!Objects2.areEqual(timelineId, timeline.timelineId)) {
            return false;
        }
        if (!Objects2.areEqual(title, timeline.title)) {
            return false;
        }
        if (!Objects2.areEqual(description, timeline.description)) {
            return false;
        }
        // category and relativeMode are compared by reference, while the other object fields go
        // through Objects2.areEqual.
        if (category != timeline.category) {
            return false;
        }
        if (!Objects2.areEqual(start, timeline.start)) {
            return false;
        }
        if (!Objects2.areEqual(end, timeline.end)) {
            return false;
        }
        if (relativeMode != timeline.relativeMode) {
            return false;
        }
        if (momentCount != timeline.momentCount) {
            return false;
        }
        return updatedAt == timeline.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so every field that equals
        // compares also feeds the hash.
        int result = Utils.addHash(Utils.addHash(this.timelineId.hashCode() * 31, 31, title), 31, this.description);
        result = (category.hashCode() + result) * 31;
        result = (start.hashCode() + result) * 31;
        FuzzyDate end = this.end;
        // end is the only field here that may be null; it then contributes 0, consistent with
        // equals treating two null ends as equal.
        result = (result + (end == null ? 0 : end.hashCode())) * 31;
        result = (relativeMode.hashCode() + result) * 31;
        result = Utils.addIntHash(momentCount, result, 31);
        return Long.hashCode(this.updatedAt) + result;
    }

    @Override
    public final String toString() {
        // Prints the id under the label id=, the same name the serializer uses, rather than
        // timelineId.
        return ResourceUtils.finishWithLong(ResourceUtils.startBuilder("OpenTimeline(id=", timelineId, ", title=", title, ", description=").append(description).append(", category=")
                .append(category).append(", start=").append(start).append(", end=").append(end).append(", relativeMode=").append(relativeMode)
                .append(", momentCount=").append(momentCount).append(", updatedAt="), updatedAt, ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.open.OpenTimeline", INSTANCE, 9);
            // The serialized name is "id" although the field is timelineId, and the indexes 0 to 8
            // assigned by these calls are the ones every method below uses.
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("title", false);
            recordDescriptor.addElement("description", false);
            recordDescriptor.addElement("category", false);
            recordDescriptor.addElement("start", false);
            // The only optional element, matching the bit 0x20 left out of the constructor's
            // required mask.
            recordDescriptor.addElement("end", true);
            recordDescriptor.addElement("relativeMode", false);
            recordDescriptor.addElement("momentCount", false);
            recordDescriptor.addElement("updatedAt", false);
            descriptor = recordDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OpenTimeline) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            SerializerLazy[] childSerializers = OpenTimeline.$childSerializers;
            // Filled in descriptor order, because a shifted position would pair an element with
            // the wrong serializer.
            Object[] serializers = new KSerializer[9];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = childSerializers[3].getValue();
            FuzzyDate.$serializer dateSerializer = FuzzyDate.$serializer.INSTANCE;
            serializers[4] = dateSerializer;
            // end shares the date serializer with start, but wrapped as nullable so an explicit
            // null decodes.
            serializers[5] = ComposeUtils2.nullable(dateSerializer);
            serializers[6] = childSerializers[6].getValue();
            serializers[7] = IntSerializer.INSTANCE;
            serializers[8] = LongSerializer.INSTANCE;
            return (KSerializer[]) serializers;
        }

        @Override
        public final OpenTimeline deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeDecoder composite2 = decoder.beginStructure(descriptor2);
            SerializerLazy[] childSerializers = OpenTimeline.$childSerializers;
            // Locals start as null or 0 and are overwritten only by elements actually read, and
            // the constructor decides whether the resulting mask is complete.
            int seen = 0;
            int momentCount = 0;
            String timelineId = null;
            String title = null;
            String description = null;
            TimelineCategory category = null;
            FuzzyDate start = null;
            FuzzyDate end = null;
            long updatedAt = 0L;
            boolean reading = true;
            CountMode relativeMode = null;
            while (reading) {
                int index = composite2.decodeElementIndex(descriptor2);
                // Each case decodes one element by its index and sets bit 1 shifted left by that
                // index; for example, index 6 sets 0x40.
                switch (index) {
                    // -1 ends the loop, and endStructure then closes the structure before
                    // construction.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        timelineId = composite2.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        title = composite2.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        description = composite2.decodeStringElement(descriptor2, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        category = (TimelineCategory) composite2.decodeSerializableElement(descriptor2, 3, (KSerializer) childSerializers[3].getValue(), category);
                        seen |= 8;
                        continue;
                    case 4:
                        start = (FuzzyDate) composite2.decodeSerializableElement(descriptor2, 4, FuzzyDate.$serializer.INSTANCE, start);
                        seen |= 0x10;
                        continue;
                    case 5:
                        end = (FuzzyDate) composite2.decodeNullableSerializableElement(descriptor2, 5, FuzzyDate.$serializer.INSTANCE, end);
                        seen |= 0x20;
                        continue;
                    case 6:
                        relativeMode = (CountMode) composite2.decodeSerializableElement(descriptor2, 6, (KSerializer) childSerializers[6].getValue(), relativeMode);
                        seen |= 0x40;
                        continue;
                    case 7:
                        momentCount = composite2.decodeIntElement(descriptor2, 7);
                        seen |= 0x80;
                        continue;
                    case 8:
                        updatedAt = composite2.decodeLongElement(descriptor2, 8);
                        seen |= 0x100;
                        continue;
                    // An index outside 0 to 8 is reported, and null is returned only if that
                    // report does not throw.
                    default:
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
            composite2.endStructure(descriptor2);
            return new OpenTimeline(seen, timelineId, title, description, category, start, end, relativeMode, momentCount, updatedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, OpenTimeline value) {
            SerialDescriptor descriptor2 = $serializer.descriptor;
            CompositeElementEncoder composite2 = encoder.beginStructure(descriptor2);
            SerializerLazy[] childSerializers = OpenTimeline.$childSerializers;
            String timelineId = value.timelineId;
            FuzzyDate end = value.end;
            composite2.encodeStringElement(descriptor2, 0, timelineId);
            composite2.encodeStringElement(descriptor2, 1, value.title);
            composite2.encodeStringElement(descriptor2, 2, value.description);
            composite2.encodeSerializableElement(descriptor2, 3, (KSerializer) childSerializers[3].getValue(), value.category);
            FuzzyDate.$serializer dateSerializer = FuzzyDate.$serializer.INSTANCE;
            composite2.encodeSerializableElement(descriptor2, 4, dateSerializer, value.start);
            // end is written only when non-null or when the encoder asks for defaults, and the
            // decoder turns its absence back into null, so round trips keep it.
            if (composite2.shouldEncodeElementDefault(descriptor2) || end != null) {
                composite2.encodeNullableSerializableElement(descriptor2, 5, dateSerializer, end);
            }
            composite2.encodeSerializableElement(descriptor2, 6, (KSerializer) childSerializers[6].getValue(), value.relativeMode);
            composite2.encodeIntElement(7, value.momentCount, descriptor2);
            composite2.encodeLongElement(descriptor2, 8, value.updatedAt);
            composite2.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {

        /**
         * Returns the same shared instance whose descriptor the constructor uses when reporting a
         * missing field.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

    }
}
