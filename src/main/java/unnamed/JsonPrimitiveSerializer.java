/*
 * kotlinx.serialization serializer for JsonPrimitive, available as one shared instance with a
 * string-kind descriptor. Decoding reads a whole element through the JSON decoder and returns it
 * only if it is a primitive; any other element causes a JsonDecodingException that names the
 * element's actual class. Encoding hands JsonNull to the null serializer and every other primitive
 * to the literal serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecodingException;

public final class JsonPrimitiveSerializer implements KSerializer {
    public static final JsonPrimitiveSerializer instance = new JsonPrimitiveSerializer();
    public static final BuiltDescriptor descriptor = ErrorLogger.buildDescriptor("kotlinx.serialization.json.JsonPrimitive", SerialKinds.STRING, new SerialDescriptor[0]);

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder asJsonDecoder = Checks.asJsonDecoder(decoder);
        SerializableText decodeJsonElement = asJsonDecoder.decodeJsonElement();
        if (decodeJsonElement instanceof JsonPrimitive) {
            return (JsonPrimitive) decodeJsonElement;
        }
        // The class name in the message tells a caller which kind of element arrived in place of a
        // primitive.
        String message = "Unexpected JSON element, expected JsonPrimitive, had " + ClassReferences.nameOf(decodeJsonElement.getClass());
        // the offending input is only included when the configuration allows it
        String input = asJsonDecoder.getJson().configuration.showInputInErrors ? ZipCoder.shortenInput(decodeJsonElement.toString(), -1).toString() : null;
        throw new JsonDecodingException(ZipCoder.formatMessage(-1, message, null, null, input));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
        jsonPrimitive.getClass();
        // The encoder is checked to be a JSON encoder before either branch runs, even though the
        // result is not kept.
        Checks.asJsonEncoder(encoder);
        if (jsonPrimitive instanceof JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE);
        } else {
            // Any primitive that is not JsonNull is cast to JsonLiteral here.
            encoder.encodeSerializableValue(JsonLiteralSerializer.INSTANCE, (JsonLiteral) jsonPrimitive);
        }
    }
}
