// Stands in for a semantics action lambda under its short name (kind 14: a toggleable node's onClick action over the
// node's semantics configuration). The stand-in delivers clicks through the clickable node, not through this action.
package unnamed;

public final class ToggleableClickAction {
    public final int kind;
    public final Object target;

    public ToggleableClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
