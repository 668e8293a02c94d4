/*
 * Carries one theme's detail record for the admin themes API and converts it to and from a
 * kotlinx.serialization encoder or decoder. The nested $serializer describes nine elements in a
 * fixed index order. It decodes them in whatever order the decoder reports, setting one bit per
 * element in a seen mask, then hands that mask to the bitmask constructor. The constructor rejects
 * the record unless every element except publishedVersion arrived. Encoding writes the elements in
 * index order and skips a null publishedVersion unless the encoder asks for defaults. Both
 * directions share the lazily held status serializer kept in typeSerializers.
 */
package wiki.zyue.timeline.shared.api.admin.themes;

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
import unnamed.LazyInit;
import unnamed.LazyMode;
import unnamed.LazySerializer;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.StringSerializer;
import unnamed.ThemeStatus;
import unnamed.WithSerializer;

/**
 * 主题详情：草稿 + 已发布版本 + 报告 + 草稿 JSON。
 */
@WithSerializer
public final class ThemeDetailResponse {
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializer holders, indexed like the descriptor elements. Only slot 2 (status)
     * is filled, so only typeSerializers[2] may be read. A null slot means that element names a
     * fixed serializer directly in childSerializers, deserialize and serialize.
     */
    public static final LazySerializer[] typeSerializers;
    public final String themeId;
    public final String name;
    public final ThemeStatus status;
    /**
     * This is the only optional element. It is null both when it was absent from the input and
     * when it was decoded as an explicit null.
     */
    public final Integer publishedVersion;
    public final int draftRevision;
    public final String draftJson;
    public final ThemeReportResponse report;
    public final int users;
    public final boolean draftDiffers;

    static {
        // Keeps one slot per descriptor element, nine here. The status slot holds a holder made
        // with LazyMode.PUBLICATION and read through getValue; the other eight slots stay null.
        typeSerializers = new LazySerializer[] {
                null,
                null,
                StateFactory.createLazySerializer(LazyMode.PUBLICATION, new LazyInit(14)),
                null,
                null,
                null,
                null,
                null,
                null,
        };
    }

    /**
     * 反序列化用构造器：{@code seen} 的各位标记已读到的字段，缺少必填字段时抛出异常。
     */
    public ThemeDetailResponse(
            int seen,
            String themeId,
            String name,
            ThemeStatus status,
            Integer publishedVersion,
            int draftRevision,
            String draftJson,
            ThemeReportResponse report,
            int users,
            boolean draftDiffers
    ) {
        // 0x1f7 equals 503, binary 1_1111_0111, which covers every element bit except bit 3 (value
        // 8, publishedVersion). Masking first ignores that optional bit, so seen values 511 and
        // 503 both pass. A record missing draftJson (bit value 32) gives 471 and goes to
        // throwMissingFields with the full mask and the descriptor.
        if (503 != (seen & 0x1f7)) {
            StateFactory.throwMissingFields(seen, 503, $serializer.INSTANCE.getDescriptor());
            // Ends this path so that no final field is left unassigned under Java's
            // definite-assignment rules. If the call above returned instead of throwing, this
            // statement would raise a NullPointerException.
            throw null;
        }
        this.themeId = themeId;
        this.name = name;
        this.status = status;
        // An unset bit 8 means publishedVersion never appeared, so null is stored whatever
        // argument was passed.
        if ((seen & 8) == 0) {
            this.publishedVersion = null;
        } else {
            this.publishedVersion = publishedVersion;
        }
        this.draftRevision = draftRevision;
        this.draftJson = draftJson;
        this.report = report;
        this.users = users;
        this.draftDiffers = draftDiffers;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        /**
         * The static block below passes INSTANCE into the descriptor. Because this field is
         * declared first, its initializer runs first, so INSTANCE is already non-null there.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // The element names and their order define indices 0 to 8, used by every decode case,
            // every encode call and the seen bits (bit i for index i). The boolean marks an
            // element optional and is true only for publishedVersion, the one bit the constructor
            // leaves out of its required mask.
            RecordDescriptor recordDescriptor = new RecordDescriptor(
                    "wiki.zyue.timeline.shared.api.admin.themes.ThemeDetailResponse", INSTANCE, 9);
            recordDescriptor.addElement("themeId", false);
            recordDescriptor.addElement("name", false);
            recordDescriptor.addElement("status", false);
            recordDescriptor.addElement("publishedVersion", true);
            recordDescriptor.addElement("draftRevision", false);
            recordDescriptor.addElement("draftJson", false);
            recordDescriptor.addElement("report", false);
            recordDescriptor.addElement("users", false);
            recordDescriptor.addElement("draftDiffers", false);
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
            // Entries follow descriptor index order. publishedVersion is wrapped by makeNullable
            // so that null is accepted at index 3, and status reuses the lazy serializer from
            // typeSerializers[2].
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    (KSerializer) typeSerializers[2].getValue(),
                    ComposeUtils2.makeNullable(IntSerializer.INSTANCE),
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    ThemeReportResponse.$serializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
            };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the ObjectSerializer interface. A value that is not a
            // ThemeDetailResponse fails the cast with ClassCastException.
            serialize(encoder, (ThemeDetailResponse) value);
        }

        /**
         * Reads elements until decodeElementIndex returns -1, storing each value in a local and
         * setting bit (1 shifted by its index) in seen. A repeated element overwrites the earlier
         * local. Locals start as null, 0 or false, and a missing required element is caught by the
         * constructor's mask check rather than here.
         */
        @Override
        public final ThemeDetailResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String themeId = null;
            String name = null;
            ThemeStatus status = null;
            Integer publishedVersion = null;
            int draftRevision = 0;
            String draftJson = null;
            ThemeReportResponse report = null;
            int users = 0;
            boolean draftDiffers = false;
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
                        // Uses the same lazy status serializer as serialize, so both directions
                        // agree on the format of index 2.
                        status = (ThemeStatus) compositeDecoder.decodeSerializableElement(
                                serialDescriptor, 2, (KSerializer) typeSerializers[2].getValue(), status);
                        seen |= 4;
                        break;
                    case 3:
                        // The nullable path lets an explicit null arrive. Bit 8 is still set, so
                        // the constructor keeps that null.
                        publishedVersion = (Integer) compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor, 3, IntSerializer.INSTANCE, publishedVersion);
                        seen |= 8;
                        break;
                    case 4:
                        draftRevision = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        draftJson = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        report = (ThemeReportResponse) compositeDecoder.decodeSerializableElement(
                                serialDescriptor, 6, ThemeReportResponse.$serializer.INSTANCE, report);
                        seen |= 64;
                        break;
                    case 7:
                        users = compositeDecoder.decodeIntElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        draftDiffers = compositeDecoder.decodeBooleanElement(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    // An index outside 0 to 8 is reported through ErrorReporter.unknownIndex, and
                    // no object is built.
                    default:
                        ErrorReporter.unknownIndex(elementIndex);
                        return null;
                }
            }
            // endStructure runs only after index -1 and before the constructor checks the seen
            // mask.
            compositeDecoder.endStructure(serialDescriptor);
            return new ThemeDetailResponse(
                    seen, themeId, name, status, publishedVersion, draftRevision,
                    draftJson, report, users, draftDiffers);
        }

        /**
         * Writes indices in ascending order from 0 to 8, and only index 3 may be skipped. A null
         * publishedVersion therefore vanishes from default-omitting output and decodes back to
         * null through the unset bit 8, so a round trip stays equal.
         */
        public final void serialize(Encoder encoder, ThemeDetailResponse value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeElementEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            String themeId = value.themeId;
            Integer publishedVersion = value.publishedVersion;
            compositeEncoder.encodeStringElement(serialDescriptor, 0, themeId);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.name);
            compositeEncoder.encodeSerializableElement(
                    serialDescriptor, 2, (KSerializer) typeSerializers[2].getValue(), value.status);
            // Example: with an encoder that omits defaults, a null publishedVersion writes nothing
            // for index 3, while a publishedVersion of 4 is always written.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || publishedVersion != null) {
                compositeEncoder.encodeNullableSerializableElement(
                        serialDescriptor, 3, IntSerializer.INSTANCE, publishedVersion);
            }
            compositeEncoder.encodeIntElement(4, value.draftRevision, serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 5, value.draftJson);
            compositeEncoder.encodeSerializableElement(
                    serialDescriptor, 6, ThemeReportResponse.$serializer.INSTANCE, value.report);
            compositeEncoder.encodeIntElement(7, value.users, serialDescriptor);
            compositeEncoder.encodeBooleanElement(serialDescriptor, 8, value.draftDiffers);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    /**
     * Compares all nine fields. status is compared with ==, by reference, and the rest through
     * Objects2.equal or primitive equality.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThemeDetailResponse that)) return false;
        return Objects2.equal(this.themeId, that.themeId)
                && Objects2.equal(this.name, that.name)
                && this.status == that.status
                && Objects2.equal(this.publishedVersion, that.publishedVersion)
                && this.draftRevision == that.draftRevision
                && Objects2.equal(this.draftJson, that.draftJson)
                && Objects2.equal(this.report, that.report)
                && this.users == that.users
                && this.draftDiffers == that.draftDiffers;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. Only publishedVersion is
        // null-checked, so themeId, name, status, draftJson and report must be non-null here or a
        // NullPointerException follows.
        int result = themeId.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + status.hashCode();
        result = 31 * result + (publishedVersion != null ? publishedVersion.hashCode() : 0);
        result = 31 * result + Integer.hashCode(draftRevision);
        result = 31 * result + draftJson.hashCode();
        result = 31 * result + report.hashCode();
        result = 31 * result + Integer.hashCode(users);
        result = 31 * result + Boolean.hashCode(draftDiffers);
        return result;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, including the full draftJson text.
        return "ThemeDetailResponse(themeId=" + themeId + ", name=" + name + ", status=" + status
                + ", publishedVersion=" + publishedVersion + ", draftRevision=" + draftRevision
                + ", draftJson=" + draftJson + ", report=" + report + ", users=" + users
                + ", draftDiffers=" + draftDiffers + ")";
    }
}
