// Stands in for kotlinx's Flow under its short name: a(collector, continuation) is collect.
package unnamed;

public interface CollectableFlow {
    Object a(FlowCollectorRef collector, AppContinuation continuation);
}
