// Stands in for Compose UI's LayoutAwareModifierNode under its short name: c is onRemeasured with the new size.
package unnamed;

public interface RemeasureAwareNode {
    void c(long size);
}
