package unnamed;

import kotlinx.serialization.json.JsonBuilder;

/**
 * An options block of one of the app's JSON formats, chosen by kind.
 */
public final class JsonSettings implements Function1 {
    public final int kind;

    public JsonSettings(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        JsonBuilder builder = (JsonBuilder) obj;
        if (this.kind == 12) {
            // Exports keep every field, defaults included, and read files from other versions.
            builder.ignoreUnknownKeys = true;
            builder.encodeDefaults = true;
        }
        return Unit.INSTANCE;
    }
}
