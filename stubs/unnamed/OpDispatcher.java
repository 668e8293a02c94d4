// Stands in for Compose UI's node setters (ComposeUiNode.SetModifier ...) under the name OpDispatcher; NodeKeys is it.
package unnamed;

public abstract class OpDispatcher implements NodeSetter {
}
