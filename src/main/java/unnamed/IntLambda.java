package unnamed;

import kotlinx.serialization.json.JsonBuilder;

/** kind 21: the JSON options of the update files; kind 22: a byte as two lower-case hex digits. */
public final class IntLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public IntLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 21: {
                JsonBuilder builder = (JsonBuilder) arg;
                // Files written by an older or newer version may carry fields this one lacks.
                builder.ignoreUnknownKeys = true;
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                int b = ((Byte) arg) & 0xff;
                return String.valueOf(Character.forDigit(b >> 4, 16)) + Character.forDigit(b & 0xf, 16);
            }
            default:
                throw new IllegalStateException("IntLambda kind " + kind);
        }
    }
}
