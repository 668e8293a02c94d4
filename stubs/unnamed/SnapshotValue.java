// Stands in for the Compose runtime's mutableStateOf(value, policy); the stand-in's state tells its readers of every set.
package unnamed;

public final class SnapshotValue extends MutableState2 {
    public SnapshotValue(Object value, Object policy) {
        super(value);
    }
}
