// Stands in for library top-level helpers the app's build gathered under one name: an immutable map copy (image
// loading), a cancellation with a cause (coroutines), the CAM16 colour constants, and the deleted-slot marker of a
// long-keyed sparse map.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class TimelineUiUtils {
    /** Compose UI's PointerIcon.Default: Android's default arrow (a hover icon with none given falls back to it). */
    public static final PointerIconBase cacheSmall = new PointerIconType(android.view.PointerIcon.TYPE_DEFAULT);
    /** An option list: its title, then each option's text. */
    public static void OptionPicker(String title, java.util.List options, StyleCompilerOptions style, OptionSelectHandler onSelect, Composer composer, int changed) {
        TextPresenter.emitText(title, NoopModifier.INSTANCE, composer);
        for (Object option : options) {
            TextPresenter.emitText(option, NoopModifier.INSTANCE, composer);
        }
    }

    /** D65 white point in XYZ, Y = 100. */
    public static final float[] D65_WHITE_POINT = {95.047f, 100.0f, 108.883f};
    /** CAM16's matrix from XYZ to cone responses (LMS). */
    public static final float[][] XYZ_TO_LMS = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f},
    };
    /** Marks a removed slot in LongSparseMap's value array. */
    public static final Object stateLock = new Object();

    private TimelineUiUtils() {
    }

    public static Map immutableMapOf(Map map) {
        if (map.isEmpty()) {
            return Collections.emptyMap();
        }
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }

    public static CancellationException newCancellationException(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }

    /** Compose graphics' asAndroidBitmap: the Android bitmap behind an image bitmap. */
    public static android.graphics.Bitmap unwrapBitmap(BitmapHandle image) {
        if (image instanceof ImageBitmap) {
            return ((ImageBitmap) image).bitmap;
        }
        throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
    }

    /** Compose graphics' default draw density: one pixel a dp and a font scale of 1. */
    public static final DensityConversions unitScale = new DensityConversions() {
        @Override
        public float getDensity() {
            return 1.0f;
        }

        @Override
        public float getFontScale() {
            return 1.0f;
        }
    };

    /** Kotlin's Float.roundToInt: NaN is an error; values past the int range clamp to it. */
    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** The chain followed by a graphics layer that block sets up (Modifier.graphicsLayer(block)). */
    public static Modifier applyEffect(ChainableModifier modifier, SuspendFunction1 block) {
        return DrawModifiers.graphicsLayer(modifier, block);
    }

    /** Modifier.border(width, color, shape): recorded on the chain, since nothing is drawn. */
    public static Modifier withBackgroundColor(ChainableModifier modifier, float width, long color, Shape shape) {
        return ModifierRecord.then(modifier, "border", width, color, shape);
    }

    /** Modifier.border(width, color, shape) with any shape. */
    public static Modifier border(ChainableModifier modifier, float width, long color, Object shape) {
        return ModifierRecord.then(modifier, "border", width, color, shape);
    }

    /** Modifier.graphicsLayer(...) with its values given (two floats, the shape, clip, the defaults mask): recorded on the chain, since nothing is drawn. */
    public static Modifier withGraphicsLayer(ChainableModifier modifier, float first, float second, Shape shape, boolean clip, int mask) {
        return ModifierRecord.then(modifier, "graphicsLayer", first, second, shape, clip);
    }

    public static Modifier graphicsLayer(ChainableModifier modifier, float first, float second, Shape shape, boolean clip, int mask) {
        return withGraphicsLayer(modifier, first, second, shape, clip, mask);
    }

    /** Modifier.graphicsLayer(block). */
    public static Modifier layer(ChainableModifier modifier, Object block) {
        return DrawModifiers.graphicsLayer(modifier, block);
    }

    /** A search result row for a moment, clicked to open it; the row shows the query it matched. */
    public static void MomentResultItem(MomentResult result, String query, ValueProvider onClick, ComposerBase composer, int changed) {
        ComposeUtils2.renderStyledText(query, onClick, null, 0L, true, composer, changed, 0);
    }

    /** A container filled with the theme's background color, composing content inside. */
    public static void themedContainer(long background, Object content, Composer composer, int changed) {
        ComposeUtils2.container(ComposeUtils2.background(NoopModifier.INSTANCE, background, null), content, composer, changed, 0);
    }

    /** The main screen (MainRoute's): the timelines home. */
    public static void mainScreen(MembershipSyncController controller, Composer composer, int changed) {
        TimelineScreens.TimelineScreen(composer, 0);
    }

    /** The wrapper ComposableLambdaWrapper 1 restarts, which nothing composes: its body is not in the first commit, so it is a node holding the content. */
    public static void ThemedSurface(Session2 session, ComposableLambda2 content, ComposerBase composer, int changed) {
        ComposeUtils2.container(null, content, composer, changed, 0);
    }

    /** AnimatedVisibility(visibleState, modifier, enter, exit, label, content): the stand-in draws no frames, so the
     *  content is composed while the state heads to visible. */
    public static void AnimatedVisibility(VisibilityHost visibleState, ChainableModifier modifier, EnterSpec enter, ExitSpec exit, String label,
            ComposableLambda2 content, ComposerBase composer, int changed, int defaults) {
        MergedUiHelpers.d(Boolean.TRUE.equals(visibleState.getTargetState()), modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** Transition.AnimatedVisibility's body (transition, visible, modifier, enter, exit, content): content is composed
     *  while the transition's target state is a visible one. */
    public static void AnimatedEnterExitContent(TransitionHost transition, UnaryFunction visible, ChainableModifier modifier, EnterSpec enter,
            ExitSpec exit, ComposableLambda2 content, ComposerBase composer, int changed) {
        MergedUiHelpers.d(Boolean.TRUE.equals(visible.invoke(transition.currentSegment().target())), modifier, enter, exit, null, content, composer, changed, 0);
    }
}
