// Stands in for Kotlin's KotlinNothingValueException under its short name: thrown after a call that never returns.
package unnamed;

public final class v40 extends RuntimeException {
    public v40() {
    }
}
