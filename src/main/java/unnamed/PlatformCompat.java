/*
 * Static wrappers around Android platform calls. They cover async Handler creation, text
 * classification sessions, display cutout insets and bounding rects, the main executor, an Icon's
 * resource id and the location-enabled check. Each wrapper forwards its arguments to a single
 * platform call, except the session builder, which first maps the widget type.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class PlatformCompat {

    public static final Handler createAsyncHandler(Looper looper) {
        // Messages on the returned Handler are asynchronous, so synchronization barriers do not
        // hold them back.
        return Handler.createAsync(looper);
    }

    public static final TextClassifier createTextClassificationSession(Context context, TextWidgetType type) {
        TextClassificationManager manager = (TextClassificationManager) context.getSystemService(TextClassificationManager.class);
        String widgetType;
        // The ordinal picks the widget type string: 0 gives "edittext" and 1 gives "textview". Any
        // other ordinal goes to ErrorReporter.unexpectedBranch and yields null.
        switch (type.ordinal()) {
            case 0:
                widgetType = "edittext";
                break;
            case 1:
                widgetType = "textview";
                break;
            default:
                ErrorReporter.unexpectedBranch();
                return null;
        }
        String packageName = context.getPackageName();
        // The session context carries the caller's package name and the chosen widget type.
        TextClassificationContext classificationContext = (new TextClassificationContext.Builder(packageName, widgetType)).build();
        return manager.createTextClassificationSession(classificationContext);
    }

    public static final List getCutoutBoundingRects(DisplayCutout cutout) {
        return cutout.getBoundingRects();
    }

    public static final Executor getMainExecutor(Context context) {
        Executor executor = context.getMainExecutor();
        return executor;
    }

    public static final int getIconResId(Object icon) {
        // The argument is typed Object and cast here, so a non-Icon throws ClassCastException.
        return ((Icon) icon).getResId();
    }

    public static final int getSafeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static final int getSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static final int getSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static final int getSafeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static final boolean isLocationEnabled(LocationManager manager) {
        return manager.isLocationEnabled();
    }
}
