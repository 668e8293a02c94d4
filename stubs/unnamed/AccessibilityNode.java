// Stands in for androidx's AccessibilityNodeInfoCompat: the platform node info it wraps.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNode {
    public final AccessibilityNodeInfo node;

    public AccessibilityNode(AccessibilityNodeInfo node) {
        this.node = node;
    }
}
