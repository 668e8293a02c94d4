package unnamed;

/** The network whose state is published, and the published state. */
public final class NetworkStateHolder {
    public Object network;
    public final StateFlowCell stateFlow;

    public NetworkStateHolder(Object initial) {
        stateFlow = new StateFlowCell(initial);
    }
}
