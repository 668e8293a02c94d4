/*
 * Element that carries a ShapeProvider to a ProgressNode. getState creates a new node with a fresh
 * NodeState and the shape, while setState pushes the current shape into an existing node and calls
 * refresh on it. Equality compares shapes by reference.
 */
package unnamed;

final class ProgressNodeElement extends AbstractStateHolder {
	public final ShapeProvider shape;

	public ProgressNodeElement(ShapeProvider shape) {
		super();
		this.shape = shape;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ProgressNodeElement)) {
			return false;
		} else {
			ShapeProvider otherShape = ((ProgressNodeElement) other).shape;
			// Shapes are compared by identity, not equals; identical references also give equal
			// hashCode values.
			return this.shape == otherShape;
		}
	}

	@Override
	public final ModifierNode2 getState() {
		return new ProgressNode(new NodeState(), this.shape);
	}

	@Override
	public final void setState(ModifierNode2 node) {
		ProgressNode progressNode = (ProgressNode) node;
		progressNode.shape = this.shape;
		progressNode.refresh();
	}

	@Override
	public final int hashCode() {
		return this.shape.hashCode();
	}
}
