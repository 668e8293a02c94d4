/*
 * Carries the content of a shared timeline: timeline info, phase and moment lists, two display
 * flags, an optional cover, timestamps, fonts and an owner name. It also holds the
 * kotlinx.serialization serializer for that content. deserialize reads the ten elements in any
 * order into locals and tracks arrivals in a ten-bit mask. The mask constructor requires the six
 * elements whose descriptor flag is false (mask 95). It fills absent optional ones with null, or
 * with EmptyList.INSTANCE for fonts. serialize writes the required elements unconditionally and
 * omits each optional one that equals that same default unless the encoder asks for defaults.
 * Decoding the result therefore yields the same default.
 */
package wiki.zyue.timeline.shared.api.share;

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
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.SerializerProvider4;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.Utils;
import unnamed.WithSerializer;

@WithSerializer
public final class SharedContent {
    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor. Slots 1, 2 and 8 hold lazy serializers for phases, moments and
     * fonts, and every other slot is null. childSerializers, deserialize and serialize read only
     * those three slots.
     */
    public static final Lazy[] serializers;

    public final SharedTimelineInfo timeline;
    /**
     * phases, moments and fonts are raw Lists. Their element types are set only by the serializers
     * in slots 1, 2 and 8.
     */
    public final List               phases;
    public final List               moments;
    public final boolean            showPhotos;
    public final boolean            showRelativeTime;
    public final SharedMediaInfo    cover;
    /**
     * generatedAt is a primitive long and required (bit 64). mediaUrlsExpireAt is its nullable
     * counterpart and is optional (bit 128).
     */
    public final long               generatedAt;
    public final Long               mediaUrlsExpireAt;
    public final List               fonts;
    public final String             ownerName;

    static {
        SerializerProvider4 provider = new SerializerProvider4(17);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Each list slot gets its own SerializerProvider4, and all three lazy values are created
        // with the same PUBLICATION mode.
        serializers = new Lazy[]{null, StateFactory.createLazy(mode, provider), StateFactory.createLazy(mode, new SerializerProvider4(18)), null, null, null, null, null, StateFactory.createLazy(mode, new SerializerProvider4(19)), null};
    }

    // seen is the bit mask of the fields present in the decoded input
    public SharedContent(int seen, SharedTimelineInfo timeline, List phases, List moments, boolean showPhotos, boolean showRelativeTime, SharedMediaInfo cover, long generatedAt, Long mediaUrlsExpireAt, List fonts, String ownerName) {
        // 95 = 1 + 2 + 4 + 8 + 16 + 64, which selects timeline, phases, moments, showPhotos,
        // showRelativeTime and generatedAt. seen = 351 (95 + 256) passes: it keeps the decoded
        // fonts and sets cover, mediaUrlsExpireAt and ownerName to null. seen = 31 fails because
        // bit 64 for generatedAt is clear.
        if (95 != (seen & 95)) {
            StateFactory.throwMissingField(seen, 95, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timeline = timeline;
        this.phases = phases;
        this.moments = moments;
        this.showPhotos = showPhotos;
        this.showRelativeTime = showRelativeTime;
        // Optional fields keep the decoded value only when their bit is set. Required fields are
        // assigned directly because the mask check above has already passed.
        if ((seen & 32) == 0) {
            this.cover = null;
        } else {
            this.cover = cover;
        }
        this.generatedAt = generatedAt;
        if ((seen & 128) == 0) {
            this.mediaUrlsExpireAt = null;
        } else {
            this.mediaUrlsExpireAt = mediaUrlsExpireAt;
        }
        if ((seen & 256) == 0) {
            // Absent fonts become EmptyList.INSTANCE, not null. This is the same value serialize
            // compares against when deciding whether to omit fonts.
            this.fonts = EmptyList.INSTANCE;
        } else {
            this.fonts = fonts;
        }
        if ((seen & 512) == 0) {
            this.ownerName = null;
        } else {
            this.ownerName = ownerName;
        }
    }

    @java.lang.Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SharedContent)) {
            return false;
        }
        SharedContent content = (SharedContent) o;
        // Fields are compared in declaration order. The booleans and generatedAt use ==, and every
        // other field goes through Objects2.areEqual, so two null optionals count as equal.
        if (!Objects2.areEqual(this.timeline, content.timeline)) {
            return false;
        }
        if (!Objects2.areEqual(this.phases, content.phases)) {
            return false;
        }
        if (!Objects2.areEqual(this.moments, content.moments)) {
            return false;
        }
        if (this.showPhotos != content.showPhotos) {
            return false;
        }
        if (this.showRelativeTime != content.showRelativeTime) {
            return false;
        }
        if (!Objects2.areEqual(this.cover, content.cover)) {
            return false;
        }
        if (this.generatedAt != content.generatedAt) {
            return false;
        }
        if (!Objects2.areEqual(this.mediaUrlsExpireAt, content.mediaUrlsExpireAt)) {
            return false;
        }
        if (!Objects2.areEqual(this.fonts, content.fonts)) {
            return false;
        }
        if (!Objects2.areEqual(this.ownerName, content.ownerName)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // timeline.hashCode() is called directly, so this relies on a non-null timeline. The
        // remaining fields are folded in declaration order with multiplier 31 through
        // Utils.combineHash, and null optionals add 0.
        int h = Utils.combineHash(Utils.combineHash(Utils.combineHash(Utils.combineHash(this.timeline.hashCode() * 31, 31, this.phases), 31, this.moments), 31, this.showPhotos), 31, this.showRelativeTime);
        SharedMediaInfo cover = this.cover;
        int h1 = Utils.combineHash((h + (cover == null ? 0 : cover.hashCode())) * 31, 31, this.generatedAt);
        Long mediaUrlsExpireAt = this.mediaUrlsExpireAt;
        int h2 = Utils.combineHash((h1 + (mediaUrlsExpireAt == null ? 0 : mediaUrlsExpireAt.hashCode())) * 31, 31, this.fonts);
        String ownerName = this.ownerName;
        return h2 + (ownerName != null ? ownerName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SharedContent(timeline=" + this.timeline + ", phases=" + this.phases + ", moments=" + this.moments + ", showPhotos=" + this.showPhotos + ", showRelativeTime=" + this.showRelativeTime + ", cover=" + this.cover + ", generatedAt=" + this.generatedAt + ", mediaUrlsExpireAt=" + this.mediaUrlsExpireAt + ", fonts=" + this.fonts + ", ownerName=" + this.ownerName + ")";
    }

    public final static class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes indices 0 to 9 and the bit 1 << index that deserialize sets for
            // each. The false flags fall exactly on the six bits of the constructor's mask 95.
            RecordDescriptor descriptorBuilder = new RecordDescriptor("wiki.zyue.timeline.shared.api.share.SharedContent", INSTANCE, 10);
            descriptorBuilder.addElement("timeline", false);
            descriptorBuilder.addElement("phases", false);
            descriptorBuilder.addElement("moments", false);
            descriptorBuilder.addElement("showPhotos", false);
            descriptorBuilder.addElement("showRelativeTime", false);
            descriptorBuilder.addElement("cover", true);
            descriptorBuilder.addElement("generatedAt", false);
            descriptorBuilder.addElement("mediaUrlsExpireAt", true);
            descriptorBuilder.addElement("fonts", true);
            descriptorBuilder.addElement("ownerName", true);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @java.lang.Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = SharedContent.serializers;
            // The array is created as KSerializer[], so the cast succeeds, and its order must
            // match the descriptor. cover, mediaUrlsExpireAt and ownerName are wrapped as
            // nullable. fonts is not, since its absent value is an empty list rather than null.
            Object[] os = new KSerializer[10];
            os[0] = SharedTimelineInfo.$serializer.INSTANCE;
            os[1] = serializers[1].getValue();
            os[2] = serializers[2].getValue();
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            os[3] = booleanSerializer;
            os[4] = booleanSerializer;
            os[5] = ComposeUtils2.makeNullable(SharedMediaInfo.$serializer.INSTANCE);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            os[6] = longSerializer;
            os[7] = ComposeUtils2.makeNullable(longSerializer);
            os[8] = serializers[8].getValue();
            os[9] = ComposeUtils2.makeNullable(StringSerializer.INSTANCE);
            return (KSerializer[]) os;
        }

        @Override
        public final SharedContent deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] serializers = SharedContent.serializers;
            // The locals start at 0, false or null. fonts starts as null here, but the constructor
            // substitutes EmptyList.INSTANCE when bit 256 is clear.
            long generatedAt = 0L;
            String ownerName = null;
            int flag = 1;
            Long mediaUrlsExpireAt = null;
            List fonts = null;
            int seen = 0;
            SharedTimelineInfo timeline = null;
            List phases = null;
            List moments = null;
            boolean showPhotos = false;
            boolean showRelativeTime = false;
            SharedMediaInfo cover = null;
            while (flag != 0) {
                int index = composite.decodeElementIndex(descriptor);
                // Each index sets bit 1 << index; for example, index 7 (mediaUrlsExpireAt) sets
                // 128. -1 ends the loop. A repeated index overwrites the earlier value, which
                // object elements receive back as the previous value.
                switch (index) {
                    case -1:
                        flag = 0;
                        break;
                    case 0:
                        timeline = (SharedTimelineInfo) composite.decodeSerializableElement(descriptor, 0, SharedTimelineInfo.$serializer.INSTANCE, timeline);
                        seen |= 1;
                        break;
                    case 1:
                        phases = (List) composite.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), phases);
                        seen |= 2;
                        break;
                    case 2:
                        moments = (List) composite.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), moments);
                        seen |= 4;
                        break;
                    case 3:
                        // The primitive elements use decodeBooleanElement and decodeLongElement,
                        // which take no previous value.
                        showPhotos = composite.decodeBooleanElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        showRelativeTime = composite.decodeBooleanElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        cover = (SharedMediaInfo) composite.decodeNullableSerializableElement(descriptor, 5, SharedMediaInfo.$serializer.INSTANCE, cover);
                        seen |= 32;
                        break;
                    case 6:
                        generatedAt = composite.decodeLongElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        mediaUrlsExpireAt = (Long) composite.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, mediaUrlsExpireAt);
                        seen |= 128;
                        break;
                    case 8:
                        // fonts is decoded through a non-nullable serializer, so a present fonts
                        // element gives a list and never null.
                        fonts = (List) composite.decodeSerializableElement(descriptor, 8, (KSerializer) serializers[8].getValue(), fonts);
                        seen |= 256;
                        break;
                    case 9:
                        ownerName = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, ownerName);
                        seen |= 512;
                        break;
                    default:
                        // An index outside 0 to 9 (other than -1) is passed to
                        // ErrorReporter.throwUnknownIndex.
                        ErrorReporter.throwUnknownIndex(index);
                        return null;
                }
            }
            composite.endStructure(descriptor);
            // The constructor checks that all six required bits of 95 are set and fills defaults
            // for the optional fields whose bits are clear.
            return new SharedContent(seen, timeline, phases, moments, showPhotos, showRelativeTime, cover, generatedAt, mediaUrlsExpireAt, fonts, ownerName);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @java.lang.Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @java.lang.Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SharedContent) o);
        }

        public final void serialize(Encoder encoder, SharedContent content) {
            encoder.getClass();
            // Both getClass() calls act as null checks on the encoder and the content.
            content.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeElementEncoder composite = encoder.beginStructure(descriptor);
            Lazy[] serializers = SharedContent.serializers;
            SharedTimelineInfo.$serializer serializer = SharedTimelineInfo.$serializer.INSTANCE;
            SharedTimelineInfo timeline = content.timeline;
            String ownerName = content.ownerName;
            List fonts = content.fonts;
            Long mediaUrlsExpireAt = content.mediaUrlsExpireAt;
            SharedMediaInfo cover = content.cover;
            // Elements are written in index order 0 to 9. timeline, phases, moments, both flags
            // and generatedAt are written unconditionally.
            composite.encodeSerializableElement(descriptor, 0, serializer, timeline);
            composite.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), content.phases);
            composite.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), content.moments);
            composite.encodeBooleanElement(descriptor, 3, content.showPhotos);
            composite.encodeBooleanElement(descriptor, 4, content.showRelativeTime);
            // cover, mediaUrlsExpireAt and ownerName are skipped when null, unless
            // shouldEncodeElementDefault returns true.
            if (composite.shouldEncodeElementDefault(descriptor) || cover != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, SharedMediaInfo.$serializer.INSTANCE, cover);
            }
            composite.encodeLongElement(descriptor, 6, content.generatedAt);
            if (composite.shouldEncodeElementDefault(descriptor) || mediaUrlsExpireAt != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, mediaUrlsExpireAt);
            }
            // fonts is skipped when it equals EmptyList.INSTANCE rather than when it is null. With
            // that default and a false default flag, nothing is written for index 8, and decoding
            // restores EmptyList.INSTANCE through the constructor.
            if (composite.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(fonts, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 8, (KSerializer) serializers[8].getValue(), fonts);
            }
            if (composite.shouldEncodeElementDefault(descriptor) || ownerName != null) {
                composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, ownerName);
            }
            // endStructure closes the element block opened by beginStructure, after the last
            // optional element has been considered.
            composite.endStructure(descriptor);
        }
    }
}
