package unnamed;

import kotlinx.serialization.json.JsonBuilder;

/**
 * An options block of one of the app's JSON formats, chosen by kind.
 */
public final class JsonSetup implements Function1 {
    public final int kind;

    public JsonSetup(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        JsonBuilder builder = (JsonBuilder) obj;
        if (this.kind == 4) {
            // The diagnostics summary, as the first commit's options kind 4: pretty-printed.
            builder.prettyPrint = true;
        }
        return Unit.INSTANCE;
    }
}
