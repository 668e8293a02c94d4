// Stands in for kotlinx.serialization's built-in Short serializer under its short name; a is its instance.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ShortSerializerRef implements KSerializer {
    public static final ShortSerializerRef a = new ShortSerializerRef();
    public static final SerialDescriptor descriptor = new PrimitiveDescriptor("kotlin.Short", SerialKind.SHORT);

    private ShortSerializerRef() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeShort((Short) value);
    }

    @Override
    public Short deserialize(Decoder decoder) {
        return decoder.decodeShort();
    }
}
