// Stands in for kotlinx.serialization's JsonNullSerializer.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonNullSerializer implements KSerializer {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    public static final SerialDescriptor descriptor = new BuiltDescriptor("kotlinx.serialization.json.JsonNull", SerialKind.ENUM, null);

    private JsonNullSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Checks.asJsonEncoder(encoder).encodeNull();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        if (Checks.asJsonDecoder(decoder).decodeNotNullMark()) {
            throw new SerializationException("Expected 'null' literal");
        }
        // Unlike kotlinx, which calls decodeNull() before returning JsonNull, this stub leaves the
        // null literal unconsumed in the decoder.
        return JsonNull.INSTANCE;
    }
}
