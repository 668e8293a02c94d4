/*
 * Defines an immutable phase record of eleven fields together with its own serializer. The
 * serializer walks the elements of a structure by index and records each decoded element as one
 * bit of a mask. It then hands that mask to a constructor that demands the five required elements
 * and fills in defaults for the rest. Encoding mirrors this by leaving out optional elements that
 * equal those same defaults, unless the encoder asks for defaults, so a round trip restores the
 * same values. The mask constructor and copy reuse the same bit numbering to pick defaults or kept
 * values, and equals, hashCode and toString cover all eleven fields in declaration order.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * Serializable Phase. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x117.
 */
@WithSerializer
public final class Phase {
    /**
     * Shared holder whose serializer() hands out the serializer singleton without naming the
     * nested class.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String timelineId;
    public final String title;
    public final String description;
    /**
     * start is a required element, while end is optional and comes back as null when it is absent
     * from decoded input.
     */
    public final FuzzyDate start;
    public final FuzzyDate end;
    /**
     * color and manualOrder are optional elements that fall back to 0 when absent on decode and
     * are left out of the encoding while they are 0.
     */
    public final int color;
    public final int manualOrder;
    public final long updatedAt;
    /**
     * serverVersion and deletedAt are nullable optional elements: decoding leaves them null when
     * absent, and encoding skips them while they are null.
     */
    public final Long serverVersion;
    public final Long deletedAt;

    /**
     * Stores every argument as given with no validation, so the required-element check applies
     * only on the serializer path.
     */
    public Phase(String id, String timelineId, String title, String description, FuzzyDate start, FuzzyDate end, int color, int manualOrder, long updatedAt, Long serverVersion, Long deletedAt) {
        this.id = id;
        this.timelineId = timelineId;
        this.title = title;
        this.description = description;
        this.start = start;
        this.end = end;
        this.color = color;
        this.manualOrder = manualOrder;
        this.updatedAt = updatedAt;
        this.serverVersion = serverVersion;
        this.deletedAt = deletedAt;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public Phase(int seen, String id, String timelineId, String title, String description, FuzzyDate start, FuzzyDate end, int color, int manualOrder, long updatedAt, Long serverVersion, Long deletedAt) {
        // 279 is 0x117, the bits of id, timelineId, title, start and updatedAt. For example, seen
        // = 0x107 (start never decoded) gives 0x107 & 0x117 = 0x107, which differs from 0x117, so
        // MissingFields is called with the descriptor that names the elements.
        if (279 != (seen & 279)) {
            MissingFields.throwMissingFields(seen, 279, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.timelineId = timelineId;
        this.title = title;
        // With seen exactly 0x117, description becomes the empty string, end null, color and
        // manualOrder 0, and serverVersion and deletedAt null, whatever the decoder's starting
        // locals held.
        this.description = (seen & 0x8) == 0 ? "" : description;
        this.start = start;
        this.end = (seen & 0x20) == 0 ? null : end;
        this.color = (seen & 0x40) == 0 ? 0 : color;
        this.manualOrder = (seen & 0x80) == 0 ? 0 : manualOrder;
        this.updatedAt = updatedAt;
        this.serverVersion = (seen & 0x200) == 0 ? null : serverVersion;
        this.deletedAt = (seen & 0x400) == 0 ? null : deletedAt;
    }

    // Bits of mask select defaults for the marked arguments (bit i is field i). deletedAt is
    // always null; serverVersion is null when 0x200 is set and 1 otherwise.
    public Phase(String id, String timelineId, String title, String description, FuzzyDate start, FuzzyDate end, int color, int manualOrder, long updatedAt, int mask) {
        // Bits of required fields (0x1, 0x2, 0x4, 0x10, 0x100) have no effect here. For example,
        // mask 0x2E8 yields an empty description, null end, color 0, manualOrder 0 and null
        // serverVersion, while mask 0 keeps every argument and sets serverVersion to 1.
        this(id, timelineId, title,
                (mask & 0x8) != 0 ? "" : description,
                start,
                (mask & 0x20) != 0 ? null : end,
                (mask & 0x40) != 0 ? 0 : color,
                (mask & 0x80) != 0 ? 0 : manualOrder,
                updatedAt,
                (mask & 0x200) != 0 ? null : (Long) 1L,
                null);
    }

    // Copies phase; set bits of mask keep the phase's own value instead of the argument. id,
    // timelineId, description and serverVersion always come from phase.
    public static Phase copy(Phase phase, String title, FuzzyDate start, FuzzyDate end, int color, int manualOrder, long updatedAt, Long deletedAt, int mask) {
        // Bit numbering matches the field indices, so to change only updatedAt and deletedAt pass
        // mask 0xF4 (0x4 | 0x10 | 0x20 | 0x40 | 0x80), and title, start, end, color and
        // manualOrder stay as in phase. Bits 0x1, 0x2, 0x8 and 0x200 are ignored, and a clear bit
        // takes the argument even when it is null.
        return new Phase(phase.id, phase.timelineId,
                (mask & 0x4) != 0 ? phase.title : title,
                phase.description,
                (mask & 0x10) != 0 ? phase.start : start,
                (mask & 0x20) != 0 ? phase.end : end,
                (mask & 0x40) != 0 ? phase.color : color,
                (mask & 0x80) != 0 ? phase.manualOrder : manualOrder,
                (mask & 0x100) != 0 ? phase.updatedAt : updatedAt,
                phase.serverVersion,
                (mask & 0x400) != 0 ? phase.deletedAt : deletedAt);
    }

    /**
     * Delegates straight to copy with the same arguments, so its mask has the identical
     * keep-existing meaning.
     */
    public static Phase copy$default(Phase phase, String title, FuzzyDate start, FuzzyDate end, int color, int manualOrder, long updatedAt, Long deletedAt, int mask) {
        return copy(phase, title, start, end, color, manualOrder, updatedAt, deletedAt, mask);
    }

    @Override
    public final String toString() {
        // Lists all eleven fields in declaration order; null fields print as null through string
        // concatenation.
        return "Phase(" + "id=" + this.id + ", timelineId=" + this.timelineId + ", title=" + this.title + ", description=" + this.description + ", start=" + this.start + ", end=" + this.end + ", color=" + this.color + ", manualOrder=" + this.manualOrder + ", updatedAt=" + this.updatedAt + ", serverVersion=" + this.serverVersion + ", deletedAt=" + this.deletedAt + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the same eleven fields that equals compares, using the factor 31, with
        // Objects.hashCode giving 0 for null fields. Any field added to equals must be added here
        // too, so that equal phases keep hashing alike.
        int result = java.util.Objects.hashCode(this.id);
        result = result * 31 + java.util.Objects.hashCode(this.timelineId);
        result = result * 31 + java.util.Objects.hashCode(this.title);
        result = result * 31 + java.util.Objects.hashCode(this.description);
        result = result * 31 + java.util.Objects.hashCode(this.start);
        result = result * 31 + java.util.Objects.hashCode(this.end);
        result = result * 31 + Integer.hashCode(this.color);
        result = result * 31 + Integer.hashCode(this.manualOrder);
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
        // instanceof also rejects null, so comparing against null returns false.
        if (!(object instanceof Phase)) {
            return false;
        }
        Phase other = (Phase) object;
        // Compares field by field and stops at the first mismatch; primitives use == and the rest
        // go through Objects2.areEqual.
        return Objects2.areEqual(this.id, other.id)
                && Objects2.areEqual(this.timelineId, other.timelineId)
                && Objects2.areEqual(this.title, other.title)
                && Objects2.areEqual(this.description, other.description)
                && Objects2.areEqual(this.start, other.start)
                && Objects2.areEqual(this.end, other.end)
                && this.color == other.color
                && this.manualOrder == other.manualOrder
                && this.updatedAt == other.updatedAt
                && Objects2.areEqual(this.serverVersion, other.serverVersion)
                && Objects2.areEqual(this.deletedAt, other.deletedAt);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that maps a Phase to and from an eleven-element structure laid out by
     * descriptor.
     */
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
            // Array position equals element index, and deserialize and serialize index into it at
            // 4, 5, 9 and 10. end, serverVersion and deletedAt are wrapped by makeNullable, while
            // start is not.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, FuzzyDate.$serializer.INSTANCE, ComposeUtils2.makeNullable(FuzzyDate.$serializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, ComposeUtils2.makeNullable(LongSerializer.INSTANCE), ComposeUtils2.makeNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Phase has no type parameters, so the shared empty array is returned.
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final Phase deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // Locals start at zero or null, but for an absent optional element the seen-mask
            // constructor substitutes the declared default instead, and an absent required element
            // goes to the missing-field path.
            int seen = 0;
            String id = null;
            String timelineId = null;
            String title = null;
            String description = null;
            FuzzyDate start = null;
            FuzzyDate end = null;
            int color = 0;
            int manualOrder = 0;
            long updatedAt = 0L;
            Long serverVersion = null;
            Long deletedAt = null;
            // Reads element indices in whatever order the decoder reports them until -1. If an
            // index repeats, the later value overwrites the earlier one and its bit is simply set
            // again.
            while (true) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        // The structure is ended before the Phase is built, so a missing-field
                        // failure in the constructor comes after the decoder has finished this
                        // structure.
                        composite.endStructure(serialDescriptor);
                        return new Phase(seen, id, timelineId, title, description, start, end, color, manualOrder, updatedAt, serverVersion, deletedAt);
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        timelineId = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 0x2;
                        break;
                    case 2:
                        title = composite.decodeStringElement(serialDescriptor, 2);
                        seen |= 0x4;
                        break;
                    case 3:
                        description = composite.decodeStringElement(serialDescriptor, 3);
                        seen |= 0x8;
                        break;
                    case 4:
                        // start goes through the nullable-element call with its non-nullable child
                        // serializer, passing the current local as the previous value.
                        start = (FuzzyDate) composite.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], start);
                        seen |= 0x10;
                        break;
                    case 5:
                        end = (FuzzyDate) composite.decodeNullableSerializableElement(serialDescriptor, 5, serializers[5], end);
                        seen |= 0x20;
                        break;
                    case 6:
                        color = composite.decodeIntElement(serialDescriptor, 6);
                        seen |= 0x40;
                        break;
                    case 7:
                        manualOrder = composite.decodeIntElement(serialDescriptor, 7);
                        seen |= 0x80;
                        break;
                    case 8:
                        updatedAt = composite.decodeLongElement(serialDescriptor, 8);
                        seen |= 0x100;
                        break;
                    case 9:
                        serverVersion = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 9, serializers[9], serverVersion);
                        seen |= 0x200;
                        break;
                    case 10:
                        deletedAt = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 10, serializers[10], deletedAt);
                        seen |= 0x400;
                        break;
                    // Any index other than -1 and 0 to 10 goes to ErrorReporter.unknownIndex,
                    // after which the method returns null.
                    default:
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            Phase value = (Phase) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // id, timelineId, title, start and updatedAt are written unconditionally because
            // decoding requires them.
            composite.encodeStringElement(serialDescriptor, 0, value.id);
            composite.encodeStringElement(serialDescriptor, 1, value.timelineId);
            composite.encodeStringElement(serialDescriptor, 2, value.title);
            // Each optional element is written only when the encoder asks for defaults or the
            // value differs from the default that the seen-mask constructor restores. For example,
            // a phase with end null and color 0 writes neither; decoding then leaves bits 0x20 and
            // 0x40 clear and restores null and 0, giving an equal Phase.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.description, "")) {
                composite.encodeStringElement(serialDescriptor, 3, value.description);
            }
            composite.encodeNullableSerializableElement(serialDescriptor, 4, serializers[4], value.start);
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.end != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, serializers[5], value.end);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.color != 0) {
                composite.encodeIntElement(6, value.color, serialDescriptor);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.manualOrder != 0) {
                composite.encodeIntElement(7, value.manualOrder, serialDescriptor);
            }
            composite.encodeLongElement(serialDescriptor, 8, value.updatedAt);
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.serverVersion != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 9, serializers[9], value.serverVersion);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.deletedAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 10, serializers[10], value.deletedAt);
            }
            composite.endStructure(serialDescriptor);
        }

        static {
            // INSTANCE is created first because the descriptor is built with it. The addElement
            // order fixes element indices 0 to 10, which must stay aligned with the switch cases,
            // the bit masks and childSerializers.
            INSTANCE = new $serializer();
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.model.Phase", INSTANCE, 11);
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("timelineId", false);
            recordDescriptor.addElement("title", false);
            // The elements flagged true are exactly those outside the required mask 0x117.
            recordDescriptor.addElement("description", true);
            recordDescriptor.addElement("start", false);
            recordDescriptor.addElement("end", true);
            recordDescriptor.addElement("color", true);
            recordDescriptor.addElement("manualOrder", true);
            recordDescriptor.addElement("updatedAt", false);
            recordDescriptor.addElement("serverVersion", true);
            recordDescriptor.addElement("deletedAt", true);
            descriptor = recordDescriptor;
        }
    }
}
