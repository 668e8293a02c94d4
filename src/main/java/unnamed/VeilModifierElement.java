/*
 * A modifier element that creates or updates a cursor draw node from a veil animation, enter and
 * exit transitions and a transform state. getState builds a new node, and setState copies the same
 * four values onto an existing node. equals and hashCode cover all five fields.
 */
package unnamed;

final class VeilModifierElement extends AbstractStateHolder {
	public final Transition transition;
	public final VeilAnimation veilAnimation;
	public final EnterTransition enter;
	public final ExitTransition exit;
	public final TransformState transformState;

	public VeilModifierElement(Transition transition, VeilAnimation veilAnimation, EnterTransition enter, ExitTransition exit,
			TransformState transformState) {
		this.transition = transition;
		this.veilAnimation = veilAnimation;
		this.enter = enter;
		this.exit = exit;
		this.transformState = transformState;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof VeilModifierElement) {
				VeilModifierElement element = (VeilModifierElement) obj;
				// veilAnimation and exit are compared null-safely and enter through its own
				// equals, so enter must not be null. transformState is compared by reference, so
				// distinct but equal-looking states make the elements unequal.
				return Objects2.equalsSafe(this.transition,
						element.transition) && Objects2.equalsSafe(this.veilAnimation,
						element.veilAnimation) && this.enter.equals(
						element.enter) && Objects2.equalsSafe(this.exit,
						element.exit) && this.transformState == element.transformState;
			}
		} else {
			return true;
		}
		return false;
	}

	@Override
	public final ModifierNode2 getState() {
		// The transition is used here only for equality, hashing and toString; the node receives
		// the other four fields.
		CursorDrawNode node = new CursorDrawNode();
		node.animation = this.veilAnimation;
		node.brush = this.enter;
		node.pathEffect = this.exit;
		node.cursorState = this.transformState;
		return node;
	}

	@Override
	public final void setState(ModifierNode2 modifierNode2) {
		CursorDrawNode node = (CursorDrawNode) modifierNode2;
		node.getClass();
		node.animation = this.veilAnimation;
		node.brush = this.enter;
		node.pathEffect = this.exit;
		node.cursorState = this.transformState;
	}

	@Override
	public final int hashCode() {
		// A 31-multiplier chain over transition, veilAnimation, the enter and exit values and
		// transformState, in that order.
		return this.transformState.hashCode() + ((this.exit.value.hashCode()
				+ ((this.enter.value.hashCode() + ((this.veilAnimation.hashCode() + (this.transition.hashCode() * 31)) * 31)) * 31)) * 31);
	}

	@Override
	public final String toString() {
		return "VeilModifierElement(transition=" + this.transition + ", veilAnimation=" + this.veilAnimation + ", enter=" + this.enter + ", exit=" + this.exit + ", mutableTransformState=" + this.transformState + ")";
	}
}
