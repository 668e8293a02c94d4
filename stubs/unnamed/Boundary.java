// Stands in for Compose foundation's selection Direction: where a position lies against a text's bounds, on one axis.
package unnamed;

public enum Boundary {
    BEFORE,
    ON,
    AFTER
}
