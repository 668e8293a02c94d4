// Stands in for kotlinx.serialization's Json under the app's name Serializer.
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;

public class Serializer extends Json {
    public Serializer(JsonConfiguration configuration) {
        super(configuration);
    }
}
