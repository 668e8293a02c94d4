// Stands in for the accessibility node info a focus box is drawn from (the delegate's focused node).
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class BoundsHolder {
    public final AccessibilityNodeInfo node;

    public BoundsHolder(AccessibilityNodeInfo node) {
        this.node = node;
    }
}
