// Stands in for kotlinx.serialization's built-in Float serializer.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FloatSerializer implements KSerializer, FloatSerializerRef {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final SerialDescriptor descriptor = new PrimitiveDescriptor("kotlin.Float", SerialKind.FLOAT);

    private FloatSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeFloat((Float) value);
    }

    @Override
    public Float deserialize(Decoder decoder) {
        return decoder.decodeFloat();
    }
}
