/*
 * Modifier element that carries three animation specs for lazy-list items. create builds a new
 * LazyAnimateItemNode holding them, and update copies the same three onto an existing node, so a
 * created node and an updated one end with equal settings. equals and hashCode use all three
 * specs.
 */
package unnamed;

public final class LazyAnimateItemElement extends ModifierNodeElement {

    public final MotionSpec fadeInSpec;

    public final MotionSpec placementSpec;

    public final FadeSpec fadeOutSpec;

    public LazyAnimateItemElement(FadeSpec fadeInSpec, MotionSpec placementSpec, FadeSpec fadeOutSpec) {
        this.fadeInSpec = fadeInSpec;
        this.placementSpec = placementSpec;
        this.fadeOutSpec = fadeOutSpec;
    }

    @Override
    public final ElementNode create() {
        LazyAnimateItemNode lazyAnimateItemNode = new LazyAnimateItemNode();
        lazyAnimateItemNode.fadeInSpec = this.fadeInSpec;
        lazyAnimateItemNode.placementSpec = this.placementSpec;
        lazyAnimateItemNode.fadeOutSpec = this.fadeOutSpec;
        return lazyAnimateItemNode;
    }

    @Override
    public final void update(ElementNode node) {
        LazyAnimateItemNode lazyAnimateItemNode = (LazyAnimateItemNode) node;
        lazyAnimateItemNode.fadeInSpec = this.fadeInSpec;
        lazyAnimateItemNode.placementSpec = this.placementSpec;
        lazyAnimateItemNode.fadeOutSpec = this.fadeOutSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LazyAnimateItemElement) {
                LazyAnimateItemElement element = (LazyAnimateItemElement) other;
                // Only fadeInSpec is compared null-safely and may be null; placementSpec and
                // fadeOutSpec have equals called on them directly, so equals and hashCode need
                // both non-null.
                if (ObjectUtils.areEqual(this.fadeInSpec, element.fadeInSpec) && this.placementSpec.equals(element.placementSpec) && this.fadeOutSpec.equals(element.fadeOutSpec)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        MotionSpec spec = this.fadeInSpec;
        // A null fadeInSpec adds 0. With hashes f, p and o the result is (f*31 + p)*31 + o.
        return ((((spec == null ? 0 : spec.hashCode()) * 31) + this.placementSpec.hashCode()) * 31) + this.fadeOutSpec.hashCode();
    }

    @Override
    public final String toString() {
        return "LazyLayoutAnimateItemElement(fadeInSpec=" + this.fadeInSpec + ", placementSpec=" + this.placementSpec + ", fadeOutSpec=" + this.fadeOutSpec + ")";
    }
}
