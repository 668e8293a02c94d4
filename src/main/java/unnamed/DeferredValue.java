package unnamed;

/** A value computed elsewhere, read with get() once it is there. */
public interface DeferredValue {
    Object get();
}
