// Temporary copy of members of the first-commit Kotlin class ComposeUtils3 (src/main/java/unnamed/ComposeUtils3.kt), and the
// Compose node updates the callers reach under its name, for the Java build until that file builds: delete this file then.
package unnamed;

public abstract class ComposeUtils3 {
    public final int kind;

    public ComposeUtils3(int kind) {
        this.kind = kind;
    }

    public static boolean isIdentityMatrix(float[] m) {
        for (int i = 0; i < 16; i++) {
            if (m[i] != (i % 5 == 0 ? 1.0f : 0.0f)) {
                return false;
            }
        }
        return true;
    }

    public static float fastCbrt(float v) {
        return (float) Math.cbrt(v);
    }

    /** One decimal, rounded half up on the scaled value: 2.46f gives "2.5". */
    public static String formatFloat(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0f ? "-Infinity" : "Infinity";
        }
        float scaled = value * 10.0f;
        int truncated = (int) scaled;
        return String.valueOf((scaled - truncated >= 0.5f ? truncated + 1 : truncated) / 10.0f);
    }

    /** Width and height packed as float bits, width high (ComposeUtils3.kt's rectSize). */
    public static long sizeOf(TextRect rect) {
        long widthBits = Float.floatToRawIntBits(rect.right - rect.left);
        return (Float.floatToRawIntBits(rect.bottom - rect.top) & 0xffffffffL) | (widthBits << 32);
    }

    /** Two packed ints (x high, y low) as two packed floats (ComposeUtils3.kt's roundPacked). */
    public static long roundPacked(long packed) {
        long x = Float.floatToRawIntBits((float) (int) (packed >> 32));
        return (Float.floatToRawIntBits((float) (int) packed) & 0xffffffffL) | (x << 32);
    }

    /** A filled secret shows as a mask; null or empty shows as unfilled. */
    public static String maskSecret(String value) {
        if (value != null && value.length() != 0) {
            return "***";
        }
        return "\uff08\u672a\u586b\uff09";
    }

    /** A node property written when the node is new or the value changed (the Kotlin file's updateIfChanged); the
     *  callers also name it update, setNode, set and B. */
    public static void updateIfChanged(NodeSetter block, y61 composer, Object value) {
        Updater.set(block, (UiComposer) composer, value);
    }

    public static void update(NodeSetter block, y61 composer, Object value) {
        Updater.set(block, (UiComposer) composer, value);
    }

    public static void setNode(NodeSetter block, y61 composer, Object value) {
        Updater.set(block, (UiComposer) composer, value);
    }

    public static void set(NodeSetter block, y61 composer, Object value) {
        Updater.set(block, (UiComposer) composer, value);
    }

    public static void B(NodeSetter block, y61 composer, Object value) {
        Updater.set(block, (UiComposer) composer, value);
    }

    /** The node check a new layout node gets after its key hash; the stand-in tree has nothing to check. */
    public static void sideEffectInit(y61 composer) {
    }

    /** A Spacer: an empty layout node carrying its modifier (a size). */
    public static void themeRoot(y61 composer, Object modifier) {
        BoxLayout.box(modifier, (UiComposer) composer, 0);
    }

    public static void spacer(y61 composer, Object modifier) {
        themeRoot(composer, modifier);
    }
}
