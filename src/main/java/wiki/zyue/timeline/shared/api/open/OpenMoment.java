/*
 * Holds one timeline moment as exposed by an open API and converts it to and from a serialized
 * structure with thirteen indexed elements. Eight elements are required, namely id, timelineId,
 * time, title, body, source, createdAt and updatedAt, and the constructor's mask test enforces
 * them. The other five fall back to null, false or EmptyList.INSTANCE when absent. On output the
 * $serializer omits any optional field that holds its fallback, unless the encoder asks for
 * defaults, so a value written and read back has the same fields. The media list's serializer
 * comes lazily from slot 10 of the static serializers array, which all three serializer methods
 * share.
 */
package wiki.zyue.timeline.shared.api.open;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ComposeUtils2;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.LazySerializer;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerFactory;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

import wiki.zyue.timeline.shared.model.FuzzyDate;
import wiki.zyue.timeline.shared.model.Location;
import wiki.zyue.timeline.shared.model.MomentSource;

@WithSerializer
public final class OpenMoment {
    /**
     * Field order is element order: id is index 0 and updatedAt is index 12, and mask bit n stands
     * for index n.
     */
    public final String id;
    public final String timelineId;
    public final String phaseId;
    /**
     * time and source are required; hashCode dereferences both, together with id, so none of the
     * three may be null.
     */
    public final FuzzyDate time;
    public final String title;
    public final String body;
    public final Location location;
    /**
     * Optional booleans default to false when their elements (bits 0x80 and 0x100) are absent.
     */
    public final boolean isMilestone;
    public final boolean isPrivate;
    public final MomentSource source;
    /**
     * Optional; defaults to EmptyList.INSTANCE rather than null when element 10 is absent.
     */
    public final List media;
    public final long createdAt;
    public final long updatedAt;

    // Used by the generated serializer; optional fields missing from seenMask get their defaults.
    public OpenMoment(int seenMask, String id, String timelineId, String phaseId, FuzzyDate time, String title,
                      String body, Location location, boolean isMilestone, boolean isPrivate,
                      MomentSource source, List media, long createdAt, long updatedAt) {
        // 0x1a3b is bits 0, 1, 3, 4, 5, 9, 11 and 12, so 1+2+8+16+32+512+2048+4096 = 6715; input
        // missing only updatedAt gives 2619, which fails, while input missing only media still
        // gives 6715 and passes.
        if (6715 != (seenMask & 0x1a3b)) {
            ErrorReporter.throwMissingFields(seenMask, 6715, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.timelineId = timelineId;
        // Each optional field checks its own bit; an absent element gets the fallback even if the
        // decoder's local held something else.
        if ((seenMask & 4) == 0) {
            this.phaseId = null;
        } else {
            this.phaseId = phaseId;
        }
        this.time = time;
        this.title = title;
        this.body = body;
        if ((seenMask & 0x40) == 0) {
            this.location = null;
        } else {
            this.location = location;
        }
        if ((seenMask & 0x80) == 0) {
            this.isMilestone = false;
        } else {
            this.isMilestone = isMilestone;
        }
        if ((seenMask & 0x100) == 0) {
            this.isPrivate = false;
        } else {
            this.isPrivate = isPrivate;
        }
        this.source = source;
        // A media element that was decoded keeps the decoded value, even null, because its bit is
        // set; only an absent element becomes EmptyList.INSTANCE.
        if ((seenMask & 0x400) == 0) {
            this.media = EmptyList.INSTANCE;
        } else {
            this.media = media;
        }
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public static final OpenMoment.Companion Companion = new OpenMoment.Companion();

    // Lazily created element serializers, indexed by field; only "media" needs one.
    public static final LazySerializer[] serializers;

    static {
        // Thirteen slots, one per element; only slot 10 (media) holds a lazy serializer, and the
        // other slots are never read.
        SerializerFactory mediaFactory = new SerializerFactory(5);
        serializers = new LazySerializer[]{null, null, null, null, null, null, null, null, null, null,
                ErrorReporter.lazy(LazyThreadSafetyMode.PUBLICATION, mediaFactory), null, null};
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return OpenMoment.$serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OpenMoment)) {
            return false;
        }
        OpenMoment that = (OpenMoment) o;
        if (!Objects2.equal(this.id, that.id)) {
            return false;
        }
        if (!Objects2.equal(this.timelineId, that.timelineId)) {
            return false;
        }
        if (!Objects2.equal(this.phaseId, that.phaseId)) {
            return false;
        }
        if (!Objects2.equal(this.time, that.time)) {
            return false;
        }
        if (!Objects2.equal(this.title, that.title)) {
            return false;
        }
        if (!Objects2.equal(this.body, that.body)) {
            return false;
        }
        if (!Objects2.equal(this.location, that.location)) {
            return false;
        }
        if (this.isMilestone != that.isMilestone) {
            return false;
        }
        if (this.isPrivate != that.isPrivate) {
            return false;
        }
        if (!Objects2.equal(this.source, that.source)) {
            return false;
        }
        if (!Objects2.equal(this.media, that.media)) {
            return false;
        }
        if (this.createdAt != that.createdAt) {
            return false;
        }
        return this.updatedAt == that.updatedAt;
    }

    @Override
    public final int hashCode() {
        int timelineHash = Utils.combineStringHash(this.id.hashCode() * 31, 31, this.timelineId);
        String phaseId = this.phaseId;
        int phaseHash = (timelineHash + (phaseId == null ? 0 : phaseId.hashCode())) * 31;
        int bodyHash = Utils.combineStringHash(Utils.combineStringHash((this.time.hashCode() + phaseHash) * 31, 31, this.title), 31, this.body);
        Location location = this.location;
        int flagsHash = Utils.combineBooleanHash(Utils.combineBooleanHash((bodyHash + (location != null ? location.hashCode() : 0)) * 31, 31, this.isMilestone), 31, this.isPrivate);
        int createdHash = Utils.combineHash(Utils.combineObjectHash((this.source.hashCode() + flagsHash) * 31, 31, this.media), 31, this.createdAt);
        // The last field is added without a further multiplication; Long.hashCode folds the high
        // and low 32 bits, so for example an updatedAt of 5 adds exactly 5.
        return Long.hashCode(this.updatedAt) + createdHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OpenMoment(id=").append(this.id)
                .append(", timelineId=").append(this.timelineId)
                .append(", phaseId=").append(this.phaseId)
                .append(", time=").append(this.time)
                .append(", title=").append(this.title)
                .append(", body=").append(this.body)
                .append(", location=").append(this.location)
                .append(", isMilestone=").append(this.isMilestone)
                .append(", isPrivate=").append(this.isPrivate)
                .append(", source=").append(this.source)
                .append(", media=").append(this.media)
                .append(", createdAt=").append(this.createdAt)
                .append(", updatedAt=").append(this.updatedAt)
                .append(")");
        return sb.toString();
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.NO_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            serialize(encoder, (OpenMoment) object);
        }

        /**
         * Writes elements 0 to 12 in index order; required elements are always written and
         * optional ones only when they differ from their constructor fallback or the encoder asks
         * for defaults.
         */
        public final void serialize(Encoder encoder, OpenMoment object) {
            encoder.getClass();
            object.getClass();
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeElementEncoder output = encoder.beginStructure(descriptor);
            // Optional fields are read once into locals so that the skip test and the written
            // value agree.
            String id = object.id;
            List media = object.media;
            boolean isPrivate = object.isPrivate;
            boolean isMilestone = object.isMilestone;
            Location location = object.location;
            String phaseId = object.phaseId;
            output.encodeStringElement(descriptor, 0, id);
            output.encodeStringElement(descriptor, 1, object.timelineId);
            // A null phaseId is skipped, which matches the constructor's null fallback for an
            // absent element 2.
            if (output.shouldEncodeElementDefault(descriptor) || (phaseId != null)) {
                output.encodeSerializableElement(descriptor, 2, StringSerializer.INSTANCE, phaseId);
            }

            FuzzyDate time = object.time;
            // time and source are required but are written through the nullable element call, so a
            // null value is handed to the encoder instead of being rejected here.
            output.encodeNullableSerializableElement(descriptor, 3, FuzzyDate.$serializer.INSTANCE, time);
            output.encodeStringElement(descriptor, 4, object.title);
            output.encodeStringElement(descriptor, 5, object.body);
            if (output.shouldEncodeElementDefault(descriptor) || (location != null)) {
                output.encodeSerializableElement(descriptor, 6, Location.$serializer.INSTANCE, location);
            }

            // false is the fallback for an absent element 7, so only true is written unless
            // defaults are requested; the same rule applies to isPrivate at index 8.
            if (output.shouldEncodeElementDefault(descriptor) || isMilestone) {
                boolean milestoneValue = isMilestone;
                output.encodeBooleanElement(descriptor, 7, milestoneValue);
            }

            if (output.shouldEncodeElementDefault(descriptor) || isPrivate) {
                boolean privateValue = isPrivate;
                output.encodeBooleanElement(descriptor, 8, privateValue);
            }

            MomentSource source = object.source;
            output.encodeNullableSerializableElement(descriptor, 9, MomentSource.$serializer.INSTANCE, source);
            // Media equal to EmptyList.INSTANCE is omitted, because reading it back without
            // element 10 gives the same empty list from the constructor.
            if (output.shouldEncodeElementDefault(descriptor) || !Objects2.equal(media, EmptyList.INSTANCE)) {
                List mediaValue = media;
                LazySerializer[] lazySerializers = OpenMoment.serializers;
                int mediaIndex = 10;
                KSerializer mediaSerializer = (KSerializer)lazySerializers[10].getValue();
                output.encodeNullableSerializableElement(descriptor, mediaIndex, mediaSerializer, mediaValue);
            }

            // Both timestamps are required longs and are always written, at indexes 11 and 12.
            long timestamp = object.createdAt;
            output.encodeLongElement(descriptor, 11, timestamp);
            timestamp = object.updatedAt;
            output.encodeLongElement(descriptor, 12, timestamp);
            output.endStructure(descriptor);
        }

        @Override
        public final OpenMoment deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            LazySerializer[] lazySerializers = OpenMoment.serializers;
            String id = null;
            String timelineId = null;
            String phaseId = null;
            FuzzyDate time = null;
            String title = null;
            String body = null;
            Location location = null;
            boolean isMilestone = false;
            boolean isPrivate = false;
            MomentSource source = null;
            // media starts as null here, but the constructor replaces it with EmptyList.INSTANCE
            // when bit 0x400 is unset.
            List media = null;
            long createdAt = 0L;
            long updatedAt = 0L;
            int field_mask = 0;
            boolean istrue_decode = true;
            while (istrue_decode) {
                // The loop ends only when the decoder returns -1; each index from 0 to 12 sets the
                // bit 1 << index.
                int index = input.decodeElementIndex(descriptor);
                switch(index) {
                    case -1: {
                        istrue_decode = false;
                        break;
                    }
                    case 0: {
                        id = input.decodeStringElement(descriptor, 0);
                        field_mask |= 1;
                        break;
                    }
                    case 1: {
                        timelineId = input.decodeStringElement(descriptor, 1);
                        field_mask |= 2;
                        break;
                    }
                    case 2: {
                        phaseId = (String)input.decodeSerializableElement(descriptor, 2, StringSerializer.INSTANCE, phaseId);
                        field_mask |= 4;
                        break;
                    }
                    case 3: {
                        FuzzyDate.$serializer timeSerializer = FuzzyDate.$serializer.INSTANCE;
                        time = (FuzzyDate)input.decodeNullableSerializableElement(descriptor, 3, timeSerializer, time);
                        field_mask |= 8;
                        break;
                    }
                    case 4: {
                        title = input.decodeStringElement(descriptor, 4);
                        field_mask |= 16;
                        break;
                    }
                    case 5: {
                        body = input.decodeStringElement(descriptor, 5);
                        field_mask |= 32;
                        break;
                    }
                    case 6: {
                        Location.$serializer locationSerializer = Location.$serializer.INSTANCE;
                        location = (Location)input.decodeSerializableElement(descriptor, 6, locationSerializer, location);
                        field_mask |= 64;
                        break;
                    }
                    case 7: {
                        isMilestone = input.decodeBooleanElement(descriptor, 7);
                        field_mask |= 128;
                        break;
                    }
                    case 8: {
                        isPrivate = input.decodeBooleanElement(descriptor, 8);
                        field_mask |= 256;
                        break;
                    }
                    case 9: {
                        MomentSource.$serializer sourceSerializer = MomentSource.$serializer.INSTANCE;
                        source = (MomentSource)input.decodeNullableSerializableElement(descriptor, 9, sourceSerializer, source);
                        field_mask |= 512;
                        break;
                    }
                    case 10: {
                        int mediaIndex = 10;
                        KSerializer mediaSerializer = (KSerializer)lazySerializers[10].getValue();
                        // Uses the same lazy slot 10 as serialize, with the current list passed as
                        // the previous value.
                        media = (List)input.decodeNullableSerializableElement(descriptor, mediaIndex, mediaSerializer, media);
                        field_mask |= 1024;
                        break;
                    }
                    case 11: {
                        createdAt = input.decodeLongElement(descriptor, 11);
                        field_mask |= 2048;
                        break;
                    }
                    case 12: {
                        updatedAt = input.decodeLongElement(descriptor, 12);
                        field_mask |= 4096;
                        break;
                    }
                    default: {
                        // An index outside 0 to 12 goes to reportUnknown, and the method returns
                        // null without building a moment.
                        StateFactory.reportUnknown(index);
                        return null;
                    }
                }
            }

            input.endStructure(descriptor);
            // Arguments follow the constructor's declaration order, which is also element order.
            return new OpenMoment(field_mask, id, timelineId, phaseId, time, title, body, location, isMilestone, isPrivate, source, media, createdAt, updatedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static private final SerialDescriptor descriptor;

        static {
            // INSTANCE is set before the descriptor is built, because the descriptor receives the
            // instance as its owner.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Thirteen elements; the number must match the add calls, the serializers array length
            // and the childSerializers array.
            RecordDescriptor recordDescriptor = new RecordDescriptor("wiki.zyue.timeline.shared.api.open.OpenMoment", instance, 13);
            recordDescriptor.add("id", false);
            recordDescriptor.add("timelineId", false);
            // The true flags (indexes 2, 6, 7, 8, 10) are exactly the bits left out of the
            // required mask 0x1a3b.
            recordDescriptor.add("phaseId", true);
            recordDescriptor.add("time", false);
            recordDescriptor.add("title", false);
            recordDescriptor.add("body", false);
            recordDescriptor.add("location", true);
            recordDescriptor.add("isMilestone", true);
            recordDescriptor.add("isPrivate", true);
            recordDescriptor.add("source", false);
            recordDescriptor.add("media", true);
            recordDescriptor.add("createdAt", false);
            recordDescriptor.add("updatedAt", false);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            LazySerializer[] lazySerializers = OpenMoment.serializers;
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, ComposeUtils2.makeNullable(StringSerializer.INSTANCE), FuzzyDate.$serializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, ComposeUtils2.makeNullable(Location.$serializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, MomentSource.$serializer.INSTANCE, (KSerializer)lazySerializers[10].getValue(), LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }
    }
}
