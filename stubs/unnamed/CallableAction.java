// Stands in for Kotlin's KFunction: what a function reference is, before it is used as a function type.
package unnamed;

public interface CallableAction {
}
