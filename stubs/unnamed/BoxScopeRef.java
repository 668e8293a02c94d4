// Stands in for Compose foundation's BoxScope under the name BoxScopeRef; ws is it.
package unnamed;

public interface BoxScopeRef extends ws {
}
