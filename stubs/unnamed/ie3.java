// Stands in for Compose semantics' ScrollAxisRange under its short name: a is the current scroll value.
package unnamed;

public final class ie3 {
    public final ValueProvider a;

    public ie3(ValueProvider a) {
        this.a = a;
    }
}
