package unnamed;

/** The timeline editor's view-model parameters: its route (the timeline id, or the category of a new one). */
public final class zj3 implements n51 {
    public final int variant;
    public final Object args;

    public zj3(int variant, Object args) {
        this.variant = variant;
        this.args = args;
    }

    @Override
    public Object c() {
        return new ScopeParameters(args);
    }
}
