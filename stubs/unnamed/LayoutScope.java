// Stands in for Compose UI's DelegatableNode as the node marker interfaces (ColumnScope) extend it; it declares no members here.
package unnamed;

public interface LayoutScope {
}
