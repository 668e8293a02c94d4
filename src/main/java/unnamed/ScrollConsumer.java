/*
 * Contract for an object that takes a ScrollDelta and returns a boolean, and that says whether it
 * can scroll.
 */
package unnamed;

public interface ScrollConsumer {
    boolean consumeScroll(ScrollDelta delta);

    boolean canScroll();
}
