// Stands in for Compose foundation's LazyItemScope under its short name.
package unnamed;

public interface LazyItemScopeRef {
}
