package unnamed;

import kotlinx.serialization.json.JsonBuilder;

/**
 * An options block of one of the app's JSON formats, chosen by kind.
 */
public final class UpdateJsonConfig implements Function1 {
    public final int kind;

    public UpdateJsonConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        JsonBuilder builder = (JsonBuilder) obj;
        if (this.kind == 3) {
            // The install record file may come from another app version.
            builder.ignoreUnknownKeys = true;
            builder.encodeDefaults = true;
        }
        return Unit.INSTANCE;
    }
}
