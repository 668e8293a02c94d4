/*
 * Modifier node that shows or clears a pointer icon in response to pointer events and hands the
 * icon back to an ancestor node when it exits. On the Main pass, events call onEnter or onExit.
 * onEnter shows an icon only if a descendant walk leaves its flag set. onExit, which cancel and
 * detach also reach, clears pressed and lets an ancestor found by a search show its icon, or
 * clears the icon with null. Subclasses decide which pointers match and how an icon is applied.
 */
package unnamed;

import java.util.List;

public abstract class PointerSelectionNode extends ModifierNode2 implements TraversableNode, SuspendingPointerInputNode, TextInputNode {
    public PointerIconType parentNode;
    public boolean pressed;
    public TouchBoundsExpansion selectable;

    public PointerSelectionNode(final PointerIconType a, final TouchBoundsExpansion selectable) {
        this.selectable = selectable;
        this.parentNode = a;
    }

    /**
     * Tested against each pointer's type to decide whether this node reacts to the event.
     */
    public abstract boolean matchesPointerId(final int p0);

    /**
     * Receives the icon to apply, or null when no icon is left to show.
     */
    public abstract void onSelectionChanged(final PointerIconBase p0);

    @Override
    public final void onPointerEvent(final TouchEventState event, final Dispatchers2 pass, final long bounds) {
        if (pass == Dispatchers2.Main) {
            final List pointers = event.pointers;
            for (int size = pointers.size(), i = 0; i < size; ++i) {
                // Only the first matching pointer counts, and the method returns after it whatever
                // the action code. Code 4 marks the node pressed and runs onEnter, code 5 runs
                // onExit, and other codes do nothing.
                if (this.matchesPointerId(((Sample) pointers.get(i)).type)) {
                    final int f = event.actionCode;
                    if (f == 4) {
                        this.pressed = true;
                        this.onEnter();
                    } else if (f == 5) {
                        this.onExit();
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void onCancel() {
        this.onExit();
    }

    @Override
    public final void onDetach() {
        this.onExit();
    }

    /** Shows the icon of the nearest matching ancestor, or this node's own icon. */
    public final void displayIcon() {
        final RegexPattern x = new RegexPattern(0);
        SharedUtils.traverseAncestors(this, new TaskDispatcher2(x));
        final PointerSelectionNode pointerSelectionNode = (PointerSelectionNode) x.pattern;
        PointerIconType icon;
        // Falls back to this node's own icon when no ancestor is found or the found one has none.
        if (pointerSelectionNode == null || (icon = pointerSelectionNode.parentNode) == null) {
            icon = this.parentNode;
        }
        this.onSelectionChanged(icon);
    }

    public final void onEnter() {
        final BooleanHolder x = new BooleanHolder();
        x.value = true;
        // The visitor may clear the flag while walking the descendants; the icon is shown only if
        // it stays true.
        SharedUtils.traverseDescendants(this, new DragTargetVisitor(x, 1));
        if (x.value) {
            this.displayIcon();
        }
    }

    public final void onExit() {
        // pressed is cleared first, so an exit followed by cancel or detach acts only once.
        if (this.pressed) {
            this.pressed = false;
            if (this.isAttached) {
                final RegexPattern x = new RegexPattern(0);
                SharedUtils.traverseAncestors(this, new AncestorSearch(x, 2));
                final PointerSelectionNode pointerSelectionNode = (PointerSelectionNode) x.pattern;
                if (pointerSelectionNode != null) {
                    pointerSelectionNode.displayIcon();
                    return;
                }
                this.onSelectionChanged(null);
            }
        }
    }

    @Override
    public final long getPadding() {
        // With a selectable set, the touch bounds grow by 10, 40, 10 and 40 dp in that packed
        // order, converted to pixels with the layout node's density; otherwise there is no
        // expansion.
        if (this.selectable != null) {
            final Density d = NodeUtils.requireLayoutNode(this).density;
            final int b = TouchBoundsExpansion.UNSPECIFIED;
            return PagerMath.pack(d.roundToPx(10.0f), d.roundToPx(40.0f), d.roundToPx(10.0f), d.roundToPx(40.0f));
        }
        return TouchBoundsExpansion.NONE;
    }
}
