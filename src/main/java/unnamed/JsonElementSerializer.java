/*
 * Serializes JSON element trees through a single shared instance. deserialize asks a JSON decoder
 * for a whole element. serialize picks the serializer that matches the node's concrete kind and
 * writes through it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonElementSerializer implements KSerializer, JsonElementSerializerRef, JsonValueSerializer {
    public static final JsonElementSerializer INSTANCE;
    public static final BuiltDescriptor descriptor;

    static {
        INSTANCE = new JsonElementSerializer();
        // Built once in the static block, with an empty descriptor array.
        descriptor = ErrorLogger.buildDescriptor("kotlinx.serialization.json.JsonElement", DescriptorKinds.elementKind, new SerialDescriptor[0], new ElementsBuilder(10));
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return Checks.asJsonDecoder(decoder).decodeElement();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object cs) {
        JsonNode audio = (JsonNode) cs;

        // A null node throws NullPointerException here, before the encoder is used.
        audio.getClass();

        Checks.asJsonEncoder(encoder);

        // Scalars, UpdateValues and groups are tested in that order. Any other JsonNode reaches
        // ErrorReporter.unreachable.
        if (audio instanceof JsonScalar) {
            encoder.encodeSerializableValue(JsonPrimitiveSerializer.instance, audio);
        } else if (audio instanceof UpdateValues) {
            encoder.encodeSerializableValue(UpdateValuesSerializer.INSTANCE, audio);
        } else if (audio instanceof JsonGroup) {
            encoder.encodeSerializableValue(JsonGroupSerializer.INSTANCE, audio);
        } else {
            ErrorReporter.unreachable();
        }
    }
}
