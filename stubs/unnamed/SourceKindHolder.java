// Stands in for the Compose runtime's remembered slot holder (RememberObserverHolder): the value kept in a composer slot.
package unnamed;

public final class SourceKindHolder {
    public final Object value;
    public final int after;

    public SourceKindHolder(Object value, int after) {
        this.value = value;
        this.after = after;
    }
}
