// Stands in for a binding whose state holds what it is bound to (a StateDelegate, or null).
package unnamed;

public final class Binding {
    public final BooleanState state;

    public Binding(BooleanState state) {
        this.state = state;
    }
}
