/*
 * Carries a theme reorder request, a theme id plus a direction string, and converts it to and from
 * a kotlinx.serialization encoder or decoder. Both elements are optional. The nested $serializer
 * records which ones arrived in a two-bit seen mask, and the constructor fills in a missing
 * themeId with an empty string and a missing direction with "up". Encoding omits any element equal
 * to those defaults unless the encoder asks for defaults, so a round trip restores the same
 * values.
 */
package wiki.zyue.timeline.shared.api.admin.themes;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CompositeDecoder;
import unnamed.CompositeElementEncoder;
import unnamed.ErrorReporter;
import unnamed.ObjectSerializer;
import unnamed.Objects2;
import unnamed.RecordDescriptor;
import unnamed.SerializerMarker;
import unnamed.StringSerializer;
import unnamed.WithSerializer;

/**
 * 主题排序调整请求。
 *
 * <p>缺省时 {@code themeId} 为空串，{@code direction} 为 {@code "up"}。
 */
@WithSerializer
public final class ThemeOrderRequest {
    public static final Companion Companion = new Companion();
    public final String themeId;
    public final String direction;

    /**
     * 反序列化用构造器：{@code seen} 的各位标记已读到的字段，未读到的取缺省值。
     */
    public ThemeOrderRequest(int seen, String themeId, String direction) {
        // There is no required-field check here, so any seen value is accepted. Seen 0 yields both
        // defaults, and seen 1 keeps the passed themeId with direction "up".
        this.themeId = (seen & 1) == 0 ? "" : themeId;
        if ((seen & 2) == 0) {
            this.direction = "up";
            // The early return assigns direction exactly once on either path, as its final
            // declaration requires.
            return;
        }
        this.direction = direction;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SerializerMarker
    public static final class $serializer implements ObjectSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            RecordDescriptor recordDescriptor = new RecordDescriptor(
                    "wiki.zyue.timeline.shared.api.admin.themes.ThemeOrderRequest", INSTANCE, 2);
            // Both elements are flagged optional, matching the defaults the constructor applies
            // for bits 1 and 2.
            recordDescriptor.addElement("themeId", true);
            recordDescriptor.addElement("direction", true);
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
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
            };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ThemeOrderRequest) value);
        }

        /**
         * Collects up to two elements until index -1. A repeated element overwrites the earlier
         * local, and any index other than 0 or 1 goes to ErrorReporter.unknownIndex with no object
         * built.
         */
        @Override
        public final ThemeOrderRequest deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String themeId = null;
            String direction = null;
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
                        direction = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        ErrorReporter.unknownIndex(elementIndex);
                        return null;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new ThemeOrderRequest(seen, themeId, direction);
        }

        /**
         * Example: with a default-omitting encoder, themeId "t1" with direction "up" writes only
         * index 0. Decoding leaves bit 2 unset, and the constructor restores "up". When both
         * fields hold their defaults, only the empty structure is written.
         */
        public final void serialize(Encoder encoder, ThemeOrderRequest value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeElementEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            String direction = value.direction;
            String themeId = value.themeId;
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Objects2.equal(themeId, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, themeId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !Objects2.equal(direction, "up")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, direction);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThemeOrderRequest that)) return false;
        return Objects2.equal(this.themeId, that.themeId)
                && Objects2.equal(this.direction, that.direction);
    }

    @Override
    public final int hashCode() {
        // Combines the two strings with multiplier 31. Both are dereferenced directly, so neither
        // may be null.
        int result = themeId.hashCode();
        result = 31 * result + direction.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ThemeOrderRequest(themeId=" + themeId + ", direction=" + direction + ")";
    }
}
