/*
 * Holds a snapshot of activity figures: the counts dau, wau and mau, an optional change value for
 * each, and the ints stickiness, coverage, optInUsers and activeUsers. The nested $serializer
 * decodes elements by index in any order and records each one read as a bit of seen. It passes the
 * mask to the serializer constructor, which throws when any of the seven int elements is missing
 * and sets absent change values to null. Encoding always writes the seven ints but writes a change
 * value only when it is non-null or the encoder asks for defaults.
 */
package wiki.zyue.timeline.shared.api.admin.analytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.WithSerializer;

@WithSerializer
public final class ActivityKpis {
    public static final Companion Companion = new Companion();

    public final int dau;

    public final int wau;

    public final int mau;

    /**
     * Nullable, unlike the counts, so an absent change and a change of zero stay distinguishable.
     */
    public final Integer dauChange;

    public final Integer wauChange;

    public final Integer mauChange;

    /**
     * Stores whatever int the input holds; no range or relation to the other fields is checked
     * here.
     */
    public final int stickiness;

    public final int coverage;

    public final int optInUsers;

    public final int activeUsers;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public ActivityKpis(int seen, int dau, int wau, int mau, Integer dauChange, Integer wauChange, Integer mauChange, int stickiness, int coverage, int optInUsers, int activeUsers) {
        // 967 (0x3c7) sets bits 1, 2, 4, 64, 128, 256 and 512, which are the seven int elements;
        // bits 8, 16 and 32 for the change values are masked out. If stickiness is missing, seen &
        // 0x3c7 is 903 rather than 967, and the missing-field error is raised.
        if (967 != (seen & 0x3c7)) {
            StateFactory.throwMissingFieldException(seen, 967, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.dau = dau;
        this.wau = wau;
        this.mau = mau;
        // Change values are set only when present: bit 8 covers dauChange, bit 16 wauChange and
        // bit 32 mauChange.
        if ((seen & 8) == 0) {
            this.dauChange = null;
        } else {
            this.dauChange = dauChange;
        }
        if ((seen & 16) == 0) {
            this.wauChange = null;
        } else {
            this.wauChange = wauChange;
        }
        if ((seen & 32) == 0) {
            this.mauChange = null;
        } else {
            this.mauChange = mauChange;
        }
        this.stickiness = stickiness;
        this.coverage = coverage;
        this.optInUsers = optInUsers;
        this.activeUsers = activeUsers;
    }

    @Override
    public final String toString() {
        return "ActivityKpis(dau=" + this.dau + ", wau=" + this.wau + ", mau=" + this.mau + ", dauChange=" + this.dauChange + ", wauChange=" + this.wauChange + ", mauChange=" + this.mauChange + ", stickiness=" + this.stickiness + ", coverage=" + this.coverage + ", optInUsers=" + this.optInUsers + ", activeUsers=" + this.activeUsers + ')';
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode of an int is the int itself, so the raw ints added in the middle give
        // the same result as hashing them; null change values add 0.
        return (((((((((((((((((Integer.hashCode(this.dau) * 31) + this.wau) * 31) + this.mau) * 31) + (this.dauChange == null ? 0 : this.dauChange.hashCode())) * 31) + (this.wauChange == null ? 0 : this.wauChange.hashCode())) * 31) + (this.mauChange == null ? 0 : this.mauChange.hashCode())) * 31) + this.stickiness) * 31) + this.coverage) * 31) + this.optInUsers) * 31) + Integer.hashCode(this.activeUsers);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActivityKpis)) {
            return false;
        }
        ActivityKpis kpis = (ActivityKpis) o;
        if (this.dau != kpis.dau) {return false;}
        if (this.wau != kpis.wau) {return false;}
        if (this.mau != kpis.mau) {return false;}
        // Change values are boxed, so they go through the null-aware comparison rather than !=.
        if (!Objects2.areEqual(this.dauChange, kpis.dauChange)) {return false;}
        if (!Objects2.areEqual(this.wauChange, kpis.wauChange)) {return false;}
        if (!Objects2.areEqual(this.mauChange, kpis.mauChange)) {return false;}
        if (this.stickiness != kpis.stickiness) {return false;}
        if (this.coverage != kpis.coverage) {return false;}
        if (this.optInUsers != kpis.optInUsers) {return false;}
        if (this.activeUsers != kpis.activeUsers) {return false;}
        return true;
    }

    public static final class Companion {

        public final KSerializer serializer() {
            return ActivityKpis.$serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final ActivityKpis.$serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            this.serialize(encoder, (ActivityKpis) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Ten entries in element order; only indexes 3 to 5 are wrapped as nullable, which
            // matches the Integer change fields.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, ComposeUtils2.makeNullable(IntSerializer.INSTANCE), ComposeUtils2.makeNullable(IntSerializer.INSTANCE), ComposeUtils2.makeNullable(IntSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final ActivityKpis deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // The int locals start at 0 only as placeholders. A missing required element is caught
            // by the constructor's mask check, not by these values.
            int dau = 0;
            int wau = 0;
            int mau = 0;
            int seen = 0;
            Integer dauChange = null;
            Integer wauChange = null;
            Integer mauChange = null;
            int stickiness = 0;
            int coverage = 0;
            int optInUsers = 0;
            int activeUsers = 0;

            decoding:
            while (true) {
                // Indexes 0 to 9 follow the descriptor order built in the static block. -1 ends
                // the structure, and any other value goes to the error reporter.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        break decoding;
                    case 0:
                        dau = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        wau = input.decodeIntElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        mau = input.decodeIntElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        dauChange = (Integer) input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, dauChange);
                        seen |= 8;
                        break;
                    case 4:
                        wauChange = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, wauChange);
                        seen |= 16;
                        break;
                    case 5:
                        mauChange = (Integer) input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, mauChange);
                        seen |= 32;
                        break;
                    case 6:
                        stickiness = input.decodeIntElement(desc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        coverage = input.decodeIntElement(desc, 7);
                        seen |= 128;
                        break;
                    case 8:
                        optInUsers = input.decodeIntElement(desc, 8);
                        seen |= 256;
                        break;
                    case 9:
                        activeUsers = input.decodeIntElement(desc, 9);
                        seen |= 512;
                        break;
                    default:
                        ErrorReporter.reportUnknownIndex(index);
                        return null;
                }
            }

            input.endStructure(desc);
            // The mask check happens inside the constructor, after the structure is closed, so
            // incomplete input fails at construction.
            return new ActivityKpis(seen, dau, wau, mau, dauChange, wauChange, mauChange, stickiness, coverage, optInUsers, activeUsers);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ActivityKpis kpis) {
            SerialDescriptor desc = descriptor;
            CompositeElementEncoder output = encoder.beginStructure(desc);
            int dau = kpis.dau;
            int wau = kpis.wau;
            int mau = kpis.mau;
            Integer dauChange = kpis.dauChange;
            Integer wauChange = kpis.wauChange;
            Integer mauChange = kpis.mauChange;
            int stickiness = kpis.stickiness;
            int coverage = kpis.coverage;
            int optInUsers = kpis.optInUsers;
            int activeUsers = kpis.activeUsers;
            // Required ints are written unconditionally, since decoding would reject their
            // absence.
            output.encodeIntElement(0, dau, desc);
            output.encodeIntElement(1, wau, desc);
            output.encodeIntElement(2, mau, desc);
            // A null change is left out unless defaults are requested. Decoding maps the absent
            // element back to null, so the round trip keeps the value.
            if (output.shouldEncodeElementDefault(desc) || dauChange != null) {
                output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, dauChange);
            }

            if (output.shouldEncodeElementDefault(desc) || wauChange != null) {
                output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, wauChange);
            }

            if (output.shouldEncodeElementDefault(desc) || mauChange != null) {
                output.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, mauChange);
            }

            output.encodeIntElement(6, stickiness, desc);
            output.encodeIntElement(7, coverage, desc);
            output.encodeIntElement(8, optInUsers, desc);
            output.encodeIntElement(9, activeUsers, desc);
            output.endStructure(desc);
        }

        static {
            ActivityKpis.$serializer serializer = new ActivityKpis.$serializer();
            INSTANCE = serializer;
            // The element count 10 must equal the number of addElement calls below. Their order
            // fixes the indexes used by serialize, deserialize and childSerializers.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.admin.analytics.ActivityKpis", INSTANCE, 10);
            // The second argument is false for the seven required ints and true for the three
            // change values, mirroring the 967 mask in the constructor.
            recordDescriptor.addElement("dau", false);
            recordDescriptor.addElement("wau", false);
            recordDescriptor.addElement("mau", false);
            recordDescriptor.addElement("dauChange", true);
            recordDescriptor.addElement("wauChange", true);
            recordDescriptor.addElement("mauChange", true);
            recordDescriptor.addElement("stickiness", false);
            recordDescriptor.addElement("coverage", false);
            recordDescriptor.addElement("optInUsers", false);
            recordDescriptor.addElement("activeUsers", false);
            descriptor = recordDescriptor;
        }
    }
}
