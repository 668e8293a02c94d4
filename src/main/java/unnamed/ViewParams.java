package unnamed;

import android.view.ViewGroup;

/**
 * Layout params that wrap content in both dimensions.
 */
public abstract class ViewParams {
    /**
     * Every caller shares this one instance, so changing its width or height affects all of them.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
