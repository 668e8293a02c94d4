// Stands in for kotlin-stdlib's check/require failures and small Android lookups under the app's name.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;

public final class Checks {
    /** A device list: its title, then each device, the whole list running onClick when clicked. */
    public static void showDeviceList(Object device, java.util.List items, String title, ChainableModifier modifier, ValueProvider onClick, ComposerBase composer, int changed, int defaults) {
        TextPresenter.emitText(title, ClickElement.clickable(modifier, true, onClick), composer);
        for (Object item : items) {
            TextPresenter.emitText(item, NoopModifier.INSTANCE, composer);
        }
    }

    /** A toggle's icon: the stand-in draws no pixels, so it is a box in the modifier's place. */
    public static void ToggleIcon(VectorIcon icon, boolean checked, ChainableModifier modifier, UiComposer composer, int changed) {
        BoxLayout.box(modifier, composer, changed);
    }

    /** Two size limits read (as a pair) when the shared motion specs are built. */
    public static float upperLimit;
    public static float lowerLimit;

    private Checks() {
    }

    /** Joins a position's x and y directions: y decides, unless it lies ON the text's rows, when x does. */
    public static Boundary compare(Boundary x, Boundary y) {
        return y == Boundary.ON ? x : y;
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects2.areEqual(a, b);
    }

    /** Flow.collect() with no action: runs flow to its end, dropping the values. */
    public static Object collect(kotlinx.coroutines.flow.Flow flow, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.collect(flow, continuation);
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

    /** Compose's changedToDown on the synchronous path: an unconsumed pointer that was up and is now down. */
    public static boolean changedToDown(TrackedPointer change) {
        return !change.consumed && change.pressed && !change.previousPressed;
    }

    /** drawRect(brush) over the whole draw area, fully opaque; a null style fills. */
    public static void fillWithBrush(DrawScope scope, DrawBlock brush, Objects2 style) {
        DrawScope.drawRect(scope, brush, 0L, 0L, 1.0f, style, 12);
    }

    /** A box over the target modifier's layout. */
    public static void verify(TargetModifier target, ChainableModifier modifier, ComposerBase composer, int changed) {
        ComposeUtils2.container(modifier, null, composer, changed, 0);
    }

    /**
     * The parts of a selection over its selectables in order: each item from the one holding the first anchor to the
     * one holding the last gets partOf(key, length) under its key.
     */
    public static Cache create(SelectionRange range, java.util.List items, kotlin.jvm.functions.Function1 keyOf,
            kotlin.jvm.functions.Function1 lengthOf, kotlin.jvm.functions.Function2 partOf) {
        long firstId = range.reversed ? range.end.id : range.start.id;
        long lastId = range.reversed ? range.start.id : range.end.id;
        Cache parts = new Cache();
        boolean inside = false;
        for (Object item : items) {
            long key = (Long) keyOf.invoke(item);
            inside = inside || key == firstId;
            if (inside) {
                parts.set(key, partOf.invoke(key, lengthOf.invoke(item)));
            }
            if (key == lastId) {
                break;
            }
        }
        return parts;
    }

    /** A block of the given size filled with brush, as SizedContentLambda restarts it: it only paints, so it is an empty node. */
    public static void SizedBlock(float size, ChainableModifier modifier, DrawBlock brush, ComposerBase composer, int changed, int defaults) {
        NodeUpdaters.spacer(composer, modifier);
    }
}
