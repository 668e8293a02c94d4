// Stands in for a library type that its callers only name; members come as callers need them.
// ActionLambda 3 is a reference to its store's emit.
package unnamed;

public class StateOwner {
    public kotlinx.coroutines.flow.FlowCollector store;
    public BooleanState stateHolder;
}
