// Stands in for kotlin.ResultKt, kotlin.io's closeFinally and kotlinx.coroutines' debug strings under the app's name.
package unnamed;

import java.io.Closeable;

import kotlin.ResultKt;

public class ResultWrapper {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    /** The keys of the standard text menu items (Compose's TextContextMenuKeys), compared by identity. */
    public static final Object CUT = new Object();
    public static final Object COPY = new Object();
    public static final Object PASTE = new Object();
    public static final Object SELECT_ALL = new Object();
    public static final Object AUTOFILL = new Object();

    /** Material 3's colour token for a dialog's action labels: the scheme's primary colour. */
    public static final java.util.function.ToLongFunction<Modifiers> defaultColor = scheme -> scheme.primary;
    /** Window insets of 0 on every side (WindowInsets(0, 0, 0, 0)). */
    public static final WindowInsetsValues ZERO_INSETS = new WindowInsetsValues() {
        @Override
        public int getLeft(Density density, LayoutDirection layoutDirection) {
            return 0;
        }

        @Override
        public int getTop(Density density) {
            return 0;
        }

        @Override
        public int getRight(Density density, LayoutDirection layoutDirection) {
            return 0;
        }

        @Override
        public int getBottom(Density density) {
            return 0;
        }
    };

    public ResultWrapper() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Compose's Density(1f): one pixel a dp, font scale 1. */
    public static Density defaultDensity() {
        return new DensityImpl(1.0f, 1.0f);
    }

    public static String hexAddress(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }

    public static String hexIdentity(Object o) {
        return hexAddress(o);
    }

    public static String identityString(Object o) {
        return hexAddress(o);
    }

    public static String toDebugString(Object continuation) {
        return continuation + "@" + hexAddress(continuation);
    }

    /** Closes the resource; a failure while closing is added to the one already thrown. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    /** Compose graphics' canvas Z toggle: turns reordering of Z-ordered draws on or off (API 29 and later). */
    public static void setZEnabled(android.graphics.Canvas canvas, boolean enabled) {
        if (enabled) {
            canvas.enableZ();
        } else {
            canvas.disableZ();
        }
    }
}
