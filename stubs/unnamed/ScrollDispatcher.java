// Stands in for Compose UI's nested-scroll dispatcher: offers a scroll delta from a source to the scroll chain.
package unnamed;

public interface ScrollDispatcher {
    void dispatch(int source, long delta);
}
