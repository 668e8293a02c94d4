/*
 * Modifier-style element that carries one suspend action: getState builds a fresh ComposeHost
 * holding the action, and setState writes the current action into an existing ComposeHost so that
 * the node can be reused while its action changes.
 */
package unnamed;

final class ActionNodeElement extends AbstractStateHolder {
    public final SuspendFunction1 action;

    public ActionNodeElement(SuspendFunction1 suspendFunction1) {
        this.action = suspendFunction1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionNodeElement)) {
            return false;
        }
        // The action is compared by reference, while hashCode uses the action's own hash.
        return this.action == ((ActionNodeElement) obj).action;
    }

    @Override
    public final ModifierNode2 getState() {
        ComposeHost composeHost = new ComposeHost();
        composeHost.content = this.action;
        return composeHost;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }

    @Override
    public final void setState(ModifierNode2 modifierNode2) {
        ((ComposeHost) modifierNode2).content = this.action;
    }
}
