// Stands in for library top-level helpers the app's build merged under the short name MergedUiHelpers; d is Compose animation's
// AnimatedVisibility (the stand-in draws no frames, so content shows or goes at once); F is graphicsLayer; v is border.
package unnamed;

public final class MergedUiHelpers {
    private MergedUiHelpers() {
    }

    /** Kotlin's Float.roundToInt(). */
    public static int N(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Kotlin's Double.roundToLong(). */
    public static long O(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Modifier.border(width, color, shape). */
    public static Modifier v(ChainableModifier modifier, float width, long color, Object shape) {
        return BorderModifiers.border(modifier, width, color, shape);
    }

    /** Attaches the trace that builds lazily to an error thrown while changes are applied, as a suppressed exception. */
    public static void V(Throwable error, NoArgLambda trace) {
        Object text = trace.c();
        if (text != null) {
            error.addSuppressed(new Throwable(String.valueOf(text)));
        }
    }

    /** Modifier.graphicsLayer(block). */
    public static Modifier F(ChainableModifier modifier, SingleArgLambda block) {
        return DrawModifiers.graphicsLayer(modifier, block);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content): content is composed while visible. */
    public static void d(boolean visible, Object modifier, EnterSpec enter, ExitSpec exit, String label, ComposableLambdaType content, ComposerBase composer,
            int changed, int defaults) {
        composer.a0(visible ? 1 : 2);
        if (visible) {
            content.e(xs.a, composer, 6);
        }
        composer.r(false);
    }
}
