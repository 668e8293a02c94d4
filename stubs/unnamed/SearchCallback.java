// Stands in for Compose foundation's selection-modifier lambdas over a SearchState: kinds 0 and 2 give its selectable id (startTime), kinds 1 and 3 the layout coordinates its anchor supplies.
package unnamed;

public final class SearchCallback implements LimitProvider, StateSource {
    public final SearchState state;
    public final int kind;

    public SearchCallback(SearchState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object provideValue() {
        return read();
    }

    @Override
    public Object read() {
        switch (this.kind) {
            case 0:
            case 2:
                return Long.valueOf(this.state.startTime);
            default:
                return this.state.anchor.provideValue();
        }
    }
}
