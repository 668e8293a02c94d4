/*
 * Holds an admin view of a group's state: two flags, a revision counter, and an optional
 * last-update time in milliseconds with its author. It converts this through
 * kotlinx.serialization. $serializer.deserialize collects elements by index into locals and a bit
 * mask. The constructor then checks that the bits for configured and revision are both present
 * before assigning anything, and falls back to false or null for the optional fields. serialize
 * always writes configured and revision and writes the other three conditionally, so output it
 * produces always carries the two required fields. Field positions, mask bits and descriptor
 * registrations share one index order.
 */
package wiki.zyue.timeline.shared.api.admin.runtime;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LongSerializerRef;
import unnamed.IndexedElementDecoder;
import unnamed.ShortCompositeEncoder;
import unnamed.ShortGeneratedSerializer;
import unnamed.ErrorReporter;
import unnamed.GeneratedSerializerTag;
import unnamed.KotlinIntrinsicsHelpers;
import unnamed.GeneratedSerialDescriptor;
import unnamed.RuntimeShortcuts;
import unnamed.i6;
import unnamed.Utils;
import unnamed.SerializableClassTag;
import unnamed.xr;
import unnamed.StringSerializerRef;

/**
 * Admin 端的分组状态视图。
 *
 * 所有时间戳都是毫秒。
 */
@SerializableClassTag
public final class GroupState {
    public static final Companion Companion = new Companion();
    public final boolean configured;
    public final boolean undecryptable;
    public final long revision;
    public final Long updatedAt;
    public final String updatedBy;

    /** seen1 的各位标记哪些字段已解码；configured 与 revision 必须存在。 */
    public GroupState(int seen1, boolean configured, boolean undecryptable, long revision, Long updatedAt, String updatedBy) {
        // Mask 5 is bits 1 and 4, that is configured at index 0 and revision at index 2. Example:
        // seen1 = 7 passes because 7 & 5 = 5. seen1 = 3 gives 3 & 5 = 1, so RuntimeShortcuts.W
        // receives 3, 5 and the descriptor, and the object is never constructed.
        if (5 != (seen1 & 5)) {
            RuntimeShortcuts.W(seen1, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // configured and revision are assigned without a bit test because the check above has
        // already required both bits.
        this.configured = configured;
        if ((seen1 & 2) == 0) {
            // An absent undecryptable becomes false rather than null, since the field is a
            // primitive boolean.
            this.undecryptable = false;
        } else {
            this.undecryptable = undecryptable;
        }
        this.revision = revision;
        if ((seen1 & 8) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
        if ((seen1 & 16) == 0) {
            this.updatedBy = null;
        } else {
            this.updatedBy = updatedBy;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @GeneratedSerializerTag
    public static final class $serializer implements ShortGeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedSerialDescriptor classDescriptor = new GeneratedSerialDescriptor("wiki.zyue.timeline.shared.api.admin.runtime.GroupState", INSTANCE, 5);
            // The two names passed false here, configured and revision, are exactly the fields
            // whose bits make up the required mask 5.
            classDescriptor.l("configured", false);
            classDescriptor.l("undecryptable", true);
            classDescriptor.l("revision", false);
            classDescriptor.l("updatedAt", true);
            classDescriptor.l("updatedBy", true);
            descriptor = classDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return KotlinIntrinsicsHelpers.l;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            LongSerializerRef longSerializer = LongSerializerRef.a;
            KSerializer nullableLong = i6.E0(longSerializer);
            KSerializer nullableString = i6.E0(StringSerializerRef.a);
            KSerializer[] serializers = new KSerializer[5];
            // Indexes 0 and 1 share xr.a for the two boolean fields. Index 2 takes
            // LongSerializerRef.a directly, while indexes 3 and 4 take the i6.E0 results built
            // above.
            serializers[1] = serializers[0] = xr.a;
            serializers[2] = longSerializer;
            serializers[3] = nullableLong;
            serializers[4] = nullableString;
            return serializers;
        }

        @Override
        public final GroupState deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            IndexedElementDecoder beginStructure = decoder.a(serialDescriptor);
            boolean configured = false;
            boolean undecryptable = false;
            int mask = 0;
            String updatedBy = null;
            // Used as a loop flag: it starts at 1 and is set to 0 only when the index -1 is read.
            int running = 1;
            Long updatedAt = null;
            long revision = 0;
            while (running != 0) {
                int decodeElementIndex = beginStructure.m(serialDescriptor);
                if (decodeElementIndex == -1) {
                    running = 0;
                } else if (decodeElementIndex == 0) {
                    // The booleans and revision are read through element calls that take no
                    // serializer. Only the nullable fields at indexes 3 and 4 go through q with
                    // their current value.
                    configured = beginStructure.f(serialDescriptor, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    undecryptable = beginStructure.f(serialDescriptor, 1);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    revision = beginStructure.n(serialDescriptor, 2);
                    mask |= 4;
                } else if (decodeElementIndex == 3) {
                    updatedAt = (Long) beginStructure.q(serialDescriptor, 3, LongSerializerRef.a, updatedAt);
                    mask |= 8;
                } else if (decodeElementIndex == 4) {
                    updatedBy = (String) beginStructure.q(serialDescriptor, 4, StringSerializerRef.a, updatedBy);
                    mask |= 16;
                } else {
                    // An index outside -1 through 4 goes to ErrorReporter.reportUnknownIndex, and
                    // no state is built.
                    ErrorReporter.reportUnknownIndex(decodeElementIndex);
                    return null;
                }
            }
            beginStructure.b(serialDescriptor);
            return new GroupState(mask, configured, undecryptable, revision, updatedAt, updatedBy);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (GroupState) o);
        }

        public final void serialize(Encoder encoder, GroupState state) {
            SerialDescriptor serialDescriptor = descriptor;
            ShortCompositeEncoder beginStructure = encoder.a(serialDescriptor);
            boolean configured = state.configured;
            String updatedBy = state.updatedBy;
            Long updatedAt = state.updatedAt;
            boolean undecryptable = state.undecryptable;
            // configured and revision are written unconditionally, which guarantees the decoder
            // sees the mask bits 1 and 4 that the constructor demands.
            beginStructure.A(serialDescriptor, 0, configured);
            // undecryptable is written when the z check holds or the value is true. An omitted
            // false decodes back to false through the constructor default.
            if (beginStructure.z(serialDescriptor) || undecryptable) {
                beginStructure.A(serialDescriptor, 1, undecryptable);
            }
            beginStructure.y(serialDescriptor, 2, state.revision);
            if (beginStructure.z(serialDescriptor) || updatedAt != null) {
                beginStructure.D(serialDescriptor, 3, LongSerializerRef.a, updatedAt);
            }
            if (beginStructure.z(serialDescriptor) || updatedBy != null) {
                beginStructure.D(serialDescriptor, 4, StringSerializerRef.a, updatedBy);
            }
            beginStructure.b(serialDescriptor);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupState)) {
            return false;
        }
        GroupState groupState = (GroupState) obj;
        if (this.configured != groupState.configured) {
            return false;
        }
        if (this.undecryptable != groupState.undecryptable) {
            return false;
        }
        if (this.revision != groupState.revision) {
            return false;
        }
        if (!KotlinIntrinsicsHelpers.h(this.updatedAt, groupState.updatedAt)) {
            return false;
        }
        if (!KotlinIntrinsicsHelpers.h(this.updatedBy, groupState.updatedBy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines configured, undecryptable and revision through the Utils helpers with
        // multiplier 31 in declaration order. updatedAt and updatedBy are then folded in, each
        // counting 0 when null.
        int combined = Utils.hashLong(Utils.combineHashBoolean(Boolean.hashCode(this.configured) * 31, 31, this.undecryptable), 31, this.revision);
        Long updatedAt = this.updatedAt;
        int result = 0;
        int hashCode = (combined + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        String updatedBy = this.updatedBy;
        if (updatedBy != null) {
            result = updatedBy.hashCode();
        }
        return hashCode + result;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, printing null for absent optional values.
        StringBuilder sb = new StringBuilder("GroupState(configured=");
        sb.append(this.configured);
        sb.append(", undecryptable=");
        sb.append(this.undecryptable);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        return Utils.appendAndGet(sb, ", updatedBy=", this.updatedBy, ")");
    }
}
