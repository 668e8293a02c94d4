// Stands in for Compose text's TextAlign (a boxed value class) under its short name: 3 is Center.
package unnamed;

public final class q44 {
    public final int value;

    public q44(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q44 && ((q44) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
