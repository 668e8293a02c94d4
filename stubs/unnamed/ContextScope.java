// Stands in for a scope that carries its coroutine context (kotlinx CoroutineScope as its callers name it).
package unnamed;

public interface ContextScope {
    ScopeContext getScopeContext();
}
