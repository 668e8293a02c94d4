// Stands in for a library holder of the value a semantics block sets.
package unnamed;

public class SemanticsValueHolder {
    public Object value;
}
