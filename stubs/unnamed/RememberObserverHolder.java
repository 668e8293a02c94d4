// Stands in for the Compose runtime's holder of a remembered RememberObserver in a slot: a is the value.
package unnamed;

public class RememberObserverHolder {
    public final Object a;

    public RememberObserverHolder(Object a) {
        this.a = a;
    }
}
