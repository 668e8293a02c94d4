/*
 * Static wrappers that each forward to one Android platform call. They create a
 * WindowInsets.Builder, either empty or seeded from existing insets, and set its system-gesture,
 * stable and system-window insets. They also create a RenderNode, set its position and outline,
 * and read the raw screen coordinates of the first two pointers of a MotionEvent. A caller gets a
 * builder from one of the two factories and then passes it to the apply methods.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.MotionEvent;
import android.view.WindowInsets;

/**
 * Android 版本的兼容性扩展函数，用于隔离平台相关的 API 调用。
 */
public abstract class AndroidCompatHelpers {

    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createInsetsBuilderFrom(WindowInsets original) {
        return new WindowInsets.Builder(original);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static RenderNode createRenderNode() {
        // Every node made here gets the same fixed name string.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void setRenderNodeSize(RenderNode node, int width, int height) {
        // Left and top are fixed at 0, so the node spans width by height from its own origin.
        node.setPosition(0, 0, width, height);
    }

    public static void setRenderNodeOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static float getFirstPointerRawX(MotionEvent event) { return event.getRawX(0); }
    public static float getFirstPointerRawY(MotionEvent event) { return event.getRawY(0); }
    /**
     * Pointer index 1 reads the second pointer, so the event must carry at least two pointers.
     */
    public static float getSecondPointerRawX(MotionEvent event) { return event.getRawX(1); }
    public static float getSecondPointerRawY(MotionEvent event) { return event.getRawY(1); }

}
