// Stands in for library top-level helpers the app's build gathered under one name: an immutable map copy (image
// loading), a cancellation with a cause (coroutines), the CAM16 colour constants, and the deleted-slot marker of a
// long-keyed sparse map.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class TimelineUiUtils {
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
    public static final ah0 unitScale = new ah0() {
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
}
