/*
 * Holds the fields of an admin grant (days, tier, reason, totp, idempotency key, user) and
 * converts it to and from a serial format through the nested $serializer. Deserialize reads
 * elements by index in any order and sets one mask bit per element it sees. It then hands the mask
 * and the values to the constructor, which rejects a missing days and fills defaults for the other
 * absent fields. Serialize always writes days and writes each other field only when it differs
 * from that default or the encoder asks for defaults, so decoding the output gives back the same
 * values. The element indices 0 to 5 used here must stay in the order the static descriptor block
 * adds the names.
 */
package wiki.zyue.timeline.shared.api.admin.users;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.DataClassSupport;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LazyMode;
import unnamed.LazyValueProvider;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.PlanTier;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringBuilderSupport;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class GrantRequest {

    public final int days;
    public final PlanTier tier;
    public final String reason;
    public final String totp;
    public final String idempotencyKey;
    public final String user;

    // Each bit of mask tells whether the matching field was present in the input; only "days" is required.
    public GrantRequest(int mask, int days, PlanTier tier, String reason, String totp, String idempotencyKey, String user) {
        // Bit 0 stands for days. For example, mask 0b111110 gives 0 here, so the call reports the
        // missing field against required mask 1 and the descriptor.
        if (1 != (mask & 1)) {
            StateFactory.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.days = days;
        // These defaults (tier STANDARD, reason empty, the rest null) must match the values
        // serialize treats as default and skips; otherwise a skipped field would decode to a
        // different value.
        if ((mask & 2) == 0) {
            this.tier = PlanTier.STANDARD;
        } else {
            this.tier = tier;
        }
        if ((mask & 4) == 0) {
            this.reason = "";
        } else {
            this.reason = reason;
        }
        if ((mask & 8) == 0) {
            this.totp = null;
        } else {
            this.totp = totp;
        }
        if ((mask & 0x10) == 0) {
            this.idempotencyKey = null;
        } else {
            this.idempotencyKey = idempotencyKey;
        }
        if ((mask & 0x20) == 0) {
            this.user = null;
        } else {
            this.user = user;
        }
    }

    /**
     * serializer() returns the single shared $serializer instance, so callers never construct one
     * themselves.
     */
    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Days and tier are compared with ==, and the strings with Objects2.areEqual, so null totp,
     * idempotencyKey or user values on both sides count as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GrantRequest)) return false;
        GrantRequest that = (GrantRequest) other;
        if (this.days != that.days) return false;
        if (this.tier != that.tier) return false;
        if (!unnamed.Objects2.areEqual(this.reason, that.reason)) return false;
        if (!unnamed.Objects2.areEqual(this.totp, that.totp)) return false;
        if (!unnamed.Objects2.areEqual(this.idempotencyKey, that.idempotencyKey)) return false;
        return unnamed.Objects2.areEqual(this.user, that.user);
    }

    /**
     * Fields are folded in declaration order with multiplier 31, starting at 31 for days = 1. Only
     * the three nullable strings are null-guarded; tier.hashCode() is called directly.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.days) * 31;
        result = DataClassSupport.hashString((this.tier.hashCode() + result) * 31, 31, this.reason);
        result = (result + (this.totp == null ? 0 : this.totp.hashCode())) * 31;
        result = (result + (this.idempotencyKey == null ? 0 : this.idempotencyKey.hashCode())) * 31;
        return result + (this.user == null ? 0 : this.user.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GrantRequest(days=");
        builder.append(this.days);
        builder.append(", tier=");
        builder.append(this.tier);
        builder.append(", reason=");
        // Output has the form GrantRequest(days=…, tier=…, reason=…, totp=…, idempotencyKey=…,
        // user=…), with fields in declaration order.
        StringBuilderSupport.appendAll(builder, this.reason, ", totp=", this.totp, ", idempotencyKey=");
        return StringBuilderSupport.appendAllToString(builder, this.idempotencyKey, ", user=", this.user, ")");
    }

    // Only the tier field needs its own lazily created serializer.
    public static final Lazy[] fieldSerializers = new Lazy[]{

            null,
            StateFactory.lazy(LazyMode.PUBLICATION, new LazyValueProvider(22)),
            null, null, null, null};


    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        /**
         * Both INSTANCE and descriptor are assigned once, in the static block at the end of this
         * class.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        /**
         * The order must follow the element indices. Tier comes from the shared lazy slot 1, and
         * the three trailing strings are wrapped as nullable.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = GrantRequest.fieldSerializers;
            return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), StringSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final GrantRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] serializers = GrantRequest.fieldSerializers;
            // Each local keeps its null or 0 start value when its element is absent from the
            // input. The constructor then replaces it with the default because the mask bit stays
            // clear.
            PlanTier $tier = null;
            String $totp = null;
            int $mask0 = 0;
            boolean duplicateCheckOk = true;
            int $days = 0;
            String $user = null;
            String $reason = null;
            String $idempotencyKey = null;

            // Reads element indices until the decoder returns -1. Elements may arrive in any
            // order, and each one sets its own mask bit.
            while (duplicateCheckOk) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        duplicateCheckOk = false;
                        break;
                    case 0:
                        $days = composite.decodeIntElement(descriptor, 0);
                        $mask0 |= 0b000001;
                        break;
                    case 1:
                        // The value decoded so far is passed as the previous value, and the same
                        // lazy serializer as childSerializers is used.
                        $tier = (PlanTier) composite.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), $tier);
                        $mask0 |= 0b000010;
                        break;
                    case 2:
                        $reason = composite.decodeStringElement(descriptor, 2);
                        $mask0 |= 0b000100;
                        break;
                    case 3:
                        $totp = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, $totp);
                        $mask0 |= 0b001000;
                        break;
                    case 4:
                        $idempotencyKey = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, $idempotencyKey);
                        $mask0 |= 0b010000;
                        break;
                    case 5:
                        $user = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, $user);
                        $mask0 |= 0b100000;
                        break;
                    // Any index other than 0 to 5 or -1 ends decoding through ErrorReporter with
                    // that index.
                    default:
                        ErrorReporter.throwUnknownFieldException(index);
                        return null;
                }
            }

            composite.endStructure(descriptor);
            // For example, input with only days and user yields mask 0b100001. The constructor
            // then sets tier to STANDARD, reason to "", and totp and idempotencyKey to null.
            return new GrantRequest($mask0, $days, $tier, $reason, $totp, $idempotencyKey, $user);
        }


        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge from the untyped interface method; a value that is not a GrantRequest fails
            // at the cast.
            this.serialize(encoder, (GrantRequest) value);
        }


        public final void serialize(Encoder encoder, GrantRequest value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            Lazy[] fieldSerializers = GrantRequest.fieldSerializers;
            // Days is required, so it is written unconditionally.
            output.encodeIntElement(0, value.days, descriptor);
            // With tier STANDARD and defaults not requested, the element is omitted, and decoding
            // restores STANDARD through the constructor.
            if (output.shouldEncodeElementDefault(descriptor) || value.tier != PlanTier.STANDARD) {
                output.encodeSerializableElement(descriptor, 1, (KSerializer) fieldSerializers[1].getValue(), value.tier);
            }

            if (output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(value.reason, "")) {
                output.encodeStringElement(descriptor, 2, value.reason);
            }

            if (output.shouldEncodeElementDefault(descriptor) || value.totp != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.totp);
            }

            if (output.shouldEncodeElementDefault(descriptor) || value.idempotencyKey != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.idempotencyKey);
            }

            if (output.shouldEncodeElementDefault(descriptor) || value.user != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.user);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZER_ARRAY;
        }


        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        static {

            // The instance is created first because RecordDescriptor takes it. The flag passed to
            // addElement is false only for days, matching the one required mask bit.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.users.GrantRequest", instance, 6);
            recordDescriptor.addElement("days", false);
            recordDescriptor.addElement("tier", true);

            recordDescriptor.addElement("reason", true);

            recordDescriptor.addElement("totp", true);

            recordDescriptor.addElement("idempotencyKey", true);

            recordDescriptor.addElement("user", true);

            descriptor = recordDescriptor;
        }
    }

    /**
     * Shared Companion through which callers obtain the serializer.
     */
    public static final GrantRequest.Companion Companion = new GrantRequest.Companion();
}
