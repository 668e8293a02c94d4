/*
 * Defines an immutable reminder record of ten fields with a matching serializer. The serializer
 * decodes elements by index into a bit mask, then lets a constructor demand the five required
 * elements (id, targetType, targetId, milestone, updatedAt) and supply defaults for the others.
 * Encoding leaves out optional elements equal to those defaults unless the encoder wants defaults,
 * so decoding restores them unchanged. The mask constructor and copy use the same bit-per-field
 * numbering, and equals, hashCode and toString cover all ten fields in declaration order.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CalendarKind;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.MilestoneKind;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.ReminderTargetType;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * Serializable Reminder. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x8F.
 */
@WithSerializer
public final class Reminder {
    /**
     * Shared holder whose serializer() returns the serializer singleton.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    /**
     * targetType, milestone and calendar are enums encoded through their companions' serializers;
     * calendar alone is optional and defaults to CalendarKind.SOLAR.
     */
    public final ReminderTargetType targetType;
    public final String targetId;
    public final MilestoneKind milestone;
    public final CalendarKind calendar;
    public final int daysBefore;
    /**
     * enabled defaults to true, unlike the other optional primitives, so it is encoded only when
     * false.
     */
    public final boolean enabled;
    public final long updatedAt;
    /**
     * serverVersion and deletedAt are nullable optional elements: null when absent on decode, and
     * skipped on encode while null.
     */
    public final Long serverVersion;
    public final Long deletedAt;

    /**
     * Stores every argument as given with no validation; the required-element check exists only on
     * the serializer path.
     */
    public Reminder(String id, ReminderTargetType targetType, String targetId, MilestoneKind milestone, CalendarKind calendar, int daysBefore, boolean enabled, long updatedAt, Long serverVersion, Long deletedAt) {
        this.id = id;
        this.targetType = targetType;
        this.targetId = targetId;
        this.milestone = milestone;
        this.calendar = calendar;
        this.daysBefore = daysBefore;
        this.enabled = enabled;
        this.updatedAt = updatedAt;
        this.serverVersion = serverVersion;
        this.deletedAt = deletedAt;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public Reminder(int seen, String id, ReminderTargetType targetType, String targetId, MilestoneKind milestone, CalendarKind calendar, int daysBefore, boolean enabled, long updatedAt, Long serverVersion, Long deletedAt) {
        // 143 is 0x8F, the bits of id, targetType, targetId, milestone and updatedAt. If updatedAt
        // is missing, seen = 0x0F and 0x0F & 0x8F = 0x0F, which differs from 0x8F, so
        // MissingFields is called with the descriptor.
        if (143 != (seen & 143)) {
            MissingFields.throwMissingFields(seen, 143, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.targetType = targetType;
        this.targetId = targetId;
        this.milestone = milestone;
        // With seen exactly 0x8F, calendar becomes SOLAR, daysBefore 0 and enabled true, even
        // though the decoder's local for enabled starts as false.
        this.calendar = (seen & 0x10) == 0 ? CalendarKind.SOLAR : calendar;
        this.daysBefore = (seen & 0x20) == 0 ? 0 : daysBefore;
        this.enabled = (seen & 0x40) == 0 ? true : enabled;
        this.updatedAt = updatedAt;
        this.serverVersion = (seen & 0x100) == 0 ? null : serverVersion;
        this.deletedAt = (seen & 0x200) == 0 ? null : deletedAt;
    }

    // Bits of mask select defaults for the marked arguments (bit i is field i). deletedAt is
    // always null; serverVersion is null when 0x100 is set and 1 otherwise.
    public Reminder(String id, ReminderTargetType targetType, String targetId, MilestoneKind milestone, CalendarKind calendar, int daysBefore, boolean enabled, long updatedAt, int mask) {
        // Only bits 0x10, 0x20, 0x40 and 0x100 matter here. Mask 0x170 gives SOLAR, 0, true and a
        // null serverVersion, while mask 0 keeps every argument and sets serverVersion to 1.
        this(id, targetType, targetId, milestone,
                (mask & 0x10) != 0 ? CalendarKind.SOLAR : calendar,
                (mask & 0x20) != 0 ? 0 : daysBefore,
                (mask & 0x40) != 0 ? true : enabled,
                updatedAt,
                (mask & 0x100) != 0 ? null : (Long) 1L,
                null);
    }

    // Copies reminder; set bits of mask keep the reminder's own value instead of the argument.
    public static Reminder copy(Reminder reminder, boolean enabled, long updatedAt, Long deletedAt, int mask) {
        // Only enabled (0x40), updatedAt (0x80) and deletedAt (0x200) can change; every other
        // field, serverVersion included, comes from reminder, and other bits are ignored. For
        // example, mask 0x80 takes enabled and deletedAt from the arguments but keeps the old
        // updatedAt.
        return new Reminder(reminder.id, reminder.targetType, reminder.targetId, reminder.milestone, reminder.calendar, reminder.daysBefore,
                (mask & 0x40) != 0 ? reminder.enabled : enabled,
                (mask & 0x80) != 0 ? reminder.updatedAt : updatedAt,
                reminder.serverVersion,
                (mask & 0x200) != 0 ? reminder.deletedAt : deletedAt);
    }

    @Override
    public final String toString() {
        // Lists all ten fields in declaration order; null fields print as null.
        return "Reminder(" + "id=" + this.id + ", targetType=" + this.targetType + ", targetId=" + this.targetId + ", milestone=" + this.milestone + ", calendar=" + this.calendar + ", daysBefore=" + this.daysBefore + ", enabled=" + this.enabled + ", updatedAt=" + this.updatedAt + ", serverVersion=" + this.serverVersion + ", deletedAt=" + this.deletedAt + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the same ten fields that equals compares, using the factor 31, with null
        // contributing 0. Keep it in step with equals whenever a field changes.
        int result = java.util.Objects.hashCode(this.id);
        result = result * 31 + java.util.Objects.hashCode(this.targetType);
        result = result * 31 + java.util.Objects.hashCode(this.targetId);
        result = result * 31 + java.util.Objects.hashCode(this.milestone);
        result = result * 31 + java.util.Objects.hashCode(this.calendar);
        result = result * 31 + Integer.hashCode(this.daysBefore);
        result = result * 31 + Boolean.hashCode(this.enabled);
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
        // instanceof also rejects null, so a null argument yields false.
        if (!(object instanceof Reminder)) {
            return false;
        }
        Reminder other = (Reminder) object;
        // Compares field by field and stops at the first mismatch; primitives use == and the rest
        // go through Objects2.areEqual.
        return Objects2.areEqual(this.id, other.id)
                && Objects2.areEqual(this.targetType, other.targetType)
                && Objects2.areEqual(this.targetId, other.targetId)
                && Objects2.areEqual(this.milestone, other.milestone)
                && Objects2.areEqual(this.calendar, other.calendar)
                && this.daysBefore == other.daysBefore
                && this.enabled == other.enabled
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
     * Stateless singleton that maps a Reminder to and from a ten-element structure laid out by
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
            // Array position equals element index; deserialize and serialize use entries 1, 3, 4,
            // 8 and 9, and only the two Long entries are wrapped by makeNullable.
            return new KSerializer[]{StringSerializer.INSTANCE, ReminderTargetType.Companion.serializer(), StringSerializer.INSTANCE, MilestoneKind.Companion.serializer(), CalendarKind.Companion.serializer(), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, ComposeUtils2.makeNullable(LongSerializer.INSTANCE), ComposeUtils2.makeNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Reminder has no type parameters, so the shared empty array is returned.
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final Reminder deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // Starting values such as enabled = false never reach a Reminder for an absent
            // optional element, because the seen-mask constructor swaps in the defaults.
            int seen = 0;
            String id = null;
            ReminderTargetType targetType = null;
            String targetId = null;
            MilestoneKind milestone = null;
            CalendarKind calendar = null;
            int daysBefore = 0;
            boolean enabled = false;
            long updatedAt = 0L;
            Long serverVersion = null;
            Long deletedAt = null;
            // Consumes element indices in decoder order until -1. A repeated index overwrites the
            // earlier value and sets the same bit again.
            while (true) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        // The structure is closed before construction, so a missing-field failure
                        // comes after the decoder has finished this structure.
                        composite.endStructure(serialDescriptor);
                        return new Reminder(seen, id, targetType, targetId, milestone, calendar, daysBefore, enabled, updatedAt, serverVersion, deletedAt);
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        // Enum elements go through the nullable-element call, with the current
                        // local passed as the previous value.
                        targetType = (ReminderTargetType) composite.decodeNullableSerializableElement(serialDescriptor, 1, serializers[1], targetType);
                        seen |= 0x2;
                        break;
                    case 2:
                        targetId = composite.decodeStringElement(serialDescriptor, 2);
                        seen |= 0x4;
                        break;
                    case 3:
                        milestone = (MilestoneKind) composite.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], milestone);
                        seen |= 0x8;
                        break;
                    case 4:
                        calendar = (CalendarKind) composite.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], calendar);
                        seen |= 0x10;
                        break;
                    case 5:
                        daysBefore = composite.decodeIntElement(serialDescriptor, 5);
                        seen |= 0x20;
                        break;
                    case 6:
                        enabled = composite.decodeBooleanElement(serialDescriptor, 6);
                        seen |= 0x40;
                        break;
                    case 7:
                        updatedAt = composite.decodeLongElement(serialDescriptor, 7);
                        seen |= 0x80;
                        break;
                    case 8:
                        serverVersion = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 8, serializers[8], serverVersion);
                        seen |= 0x100;
                        break;
                    case 9:
                        deletedAt = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 9, serializers[9], deletedAt);
                        seen |= 0x200;
                        break;
                    // Any index other than -1 and 0 to 9 goes to ErrorReporter.unknownIndex, and
                    // the method then returns null.
                    default:
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            Reminder value = (Reminder) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // The required elements (id, targetType, targetId, milestone, updatedAt) are always
            // written.
            composite.encodeStringElement(serialDescriptor, 0, value.id);
            composite.encodeNullableSerializableElement(serialDescriptor, 1, serializers[1], value.targetType);
            composite.encodeStringElement(serialDescriptor, 2, value.targetId);
            composite.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], value.milestone);
            // Optional elements are written only when defaults are forced or the value differs
            // from the default restored on decode, so a calendar of SOLAR is left out and comes
            // back as SOLAR.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.calendar, CalendarKind.SOLAR)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, serializers[4], value.calendar);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.daysBefore != 0) {
                composite.encodeIntElement(5, value.daysBefore, serialDescriptor);
            }
            // For example, a disabled reminder writes enabled = false, whereas an enabled one
            // omits the element and decodes back to true.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.enabled != true) {
                composite.encodeBooleanElement(serialDescriptor, 6, value.enabled);
            }
            composite.encodeLongElement(serialDescriptor, 7, value.updatedAt);
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.serverVersion != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 8, serializers[8], value.serverVersion);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.deletedAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 9, serializers[9], value.deletedAt);
            }
            composite.endStructure(serialDescriptor);
        }

        static {
            // INSTANCE is created first because the descriptor is built with it. The addElement
            // order fixes indices 0 to 9, which must match the switch cases, the bit masks and
            // childSerializers.
            INSTANCE = new $serializer();
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.model.Reminder", INSTANCE, 10);
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("targetType", false);
            recordDescriptor.addElement("targetId", false);
            recordDescriptor.addElement("milestone", false);
            // The elements flagged true are exactly those outside the required mask 0x8F.
            recordDescriptor.addElement("calendar", true);
            recordDescriptor.addElement("daysBefore", true);
            recordDescriptor.addElement("enabled", true);
            recordDescriptor.addElement("updatedAt", false);
            recordDescriptor.addElement("serverVersion", true);
            recordDescriptor.addElement("deletedAt", true);
            descriptor = recordDescriptor;
        }
    }
}
