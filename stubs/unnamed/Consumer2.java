// Stands in for a consumer of the elements of a set as it is walked (ActionDispatcher2 kind 6).
package unnamed;

public interface Consumer2 {
    void accept(Object element);
}
