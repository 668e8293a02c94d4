// Stands in for kotlinx's FlowCollector under the name whose emit is handle(value, continuation).
package unnamed;

public interface FlowCollector {
    Object handle(Object value, Continuation continuation);
}
