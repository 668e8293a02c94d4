// Stands in for a scroll state that holds on to what it was given until released.
package unnamed;

public interface ScrollState {
    void release(Object holder);
}
