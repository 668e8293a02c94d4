// Stands in for kotlinx's FlowCollector under the name whose emit is handle(value, continuation); it is an ActionHandler3, so flows of either runtime collect it.
package unnamed;

public interface FlowCollector extends ActionHandler3 {
    Object handle(Object value, Continuation continuation);
}
