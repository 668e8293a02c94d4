// Stands in for a library type that its callers only name: the cursor over a changelist's operation arguments.
package unnamed;

public interface t61 {
}
