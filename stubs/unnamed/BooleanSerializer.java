// Stands in for kotlinx.serialization's built-in Boolean serializer.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * One shared instance, reachable under several interface names, writes and reads values as
 * primitive booleans.
 */
public final class BooleanSerializer implements KSerializer, xr, BooleanCodec, BooleanElementSerializer, BooleanValueSerializer, BooleanFieldSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final SerialDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", SerialKind.BOOLEAN);

    private BooleanSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeBoolean((Boolean) value);
    }

    @Override
    public Boolean deserialize(Decoder decoder) {
        return decoder.decodeBoolean();
    }
}
