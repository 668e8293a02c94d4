// Stands in for kotlin.Enum under the app's name: a constant with its name and ordinal, ordered by ordinal.
package unnamed;

public abstract class NamedEntry implements Comparable<NamedEntry> {
    private final String name;
    private final int ordinal;

    protected NamedEntry(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public final String name() {
        return name;
    }

    public final int ordinal() {
        return ordinal;
    }

    @Override
    public final int compareTo(NamedEntry other) {
        return Integer.compare(ordinal, other.ordinal);
    }

    @Override
    public String toString() {
        return name;
    }
}
