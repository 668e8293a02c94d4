/*
 * Describes one membership event as an immutable value and converts it to and from a serialized
 * record. A finished record can be built in two ways: the five-argument constructor fixes the kind
 * to REDEEM, while deserialization builds one through the constructor that takes a bit mask of the
 * elements that were read. Element indices 0..7 follow one order everywhere: field order, the
 * descriptor built in the static block of $serializer, the cases in deserialize, the calls in
 * serialize and the bits of the mask. Optional elements are left out on output only when they hold
 * the value the mask constructor restores when they are absent, so a record written and read back
 * compares equal to the original.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.KotlinSupport;
import unnamed.LazyInitializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LongSerializer;
import unnamed.MembershipKind;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class MembershipRecord {
    public static final Companion Companion = new Companion();

    /**
     * Returns the same singleton that Companion.serializer returns, so both entry points share one
     * descriptor.
     */
    public static KSerializer<MembershipRecord> serializer() {
        return $serializer.INSTANCE;
    }
    // Lazily created child serializers; only the "kind" slot needs one.
    public static final LazyValue[] lazySerializers;
    /**
     * The eight fields sit in element order 0..7; id, kind, days, at and memberUntilAfter are
     * required on input, while codeTail, memberUntilBefore and source may be absent and then
     * become null.
     */
    public final String id;
    public final MembershipKind kind;
    public final int days;
    public final String codeTail;
    public final long at;
    public final Long memberUntilAfter;
    public final Long memberUntilBefore;
    public final String source;

    static {
        // Slots line up with element indices; only slot 1, the kind serializer, is filled, and the
        // shown code reads no other slot, so a new element needing a lazy serializer must use its
        // own index here.
        LazyInitializer initializer = new LazyInitializer(10);
        lazySerializers = new LazyValue[]{null, KotlinSupport.lazy(LazyMode.PUBLICATION, initializer), null, null, null, null, null, null};
    }

    /**
     * Builds a redeem entry directly: kind is fixed to REDEEM and memberUntilBefore and source
     * start as null, so callers cannot set them through this constructor.
     */
    public MembershipRecord(String id, int days, String codeTail, long at, Long memberUntilAfter) {
        this.id = id;
        this.kind = MembershipKind.REDEEM;
        this.days = days;
        this.codeTail = codeTail;
        this.at = at;
        this.memberUntilAfter = memberUntilAfter;
        this.memberUntilBefore = null;
        this.source = null;
    }

    // Used by the serializer; each bit of seen marks a decoded property.
    public MembershipRecord(int seen, String id, MembershipKind kind, int days, String codeTail, long at, Long memberUntilAfter, Long memberUntilBefore, String source) {
        // 0x37 (55) is the set of required bits 1, 2, 4, 16 and 32. For example, seen = 0x3F gives
        // 0x3F & 0x37 = 0x37 and passes, while seen = 0x17 lacks bit 32 (memberUntilAfter), gives
        // 0x17 and fails; the constructor never goes on to assign fields when a required element
        // is missing.
        if (55 != (seen & 0x37)) {
            KotlinSupport.throwMissingFields(seen, 55, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.kind = kind;
        this.days = days;
        // Bit 8 is codeTail; when it was not read the passed argument is ignored and null is
        // stored, matching serialize, which skips a null codeTail.
        if ((seen & 8) == 0) {
            this.codeTail = null;
        } else {
            this.codeTail = codeTail;
        }
        this.at = at;
        this.memberUntilAfter = memberUntilAfter;
        // Bits 0x40 and 0x80 cover memberUntilBefore and source the same way: an unread element
        // becomes null.
        if ((seen & 0x40) == 0) {
            this.memberUntilBefore = null;
        } else {
            this.memberUntilBefore = memberUntilBefore;
        }
        if ((seen & 0x80) == 0) {
            this.source = null;
            return;
        }
        this.source = source;
    }

    @Override
    public final boolean equals(Object object) {
        // Fields are compared in element order and the first mismatch returns false; every one of
        // the eight fields takes part, the same set hashCode uses.
        MembershipRecord membershipRecord = this;
        if (membershipRecord == object) return true;
        if (!(object instanceof MembershipRecord)) {
            return false;
        }

        if (!Objects2.equals((Object)((MembershipRecord)membershipRecord).id, (Object)((MembershipRecord)object).id)) {
            return false;
        }

        // kind is compared by reference rather than through Objects2.equals.
        if (!(((MembershipRecord)membershipRecord).kind == ((MembershipRecord)object).kind)) {
            return false;
        }

        if (!(((MembershipRecord)membershipRecord).days == ((MembershipRecord)object).days)) {
            return false;
        }

        if (!Objects2.equals((Object)((MembershipRecord)membershipRecord).codeTail, (Object)((MembershipRecord)object).codeTail)) {
            return false;
        }

        if (!(((MembershipRecord)membershipRecord).at == ((MembershipRecord)object).at)) {
            return false;
        }

        if (!Objects2.equals((Object)((MembershipRecord)membershipRecord).memberUntilAfter, (Object)((MembershipRecord)object).memberUntilAfter)) {
            return false;
        }

        if (!Objects2.equals((Object)((MembershipRecord)membershipRecord).memberUntilBefore, (Object)((MembershipRecord)object).memberUntilBefore)) {
            return false;
        }

        if (!Objects2.equals((Object)((MembershipRecord)membershipRecord).source, (Object)((MembershipRecord)object).source)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in element order with a multiplier of 31; each nullable field that is
        // null adds 0 before the next multiply, so two records equal under equals produce the same
        // value.
        int n = this.id.hashCode() * 31;
        n = (this.kind.hashCode() + n) * 31;
        n = Utils.hashInt(this.days, n, 31);
        String string = this.codeTail;
        n = Utils.hashLong((n + (string != null ? string.hashCode() : 0)) * 31, 31, this.at);
        Long l = this.memberUntilAfter;
        n = (n + (l != null ? l.hashCode() : 0)) * 31;
        l = this.memberUntilBefore;
        n = (n + (l != null ? l.hashCode() : 0)) * 31;
        String source = this.source;
        return n + (source != null ? source.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MembershipRecord(id=" + this.id + ", kind=" + this.kind + ", days=" + this.days + ", codeTail=" + this.codeTail + ", at=" + this.at + ", memberUntilAfter=" + this.memberUntilAfter + ", memberUntilBefore=" + this.memberUntilBefore + ", source=" + this.source + ")";
    }

    /**
     * Gives static-style access through MembershipRecord.Companion to the same $serializer
     * singleton.
     */
    public static final class Companion {
        public static KSerializer<MembershipRecord> serializer() {
            return MembershipRecord.$serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * Set once in the static block below, together with the descriptor that every encode and
         * decode call uses.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            LazyValue[] lazyArray = MembershipRecord.lazySerializers;
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer)lazyArray[1].getValue(), IntSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, ComposeUtils2.makeNullable(LongSerializer.INSTANCE), ComposeUtils2.makeNullable(LongSerializer.INSTANCE), ComposeUtils2.makeNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (MembershipRecord) object);
        }

        @Override
        public final MembershipRecord deserialize(Decoder decoder) {
            // Reads elements in whatever order the decoder reports them, records each one as a bit
            // in n2, and then lets the mask constructor apply defaults and check the required
            // elements.
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            LazyValue[] lazyArray = MembershipRecord.lazySerializers;
            // n keeps the loop running until the end marker arrives; n2 collects the seen bits,
            // with bit 1 << index for element index.
            int n = 1;
            int n2 = 0;
            String string = null;
            MembershipKind membershipKind = null;
            String string2 = null;
            int n3 = 0;
            long l = 0L;
            Long l2 = null;
            Long l3 = null;
            String string3 = null;
            while (n != 0) {
                // Each index chooses both the decode call and the bit that is set, so a change in
                // descriptor order has to be made here as well.
                int n4 = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (n4) {
                    // -1 ends the loop; elements that never arrived keep their zero or null
                    // starting values until the constructor replaces them.
                    case -1: {
                        n = 0;
                        break;
                    }
                    case 0: {
                        n2 |= 1;
                        string = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        break;
                    }
                    case 1: {
                        n2 |= 2;
                        // kind is read through the lazily created serializer in slot 1; the
                        // previous value is passed in case the element appears more than once.
                        membershipKind = (MembershipKind)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer)lazyArray[1].getValue(), membershipKind);
                        break;
                    }
                    case 2: {
                        n2 |= 4;
                        n3 = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                        break;
                    }
                    case 3: {
                        n2 |= 8;
                        // The current value is passed as the previous one, so if an element is
                        // repeated the decoder sees the earlier result.
                        string2 = (String)compositeDecoder.decodeSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, string2);
                        break;
                    }
                    case 4: {
                        n2 |= 16;
                        l = compositeDecoder.decodeLongElement(serialDescriptor, 4);
                        break;
                    }
                    case 5: {
                        n2 |= 32;
                        l2 = (Long)compositeDecoder.decodeSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, l2);
                        break;
                    }
                    case 6: {
                        n2 |= 64;
                        l3 = (Long)compositeDecoder.decodeSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, l3);
                        break;
                    }
                    case 7: {
                        n2 |= 128;
                        string3 = (String)compositeDecoder.decodeSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, string3);
                        break;
                    }
                    default: {
                        // An index outside 0..7 goes to ErrorReporter.unknownIndex, and no record
                        // is built from the partial input.
                        ErrorReporter.unknownIndex(n4);
                        return null;
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // n2 is handed over as the seen mask, so a missing required element fails in the
            // constructor and not here.
            return new MembershipRecord(n2, string, membershipKind, n3, string2, l, l2, l3, string3);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // MembershipRecord has no type parameters, so no parameter serializers are supplied.
            return Objects2.EMPTY_SERIALIZERS;
        }

        /**
         * Writes elements in index order; the required ones are always written, and the three
         * optional ones only when defaults are requested or the value is not null.
         */
        public final void serialize(Encoder encoder, MembershipRecord membershipRecord) {
            SerialDescriptor descriptor2 = this.getDescriptor();
            CompositeElementEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            LazyValue[] lazyArray = MembershipRecord.lazySerializers;
            compositeEncoder.encodeStringElement(descriptor2, 0, membershipRecord.id);
            // kind goes through the same lazy slot-1 serializer that deserialize uses.
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, (KSerializer)lazyArray[1].getValue(), (Object)membershipRecord.kind);
            compositeEncoder.encodeIntElement(2, membershipRecord.days, descriptor2);
            // A null codeTail is left out unless the encoder asks for defaults; on read, its
            // absent bit 8 restores null, so the round trip holds.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2) || membershipRecord.codeTail != null) {
                compositeEncoder.encodeSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, membershipRecord.codeTail);
            }
            compositeEncoder.encodeLongElement(descriptor2, 4, membershipRecord.at);
            // memberUntilAfter is a required element, so it is written even when null; the
            // nullable child serializer at index 5 allows that.
            compositeEncoder.encodeSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, membershipRecord.memberUntilAfter);
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2) || membershipRecord.memberUntilBefore != null) {
                compositeEncoder.encodeSerializableElement(descriptor2, 6, LongSerializer.INSTANCE, membershipRecord.memberUntilBefore);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2) || membershipRecord.source != null) {
                compositeEncoder.encodeSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, membershipRecord.source);
            }
            compositeEncoder.endStructure(descriptor2);
        }

        static {
            // Declares eight elements whose position gives both the encode/decode index and the
            // seen bit.
            INSTANCE = new $serializer();
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.model.MembershipRecord", INSTANCE, 8);
            // The flag is true for exactly codeTail, memberUntilBefore and source, the three
            // elements outside the required mask 0x37.
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("kind", false);
            recordDescriptor.addElement("days", false);
            recordDescriptor.addElement("codeTail", true);
            recordDescriptor.addElement("at", false);
            recordDescriptor.addElement("memberUntilAfter", false);
            recordDescriptor.addElement("memberUntilBefore", true);
            recordDescriptor.addElement("source", true);
            descriptor = recordDescriptor;
        }
    }
}
