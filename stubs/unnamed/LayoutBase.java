// Stands in for the Compose runtime's changelist Operation: a step with some int and object arguments.
package unnamed;

public abstract class LayoutBase {
    public final int ints;
    public final int objects;
    public final int direction;

    public LayoutBase(int ints, int objects, int direction) {
        this.ints = ints;
        this.objects = objects;
        this.direction = direction;
    }
}
