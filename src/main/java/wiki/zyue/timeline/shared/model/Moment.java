/*
 * Holds one immutable timeline entry with fifteen fields and converts it to and from a serialized
 * record. Instances come from the full constructor, from a constructor that fills chosen arguments
 * with defaults according to a bit mask, from copy, which takes the same kind of mask to keep the
 * existing values, or from deserialization through a constructor that checks a mask of the
 * elements it has read. Element indices 0..14 follow the field order throughout: the descriptor,
 * the cases in deserialize, the calls in serialize and the bits of each mask. On output, an
 * optional element is left out only when it equals the default the mask constructor restores for
 * an absent element, so a written and re-read Moment compares equal under equals.
 */
package wiki.zyue.timeline.shared.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.KotlinSupport;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class Moment {
    public static final Companion Companion = new Companion();
    /**
     * The fields are in element order 0..14; id, timelineId, time, title, createdAt and updatedAt
     * are required on input, and the rest fall back to defaults such as null, "", false, 0 or
     * MomentSource.DEFAULT.
     */
    public final String id;
    public final String timelineId;
    public final String phaseId;
    public final FuzzyDate time;
    public final String title;
    public final String body;
    public final Location location;
    public final boolean isMilestone;
    public final boolean isPrivate;
    public final MomentSource source;
    public final int manualOrder;
    public final long createdAt;
    public final long updatedAt;
    public final Long serverVersion;
    public final Long deletedAt;

    /**
     * Stores every argument as given without checks; this is the constructor that copy and the
     * other constructors use in the end.
     */
    public Moment(String string, String string2, String string3, FuzzyDate fuzzyDate, String string4, String string5, Location location, boolean bl, boolean bl2, MomentSource momentSource, int n, long l, long l2, Long l3, Long l4) {
        this.id = string;
        this.timelineId = string2;
        this.phaseId = string3;
        this.time = fuzzyDate;
        this.title = string4;
        this.body = string5;
        this.location = location;
        this.isMilestone = bl;
        this.isPrivate = bl2;
        this.source = momentSource;
        this.manualOrder = n;
        this.createdAt = l;
        this.updatedAt = l2;
        this.serverVersion = l3;
        this.deletedAt = l4;
    }

    // Bits of n2 select default values for the marked arguments.
    public Moment(String string, String string2, String string3, FuzzyDate fuzzyDate, String string4, String string5, Location location, boolean bl, boolean bl2, MomentSource momentSource, int n, long l, long l2, int n2) {
        // Bit 1 << index replaces that argument with its default; for example, n2 = 0x60 stores
        // body as "" and location as null whatever string5 and location were. The id through
        // title, createdAt and updatedAt are always taken from the arguments, and deletedAt is
        // always null here.
        this(string, string2, string3, fuzzyDate, string4,
                (n2 & 0x20) != 0 ? "" : string5,
                (n2 & 0x40) != 0 ? null : location,
                (n2 & 0x80) != 0 ? false : bl,
                (n2 & 0x100) != 0 ? false : bl2,
                (n2 & 0x200) != 0 ? MomentSource.DEFAULT : momentSource,
                (n2 & 0x400) != 0 ? 0 : n,
                l, l2,
                (n2 & 0x2000) != 0 ? null : (Long)1L,
                null);
    }

    // Used by the serializer; each bit of seen marks a decoded property.
    public Moment(int seen, String string, String string2, String string3, FuzzyDate fuzzyDate, String string4, String string5, Location location, boolean bl, boolean bl2, MomentSource momentSource, int n, long l, long l2, Long l3, Long l4) {
        // 0x181B (6171) holds the required bits 0x1, 0x2, 0x8, 0x10, 0x800 and 0x1000. For
        // example, input without a title has seen & 0x181B = 0x180B, which differs, so
        // construction stops before any field is set.
        if (6171 != (seen & 0x181b)) {
            KotlinSupport.throwMissingFields(seen, 6171, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = string;
        this.timelineId = string2;
        // Bit 4 is phaseId; when absent, null is stored, and serialize likewise skips a null
        // phaseId.
        if ((seen & 4) == 0) {
            this.phaseId = null;
        } else {
            this.phaseId = string3;
        }
        this.time = fuzzyDate;
        this.title = string4;
        // An absent body becomes the empty string, not null, which matches serialize leaving out
        // an empty body.
        if ((seen & 0x20) == 0) {
            this.body = "";
        } else {
            this.body = string5;
        }
        if ((seen & 0x40) == 0) {
            this.location = null;
        } else {
            this.location = location;
        }
        if ((seen & 0x80) == 0) {
            this.isMilestone = false;
        } else {
            this.isMilestone = bl;
        }
        if ((seen & 0x100) == 0) {
            this.isPrivate = false;
        } else {
            this.isPrivate = bl2;
        }
        if ((seen & 0x200) == 0) {
            // An absent source falls back to MomentSource.DEFAULT, the same value serialize
            // compares against before leaving the element out.
            this.source = MomentSource.DEFAULT;
        } else {
            this.source = momentSource;
        }
        if ((seen & 0x400) == 0) {
            this.manualOrder = 0;
        } else {
            this.manualOrder = n;
        }
        this.createdAt = l;
        this.updatedAt = l2;
        if ((seen & 0x2000) == 0) {
            this.serverVersion = null;
        } else {
            this.serverVersion = l3;
        }
        // Bit 0x4000 is deletedAt; when it was not read, deletedAt is null.
        if ((seen & 0x4000) == 0) {
            this.deletedAt = null;
            return;
        }
        this.deletedAt = l4;
    }

    // Copies moment; set bits of n2 keep the moment's own value instead of the argument.
    public static Moment copy(Moment moment, String string, String string2, FuzzyDate fuzzyDate, String string3, String string4, Location location, boolean bl, boolean bl2, MomentSource momentSource, long l, long l2, Long l3, int n2) {
        // id is always taken from moment, since there is no argument for it; each later field uses
        // the argument unless its bit is set. For example, n2 = 0 takes every argument-backed
        // field from the arguments, and n2 = 0x20 keeps the moment's body while still replacing
        // the rest.
        String string5 = (n2 & 2) != 0 ? moment.timelineId : string;
        String string6 = (n2 & 4) != 0 ? moment.phaseId : string2;
        FuzzyDate fuzzyDate2 = (n2 & 8) != 0 ? moment.time : fuzzyDate;
        String string7 = (n2 & 0x10) != 0 ? moment.title : string3;
        String string8 = (n2 & 0x20) != 0 ? moment.body : string4;
        Location location2 = (n2 & 0x40) != 0 ? moment.location : location;
        boolean bl3 = (n2 & 0x80) != 0 ? moment.isMilestone : bl;
        boolean bl4 = (n2 & 0x100) != 0 ? moment.isPrivate : bl2;
        MomentSource momentSource2 = (n2 & 0x200) != 0 ? moment.source : momentSource;
        // manualOrder and, below, serverVersion are always copied from moment, whatever n2 holds.
        int n3 = moment.manualOrder;
        long l4 = (n2 & 0x800) != 0 ? moment.createdAt : l;
        long l5 = (n2 & 0x1000) != 0 ? moment.updatedAt : l2;
        Long l6 = moment.serverVersion;
        Long l7 = (n2 & 0x4000) != 0 ? moment.deletedAt : l3;
        return new Moment(moment.id, string5, string6, fuzzyDate2, string7, string8, location2, bl3, bl4, momentSource2, n3, l4, l5, l6, l7);
    }

    @Override
    public final String toString() {
        // Lists all fifteen fields in element order.
        return "Moment(id=" + this.id + ", timelineId=" + this.timelineId + ", phaseId=" + this.phaseId + ", time=" + this.time + ", title=" + this.title + ", body=" + this.body + ", location=" + this.location + ", isMilestone=" + this.isMilestone + ", isPrivate=" + this.isPrivate + ", source=" + this.source + ", manualOrder=" + this.manualOrder + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", serverVersion=" + this.serverVersion + ", deletedAt=" + this.deletedAt + ")";
    }

    @Override
    public final int hashCode() {
        // Folds all fifteen fields in element order with a multiplier of 31, and null phaseId,
        // location, serverVersion or deletedAt add 0, so values equal under equals hash the same.
        int n = Utils.combineHashObject(this.id.hashCode() * 31, 31, this.timelineId);
        String string = this.phaseId;
        n = (n + (string == null ? 0 : string.hashCode())) * 31;
        n = Utils.combineHashObject(Utils.combineHashObject((this.time.hashCode() + n) * 31, 31, this.title), 31, this.body);
        Location location = this.location;
        n = Utils.combineHashBoolean(Utils.combineHashBoolean((n + (location == null ? 0 : location.hashCode())) * 31, 31, this.isMilestone), 31, this.isPrivate);
        n = (this.source.hashCode() + n) * 31;
        n = Utils.hashLong(Utils.hashLong(Utils.hashInt(this.manualOrder, n, 31), 31, this.createdAt), 31, this.updatedAt);
        Long l = this.serverVersion;
        n = (n + (l == null ? 0 : l.hashCode())) * 31;
        l = this.deletedAt;
        return n + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object object) {
        // Compares the same fifteen fields used by hashCode, in element order, and stops at the
        // first difference.
        if (this == object) {
            return true;
        }
        if (!(object instanceof Moment)) {
            return false;
        }
        if (!Objects2.equals((Object)this.id, (Object)((Moment)object).id)) {
            return false;
        }
        if (!Objects2.equals((Object)this.timelineId, (Object)((Moment)object).timelineId)) {
            return false;
        }
        if (!Objects2.equals((Object)this.phaseId, (Object)((Moment)object).phaseId)) {
            return false;
        }
        if (!Objects2.equals((Object)this.time, (Object)((Moment)object).time)) {
            return false;
        }
        if (!Objects2.equals((Object)this.title, (Object)((Moment)object).title)) {
            return false;
        }
        if (!Objects2.equals((Object)this.body, (Object)((Moment)object).body)) {
            return false;
        }
        if (!Objects2.equals((Object)this.location, (Object)((Moment)object).location)) {
            return false;
        }
        if (this.isMilestone != ((Moment)object).isMilestone) {
            return false;
        }
        if (this.isPrivate != ((Moment)object).isPrivate) {
            return false;
        }
        if (!Objects2.equals((Object)this.source, (Object)((Moment)object).source)) {
            return false;
        }
        if (this.manualOrder != ((Moment)object).manualOrder) {
            return false;
        }
        if (this.createdAt != ((Moment)object).createdAt) {
            return false;
        }
        if (this.updatedAt != ((Moment)object).updatedAt) {
            return false;
        }
        if (!Objects2.equals((Object)this.serverVersion, (Object)((Moment)object).serverVersion)) {
            return false;
        }
        return Objects2.equals((Object)this.deletedAt, (Object)((Moment)object).deletedAt);
    }

    public static final class Companion {
        /**
         * Exposes the $serializer singleton through Moment.Companion.
         */
        public final KSerializer serializer() {
            return Moment.$serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // Only phaseId, location, serverVersion and deletedAt are nullable; the array
            // positions must match element indices 0..14.
            KSerializer kSerializer = ComposeUtils2.makeNullable(StringSerializer.INSTANCE);
            KSerializer kSerializer2 = ComposeUtils2.makeNullable(Location.$serializer.INSTANCE);
            KSerializer kSerializer3 = ComposeUtils2.makeNullable(LongSerializer.INSTANCE);
            KSerializer kSerializer4 = ComposeUtils2.makeNullable(LongSerializer.INSTANCE);
            KSerializer[] kSerializerArray = new KSerializer[15];
            kSerializerArray[0] = StringSerializer.INSTANCE;
            kSerializerArray[1] = StringSerializer.INSTANCE;
            kSerializerArray[2] = kSerializer;
            kSerializerArray[3] = FuzzyDate.$serializer.INSTANCE;
            kSerializerArray[4] = StringSerializer.INSTANCE;
            kSerializerArray[5] = StringSerializer.INSTANCE;
            kSerializerArray[6] = kSerializer2;
            kSerializerArray[7] = BooleanSerializer.INSTANCE;
            kSerializerArray[8] = BooleanSerializer.INSTANCE;
            kSerializerArray[9] = MomentSource.$serializer.INSTANCE;
            kSerializerArray[10] = IntSerializer.INSTANCE;
            kSerializerArray[11] = LongSerializer.INSTANCE;
            kSerializerArray[12] = LongSerializer.INSTANCE;
            kSerializerArray[13] = kSerializer3;
            kSerializerArray[14] = kSerializer4;
            return kSerializerArray;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (Moment) object);
        }

        @Override
        public final Moment deserialize(Decoder decoder) {
            // Reads elements in any order, marks each in n2, and lets the mask constructor supply
            // defaults and reject input that lacks a required element.
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Starting values are only placeholders; for any element not read, the mask
            // constructor replaces them with the field's real default.
            long createdAt = 0L;
            long updatedAt = 0L;
            Long deletedAt = null;
            int n3 = 1;
            MomentSource momentSource = null;
            Long serverVersion = null;
            int n2 = 0;
            String id = null;
            String timelineId = null;
            String phaseId = null;
            FuzzyDate time = null;
            String title = null;
            String body = null;
            Location location = null;
            boolean isMilestone = false;
            boolean isPrivate = false;
            int manualOrder = 0;
            while (n3 != 0) {
                // The index chooses both the decode call and the bit 1 << index recorded in n2.
                int n4 = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (n4) {
                    case -1:
                        n3 = 0;
                        continue;
                    case 0:
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        n2 |= 1;
                        continue;
                    case 1:
                        timelineId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        n2 |= 2;
                        continue;
                    case 2:
                        // The previous value is passed along, so a repeated element is decoded
                        // with the earlier result available.
                        phaseId = (String)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, phaseId);
                        n2 |= 4;
                        continue;
                    case 3:
                        // time is decoded through the nullable path, yet bit 8 is in the required
                        // mask, so it still has to appear.
                        time = (FuzzyDate)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, FuzzyDate.$serializer.INSTANCE, time);
                        n2 |= 8;
                        continue;
                    case 4:
                        title = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        n2 |= 0x10;
                        continue;
                    case 5:
                        body = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        n2 |= 0x20;
                        continue;
                    case 6:
                        location = (Location)compositeDecoder.decodeSerializableElement(serialDescriptor, 6, Location.$serializer.INSTANCE, location);
                        n2 |= 0x40;
                        continue;
                    case 7:
                        isMilestone = compositeDecoder.decodeBooleanElement(serialDescriptor, 7);
                        n2 |= 0x80;
                        continue;
                    case 8:
                        isPrivate = compositeDecoder.decodeBooleanElement(serialDescriptor, 8);
                        n2 |= 0x100;
                        continue;
                    case 9:
                        momentSource = (MomentSource)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, MomentSource.$serializer.INSTANCE, momentSource);
                        n2 |= 0x200;
                        continue;
                    case 10:
                        manualOrder = compositeDecoder.decodeIntElement(serialDescriptor, 10);
                        n2 |= 0x400;
                        continue;
                    case 11:
                        createdAt = compositeDecoder.decodeLongElement(serialDescriptor, 11);
                        n2 |= 0x800;
                        continue;
                    case 12:
                        updatedAt = compositeDecoder.decodeLongElement(serialDescriptor, 12);
                        n2 |= 0x1000;
                        continue;
                    case 13:
                        serverVersion = (Long)compositeDecoder.decodeSerializableElement(serialDescriptor, 13, LongSerializer.INSTANCE, serverVersion);
                        n2 |= 0x2000;
                        continue;
                    case 14:
                        deletedAt = (Long)compositeDecoder.decodeSerializableElement(serialDescriptor, 14, LongSerializer.INSTANCE, deletedAt);
                        n2 |= 0x4000;
                        continue;
                    default:
                        // Any index outside 0..14 goes to ErrorReporter.unknownIndex, and no
                        // Moment is returned.
                        ErrorReporter.unknownIndex(n4);
                        return null;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // n2 becomes the seen mask that drives the default and required checks in the
            // constructor.
            return new Moment(n2, id, timelineId, phaseId, time, title, body, location, isMilestone, isPrivate, momentSource, manualOrder, createdAt, updatedAt, serverVersion, deletedAt);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        public final void serialize(Encoder encoder, Moment moment) {
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeElementEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Required elements are always written; each optional one is written only when
            // defaults are requested or its value differs from the default that deserialization
            // restores.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, moment.id);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, moment.timelineId);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || moment.phaseId != null) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, (Object)moment.phaseId);
            }
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, FuzzyDate.$serializer.INSTANCE, (Object)moment.time);
            compositeEncoder.encodeStringElement(serialDescriptor, 4, moment.title);
            // An empty body is left out, because an absent body is read back as "".
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Objects2.equals((Object)moment.body, (Object)"")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 5, moment.body);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || moment.location != null) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 6, Location.$serializer.INSTANCE, (Object)moment.location);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || moment.isMilestone) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 7, moment.isMilestone);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || moment.isPrivate) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 8, moment.isPrivate);
            }
            // Same rule as the other optional elements, split into two branches: without defaults,
            // source is written only when it differs from MomentSource.DEFAULT; with defaults, it
            // is always written.
            if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor)) {
                if (!Objects2.equals((Object)moment.source, (Object)MomentSource.DEFAULT)) {
                    compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, MomentSource.$serializer.INSTANCE, (Object)moment.source);
                }
            } else {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, MomentSource.$serializer.INSTANCE, (Object)moment.source);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || moment.manualOrder != 0) {
                // A manualOrder of 0 is left out, since an absent element is read back as 0.
                compositeEncoder.encodeIntElement(10, moment.manualOrder, serialDescriptor);
            }
            // createdAt and updatedAt are required elements and are always written.
            compositeEncoder.encodeLongElement(serialDescriptor, 11, moment.createdAt);
            compositeEncoder.encodeLongElement(serialDescriptor, 12, moment.updatedAt);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || moment.serverVersion != null) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 13, LongSerializer.INSTANCE, (Object)moment.serverVersion);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || moment.deletedAt != null) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 14, LongSerializer.INSTANCE, (Object)moment.deletedAt);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        static {
            INSTANCE = new $serializer();
            // Declares fifteen elements in field order; the flag is false for exactly the six
            // elements whose bits make up the required mask 0x181B.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.model.Moment", INSTANCE, 15);
            recordDescriptor.addElement("id", false);
            recordDescriptor.addElement("timelineId", false);
            recordDescriptor.addElement("phaseId", true);
            recordDescriptor.addElement("time", false);
            recordDescriptor.addElement("title", false);
            recordDescriptor.addElement("body", true);
            recordDescriptor.addElement("location", true);
            recordDescriptor.addElement("isMilestone", true);
            recordDescriptor.addElement("isPrivate", true);
            recordDescriptor.addElement("source", true);
            recordDescriptor.addElement("manualOrder", true);
            recordDescriptor.addElement("createdAt", false);
            recordDescriptor.addElement("updatedAt", false);
            recordDescriptor.addElement("serverVersion", true);
            recordDescriptor.addElement("deletedAt", true);
            descriptor = recordDescriptor;
        }
    }
}
