/*
 * Immutable record of a timeline with seventeen fields, plus a hand-written serializer that maps
 * field i to element i of a record descriptor. Decoding reads the element indices the decoder
 * reports, collects values in locals and a bitmask of seen indices, then passes both to the
 * seen-mask constructor. That constructor rejects input missing id, title, start, createdAt or
 * updatedAt and fills every other absent field with its default. Encoding always writes those five
 * fields and skips each other field whose value equals that same default, unless the encoder asks
 * for defaults. The mask constructor and copy build variants from a bitmask that picks defaults or
 * kept values, and equals, hashCode and toString cover all seventeen fields.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.CountMode;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SortOrder;
import unnamed.StringSerializer;
import unnamed.TimelineCategory;
import unnamed.WithSerializer;

/**
 * Serializable Timeline. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x6013.
 */
@WithSerializer
public final class Timeline {
    /**
     * Holds serializer(), which returns the shared $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Required element 0. id, title, start, createdAt and updatedAt have no default and must be
     * present when decoding.
     */
    public final String id;
    public final String title;
    /**
     * Defaults to the empty string when it is absent from input or selected by the mask
     * constructor.
     */
    public final String description;
    public final TimelineCategory category;
    /**
     * start is required, while end may be null and defaults to null.
     */
    public final FuzzyDate start;
    public final FuzzyDate end;
    public final CountMode countMode;
    public final String coverMediaId;
    /**
     * Defaults to 0, and serialize omits it when it is 0 unless defaults are requested.
     */
    public final int color;
    public final boolean pinned;
    public final boolean archived;
    public final int manualOrder;
    /**
     * Defaults to null and is always null from the mask constructor, so only the full constructor,
     * copy or decoding can set it.
     */
    public final SortOrder momentOrder;
    public final long createdAt;
    public final long updatedAt;
    /**
     * serverVersion and deletedAt are boxed so that null can stand for absent, and decoding leaves
     * both null when their elements are missing.
     */
    public final Long serverVersion;
    public final Long deletedAt;

    /**
     * Assigns every field as passed, with no null or range checks; the mask constructor and copy
     * both end here.
     */
    public Timeline(String id, String title, String description, TimelineCategory category, FuzzyDate start, FuzzyDate end, CountMode countMode, String coverMediaId, int color, boolean pinned, boolean archived, int manualOrder, SortOrder momentOrder, long createdAt, long updatedAt, Long serverVersion, Long deletedAt) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.category = category;
        this.start = start;
        this.end = end;
        this.countMode = countMode;
        this.coverMediaId = coverMediaId;
        this.color = color;
        this.pinned = pinned;
        this.archived = archived;
        this.manualOrder = manualOrder;
        this.momentOrder = momentOrder;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.serverVersion = serverVersion;
        this.deletedAt = deletedAt;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public Timeline(int seen, String id, String title, String description, TimelineCategory category, FuzzyDate start, FuzzyDate end, CountMode countMode, String coverMediaId, int color, boolean pinned, boolean archived, int manualOrder, SortOrder momentOrder, long createdAt, long updatedAt, Long serverVersion, Long deletedAt) {
        // 24595 is 0x6013, which is bits 0, 1, 4, 13 and 14. For example, seen 0x6003 lacks bit
        // 0x10 (start), so the test fails and the missing-field report runs before any field is
        // assigned.
        if (24595 != (seen & 24595)) {
            MissingFields.throwMissingFields(seen, 24595, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        // An optional field takes the argument only when its bit is set, so the placeholder locals
        // from deserialize never reach the object. These defaults must stay in step with the skip
        // checks in serialize, or a skipped value would decode as something else.
        this.description = (seen & 0x4) == 0 ? "" : description;
        this.category = (seen & 0x8) == 0 ? TimelineCategory.OTHER : category;
        // Required fields are taken as passed, since the check above guarantees their bits are
        // set.
        this.start = start;
        this.end = (seen & 0x20) == 0 ? null : end;
        this.countMode = (seen & 0x40) == 0 ? CountMode.NONE : countMode;
        this.coverMediaId = (seen & 0x80) == 0 ? null : coverMediaId;
        this.color = (seen & 0x100) == 0 ? 0 : color;
        this.pinned = (seen & 0x200) == 0 ? false : pinned;
        this.archived = (seen & 0x400) == 0 ? false : archived;
        this.manualOrder = (seen & 0x800) == 0 ? 0 : manualOrder;
        this.momentOrder = (seen & 0x1000) == 0 ? null : momentOrder;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        // An absent serverVersion decodes to null here, while the mask constructor gives 1 unless
        // bit 0x8000 is set.
        this.serverVersion = (seen & 0x8000) == 0 ? null : serverVersion;
        this.deletedAt = (seen & 0x10000) == 0 ? null : deletedAt;
    }

    // Bits of mask select defaults for the marked arguments (bit i is field i). momentOrder and
    // deletedAt are always null; serverVersion is null when 0x8000 is set and 1 otherwise.
    public Timeline(String id, String title, String description, TimelineCategory category, FuzzyDate start, FuzzyDate end, CountMode countMode, String coverMediaId, int color, boolean pinned, boolean archived, int manualOrder, long createdAt, long updatedAt, int mask) {
        // The bits for id, title, start, createdAt and updatedAt (0x1, 0x2, 0x10, 0x2000, 0x4000)
        // have no effect, and 0x1000 has no argument to select. Example: mask 0x104 gives
        // description "" and color 0, and every other argument passes through.
        this(id, title,
                (mask & 0x4) != 0 ? "" : description,
                (mask & 0x8) != 0 ? TimelineCategory.OTHER : category,
                start,
                (mask & 0x20) != 0 ? null : end,
                (mask & 0x40) != 0 ? CountMode.NONE : countMode,
                (mask & 0x80) != 0 ? null : coverMediaId,
                (mask & 0x100) != 0 ? 0 : color,
                (mask & 0x200) != 0 ? false : pinned,
                (mask & 0x400) != 0 ? false : archived,
                (mask & 0x800) != 0 ? 0 : manualOrder,
                null, createdAt, updatedAt,
                (mask & 0x8000) != 0 ? null : (Long) 1L,
                null);
    }

    // Copies timeline; set bits of mask keep the timeline's own value instead of the argument.
    // id, manualOrder and serverVersion always come from timeline.
    public static Timeline copy(Timeline timeline, String title, String description, TimelineCategory category, FuzzyDate start, FuzzyDate end, CountMode countMode, String coverMediaId, int color, boolean pinned, boolean archived, SortOrder momentOrder, long createdAt, long updatedAt, Long deletedAt, int mask) {
        // Bits 0x1, 0x800 and 0x8000 have no effect. Example: mask 0x6000 keeps the original
        // createdAt and updatedAt and takes every other supplied argument, so a caller who wants
        // to change only a few fields must set the bits of all the rest.
        return new Timeline(timeline.id,
                (mask & 0x2) != 0 ? timeline.title : title,
                (mask & 0x4) != 0 ? timeline.description : description,
                (mask & 0x8) != 0 ? timeline.category : category,
                (mask & 0x10) != 0 ? timeline.start : start,
                (mask & 0x20) != 0 ? timeline.end : end,
                (mask & 0x40) != 0 ? timeline.countMode : countMode,
                (mask & 0x80) != 0 ? timeline.coverMediaId : coverMediaId,
                (mask & 0x100) != 0 ? timeline.color : color,
                (mask & 0x200) != 0 ? timeline.pinned : pinned,
                (mask & 0x400) != 0 ? timeline.archived : archived,
                timeline.manualOrder,
                (mask & 0x1000) != 0 ? timeline.momentOrder : momentOrder,
                (mask & 0x2000) != 0 ? timeline.createdAt : createdAt,
                (mask & 0x4000) != 0 ? timeline.updatedAt : updatedAt,
                timeline.serverVersion,
                (mask & 0x10000) != 0 ? timeline.deletedAt : deletedAt);
    }

    /**
     * Forwards to copy with every argument unchanged, so its mask has the same meaning.
     */
    public static Timeline copy$default(Timeline timeline, String title, String description, TimelineCategory category, FuzzyDate start, FuzzyDate end, CountMode countMode, String coverMediaId, int color, boolean pinned, boolean archived, SortOrder momentOrder, long createdAt, long updatedAt, Long deletedAt, int mask) {
        return copy(timeline, title, description, category, start, end, countMode, coverMediaId, color, pinned, archived, momentOrder, createdAt, updatedAt, deletedAt, mask);
    }

    @Override
    public final String toString() {
        // Lists all seventeen fields as name=value pairs in declaration order, and null fields
        // print as null.
        return "Timeline(" + "id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", category=" + this.category + ", start=" + this.start + ", end=" + this.end + ", countMode=" + this.countMode + ", coverMediaId=" + this.coverMediaId + ", color=" + this.color + ", pinned=" + this.pinned + ", archived=" + this.archived + ", manualOrder=" + this.manualOrder + ", momentOrder=" + this.momentOrder + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", serverVersion=" + this.serverVersion + ", deletedAt=" + this.deletedAt + ")";
    }

    @Override
    public final int hashCode() {
        // Folds all seventeen fields in declaration order with multiplier 31, and Objects.hashCode
        // maps null to 0; int overflow simply wraps. The fields are the ones equals compares, so
        // equal timelines get equal hashes, and adding a field means updating both methods.
        int result = java.util.Objects.hashCode(this.id);
        result = result * 31 + java.util.Objects.hashCode(this.title);
        result = result * 31 + java.util.Objects.hashCode(this.description);
        result = result * 31 + java.util.Objects.hashCode(this.category);
        result = result * 31 + java.util.Objects.hashCode(this.start);
        result = result * 31 + java.util.Objects.hashCode(this.end);
        result = result * 31 + java.util.Objects.hashCode(this.countMode);
        result = result * 31 + java.util.Objects.hashCode(this.coverMediaId);
        result = result * 31 + Integer.hashCode(this.color);
        result = result * 31 + Boolean.hashCode(this.pinned);
        result = result * 31 + Boolean.hashCode(this.archived);
        result = result * 31 + Integer.hashCode(this.manualOrder);
        result = result * 31 + java.util.Objects.hashCode(this.momentOrder);
        result = result * 31 + Long.hashCode(this.createdAt);
        result = result * 31 + Long.hashCode(this.updatedAt);
        result = result * 31 + java.util.Objects.hashCode(this.serverVersion);
        result = result * 31 + java.util.Objects.hashCode(this.deletedAt);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make the
        // comparison asymmetric.
        if (!(object instanceof Timeline)) {
            return false;
        }
        Timeline other = (Timeline) object;
        // Object fields go through Objects2.areEqual and primitives through ==, covering the same
        // fields as hashCode.
        return Objects2.areEqual(this.id, other.id)
                && Objects2.areEqual(this.title, other.title)
                && Objects2.areEqual(this.description, other.description)
                && Objects2.areEqual(this.category, other.category)
                && Objects2.areEqual(this.start, other.start)
                && Objects2.areEqual(this.end, other.end)
                && Objects2.areEqual(this.countMode, other.countMode)
                && Objects2.areEqual(this.coverMediaId, other.coverMediaId)
                && this.color == other.color
                && this.pinned == other.pinned
                && this.archived == other.archived
                && this.manualOrder == other.manualOrder
                && Objects2.areEqual(this.momentOrder, other.momentOrder)
                && this.createdAt == other.createdAt
                && this.updatedAt == other.updatedAt
                && Objects2.areEqual(this.serverVersion, other.serverVersion)
                && Objects2.areEqual(this.deletedAt, other.deletedAt);
    }

    public static final class Companion {
        /**
         * Returns the singleton built in the static block of $serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer. Element indices come from the order of the addElement calls in the
     * static block, and the switch in deserialize, the encode calls in serialize and the
     * childSerializers array all depend on that order.
     */
    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        /**
         * Built once in the static block, and getDescriptor returns this same object.
         */
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array position equals element index, because deserialize and serialize pick
            // serializers[3], serializers[4] and so on by that index. end, coverMediaId,
            // serverVersion and deletedAt are wrapped as nullable, and each call builds a new
            // array.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, TimelineCategory.Companion.serializer(), FuzzyDate.$serializer.INSTANCE, ComposeUtils2.makeNullable(FuzzyDate.$serializer.INSTANCE), CountMode.Companion.serializer(), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, SortOrder.Companion.serializer(), LongSerializer.INSTANCE, LongSerializer.INSTANCE, ComposeUtils2.makeNullable(LongSerializer.INSTANCE), ComposeUtils2.makeNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Timeline has no type parameters, so there are no type-parameter serializers.
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final Timeline deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Fetched once per call so the loop can index into it.
            KSerializer[] serializers = childSerializers();
            // Bit (1 << index) is set each time element index is decoded. A repeated index
            // overwrites the earlier value and sets the same bit again.
            int seen = 0;
            // These starting values are placeholders, because the constructor swaps in defaults
            // for every field whose bit stays clear.
            String id = null;
            String title = null;
            String description = null;
            TimelineCategory category = null;
            FuzzyDate start = null;
            FuzzyDate end = null;
            CountMode countMode = null;
            String coverMediaId = null;
            int color = 0;
            boolean pinned = false;
            boolean archived = false;
            int manualOrder = 0;
            SortOrder momentOrder = null;
            long createdAt = 0L;
            long updatedAt = 0L;
            Long serverVersion = null;
            Long deletedAt = null;
            while (true) {
                // The decoder reports the next element index, or -1 when the structure has no more
                // elements, and elements may arrive in any order.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        // endStructure runs before construction, so a missing required field is
                        // reported only after the whole structure has been consumed.
                        composite.endStructure(serialDescriptor);
                        // Example: input with only id, title, start, createdAt and updatedAt gives
                        // seen 0x6013, which passes the required check, and the other twelve
                        // fields take their defaults.
                        return new Timeline(seen, id, title, description, category, start, end, countMode, coverMediaId, color, pinned, archived, manualOrder, momentOrder, createdAt, updatedAt, serverVersion, deletedAt);
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        title = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 0x2;
                        break;
                    case 2:
                        description = composite.decodeStringElement(serialDescriptor, 2);
                        seen |= 0x4;
                        break;
                    case 3:
                        // The current value is passed as the previous value to the nullable
                        // decode.
                        category = (TimelineCategory) composite.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], category);
                        seen |= 0x8;
                        break;
                    case 4:
                        start = (FuzzyDate) composite.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], start);
                        seen |= 0x10;
                        break;
                    case 5:
                        end = (FuzzyDate) composite.decodeNullableSerializableElement(serialDescriptor, 5, serializers[5], end);
                        seen |= 0x20;
                        break;
                    case 6:
                        countMode = (CountMode) composite.decodeNullableSerializableElement(serialDescriptor, 6, serializers[6], countMode);
                        seen |= 0x40;
                        break;
                    case 7:
                        coverMediaId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, serializers[7], coverMediaId);
                        seen |= 0x80;
                        break;
                    case 8:
                        color = composite.decodeIntElement(serialDescriptor, 8);
                        seen |= 0x100;
                        break;
                    case 9:
                        pinned = composite.decodeBooleanElement(serialDescriptor, 9);
                        seen |= 0x200;
                        break;
                    case 10:
                        archived = composite.decodeBooleanElement(serialDescriptor, 10);
                        seen |= 0x400;
                        break;
                    case 11:
                        manualOrder = composite.decodeIntElement(serialDescriptor, 11);
                        seen |= 0x800;
                        break;
                    case 12:
                        momentOrder = (SortOrder) composite.decodeNullableSerializableElement(serialDescriptor, 12, serializers[12], momentOrder);
                        seen |= 0x1000;
                        break;
                    case 13:
                        createdAt = composite.decodeLongElement(serialDescriptor, 13);
                        seen |= 0x2000;
                        break;
                    case 14:
                        updatedAt = composite.decodeLongElement(serialDescriptor, 14);
                        seen |= 0x4000;
                        break;
                    case 15:
                        serverVersion = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 15, serializers[15], serverVersion);
                        seen |= 0x8000;
                        break;
                    case 16:
                        deletedAt = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 16, serializers[16], deletedAt);
                        seen |= 0x10000;
                        break;
                    default:
                        // Any index outside 0..16 goes to ErrorReporter.unknownIndex, and null is
                        // returned if that call comes back.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            Timeline value = (Timeline) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // id, title, start, createdAt and updatedAt are written unconditionally because
            // decoding requires them.
            composite.encodeStringElement(serialDescriptor, 0, value.id);
            composite.encodeStringElement(serialDescriptor, 1, value.title);
            // An optional element is skipped when it equals the default the seen-mask constructor
            // supplies, unless shouldEncodeElementDefault asks for it; decoding then restores that
            // same value for the skipped element.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.description, "")) {
                composite.encodeStringElement(serialDescriptor, 2, value.description);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.category, TimelineCategory.OTHER)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], value.category);
            }
            composite.encodeNullableSerializableElement(serialDescriptor, 4, serializers[4], value.start);
            // end, coverMediaId, momentOrder, serverVersion and deletedAt default to null, so they
            // are written only when non-null.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.end != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, serializers[5], value.end);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.countMode, CountMode.NONE)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, serializers[6], value.countMode);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.coverMediaId != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, serializers[7], value.coverMediaId);
            }
            // The primitive defaults are 0 for color and manualOrder and false for pinned and
            // archived.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.color != 0) {
                composite.encodeIntElement(8, value.color, serialDescriptor);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.pinned != false) {
                composite.encodeBooleanElement(serialDescriptor, 9, value.pinned);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.archived != false) {
                composite.encodeBooleanElement(serialDescriptor, 10, value.archived);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.manualOrder != 0) {
                composite.encodeIntElement(11, value.manualOrder, serialDescriptor);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.momentOrder != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 12, serializers[12], value.momentOrder);
            }
            composite.encodeLongElement(serialDescriptor, 13, value.createdAt);
            composite.encodeLongElement(serialDescriptor, 14, value.updatedAt);
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.serverVersion != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 15, serializers[15], value.serverVersion);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.deletedAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 16, serializers[16], value.deletedAt);
            }
            // Closes the structure after all seventeen elements have been considered.
            composite.endStructure(serialDescriptor);
        }

        static {
            // INSTANCE is assigned before the descriptor is built because RecordDescriptor
            // receives it.
            INSTANCE = new $serializer();
            // Seventeen elements: each addElement call takes the next index, and true marks the
            // element optional. The five false entries are exactly the bits of 0x6013.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.model.Timeline", INSTANCE, 17);
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("title", false);
            recordDescriptor.addElement("description", true);
            recordDescriptor.addElement("category", true);
            recordDescriptor.addElement("start", false);
            recordDescriptor.addElement("end", true);
            recordDescriptor.addElement("countMode", true);
            recordDescriptor.addElement("coverMediaId", true);
            recordDescriptor.addElement("color", true);
            recordDescriptor.addElement("pinned", true);
            recordDescriptor.addElement("archived", true);
            recordDescriptor.addElement("manualOrder", true);
            recordDescriptor.addElement("momentOrder", true);
            recordDescriptor.addElement("createdAt", false);
            recordDescriptor.addElement("updatedAt", false);
            recordDescriptor.addElement("serverVersion", true);
            recordDescriptor.addElement("deletedAt", true);
            descriptor = recordDescriptor;
        }
    }
}
