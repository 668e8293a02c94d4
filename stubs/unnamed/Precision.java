// Stands in for the image loader's (coil's) Precision: whether a decoded image must match the requested size exactly.
package unnamed;

public enum Precision {
    EXACT,
    INEXACT
}
