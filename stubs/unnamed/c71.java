// Stands in for the Compose runtime's holder of a remembered RememberObserver in a slot: a is the value.
package unnamed;

public class c71 {
    public final Object a;

    public c71(Object a) {
        this.a = a;
    }
}
