// Stands in for kotlinx.serialization's built-in Byte serializer.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BytePrimitiveSerializer implements KSerializer {
    public static final BytePrimitiveSerializer INSTANCE = new BytePrimitiveSerializer();
    public static final SerialDescriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", SerialKind.BYTE);

    private BytePrimitiveSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeByte((Byte) value);
    }

    @Override
    public Byte deserialize(Decoder decoder) {
        return decoder.decodeByte();
    }
}
