/*
 * Carries one row of the admin theme list and converts it to and from a kotlinx.serialization
 * encoder or decoder. The nested $serializer declares twelve elements and decodes them in whatever
 * order the decoder reports, setting a bit per element in a seen mask, then passes that mask to
 * the bitmask constructor. The constructor requires seven elements and gives the five optional
 * ones defaults: null for publishedVersion, minAppVersion and updatedBy, and EmptyList.INSTANCE
 * for the two swatch lists. Encoding writes elements in index order and skips each optional one
 * still at its default unless the encoder asks for defaults. Lazily held serializers in
 * typeSerializers cover status and both swatch lists.
 */
package wiki.zyue.timeline.shared.api.admin.themes;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializer;
import unnamed.ComposeUtils2;
import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.EmptyList;
import unnamed.ErrorReporter;
import unnamed.IntSerializer;
import unnamed.LazyInit;
import unnamed.LazyMode;
import unnamed.LazySerializer;
import unnamed.LongSerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.ThemeStatus;
import unnamed.WithSerializer;

/**
 * 后台主题列表的一行。
 */
@WithSerializer
public final class ThemeListRow {
    public static final Companion Companion = new Companion();
    /**
     * Slots 2, 6 and 7 (status, lightSwatch, darkSwatch) hold lazy serializers read through
     * getValue. The other nine slots are null and must not be read, since those elements name
     * their serializers directly.
     */
    public static final LazySerializer[] typeSerializers;
    public final String themeId;
    public final String name;
    public final ThemeStatus status;
    public final int sort;
    public final Integer publishedVersion;
    public final Integer minAppVersion;
    /**
     * Raw List whose element format is set only by the serializer in typeSerializers[6]. It is
     * EmptyList.INSTANCE when absent from the input.
     */
    public final List lightSwatch;
    /**
     * Raw List whose element format is set only by the serializer in typeSerializers[7]. It is
     * EmptyList.INSTANCE when absent from the input.
     */
    public final List darkSwatch;
    /**
     * Required element encoded with LongSerializer, so any 64-bit value round-trips.
     */
    public final long updatedAt;
    /**
     * Optional element, null both when absent and when decoded as an explicit null.
     */
    public final String updatedBy;
    public final boolean draftDiffers;
    public final int users;

    static {
        // Twelve slots, one per descriptor element. Each of the three lazy holders is made with
        // LazyMode.PUBLICATION.
        typeSerializers = new LazySerializer[] {
                null,
                null,
                StateFactory.createLazySerializer(LazyMode.PUBLICATION, new LazyInit(16)),
                null,
                null,
                null,
                StateFactory.createLazySerializer(LazyMode.PUBLICATION, new LazyInit(17)),
                StateFactory.createLazySerializer(LazyMode.PUBLICATION, new LazyInit(18)),
                null,
                null,
                null,
                null,
        };
    }

    /**
     * 反序列化用构造器：{@code seen} 的各位标记已读到的字段，缺少必填字段时抛出异常，可选字段取缺省值。
     */
    public ThemeListRow(
            int seen,
            String themeId,
            String name,
            ThemeStatus status,
            int sort,
            Integer publishedVersion,
            Integer minAppVersion,
            List lightSwatch,
            List darkSwatch,
            long updatedAt,
            String updatedBy,
            boolean draftDiffers,
            int users
    ) {
        // 0xd0f equals 3343, binary 1101_0000_1111, covering bits 0-3 (themeId, name, status,
        // sort), bit 8 (updatedAt), bit 10 (draftDiffers) and bit 11 (users). The optional bits
        // 4-7 and 9 are masked away. A row carrying only the required elements has seen 3343 and
        // passes, while one missing users (2048) gives 1295 and is rejected.
        if (3343 != (seen & 0xd0f)) {
            StateFactory.throwMissingFields(seen, 3343, $serializer.INSTANCE.getDescriptor());
            // Ends this path so that every final field stays definitely assigned. If the call
            // above returned, this would raise a NullPointerException.
            throw null;
        }
        this.themeId = themeId;
        this.name = name;
        this.status = status;
        this.sort = sort;
        // Each optional field checks its own bit: 0x10 publishedVersion, 0x20 minAppVersion, 0x40
        // lightSwatch, 0x80 darkSwatch and 0x200 updatedBy. An unset bit discards the argument and
        // stores the default.
        if ((seen & 0x10) == 0) {
            this.publishedVersion = null;
        } else {
            this.publishedVersion = publishedVersion;
        }
        if ((seen & 0x20) == 0) {
            this.minAppVersion = null;
        } else {
            this.minAppVersion = minAppVersion;
        }
        // Both swatch defaults share this one EmptyList.INSTANCE, which serialize compares against
        // when deciding whether to omit a list.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((seen & 0x40) == 0) {
            this.lightSwatch = emptyList;
        } else {
            this.lightSwatch = lightSwatch;
        }
        if ((seen & 0x80) == 0) {
            this.darkSwatch = emptyList;
        } else {
            this.darkSwatch = darkSwatch;
        }
        // Bit 0x100 is not tested here because updatedAt is required, and the mask check above
        // already guarantees it was read.
        this.updatedAt = updatedAt;
        if ((seen & 0x200) == 0) {
            this.updatedBy = null;
        } else {
            this.updatedBy = updatedBy;
        }
        this.draftDiffers = draftDiffers;
        this.users = users;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * Declared before the static block so that INSTANCE is non-null when the descriptor is
         * built with it.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Declares indices 0 to 11, shared by every decode case, encode call and seen bit. The
            // five elements flagged true are exactly those whose bits the 3343 mask leaves out.
            RecordDescriptor recordDescriptor = new RecordDescriptor(
                    "wiki.zyue.timeline.shared.api.admin.themes.ThemeListRow", INSTANCE, 12);
            recordDescriptor.addElement("themeId", false);
            recordDescriptor.addElement("name", false);
            recordDescriptor.addElement("status", false);
            recordDescriptor.addElement("sort", false);
            recordDescriptor.addElement("publishedVersion", true);
            recordDescriptor.addElement("minAppVersion", true);
            recordDescriptor.addElement("lightSwatch", true);
            recordDescriptor.addElement("darkSwatch", true);
            recordDescriptor.addElement("updatedAt", false);
            recordDescriptor.addElement("updatedBy", true);
            recordDescriptor.addElement("draftDiffers", false);
            recordDescriptor.addElement("users", false);
            descriptor = recordDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index order matches the descriptor. The three nullable elements are wrapped by
            // makeNullable, and the lazy serializers fill slots 2, 6 and 7.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    (KSerializer) typeSerializers[2].getValue(),
                    IntSerializer.INSTANCE,
                    ComposeUtils2.makeNullable(IntSerializer.INSTANCE),
                    ComposeUtils2.makeNullable(IntSerializer.INSTANCE),
                    (KSerializer) typeSerializers[6].getValue(),
                    (KSerializer) typeSerializers[7].getValue(),
                    LongSerializer.INSTANCE,
                    ComposeUtils2.makeNullable(StringSerializer.INSTANCE),
                    BooleanSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
            };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the ObjectSerializer interface. Any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (ThemeListRow) value);
        }

        /**
         * Loops until decodeElementIndex returns -1, storing each element in a local and setting
         * bit (1 shifted by its index). A repeated element overwrites the earlier local. The
         * swatch locals start null, but the constructor swaps in EmptyList.INSTANCE when their
         * bits stay unset, so a missing swatch element becomes an empty list rather than null.
         */
        @Override
        public final ThemeListRow deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String themeId = null;
            String name = null;
            ThemeStatus status = null;
            int sort = 0;
            Integer publishedVersion = null;
            Integer minAppVersion = null;
            List lightSwatch = null;
            List darkSwatch = null;
            long updatedAt = 0;
            String updatedBy = null;
            boolean draftDiffers = false;
            int users = 0;
            boolean shouldContinue = true;
            int seen = 0;
            while (shouldContinue) {
                int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    case -1:
                        shouldContinue = false;
                        break;
                    case 0:
                        themeId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        status = (ThemeStatus) compositeDecoder.decodeSerializableElement(
                                serialDescriptor, 2, (KSerializer) typeSerializers[2].getValue(), status);
                        seen |= 4;
                        break;
                    case 3:
                        sort = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        publishedVersion = (Integer) compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor, 4, IntSerializer.INSTANCE, publishedVersion);
                        seen |= 16;
                        break;
                    case 5:
                        minAppVersion = (Integer) compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor, 5, IntSerializer.INSTANCE, minAppVersion);
                        seen |= 32;
                        break;
                    case 6:
                        // Passes the list read so far as the previous value, along with the lazily
                        // held list serializer from slot 6.
                        lightSwatch = (List) compositeDecoder.decodeSerializableElement(
                                serialDescriptor, 6, (KSerializer) typeSerializers[6].getValue(), lightSwatch);
                        seen |= 64;
                        break;
                    case 7:
                        darkSwatch = (List) compositeDecoder.decodeSerializableElement(
                                serialDescriptor, 7, (KSerializer) typeSerializers[7].getValue(), darkSwatch);
                        seen |= 128;
                        break;
                    case 8:
                        updatedAt = compositeDecoder.decodeLongElement(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        // updatedBy uses the nullable path, so an explicit null still sets bit 512
                        // and the null is kept.
                        updatedBy = (String) compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor, 9, StringSerializer.INSTANCE, updatedBy);
                        seen |= 512;
                        break;
                    case 10:
                        draftDiffers = compositeDecoder.decodeBooleanElement(serialDescriptor, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        users = compositeDecoder.decodeIntElement(serialDescriptor, 11);
                        seen |= 2048;
                        break;
                    // An index outside 0 to 11 goes to ErrorReporter.unknownIndex, and no row is
                    // built.
                    default:
                        ErrorReporter.unknownIndex(elementIndex);
                        return null;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new ThemeListRow(
                    seen, themeId, name, status, sort, publishedVersion, minAppVersion,
                    lightSwatch, darkSwatch, updatedAt, updatedBy, draftDiffers, users);
        }

        /**
         * Writes indices 0 to 11 in ascending order. Required elements are always written. Each
         * optional one is written only when the encoder asks for defaults or the value differs
         * from the default the constructor would supply, so an omitted element decodes back to the
         * same value.
         */
        public final void serialize(Encoder encoder, ThemeListRow value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeElementEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            String themeId = value.themeId;
            String updatedBy = value.updatedBy;
            List darkSwatch = value.darkSwatch;
            List lightSwatch = value.lightSwatch;
            Integer minAppVersion = value.minAppVersion;
            Integer publishedVersion = value.publishedVersion;
            compositeEncoder.encodeStringElement(serialDescriptor, 0, themeId);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.name);
            compositeEncoder.encodeSerializableElement(
                    serialDescriptor, 2, (KSerializer) typeSerializers[2].getValue(), value.status);
            compositeEncoder.encodeIntElement(3, value.sort, serialDescriptor);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || publishedVersion != null) {
                compositeEncoder.encodeNullableSerializableElement(
                        serialDescriptor, 4, IntSerializer.INSTANCE, publishedVersion);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || minAppVersion != null) {
                compositeEncoder.encodeNullableSerializableElement(
                        serialDescriptor, 5, IntSerializer.INSTANCE, minAppVersion);
            }
            // Example: with a default-omitting encoder, a lightSwatch equal to EmptyList.INSTANCE
            // writes no index 6, and decoding restores EmptyList.INSTANCE through the unset 0x40
            // bit. A list that compares unequal is always written.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor)
                    || !Objects2.equal(lightSwatch, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(
                        serialDescriptor, 6, (KSerializer) typeSerializers[6].getValue(), lightSwatch);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor)
                    || !Objects2.equal(darkSwatch, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(
                        serialDescriptor, 7, (KSerializer) typeSerializers[7].getValue(), darkSwatch);
            }
            // updatedAt sits between the optional lists and updatedBy, because index order, not
            // optionality, decides the write order.
            compositeEncoder.encodeLongElement(serialDescriptor, 8, value.updatedAt);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || updatedBy != null) {
                compositeEncoder.encodeNullableSerializableElement(
                        serialDescriptor, 9, StringSerializer.INSTANCE, updatedBy);
            }
            compositeEncoder.encodeBooleanElement(serialDescriptor, 10, value.draftDiffers);
            compositeEncoder.encodeIntElement(11, value.users, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    /**
     * Compares all twelve fields. status uses reference equality, and the lists and nullable
     * fields go through Objects2.equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThemeListRow that)) return false;
        return Objects2.equal(this.themeId, that.themeId)
                && Objects2.equal(this.name, that.name)
                && this.status == that.status
                && this.sort == that.sort
                && Objects2.equal(this.publishedVersion, that.publishedVersion)
                && Objects2.equal(this.minAppVersion, that.minAppVersion)
                && Objects2.equal(this.lightSwatch, that.lightSwatch)
                && Objects2.equal(this.darkSwatch, that.darkSwatch)
                && this.updatedAt == that.updatedAt
                && Objects2.equal(this.updatedBy, that.updatedBy)
                && this.draftDiffers == that.draftDiffers
                && this.users == that.users;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The three nullable fields
        // contribute 0 when null, while themeId, name, status and both lists are dereferenced
        // directly and must be non-null.
        int result = themeId.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + status.hashCode();
        result = 31 * result + Integer.hashCode(sort);
        result = 31 * result + (publishedVersion != null ? publishedVersion.hashCode() : 0);
        result = 31 * result + (minAppVersion != null ? minAppVersion.hashCode() : 0);
        result = 31 * result + lightSwatch.hashCode();
        result = 31 * result + darkSwatch.hashCode();
        result = 31 * result + Long.hashCode(updatedAt);
        result = 31 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(draftDiffers);
        result = 31 * result + Integer.hashCode(users);
        return result;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, with the swatch lists rendered by their own
        // toString.
        return "ThemeListRow(themeId=" + themeId + ", name=" + name + ", status=" + status + ", sort=" + sort
                + ", publishedVersion=" + publishedVersion + ", minAppVersion=" + minAppVersion
                + ", lightSwatch=" + lightSwatch + ", darkSwatch=" + darkSwatch
                + ", updatedAt=" + updatedAt + ", updatedBy=" + updatedBy
                + ", draftDiffers=" + draftDiffers + ", users=" + users + ")";
    }
}
