// Stands in for kotlinx.serialization's Json under the app's name JsonFormat: the fullest of the app's names for it.
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonConfiguration;

public class JsonFormat extends Serializer {
    public static final JsonFormat DEFAULT = new JsonFormat(Json.Default.configuration);

    /** Per-descriptor values built once for this format (the alternative-name maps). */
    public final SchemaCache cache = new SchemaCache();

    public JsonFormat(JsonConfiguration configuration) {
        super(configuration);
    }

    /** A copy of from with the options block sets on a JsonBuilder. */
    public static JsonFormat create(Json from, kotlin.jvm.functions.Function1 block) {
        JsonBuilder builder = new JsonBuilder(from);
        block.invoke(builder);
        return new JsonFormat(new JsonConfiguration(builder));
    }
}
