// Stands in for Compose UI's Modifier.Node as some nodes extend it: isTransparent is their name for shouldAutoInvalidate.
package unnamed;

public abstract class BaseModifierNode extends ModifierNode2 {
    public boolean isTransparent() {
        return true;
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return isTransparent();
    }
}
