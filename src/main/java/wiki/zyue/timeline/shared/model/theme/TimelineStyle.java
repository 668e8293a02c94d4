/*
 * Holds the six shape parameters of the timeline skeleton as an immutable value and converts it to
 * and from the kotlinx.serialization format. The nested $serializer writes a field only when it
 * differs from its default or the encoder asks for defaults. When reading, it records in a bit
 * mask which element indices arrived. That mask goes to the seven-argument constructor, which
 * keeps a decoded value only where its bit is set and otherwise falls back to the built-in
 * default. The enum fields get their serializers from the shared serializers array, indexed by the
 * same element numbers as the descriptor.
 */
package wiki.zyue.timeline.shared.model.theme;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.FloatSerializer;
import unnamed.GeneratedSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.MilestoneStyle;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StateFactory;
import unnamed.WithSerializer;
import unnamed.YearMarkerStyle;

/**
 * 时间线骨架的动态参数。
 *
 * 这里只放"形状参数"，不放颜色：行宽、节点尺寸、里程碑样式、年份标记样式。
 */
@WithSerializer
public final class TimelineStyle {
    public static final Companion Companion = new Companion();
    /**
     * 各字段的子序列化器；只有两个枚举字段需要，且延迟创建。
     */
    public static final Lazy[] serializers;
    /**
     * 普通轴线的宽度。
     */
    public final float lineWidth;
    /**
     * 相位分段轴线的宽度。
     */
    public final float phaseLineWidth;
    /**
     * 普通节点的尺寸。
     */
    public final float nodeSize;
    /**
     * 里程碑节点的尺寸。
     */
    public final float milestoneNodeSize;
    /**
     * 里程碑节点的样式（DIAMOND/RING）。
     */
    public final MilestoneStyle milestoneStyle;
    /**
     * 年份标记的样式。
     */
    public final YearMarkerStyle yearMarker;

    static {
        // The slots line up with descriptor element indices 0–5. The four float slots stay null
        // because those elements go through float-specific encoder calls and
        // FloatSerializer.INSTANCE, so only indices 4 and 5 may be read through getValue().
        serializers = new Lazy[]{
            null,
            null,
            null,
            null,
            StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
                return MilestoneStyle.Companion.serializer();
            }),
            StateFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
                return YearMarkerStyle.Companion.serializer();
            })
        };
    }
    /**
     * 默认参数；mask 含 0x10 位时里程碑样式为 RING，否则为 DIAMOND。
     */
    public TimelineStyle(int mask) {
        // The four float sizes and the year marker match the defaults that serialize skips, so a
        // value built here omits them when encoded without defaults.
        this.lineWidth = 2.0f;
        this.phaseLineWidth = 3.0f;
        this.nodeSize = 12.0f;
        this.milestoneNodeSize = 18.0f;
        this.milestoneStyle = (mask & 0x10) != 0 ? MilestoneStyle.RING : MilestoneStyle.DIAMOND;
        this.yearMarker = YearMarkerStyle.NUMERAL;
    }
    /**
     * mask 的每一位表示对应参数是否给出，未给出的参数取默认值。
     *
     * @param mask 已给出参数的位标记
     * @param lineWidth 普通线宽
     * @param phaseLineWidth 分段线宽
     * @param nodeSize 普通节点大小
     * @param milestoneNodeSize 里程碑节点大小
     * @param milestoneStyle 里程碑样式
     * @param yearMarker 年份标记样式
     */
    public TimelineStyle(
        int mask,
        float lineWidth,
        float phaseLineWidth,
        float nodeSize,
        float milestoneNodeSize,
        MilestoneStyle milestoneStyle,
        YearMarkerStyle yearMarker
    ) {
        // Bit n of mask stands for descriptor element n, and a clear bit ignores the argument. For
        // example, mask 5 (bits 0 and 2) keeps the given lineWidth and nodeSize and uses 3.0 and
        // 18.0 for the other two floats.
        this.lineWidth = (mask & 1) == 0 ? 2.0f : lineWidth;
        this.phaseLineWidth = (mask & 2) == 0 ? 3.0f : phaseLineWidth;
        this.nodeSize = (mask & 4) == 0 ? 12.0f : nodeSize;
        this.milestoneNodeSize = (mask & 8) == 0 ? 18.0f : milestoneNodeSize;
        // With bit 0x10 clear, the result is RING whatever the argument is, which is also the
        // value serialize treats as the default.
        this.milestoneStyle = (mask & 0x10) == 0 ? MilestoneStyle.RING : milestoneStyle;
        this.yearMarker = (mask & 0x20) == 0 ? YearMarkerStyle.NUMERAL : yearMarker;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        TimelineStyle that = (TimelineStyle) other;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.lineWidth, that.lineWidth) != 0) return false;
        if (Float.compare(this.phaseLineWidth, that.phaseLineWidth) != 0) return false;
        if (Float.compare(this.nodeSize, that.nodeSize) != 0) return false;
        if (Float.compare(this.milestoneNodeSize, that.milestoneNodeSize) != 0) return false;
        // Enum constants are singletons, so reference comparison decides equality.
        if (this.milestoneStyle != that.milestoneStyle) return false;
        return this.yearMarker == that.yearMarker;
    }
    @Override
    public final int hashCode() {
        // Combines, with multiplier 31, the same six fields that equals compares, in the same
        // order.
        int h = Float.hashCode(this.lineWidth);
        h = 31 * h + Float.hashCode(this.phaseLineWidth);
        h = 31 * h + Float.hashCode(this.nodeSize);
        h = 31 * h + Float.hashCode(this.milestoneNodeSize);
        h = 31 * h + this.milestoneStyle.hashCode();
        h = 31 * h + this.yearMarker.hashCode();
        return h;
    }
    @Override
    public final String toString() {
        return "TimelineStyle(lineWidth=" + lineWidth + ", phaseLineWidth=" + phaseLineWidth +
            ", nodeSize=" + nodeSize +
            ", milestoneNodeSize=" + milestoneNodeSize +
            ", milestoneStyle=" + milestoneStyle +
            ", yearMarker=" + yearMarker + ")";
    }
    /**
     * 可序列化辅助类型。
     */
    @SerializerMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * A shared instance with no per-call state; Companion.serializer returns it.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        
        private $serializer() {
        }
        
        static {
            // Elements are added in field order, so indices 0–5 in serialize, deserialize and the
            // serializers array all refer to the same fields.
            RecordDescriptor record = new RecordDescriptor("wiki.zyue.timeline.shared.model.theme.TimelineStyle", INSTANCE, 6);
            record.addElement("lineWidth", true);
            record.addElement("phaseLineWidth", true);
            record.addElement("nodeSize", true);
            record.addElement("milestoneNodeSize", true);
            record.addElement("milestoneStyle", true);
            record.addElement("yearMarker", true);
            descriptor = record;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TimelineStyle value) {
            // Each element is written only when shouldEncodeElementDefault returns true or the
            // field differs from its default. A field left out of the output is restored by the
            // constructor on decode.
            CompositeElementEncoder struct = encoder.beginStructure(descriptor);
            // 展开自动生成的序列化逻辑
            boolean writeAll = struct.shouldEncodeElementDefault(descriptor) ||
                Float.compare(value.lineWidth, 2.0f) != 0;
            // Example: if defaults are not requested, a lineWidth of 2.0 is skipped, while 2.5 is
            // written as element 0.
            if (writeAll) {
                struct.encodeFloatElement(descriptor, 0, value.lineWidth);
            }
            writeAll = struct.shouldEncodeElementDefault(descriptor) ||
                Float.compare(value.phaseLineWidth, 3.0f) != 0;
            if (writeAll) {
                struct.encodeFloatElement(descriptor, 1, value.phaseLineWidth);
            }
            writeAll = struct.shouldEncodeElementDefault(descriptor) ||
                Float.compare(value.nodeSize, 12.0f) != 0;
            if (writeAll) {
                struct.encodeFloatElement(descriptor, 2, value.nodeSize);
            }
            writeAll = struct.shouldEncodeElementDefault(descriptor) ||
                Float.compare(value.milestoneNodeSize, 18.0f) != 0;
            if (writeAll) {
                struct.encodeFloatElement(descriptor, 3, value.milestoneNodeSize);
            }
            writeAll = struct.shouldEncodeElementDefault(descriptor) ||
                value.milestoneStyle != MilestoneStyle.RING;
            if (writeAll) {
                // The enum elements are compared against RING and NUMERAL, and each is written
                // through the serializer in slot 4 or 5.
                struct.encodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), value.milestoneStyle);
            }
            writeAll = struct.shouldEncodeElementDefault(descriptor) ||
                value.yearMarker != YearMarkerStyle.NUMERAL;
            if (writeAll) {
                struct.encodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), value.yearMarker);
            }
            // Closes the structure opened by beginStructure, after the last element write.
            struct.endStructure(descriptor);
        }

        @Override
        public final TimelineStyle deserialize(Decoder decoder) {
            // The zero and null locals only reach the result when their bit in seen stays clear,
            // and in that case the constructor replaces them with defaults.
            CompositeDecoder struct = decoder.beginStructure(descriptor);
            int index = 0;
            float lineWidth = 0.0f;
    
            float phaseLineWidth = 0.0f;
    
            float nodeSize = 0.0f;
    
            float milestoneNodeSize = 0.0f;
            MilestoneStyle milestoneStyle = null;
            // Gets one bit per element index read, with the same layout as the constructor's mask.
            int seen = 0;
            YearMarkerStyle yearMarker = null;
    
            boolean loop = true;
            while (loop) {
                // Elements may arrive in any order, and the loop runs until the decoder returns
                // -1. A repeated element overwrites the earlier value.
                index = struct.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        // 所有元素已读完
                        loop = false;
                        break;
                    case 0:
                        lineWidth = struct.decodeFloatElement(descriptor, 0);
                        seen |= 1 << 0;
                        break;
                    case 1:
                        phaseLineWidth = struct.decodeFloatElement(descriptor, 1);
                        seen |= 1 << 1;
                        break;
                    case 2:
                        nodeSize = struct.decodeFloatElement(descriptor, 2);
                        seen |= 1 << 2;
                        break;
                    case 3:
                        milestoneNodeSize = struct.decodeFloatElement(descriptor, 3);
                        seen |= 1 << 3;
                        break;
                    case 4:
                        milestoneStyle = (MilestoneStyle) struct.decodeSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), milestoneStyle);
                        seen |= 1 << 4;
                        break;
                    case 5:
                        yearMarker = (YearMarkerStyle) struct.decodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), yearMarker);
                        seen |= 1 << 5;
                        break;
                    default:
                        // Any index outside -1..5 is passed to ErrorReporter.reportInvalidIndex.
                        ErrorReporter.reportInvalidIndex(index);
                        return null;
                }
            }
            struct.endStructure(descriptor);
            // Example: input with only nodeSize 10 gives seen 4. The result is nodeSize 10,
            // lineWidth 2.0, phaseLineWidth 3.0, milestoneNodeSize 18.0, RING and NUMERAL.
            return new TimelineStyle(seen, lineWidth, phaseLineWidth, nodeSize, milestoneNodeSize, milestoneStyle, yearMarker);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Follows descriptor order: four float serializers, then the two enum serializers
            // taken from the lazy slots.
            return new KSerializer[]{
                FloatSerializer.INSTANCE,
                FloatSerializer.INSTANCE,
                FloatSerializer.INSTANCE,
                FloatSerializer.INSTANCE,
                (KSerializer) serializers[4].getValue(),
                (KSerializer) serializers[5].getValue()
            };
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return Objects2.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            // An untyped bridge for the interface; an argument that is not a TimelineStyle throws
            // ClassCastException.
            serialize(encoder, (TimelineStyle) object);
        }
    }
    public static final class Companion {

        /**
         * Returns the single $serializer instance.
         */
        public final KSerializer<TimelineStyle> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
