/*
 * Immutable fourteen-field record with a hand-written kotlinx.serialization serializer. The nested
 * $serializer describes the fields as indexed elements and writes them in index order. On reading,
 * it collects the values plus a bitmask of which indices arrived, then hands both to the
 * mask-checking constructor. The lazily built tier serializers are shared static state used by
 * childSerializers, serialize and deserialize alike. Element index i corresponds to mask bit 1 <<
 * i, so the descriptor order, the switch cases and the constructor's bit tests must stay in step.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.LongSerializer;
import unnamed.CompositeDecoder;
import unnamed.ResourceUtils;
import unnamed.CompositeElementEncoder;
import unnamed.LazyMode;
import unnamed.ObjectSerializer;
import unnamed.ErrorReporter;
import unnamed.SerializerMarker;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerFactory;
import unnamed.StateFactory;
import unnamed.ComposeUtils2;
import unnamed.PlanTier;
import unnamed.Utils;
import unnamed.IntSerializer;
import unnamed.LazyValue;
import unnamed.WithSerializer;
import unnamed.StringSerializer;

@WithSerializer
public final class LedgerRow {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position so callers can read serializers[11] to serializers[13] directly;
     * slots 0 to 10 stay null and are never read, since those elements use fixed serializers.
     */
    public static final LazyValue[] tierSerializers;
    public final String id;
    public final long at;
    public final String userId;
    public final String nickname;
    public final String phoneMasked;
    public final String kind;
    public final int days;
    public final Long memberUntilBefore;
    public final Long memberUntilAfter;
    public final String source;
    public final String reason;
    public final PlanTier tier;
    public final PlanTier tierBefore;
    public final PlanTier tierAfter;

    static {
        // Only the three tier fields (indices 11-13) need lazily created serializers.
        SerializerFactory tierFactory = new SerializerFactory(5);
        // The same mode is passed to all three lazy slots; each slot is resolved through getValue
        // by childSerializers, serialize and deserialize.
        LazyMode mode = LazyMode.PUBLICATION;
        tierSerializers = new LazyValue[]{null, null, null, null, null, null, null, null, null, null, null,
                StateFactory.lazy(mode, tierFactory), StateFactory.lazy(mode, new SerializerFactory(6)),
                StateFactory.lazy(mode, new SerializerFactory(7))};
    }

    /**
     * Bit i of seenMask says element i was present in the input. Required fields are stored as
     * given once the mask check passes. Each optional field keeps its argument only when its bit
     * is set and is otherwise forced to null, so a value passed without its bit is dropped.
     * Example: seenMask 0x867 (the required bits plus 0x800) keeps tier and nulls every other
     * optional field.
     */
    public LedgerRow(int seenMask, String id, long at, String userId, String nickname, String phoneMasked, String kind,
            int days, Long memberUntilBefore, Long memberUntilAfter, String source, String reason, PlanTier tier,
            PlanTier tierBefore, PlanTier tierAfter) {
        // Required: id, at, userId, kind, days.
        if (103 != (seenMask & 0x67)) {
            StateFactory.throwMissingFields(seenMask, 103, $serializer.INSTANCE.getDescriptor());
            // If the helper ever returns, throw null raises a NullPointerException, so no row is
            // built with required bits missing.
            throw null;
        }
        this.id = id;
        this.at = at;
        this.userId = userId;
        // Every optional field from here on follows one pattern: a clear bit gives null regardless
        // of the argument.
        if ((seenMask & 8) == 0) {
            this.nickname = null;
        } else {
            this.nickname = nickname;
        }
        if ((seenMask & 0x10) == 0) {
            this.phoneMasked = null;
        } else {
            this.phoneMasked = phoneMasked;
        }
        this.kind = kind;
        this.days = days;
        if ((seenMask & 0x80) == 0) {
            this.memberUntilBefore = null;
        } else {
            this.memberUntilBefore = memberUntilBefore;
        }
        if ((seenMask & 0x100) == 0) {
            this.memberUntilAfter = null;
        } else {
            this.memberUntilAfter = memberUntilAfter;
        }
        if ((seenMask & 0x200) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
        if ((seenMask & 0x400) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
        if ((seenMask & 0x800) == 0) {
            this.tier = null;
        } else {
            this.tier = tier;
        }
        if ((seenMask & 0x1000) == 0) {
            this.tierBefore = null;
        } else {
            this.tierBefore = tierBefore;
        }
        if ((seenMask & 0x2000) == 0) {
            this.tierAfter = null;
            return;
        }
        this.tierAfter = tierAfter;
    }

    /**
     * Compares all fourteen fields in declaration order and returns false at the first difference.
     * Strings and boxed Longs go through Objects2.areEqual; the primitives at and days and the
     * three PlanTier fields are compared with !=.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LedgerRow)) {
            return false;
        }
        LedgerRow row = (LedgerRow) other;
        if (!Objects2.areEqual(id, row.id)) {
            return false;
        }
        if (at != row.at) {
            return false;
        }
        if (!Objects2.areEqual(userId, row.userId)) {
            return false;
        }
        if (!Objects2.areEqual(nickname, row.nickname)) {
            return false;
        }
        if (!Objects2.areEqual(phoneMasked, row.phoneMasked)) {
            return false;
        }
        if (!Objects2.areEqual(kind, row.kind)) {
            return false;
        }
        if (days != row.days) {
            return false;
        }
        if (!Objects2.areEqual(memberUntilBefore, row.memberUntilBefore)) {
            return false;
        }
        if (!Objects2.areEqual(memberUntilAfter, row.memberUntilAfter)) {
            return false;
        }
        if (!Objects2.areEqual(source, row.source)) {
            return false;
        }
        if (!Objects2.areEqual(reason, row.reason)) {
            return false;
        }
        if (tier != row.tier) {
            return false;
        }
        if (tierBefore != row.tierBefore) {
            return false;
        }
        return tierAfter == row.tierAfter;
    }

    /**
     * Folds the fields with multiplier 31 in the same order equals checks them; each nullable
     * field contributes 0 when null.
     */
    @Override
    public final int hashCode() {
        int result = Utils.combineHashObject(Utils.hashLong(id.hashCode() * 31, 31, at), 31, userId);
        result = (result + (nickname == null ? 0 : nickname.hashCode())) * 31;
        result = Utils.combineHashObject((result + (phoneMasked == null ? 0 : phoneMasked.hashCode())) * 31, 31, kind);
        result = Utils.hashInt(days, result, 31);
        result = (result + (memberUntilBefore == null ? 0 : memberUntilBefore.hashCode())) * 31;
        result = (result + (memberUntilAfter == null ? 0 : memberUntilAfter.hashCode())) * 31;
        result = (result + (source == null ? 0 : source.hashCode())) * 31;
        result = (result + (reason == null ? 0 : reason.hashCode())) * 31;
        result = (result + (tier == null ? 0 : tier.hashCode())) * 31;
        result = (result + (tierBefore == null ? 0 : tierBefore.hashCode())) * 31;
        return result + (tierAfter != null ? tierAfter.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the text with every field in declaration order, each prefixed by its name, closed
        // by ')'. Optionals appended directly print as null when absent.
        StringBuilder builder = Utils.startToString(at, "LedgerRow(id=", id, ", at=");
        ResourceUtils.appendFields(builder, ", userId=", userId, ", nickname=", nickname);
        ResourceUtils.appendFields(builder, ", phoneMasked=", phoneMasked, ", kind=", kind);
        return builder.append(", days=").append(days).append(", memberUntilBefore=").append(memberUntilBefore)
                .append(", memberUntilAfter=").append(memberUntilAfter).append(", source=").append(source)
                .append(", reason=").append(reason).append(", tier=").append(tier).append(", tierBefore=")
                .append(tierBefore).append(", tierAfter=").append(tierAfter).append(")").toString();
    }

    /**
     * Singleton; INSTANCE is initialised before the static block below, so the descriptor receives
     * a non-null owner.
     */
    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // 14 is the element count. The order of the addElement calls must match the indices
            // used in deserialize, serialize and the constructor's bits. The boolean true marks
            // exactly the elements the constructor defaults to null.
            RecordDescriptor record = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.users.LedgerRow", INSTANCE, 14);
            record.addElement("id", false);
            record.addElement("at", false);
            record.addElement("userId", false);
            record.addElement("nickname", true);
            record.addElement("phoneMasked", true);
            record.addElement("kind", false);
            record.addElement("days", false);
            record.addElement("memberUntilBefore", true);
            record.addElement("memberUntilAfter", true);
            record.addElement("source", true);
            record.addElement("reason", true);
            record.addElement("tier", true);
            record.addElement("tierBefore", true);
            record.addElement("tierAfter", true);
            descriptor = record;
        }

        /**
         * Untyped entry point; it casts and delegates to the typed overload, so a value that is
         * not a LedgerRow fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LedgerRow) value);
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per element in index order. Optional elements are wrapped with
         * makeNullable, and the three tier entries come from the shared lazy slots.
         */
        @Override
        public final KSerializer[] childSerializers() {
            // Reading this static array requires LedgerRow's static initializer to have run, so
            // slots 11 to 13 are populated here.
            LazyValue[] serializers = LedgerRow.tierSerializers;

            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, IntSerializer.INSTANCE, ComposeUtils2.makeNullable(LongSerializer.INSTANCE), ComposeUtils2.makeNullable(LongSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable((KSerializer) serializers[11].getValue()), ComposeUtils2.makeNullable((KSerializer) serializers[12].getValue()), ComposeUtils2.makeNullable((KSerializer) serializers[13].getValue())};
        }

        /**
         * Reads elements in whatever order the decoder reports them until it returns -1, storing
         * each value and setting bit 1 << index in seen. Elements never reported keep their
         * initial null or zero. Example: input with only id, at, userId, kind and days ends with
         * seen = 1|2|4|0x20|0x40 = 0x67. That passes the constructor check and leaves the nine
         * optional fields null.
         */
        @Override
        public final LedgerRow deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            LazyValue[] serializers = LedgerRow.tierSerializers;
            // Primitives start at 0 because they cannot be null; the mask, not these defaults,
            // decides whether at and days were supplied.
            long at = 0L;
            PlanTier tierBefore = null;
            PlanTier tier = null;
            String reason = null;
            String source = null;
            PlanTier tierAfter = null;
            Long memberUntilBefore = null;
            Long memberUntilAfter = null;
            int seen = 0;
            String id = null;
            String userId = null;
            String nickname = null;
            String phoneMasked = null;
            String kind = null;
            int days = 0;
            // Loop flag, cleared only by the -1 end marker.
            int reading = 1;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        id = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        at = composite.decodeLongElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        userId = composite.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The current local is passed as the previous value; a repeated index
                        // simply overwrites it.
                        nickname = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, nickname);
                        seen |= 8;
                        break;
                    case 4:
                        phoneMasked = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, phoneMasked);
                        seen |= 0x10;
                        break;
                    case 5:
                        kind = composite.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        break;
                    case 6:
                        days = composite.decodeIntElement(descriptor, 6);
                        seen |= 0x40;
                        break;
                    case 7:
                        memberUntilBefore = (Long) composite.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, memberUntilBefore);
                        seen |= 0x80;
                        break;
                    case 8:
                        memberUntilAfter = (Long) composite.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, memberUntilAfter);
                        seen |= 0x100;
                        break;
                    case 9:
                        source = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, source);
                        seen |= 0x200;
                        break;
                    case 10:
                        reason = (String) composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, reason);
                        seen |= 0x400;
                        break;
                    case 11:
                        tier = (PlanTier) composite.decodeNullableSerializableElement(descriptor, 11, (KSerializer) serializers[11].getValue(), tier);
                        seen |= 0x800;
                        break;
                    case 12:
                        tierBefore = (PlanTier) composite.decodeNullableSerializableElement(descriptor, 12, (KSerializer) serializers[12].getValue(), tierBefore);
                        seen |= 0x1000;
                        break;
                    case 13:
                        tierAfter = (PlanTier) composite.decodeNullableSerializableElement(descriptor, 13, (KSerializer) serializers[13].getValue(), tierAfter);
                        seen |= 0x2000;
                        break;
                    default:
                        // An index outside 0 to 13 is reported through ErrorReporter; if that call
                        // returns, deserialize returns null instead of a row.
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
            // endStructure runs before the constructor, so a missing-field failure surfaces only
            // after the decoder has consumed the whole structure.
            composite.endStructure(descriptor);
            return new LedgerRow(seen, id, at, userId, nickname, phoneMasked, kind, days, memberUntilBefore, memberUntilAfter, source, reason, tier, tierBefore, tierAfter);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the required elements unconditionally. Each optional element is written only when
         * shouldEncodeElementDefault says defaults must be written or the value is non-null.
         * Skipping nulls loses nothing: on reading, a missing optional bit yields null, the same
         * value that was left out.
         */
        public final void serialize(Encoder encoder, LedgerRow value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            // Tier serializers come from the same lazy slots deserialize uses.
            LazyValue[] serializers = LedgerRow.tierSerializers;
            composite.encodeStringElement(descriptor, 0, value.id);
            composite.encodeLongElement(descriptor, 1, value.at);
            composite.encodeStringElement(descriptor, 2, value.userId);
            // When the encoder asks for defaults, absent optionals are emitted as explicit nulls
            // rather than skipped.
            if (composite.shouldEncodeElementDefault(descriptor) || value.nickname != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.nickname);
            }

            if (composite.shouldEncodeElementDefault(descriptor) || value.phoneMasked != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.phoneMasked);
            }

            composite.encodeStringElement(descriptor, 5, value.kind);
            composite.encodeIntElement(6, value.days, descriptor);
            if (composite.shouldEncodeElementDefault(descriptor) || value.memberUntilBefore != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, value.memberUntilBefore);
            }

            if (composite.shouldEncodeElementDefault(descriptor) || value.memberUntilAfter != null) {
                composite.encodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, value.memberUntilAfter);
            }

            if (composite.shouldEncodeElementDefault(descriptor) || value.source != null) {
                composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.source);
            }

            if (composite.shouldEncodeElementDefault(descriptor) || value.reason != null) {
                composite.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.reason);
            }

            if (composite.shouldEncodeElementDefault(descriptor) || value.tier != null) {
                composite.encodeNullableSerializableElement(descriptor, 11, (KSerializer) serializers[11].getValue(), value.tier);
            }

            if (composite.shouldEncodeElementDefault(descriptor) || value.tierBefore != null) {
                composite.encodeNullableSerializableElement(descriptor, 12, (KSerializer) serializers[12].getValue(), value.tierBefore);
            }

            if (composite.shouldEncodeElementDefault(descriptor) || value.tierAfter != null) {
                composite.encodeNullableSerializableElement(descriptor, 13, (KSerializer) serializers[13].getValue(), value.tierAfter);
            }

            composite.endStructure(descriptor);
        }

        /**
         * There are no type parameters, so an empty array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }
    }

    /**
     * Static access point that returns the singleton serializer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
