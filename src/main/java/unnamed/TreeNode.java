/*
 * A modifier node in a chain where each node has a prev and a next link, and the methods walk
 * those links recursively. relink picks a new prev for this node. It keeps the current prev when
 * fs.n accepts it, or else takes a node found by a tree search. It then recurses into the chosen
 * or dropped nodes so each part of the chain is updated. S0 clears both links, c records a
 * position, and r returns DragDropTraverseKey.C as the traversal key.
 */
package unnamed;

public final class TreeNode extends ModifierNodeBase implements TraverseKeyNode, RemeasureAwareNode {
    /**
     * Written only by c.
     */
    public long position;
    public TreeNode prev;
    public TreeNode next;

    @Override
    public final void S0() {
        this.next = null;
        this.prev = null;
    }

    public final boolean hasPrevious() {
        TreeNode layoutNode = this.prev;
        if (layoutNode == null) {
            layoutNode = this.next;
            return layoutNode != null && layoutNode.hasPrevious();
        } else {
            return layoutNode.hasPrevious();
        }
    }

    public final void unlinkPrevious() {
        TreeNode t0 = this.next;
        if (t0 == null) {
            t0 = this.prev;
            if (t0 == null) {
                return;
            }
            t0.unlinkPrevious();
        } else {
            t0.unlinkPrevious();
        }
    }

    /**
     * Recurses into next and then prev before clearing this node's prev; this node's next is left
     * set.
     */
    public final void unlinkAll() {
        TreeNode left = this.next;
        if (left != null) {
            left.unlinkAll();
        }
        TreeNode right = this.prev;
        if (right != null) {
            right.unlinkAll();
        }
        this.prev = null;
    }

    @Override
    public final void c(long j) {
        this.position = j;
    }

    /**
     * current is kept only when fs.n matches it against SavedStateExtras.t(t0). Otherwise, when f.s is set, a
     * search over this node's tree fills searcher.pattern.
     */
    public final void relink(vm4 t0) {
        TreeNode found = null;
        TreeNode current = this.prev;
        int left = 0;

        if (current != null) {
            vm4 root = SavedStateExtras.t(t0);
            if (fs.n(current, root)) {
                left = 1;
            }
        }
        if (left != 0) {
            found = current;
        } else if (f.s) {
            RegexPattern searcher = new RegexPattern(0);
            TreeNode root = this;
            SwitchableFunction callback = new SwitchableFunction(searcher, this, t0, 1);
            InsetsControllerImplBase.j0(root, callback);
            TraverseKeyNode match = (TraverseKeyNode)searcher.pattern;
            found = (TreeNode)match;
        }
        // Four outcomes. A prev found where none was set is relinked and the old next chain is
        // cleared. Losing the old prev relinks next and clears the old prev. A different prev
        // relinks the new one and clears the old one. An unchanged prev is relinked again, and
        // with neither, the call passes on to next.
        if (found != null && current == null) {
            found.unlinkPrevious();
            found.relink(t0);
            TreeNode next = this.next;
            if (next != null) {
                next.unlinkAll();
            }
        } else if (found == null && current != null) {
            TreeNode next = this.next;
            if (next != null) {
                next.unlinkPrevious();
                next.relink(t0);
            }
            current.unlinkAll();
        } else if (!KotlinIntrinsicsHelpers.h(found, current)) {
            if (found != null) {
                found.unlinkPrevious();
                found.relink(t0);
            }
            if (current != null) {
                current.unlinkAll();
            }
        } else if (found != null) {
            found.relink(t0);
        } else {
            TreeNode next = this.next;
            if (next != null) {
                next.relink(t0);
            }
        }
        // prev is assigned last, after the recursive work above has used the old value held in
        // current.
        this.prev = found;
    }

    public final void linkNext() {
        TreeNode t0 = this.next;
        if (t0 == null) {
            t0 = this.prev;
            if (t0 == null) {
                return;
            }
            t0.linkNext();
        } else {
            t0.linkNext();
        }
    }

    @Override
    public final Object r() {
        return DragDropTraverseKey.C;
    }
}
