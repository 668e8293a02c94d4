package unnamed;

import kotlinx.serialization.json.JsonBuilder;

/**
 * An options block of one of the app's JSON formats, chosen by kind.
 */
public final class ConfigLambda implements Function1 {
    public final int kind;

    public ConfigLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        JsonBuilder builder = (JsonBuilder) obj;
        if (this.kind == 9) {
            // Theme packs from the server may carry fields this version does not know.
            builder.ignoreUnknownKeys = true;
            builder.encodeDefaults = true;
        }
        return Unit.INSTANCE;
    }
}
