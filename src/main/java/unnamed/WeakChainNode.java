/*
 * Snapshot node in a chain. Each node holds an owner, its parent node, and the value the owner had
 * when the node was made. hasChanged walks toward the root to see whether any owner's value has
 * moved. The no-argument constructor fills all three slots with empty WeakHashMaps instead.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakChainNode {
    public final Object ownerRef;
    public final Object parent;
    public final Object key;

    public WeakChainNode() {
        this.ownerRef = new WeakHashMap();
        this.parent = new WeakHashMap();
        this.key = new WeakHashMap();
    }

    public WeakChainNode(ValueSource owner, WeakChainNode parentNode) {
        this.ownerRef = owner;
        this.parent = parentNode;
        // The owner's value is captured once, here, and later compared against.
        this.key = owner.getValue();
    }

    // True when the owner's value differs from the captured one, here or further up the chain.
    public boolean hasChanged() {
        // Values are compared by reference, not with equals. A match here defers to the parent,
        // and a null parent ends the walk with false.
        if (((ObservableState) this.ownerRef).getValue() == this.key) {
            WeakChainNode weakChainNode = (WeakChainNode) this.parent;
            if (weakChainNode == null || !weakChainNode.hasChanged()) {
                return false;
            }
        }
        return true;
    }
}
