/*
 * Stores a NoOpBehavior as an IndentPrinter and declares no methods of its own.
 */
package unnamed;

public final class HolderWrapper implements IndentPrinter {
    public final NoOpBehavior behavior;

    public HolderWrapper(NoOpBehavior noOpBehavior) {
        this.behavior = noOpBehavior;
    }
}
