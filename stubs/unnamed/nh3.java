// Stands in for the magnifier's center provider under its short name: the animation state's current value.
package unnamed;

public final class nh3 implements n51 {
    public final ah state;
    public final int kind;

    public nh3(ah state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object c() {
        return state.getValue();
    }
}
