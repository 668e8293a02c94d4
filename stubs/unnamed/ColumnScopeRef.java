// Stands in for Compose foundation's ColumnScope under its short name.
package unnamed;

public interface ColumnScopeRef {
}
