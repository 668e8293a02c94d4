// Stands in for kotlinx.serialization's built-in Integer serializer.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Encodes an Int and, unlike kotlinx's KSerializer-only IntSerializer, also implements the
 * program's serializer interfaces.
 */
public final class IntSerializer implements KSerializer, IntSerializerRef, IntCodec, IntElementSerializer, IntValueSerializer, IntFieldSerializer, TrendValueSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final SerialDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int", SerialKind.INT);

    private IntSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeInt((Integer) value);
    }

    @Override
    public Integer deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }
}
