// Stands in for kotlinx.serialization's JsonArraySerializer under the app's name JsonGroupSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonGroupSerializer implements KSerializer {
    public static final JsonGroupSerializer INSTANCE = new JsonGroupSerializer();
    public static final SerialDescriptor descriptor = new BuiltDescriptor("kotlinx.serialization.json.JsonArray", SerialKind.LIST, null);

    private JsonGroupSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Checks.asJsonEncoder(encoder).encodeJsonElement((JsonGroup) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // This stub reads one whole element and only then checks that it is an array; kotlinx
        // instead decodes the array element by element through a list serializer of JsonElement.
        SerializableText element = Checks.asJsonDecoder(decoder).decodeJsonElement();
        if (!(element instanceof JsonGroup)) {
            throw new SerializationException("Unexpected JSON element, expected JsonArray, had " + element.getClass().getSimpleName());
        }
        return element;
    }
}
