// Stands in for kotlin-stdlib's check/require failures and small Android lookups under the app's name.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects2.areEqual(a, b);
    }

    /** Fails with the message: callers reach it only when their state is broken. */
    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    public static void check(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Negative value: " + value);
        }
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void indexOverflow() {
        Objects2.throwIndexOverflow();
    }

    public static Handler handlerFor(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }

    /** The decoder as the JSON format's; JSON element serializers work with no other format. */
    public static JsonDecoder asJsonDecoder(kotlinx.serialization.encoding.Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format. Expected Decoder to be JsonDecoder, got " + decoder.getClass());
        }
        return (JsonDecoder) decoder;
    }

    public static JsonEncoder asJsonEncoder(kotlinx.serialization.encoding.Encoder encoder) {
        if (!(encoder instanceof JsonEncoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format. Expected Encoder to be JsonEncoder, got " + encoder.getClass());
        }
        return (JsonEncoder) encoder;
    }
}
