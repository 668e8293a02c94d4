package unnamed;

/**
 * Writes every collected value into the state and never suspends. Both cases do the same thing.
 */
public final class StateCollector implements ActionHandler3 {
    public final int caseId;
    public final DelegatingMutableState state;

    public StateCollector(DelegatingMutableState delegatingMutableState, int i) {
        this.caseId = i;
        this.state = delegatingMutableState;
    }

    @Override
    public final Object handle(Object obj, Continuation continuation) {
        switch (this.caseId) {
            case 0:
                this.state.setValue(obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
