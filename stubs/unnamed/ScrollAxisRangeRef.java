// Stands in for Compose semantics' ScrollAxisRange under its short name: a is the current scroll value.
package unnamed;

public final class ScrollAxisRangeRef {
    public final ValueProvider a;

    public ScrollAxisRangeRef(ValueProvider a) {
        this.a = a;
    }
}
