// Stands in for a scrollable's semantics scroll action: the scope it animates in and the animated scroll by (x, y).
package unnamed;

public abstract class ScopeHolder {
    public abstract Object scope();

    public abstract void animateScrollBy(float x, float y);
}
