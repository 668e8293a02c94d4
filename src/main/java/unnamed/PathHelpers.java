/*
 * Platform helpers for android.graphics.Path: wrapping a new Path in an ImageSource, mapping
 * WindingOrder to Path.Direction, and throwing IllegalStateException with a message.
 */
package unnamed;

import android.graphics.Path;

/**
 * Android 版本的扩展函数，用于隔离平台相关的函数调用。
 */
public abstract class PathHelpers {

    public static ImageSource createPathWrapper() {
        return new ImageSource(new Path());
    }

    public static Path.Direction toPathDirection(WindingOrder order) {
        // Ordinal 0 maps to CCW and 1 to CW, so the enum order matters; any other ordinal is
        // reported and yields null.
        return switch (order.ordinal()) {
            case 0 -> Path.Direction.CCW;
            case 1 -> Path.Direction.CW;
            default -> {
                ErrorReporter.reportUnknown();
                yield null;
            }
        };
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

}
