// Stands in for the coroutine library's boxed incomplete job state: the state a job keeps while it is still incomplete.
package unnamed;

public final class BoxedValue {
    public final Object value;

    public BoxedValue(Object value) {
        this.value = value;
    }
}
