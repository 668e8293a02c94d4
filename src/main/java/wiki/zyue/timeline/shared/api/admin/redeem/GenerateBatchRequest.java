/*
 * Holds a request record of eight fields: name, plan tier, days, count, deadline and three
 * optional strings, together with their serializer. Every field has a default, so a decoded object
 * is built from a bit mask that tells the constructor which values were actually read. Unread
 * fields fall back to an empty string, PlanTier.STANDARD, zero or null. Encoding leaves out any
 * field that still equals its default unless the encoder asks for defaults. The defaults in the
 * constructor and the comparisons in serialize must therefore stay identical, or a round trip will
 * not yield an equal object. Indices 0 to 7 follow the descriptor's element order throughout.
 */
package wiki.zyue.timeline.shared.api.admin.redeem;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LazyValueProvider;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.PlanTier;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringBuilderUtils;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class GenerateBatchRequest {
    public static final Companion Companion = new Companion();

    public final String name;
    public final PlanTier tier;
    public final int days;
    public final int count;
    public final String deadline;
    /**
     * note, totp and idempotencyKey default to null and are read and written with a nullable
     * string serializer; every other field defaults to a non-null value.
     */
    public final String note;
    public final String totp;
    public final String idempotencyKey;

    // Only the tier field needs its own (lazily created) serializer.
    public static final Lazy[] fieldSerializers = new Lazy[]{ null, null, null, null, null, null, null, null } ;
    static {
        // Only slot 1 is filled, matching tier's index; the other slots stay null, and no code
        // path reads them.
        fieldSerializers[1] = StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyValueProvider(19));
    }

    // Each bit of seen marks a decoded field; missing fields take their defaults.
    public GenerateBatchRequest(int seen, String name, PlanTier tier, int days, int count, String deadline, String note, String totp, String idempotencyKey) {
        // Example: seen = 0x09 (bits 1 and 8) keeps the passed name and count, while tier becomes
        // PlanTier.STANDARD, days 0, deadline "" and the three optional strings null; a clear bit
        // discards whatever argument was passed for that field, even a non-null one.
        if ((seen & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.tier = PlanTier.STANDARD;
        } else {
            this.tier = tier;
        }
        if ((seen & 4) == 0) {
            this.days = 0;
        } else {
            this.days = days;
        }
        if ((seen & 8) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
        if ((seen & 0x10) == 0) {
            this.deadline = "";
        } else {
            this.deadline = deadline;
        }
        if ((seen & 0x20) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        if ((seen & 0x40) == 0) {
            this.totp = null;
        } else {
            this.totp = totp;
        }
        if ((seen & 0x80) == 0) {
            this.idempotencyKey = null;
        } else {
            this.idempotencyKey = idempotencyKey;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GenerateBatchRequest)) return false;

        GenerateBatchRequest that = (GenerateBatchRequest)o;
        if (!Objects2.equal(this.name, that.name)) return false;
        // tier is compared by reference, the same way serialize compares it with the STANDARD
        // default.
        if (this.tier != that.tier) return false;
        if (this.days != that.days) return false;
        if (this.count != that.count) return false;
        if (!Objects2.equal(this.deadline, that.deadline)) return false;
        if (!Objects2.equal(this.note, that.note)) return false;
        if (!Objects2.equal(this.totp, that.totp)) return false;
        if (!Objects2.equal(this.idempotencyKey, that.idempotencyKey)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // name and tier are dereferenced directly, so hashing assumes both are non-null; the three
        // nullable strings contribute 0 when null, and the fields are combined in declaration
        // order with multiplier 31.
        int result = (this.tier.hashCode() + this.name.hashCode() * 31) * 31;
        result = Utils.hashInt(this.days, result, 31);
        result = Utils.combineHashObject(Utils.hashInt(this.count, result, 31), 31, this.deadline);
        result = (result + (this.note == null ? 0 : this.note.hashCode())) * 31;
        result = (result + (this.totp == null ? 0 : this.totp.hashCode())) * 31;
        return result + (this.idempotencyKey == null ? 0 : this.idempotencyKey.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GenerateBatchRequest(name=")
                .append(this.name)
                .append(", tier=")
                .append(this.tier)
                .append(", days=");
        Utils.appendInts(sb, this.days, ", count=", this.count, ", deadline=");
        StringBuilderUtils.appendStrings(sb, this.deadline, ", note=", this.note, ", totp=");
        return StringBuilderUtils.appendStringsAndBuild(sb, this.totp, ", idempotencyKey=", this.idempotencyKey, ")");
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // All eight elements are added with true, in step with the constructor, which supplies
            // a default for each; element i uses bit 1 << i in seen, so deadline, for example, is
            // index 4 and bit 0x10.
            RecordDescriptor serialClassDesc = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.redeem.GenerateBatchRequest", instance, 8);
            serialClassDesc.addElement("name", true);
            serialClassDesc.addElement("tier", true);
            serialClassDesc.addElement("days", true);
            serialClassDesc.addElement("count", true);
            serialClassDesc.addElement("deadline", true);
            serialClassDesc.addElement("note", true);
            serialClassDesc.addElement("totp", true);
            serialClassDesc.addElement("idempotencyKey", true);
            descriptor = serialClassDesc;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method; a value of any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (GenerateBatchRequest) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Positions follow the element indices; slots 5 to 7 wrap the string serializer as
            // nullable, matching the nullable decode and encode calls for those three fields.
            KSerializer[] arr = new KSerializer[8];
            arr[0] = StringSerializer.INSTANCE;
            arr[1] = (KSerializer) fieldSerializers[1].getValue();
            arr[2] = IntSerializer.INSTANCE;
            arr[3] = IntSerializer.INSTANCE;
            arr[4] = StringSerializer.INSTANCE;
            arr[5] = ComposeUtils2.makeNullable(StringSerializer.INSTANCE);
            arr[6] = ComposeUtils2.makeNullable(StringSerializer.INSTANCE);
            arr[7] = ComposeUtils2.makeNullable(StringSerializer.INSTANCE);
            return arr;
        }

        @Override
        public final GenerateBatchRequest deserialize(Decoder decoder) {
            // Calling getClass makes a null decoder fail with NullPointerException before decoding
            // starts.
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            Lazy[] serializers = GenerateBatchRequest.fieldSerializers;

            int seen = 0;
            // These starting values are only placeholders: for any field whose bit stays clear,
            // the constructor ignores them and applies its own default.
            String name = null;
            PlanTier tier = null;
            int days = 0;
            int count = 0;
            String deadline = null;
            String note = null;
            String totp = null;
            String idempotencyKey = null;
            boolean loop = true;

            while (loop) {
                int index = structure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        loop = false;
                        break;
                    case 0:
                        name = structure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current value of tier is passed to the decoder as the previous
                        // value, and it is null on the first occurrence.
                        tier = (PlanTier)structure.decodeSerializableElement(
                                descriptor, 1, (KSerializer)serializers[1].getValue(), tier
                        );
                        seen |= 2;
                        break;
                    case 2:
                        days = structure.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        count = structure.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        deadline = structure.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        note = (String)structure.decodeNullableSerializableElement(
                                descriptor, 5, StringSerializer.INSTANCE, note
                        );
                        seen |= 32;
                        break;
                    case 6:
                        totp = (String)structure.decodeNullableSerializableElement(
                                descriptor, 6, StringSerializer.INSTANCE, totp
                        );
                        seen |= 64;
                        break;
                    case 7:
                        idempotencyKey = (String)structure.decodeNullableSerializableElement(
                                descriptor, 7, StringSerializer.INSTANCE, idempotencyKey
                        );
                        seen |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 is reported; the return after it is reached
                        // only if the report returns.
                        ErrorReporter.throwUnknownIndex(index);
                        return null;
                }
            }

            structure.endStructure(descriptor);
            // seen is passed on without a check: an input with no elements gives seen = 0 and an
            // object made only of defaults, never an error.
            return new GenerateBatchRequest(seen, name, tier, days, count, deadline, note, totp, idempotencyKey);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, GenerateBatchRequest value) {
            GenerateBatchRequest that = value;
            // Both getClass calls reject a null encoder or value before anything is written.
            encoder.getClass();
            that.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder structure = encoder.beginStructure(descriptor);
            // Example: when defaults are not requested, a request with name "" and count 5 writes
            // only count, at index 3; decoding that output sets just bit 8, and the constructor
            // restores name to "".
            Lazy[] serializers = GenerateBatchRequest.fieldSerializers;

            // Default values are written only when the format asks for them.
            if (structure.shouldEncodeElementDefault(descriptor) || !Objects2.equal(that.name, "")) {
                structure.encodeStringElement(descriptor, 0, that.name);
            }

            // tier is left out only when it is the very PlanTier.STANDARD instance the constructor
            // uses as its default.
            if (structure.shouldEncodeElementDefault(descriptor) || that.tier != PlanTier.STANDARD) {
                structure.encodeSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), that.tier);
            }

            if (structure.shouldEncodeElementDefault(descriptor) || that.days != 0) {
                structure.encodeIntElement(2, that.days, descriptor);
            }

            if (structure.shouldEncodeElementDefault(descriptor) || that.count != 0) {
                structure.encodeIntElement(3, that.count, descriptor);
            }

            if (structure.shouldEncodeElementDefault(descriptor) || !Objects2.equal(that.deadline, "")) {
                structure.encodeStringElement(descriptor, 4, that.deadline);
            }

            // A null note is the default, so it is written only when defaults are requested; a
            // non-null note is always written, even when it is empty.
            if (structure.shouldEncodeElementDefault(descriptor) || that.note != null) {
                structure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, that.note);
            }

            if (structure.shouldEncodeElementDefault(descriptor) || that.totp != null) {
                structure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, that.totp);
            }

            if (structure.shouldEncodeElementDefault(descriptor) || that.idempotencyKey != null) {
                structure.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, that.idempotencyKey);
            }

            structure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are none to report.
            return Objects2.EMPTY_SERIALIZERS;
        }
    }
}
