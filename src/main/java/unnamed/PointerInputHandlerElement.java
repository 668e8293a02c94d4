/*
 * Describes a pointer-input modifier through two keys and a handler. getState builds a new
 * PointerInputNode, while setState reuses an existing node and cancels its pointer job only when a
 * key or the handler's class changes. equals and hashCode compare both keys plus the handler's
 * identity.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandlerElement extends AbstractStateHolder {
    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler pointerInputHandler;

    public PointerInputHandlerElement(Object key1, Object key2, PointerInputEventHandler pointerInputHandler, int i) {
        // When bit value 2 is set in i, the key2 argument is ignored and null is stored.
        if ((i & 2) != 0) {
            key2 = null;
        }
        this.key1 = key1;
        this.key2 = key2;
        this.pointerInputHandler = pointerInputHandler;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointerInputHandlerElement)) {
            return false;
        }
        PointerInputHandlerElement otherElement = (PointerInputHandlerElement) other;
        Object obj = this.key1;
        Object obj2 = otherElement.key1;
        if (!Objects2.areEqual(obj, obj2)) {
            return false;
        }
        if (!Objects2.areEqual(this.key2, otherElement.key2)) {
            return false;
        }
        // Handlers are compared by reference, not with equals.
        if (this.pointerInputHandler != otherElement.pointerInputHandler) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode2 getState() {
        return new PointerInputNode(this.key1, this.key2, this.pointerInputHandler);
    }

    @Override
    public final void setState(ModifierNode2 oldNode) {
        PointerInputNode node = (PointerInputNode) oldNode;
        // The old key1 is compared before it is overwritten; a new handler instance of the same
        // class with unchanged keys is swapped in without a restart.
        boolean sameKey1 = Objects2.areEqual(node.key1, this.key1);
        node.key1 = this.key1;
        boolean z = !Objects2.areEqual(node.key2, this.key2) || !sameKey1;
        node.key2 = this.key2;
        // a handler of another class always restarts pointer input
        if (node.pointerInputHandler.getClass() != this.pointerInputHandler.getClass() || z) {
            node.cancelPointerJob();
        }
        node.pointerInputHandler = this.pointerInputHandler;
    }

    @Override
    public final int hashCode() {
        Object object = this.key1;
        int i = 0;
        int i2 = (object != null ? object.hashCode() : 0) * 31;
        Object object2 = this.key2;
        if (object2 != null) {
            i = object2.hashCode();
        }
        // Null keys hash as 0; for example, key hashes 1 and 2 with handler hash 5 give (31 + 2) *
        // 961 + 5 = 31718.
        return this.pointerInputHandler.hashCode() + (i2 + i) * 961;
    }
}
