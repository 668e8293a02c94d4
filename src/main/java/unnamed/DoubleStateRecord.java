/*
 * A snapshot record that holds one double and is copied between records keyed by id.
 */
package unnamed;

/**
 * One value of a DoubleStateHolder.
 */
public final class DoubleStateRecord extends Snapshot {
    public double value;

    public DoubleStateRecord(long id, double value) {
        super(id);
        this.value = value;
    }

    @Override
    public final void assign(Snapshot other) {
        // Throws ClassCastException when other is not a DoubleStateRecord.
        this.value = ((DoubleStateRecord) other).value;
    }

    @Override
    public final Snapshot create(long id) {
        return new DoubleStateRecord(id, this.value);
    }
}
