// Stands in for a holder its callers only reach through: a state they set to signal, and the analytics switch they turn.
package unnamed;

public final class StateHolder4 {
    public final MutableState state;
    public final AnalyticsTracker source;

    public StateHolder4(MutableState state, AnalyticsTracker source) {
        this.state = state;
        this.source = source;
    }
}
