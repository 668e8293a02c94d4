/*
 * Wraps single platform calls that need API level 30 or SDK extensions, each passing its arguments
 * straight through.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

// Static wrappers around platform API calls.
public abstract class CompatApi {

    public static int extensionVersion() {
        // Asks for the version of the SDK extension identified by 30, the Android 11 extension.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static List historicalExitReasons(ActivityManager am) {
        // A null package name means the caller's own package, pid 0 matches every process, and at
        // most 16 exit records are returned.
        return am.getHistoricalProcessExitReasons(null, 0, 16);
    }

    public static void noOp() {}
}
