/*
 * Mutable, serializable holder of one double that prints as the bare number.
 */
package unnamed;

import java.io.Serializable;

public final class MutableDouble implements Serializable {
    public double value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
