// Stands in for a library holder of a pending value that is applied once a filter accepts it.
package unnamed;

public abstract class SampleHolder {
    public Object value;

    public abstract void apply();
}
