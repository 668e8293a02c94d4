// Stands in for kotlinx.serialization's JsonDecoder: a Decoder of the JSON format that hands over whole elements.
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.Json;

public interface JsonDecoder extends Decoder {
    Json getJson();

    SerializableText decodeJsonElement();

    default SerializableText decodeElement() {
        return decodeJsonElement();
    }
}
