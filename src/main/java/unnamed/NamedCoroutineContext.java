package unnamed;

/**
 * Context element that assigns a human-readable name to the coroutine.
 */
public final class NamedCoroutineContext extends ContextElement {

    /**
     * Every name element shares this one Key.
     */
    public static final EmptyValue Key = new EmptyValue(20);

    public final String name;

    /**
     * Creates a context element for the coroutine name.
     */
    public NamedCoroutineContext(String name) {
        super(Key);
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash depend only on the name. Two elements with the same name are
        // interchangeable, and a null name throws here.
        return this == other ||
                other instanceof NamedCoroutineContext && name.equals(((NamedCoroutineContext) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "CoroutineName(" + name + ")";
    }
}
