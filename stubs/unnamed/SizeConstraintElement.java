// Stands in for Compose foundation's size element (size, sizeIn ...): recorded on the chain, since nothing is measured.
package unnamed;

public final class SizeConstraintElement extends ModifierRecord {
    public SizeConstraintElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        super("size", minWidth, minHeight, maxWidth, maxHeight, enforceIncoming);
    }
}
