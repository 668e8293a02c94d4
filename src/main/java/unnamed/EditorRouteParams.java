package unnamed;

/** The timeline editor's view-model parameters: its route (the timeline id, or the category of a new one). */
public final class EditorRouteParams implements NoArgLambda {
    public final int variant;
    public final Object args;

    public EditorRouteParams(int variant, Object args) {
        this.variant = variant;
        this.args = args;
    }

    @Override
    public Object c() {
        return new ScopeParameters(args);
    }
}
