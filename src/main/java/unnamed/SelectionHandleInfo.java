/*
 * Value describing a selection handle: which handle it is, its packed position, its anchor and
 * whether it is visible.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final HandleKind handle;
    public final HandleAnchor anchor;
    /**
     * Packed position, printed and compared through PointerOrigin rather than as a plain long.
     */
    public final long position;
    public final boolean visible;

    /**
     * The parameters run handle, position, anchor, visible, which differs from the field
     * declaration order.
     */
    public SelectionHandleInfo(HandleKind handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public String toString() {
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + PointerOrigin.toDisplayString(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectionHandleInfo) {
                SelectionHandleInfo other = (SelectionHandleInfo) obj;
                return this.handle == other.handle && PointerOrigin.isEqual(this.position, other.position) && this.anchor == other.anchor && this.visible == other.visible;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines handle with position first, multiplies by 31 after adding the anchor's hash,
        // then adds the visible flag's hash.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + Utils.combineHash(this.handle.hashCode() * 31, 31, this.position)) * 31);
    }
}
