// Stands in for the magnifier's center provider under its short name: the animation state's current value.
package unnamed;

public final class MagnifierCenterProvider implements NoArgLambda {
    public final ah state;
    public final int kind;

    public MagnifierCenterProvider(ah state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object c() {
        return state.getValue();
    }
}
