// Stands in for kotlinx.serialization's Json(from) { ... } builder function under the app's name JsonFactory.
package unnamed;

import kotlinx.serialization.json.Json;

public final class JsonFactory {
    private JsonFactory() {
    }

    public static JsonFormat create(Json from, kotlin.jvm.functions.Function1 block) {
        return JsonFormat.create(from, block);
    }
}
