// Stands in for kotlinx.serialization's JsonEncoder: an Encoder of the JSON format that takes whole elements.
package unnamed;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;

public interface JsonEncoder extends Encoder {
    Json getJson();

    void encodeJsonElement(SerializableText element);
}
