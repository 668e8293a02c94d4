package unnamed;

import android.os.Build;

public abstract class MagnifierFactory {
    public static final TranslationKey magnifierPositionKey = new TranslationKey("MagnifierPositionInRoot");

    /** Whether this platform can display a magnifier. */
    public static boolean isMagnifierSupported() {
        // Android's platform Magnifier is available from API level 28.
        return Build.VERSION.SDK_INT >= 28;
    }

    /** Creates the magnifier modifier, or a no-op modifier where magnifiers are unsupported. */
    public static ChainableModifier createMagnifier(
            Function1 sourceCenter,
            Function1 anchor,
            MagnifierPlatform properties
    ) {
        // Below API level 28 a no-op modifier is returned, so callers need no version check.
        if (isMagnifierSupported()) {
            return new MagnifierElement(sourceCenter, anchor, properties);
        }
        return NoopModifier.INSTANCE;
    }
}
