/*
 * Holds one summary row of a redeem-code batch for admin listings and converts it to and from
 * kotlinx.serialization form through the nested $serializer. Decoding walks element indices, keeps
 * each value in a local and sets one bit per index in a seen mask. It then passes everything to
 * the mask-taking constructor, which rejects missing required fields and fills defaults for absent
 * optional ones. Encoding writes elements in index order and skips optional ones at their default
 * unless the format asks for defaults. The descriptor order, the mask bits and the
 * $childSerializers slots must agree index by index.
 */
package wiki.zyue.timeline.shared.api.admin.redeem;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeElementDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntCodec;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LongCodec;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.PlanTier;
import unnamed.RecordDescriptor;
import unnamed.RedeemStatus;
import unnamed.RuntimeHelpers;
import unnamed.SerializerMarker;
import unnamed.SerializerSupplier;
import unnamed.StringCodec;
import unnamed.WithSerializer;

/**
 * 后台管理用的批次汇总行
 */
@WithSerializer
public final class RedeemBatchRow {
    public final String id;
    public final String name;
    public final int days;
    /**
     * 该批兑出的档位; 缺省 = STANDARD
     */
    public final PlanTier tier;
    /**
     * The four counts are stored exactly as decoded; nothing in this class checks that redeemed,
     * voided and remaining relate to total.
     */
    public final int total;
    public final int redeemed;
    public final int voided;
    public final int remaining;
    /**
     * deadline and createdAt are required primitives, so they have no default branch in the
     * constructor and are always encoded.
     */
    public final long deadline;
    public final long createdAt;
    public final String createdBy;
    public final String note;
    public final RedeemStatus status;
    /**
     * Boxed so that an absent or explicit-null value can be held as null; it is element 13, bit
     * 0x2000 in seen.
     */
    public final Long voidedAt;
    public final String voidReason;

    /**
     * Bit i of seen means element i of the descriptor was present in the input, using the same
     * bits deserialize sets; arguments whose bit is clear are ignored in favour of defaults.
     */
    public RedeemBatchRow(int seen, String id, String name, int days, PlanTier tier, int total, int redeemed, int voided, int remaining, long deadline, long createdAt, String createdBy, String note, RedeemStatus status, Long voidedAt, String voidReason) {
        // 5111 (0x13f7) 为必填字段的位掩码; tier/createdBy/note/voidedAt/voidReason 可缺省
        if (5111 != (seen & 0x13f7)) {
            // Worked example: a payload with every element except status gives seen 0x6fff, and
            // 0x6fff & 0x13f7 is 0x03f7, not 0x13f7, so construction stops here with the seen
            // mask, the required mask and the descriptor passed along.
            RuntimeHelpers.missingFields(seen, 5111, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.days = days;
        // Bit 8 is element 3; when tier was absent it becomes STANDARD, the same value serialize
        // leaves out, so an omitted tier survives a round trip unchanged.
        if ((seen & 8) == 0) {
            this.tier = PlanTier.STANDARD;
        } else {
            this.tier = tier;
        }
        this.total = total;
        this.redeemed = redeemed;
        this.voided = voided;
        this.remaining = remaining;
        this.deadline = deadline;
        this.createdAt = createdAt;
        // Bit 0x400 is element 10; an absent createdBy is stored as null, and a present explicit
        // null also ends up null.
        if ((seen & 0x400) == 0) {
            this.createdBy = null;
        } else {
            this.createdBy = createdBy;
        }
        if ((seen & 0x800) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        // status carries bit 0x1000, which is inside the required mask, so it needs no default
        // branch.
        this.status = status;
        if ((seen & 0x2000) == 0) {
            this.voidedAt = null;
        } else {
            this.voidedAt = voidedAt;
        }
        // voidReason is the last field, so the absent case returns early after setting the
        // default.
        if ((seen & 0x4000) == 0) {
            this.voidReason = null;
            return;
        }
        this.voidReason = voidReason;
    }

    @Override
    public final String toString() {
        // Lists all fifteen fields in declaration order; nullable ones print as "null" when unset.
        return "RedeemBatchRow(id=" + this.id + ", name=" + this.name + ", days=" + this.days + ", tier=" + this.tier + ", total=" + this.total + ", redeemed=" + this.redeemed + ", voided=" + this.voided + ", remaining=" + this.remaining + ", deadline=" + this.deadline + ", createdAt=" + this.createdAt + ", createdBy=" + this.createdBy + ", note=" + this.note + ", status=" + this.status + ", voidedAt=" + this.voidedAt + ", voidReason=" + this.voidReason + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fifteen fields in declaration order with the usual multiply-by-31 step;
        // nullable fields add 0 when null, and the field set must stay the same as in equals.
        return (((((((((((((((((((((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + Integer.hashCode(this.days)) * 31) + this.tier.hashCode()) * 31) + Integer.hashCode(this.total)) * 31) + Integer.hashCode(this.redeemed)) * 31) + Integer.hashCode(this.voided)) * 31) + Integer.hashCode(this.remaining)) * 31) + Long.hashCode(this.deadline)) * 31) + Long.hashCode(this.createdAt)) * 31) + (this.createdBy == null ? 0 : this.createdBy.hashCode())) * 31) + (this.note == null ? 0 : this.note.hashCode())) * 31) + this.status.hashCode()) * 31) + (this.voidedAt == null ? 0 : this.voidedAt.hashCode())) * 31) + (this.voidReason != null ? this.voidReason.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RedeemBatchRow)) {
            return false;
        }
        RedeemBatchRow redeemBatchRow = (RedeemBatchRow) other;
        // Compares the same fifteen fields as hashCode; tier and status are compared by reference
        // with ==, the rest by value or Objects2.areEqual.
        return Objects2.areEqual(this.id, redeemBatchRow.id) && Objects2.areEqual(this.name, redeemBatchRow.name) && this.days == redeemBatchRow.days && this.tier == redeemBatchRow.tier && this.total == redeemBatchRow.total && this.redeemed == redeemBatchRow.redeemed && this.voided == redeemBatchRow.voided && this.remaining == redeemBatchRow.remaining && this.deadline == redeemBatchRow.deadline && this.createdAt == redeemBatchRow.createdAt && Objects2.areEqual(this.createdBy, redeemBatchRow.createdBy) && Objects2.areEqual(this.note, redeemBatchRow.note) && this.status == redeemBatchRow.status && Objects2.areEqual(this.voidedAt, redeemBatchRow.voidedAt) && Objects2.areEqual(this.voidReason, redeemBatchRow.voidReason);
    }

    /**
     * Entry point for obtaining the serializer without touching $serializer directly.
     */
    public static final Companion Companion = new Companion();
    /**
     * One slot per element index: only slot 3 (tier) and slot 12 (status) hold serializers,
     * created lazily on first use. The other slots stay null because those elements use fixed
     * codecs directly in the serializer.
     */
    public static final LazyValue[] $childSerializers = {null, null, null, RuntimeHelpers.lazyOf(LazyMode.PUBLICATION, new SerializerSupplier(8)), null, null, null, null, null, null, null, null, RuntimeHelpers.lazyOf(LazyMode.PUBLICATION, new SerializerSupplier(9)), null, null};

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry that casts and delegates to the typed serialize below; a value of
            // another type fails the cast.
            serialize(encoder, (RedeemBatchRow) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The row has no type parameters, so the shared empty array is returned.
            return Objects2.EMPTY_SERIALIZERS;
        }

        static {
            // The order of addElement calls defines element indices 0 to 14, and true marks an
            // optional element. Exactly the five optional ones (tier, createdBy, note, voidedAt,
            // voidReason) get defaults in the constructor.
            RecordDescriptor generated = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.redeem.RedeemBatchRow", INSTANCE, 15);
            generated.addElement("id", false);
            generated.addElement("name", false);
            generated.addElement("days", false);
            generated.addElement("tier", true);
            generated.addElement("total", false);
            generated.addElement("redeemed", false);
            generated.addElement("voided", false);
            generated.addElement("remaining", false);
            generated.addElement("deadline", false);
            generated.addElement("createdAt", false);
            generated.addElement("createdBy", true);
            generated.addElement("note", true);
            generated.addElement("status", false);
            generated.addElement("voidedAt", true);
            generated.addElement("voidReason", true);
            descriptor = generated;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array follows descriptor order. Strings, ints and longs use the shared codecs,
            // and the four nullable elements wrap theirs with makeNullable.
            LazyValue[] $childSerializers = RedeemBatchRow.$childSerializers;
            StringCodec INSTANCE = StringCodec.INSTANCE;
            return new KSerializer[]{INSTANCE, INSTANCE, IntCodec.INSTANCE, (KSerializer) $childSerializers[3].getValue(), IntCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE, LongCodec.INSTANCE, LongCodec.INSTANCE, ComposeUtils2.makeNullable(INSTANCE), ComposeUtils2.makeNullable(INSTANCE), (KSerializer) $childSerializers[12].getValue(), ComposeUtils2.makeNullable(LongCodec.INSTANCE), ComposeUtils2.makeNullable(INSTANCE)};
        }

        @Override
        public final RedeemBatchRow deserialize(Decoder decoder) {
            // Reads elements until the decoder reports the end of the structure, so elements may
            // arrive in any order.
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementDecoder input = decoder.beginStructure(descriptor);
            LazyValue[] childSerializers = RedeemBatchRow.$childSerializers;
            // These initial values are placeholders only. Whether a field counts as present is
            // decided by the seen bits in the constructor, not by these locals.
            long deadline = 0L;
            long createdAt = 0L;
            String voidReason = null;
            Long voidedAt = null;
            RedeemStatus status = null;
            boolean reading = true;
            String createdBy = null;
            String note = null;
            int seen = 0;
            String id = null;
            String name = null;
            int days = 0;
            PlanTier tier = null;
            int total = 0;
            int redeemed = 0;
            int voided = 0;
            int remaining = 0;
            while (reading) {
                // -1 ends the loop. A repeated index simply overwrites the earlier value, and its
                // bit is already set.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        days = input.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The previous tier is passed as the old value, so a repeated tier element
                        // is decoded with the earlier one in hand.
                        tier = (PlanTier) input.decodeSerializableElement(descriptor, 3, (KSerializer) childSerializers[3].getValue(), tier);
                        seen |= 8;
                        break;
                    case 4:
                        total = input.decodeIntElement(descriptor, 4);
                        seen |= 0x10;
                        break;
                    case 5:
                        redeemed = input.decodeIntElement(descriptor, 5);
                        seen |= 0x20;
                        break;
                    case 6:
                        voided = input.decodeIntElement(descriptor, 6);
                        seen |= 0x40;
                        break;
                    case 7:
                        remaining = input.decodeIntElement(descriptor, 7);
                        seen |= 0x80;
                        break;
                    case 8:
                        deadline = input.decodeLongElement(descriptor, 8);
                        seen |= 0x100;
                        break;
                    case 9:
                        createdAt = input.decodeLongElement(descriptor, 9);
                        seen |= 0x200;
                        break;
                    case 10:
                        // The bit is set even when the decoded value is an explicit null, so the
                        // constructor treats it as present with a null value.
                        createdBy = (String) input.decodeNullableSerializableElement(descriptor, 10, StringCodec.INSTANCE, createdBy);
                        seen |= 0x400;
                        break;
                    case 11:
                        note = (String) input.decodeNullableSerializableElement(descriptor, 11, StringCodec.INSTANCE, note);
                        seen |= 0x800;
                        break;
                    case 12:
                        // status uses the lazily held serializer from slot 12; its 0x1000 bit
                        // feeds the required-field check.
                        status = (RedeemStatus) input.decodeSerializableElement(descriptor, 12, (KSerializer) childSerializers[12].getValue(), status);
                        seen |= 0x1000;
                        break;
                    case 13:
                        voidedAt = (Long) input.decodeNullableSerializableElement(descriptor, 13, LongCodec.INSTANCE, voidedAt);
                        seen |= 0x2000;
                        break;
                    case 14:
                        voidReason = (String) input.decodeNullableSerializableElement(descriptor, 14, StringCodec.INSTANCE, voidReason);
                        seen |= 0x4000;
                        break;
                    // Any index outside 0 to 14 goes to ErrorReporter; no row is built in that
                    // case.
                    default:
                        ErrorReporter.unknownIndex(index);
                        return null;
                }
            }
            // The structure is closed before construction, so a missing-field failure is raised
            // only after all input for this object is consumed.
            input.endStructure(descriptor);
            return new RedeemBatchRow(seen, id, name, days, tier, total, redeemed, voided, remaining, deadline, createdAt, createdBy, note, status, voidedAt, voidReason);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order through the same descriptor used for reading.
         */
        public final void serialize(Encoder encoder, RedeemBatchRow row) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            LazyValue[] childSerializers = RedeemBatchRow.$childSerializers;
            output.encodeStringElement(descriptor, 0, row.id);
            output.encodeStringElement(descriptor, 1, row.name);
            output.encodeIntElement(2, row.days, descriptor);
            // Example: with defaults off, a STANDARD tier is not written, and decoding then leaves
            // bit 8 clear and restores STANDARD; any other tier is always written.
            if (output.shouldEncodeElementDefault(descriptor) || row.tier != PlanTier.STANDARD) {
                output.encodeSerializableElement(descriptor, 3, (KSerializer) childSerializers[3].getValue(), row.tier);
            }
            output.encodeIntElement(4, row.total, descriptor);
            output.encodeIntElement(5, row.redeemed, descriptor);
            output.encodeIntElement(6, row.voided, descriptor);
            output.encodeIntElement(7, row.remaining, descriptor);
            output.encodeLongElement(descriptor, 8, row.deadline);
            output.encodeLongElement(descriptor, 9, row.createdAt);
            // Optional nullable elements are omitted when null unless the format encodes defaults;
            // the same rule applies to note, voidedAt and voidReason below.
            if (output.shouldEncodeElementDefault(descriptor) || row.createdBy != null) {
                output.encodeNullableSerializableElement(descriptor, 10, StringCodec.INSTANCE, row.createdBy);
            }
            if (output.shouldEncodeElementDefault(descriptor) || row.note != null) {
                output.encodeNullableSerializableElement(descriptor, 11, StringCodec.INSTANCE, row.note);
            }
            // status is required, so it is written unconditionally.
            output.encodeSerializableElement(descriptor, 12, (KSerializer) childSerializers[12].getValue(), row.status);
            if (output.shouldEncodeElementDefault(descriptor) || row.voidedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 13, LongCodec.INSTANCE, row.voidedAt);
            }
            if (output.shouldEncodeElementDefault(descriptor) || row.voidReason != null) {
                output.encodeNullableSerializableElement(descriptor, 14, StringCodec.INSTANCE, row.voidReason);
            }
            // Closes the structure opened above; the encoder expects these two calls to be paired.
            output.endStructure(descriptor);
        }
    }

    /**
     * Returns the shared $serializer singleton.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
