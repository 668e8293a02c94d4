// Stands in for a library type that its callers only name: the error context SetFilterTransform's changelist op takes.
package unnamed;

public interface ExecutionContext {
}
