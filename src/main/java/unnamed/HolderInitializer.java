package unnamed;

import kotlinx.serialization.json.JsonBuilder;

/**
 * The options block of the app's JSON format (SharedFlowHolder.sharedFlow), chosen by kind.
 */
public final class HolderInitializer implements Function1 {
    public final int kind;

    public HolderInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        JsonBuilder builder = (JsonBuilder) obj;
        if (this.kind == 2) {
            // The server may add fields the app does not know yet; every property is written.
            builder.ignoreUnknownKeys = true;
            builder.encodeDefaults = true;
        }
        return Unit.INSTANCE;
    }
}
