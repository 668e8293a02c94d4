// Stands in for kotlinx.serialization's JsonObjectSerializer under the app's name UpdateValuesSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UpdateValuesSerializer implements KSerializer {
    public static final UpdateValuesSerializer INSTANCE = new UpdateValuesSerializer();
    public static final SerialDescriptor descriptor = new BuiltDescriptor("kotlinx.serialization.json.JsonObject", SerialKind.MAP, null);

    private UpdateValuesSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Checks.asJsonEncoder(encoder).encodeJsonElement((UpdateValues) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Reads one whole JSON element and rejects anything but an object; kotlinx's
        // JsonObjectSerializer instead reads and writes the object as a map of string keys to
        // elements and wraps the result.
        SerializableText element = Checks.asJsonDecoder(decoder).decodeJsonElement();
        if (!(element instanceof UpdateValues)) {
            throw new SerializationException("Unexpected JSON element, expected JsonObject, had " + element.getClass().getSimpleName());
        }
        return element;
    }
}
