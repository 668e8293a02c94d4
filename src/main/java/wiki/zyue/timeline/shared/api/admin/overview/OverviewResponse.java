/*
 * Carries three long counters and five lists of records, each element optional with a default of
 * 0L or EmptyList.INSTANCE. The nested $serializer decodes elements in whatever order the decoder
 * yields them and notes each in a seen bit mask. It then passes that mask to the mask-taking
 * constructor, which substitutes the default for every unset bit. On writing, each element is
 * skipped when it equals that same default, unless shouldEncodeElementDefault returns true, so
 * reading the output back yields equal values. The three series are lists of OverviewPoint,
 * pending uses PendingItem and recentAudit uses AuditLogRow, each through its own $serializer.
 */
package wiki.zyue.timeline.shared.api.admin.overview;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CollectionSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.LongSerializer;
import unnamed.MissingFields;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.WithSerializer;
import wiki.zyue.timeline.shared.api.admin.audit.AuditLogRow;

/**
 * Serializable OverviewResponse. Element i is field i, bit (1 << i) in the seen mask; required elements: mask 0x0.
 */
@WithSerializer
public final class OverviewResponse {
    public static final Companion Companion = new Companion();
    public final long totalUsers;
    public final long activeToday;
    public final long members;
    /**
     * These are raw List fields; the element type each holds is fixed only by the
     * CollectionSerializer at the same index in childSerializers.
     */
    public final List newUsers;
    public final List activeUsers;
    public final List newMoments;
    public final List pending;
    public final List recentAudit;

    /**
     * Stores every argument as given. No defaults are applied here, so callers supply all eight
     * values themselves.
     */
    public OverviewResponse(long totalUsers, long activeToday, long members, List newUsers, List activeUsers, List newMoments, List pending, List recentAudit) {
        this.totalUsers = totalUsers;
        this.activeToday = activeToday;
        this.members = members;
        this.newUsers = newUsers;
        this.activeUsers = activeUsers;
        this.newMoments = newMoments;
        this.pending = pending;
        this.recentAudit = recentAudit;
    }

    // Used by the serializer; each bit of seen marks a decoded element, absent optional ones take their defaults.
    public OverviewResponse(int seen, long totalUsers, long activeToday, long members, List newUsers, List activeUsers, List newMoments, List pending, List recentAudit) {
        // No element is required, so seen & 0 is always 0 and this branch never runs; any subset
        // of elements decodes.
        if (0 != (seen & 0)) {
            MissingFields.throwMissingFields(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each unset bit selects the default. For input holding only totalUsers and pending, seen
        // = 0x1 | 0x40 = 0x41, so those two keep their decoded values. activeToday and members
        // become 0L, and the other four lists become EmptyList.INSTANCE.
        this.totalUsers = (seen & 0x1) == 0 ? 0L : totalUsers;
        this.activeToday = (seen & 0x2) == 0 ? 0L : activeToday;
        this.members = (seen & 0x4) == 0 ? 0L : members;
        // Every absent list shares the single EmptyList.INSTANCE, the same value serialize
        // compares against when deciding whether to omit a list.
        this.newUsers = (seen & 0x8) == 0 ? EmptyList.INSTANCE : newUsers;
        this.activeUsers = (seen & 0x10) == 0 ? EmptyList.INSTANCE : activeUsers;
        this.newMoments = (seen & 0x20) == 0 ? EmptyList.INSTANCE : newMoments;
        this.pending = (seen & 0x40) == 0 ? EmptyList.INSTANCE : pending;
        this.recentAudit = (seen & 0x80) == 0 ? EmptyList.INSTANCE : recentAudit;
    }

    @Override
    public final String toString() {
        return "OverviewResponse(" + "totalUsers=" + this.totalUsers + ", activeToday=" + this.activeToday + ", members=" + this.members + ", newUsers=" + this.newUsers + ", activeUsers=" + this.activeUsers + ", newMoments=" + this.newMoments + ", pending=" + this.pending + ", recentAudit=" + this.recentAudit + ")";
    }

    @Override
    public final int hashCode() {
        // Combines all eight fields in declaration order with the 31 multiplier, matching the
        // fields equals checks. List hashes come from each list's own hashCode, and a null list
        // adds 0.
        int result = Long.hashCode(this.totalUsers);
        result = result * 31 + Long.hashCode(this.activeToday);
        result = result * 31 + Long.hashCode(this.members);
        result = result * 31 + java.util.Objects.hashCode(this.newUsers);
        result = result * 31 + java.util.Objects.hashCode(this.activeUsers);
        result = result * 31 + java.util.Objects.hashCode(this.newMoments);
        result = result * 31 + java.util.Objects.hashCode(this.pending);
        result = result * 31 + java.util.Objects.hashCode(this.recentAudit);
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OverviewResponse)) {
            return false;
        }
        OverviewResponse other = (OverviewResponse) object;
        // The counters are compared as primitives first, so a differing count returns false before
        // any list is passed to Objects2.areEqual.
        return this.totalUsers == other.totalUsers
                && this.activeToday == other.activeToday
                && this.members == other.members
                && Objects2.areEqual(this.newUsers, other.newUsers)
                && Objects2.areEqual(this.activeUsers, other.activeUsers)
                && Objects2.areEqual(this.newMoments, other.newMoments)
                && Objects2.areEqual(this.pending, other.pending)
                && Objects2.areEqual(this.recentAudit, other.recentAudit);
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
            // Entries line up with element indices 0 to 7, and the list elements are looked up
            // here by index. Reordering fields therefore means reordering this array, the
            // descriptor and both switch bodies together. Each CollectionSerializer wraps the
            // record serializer of its element type.
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, new CollectionSerializer(OverviewPoint.$serializer.INSTANCE, 0), new CollectionSerializer(OverviewPoint.$serializer.INSTANCE, 0), new CollectionSerializer(OverviewPoint.$serializer.INSTANCE, 0), new CollectionSerializer(PendingItem.$serializer.INSTANCE, 0), new CollectionSerializer(AuditLogRow.$serializer.INSTANCE, 0)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final OverviewResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // Counters start at 0L and lists at null. A list left null here is replaced by
            // EmptyList.INSTANCE in the constructor, because its bit stays unset.
            int seen = 0;
            long totalUsers = 0L;
            long activeToday = 0L;
            long members = 0L;
            List newUsers = null;
            List activeUsers = null;
            List newMoments = null;
            List pending = null;
            List recentAudit = null;
            while (true) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // Index -1 ends the loop; the structure is closed before the response is
                    // constructed from the collected locals and mask.
                    case -1:
                        composite.endStructure(serialDescriptor);
                        return new OverviewResponse(seen, totalUsers, activeToday, members, newUsers, activeUsers, newMoments, pending, recentAudit);
                    case 0:
                        totalUsers = composite.decodeLongElement(serialDescriptor, 0);
                        seen |= 0x1;
                        break;
                    case 1:
                        activeToday = composite.decodeLongElement(serialDescriptor, 1);
                        seen |= 0x2;
                        break;
                    case 2:
                        members = composite.decodeLongElement(serialDescriptor, 2);
                        seen |= 0x4;
                        break;
                    case 3:
                        // The current local is passed back in as the previous value, so a repeated
                        // element sees what was decoded before. The bit is set whatever comes
                        // back, so a null result is kept as null rather than defaulted.
                        newUsers = (List) composite.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], newUsers);
                        seen |= 0x8;
                        break;
                    case 4:
                        activeUsers = (List) composite.decodeNullableSerializableElement(serialDescriptor, 4, serializers[4], activeUsers);
                        seen |= 0x10;
                        break;
                    case 5:
                        newMoments = (List) composite.decodeNullableSerializableElement(serialDescriptor, 5, serializers[5], newMoments);
                        seen |= 0x20;
                        break;
                    case 6:
                        pending = (List) composite.decodeNullableSerializableElement(serialDescriptor, 6, serializers[6], pending);
                        seen |= 0x40;
                        break;
                    case 7:
                        recentAudit = (List) composite.decodeNullableSerializableElement(serialDescriptor, 7, serializers[7], recentAudit);
                        seen |= 0x80;
                        break;
                    default:
                        // Unknown indices go to ErrorReporter.unknownIndex; if that call returns,
                        // deserialize returns null instead of a response.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            OverviewResponse value = (OverviewResponse) object;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = childSerializers();
            // An element is written only when shouldEncodeElementDefault returns true or the value
            // differs from its constructor default. For example, totalUsers = 0 with that call
            // returning false writes nothing, and the reader restores 0L from the unset bit.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.totalUsers != 0L) {
                composite.encodeLongElement(serialDescriptor, 0, value.totalUsers);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.activeToday != 0L) {
                composite.encodeLongElement(serialDescriptor, 1, value.activeToday);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || value.members != 0L) {
                composite.encodeLongElement(serialDescriptor, 2, value.members);
            }
            // Lists are checked with Objects2.areEqual against EmptyList.INSTANCE, the default the
            // constructor substitutes, so an omitted empty list reads back as that default.
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.newUsers, EmptyList.INSTANCE)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], value.newUsers);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.activeUsers, EmptyList.INSTANCE)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, serializers[4], value.activeUsers);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.newMoments, EmptyList.INSTANCE)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, serializers[5], value.newMoments);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.pending, EmptyList.INSTANCE)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, serializers[6], value.pending);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor) || !Objects2.areEqual(value.recentAudit, EmptyList.INSTANCE)) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, serializers[7], value.recentAudit);
            }
            composite.endStructure(serialDescriptor);
        }

        static {
            // INSTANCE is set before the descriptor, which receives it as an argument.
            INSTANCE = new $serializer();
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.overview.OverviewResponse", INSTANCE, 8);
            // All eight elements are added with the true flag, in line with the required mask 0x0
            // that the mask-taking constructor checks.
            recordDescriptor.addElement("totalUsers", true);
            recordDescriptor.addElement("activeToday", true);
            recordDescriptor.addElement("members", true);
            recordDescriptor.addElement("newUsers", true);
            recordDescriptor.addElement("activeUsers", true);
            recordDescriptor.addElement("newMoments", true);
            recordDescriptor.addElement("pending", true);
            recordDescriptor.addElement("recentAudit", true);
            descriptor = recordDescriptor;
        }
    }
}
