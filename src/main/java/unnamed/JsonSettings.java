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
            // The export's readable JSON, as the first commit's options kind 12: indented two spaces a level.
            builder.prettyPrint = true;
            builder.prettyPrintIndent = "  ";
        }
        return Unit.INSTANCE;
    }
}
