// Stands in for kotlinx.serialization's JsonPrimitiveSerializer under the app's name ScalarSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ScalarSerializer implements KSerializer {
    public static final ScalarSerializer INSTANCE = new ScalarSerializer();
    public static final SerialDescriptor descriptor = new BuiltDescriptor("kotlinx.serialization.json.JsonPrimitive", SerialKind.STRING, null);
    public static final SerialDescriptor literalDescriptor = new PrimitiveDescriptor("kotlinx.serialization.json.JsonLiteral", SerialKind.STRING);

    private ScalarSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Checks.asJsonEncoder(encoder).encodeJsonElement((JsonScalar) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerializableText element = Checks.asJsonDecoder(decoder).decodeJsonElement();
        if (!(element instanceof JsonScalar)) {
            throw new SerializationException("Unexpected JSON element, expected JsonPrimitive, had " + element.getClass().getSimpleName());
        }
        return element;
    }
}
