// Stands in for Compose's PinnableContainer as a focused node holds it: start pins the item, stop releases the pin.
package unnamed;

public interface PinHandle {
    void start();

    void stop();
}
