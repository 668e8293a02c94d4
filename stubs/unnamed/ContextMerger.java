// Stands in for kotlinx.coroutines' builders file under the app's name; the coroutine runs on kotlinx.
package unnamed;

public final class ContextMerger {
    private ContextMerger() {
    }

    /** Android's "show layout bounds" developer setting (the debug.layout system property). */
    public static boolean debugShowLayoutBounds() {
        return android.os.SystemProperties.getBoolean("debug.layout", false);
    }

    /** runBlocking(context, block): the calling thread waits for block's result; Kotlin declares no checked exception. */
    @SuppressWarnings("unchecked")
    public static <E extends Throwable> Object runBlocking(kotlin.coroutines.CoroutineContext context, Object block) throws E {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, CoroutineLauncher.body(block));
        } catch (InterruptedException e) {
            throw (E) e;
        }
    }

    /** The moment detail composable ActionFunction2 restarts, which nothing composes: its body is not in the first commit, so it is an empty node. */
    public static void merge(MomentDetailUiState state, Ticket ticket, Composer composer, int changed) {
        ComposeUtils2.container(null, null, composer, changed, 0);
    }

    /** Gradient stops go with the colors: without stops there must be two colors at least, with them one stop a color. */
    public static void checkStops(java.util.List colors, java.util.List stops) {
        if (stops == null) {
            if (colors.size() < 2) {
                throw new IllegalArgumentException("colors must have length of at least 2 if colorStops is omitted.");
            }
        } else if (colors.size() != stops.size()) {
            throw new IllegalArgumentException("colors and colorStops arguments must have equal length.");
        }
    }

    private static long packedColor(Object color) {
        return color instanceof Color2 ? ((Color2) color).packedValue : color instanceof BoxedColor ? ((BoxedColor) color).value : (Long) color;
    }

    /** The gradient's colors as packed color longs. */
    public static long[] colorLongs(java.util.List colors) {
        long[] out = new long[colors.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = packedColor(colors.get(i));
        }
        return out;
    }

    /** The gradient's colors as ARGB ints, for the framework shaders before API 29. */
    public static int[] colorInts(java.util.List colors) {
        int[] out = new int[colors.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = DrawPaint.toArgb(packedColor(colors.get(i)));
        }
        return out;
    }

    /** The stops as positions for the framework shader; none given leaves the colors evenly spread (null). */
    public static float[] stopPositions(java.util.List stops, java.util.List colors) {
        return stops == null ? null : CollectionUtils.toFloatArray(stops);
    }
}
