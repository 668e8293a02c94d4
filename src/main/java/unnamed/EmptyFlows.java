package unnamed;

/** A state flow that holds an empty list and never changes. */
public final class EmptyFlows {
    public static final StateFlow EMPTY = new ScopedStateFlow(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(EmptyList.INSTANCE));

    private EmptyFlows() {
    }
}
