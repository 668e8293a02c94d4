// Stands in for a library flow source that combines itself with another flow.
package unnamed;

public interface FlowOwner {
    Object combine(Object other);
}
