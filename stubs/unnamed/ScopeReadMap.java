// Stands in for Compose runtime's ObservedScopeMap: which state objects each scope read, and in which pass.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ScopeReadMap {
    public Object currentScope;
    public int currentToken;
    public ReadCountMap currentScopeReads;
    public final Map<Object, ReadCountMap> scopeToValues = new HashMap<>();
    /** The scopes that read each state object. */
    public final Map<Object, Set<Object>> valueToScopes = new HashMap<>();

    /** Records that scope read value in pass token; a value read again in the same pass is recorded once. */
    public void recordRead(Object value, int token, Object scope, ReadCountMap reads) {
        Integer previous = reads.put(value, token);
        if (previous == null || previous != token) {
            valueToScopes.computeIfAbsent(value, key -> new HashSet<>()).add(scope);
        }
    }
}
