// Stands in for a boxed int that a changelist op carries as an object argument (an insertion's start index).
package unnamed;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
