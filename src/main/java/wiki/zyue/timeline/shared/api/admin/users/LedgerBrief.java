/*
 * Holds one ledger entry (kind, days, at, optional source and tier) and converts it to and from a
 * serial format through the nested $serializer. Deserialize collects elements by index and records
 * each one seen in a bit mask. The constructor then requires the first three bits and sets source
 * and tier to null when their bits are clear. Serialize always writes kind, days and at, and
 * writes source or tier only when non-null unless the encoder asks for defaults. The tier
 * serializer sits in a lazy slot shared by childSerializers, deserialize and serialize.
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
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.PlanTier;
import unnamed.PlanTierProvider;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

@WithSerializer
public final class LedgerBrief {
    public final String kind;
    public final int days;
    public final long at;
    public final String source;
    public final PlanTier tier;

    // Each bit of mask tells whether the matching field was present; kind, days and at are required.
    public LedgerBrief(int mask, String kind, int days, long at, String source, PlanTier tier) {
        // Bits 0 to 2 are kind, days and at. For example, mask 0b00101 (kind and at only) gives 5,
        // not 7, so the call reports the missing days against required mask 7.
        if (7 != (mask & 7)) {
            StateFactory.throwMissingFieldException(mask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.days = days;
        this.at = at;
        // Unlike a grant, tier here defaults to null rather than a plan value. Serialize uses the
        // same null test to decide what to skip.
        if ((mask & 8) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
        if ((mask & 0x10) == 0) {
            this.tier = null;
        } else {
            this.tier = tier;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the single shared serializer instance.
         */
        public final KSerializer serializer() {
            return LedgerBrief.$serializer.INSTANCE;
        }


    }

    /**
     * Days and at are compared with ==, tier by reference, and the strings with Objects2.areEqual,
     * so two null sources are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LedgerBrief)) return false;
        LedgerBrief that = (LedgerBrief) other;
        if (!unnamed.Objects2.areEqual(this.kind, that.kind)) return false;
        if (this.days != that.days) return false;
        if (this.at != that.at) return false;
        if (!unnamed.Objects2.areEqual(this.source, that.source)) return false;
        return this.tier == that.tier;
    }

    /**
     * Kind is hashed without a null check, so it relies on the required kind being non-null. Days
     * and at are mixed in through DataClassSupport in field order before the nullable source and
     * tier.
     */
    @Override
    public final int hashCode() {
        int result = this.kind.hashCode() * 31;
        result = DataClassSupport.hashLong(DataClassSupport.hashInt(this.days, result, 31), 31, this.at);
        result = (result + (this.source == null ? 0 : this.source.hashCode())) * 31;
        return result + (this.tier == null ? 0 : this.tier.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LedgerBrief(kind=");
        builder.append(this.kind);
        builder.append(", days=");
        builder.append(this.days);
        builder.append(", at=");
        DataClassSupport.appendLongThen(builder, this.at, ", source=", this.source);
        return builder.append(", tier=").append(this.tier).append(")").toString();
    }

    // Only the tier field needs its own lazily created serializer.
    public static final Lazy[] fieldSerializers = new Lazy[]{

            null, null, null,
            null,
            StateFactory.lazy(LazyMode.PUBLICATION, new PlanTierProvider(27))};


    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {

        public static final LedgerBrief.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = LedgerBrief.fieldSerializers;
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), ComposeUtils2.makeNullable((KSerializer) serializers[4].getValue())};
        }

        @Override
        public final LedgerBrief deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] serializers = LedgerBrief.fieldSerializers;
            // Locals stay null or 0 for absent elements; the constructor ignores them when their
            // mask bits are clear.
            String $kind = null;
            PlanTier $tier = null;
            String $source = null;
            int $days = 0;
            int $mask0 = 0;
            long $at = 0L;
            boolean duplicateCheckOk = true;

            // The outer loop returns as soon as the inner loop finishes, so its body runs once.
            while (true) {
                while (duplicateCheckOk) {
                    // -1 ends the element loop, and indices may arrive in any order.
                    int index = composite.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            duplicateCheckOk = false;
                            break;
                        case 0:
                            $kind = composite.decodeStringElement(descriptor, 0);
                            $mask0 |= 1;
                            break;
                        case 1:
                            $days = composite.decodeIntElement(descriptor, 1);
                            $mask0 |= 2;
                            break;
                        case 2:
                            $at = composite.decodeLongElement(descriptor, 2);
                            $mask0 |= 4;
                            break;
                        case 3:
                            $source = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, $source);
                            $mask0 |= 8;
                            break;
                        case 4:
                            // The tier decoded so far is passed as the previous value, with the
                            // nullable tier serializer from slot 4.
                            $tier = (PlanTier) composite.decodeNullableSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), $tier);
                            $mask0 |= 16;
                            break;
                        // Indices outside 0 to 4 end decoding through ErrorReporter.
                        default:
                            ErrorReporter.throwUnknownFieldException(index);
                            return null;
                    }
                }

                composite.endStructure(descriptor);
                // For example, input with kind, days, at and tier gives mask 0b10111, so source
                // becomes null and tier is kept.
                return new LedgerBrief($mask0, $kind, $days, $at, $source, $tier);
            }
        }


        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge from the untyped interface method; a wrong type fails at the cast.
            this.serialize(encoder, (LedgerBrief) value);
        }


        public final void serialize(Encoder encoder, LedgerBrief value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            Lazy[] fieldSerializers = LedgerBrief.fieldSerializers;
            // The three required fields are written every time, so decoding the output always sets
            // bits 0 to 2.
            output.encodeStringElement(descriptor, 0, value.kind);
            output.encodeIntElement(1, value.days, descriptor);
            output.encodeLongElement(descriptor, 2, value.at);
            if (output.shouldEncodeElementDefault(descriptor) || value.source != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.source);
            }

            // A null tier is skipped unless defaults are requested, and decoding restores null
            // through the constructor.
            if (output.shouldEncodeElementDefault(descriptor) || value.tier != null) {
                output.encodeNullableSerializableElement(descriptor, 4, (KSerializer) fieldSerializers[4].getValue(), value.tier);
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

            // The instance must exist before RecordDescriptor is built with it. The false flags on
            // kind, days and at match the required mask 7.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.users.LedgerBrief", instance, 5);
            recordDescriptor.addElement("kind", false);

            recordDescriptor.addElement("days", false);

            recordDescriptor.addElement("at", false);

            recordDescriptor.addElement("source", true);

            recordDescriptor.addElement("tier", true);

            descriptor = recordDescriptor;
        }
    }

    /**
     * Shared Companion through which callers reach the serializer.
     */
    public static final LedgerBrief.Companion Companion = new LedgerBrief.Companion();
}
